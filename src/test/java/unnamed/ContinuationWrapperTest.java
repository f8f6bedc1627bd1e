/*
 * Tests that ContinuationWrapper.resume stores the value, marks its state, and reruns its task
 * with itself as the continuation, returning the task's result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ContinuationWrapperTest {
    @Test
    public void recordsResultAndArrivalAndResumesTask() {
        final SuspendContinuation[] seen = new SuspendContinuation[1];
        SuspendingTask task = new SuspendingTask() {
            @Override
            public Object execute(SuspendContinuation continuation) {
                seen[0] = continuation;
                return "done";
            }
        };
        ContinuationWrapper wrapper = new ContinuationWrapper(task, null);
        // resume sets the sign bit of the state, so 3 becomes Integer.MIN_VALUE | 3 while the low
        // bits are kept.
        wrapper.state = 3;
        assertEquals("done", wrapper.resume("value"));
        assertSame(wrapper, seen[0]);
        assertEquals("value", wrapper.result);
        assertEquals(Integer.MIN_VALUE | 3, wrapper.state);
    }
}
