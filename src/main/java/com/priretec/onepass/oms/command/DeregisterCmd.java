/*
 * Reads and writes a deregister command as nested tag-length-value records. The layout is a
 * four-byte outer header (a tag, then a length covering the rest), a one-byte flag record, an
 * optional record, a data record and a trailer record, in that order. parse walks a byte array
 * with a running index, checks each tag and copies each value into the fields through the setters.
 * toBytes goes the other way: it calls computeLength, which first runs validate, to size the
 * buffer, then writes the records in the same order. validate requires flag, data and trailer,
 * while a null optionalData just leaves its record out.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.common.RecordEnvelope;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.api.OMSFingerPrintDesign;

import java.util.Arrays;

public class DeregisterCmd {
    private static final String TAG = "DeregisterCmd";

    /**
     * Two-byte tags: parse compares each against the short read at the start of a record, and
     * toBytes writes each ahead of that record's two-byte length.
     */
    private static final short DEREGISTERCMD_PRESENCE = 0x3404;
    private static final short FLAG_PRESENCE = 0x280D;
    /**
     * The flag record's value is a single byte, so parse rejects any other length and
     * computeLength counts 4 + 1 for this record.
     */
    private static final short FLAG_LENGTH = 1;
    private static final short AUTH_DCR_PRESENCE = 0x2804;
    private static final short DATA_PRESENCE = 0x2E09;
    private static final short TRAILER_PRESENCE = 0x2805;

    /**
     *  flag
     */
    private Byte flag;
    /**
     *  optionalData
     */
    private byte[] optionalData;
    /**
     *  data
     */
    private byte[] data;
    /**
     *  trailer
     */
    private byte[] trailer;

    /**
     * 난독화된 문자열을 복원한다
     * (끝에서부터 두 글자씩, 0x29와 0x56을 번갈아 XOR)
     *
     * @param s 난독화된 문자열
     * @return 복원된 문자열
     */
    public static String decode(String s) {
        // Walks from the last character toward the first in steps of two, XORing the character at
        // i with 0x29 and the one before it with 0x56; for a length of 5, positions 4, 2 and 0 use
        // 0x29 and positions 3 and 1 use 0x56, so the last character always takes 0x29 whatever
        // the length.
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char charAt = s.charAt(i);
            int next = i - 1;
            chars[i] = (char) (charAt ^ 0x29);
            // With an odd length the walk ends at index 0 with no earlier partner, so the loop
            // stops here instead of reading index -1.
            if (next < 0) {
                break;
            }
            i -= 2;
            chars[next] = (char) (s.charAt(next) ^ 0x56);
        }
        return new String(chars);
    }

    /**
     * optionalData를 반환
     *
     * @return optionalData
     */
    public byte[] getOptionalData() {
        // Returns the stored array itself; it is null when the parsed input had no optional record
        // or none was set.
        return this.optionalData;
    }

    /**
     * trailer를 반환
     *
     * @return trailer
     */
    public byte[] getTrailer() {
        return this.trailer;
    }

    /**
     * data를 반환
     *
     * @return data
     */
    public byte[] getData() {
        return this.data;
    }

    /**
     * DeregisterCmd를 반환
     * @return flag, optionalData, data, trailer를 조합한 문자열
     */
    @Override
    public String toString() {
        // Joins the flag and the three arrays, each rendered by Arrays.toString so a null array
        // prints as "null", between separator pieces from the two decode helpers.
        return OMSFingerPrintDesign.decode("") +
            flag +
            RecordEnvelope.decode("") + Arrays.toString(optionalData) +
            OMSFingerPrintDesign.decode("") + Arrays.toString(data) +
            RecordEnvelope.decode("") + Arrays.toString(trailer) +
            OMSFingerPrintDesign.decode("");
    }

    /**
     * valueBytes를 아래의 정보에 근거하여 DeregisterCmd로 파싱한다
     * <pre>
     *       DeregisterCmd ::= PRESENCE = 0x3404
     *           len BasicLength
     *           flag PRESENCE = 0x280D
     *               len BasicLength -- 1 --
     *               value flag
     *           TLV optionalData PRESENCE = 0x2804 (선택)
     *           TLV data PRESENCE = 0x2E09
     *           TLV trailer PRESENCE = 0x2805
     * </pre>
     *
     * @param valueBytes 인코딩된 바이트(영역)
     * @return DeregisterCmd 인코딩된 바이트(영역)를 파싱한 DeregisterCmd
     * @throws FidoException DeregisterCmd의 로드 및 바이너리 비교 실패 시
     */
    public static DeregisterCmd parse(byte[] valueBytes) throws FidoException {
        OnePassLogger.d(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
        try {
            // Filled in record by record and returned only after every check below passes.
            DeregisterCmd deregisterCmd = new DeregisterCmd();

            // A null input is rejected up front with a FidoException rather than failing on the
            // first read.
            if (valueBytes == null) {
                OnePassLogger.e(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
                throw new FidoException();
            }

            // The first two bytes must hold the outer tag; the next two give the length of
            // everything after this four-byte header.
            short presence = ByteConverter.readShortAt(valueBytes, 0);
            if (presence != DEREGISTERCMD_PRESENCE) {
                OnePassLogger.e(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
                throw new FidoException(RecordEnvelope.decode(""));
            }
            short len = ByteConverter.readShortChecked(valueBytes, 2);

            int curIdx = 4;
            // The outer length must match the bytes that follow exactly: a 29-byte input must
            // carry 25 here, otherwise the input is rejected as truncated or padded.
            if ((curIdx + len) != valueBytes.length) {
                OnePassLogger.e(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
                OnePassLogger.d(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
                throw new FidoException(OMSFingerPrintDesign.decode(""));
            }

            // The flag record starts right after the header at index 4: tag at 4–5, length at 6–7,
            // value at 8.
            presence = ByteConverter.readShortAt(valueBytes, curIdx);
            if (presence != FLAG_PRESENCE) {
                OnePassLogger.e(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
                throw new FidoException(RecordEnvelope.decode(""));
            }

            len = ByteConverter.readShortAt(valueBytes, curIdx + 2);
            if (len != FLAG_LENGTH) {
                OnePassLogger.e(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
                OnePassLogger.d(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
                throw new FidoException(OMSFingerPrintDesign.decode(""));
            }
            deregisterCmd.setFlag(valueBytes[curIdx + 4]);

            // Skips the five bytes of the flag record, so the next record starts at index 9.
            curIdx = curIdx + 5;
            presence = ByteConverter.readShortAt(valueBytes, curIdx);
            // The optional record is recognised only by its tag. When it is present, its value is
            // copied out and the index moves past it (by 7 for a 3-byte value), and the next tag
            // is read for the data check below. When it is absent, the tag already read is reused
            // for that check.
            if (presence == AUTH_DCR_PRESENCE) {
                len = ByteConverter.readShortAt(valueBytes, curIdx + 2);
                deregisterCmd.setOptionalData(ByteConverter.copyRange(valueBytes, curIdx + 4, len));
                curIdx += (4 + len);
                presence = ByteConverter.readShortAt(valueBytes, curIdx);
            }

            if (presence != DATA_PRESENCE) {
                OnePassLogger.e(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
                OnePassLogger.d(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
                throw new FidoException(RecordEnvelope.decode(""));
            }
            // Data and trailer values are copied using the lengths stored in the input. Any
            // IndexOutOfBoundsException raised by these reads is turned into a FidoException by
            // the handler below.
            len = ByteConverter.readShortAt(valueBytes, curIdx + 2);
            deregisterCmd.setData(ByteConverter.copyRange(valueBytes, curIdx + 4, len));

            curIdx += (4 + len);
            presence = ByteConverter.readShortAt(valueBytes, curIdx);
            if (presence != TRAILER_PRESENCE) {
                OnePassLogger.e(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
                OnePassLogger.d(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
                throw new FidoException();
            }
            len = ByteConverter.readShortAt(valueBytes, curIdx + 2);
            deregisterCmd.setTrailer(ByteConverter.copyRange(valueBytes, curIdx + 4, len));

            curIdx += (4 + len);
            // After the trailer, the index must land exactly on the end of the input, so bytes
            // left over after the trailer are rejected.
            if (curIdx != valueBytes.length) {
                OnePassLogger.e(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
                OnePassLogger.d(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
                throw new FidoException(OMSFingerPrintDesign.decode(""));
            }

            OnePassLogger.d(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
            return deregisterCmd;

        } catch (IndexOutOfBoundsException e) {
            // Converts an IndexOutOfBoundsException from any read above into a FidoException, so
            // callers see one exception type for malformed input.
            OnePassLogger.e(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode("") + e.getMessage());
            OnePassLogger.e(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
            OnePassLogger.d(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
            throw new FidoException(RecordEnvelope.decode(""));
        }
    }

    /**
     * Passing null drops the optional record from both computeLength and toBytes.
     */
    public void setOptionalData(byte[] optionalData) {
        this.optionalData = optionalData;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Deregister Command Length 계산 (valueBytes 영역만)
     * @return value bytes 영역의 길이
     * @throws FidoException Deregister Command Validation 실패 시
     */
    short computeLength() throws FidoException {
        OnePassLogger.d(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));

        // 0. validate
        try {
            // Runs validate first because the sums below read data.length and trailer.length,
            // which need both arrays set.
            validate();
        } catch (FidoException e) {
            OnePassLogger.e(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode("") + e.getMessage());
            OnePassLogger.d(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
            throw e;
        }

        // Adds the 4-byte outer header, then the flag record (4 header bytes plus its 1-byte
        // value), then 4 header bytes plus the value length for each remaining record. With no
        // optional record, 10 data bytes and 2 trailer bytes, the total is 4 + 5 + 14 + 6 = 29.
        // The total includes the outer header, which toBytes subtracts when writing the outer
        // length.
        short len = 0;

        // 1. computeLength
        len += (short) 4;

        len += (short) (4 + 1);

        if (this.optionalData != null) {
            len += (short) (4 + optionalData.length);
        }

        // 3. computeDataLength
        len += (4 + data.length);

        // 4. computeTrailerLength
        len += (4 + trailer.length);

        OnePassLogger.d(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
        return len;
    }

    /**
     * Checks flag, data and trailer in that order and throws on the first null; optionalData is
     * not checked because null means its record is left out. Returns true only when all three are
     * set.
     */
    boolean validate() throws FidoException {
        OnePassLogger.d(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));

        if (this.flag == null) {
            OnePassLogger.e(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
            OnePassLogger.d(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
            throw new FidoException(OMSFingerPrintDesign.decode(""));

        }

        if (this.data == null) {
            OnePassLogger.e(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
            OnePassLogger.d(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
            throw new FidoException(RecordEnvelope.decode(""));

        }

        if (this.trailer == null) {
            OnePassLogger.e(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
            OnePassLogger.d(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }

        OnePassLogger.d(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
        return true;
    }

    /**
     * DeregisterCmd 를 Binary로 변환
     * @return Binary
     * @throws FidoException Validation 실패, Binary로 변환 실패 시
     */
    public byte[] toBytes() throws FidoException {
        OnePassLogger.d(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
        // Write position in the buffer; each record advances it by its 4-byte header plus its
        // value length.
        int keyIndex = 0;

        try {
            // computeLength also validates, so flag, data and trailer are non-null from here on,
            // including the flag unboxed into the buffer below.
            short totalLen = computeLength();
            byte[] returnBuf = new byte[totalLen];

            ByteConverter.writeShortChecked(DEREGISTERCMD_PRESENCE, returnBuf, keyIndex);
            keyIndex += 2;
            // The outer length leaves out the four header bytes, matching the check in parse: a
            // 29-byte buffer carries 25 here.
            ByteConverter.writeShortAt((short) (totalLen - 4), returnBuf, keyIndex);
            keyIndex += 2;

            // flag
            ByteConverter.writeShortChecked(FLAG_PRESENCE, returnBuf, keyIndex);
            keyIndex += 2;
            ByteConverter.writeShortAt(FLAG_LENGTH, returnBuf, keyIndex);
            keyIndex += 2;
            // The flag goes in as the single value byte after its tag and FLAG_LENGTH.
            returnBuf[keyIndex++] = this.flag;

            // optionalData
            if (this.optionalData != null) {
                ByteConverter.writeShortChecked(AUTH_DCR_PRESENCE, returnBuf, keyIndex);
                keyIndex += 2;
                ByteConverter.writeShortAt((short) this.optionalData.length, returnBuf, keyIndex);
                keyIndex += 2;
                ByteConverter.copyInto(this.optionalData, returnBuf, keyIndex);
                keyIndex += this.optionalData.length;
            }

            // data
            ByteConverter.writeShortChecked(DATA_PRESENCE, returnBuf, keyIndex);
            keyIndex += 2;
            // Records are written in the same order parse reads them: flag, optional, data,
            // trailer.
            ByteConverter.writeShortAt((short) this.data.length, returnBuf, keyIndex);
            keyIndex += 2;
            ByteConverter.copyInto(this.data, returnBuf, keyIndex);
            keyIndex += this.data.length;

            // trailer
            ByteConverter.writeShortChecked(TRAILER_PRESENCE, returnBuf, keyIndex);
            keyIndex += 2;
            ByteConverter.writeShortAt((short) this.trailer.length, returnBuf, keyIndex);
            keyIndex += 2;
            ByteConverter.copyInto(this.trailer, returnBuf, keyIndex);
            keyIndex += this.trailer.length;

            // Confirms the written bytes fill the buffer sized by computeLength exactly; any
            // mismatch between the two ends in a FidoException.
            if (keyIndex != totalLen) {
                OnePassLogger.e(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
                OnePassLogger.d(TAG, OMSFingerPrintDesign.decode(""), RecordEnvelope.decode(""));
                throw new FidoException(OMSFingerPrintDesign.decode(""));
            }

            OnePassLogger.d(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
            return returnBuf;

        } catch (IndexOutOfBoundsException e) {
            OnePassLogger.e(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode("") + e.getMessage());
            OnePassLogger.e(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
            OnePassLogger.d(TAG, RecordEnvelope.decode(""), OMSFingerPrintDesign.decode(""));
            throw new FidoException(RecordEnvelope.decode(""));
        }
    }

    /**
     * flag 반환
     * @return flag
     */
    public Byte getFlag() {
        return this.flag;
    }

    /**
     * A null flag makes validate fail, and with it computeLength and toBytes.
     */
    public void setFlag(Byte flag) {
        this.flag = flag;
    }

    public void setTrailer(byte[] trailer) {
        this.trailer = trailer;
    }
}
