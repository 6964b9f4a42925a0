/*
 * Converts a PNG display description between its binary tagged form and an object. The record is a
 * tag (0x280B), a length, the width and height as ints, five single-byte header fields, and an
 * optional palette of 6-byte RGB entries. parse reads these from fixed offsets and stops at any
 * bad tag, length or out-of-range read with AuthException. The setters fill an object, and encode
 * writes it back at the same offsets in a buffer sized by getDataLength.
 */
package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.authenticator.common.auth.db.PaletteEntry;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.TLVHelper;

import java.util.Arrays;

/*
    - DisplayPNGCharacteristicsDescriptor는 다음과 같은 10개의 필드로 구성된다.
    - 첫번째 ~ 10번째 필드의 서술은 다음과 같다.
    1. Tag는 항상 고정값이다.
    2. Length는 이미지 가로길이부터 마지막 트리플릿까지의 크기이다.
    3. 이미지 가로길이
    4. 이미지 세로길이
    5. BitDepth
    6. ColorType
    7. CompressionMethod
    8. FilterMethod
    9. InterlaceMethod
    10. 트리플릿
 */
public final class DisplayPNGCharacteristicsDescriptor2 {
    // 3번 필드
    private int width;
    // 4번 필드
    private int height;
    // 5번 필드
    private byte bitDepth;
    // 6번 필드
    private byte colorType;
    // 7번 필드
    private byte compression;
    //8번 필드
    private byte filter;
    //9번 필드
    private byte interlace;
    //10번 필드
    private PaletteEntry[] plte;

    /**
     * Reads the tag at 0, the length at 2, width at 4, height at 8, the five byte fields at 12 to
     * 16, and palette entries from 17. Only the declared length decides how many entries are read;
     * bytes beyond it in the blob are not looked at.
     */
    public static DisplayPNGCharacteristicsDescriptor2 parse(byte[] blob) throws AuthException {
        try {
            DisplayPNGCharacteristicsDescriptor2 obj = new DisplayPNGCharacteristicsDescriptor2();
            if (blob == null) {
                throw new AuthException();
            }
            // 첫번째 ~ 두번째 필드
            if (TLVHelper.getTag(blob, 0) != 0x280B) {
                throw new AuthException();
            }
            // The length counts only the bytes after the 4-byte header: 13 fixed bytes (4 width, 4
            // height, 5 single bytes) plus 6 per palette entry.
            short len = TLVHelper.getLength(blob, 2);
            // 세번째 필드
            obj.width = TLVHelper.getIntValue(blob, 4);
            obj.height = TLVHelper.getIntValue(blob, 8);
            obj.bitDepth = blob[12];
            obj.colorType = blob[13];
            obj.compression = blob[14];
            obj.filter = blob[15];
            obj.interlace = blob[16];

            // Exactly 13 means no palette, and plte is left null rather than an empty array, so
            // encode stops after byte 16.
            if (len == 13) {
                obj.plte = null;
                return obj;
            }
            int plteCount = len - 13;
            // For example, a length of 31 leaves 18, which is 3 entries. A length of 20 leaves 7,
            // which is not a multiple of 6, and a length under 13 goes negative; both are
            // rejected.
            if (plteCount < 0 || plteCount % 6 != 0) {
                throw new AuthException();
            }
            plteCount /= 6;
            PaletteEntry[] plte = new PaletteEntry[plteCount];
            // Entries start right after the 4-byte header and the 13 fixed bytes, and each holds
            // R, G and B as three 2-byte values.
            int idx = 17;
            for (int i= 0; i< plteCount; i++) {
                PaletteEntry triplet = new PaletteEntry();
                triplet.setR(TLVHelper.getShortValue(blob, idx));
                triplet.setG(TLVHelper.getShortValue(blob, idx + 2));
                triplet.setB(TLVHelper.getShortValue(blob, idx + 4));
                idx += 6;
                plte[i] = triplet;
            }
            obj.plte = plte;
            return obj;
        } catch (IndexOutOfBoundsException e) {
            throw new AuthException();
        }
    }

    /**
     * The buffer is 4 header bytes plus getDataLength, so two palette entries give 4 + 13 + 12 =
     * 29 bytes. The offsets match parse, so parsing the result yields the same field values.
     */
    public final byte[] encode() throws AuthException {
        try {
            int dataLength = getDataLength();
            // TLV헤더 크기: 4, 데이터 크기
            byte[] encoded = new byte[4 + dataLength];
            TLVHelper.setTag((short) 0x280B, encoded, 0);
            // Only the data length is written, without the 4-byte header, which matches what parse
            // expects.
            TLVHelper.setLength((short) dataLength, encoded, 2);

            // 세번째 필드 이후
            TLVHelper.setIntValue(width, encoded, 4);
            TLVHelper.setIntValue(height, encoded, 8);
            encoded[12] = bitDepth;
            encoded[13] = colorType;
            encoded[14] = compression;
            encoded[15] = filter;
            encoded[16] = interlace;

            // With no palette the 17 bytes already written fill the buffer exactly.
            if (plte == null) {
                return encoded;
            }
            int idx = 17;
            for (int i= 0; i< plte.length; i++) {
                TLVHelper.setShortValue(plte[i].getR(), encoded, idx);
                TLVHelper.setShortValue(plte[i].getG(), encoded, idx + 2);
                TLVHelper.setShortValue(plte[i].getB(), encoded, idx + 4);
                idx += 6;
            }
            return encoded;
        } catch (IndexOutOfBoundsException e) {
            throw new AuthException();
        }
    }

    /**
     * Data length without the header: 13 fixed bytes plus 6 per palette entry. An empty palette
     * array gives 13, the same as null.
     */
    final int getDataLength() {
        return plte != null ? 13 + (plte.length * 6) : 13;
    }

    /**
     * 가로길이를 셋팅한다.
     * @param width 가로길이
     */
    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * 세로길이를 셋팅한다.
     * @param height 세로길이
     */
    public final void setHeight(int height) {
        this.height = height;
    }

    /**
     * bitDepth를 셋팅한다.
     * @param bitDepth bitDepth
     */
    public final void setBitDepth(byte bitDepth) {
        this.bitDepth = bitDepth;
    }

    /**
     * colorType을 셋팅한다.
     * @param colorType colorType
     */
    public final void setColorType(byte colorType) {
        this.colorType = colorType;
    }

    /**
     * 압축방법을 셋팅한다.
     * @param compression compression
     */
    public final void setCompression(byte compression) {
        this.compression = compression;
    }

    /**
     * filter를 셋팅한다.
     * @param filter filter
     */
    public final void setFilter(byte filter) {
        this.filter = filter;
    }

    /**
     * 인터레이스를 셋팅한다.
     * @param interlace interlace
     */
    public final void setInterlace(byte interlace) {
        this.interlace = interlace;
    }

    /**
     * plte를 셋팅한다.
     * @param plte plte
     */
    public final void setPlte(PaletteEntry[] plte) {
        this.plte = plte;
    }

    /**
     * Arrays.toString prints "null" when there is no palette.
     */
    @Override
    public final String toString() {
        return "DisplayPNGCharacteristicsDescriptor [width=" + width + ", height=" + height + ", bitDepth=" + bitDepth
                + ", colorType=" + colorType + ", compression=" + compression + ", filter=" + filter + ", interlace="
                + interlace + ", plte=" + Arrays.toString(plte) + "]";
    }

}
