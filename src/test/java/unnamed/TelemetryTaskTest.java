/*
 * Runs TelemetryTask with each of its constructor shapes against a real AnalyticsCollector,
 * reached through an EventDispatcher chain, and records each event's code and period.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTaskTest {
    @Test
    public void eachKindSendsItsCodeWithItsEventTime() {
        final ArrayList<Object> sent = new ArrayList<>();
        AnalyticsCollector collector = new AnalyticsCollector();
        collector.addListener(new AnalyticsCollector.Listener() {
            @Override
            public void onEvent(AnalyticsCollector.EventTime eventTime, int eventCode, Object event) {
                sent.add(eventCode);
                sent.add(eventTime.period);
            }
        });
        PeriodId playing = new PeriodId();
        collector.periodQueue.currentPeriod = playing;
        EventDispatcher host = new EventDispatcher(new EventDispatcher.ComponentListener(new EventDispatcher.Player(collector)));

        new TelemetryTask(host, "decoder", 1L, 2L).run();
        new TelemetryTask(host, null, 1).run();
        new TelemetryTask(host, null, 2).run();
        new TelemetryTask(host, 3, 40L).run();
        new TelemetryTask(host, 40L, 3).run();
        new TelemetryTask(host, null, 9).run();
        // Each task adds a code, then a period. The string-and-two-longs task sends 1016, and
        // (null, 1), (null, 2) and (null, 9) send 1030, 1019 and 1015, all without a period. The
        // (3, 40L) task sends 1018 and the (40L, 3) task sends 1021, both with the playing period.
        assertEquals(Arrays.asList(1016, null, 1030, null, 1019, null, 1018, playing, 1021, playing, 1015, null), sent);
    }
}
