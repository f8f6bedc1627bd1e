package unnamed;

/**
 * Holds a message together with the flags decoded from the head of its packed info string.
 */
public final class ProtoMessageInfo {
    public final ProtoMessageBase messageInfo;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(ProtoMessage message, String info, Object[] objects) {
        this.messageInfo = message;
        this.encodedInfo = info;
        this.objects = objects;
        char first = info.charAt(0);
        if (first < '\ud800') {
            this.flags = first;
        } else {
            // Each char at or above 0xD800 carries 13 more bits; the first smaller char ends the value.
            int value = first & 0x1fff;
            int shift = 13;
            int index = 1;
            char next;
            while (true) {
                int nextIndex = index + 1;
                next = info.charAt(index);
                if (next < '\ud800') {
                    break;
                }
                value |= (next & 0x1fff) << shift;
                shift += 13;
                index = nextIndex;
            }

            // The last, smaller char fills the top bits. For example, chars 0xE005 then 0x0002
            // give 5 | 2 << 13 = 16389.
            this.flags = value | next << shift;
        }
    }

    /**
     * Bit 0 wins, so flags 5 gives PROTO2. Without it, bit 2 selects EDITIONS and anything else is
     * PROTO3.
     */
    public final ProtoSyntax getSyntax() {
        int flags = this.flags;
        if ((flags & 1) != 0) {
            return ProtoSyntax.PROTO2;
        } else {
            return (flags & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
        }
    }
}
