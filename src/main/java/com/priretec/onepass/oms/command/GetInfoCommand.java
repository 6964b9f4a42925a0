/*
 * Builds and checks a fixed 4-byte message made of the marker 0x3401 followed by a length field of
 * 0, so the message has no payload. build produces exactly the layout that validate accepts.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.asm.command.GetRegistrationsOut;
import com.priretec.onepass.oms.asm.command.Transaction;

/**
 * GetInfo Command Build 및 Validate 를 담당한다.
 */
public class GetInfoCommand {
    private static final String TAG = "GetInfoCmd";
    /**
     * Writes the marker at offset 0 and a zero length at offset 2 into a new 4-byte array.
     */
    public static byte[] build() throws FidoException {
        OnePassLogger.d(TAG, Transaction.decode(""), GetRegistrationsOut.decode(""));
        byte[] ret = new byte[4];
        ByteConverter.writeShortChecked((short) 0x3401, ret, 0);
        ByteConverter.writeShortAt((short) 0, ret, 2);
        OnePassLogger.d(TAG, Transaction.decode(""), GetRegistrationsOut.decode(""));
        return ret;
    }

    /**
     * Returns true only when data is exactly 4 bytes with 0x3401 at offset 0 and 0 at offset 2.
     * Every other case throws FidoException, so it never returns false. data must not be null.
     */
    public static boolean validate(byte[] data) throws FidoException {
        OnePassLogger.d(TAG, Transaction.decode(""), GetRegistrationsOut.decode(""));
        // The size check comes before any read, so offsets 0 and 2 below are always within a
        // 4-byte array.
        if (data.length != 4) {
            OnePassLogger.e(TAG, Transaction.decode(""), GetRegistrationsOut.decode(""));
            OnePassLogger.d(TAG, Transaction.decode(""), GetRegistrationsOut.decode(""));
            throw new FidoException(Transaction.decode(""));
        }
        try {
            if (ByteConverter.readShortAt(data, 0) != (short) 0x3401) {
                OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), Transaction.decode(""));
                OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), Transaction.decode(""));
                throw new FidoException(GetRegistrationsOut.decode(""));
            }
            if (ByteConverter.readShortChecked(data, 2) != 0) {
                OnePassLogger.e(TAG, Transaction.decode(""), GetRegistrationsOut.decode(""));
                OnePassLogger.d(TAG, Transaction.decode(""), GetRegistrationsOut.decode(""));
                throw new FidoException(Transaction.decode(""));
            }
        } catch (FidoException e) {
            // Both field failures are logged again here, and the same exception is rethrown
            // unchanged.
            OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), Transaction.decode("") + e.getMessage());
            OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), Transaction.decode(""));
            OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), Transaction.decode(""));
            throw e;
        }
        return true;
    }
}
