package unnamed;

public abstract class QualitySelectorPigeon {
  /**
   * Installs the handlers for all three QualitySelector channels when api is non-null. A null api
   * clears them, so messages on these channels stop reaching any earlier api.
   */
  public static void setUp(
      ChannelMessenger binaryMessenger,
      QualitySelectorHostApi api) {
      // With a null api the codec is only used to build channels whose handlers are then cleared.
      final ChannelCodec codec;
      if (api != null) {
        codec = api.registrar.getCodec();
      } else {
        codec = new DefaultChannelCodec(1);
      }
      {
        final MessageChannel fromChannel =
            new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.QualitySelector.from", codec, null, 5);
        if (api != null) {
          // Each channel's handler gets its own index, 0, 1 and 2, in channel order.
          fromChannel.setMessageHandler(new QualitySelectorMessageHandler(api, 0));
        } else {
          fromChannel.setMessageHandler(null);
        }
      }
      {
        final MessageChannel fromOrderedListChannel =
            new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.QualitySelector.fromOrderedList", codec, null, 5);
        if (api != null) {
          fromOrderedListChannel.setMessageHandler(new QualitySelectorMessageHandler(api, 1));
        } else {
          fromOrderedListChannel.setMessageHandler(null);
        }
      }
      {
        final MessageChannel getResolutionChannel =
            new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.QualitySelector.getResolution", codec, null, 5);
        if (api != null) {
          getResolutionChannel.setMessageHandler(new QualitySelectorMessageHandler(api, 2));
        } else {
          getResolutionChannel.setMessageHandler(null);
        }
      }
  }
}
