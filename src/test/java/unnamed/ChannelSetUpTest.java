package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChannelSetUpTest {
    private final List<String> bound = new ArrayList<>();
    // Records each channel's short name with the index its handler hands to the api, or "none".
    private final PigeonMessenger messenger = new PigeonMessenger() {
        @Override
        public void setMessageHandler(String channel, MessageChannel.Handler handler) {
            bound.add(channel.replace("dev.flutter.pigeon.camera_android_camerax.", "")
                    + "=" + (handler == null ? "none" : handler.onMessage("m")));
        }
    };

    private void setUpAll(boolean withApi) {
        ChannelRegistrar registrar = new ChannelRegistrar(new TaskQueueFactory(0));
        ApiHandler api = new ApiHandler(registrar) {
            @Override
            public Object handleMessage(int index, Object message) {
                return index + (String) message;
            }
        };
        CameraControlChannels.setUpCameraControl(messenger, withApi ? api : null);
        LiveDataChannels.setUpLiveData(messenger, withApi ? api : null);
        FallbackStrategyChannels.setUp(messenger, !withApi ? null : new FallbackStrategyApi(registrar) {
            @Override
            public Object handleMessage(int index, Object message) {
                return index + (String) message;
            }
        });
        QualitySelectorPigeon.setUp(messenger, !withApi ? null : new QualitySelectorHostApi(registrar) {
            @Override
            public Object handleMessage(int index, Object message) {
                return index + (String) message;
            }
        });
    }

    @Test
    public void setUpsBindChannelsInOrderToTheirIndicesAndClearThemWithoutApi() {
        String expected = "[CameraControl.enableTorch=0m, CameraControl.setZoomRatio=1m,"
                + " CameraControl.startFocusAndMetering=2m, CameraControl.cancelFocusAndMetering=3m,"
                + " CameraControl.setExposureCompensationIndex=4m, LiveData.observe=0m,"
                + " LiveData.removeObservers=1m, LiveData.getValue=2m,"
                + " FallbackStrategy.higherQualityOrLowerThan=0m, FallbackStrategy.higherQualityThan=1m,"
                + " FallbackStrategy.lowerQualityOrHigherThan=2m, FallbackStrategy.lowerQualityThan=3m,"
                + " QualitySelector.from=0m, QualitySelector.fromOrderedList=1m, QualitySelector.getResolution=2m]";
        setUpAll(true);
        assertEquals(expected, bound.toString());
        bound.clear();
        setUpAll(false);
        assertEquals(expected.replaceAll("=\\dm", "=none"), bound.toString());
    }

    @Test
    public void getCachedInstanceGivesOneInstance() {
        CachedInstance first = LiveDataChannels.getCachedInstance();
        assertNotNull(first);
        assertSame(first, LiveDataChannels.getCachedInstance());
    }
}
