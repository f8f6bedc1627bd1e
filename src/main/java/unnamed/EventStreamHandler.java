/*
 * Lifecycle of an event stream: onListen gets the emitter, onCancel ends it.
 */
package unnamed;

/** Starts a stream's events when a listener attaches and stops them when it cancels. */
public interface EventStreamHandler {
    void onListen(Object arguments, EventEmitter emitter);

    void onCancel();
}
