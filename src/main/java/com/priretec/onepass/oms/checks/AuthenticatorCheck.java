/*
 * Runs two static readiness checks that return booleans. verifyStatus asks CryptoUtil to validate
 * a fixed byte input. verifyDeviceSetup loads a bundle and three key values from KeyStore2 and
 * hands them to CryptoUtil.initialize. Both log on entry; on a failure they log a warning plus a
 * debug line and return false without trying the later steps. A private helper fills a
 * ResponseBundle with fixed registration values, including one PNG display descriptor, and shares
 * no state with the checks.
 */
package com.priretec.onepass.oms.checks;

import android.content.Context;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.common.DisplayPNGCharacteristicsDescriptor;
import com.priretec.onepass.fido.common.RecordEnvelope;
import com.priretec.onepass.fido.common.ResponseBundle;
import com.priretec.onepass.fido.common.ShortPair;
import com.priretec.onepass.oms.asm.api.dialog.samsungpass.SPassError;
import com.priretec.onepass.oms.asm.command.Transaction;
import com.priretec.onepass.oms.database.store.CryptoUtil;
import com.priretec.onepass.oms.database.store.KeyStore2;

public class AuthenticatorCheck {

    /**
     * The only one of these constants read in this class; its bytes are the input that
     * verifyStatus passes to CryptoUtil.validate.
     */
    private static final String blankText3 = "";

    public static final String blankText1 = "";

    public static final String blankText2 = "";

    public static final String blankText4 = "";

    public static final String blankText5 = "";

    public static final String blankText6 = "";

    public static final String blankText7 = "";

    public static final String blankText8 = "";

    public static final String blankText9 = "";

    public static final String blankText10 = "";

    /**
     * Returns CryptoUtil.validate's verdict unchanged; nothing is cached, so each call repeats the
     * validation.
     */
    public static boolean verifyStatus(Context context) {
        OnePassLogger.d("", SPassError.decode(""), Transaction.decode(""));
        if (!CryptoUtil.validate(context, blankText3.getBytes())) {
            OnePassLogger.w("", SPassError.decode(""), Transaction.decode(""));
            OnePassLogger.d("", SPassError.decode(""), Transaction.decode(""));
            return false;
        }
        OnePassLogger.d("", SPassError.decode(""), Transaction.decode(""));
        return true;
    }

    public static boolean verifyDeviceSetup(Context context) {
        OnePassLogger.d("", SPassError.decode(""), Transaction.decode(""));
        // Reads happen in a fixed order and stop at the first null, so a missing bundle means no
        // key values are read at all.
        ResponseBundle resultData = KeyStore2.readBundle(context, "");
        if (resultData == null) {
            OnePassLogger.w("", SPassError.decode(""), Transaction.decode(""));
            OnePassLogger.d("", SPassError.decode(""), Transaction.decode(""));
            return false;
        }
        // The device value is wrapped in a one-element two-dimensional array because that is the
        // argument type initialize takes; index 0 is the only slot filled.
        byte[][] deviceUid = new byte[1][];
        deviceUid[0] = KeyStore2.readBytes(context, "");
        if (deviceUid[0] == null) {
            OnePassLogger.w("", SPassError.decode(""), Transaction.decode(""));
            OnePassLogger.d("", SPassError.decode(""), Transaction.decode(""));
            return false;
        }
        byte[] authKey = KeyStore2.readBytes(context, "");
        if (authKey == null) {
            OnePassLogger.w("", SPassError.decode(""), Transaction.decode(""));
            OnePassLogger.d("", SPassError.decode(""), Transaction.decode(""));
            return false;
        }
        byte[] sharedKey = KeyStore2.readBytes(context, "");
        if (sharedKey == null) {
            OnePassLogger.w("", SPassError.decode(""), Transaction.decode(""));
            OnePassLogger.d("", SPassError.decode(""), Transaction.decode(""));
            return false;
        }
        // The three trailing numbers are fixed arguments; the bundle and all three key values
        // reach this call only after each was found non-null.
        boolean result = CryptoUtil.initialize(context, resultData, authKey, deviceUid, sharedKey, (short) 64, (byte) 0xA, (short) 0x4);
        if (!result) {
            OnePassLogger.w("", SPassError.decode(""), Transaction.decode(""));
            OnePassLogger.d("", SPassError.decode(""), Transaction.decode(""));
            return false;
        }
        OnePassLogger.d("", SPassError.decode(""), Transaction.decode(""));
        return true;
    }

    /**
     * Overwrites the given bundle's fields with fixed values and always returns true; a null
     * bundle throws NullPointerException at the first setter. s5 serves both as the value 1 and as
     * the length of each one-element array, and s6 serves as index 0.
     */
    private static boolean configureRegistrationParams(ResponseBundle responseBundle) {
        OnePassLogger.d("", Transaction.decode(""), SPassError.decode(""));
        responseBundle.setTitle("");
        responseBundle.setMessage(Transaction.decode(""));
        responseBundle.setKind((short)1);
        ShortPair pair = new ShortPair();
        short s5 = 1;
        short s6 = 0;
        pair.setFirst(s5);
        pair.setSecond(s6);
        ShortPair[] shortPair = new ShortPair[s5];
        shortPair[0] = pair;
        responseBundle.setPairs(shortPair);
        responseBundle.setLabel("");
        responseBundle.setPriority((short)2);
        responseBundle.setStatus((short)257);
        responseBundle.setCodes(new short[]{15879, 15880});
        RecordEnvelope recordEnvelope = new RecordEnvelope();
        recordEnvelope.setCode(4);
        RecordEnvelope[] row = new RecordEnvelope[s5];
        row[s6] = recordEnvelope;
        responseBundle.setGrid(new RecordEnvelope[][]{row});
        responseBundle.setVersion((short)s5);
        responseBundle.setMode((short)s5);
        responseBundle.setCount(1);
        responseBundle.setEnabled(false);
        responseBundle.setLevel((short)3);
        responseBundle.setToken("");
        // The fields mirror a PNG header: 320 by 240 pixels, 16 bits per sample, color type 2
        // (truecolor RGB), and 0 for compression, filter and interlace, which are the standard's
        // base methods with no interlacing.
        DisplayPNGCharacteristicsDescriptor asmDesc = new DisplayPNGCharacteristicsDescriptor();
        int width = 320;
        int height = 240;
        int bitDepth = 16;
        asmDesc.setWidth(width);
        asmDesc.setHeight(height);
        asmDesc.setBitDepth((byte)bitDepth);
        int col_type = 2;
        asmDesc.setColorType((byte) col_type);
        byte mult = 0;
        asmDesc.setCompression(mult);
        asmDesc.setFilter(mult);
        asmDesc.setInterlace(mult);
        DisplayPNGCharacteristicsDescriptor[] displayPNGCharacteristics = new DisplayPNGCharacteristicsDescriptor[s5];
        displayPNGCharacteristics[0]=asmDesc;
        responseBundle.setPngCharacteristics(displayPNGCharacteristics);

        OnePassLogger.d("", SPassError.decode(""), Transaction.decode(""));
        return true;
    }
}
