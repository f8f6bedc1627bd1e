package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProtoMessageInfoTest {
    private static ProtoMessageInfo info(String encoded) {
        return new ProtoMessageInfo(new ProtoMessage() { }, encoded, new Object[0]);
    }

    @Test
    public void decodesFlagsFromOneOrSeveralCharsAndTellsSyntax() {
        assertEquals(ProtoSyntax.EDITIONS, info("\u0004rest").getSyntax());
        assertEquals(ProtoSyntax.PROTO3, info("\u0002").getSyntax());
        ProtoMessageInfo two = info("\ue005\u0002");
        assertEquals(5 | 2 << 13, two.flags);
        assertEquals(ProtoSyntax.PROTO2, two.getSyntax());
        assertEquals(4 | 1 << 26, info("\ue004\ue000\u0001").flags);
    }
}
