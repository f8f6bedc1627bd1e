/*
 * Tests that each Pigeon-style setUp method registers one message handler per channel on a shared
 * EngineMessenger, and that passing a null API removes those handlers again. Each fake API answers
 * with the handler index it was called with. Sending to a channel therefore reveals the index that
 * channel was bound to.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChannelSetUpTest {
    /**
     * Shared by both setUpAll calls, so the second call clears what the first registered.
     */
    private final EngineMessenger messenger = new EngineMessenger();

    private void setUpAll(boolean withApi) {
        // One registrar is shared by all four fake APIs, and each API's handleMessage echoes the
        // index instead of the message.
        ChannelRegistrar registrar = new ChannelRegistrar(new TaskQueueFactory(0));
        ApiHandler api = new ApiHandler(registrar) {
            @Override
            public Object handleMessage(int index, Object message) {
                return index;
            }
        };
        CameraControlChannels.setUpCameraControl(messenger, withApi ? api : null);
        LiveDataChannels.setUpLiveData(messenger, withApi ? api : null);
        FallbackStrategyChannels.setUp(messenger, !withApi ? null : new FallbackStrategyApi(registrar) {
            @Override
            public Object handleMessage(int index, Object message) {
                return index;
            }
        });
        QualitySelectorPigeon.setUp(messenger, !withApi ? null : new QualitySelectorHostApi(registrar) {
            @Override
            public Object handleMessage(int index, Object message) {
                return index;
            }
        });
    }

    @Test
    public void setUpsBindChannelsInOrderToTheirIndicesAndClearThemWithoutApi() {
        // Each entry pairs a channel suffix with the index expected from its handler. Indices
        // restart at 0 for each API group.
        String[] names = {"CameraControl.enableTorch=0", "CameraControl.setZoomRatio=1",
                "CameraControl.startFocusAndMetering=2", "CameraControl.cancelFocusAndMetering=3",
                "CameraControl.setExposureCompensationIndex=4", "LiveData.observe=0",
                "LiveData.removeObservers=1", "LiveData.getValue=2",
                "FallbackStrategy.higherQualityOrLowerThan=0", "FallbackStrategy.higherQualityThan=1",
                "FallbackStrategy.lowerQualityOrHigherThan=2", "FallbackStrategy.lowerQualityThan=3",
                "QualitySelector.from=0", "QualitySelector.fromOrderedList=1", "QualitySelector.getResolution=2"};
        setUpAll(true);
        assertEquals(names.length, messenger.messageHandlers.size());
        for (String name : names) {
            // The full channel name is the camera_android_camerax Pigeon prefix plus the suffix
            // before the equals sign.
            String channel = "dev.flutter.pigeon.camera_android_camerax." + name.substring(0, name.indexOf('='));
            assertEquals(name, name.substring(0, name.indexOf('=') + 1) + messenger.sendFromDart(channel, null));
        }
        setUpAll(false);
        // Passing null for every API unregisters every channel, leaving no handlers.
        assertTrue(messenger.messageHandlers.isEmpty());
    }

    @Test
    public void getCachedInstanceGivesOneInstance() {
        // Repeated calls must return the same object.
        CachedInstance first = LiveDataChannels.getCachedInstance();
        assertNotNull(first);
        assertSame(first, LiveDataChannels.getCachedInstance());
    }
}
