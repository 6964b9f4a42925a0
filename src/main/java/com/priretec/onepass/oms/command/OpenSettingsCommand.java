/*
 * Parses and builds a fixed nine-byte message whose only payload is one mode byte. parse checks a
 * header tag at offset 0, a total-length field at offset 2, an inner tag at offset 4 and an inner
 * length of 1 at offset 6, then takes the mode from offset 8. Any mismatch, or input too short to
 * read, ends in a FidoException. toBytes goes the other way: getLength first runs validate, which
 * needs mode to be set, then writes the same header fields around the mode byte.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.message.EnrollRequest;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.registration.KeyInfoDao;

public class OpenSettingsCommand{

    /**
     * Boxed so that null can mean "not set yet"; validate rejects null, and toBytes unboxes it
     * only after that check has passed.
     */
    private Byte mode;

    private static final String LOG_TAG = "OpenSettingsCmd";

    /**
     * Each check throws on the first mismatch, so a returned command always has its mode set and
     * came from exactly nine bytes.
     */
    public static OpenSettingsCommand parse(byte[] bytes) throws FidoException {

        OnePassLogger.d(LOG_TAG,
                EnrollRequest.decode(""),
                KeyInfoDao.decode(""));

        try{

            OpenSettingsCommand openSettingsCommand = new OpenSettingsCommand();

            // Null input is rejected here, before any read can fail on it.
            if(bytes == null){
                OnePassLogger.e(LOG_TAG,
                        EnrollRequest.decode(""),
                        KeyInfoDao.decode(""));
                OnePassLogger.d(LOG_TAG,
                        EnrollRequest.decode(""),
                        KeyInfoDao.decode(""));
                throw new FidoException();
            }

            // The first two bytes must equal the fixed tag 13318.
            short magic = ByteConverter.readShortAt(bytes,0);
            if(magic != (short)13318){
                OnePassLogger.e(LOG_TAG,
                        EnrollRequest.decode(""),
                        KeyInfoDao.decode(""));
                OnePassLogger.d(LOG_TAG,
                        EnrollRequest.decode(""),
                        KeyInfoDao.decode(""));
                throw new FidoException(EnrollRequest.decode(""));
            }

            // The field at offset 2 counts the bytes after the 4-byte outer header. For a valid
            // 9-byte message it is 5, since 5 + 4 = 9.
            int tlen = ByteConverter.readShortChecked(bytes,2);
            if(tlen + 4 != bytes.length){
                OnePassLogger.e(LOG_TAG,
                        KeyInfoDao.decode(""),
                        EnrollRequest.decode(""));
                OnePassLogger.d(LOG_TAG,
                        KeyInfoDao.decode(""),
                        EnrollRequest.decode(""));
                throw new FidoException(KeyInfoDao.decode(""));
            }

            // The inner tag at offset 4 must equal 10253.
            short type = ByteConverter.readShortAt(bytes,4);
            if(type != (short)10253){
                OnePassLogger.e(LOG_TAG,
                        EnrollRequest.decode(""),
                        KeyInfoDao.decode(""));
                OnePassLogger.d(LOG_TAG,
                        EnrollRequest.decode(""),
                        KeyInfoDao.decode(""));
                throw new FidoException(EnrollRequest.decode(""));
            }

            // The inner length must be exactly 1, so the payload is a single byte.
            short len = ByteConverter.readShortAt(bytes,6);
            if(len != (short)1){
                OnePassLogger.e(LOG_TAG,
                        KeyInfoDao.decode(""),
                        EnrollRequest.decode(""));
                OnePassLogger.d(LOG_TAG,
                        KeyInfoDao.decode(""),
                        EnrollRequest.decode(""));
                throw new FidoException(KeyInfoDao.decode(""));
            }

            // The mode is stored before the total-size check below, but a failure there throws and
            // the object is dropped, so the caller never sees it.
            openSettingsCommand.setMode(bytes[8]);

            // With len fixed at 1, this requires exactly 9 bytes. Trailing bytes are rejected even
            // when the outer length field agreed with them.
            if(8 + len != bytes.length){
                OnePassLogger.e(LOG_TAG,
                        EnrollRequest.decode(""),
                        KeyInfoDao.decode(""));
                OnePassLogger.d(LOG_TAG,
                        EnrollRequest.decode(""),
                        KeyInfoDao.decode(""));
                throw new FidoException(EnrollRequest.decode(""));
            }

            OnePassLogger.d(LOG_TAG,
                    KeyInfoDao.decode(""),
                    EnrollRequest.decode(""));

            return openSettingsCommand;
        }catch(IndexOutOfBoundsException e){
            // Reads past the end of a short array, such as bytes[8] on an 8-byte input, land here
            // and are turned into a FidoException. Callers therefore only need to handle that one
            // exception type.
            OnePassLogger.e(LOG_TAG,
                    KeyInfoDao.decode(""),
                    EnrollRequest.decode("")+e.getMessage());
            OnePassLogger.e(LOG_TAG,
                    KeyInfoDao.decode(""),
                    EnrollRequest.decode(""));
            OnePassLogger.d(LOG_TAG,
                    KeyInfoDao.decode(""),
                    EnrollRequest.decode(""));
            throw new FidoException(KeyInfoDao.decode(""));
        }
    }

    /**
     * Validates first so that a command with no mode never gets a size, then returns the constant
     * size.
     */
    short getLength() throws FidoException {

        OnePassLogger.d(LOG_TAG,
                KeyInfoDao.decode(""),
                EnrollRequest.decode(""));

        try{
            validate();
        }catch(FidoException e){
            OnePassLogger.e(LOG_TAG,
                    KeyInfoDao.decode(""),
                    EnrollRequest.decode("") + e.getMessage());
            OnePassLogger.d(LOG_TAG,
                    KeyInfoDao.decode(""),
                    EnrollRequest.decode(""));
            throw e;
        }

        OnePassLogger.d(LOG_TAG,
                KeyInfoDao.decode(""),
                EnrollRequest.decode(""));

        short length = (short)4;
        // 4 outer header bytes plus 4 inner header bytes plus 1 mode byte gives 9.
        return (short)(length + 5);
    }

    /**
     * Returns true or throws; it never returns false.
     */
    boolean validate() throws FidoException {

        OnePassLogger.d(LOG_TAG,
                EnrollRequest.decode(""),
                KeyInfoDao.decode(""));

        if(mode == null){
            OnePassLogger.e(LOG_TAG,
                    EnrollRequest.decode(""),
                    KeyInfoDao.decode(""));
            OnePassLogger.d(LOG_TAG,
                    EnrollRequest.decode(""),
                    KeyInfoDao.decode(""));
            throw new FidoException(EnrollRequest.decode(""));
        }

        OnePassLogger.d(LOG_TAG,
                KeyInfoDao.decode(""),
                EnrollRequest.decode(""));

        return true;
    }

    /**
     * The output matches what parse accepts: the tag 13318, then 9 - 4 = 5, then the tag 10253,
     * then 1, then the mode byte.
     */
    public byte[] toBytes() throws FidoException {

        OnePassLogger.d(LOG_TAG,
                KeyInfoDao.decode(""),
                EnrollRequest.decode(""));

        try{
            // getLength throws if mode is null, so the unboxing at bytes[8] below cannot meet a
            // null.
            short length = getLength();
            byte[] bytes = new byte[length];

            ByteConverter.writeShortChecked((short)13318,bytes,0);
            // Derived from the buffer size rather than written as a constant, so it tracks
            // getLength.
            ByteConverter.writeShortAt((short)(length - 4), bytes,2);
            ByteConverter.writeShortChecked((short)10253, bytes, 4);
            ByteConverter.writeShortAt((short)1,bytes,6);
            bytes[8] = mode;

            // Keeps the written size tied to the fixed nine-byte layout that parse expects.
            if(9 != length){
                OnePassLogger.e(LOG_TAG,
                        KeyInfoDao.decode(""),
                        EnrollRequest.decode(""));
                OnePassLogger.d(LOG_TAG,
                        KeyInfoDao.decode(""),
                        EnrollRequest.decode(""));
                throw new FidoException(KeyInfoDao.decode(""));
            }

            OnePassLogger.d(LOG_TAG,
                    EnrollRequest.decode(""),
                    KeyInfoDao.decode(""));

            return bytes;
        }catch(IndexOutOfBoundsException e){
            OnePassLogger.e(LOG_TAG,
                    EnrollRequest.decode(""),
                    KeyInfoDao.decode("") + e.getMessage());
            OnePassLogger.e(LOG_TAG,
                    EnrollRequest.decode(""),
                    KeyInfoDao.decode(""));
            OnePassLogger.d(LOG_TAG,
                    EnrollRequest.decode(""),
                    KeyInfoDao.decode(""));
            throw new FidoException(EnrollRequest.decode(""));
        }
    }

    public Byte getMode() {
        return mode;
    }

    public void setMode(Byte mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        // An unset mode shows as "null" through string concatenation rather than failing.
        return KeyInfoDao.decode("")+mode + EnrollRequest.decode("");
    }
}
