/*
 * Holds the keypad input for one field as bytes in KeypadCipher's transformed form and derives the
 * on-screen text from them. Each key press or delete recovers the working bytes with
 * transform(..., false), edits them and stores transform(..., true) in encryptedLiveData. It then
 * mirrors the bytes and the masked text into result. buildMaskedText rebuilds maskedData from
 * every new value according to maskingMode. Button actions hand the same result object to
 * clickListener or, failing that, to resultCallback, and working copies are zero-filled after use.
 */
package com.soltato.magicvkeypad

import android.content.Context
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import java.security.SecureRandom
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class MagicVKeypadViewModel : ViewModel() {

    public var result: MagicVKeypadResult = MagicVKeypadResult()

    /**
     * Read each time maskedData is rebuilt, so changing it affects only later input.
     */
    public var maskingMode: Int = 1002

    internal val encryptedLiveData: MutableLiveData<ByteArray?> = MutableLiveData<ByteArray?>()
    /**
     * Rebuilt by buildMaskedText for every new value of encryptedLiveData.
     */
    public val maskedData: LiveData<String?>
    /**
     * Only used in mode 1003; each new value cancels the previous job.
     */
    private var maskingJob: Job? = null

    public var clickListener: MagicVKeypadClickListener? = null

    public var resultCallback: ((MagicVKeypadResult) -> Unit)? = null

    public var selectedId: Int? = null
    /**
     * Writes go through to result, so the dispatched object carries the field name.
     */
    public var fieldName: String? = result.getFieldName()
        set(fieldName) {
            field = fieldName
            result.setFieldName(fieldName)
        }

    public val secureStore: ResultCallback = KeypadViewModelCallback(this)

    public var statusLiveData: MutableLiveData<Int> = MutableLiveData<Int>(0)

    init {
        // The lambda reads the maskingMode property at call time, which decryptInput relies on
        // when it switches modes around setEncryptedValue.
        maskedData = Transformations.switchMap<ByteArray?, String?>(encryptedLiveData, Function { encData ->
            buildMaskedText(maskingMode, encData)
        })
    }

    // Removes the last entered byte, masking all input while the value is rebuilt
    public fun decryptInput() {
        val encData: ByteArray? = encryptedLiveData.getValue()
        if (encData != null) {
            // The mode is restored after the rebuild, so later keys display as before.
            val savedMode: Int = maskingMode
            maskingMode = 1001
            val keypadCipher: KeypadCipher = KeypadCipher.instance
            val decData: ByteArray = keypadCipher.transform(encData, false)
            // An empty input is left as it is; only its scratch copy is wiped.
            if (decData.isNotEmpty()) {
                val trimmed: ByteArray = decData.copyOfRange(0, decData.size - 1)
                decData.fill(0)
                setEncryptedValue(keypadCipher.transform(trimmed, true))
                trimmed.fill(0)
            } else {
                decData.fill(0)
            }
            maskingMode = savedMode
        }
    }

    public fun isSecureReady(): Boolean = isEncodeOutput()

    public val isPublicKeySet: Boolean get() = KeypadCipher.publicKeyBytes != null

    public fun isEncodeOutput(): Boolean {
        return KeypadCipher.instance.encodeOutput
    }

    /**
     * Returns null whenever selectedId is set. Without live input it returns whatever result
     * already holds. When encodeOutput is on, the working bytes are encrypted through secureStore
     * and stored in result; otherwise result keeps the transformed bytes copied in by
     * setEncryptedValue.
     */
    public fun getEncryptedBytes(): ByteArray? {
        if (selectedId == null) {
            val encData: ByteArray = encryptedLiveData.getValue() ?: return result.getEncData()

            val keypadCipher: KeypadCipher = KeypadCipher.instance
            if (keypadCipher.encodeOutput) {
                val rawData: ByteArray = keypadCipher.transform(encData, false)
                // This local result shadows the property, hence this.result below.
                val result: ByteArray? = keypadCipher.encrypt(rawData, secureStore)
                rawData.fill(0)
                this.result.setEncData(result)
            }
        } else {
            return null
        }
        return result.getEncData()
    }

    public fun commitEncryption() {
        // Runs before dispatch, so the listener sees the freshly encrypted data in result.
        getEncryptedBytes()
        dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_OK_BUTTON)
    }

    public fun onClearClick() {
        // false keeps the listeners and field name, so the cancel event that follows can still be
        // delivered.
        reset(false)
        dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_CANCEL_BUTTON)
    }

    public fun onDeleteClick() {
        val text: String? = maskedData.getValue()
        // Delete and reset do nothing while the masked text is null or empty.
        if (text != null && !text.isEmpty()) {
            decryptInput()
            dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_REMOVE_BUTTON)
        }
    }

    public fun onResetClick() {
        val text: String? = maskedData.getValue()
        if (text != null && !text.isEmpty()) {
            reset(false)
            dispatchButtonType(MagicVKeypadType.MAGICVKEYPAD_TYPE_ALL_REMOVE_BUTTON)
        }
    }

    // Stored key bytes are offset by 128
    private fun unmaskBytes(data: ByteArray): ByteArray {

        for (i: Int in data.indices) {
            // Works in place: the argument itself is changed and returned.
            data[i] = (data[i] - 128).toByte()
        }

        return data
    }

    private fun setEncryptedValue(encData: ByteArray?) {
        encryptedLiveData.setValue(encData)
        // maskedData is read right after setValue, so result gets whatever masked text it holds at
        // that moment.
        copyToResult(encryptedLiveData, maskedData)
    }

    internal fun copyToResult(encData: MutableLiveData<ByteArray?>, result: LiveData<String?>) {
        this.result.setEncData(encData.value)
        this.result.setMaskingData(result.value)
    }

    /**
     * Returns a random string as long as raw, drawn from 65 characters (digits, both letter cases
     * and +=/); for a masked text of three characters that is three random characters. Null or
     * empty input gives null.
     */
    private fun generateDummyData(raw: String?): String? {
        var dummyData: String? = null
        if (raw != null && !raw.isEmpty()) {
            val dummyString: StringBuilder = StringBuilder()
            val secureRandom: SecureRandom = SecureRandom()

            for (c: Int in 0..9) {
                dummyString.append(c)
            }

            for (c: Char in 'a'..'z')
                dummyString.append(c)

            for (c: Char in 'A'..'Z')
                dummyString.append(c)

            dummyString.append("+")
            dummyString.append("=")
            dummyString.append("/")

            dummyData = ""
            for (i: Int in raw.indices) {
                dummyData += dummyString.get(secureRandom.nextInt(dummyString.length))
            }

            dummyString.delete(0, dummyString.length)
        }
        return dummyData
    }

    public fun setupCipher(context: Context, name: String): Int {
        return KeypadCipher.instance.verifyPackage(context, name, secureStore)
    }

    public fun appendByte(b: Byte) {
        // With no stored input the new array is just [b]; otherwise decoded [x, y] becomes [x, y,
        // b].
        var result: ByteArray = byteArrayOf(0)
        val encData: ByteArray? = encryptedLiveData.getValue()
        if (encData != null) {
            val decData: ByteArray = KeypadCipher.instance.transform(encData, false)
            result = ByteArray(decData.size + 1)
            for (i: Int in result.indices) { result[i] = 0 }
            for (i: Int in decData.indices) {
                result[i] = decData.get(i)
            }
            decData.fill(0)
        }
        result[result.size - 1] = b
        // Replacing the stored value triggers the maskedData rebuild.
        setEncryptedValue(KeypadCipher.instance.transform(result, true))
        result.fill(0)
    }

    /**
     * The button type is written into result first; the listener wins when both are set, and
     * neither is called when both are null.
     */
    public fun dispatchButtonType(buttonType: Int) {
        result.setButtonType(buttonType)

        if (clickListener != null) {
            clickListener?.onMagicVKeypadClick(result)
        } else if (resultCallback != null) {
            resultCallback?.invoke(result)
        }
    }

    public fun encryptInput(dataString: String, password: Boolean) {
        val keypadCipher: KeypadCipher = KeypadCipher.instance

        keypadCipher.initialize(dataString, password, secureStore)
    }

    /**
     * Returns working bytes with the 128 offset already removed.
     */
    public fun decryptBytes(data: ByteArray): ByteArray {
        val keypadCipher: KeypadCipher = KeypadCipher.instance
        val decData: ByteArray = (keypadCipher.transform(data, false))
        return unmaskBytes(decData)
    }

    /**
     * Returns a fresh LiveData per value for switchMap. Example in mode 1002 with three bytes: two
     * dots followed by the last byte minus 128 as a character. An unlisted mode yields an empty
     * string; null input yields null text and null dummy data.
     */
    private fun buildMaskedText(maskingMode: Int, encData: ByteArray?): LiveData<String?> {
        val maskingResult: MutableLiveData<String?> = MutableLiveData<String?>()
        // Held in a Ref so KeypadMaskCoroutine can update the same text after this method returns.
        val maskedLen: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
        maskedLen.element = ""
        if (encData != null) {
            // 1000: plain text, 1001: fully masked, 1002/1003: all but the last character masked
            when (maskingMode) {
                1000 -> {
                    val plainBytes: ByteArray = KeypadCipher.instance.transform(encData, false)
                    unmaskBytes(plainBytes)
                    val inputStr: String = String(plainBytes, Charsets.UTF_8)

                    maskedLen.element = inputStr
                    plainBytes.fill(0)
                }
                1001 -> {
                    val rawBytes: ByteArray = KeypadCipher.instance.transform(encData, false)
                    // Only the byte count is used, one dot per byte.
                    for (item: Int in 0 until rawBytes.size) {
                        maskedLen.element = maskedLen.element + "\u25cf"
                    }
                }
                1002, 1003 -> {
                    val extraBytes: ByteArray = KeypadCipher.instance.transform(encData, false)

                    if (extraBytes.size > 1) {
                        for (idx: Int in extraBytes.indices.drop(1)) {
                            maskedLen.element = maskedLen.element + "\u25cf"
                        }
                    }

                    maskedLen.element =
                        maskedLen.element + (extraBytes.last() - 128).toByte().toInt().toChar()

                    extraBytes.fill(0)
                }
            }
            if (maskingMode == 1003) {
                maskingJob?.cancel()
                // Runs on the main dispatcher in a scope not tied to this ViewModel, so it is
                // cancelled explicitly here, in reset and in onCleared.
                maskingJob = CoroutineScope(Dispatchers.Main).launch {
                    KeypadMaskCoroutine(maskedLen as Ref.ObjectRef<String>, encData, maskingResult as MutableLiveData<String>, this@MagicVKeypadViewModel).run(this)
                }
            }
        } else {
            maskedLen.element = null
        }
        maskingResult.value = maskedLen.element
        // Dummy data follows the length of the displayed text, not of the input bytes.
        result.setDummyData(generateDummyData(maskedLen.element))

        return maskingResult
    }

    public fun reset(clearListener: Boolean) {
        // The job is cancelled here only in mode 1003.
        if (maskingMode == 1003) {
            maskingJob?.cancel()
        }
        val liveData: ByteArray? = encryptedLiveData.getValue()
        if (liveData != null) {
            // The live array is zeroed before it is dropped.
            liveData.fill(0)
        }
        // setValue applies immediately, like the result fields below.
        encryptedLiveData.setValue(null)
        // result may hold a different array from the live one, such as the output of encryption,
        // so it is wiped separately.
        if (result.getEncData() != null && result.getEncData()?.isEmpty() == false) {
            result.getEncData()?.fill(0)
        }
        result.setEncData(null)
        result.setMaskingData(null)
        result.setDummyData(null)
        result.setButtonType(11)

        // true also drops the field name and both listeners and calls finalizeCipher.
        if (clearListener) {
            result.setFieldName(null)
            clickListener = null
            resultCallback = null

            KeypadCipher.instance.finalizeCipher()
        }
    }

    override fun onCleared() {
        maskingJob?.cancel()
        super.onCleared()
    }

}
