/*
 * Reports whether a biometric-bound Android Keystore key is still usable, and stores an encrypted
 * value under an alias in shared preferences. isChangedState checks the API level, loads
 * AndroidKeyStore, looks up the alias, and asks getFingerprintStatus whether fingerprints are
 * enrolled. It then tries to initialise a cipher with the key, and the Keystore's
 * KeyPermanentlyInvalidatedException becomes STATE_CHANGED. setFingerPrintState encrypts
 * AuthCore.getChainEncData() with the shared FingerManager_Auth.sFingerAliasCipher and writes it
 * as Base64 to preferences. Once the keystore has loaded, it calls AuthCore.clear() whether or not
 * the write succeeded.
 */
package com.dream.magic.fido.authenticator.finger.etc;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.PreferenceManager;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.dream.magic.fido.authenticator.auth.AuthCore;
import com.dream.magic.fido.authenticator.common.auth.utility.RawKeyHandle;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.lib_fingerauth.m.FingerManager_Auth;
import com.dream.magic.lib_fingerauth.util.CommonUtil;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * 지문 생체인증 변경 여부
 *
 */
public class SecurityStore {
    private static final String TAG = RawKeyHandle.class.getSimpleName();

    /**
     * Codes returned by both public methods; 1000 is also what a caller gets when the API level is
     * 21 or lower.
     */
    public static int STATE_NOT_SUPPORT_DEVICE  = 1000; // 생체인증 미지원
    public static int STATE_NOT_REGI_STATE      = 1001; // 미 등록 상태
    public static int STATE_CHANGED             = 1002; // 생체정보 변경에 의한 무효화
    public static int STATE_NORMAL              = 1003; // 정상

    private Context mContext;

    public SecurityStore(Context context){
        mContext = context;
    }

    /*
     *  -1: 미지원, 100: 하드웨어만 존재, 200: 지문 등록됨
     */
    private int getFingerprintStatus() {
        // Stays -1 when there is no fingerprint hardware or when any exception is thrown, for
        // example a null manager on a device without the service; 100 means hardware but no
        // enrolled fingerprint.
        int iRet = -1;
        try {
            FingerprintManager fingerprintManager = mContext.getSystemService(FingerprintManager.class);
            if (fingerprintManager.isHardwareDetected()) {
                if (fingerprintManager.hasEnrolledFingerprints())
                    iRet = 200;
                else
                    iRet = 100;
            }
        } catch(Exception e) {
            return iRet;
        }
        return iRet;
    }

    /**
     * 지정된 타입의 키가 생체인증 변경에 따라 무효화 되었는지 체크한다.
     * @param keyAlias 키 별칭
     * @return 상태 값
     */
    public int isChangedState(String keyAlias) {
        int iRet = STATE_NOT_SUPPORT_DEVICE;

        // On API 21 or lower the keystore is not touched and 1000 is returned.
        if(CommonUtil.getAPIVersion() <= 21)
            return iRet;

        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore has to be loaded, with a null parameter, before aliases or keys can
            // be read.
            ks.load(null);

            if(!ks.containsAlias(keyAlias)) {
                iRet = STATE_NOT_REGI_STATE;
            } else {
                // With no enrolled fingerprint (100) or no hardware (-1), an existing key is
                // reported as changed without trying it.
                if(getFingerprintStatus() == 200) {
                    SecretKey key = (SecretKey) ks.getKey(keyAlias, null);
                    Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                    // Initialising the cipher is the test itself, and the cipher is never used
                    // afterwards. The key must accept AES/CBC/PKCS7; if init fails with anything
                    // other than invalidation, iRet keeps 1000.
                    cipher.init(Cipher.ENCRYPT_MODE, key);
                    iRet = STATE_NORMAL;
                } else {
                    iRet = STATE_CHANGED;
                }
            }
        } catch (KeyPermanentlyInvalidatedException e) {
            // This catch must come before the InvalidKeyException catch, because
            // KeyPermanentlyInvalidatedException is a subclass of it.
            iRet = STATE_CHANGED;
        } catch (KeyStoreException e) {
            // The remaining failures are only logged, so the method returns
            // STATE_NOT_SUPPORT_DEVICE (1000) even when the alias exists.
            FidoLogger.error(TAG, e.getMessage());
        } catch (CertificateException | NoSuchAlgorithmException | IOException e) {
            FidoLogger.error(TAG, e.getMessage());
        } catch (UnrecoverableKeyException e) {
            FidoLogger.error(TAG, e.getMessage());
        } catch (NoSuchPaddingException e) {
            FidoLogger.error(TAG, e.getMessage());
        } catch (InvalidKeyException e) {
            FidoLogger.error(TAG, e.getMessage());
        } catch (Exception e) {
            FidoLogger.error(TAG, e.getMessage());
        }

        return iRet;
    }

    public int setFingerPrintState(String alias){
        int iRet = STATE_NOT_SUPPORT_DEVICE;
        if(CommonUtil.getAPIVersion() <= 21) return iRet;

        // Without enrolled fingerprints, or with a null alias, nothing is stored and 1000 is
        // returned.
        if(getFingerprintStatus() == 200 && alias != null) {
            try {
                KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                ks.load(null);
                // STATE_NORMAL is set as soon as the keystore loads, so a failure while encrypting
                // or writing below is logged but still returns 1003.
                iRet = STATE_NORMAL;

                SharedPreferences sharedPref = null;

                try {
                    // sFingerAliasCipher must already be initialised elsewhere; otherwise the
                    // exception is logged, nothing is written, and AuthCore is still cleared.
                    byte[] encData = FingerManager_Auth.sFingerAliasCipher.doFinal(AuthCore.getChainEncData());

                    MasterKey masterKey = null;

                    try {
                        masterKey = new MasterKey.Builder(mContext).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
                        // The file name is the one PreferenceManager uses for default preferences,
                        // so the fallback below writes to a file with the same name but without
                        // encryption.
                        sharedPref = EncryptedSharedPreferences.create(mContext, mContext.getPackageName() + "_preferences", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    } catch(Exception ex) {
                        FidoLogger.error(TAG, ex.getMessage());
                    }

                    // 암호화 저장소를 만들지 못하면 기본 저장소를 사용한다.
                    if(masterKey == null || sharedPref == null){
                        sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
                    }

                    SharedPreferences.Editor prefsEditor = sharedPref.edit();

                    // NO_WRAP keeps the Base64 on one line, and an earlier value under the same
                    // alias is replaced.
                    prefsEditor.putString(alias, Base64.encodeToString(encData, Base64.NO_WRAP));
                    // apply() commits to memory at once and writes to disk in the background,
                    // without reporting failure.
                    prefsEditor.apply();
                } catch (Exception e) {
                    FidoLogger.error(TAG, e.getMessage());
                } finally {
                    FidoLogger.info(TAG, "AuthCore.clear() call");
                    // Runs whether the write succeeded or threw, so the chain data from AuthCore
                    // cannot be stored a second time after this call.
                    AuthCore.clear();
                }
            } catch (Exception ex) {

            }
        }

        return iRet;
    }
}
