package unnamed;

/** Stand-in for the Flutter engine's messenger as the Pigeon set-ups name it: a ChannelMessenger. */
public interface PigeonMessenger extends ChannelMessenger {
}
