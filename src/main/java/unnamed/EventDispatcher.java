/*
 * Routes renderer events along a fixed chain: dispatcher, then component listener, then player,
 * then the player's AnalyticsCollector. Each link is set once, at construction.
 */
package unnamed;

/** Hands a renderer's events to the player through the player's listener. */
public final class EventDispatcher {
    public final ComponentListener listener;

    public EventDispatcher(ComponentListener listener) {
        this.listener = listener;
    }

    /** The player's listener for its renderers' events. */
    public static final class ComponentListener {
        public final Player player;

        public ComponentListener(Player player) {
            this.player = player;
        }
    }

    /** The player that the events reach, through its analytics collector. */
    public static final class Player {
        public final AnalyticsCollector analytics;

        public Player(AnalyticsCollector analytics) {
            this.analytics = analytics;
        }
    }
}
