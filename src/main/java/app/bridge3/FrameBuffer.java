package app.bridge3;

import java.io.ByteArrayOutputStream;

import app.util2.HexUtils;

/** One open TLV of a {@link TlvStack}: its tag, its length once set (else -1) and the value bytes written so far. */
public class FrameBuffer extends ByteArrayOutputStream {
    private final int type;
    private int length = -1;

    public FrameBuffer(TlvStack owner, int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public boolean isLengthSet() {
        return length >= 0;
    }

    public static boolean isLengthSetFor(FrameBuffer buffer) {
        return buffer.isLengthSet();
    }

    @Override
    public String toString() {
        return HexUtils.intToHex(type) + StringDecoder.decode("") + length + StringDecoder.decode("") + size();
    }
}
