package unnamed;

/** Handles the messages that arrive on one channel. */
public interface MessageHandler {
}
