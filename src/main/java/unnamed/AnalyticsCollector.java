/*
 * Stamps player events and sends them out. Callers build an EventTime, with no period or a given
 * one, and pass it to sendEvent. sendEvent hands that time, the event code and the payload to
 * every listener in the order they were added. periodQueue holds the period now playing, which
 * callers may tie events to.
 */
package unnamed;

import android.os.SystemClock;
import java.util.ArrayList;

/** Stamps the player's events with their time and period, and sends them to its listeners. */
public final class AnalyticsCollector {
    public final PeriodQueue periodQueue = new PeriodQueue();
    /**
     * Listeners keep their insertion order and are never removed; a listener added twice gets each
     * event twice.
     */
    private final ArrayList<Listener> listeners = new ArrayList<>();

    public final void addListener(Listener listener) {
        listeners.add(listener);
    }

    // An event time that no period is tied to.
    public final EventTime generateCurrentEventTime() {
        return generateEventTime(null);
    }

    public final EventTime generateEventTime(PeriodId period) {
        // elapsedRealtime counts from boot and includes deep sleep, so the stamps stay ordered
        // when the wall clock changes.
        return new EventTime(SystemClock.elapsedRealtime(), period);
    }

    public final void sendEvent(EventTime eventTime, int eventCode, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, eventCode, event);
        }
    }

    /** The player's queue of media periods. */
    public static final class PeriodQueue {
        // The period at the head of the queue, the one now playing.
        public PeriodId currentPeriod;
    }

    /** When an event happened, and in which period (null if none). */
    public static final class EventTime {
        public final long realtimeMs;
        public final PeriodId period;

        public EventTime(long realtimeMs, PeriodId period) {
            this.realtimeMs = realtimeMs;
            this.period = period;
        }
    }

    /** Told of the player's analytics events; handed in by the player's user. */
    public interface Listener {
        void onEvent(EventTime eventTime, int eventCode, Object event);
    }
}
