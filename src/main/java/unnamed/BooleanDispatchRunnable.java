/*
 * A Runnable posted for MainActivity that, when run, acts on its owner according to its kind.
 */
package unnamed;

import com.zenvolin.app.MainActivity;

public final class BooleanDispatchRunnable implements Runnable {
    public final Object owner;
    /**
     * Picks the action in run: only kind 4 acts, and any other kind makes run do nothing.
     */
    public final int kind;

    public BooleanDispatchRunnable(Object owner, boolean value, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 4 follows MainActivity leaving picture-in-picture: when the activity is no longer
        // visible then, the picture-in-picture window was closed rather than expanded, and the
        // activity finishes its task.
        if (this.kind == 4) {
            final MainActivity activity = (MainActivity) this.owner;
            // inBackground is read when the runnable runs, not when it was posted.
            if (activity.inBackground) {
                activity.finishAndRemoveTask();
            }
        }
    }
}
