/*
 * Runs fingerprint registration and verification through AuthDialogFragment, and keeps an Android
 * Keystore AES key for each alias so that fingerprint enrollment changes can be detected.
 * getFingerState must run first, because it is the only place fingerprintAvailable becomes true;
 * registerFingerScan and verifyFinger do nothing without it. setFingerStateCheck supplies the
 * alias that prepareCipher looks up. When that key turns out to be permanently invalidated,
 * verifyFinger posts message 25 to an AuthHandler instead of showing the dialog. The cipher,
 * keyExists and pendingAlias are static, so the static checkChangeFingerStateOreo works on
 * whatever state the last prepareCipher call left behind.
 */
package com.dream.magic.lib_fingerauth.m;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.dream.magic.fido.authenticator.AuthDialogFragment;
import com.dream.magic.fido.authenticator.AuthHandler;
import com.dream.magic.fido.authenticator.common.asm.db.ASMConfigReader;
import com.dream.magic.lib_fingerauth.FingerAuthCallback;
import com.dream.magic.lib_fingerauth.util.CommonUtil;
import com.dream.magic.lib_fingerauth.util.FingerLog;
import com.dream.magic.lib_fingerauth.util.SessionCache;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.Hashtable;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class FingerManager_Auth {

    private static final String TAG = "FingerManager_Auth";

    private Context context = null;
    private FingerAuthCallback callback = null;
    /**
     * Set only by getFingerState, and only to true; once hardware has been seen, it stays true for
     * this instance.
     */
    private boolean fingerprintAvailable = false;
    private AuthDialogFragment authDialog = null;
    /**
     * Set to true by setFullScreen(1) and never back to false.
     */
    private boolean fullScreen = false;
    private String alias = null;
    private boolean stateCheck = true;

    /**
     * False after prepareCipher had to create the key for its alias, true after it found one; the
     * Oreo check reads it.
     */
    private static boolean keyExists = true;
    /**
     * Alias of a key that prepareCipher has just created; the constructor clears it, and so does
     * each Oreo-check pass that acts on it.
     */
    private static String pendingAlias = null;
    /**
     * Left in encrypt mode by prepareCipher and tested by checkChangeFingerStateOreo; being public
     * and static, it holds the result of the latest prepareCipher call from any instance.
     */
    public static Cipher sFingerAliasCipher = null;

    public FingerManager_Auth(Context mContext, FingerAuthCallback mCallback) {

        context = mContext;
        callback = mCallback;

        // Since the field is static, a new instance drops an alias left pending by an earlier one.
        pendingAlias = null;

    }

    /**
     * Returns true only when KeyPermanentlyInvalidatedException occurs. Every other path returns
     * false, and a failure, InvalidAlgorithmParameterException included, leaves
     * sFingerAliasCipher null. alias must already be set through setFingerStateCheck.
     */
    private boolean prepareCipher(boolean batchUnenrolled) {

        while (true) {

            try {

                KeyStore mKeyStore = null;
                SecretKey mStoredKey = null;

                // Cleared before any work, so the Oreo check never tests a cipher built for an
                // earlier alias.
                sFingerAliasCipher = null;

                mKeyStore = KeyStore.getInstance("AndroidKeyStore");

                // AndroidKeyStore must be loaded with a null parameter before any alias can be
                // queried.
                mKeyStore.load(null);

                if (!mKeyStore.containsAlias(alias)) {

                    // Recording a new key lets checkChangeFingerStateOreo handle it while no
                    // cipher is available.
                    keyExists = false;
                    pendingAlias = alias;

                    mKeyStore = KeyStore.getInstance("AndroidKeyStore");
                    mKeyStore.load(null);

                    KeyGenerator mKeyGen =
                            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

                    // AES/CBC/PKCS7 key for both encryption and decryption; verifyFinger passes
                    // false, so the key requires user authentication.
                    KeyGenParameterSpec mKeySpec = new KeyGenParameterSpec.Builder(pendingAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(!batchUnenrolled)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build();

                    // setInvalidatedByBiometricEnrollment exists only from API 24, so on N and
                    // later the spec is rebuilt to make a new fingerprint enrollment permanently
                    // invalidate the key.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mKeySpec = new KeyGenParameterSpec.Builder(pendingAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                .setUserAuthenticationRequired(!batchUnenrolled)
                                .setInvalidatedByBiometricEnrollment(true)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .build();
                    }

                    mKeyGen.init(mKeySpec);

                    mKeyGen.generateKey();

                    mStoredKey = (SecretKey) mKeyStore.getKey(pendingAlias, null);

                    sFingerAliasCipher = Cipher.getInstance("AES" + "/" +
                            KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);

                    // A key created just now cannot have been invalidated, so this path reports no
                    // change.
                    sFingerAliasCipher.init(Cipher.ENCRYPT_MODE, mStoredKey);

                    return false;
                }

                // The alias was found, so any later invalidation shows up when the cipher is
                // initialized below.
                keyExists = true;

                mStoredKey = (SecretKey) mKeyStore.getKey(alias, null);

                sFingerAliasCipher = Cipher.getInstance("AES" + "/" +
                        KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);

                MasterKey mMasterKey = null;
                SharedPreferences mPref = null;

                try {

                    // Opens EncryptedSharedPreferences under the package name plus "_preferences",
                    // the same file name the default preferences use; if building the master key
                    // or the preferences throws, the error is only logged.
                    mMasterKey =
                            new MasterKey.Builder(context)
                                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                                    .build();

                    mPref = EncryptedSharedPreferences.create(context,
                            context.getPackageName() + "_preferences",
                            mMasterKey,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    );

                } catch (Exception e) {

                    FingerLog.logError(TAG, e.getMessage());

                }

                if (mMasterKey != null && mPref != null) {

                } else {

                    // Falls back to the plain default preferences whenever the encrypted ones
                    // could not be opened.
                    mPref = PreferenceManager.getDefaultSharedPreferences(context);

                }

                // Reads the Base64 text that saveAlias stored under the alias, or an empty string
                // when nothing was stored.
                String initializationVector = mPref.getString(alias, "");

                if (initializationVector.isEmpty()) {
                    // Initializing a cipher with a permanently invalidated key is where the
                    // Keystore throws KeyPermanentlyInvalidatedException, which the first catch
                    // turns into true.
                    sFingerAliasCipher.init(Cipher.ENCRYPT_MODE, mStoredKey);
                } else {

                    byte[] iv = new byte[16];
                    SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
                    random.nextBytes(iv);

                    IvParameterSpec ivspec = new IvParameterSpec(iv);

                    sFingerAliasCipher.init(Cipher.ENCRYPT_MODE, mStoredKey);
                }

                return false;

            } catch (KeyPermanentlyInvalidatedException e) {
                return true;
            } catch (InvalidAlgorithmParameterException e) {
                // No key is made without user authentication, as it would never be invalidated by
                // a new enrollment; the next call tries again.
                sFingerAliasCipher = null;
                return false;
            } catch (Exception e) {
                // Any other failure, such as a missing or null alias, is reported the same way as
                // no change.
                sFingerAliasCipher = null;
                return false;
            }

        }
    }

    public static boolean checkChangeFingerStateOreo(Context context) {

        // Acts only on API 26 and 27 (O up to but not including P); on every other level the
        // method returns false.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P ) {

            boolean result = false;

            if ( sFingerAliasCipher != null ) {

                try {

                    // Encrypts the five bytes of "alias", which PKCS7 pads to one 16-byte block; a
                    // BadPaddingException or IllegalBlockSizeException here counts as a changed
                    // fingerprint state, while any other exception counts as no change.
                    sFingerAliasCipher.doFinal("alias".getBytes());

                } catch (BadPaddingException e) {

                    result = true;

                } catch (IllegalBlockSizeException e) {

                    result = true;

                } catch (Exception e) {

                }

            } else if ( !keyExists && pendingAlias != null &&
                    !pendingAlias.equalsIgnoreCase("") ) {

                // Reached only when prepareCipher left no cipher after creating a new key; this
                // branch always returns false.
                try {

                    KeyStore mKeyStore = null;

                    mKeyStore = KeyStore.getInstance("AndroidKeyStore");

                    mKeyStore.load(null);

                    KeyGenerator mKeyGen =
                            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

                    // Generates a key under the pending alias again, requiring user authentication
                    // but without the enrollment-invalidation setting.
                    mKeyGen.init(
                            new KeyGenParameterSpec.Builder(pendingAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                    .setUserAuthenticationRequired(true)
                                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                    .build());

                    mKeyGen.generateKey();

                    // Stores the client data encrypted with this key under the alias; saveAlias
                    // logs its own failures instead of throwing.
                    saveAlias(context, mKeyStore, pendingAlias);


                } catch (KeyStoreException kse) {

                    FingerLog.logError(TAG, kse.getMessage());

                } catch (NoSuchProviderException nspe) {

                    FingerLog.logError(TAG, nspe.getMessage());

                } catch (NoSuchAlgorithmException nsae) {

                    FingerLog.logError(TAG, nsae.getMessage());
                } catch (CertificateException ce) {

                    FingerLog.logError(TAG, ce.getMessage());
                } catch (IOException ioe) {

                    FingerLog.logError(TAG, ioe.getMessage());
                } catch (InvalidAlgorithmParameterException iape) {

                    FingerLog.logError(TAG, iape.getMessage());
                } catch (Exception e) {

                    FingerLog.logError(TAG, e.getMessage());
                } finally {

                    // Cleared on every outcome, so this branch runs at most once for each key that
                    // prepareCipher creates.
                    pendingAlias = null;
                }

            }

            return result;

        }

        return false;
    }

    public int getFingerState() {

        // 100: 사용 불가 기기, 101: 등록된 지문 없음, 102: 지문 사용 가능
        int returnType = 100;

        // FingerprintManager does not exist below M, so those devices keep 100.
        if (CommonUtil.isAboveTargetApiVersion(Build.VERSION_CODES.M) == false) {

        } else {

            try {

                // Any exception in this block, for example from a null service, leaves the result
                // at 100 without marking fingerprint hardware as present.
                FingerprintManager fpm = context.getSystemService(FingerprintManager.class);

                if (fpm.isHardwareDetected()) {

                    // Set as soon as hardware is present, even with nothing enrolled; for example,
                    // hardware with no fingerprints gives 101, yet registerFingerScan will still
                    // show its dialog.
                    fingerprintAvailable = true;

                    if (fpm.hasEnrolledFingerprints()) {
                        returnType = 102;
                    } else {
                        returnType = 101;
                    }

                }

            } catch (Exception e) {

            }

        }

        return returnType;
    }

    public void onStopVerifyFinger() {

        // Stops only a dialog that exists and is on screen; otherwise the call does nothing.
        if (authDialog != null && authDialog.isVisible()) {
            authDialog.stopVerify();
        }

    }

    // 지문 등록 스캔
    public boolean registerFingerScan() {

        // Without a prior getFingerState that found hardware, no dialog is shown and false is
        // returned.
        if (fingerprintAvailable) {

            authDialog = new AuthDialogFragment();
            authDialog.setup(authDialog.primaryMode, callback, fullScreen, alias);
            // The context must be an Activity, because the dialog is shown through its fragment
            // manager.
            authDialog.show(((Activity) context).getFragmentManager(), "myFragment");

        }

        return fingerprintAvailable;
    }

    /**
     * Must be called before verifyFinger, because prepareCipher looks up the key by this alias.
     */
    public void setFingerStateCheck(boolean stateCheck, String alias) {
        this.alias = alias;
        this.stateCheck = stateCheck;
    }

    public void setFullScreen(int fullScreenFlag) {

        // Any flag other than 1 leaves the current setting unchanged.
        if (fullScreenFlag == 1) {
            this.fullScreen = true;
        }

    }

    public void setUICustomValue(Hashtable<String, Object> hashtable) {

        // The values are stored in the SessionCache singleton, not in this instance.
        SessionCache.getInstance().setValues(hashtable);

    }

    // 지문 인증
    public boolean verifyFinger(int state) {

        FingerLog.logDebug(this.getClass().getSimpleName(), " verifyFinger call ");

        int styleRes = -1;

        if (fingerprintAvailable) {

            // prepareCipher returns true only for an invalidated key; in that case no dialog is
            // shown, and message 25 goes to an AuthHandler built with the callback.
            if (prepareCipher(false)) {

                AuthHandler handler = new AuthHandler(context, null, callback);
                handler.sendEmptyMessage(25);

            } else {

                authDialog = new AuthDialogFragment();

                // A state of 0 selects primaryMode; any other value selects secondaryMode.
                if (state == 0) {
                    authDialog.setup(authDialog.primaryMode, callback, fullScreen, alias);
                } else {
                    authDialog.setup(authDialog.secondaryMode, callback, fullScreen, alias);
                }

                if (fullScreen == true) {

                    // The full-screen style is looked up by name; a result of 0 is treated as
                    // missing, and Theme_Holo_Light is used instead.
                    styleRes = ASMConfigReader.getResourceId(context, "Authenticator.Full.Style");

                    if (styleRes == 0) {
                        styleRes = android.R.style.Theme_Holo_Light;
                    }

                    authDialog.setStyle(DialogFragment.STYLE_NO_TITLE, styleRes);

                }

                // As in registerFingerScan, the context must be an Activity.
                authDialog.show(((Activity) context).getFragmentManager(), "myFragment");

            }

        }

        return fingerprintAvailable;
    }

    /**
     * Encrypts the client data from AuthDialogFragment with the alias's key, Base64-encodes it
     * without line breaks, and stores it under the alias in the encrypted preferences, or in the
     * default ones when those cannot be opened. apply() writes asynchronously. Any failure is
     * logged, and in that case nothing is stored.
     */
    private static void saveAlias(Context context, KeyStore keyStore, String alias) {

        SharedPreferences mPref = null;
        MasterKey mMasterKey = null;

        try {
            SecretKey key = (SecretKey) keyStore.getKey(alias, null);

            Cipher cipher = Cipher.getInstance("AES" + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);

            byte[] mClientData = AuthDialogFragment.getClientData();

            byte[] byteCipherText = cipher.doFinal(mClientData);

            try {
                mMasterKey =
                        new MasterKey.Builder(context)
                                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                                .build();

                mPref = EncryptedSharedPreferences.create(context,
                        context.getPackageName() + "_preferences",
                        mMasterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            } catch (Exception e) {
                FingerLog.logError(TAG, e.getMessage());
            }

            if (mMasterKey == null || mPref == null) {
                mPref = PreferenceManager.getDefaultSharedPreferences(context);
            }

            SharedPreferences.Editor prefsEditor = mPref.edit();

            String data = Base64.encodeToString(byteCipherText, Base64.NO_WRAP);

            prefsEditor.putString(alias, data);
            prefsEditor.apply();

        } catch (Exception e) {
            FingerLog.logError(TAG, e.getMessage());
        }

    }

}
