/*
 * One class that serves both as a main-thread executor and as an accessibility hook whose node
 * setup does nothing here.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.concurrent.Executor;

// Kind 11 is the main thread's executor; kind 12 is an accessibility delegate that sets up the
// info of a semantics node, which subclasses fill in.
public class KindDelegate implements Executor {
    public KindDelegate(int kind) {
    }

    // Posts the command to the main looper.
    @Override
    public void execute(Runnable command) {
        // Each call makes a new Handler on the main looper; commands run there in the order they
        // were posted.
        new Handler(Looper.getMainLooper()).post(command);
    }

    public void onInitializeNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo, io.flutter.view.SemanticsNode node) {
    }
}
