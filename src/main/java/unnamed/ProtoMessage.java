package unnamed;

/** The same message as ProtoMessageBase, under the name ProtoMessageInfo takes. */
public interface ProtoMessage extends ProtoMessageBase {
}
