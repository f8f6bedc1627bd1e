package unnamed;

/**
 * Every method does nothing. It reports inactive and not recording, handles no events, and
 * getState returns null, which callers must tolerate.
 */
public final class NoOpDelegate implements MediaDelegate {
    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setListener(DelegateListener listener) {
    }

    @Override
    public final boolean isRecording() {
        return false;
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final boolean handleEvent(DelegateEvent event, EventCallback callback) {
        return false;
    }

    @Override
    public final void setPaused(boolean paused) {
    }

    @Override
    public final DelegateState getState() {
        return null;
    }
}
