/*
 * Checks that StreamState.getEntries lists all five states in lifecycle order, PENDING first and
 * CLOSED last.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class StreamStateTest {
    @Test
    public void entriesListStatesInOrder() {
        assertEquals(Arrays.asList(StreamState.PENDING, StreamState.CREATING, StreamState.CREATED,
                StreamState.CLOSING, StreamState.CLOSED), StreamState.getEntries());
    }
}
