/*
 * Binds or clears four message channels on a messenger, one for each fallback strategy rule. With
 * an api, all four share the api's codec and each gets a FallbackStrategyHandler that is given a
 * distinct index from 0 to 3. With a null api, each channel's handler is set to null instead.
 */
package unnamed;

public abstract class FallbackStrategyChannels {
  /**
   * Sets up an instance of `FallbackStrategyApi` to handle messages through the `binaryMessenger`.
   * Without an api, the handlers of all channels are cleared.
   */
  public static void setUp(ChannelMessenger binaryMessenger, FallbackStrategyApi api) {
    // With a null api no handlers are installed, so a default codec is built only so that the
    // channels can still be constructed and cleared.
    ChannelCodec codec = api != null ? api.codecProvider.getCodec() : new DefaultChannelCodec(1);
    {
      // The four blocks differ only in channel name and handler index; all share the codec chosen
      // above.
      MessageChannel channel =
          new MessageChannel(
              binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityOrLowerThan", codec, null, 5);
      if (api != null) {
        // The index is the only thing that differs between the four handlers, running 0 to 3 in
        // channel order.
        channel.setMessageHandler(new FallbackStrategyHandler(api, 0));
      } else {
        // Clearing uses the same channel names, so calling setUp with a null api removes the
        // handlers that an earlier setUp installed on the same messenger.
        channel.setMessageHandler(null);
      }
    }
    {
      MessageChannel channel =
          new MessageChannel(
              binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityThan", codec, null, 5);
      if (api != null) {
        channel.setMessageHandler(new FallbackStrategyHandler(api, 1));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      MessageChannel channel =
          new MessageChannel(
              binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityOrHigherThan", codec, null, 5);
      if (api != null) {
        channel.setMessageHandler(new FallbackStrategyHandler(api, 2));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      MessageChannel channel =
          new MessageChannel(
              binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityThan", codec, null, 5);
      if (api != null) {
        channel.setMessageHandler(new FallbackStrategyHandler(api, 3));
      } else {
        channel.setMessageHandler(null);
      }
    }
  }
}
