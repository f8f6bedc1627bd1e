/*
 * emitter is the only state, held in a public field that can be reassigned.
 */
package unnamed;

/** A stream and the emitter its events go to while it is listened to. */
public final class StreamRegistration {
    public EventEmitter emitter;
}
