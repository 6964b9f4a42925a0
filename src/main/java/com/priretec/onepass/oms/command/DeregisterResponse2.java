/*
 * Decodes and encodes a fixed ten-byte record that carries one 2-byte value. The layout is a
 * 0x3604 marker, a length field equal to the buffer size minus 4, a 0x2808 marker, a length field
 * of 2, and then the value. parse checks each header field in order and fills a new instance
 * through setValue. toBytes writes the same layout from the stored value.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.asm.command.Extension;

/**
 * DeregisterCommand 응답 데이터 2
 */
public class DeregisterResponse2 {

    /**
     * Null until it is set; toBytes refuses to encode while it is null, and toString prints it as
     * it is.
     */
    private Short value;
    private static final String TAG = "DeregisterCmdResp";
    /**
     * Reads header fields at offsets 0, 2, 4 and 6 and the value at offset 8, moving index forward
     * by 2 after each check. Any mismatch throws FidoException before the value is read.
     */
    public static DeregisterResponse2 parse(byte[] data) throws FidoException {

        OnePassLogger.d(TAG, Extension.decode(""), DeregisterCmd.decode(""));

        try {
            DeregisterResponse2 response2 = new DeregisterResponse2();

            int index = 0;

            // Null input is rejected first, because every read below indexes into the array.
            if (data == null) {
                OnePassLogger.e(TAG, Extension.decode(""), DeregisterCmd.decode(""));
                OnePassLogger.d(TAG, Extension.decode(""), DeregisterCmd.decode(""));
                throw new FidoException();
            } else {

                if (ByteConverter.readShortAt(data, index) != (short) 0x3604) {
                    OnePassLogger.e(TAG, Extension.decode(""), DeregisterCmd.decode(""));
                    OnePassLogger.d(TAG, Extension.decode(""), DeregisterCmd.decode(""));
                    throw new FidoException(Extension.decode(""));
                }
                index += 2;

                // The first length field counts the bytes after the first two header fields. For a
                // 10-byte buffer it must read 6, because 6 + 4 = 10.
                if ((ByteConverter.readShortChecked(data, index)) + 4 != data.length) {
                    OnePassLogger.e(TAG, DeregisterCmd.decode(""), Extension.decode(""));
                    OnePassLogger.d(TAG, DeregisterCmd.decode(""), Extension.decode(""));
                    throw new FidoException(DeregisterCmd.decode(""));
                }
                index += 2;

                if (ByteConverter.readShortAt(data, index) != (short) 0x2808) {
                    OnePassLogger.e(TAG, Extension.decode(""), DeregisterCmd.decode(""));
                    OnePassLogger.d(TAG, Extension.decode(""), DeregisterCmd.decode(""));
                    throw new FidoException(Extension.decode(""));
                }
                index += 2;

                // The second length field must be exactly 2, the size of the value read next.
                if (ByteConverter.readShortChecked(data, index) != 2) {
                    OnePassLogger.e(TAG, DeregisterCmd.decode(""), Extension.decode(""));
                    OnePassLogger.d(TAG, DeregisterCmd.decode(""), Extension.decode(""));
                    throw new FidoException(DeregisterCmd.decode(""));
                }
                index += 2;

                /* 2바이트 값을 읽어 저장 */
                response2.setValue(ByteConverter.readShort(data, index));

                OnePassLogger.d(TAG, Extension.decode(""), DeregisterCmd.decode(""));
                return response2;
            }

        } catch (IndexOutOfBoundsException e){
            // Any IndexOutOfBoundsException from the reads above is turned into FidoException
            // here, so callers of parse see only FidoException.
            OnePassLogger.e(TAG, Extension.decode(""), DeregisterCmd.decode("") + e.getMessage());
            OnePassLogger.e(TAG, Extension.decode(""), DeregisterCmd.decode(""));
            OnePassLogger.d(TAG, Extension.decode(""), DeregisterCmd.decode(""));
            throw new FidoException(Extension.decode(""));
        }
    }

    @Override
    public String toString() {
        return DeregisterCmd.decode("") + value + Extension.decode("");
    }

    /**
     * Encodes value into a new 10-byte array using the layout that parse accepts; a null value
     * throws FidoException instead.
     */
    public byte[] toBytes() throws FidoException {

        OnePassLogger.d(TAG, DeregisterCmd.decode(""), Extension.decode(""));

        try {
            int index = 0;
            if (value == null) {
                OnePassLogger.e(TAG, DeregisterCmd.decode(""), Extension.decode(""));
                OnePassLogger.d(TAG, DeregisterCmd.decode(""), Extension.decode(""));
                throw new FidoException(DeregisterCmd.decode(""));
            }

            byte[] ret = new byte[10];

            ByteConverter.writeShortChecked((short) 0x3604, ret, index);
            index += 2;

            // Derived from the array size rather than written as a constant: 10 - 4 gives 6, which
            // matches the check in parse.
            ByteConverter.writeShortAt((short) (ret.length - 4), ret, index);
            index += 2;

            ByteConverter.writeShortChecked((short) 0x2808, ret, index);
            index += 2;

            ByteConverter.writeShortAt((short) 2, ret, index);
            index += 2;

            // The value goes at offset 8 and fills the last two bytes of the array.
            ByteConverter.writeShort(value, ret, index);

            OnePassLogger.d(TAG, Extension.decode(""), DeregisterCmd.decode(""));

            return ret;

        } catch (IndexOutOfBoundsException e){
            OnePassLogger.e(TAG, Extension.decode(""), DeregisterCmd.decode("") + e.getMessage());
            OnePassLogger.e(TAG, Extension.decode(""), DeregisterCmd.decode(""));
            OnePassLogger.d(TAG, Extension.decode(""), DeregisterCmd.decode(""));
            throw new FidoException(Extension.decode(""));
        }
    }

    public Short getValue() {
        return value;
    }

    public void setValue(Short value) {
        this.value = value;
    }
}
