/*
 * Checks that strong biometrics are usable and then starts BiometricActivity with the crypto
 * input, block size and keystore alias. The caller's callback is registered with BiometricActivity
 * before the activity starts. getConvertResult turns framework status codes into this library's
 * states for both the availability check and the prompt result. The overload without input data
 * manages a per-alias secret in encrypted preferences. On enroll it sends 48 fresh random bytes
 * and saves the activity's output under the alias; on verify it sends that saved value back.
 */
package com.soltato.lib_biometric

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.soltato.lib_biometric.util.CommonUtil
import com.soltato.lib_biometric.util.TraceBiometric

@RequiresApi(Build.VERSION_CODES.R)
class BiometricAuthenticate(private val context: Context) {
    companion object {
        private val tag = BiometricAuthenticate::class.java.simpleName
        const val BIO_STATE_SUCCESS = 0
        const val BIO_STATE_NO_HARDWARE = -1
        const val BIO_STATE_FAIL = 7001
        const val BIO_STATE_CANCEL = 999
        const val BIO_STATE_CRYPTO_ERROR = 7002
        const val BIO_STATE_NONE_ENROLLED = 7006
        const val BIO_STATE_CHANGE = 7014
        // Maps biometric framework codes to this library's states; unknown codes below 7000 are shifted by 7200
        fun getConvertResult(result: Int): Int{
            // state starts as the raw code, so in the else branch codes of 7000 and above pass
            // through unchanged while any lower unlisted code, negatives included, is shifted; for
            // example an unlisted 5 becomes 7205.
            var state = result
            TraceBiometric.d(tag, "result: $result")
            state = when(result) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    BIO_STATE_SUCCESS
                }
                BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                    BIO_STATE_NONE_ENROLLED
                }
                BiometricPrompt.ERROR_HW_UNAVAILABLE,
                BiometricPrompt.ERROR_HW_NOT_PRESENT -> {
                    BIO_STATE_NO_HARDWARE
                }
                BiometricPrompt.ERROR_TIMEOUT,
                BiometricPrompt.ERROR_USER_CANCELED,
                BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    BIO_STATE_CANCEL
                }
                BiometricPrompt.ERROR_LOCKOUT -> {
                    BIO_STATE_FAIL
                }
                else -> {
                    if(result < 7000) {
                        result + 7200
                    }else {
                        state
                    }
                }
            }
            return state
        }
    }
    /**
     * Sent with every request as the activity's block size extra; it is not read anywhere else
     * here.
     */
    private val blockSize = 16
    /**
     * Stays null if the encrypted store could not be opened; the enroll and verify flows below
     * must cope with that.
     */
    var preferences: SharedPreferences? = null
    init {
        // The store is named after the package, with keys encrypted by AES256-SIV and values by
        // AES256-GCM. Any failure is only logged, so construction never throws from here.
        try {
            val masterKey = MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()
            preferences = EncryptedSharedPreferences.create(
                    context,
                    "${context.packageName}_preferences",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        } catch (e: Exception) {
            TraceBiometric.e(tag, e.message)
        }
    }

    /**
     * If strong biometrics are unavailable, the callback runs at once with the mapped code and
     * null data and no activity is launched. Otherwise the result comes later through the callback
     * registered below.
     */
    fun authenticate(alias: String, enroll: Boolean, cryptoData: ByteArray, callback: (Int, ByteArray?) -> Unit) {
        val canAuthenticate = canAuthenticate()
        if(canAuthenticate != BiometricAuthenticate.BIO_STATE_SUCCESS) {
            callback(canAuthenticate, null)
            return
        }
        val intent = Intent(context, BiometricActivity::class.java)
        intent.putExtra(BiometricActivity.KEY_ENROLL, enroll)
        intent.putExtra(BiometricActivity.KEY_IN_CRYPTO_DATA, cryptoData)
        intent.putExtra(BiometricActivity.KEY_KEY_BLOCK_SIZE, blockSize)
        intent.putExtra(BiometricActivity.KEY_ALIAS_KEY_STORE, alias)
        // Registered before startActivity so the callback is in place by the time the activity
        // starts.
        BiometricActivity.setCallbackResult(callback)
        context.startActivity(intent)
    }
    /**
     * Only BIOMETRIC_STRONG authenticators count, so a device with just weak biometrics or a
     * screen lock does not report success.
     */
    fun canAuthenticate(): Int {
        val biometricManager = BiometricManager.from(context)
        return getConvertResult(biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG))
    }

    fun authenticate(alias: String, enroll: Boolean, cryptoData: ByteArray, back: BiometricCallBack) {
        authenticate(alias, enroll, cryptoData) { result, resultData ->
            back.onAuthentication(result, resultData)
        }
    }
    fun authenticate(alias: String, enroll: Boolean, back: BiometricCallBack){
        val constant =  if (enroll) {
            // The secret is 48 random bytes, and it is what the enroll caller finally receives.
            CommonUtil.generateRandom(48)
        } else {
            // If the alias was never enrolled or the store is null, this decodes an empty string
            // to an empty array, which is still sent to the activity.
            Base64.decode(preferences?.getString(alias, "") ?: "", Base64.NO_WRAP)
        }
        authenticate(alias, enroll, constant) { result, resultData ->
            if(enroll) {
                val editor = preferences?.edit()
                // The activity's output is saved only on success and only when the store exists;
                // apply() writes asynchronously.
                if (editor != null && result == BIO_STATE_SUCCESS) {
                    editor.putString(alias, Base64.encodeToString(resultData, Base64.NO_WRAP))
                    editor.apply()
                }
                // Enroll reports the random secret rather than the activity's output. A success
                // that could not be saved becomes BIO_STATE_CRYPTO_ERROR (7002), and other results
                // pass through unchanged.
                back.onAuthentication(if (editor == null && result == BIO_STATE_SUCCESS) BIO_STATE_CRYPTO_ERROR else result, constant)
            } else {
                // Verify hands the activity's output data straight to the caller.
                back.onAuthentication(result, resultData)
            }
        }

    }
}
