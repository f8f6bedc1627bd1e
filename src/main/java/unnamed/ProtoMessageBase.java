package unnamed;

/** A protocol buffer message, as ProtoMessageInfo holds it. */
public interface ProtoMessageBase {
}
