/*
 * Base for channel apis: each CameraControlHandler forwards its channel's messages here with the
 * channel's fixed index.
 */
package unnamed;

/**
 * The CameraControl or LiveData api that the plug-in hands to the channel set-up: it handles
 * message number `index` of the set-up's channels and gives the reply.
 */
public abstract class ApiHandler {
    public final ChannelRegistrar taskQueue;

    protected ApiHandler(ChannelRegistrar taskQueue) {
        this.taskQueue = taskQueue;
    }

    public abstract Object handleMessage(int index, Object message);
}
