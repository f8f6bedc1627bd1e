/*
 * Runs ActivityLifecycleOwner and AppLifecycleOwner under Robolectric and checks the states their
 * LifecycleTracker passes through. The activity test drives one activity through its lifecycle
 * while other activities run. It expects the tracker to follow only that activity and to stay
 * destroyed afterwards. The app test drives onResumed and the delayed pause through the main
 * looper by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static unnamed.LifecycleTracker.State.*;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LifecycleOwnersTest {
    // Equal hash codes make a second instance look like the first to the owner.
    public static class SameHashActivity extends Activity {
        @Override
        public int hashCode() {
            return 7;
        }
    }

    @Test
    public void activityOwnerFollowsItsActivityUntilDestroyed() {
        ActivityController<SameHashActivity> controller = Robolectric.buildActivity(SameHashActivity.class);
        ActivityLifecycleOwner owner = new ActivityLifecycleOwner(controller.get());
        LifecycleTracker tracker = owner.getLifecycleTracker();
        controller.create();
        assertEquals(CREATED, tracker.state);
        controller.start().resume();
        assertEquals(RESUMED, tracker.state);
        // A different activity runs its whole create-to-stop sequence, and the tracker must stay
        // at RESUMED.
        Robolectric.buildActivity(Activity.class).create().start().resume().pause().stop();
        assertEquals(RESUMED, tracker.state);
        controller.pause();
        assertEquals(STARTED, tracker.state);
        controller.stop();
        assertEquals(CREATED, tracker.state);
        controller.destroy();
        assertEquals(DESTROYED, tracker.state);
        // A new SameHashActivity hashes equal to the destroyed one, so this checks that the owner
        // does nothing after DESTROYED, even for an instance it cannot tell apart.
        Robolectric.buildActivity(SameHashActivity.class).create();
        assertEquals(DESTROYED, tracker.state);
    }

    @Test
    public void appOwnerResumesOnceThenCancelsThePendingPause() {
        AppLifecycleOwner owner = new AppLifecycleOwner();
        owner.handler = new Handler(Looper.getMainLooper());
        owner.onResumed();
        assertEquals(RESUMED, owner.getLifecycleTracker().state);
        // Lowers the count by hand and posts delayedPause directly, so the pause path runs without
        // a pause call; idling the main looper for 700 ms runs it, and the state drops to STARTED.
        owner.resumedCount--;
        owner.handler.postDelayed(owner.delayedPause, 700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(STARTED, owner.getLifecycleTracker().state);
        owner.onResumed();
        assertEquals(RESUMED, owner.getLifecycleTracker().state);
        owner.resumedCount--;
        owner.handler.postDelayed(owner.delayedPause, 700);
        // A resume while delayedPause is still queued must take it off the handler and keep the
        // state at RESUMED.
        owner.onResumed();
        assertFalse(owner.handler.hasCallbacks(owner.delayedPause));
        assertEquals(RESUMED, owner.getLifecycleTracker().state);
    }
}
