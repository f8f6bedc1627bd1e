package unnamed;

/**
 * Each kind sends one analytics event on the player's collector. The constructors fix the kind,
 * and they keep only the host from their arguments.
 */
public final class TelemetryTask implements Runnable {
    public final int kind;
    public final EventDispatcher host;

    public TelemetryTask(EventDispatcher e, String name, long t1, long t2) {
        kind = 0;
        this.host = e;
    }

    public TelemetryTask(EventDispatcher host, long v, int i) {
        kind = 4;
        this.host = host;
    }

    public TelemetryTask(EventDispatcher host, int i, long l) {
        kind = 3;
        this.host = host;
    }

    /**
     * The kind is chosen by the caller. Values other than 0 to 4 reach the default branch, which
     * sends event 1015.
     */
    public TelemetryTask(EventDispatcher host, Object arg, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventDispatcher host = this.host;
                String obj = PlatformInfo.DESCRIPTION;
                AnalyticsCollector collector = host.listener.player.analytics;
                // Kinds 0 to 2 and the default use the current event time.
                collector.sendEvent(collector.generateCurrentEventTime(), 1016, new EventNotifier(22));
                return;
            case 1:
                EventDispatcher host2 = this.host;
                String obj2 = PlatformInfo.DESCRIPTION;
                AnalyticsCollector collector2 = host2.listener.player.analytics;
                collector2.sendEvent(collector2.generateCurrentEventTime(), 1030, new EventNotifier(4));
                return;
            case 2:
                EventDispatcher host3 = this.host;
                String obj3 = PlatformInfo.DESCRIPTION;
                AnalyticsCollector collector3 = host3.listener.player.analytics;
                collector3.sendEvent(collector3.generateCurrentEventTime(), 1019, new EventNotifier(12));
                return;
            case 3:
                EventDispatcher host4 = this.host;
                String obj4 = PlatformInfo.DESCRIPTION;
                AnalyticsCollector collector4 = host4.listener.player.analytics;
                // Kinds 3 and 4 take the event time from the period now at the head of the queue.
                collector4.sendEvent(collector4.generateEventTime((PeriodId) collector4.periodQueue.currentPeriod), 1018, new EventNotifier(29));
                return;
            case 4:
                EventDispatcher host5 = this.host;
                String obj5 = PlatformInfo.DESCRIPTION;
                AnalyticsCollector collector5 = host5.listener.player.analytics;
                collector5.sendEvent(collector5.generateEventTime((PeriodId) collector5.periodQueue.currentPeriod), 1021, new EventAction(0));
                return;
            default:
                EventDispatcher host6 = this.host;
                String obj6 = PlatformInfo.DESCRIPTION;
                AnalyticsCollector collector6 = host6.listener.player.analytics;
                collector6.sendEvent(collector6.generateCurrentEventTime(), 1015, new EventAction(9));
                return;
        }
    }
}
