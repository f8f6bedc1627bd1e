/*
 * Binds five CameraControl method channels to one api object, or clears their handlers when api is
 * null. All channels share a single task queue: the api's own queue, or a new TaskQueueFactory(1)
 * when there is no api. Each channel gets a CameraControlHandler whose index, 0 to 4, follows the
 * order of registration: enableTorch, setZoomRatio, startFocusAndMetering, cancelFocusAndMetering,
 * setExposureCompensationIndex.
 */
package unnamed;

public abstract class CameraControlChannels {
    public static void setUpCameraControl(PigeonMessenger messenger, ApiHandler api) {
        ChannelTaskQueue taskQueue;
        // The queue is chosen once, before any channel is built, so all five channels are created
        // with the same one.
        if (api != null) {
            taskQueue = api.taskQueue.getTaskQueue();
        } else {
            taskQueue = new TaskQueueFactory(1);
        }
        PigeonChannel channel = new PigeonChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.enableTorch", taskQueue, null, 5);

        // The api-null test repeats for each channel; a null api leaves every channel with no
        // handler.
        if (api != null) {
            channel.setMessageHandler(new CameraControlHandler(api, 0));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new PigeonChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.setZoomRatio", taskQueue, null, 5);

        if (api != null) {
            channel.setMessageHandler(new CameraControlHandler(api, 1));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new PigeonChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.startFocusAndMetering", taskQueue, null, 5);

        if (api != null) {
            channel.setMessageHandler(new CameraControlHandler(api, 2));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new PigeonChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.cancelFocusAndMetering", taskQueue, null, 5);

        if (api != null) {
            channel.setMessageHandler(new CameraControlHandler(api, 3));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new PigeonChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.setExposureCompensationIndex", taskQueue, null, 5);

        if (api != null) {
            channel.setMessageHandler(new CameraControlHandler(api, 4));
        } else {
            channel.setMessageHandler(null);
        }
    }
}
