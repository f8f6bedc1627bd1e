/*
 * Fans out media events to the registered listeners, in the order they were added.
 */
package unnamed;

import java.util.ArrayList;

/** Hands a media source's events on to its listeners. */
public final class MediaEventDispatcher {
    private final ArrayList<Listener> listeners = new ArrayList<>();

    public final void addListener(Listener listener) {
        // Duplicates are kept, so a listener added twice is called twice for each event.
        listeners.add(listener);
    }

    public final void downstreamFormatChanged(int trackType, Object trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeUs) {
        // Adding a listener during dispatch makes the ArrayList iterator throw
        // ConcurrentModificationException.
        for (Listener listener : listeners) {
            listener.onDownstreamFormatChanged(trackType, trackFormat, trackSelectionReason, trackSelectionData, mediaTimeUs);
        }
    }

    /** Told of a media source's events; handed in by the source's user. */
    public interface Listener {
        void onDownstreamFormatChanged(int trackType, Object trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeUs);
    }
}
