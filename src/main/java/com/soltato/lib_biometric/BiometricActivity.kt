/*
 * Runs one biometric prompt that either encrypts data under a newly generated Android Keystore AES
 * key or decrypts data with an existing key, then reports the outcome through a static callback
 * and closes. onCreate reads the mode, data, block size and key alias from the intent, then builds
 * and initialises a CBC cipher. It hands that cipher to BiometricPrompt as a CryptoObject, and the
 * cipher runs only in onAuthenticationSucceeded. Each reported outcome goes through sendResult,
 * which invokes the callback stored on the companion and then finishes the activity.
 */
package com.soltato.lib_biometric

import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.soltato.lib_biometric.util.CommonUtil
import com.soltato.lib_biometric.util.TraceBiometric
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlin.properties.Delegates

@RequiresApi(Build.VERSION_CODES.R)
class BiometricActivity : AppCompatActivity() {
    private val tag: String = BiometricAuthenticate::class.java.simpleName

    companion object {
        val KEY_ENROLL = "enroll"
        val KEY_IN_CRYPTO_DATA = "inCryptoData"
        val KEY_KEY_BLOCK_SIZE = "keyBlockSize"
        val KEY_ALIAS_KEY_STORE = "aliasKeyStore"

        /**
         * Held in the companion, so it is shared by every instance; because it is lateinit,
         * setCallbackResult must be called before the activity is launched or sendResult throws.
         */
        private lateinit var callbackResult: (result: Int, outCryptoData: ByteArray?) -> Unit
        fun setCallbackResult(function: (result: Int, outCryptoData: ByteArray?) -> Unit) {
            callbackResult = function
        }
    }

    private var enroll:Boolean by Delegates.notNull<Boolean>()
    private lateinit var cryptoData:ByteArray
    private var keyBlockSize:Int by Delegates.notNull<Int>()

    private lateinit var biometricPrompt: BiometricPrompt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enroll = intent.getBooleanExtra(KEY_ENROLL, false)
        // Missing data becomes an empty array rather than null, so doFinal always receives an
        // array.
        cryptoData = intent.getByteArrayExtra(KEY_IN_CRYPTO_DATA) ?: "".toByteArray()
        keyBlockSize = intent.getIntExtra(KEY_KEY_BLOCK_SIZE, 16)
        val aliasKeyStore = intent.getStringExtra(KEY_ALIAS_KEY_STORE) ?: ""

        // The random block lets decryption use any IV, because in CBC a wrong IV only corrupts the
        // first plaintext block, which is the block dropped later. For example, with keyBlockSize
        // 16 and 10 data bytes, 26 bytes are encrypted and PKCS7-padded to 32; decrypting those 32
        // yields 26 bytes, and copyOfRange(16, 26) returns the original 10.
        if (enroll) {
            val iv = CommonUtil.generateRandom(keyBlockSize)
            cryptoData = iv + cryptoData
        }

        val executor = ContextCompat.getMainExecutor(this)

        biometricPrompt = BiometricPrompt(
            this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    TraceBiometric.e(tag, "errorCode: ${errorCode}, errString: ${errString}")
                    sendResult(errorCode, null)
                }

                // A rejected biometric only logs; the prompt stays open for another try and no
                // result is sent.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    TraceBiometric.d(tag, "called")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    var outCryptoData: ByteArray? = null

                    try {
                        val cryptoObject = result.cryptoObject
                        val cipher = cryptoObject?.cipher

                        // The cipher was initialised in onCreate but is usable only after
                        // authentication, because the key requires user authentication. If the
                        // result carries no cipher, outCryptoData stays null and success is still
                        // reported with null data.
                        outCryptoData = cipher?.doFinal(cryptoData)
                    } catch (t: Throwable) {
                        TraceBiometric.e(tag, TraceBiometric.getExceptionString(t))
                        // Key invalidation gets its own code; every other exception maps to 7002.
                        if (t is KeyPermanentlyInvalidatedException) {
                            sendResult(7014, null)
                        } else {
                            sendResult(7002, null)
                        }
                        return
                    }

                    // The leading random block is dropped after decryption
                    if (!enroll) {
                        outCryptoData = outCryptoData?.copyOfRange(keyBlockSize, outCryptoData.size)
                    }

                    sendResult(0, outCryptoData)
                }
            })

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

        val secretKey = run {
            if (enroll) {
                val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                keyGenerator.init(KeyGenParameterSpec.Builder(aliasKeyStore,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setRandomizedEncryptionRequired(false)
                    .setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true)
                    .build())
                keyGenerator.generateKey()
            } else {
                loadSecretKey(aliasKeyStore)
            }
        }

        // A fresh random IV serves both modes; the IV is not kept with the output, because the
        // discarded first block makes it unnecessary.
        val ivSpec = IvParameterSpec(CommonUtil.generateRandom(keyBlockSize))

        try {
            if (enroll) {
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
            } else {
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
            }
        } catch (t: Throwable) {
            TraceBiometric.e(tag, TraceBiometric.getExceptionString(t))
            if (t is KeyPermanentlyInvalidatedException) {
                sendResult(7014, null)
            } else {
                sendResult(7002, null)
            }
            // Returning here means the prompt is never shown, since sendResult has already
            // finished the activity.
            return
        }


        val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
            // Strings are looked up by name in the app's package, so these resource names must
            // exist; an unknown name gives id 0, and getString then throws.
            setTitle(resources.getString(getStringResId("bio_title")))
            setSubtitle(resources.getString(getStringResId("bio_subtitle")))
            setDescription(resources.getString(getStringResId("bio_descrption")))
            setNegativeButtonText(resources.getString(getStringResId("bio_negative_button_text")))
            setAllowedAuthenticators(BIOMETRIC_STRONG)

        }.build()

        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    private fun sendResult(result: Int, outCryptoData: ByteArray?) {
        // Raw codes, meaning 0, prompt error codes, 7002 and 7014, are converted by
        // BiometricAuthenticate.getConvertResult before they reach the callback.
        callbackResult(BiometricAuthenticate.getConvertResult(result), outCryptoData)

        finish()
    }

    private fun getStringResId(strId: String) =
        resources.getIdentifier(strId, "string", packageName)

    /**
     * Returns null when the alias has no entry or the keystore lookup throws; the exception is
     * only logged.
     */
    private fun loadSecretKey(aliasKeyStore: String): SecretKey? {
        var secretKey:SecretKey? = null

        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val key = keyStore.getKey(aliasKeyStore, null)

            if (key != null) {
                secretKey = key as SecretKey
            }

        } catch (t: Throwable) {
            TraceBiometric.e(tag, TraceBiometric.getExceptionString(t))
        }

        return secretKey
    }
}
