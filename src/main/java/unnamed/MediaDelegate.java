/*
 * Contract for a recording delegate: activity and recording queries, mute and pause toggles,
 * reset, a listener, event handling and its current state.
 */
package unnamed;

/** A media delegate: recording and event handling for its host. */
public interface MediaDelegate {
    boolean isActive();

    void reset();

    void setListener(DelegateListener listener);

    boolean isRecording();

    void setMuted(boolean muted);

    boolean handleEvent(DelegateEvent event, EventCallback callback);

    void setPaused(boolean paused);

    DelegateState getState();
}
