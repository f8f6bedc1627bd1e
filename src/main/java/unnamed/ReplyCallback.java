package unnamed;

/** Receives the reply to a message sent through a messenger. */
public interface ReplyCallback {
}
