/*
 * Runnable that sends one analytics event, chosen by kind, through the collector reached via
 * host.listener.player.analytics. Kinds 3 and 4 take the event time from the period queue's
 * current period; kinds 0 to 2 and any other kind use the current event time.
 */
package unnamed;

public final class TelemetryTask implements Runnable {
    public final int kind;
    public final EventDispatcher host;

    /**
     * Each typed constructor fixes kind by its signature: (String, long, long) gives 0, (long,
     * int) gives 4 and (int, long) gives 3. So new TelemetryTask(host, 5L, 2) runs branch 4, and
     * new TelemetryTask(host, 2, 5L) runs branch 3.
     */
    public TelemetryTask(EventDispatcher host, String name, long t1, long t2) {
        kind = 0;
        this.host = host;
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
     * Takes kind directly, which is the only way to reach branches 1 and 2 or the default branch.
     */
    public TelemetryTask(EventDispatcher host, Object arg, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        AnalyticsCollector collector = this.host.listener.player.analytics;
        switch (this.kind) {
            case 0:
                collector.sendEvent(collector.generateCurrentEventTime(), 1016, new EventNotifier(22));
                return;
            case 1:
                collector.sendEvent(collector.generateCurrentEventTime(), 1030, new EventNotifier(4));
                return;
            case 2:
                collector.sendEvent(collector.generateCurrentEventTime(), 1019, new EventNotifier(12));
                return;
            case 3:
                collector.sendEvent(collector.generateEventTime(collector.periodQueue.currentPeriod), 1018, new EventNotifier(29));
                return;
            case 4:
                collector.sendEvent(collector.generateEventTime(collector.periodQueue.currentPeriod), 1021, new EventAction(0));
                return;
            default:
                collector.sendEvent(collector.generateCurrentEventTime(), 1015, new EventAction(9));
                return;
        }
    }
}
