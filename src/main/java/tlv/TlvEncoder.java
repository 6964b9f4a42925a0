package tlv;

/** BER encodings of a tag and of a length. */
public class TlvEncoder {

    /** The tag's bytes (an int holding them, first byte highest). */
    public static byte[] encodeTag(int tag) {
        int count = 1;
        while (count < 4 && (tag >>> (8 * count)) != 0) {
            count++;
        }
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) (tag >>> (8 * (count - 1 - i)));
        }
        return bytes;
    }

    /** The short form below 128, else 0x80 + the count of length bytes, then the length's bytes. */
    public static byte[] encodeLength(int length) {
        if (length < 0x80) {
            return new byte[] {(byte) length};
        }
        int count = 1;
        while (count < 4 && (length >>> (8 * count)) != 0) {
            count++;
        }
        byte[] bytes = new byte[count + 1];
        bytes[0] = (byte) (0x80 | count);
        for (int i = 0; i < count; i++) {
            bytes[1 + i] = (byte) (length >>> (8 * (count - 1 - i)));
        }
        return bytes;
    }
}
