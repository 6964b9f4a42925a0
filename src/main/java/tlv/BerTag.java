package tlv;

/** The parts of a BER tag (an int holding its bytes, first byte highest). */
public class BerTag {

    /** Its class: 0 universal, 1 application, 2 context-specific, 3 private. */
    public static int getTagClass(int tag) {
        return (firstByte(tag) & 0xC0) >> 6;
    }

    public static boolean isPrimitive(int tag) {
        return (firstByte(tag) & 0x20) == 0;
    }

    private static int firstByte(int tag) {
        while ((tag & ~0xFF) != 0) {
            tag >>>= 8;
        }
        return tag;
    }
}
