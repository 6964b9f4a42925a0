/*
 * Installs and removes the authenticator setup across AuthRecordStore and ConfigDatabase, whose
 * transactions are opened together and ended together. install gathers key store inputs and a
 * random value, then runs CryptoUtil.install, ASMInstaller.install and a record insert. uninstall
 * runs CryptoUtil.uninstall and then ASMInstaller.uninstall. Each marks both transactions
 * successful only after every step succeeds, and otherwise returns false. unscramble is a
 * standalone character transform that AuthConfigTable also calls.
 */
package com.priretec.onepass.oms.asm.setup;

import android.content.Context;

import com.priretec.onepass.common.crypto.ks.KSRand;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.common.ResponseBundle;
import com.priretec.onepass.fido.crypto.XorStringDecoder;
import com.priretec.onepass.oms.asm.cache.ConfigDatabase;
import com.priretec.onepass.oms.asm.utility.ASMInstaller;
import com.priretec.onepass.oms.core.keystore.KeyStore2;
import com.priretec.onepass.oms.core.keystore.CryptoUtil;
import com.priretec.onepass.oms.registration.KeyInfoDao;
import com.priretec.onepass.oms.registration.AuthRecordStore;

public class AsmSetup {
    public static final String EMPTY_I = "";
    public static final String EMPTY_K = "";
    public static final String EMPTY_L = "";
    public static final String EMPTY_M = "";
    public static final String EMPTY_N = "";
    public static final String EMPTY_O = "";
    public static final String EMPTY_Q = "";
    private static final String EMPTY_U = "";
    public static final String EMPTY_V = "";
    public static final String EMPTY_X = "";

    /**
     * Both transactions are opened before anything is removed. Any failure ends them without
     * calling setTransactionSuccessful and returns false.
     */
    public static boolean uninstall(Context context) {
        OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));

        AuthRecordStore authRecordStore = AuthRecordStore.getInstance(context);
        ConfigDatabase configDatabase = ConfigDatabase.getInstance(context);
        authRecordStore.beginTransaction();
        configDatabase.beginTransaction();

        String ksLabel = "";
        byte[] ksLabelBytes = ksLabel.getBytes();
        if (!CryptoUtil.uninstall(context, ksLabelBytes)) {
            OnePassLogger.w("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            authRecordStore.endTransaction();
            configDatabase.endTransaction();
            OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            return false;
        }

        // ASM을 제거한다.
        boolean result = ASMInstaller.uninstall(context, "");
        // This point is reached only after CryptoUtil.uninstall has succeeded, so a failure here
        // ends both transactions unmarked even though that step already ran.
        if (!result) {
            OnePassLogger.w("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            authRecordStore.endTransaction();
            configDatabase.endTransaction();
            OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            return false;
        }

        // Both stores are marked before either transaction is ended, and the marks come after
        // every step that can fail.
        authRecordStore.setTransactionSuccessful();
        configDatabase.setTransactionSuccessful();
        authRecordStore.endTransaction();
        configDatabase.endTransaction();

        OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
        return true;
    }


    /**
     * Walks from the last char toward index 0, XORing alternately with 0x73 and 0x11, so the key
     * depends on distance from the end. For length 4, indexes 3 and 1 use 0x73 and indexes 2 and 0
     * use 0x11, while for length 3, indexes 2 and 0 use 0x73. Applying it twice returns the input,
     * because XOR undoes itself.
     */
    public static String unscramble(String scrambledText) {
        int textLength = scrambledText.length();
        char[] unscrambledChars = new char[textLength];

        // For an empty input k starts at -1, so the loop exits at once and the result has zero
        // length; a null argument has already thrown at length().
        int k = textLength - 1;
        while (true) {
            if (k < 0) {
                break;
            }

            char ch = scrambledText.charAt(k);
            int decoded = ch ^ 0x73;
            unscrambledChars[k] = (char) decoded;
            k--;
            // Checking after each step lets an odd length end on a 0x73 char without reading index
            // -1.
            if (k < 0) {
                break;
            }

            char ch2 = scrambledText.charAt(k);
            int decoded2 = ch2 ^ 0x11;
            unscrambledChars[k] = (char) decoded2;
            k--;

            if (k < 0) {
                break;
            }
        }

        String unscrambledText = new String(unscrambledChars);
        return unscrambledText;
    }


    /**
     * Collects every input before touching the databases, so a missing bundle, missing name or
     * process bytes, or missing random bytes returns false with no transaction open and no
     * endTransaction needed. Only then does it run CryptoUtil.install, ASMInstaller.install and
     * insertRecord inside both transactions.
     */
    public static boolean install(Context context) {
        // These fixed values go to CryptoUtil.install as short, byte and short, and config is also
        // passed to ASMInstaller.install.
        int aaid = 64;
        final short config = 16;
        final String aaidTitle = "";
        final String processInfoString = "";
        final byte i = 10;

        OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));

        final ResponseBundle inst = KeyStore2.getBundle(context, aaidTitle);
        if (inst == null) {
            OnePassLogger.w("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            return false;
        }

        // CryptoUtil.install takes the name bytes as a two-dimensional array, so they are wrapped
        // as its single element and checked there.
        byte[][] authName = {KeyStore2.getBytes(context, aaidTitle)};

        if (authName[0] == null) {
            OnePassLogger.w("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            return false;
        }

        byte[] processBytes = KeyStore2.getBytes(context, processInfoString);
        if (processBytes == null) {
            OnePassLogger.w("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            return false;
        }

        // 32바이트 난수를 생성한다.
        KSRand ksRand = new KSRand();
        byte[] UVKI = ksRand.getRandByte(32);

        // If getRandByte returns null, installation stops before any store is touched.
        if (UVKI == null) {
            OnePassLogger.w("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            return false;
        }

        AuthRecordStore authDb = AuthRecordStore.getInstance(context);
        ConfigDatabase configDb = ConfigDatabase.getInstance(context);
        // Read before the transactions begin. It is later narrowed to byte for insertRecord, which
        // keeps only the low 8 bits, so 300 (0x12C) would be stored as 44 (0x2C).
        short aic = configDb.getAuthIndex();

        // 트랜잭션을 시작한다.
        authDb.beginTransaction();
        configDb.beginTransaction();

        if (!CryptoUtil.install(context, inst, processBytes, authName, UVKI, (short) aaid, i, (short) config)) {
            authDb.endTransaction();
            configDb.endTransaction();
            OnePassLogger.w("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            return false;
        }

        // ASM을 설치한다.
        boolean result = ASMInstaller.install(context, inst, config, processInfoString, aaidTitle);
        if (!result) {
            authDb.endTransaction();
            configDb.endTransaction();
            OnePassLogger.w("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            return false;
        }

        // 레코드를 DB에 저장한다.
        String authenticatorTitle = inst.getTitle();
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        byte[] titleBytes = authenticatorTitle.getBytes();
        boolean storeResult = authDb.insertRecord(titleBytes, (byte) aic);
        if (!storeResult) {
            authDb.endTransaction();
            configDb.endTransaction();
            OnePassLogger.w("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));
            return false;
        }

        // Reached only when CryptoUtil.install, ASMInstaller.install and insertRecord have all
        // succeeded.
        authDb.setTransactionSuccessful();
        configDb.setTransactionSuccessful();
        authDb.endTransaction();
        configDb.endTransaction();

        OnePassLogger.d("", XorStringDecoder.decodeXor(""), KeyInfoDao.decode(""));

        return true;
    }
}
