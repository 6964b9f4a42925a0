/*
 * Holds the keypad's encryption state in a process-wide singleton and builds encrypted packets
 * from keypad input. `initialize` stores the decoded RSA public key and the output mode.
 * `verifyPackage` checks this app's package name against a list that the embedded RSA key
 * recovers, and it creates the 32-byte session key only when that check returns 0. `transform`
 * uses the session key for AES, while `encrypt` uses a fresh per-packet salt and the stored public
 * key. `finalizeCipher` wipes all of this state, so the same sequence must be repeated before the
 * next use.
 */
package com.soltato.magicvkeypad

import android.content.Context
import android.util.Base64
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 암호화 및 복호화 수행은 Hybrid Encrypt 기준입니다.
 */
internal object KeypadCipher {

    /**
     * `keyOption1` in preferences is compared with these values; only an exact 200 skips
     * verification.
     */
    private val optionDefault = 201
    private val optionEnabled = 200
    /**
     * Created lazily by `verifyPackage`: bytes 0..15 are the AES key and bytes 16..31 the IV for
     * `transform`.
     */
    private var sessionKey: ByteArray? = null
    var publicKeyBytes: ByteArray? = null
    /**
     * When true, `encrypt` RSA-wraps the packet and then Base64-encodes it; when false, it returns
     * the unwrapped packet.
     */
    var encodeOutput = false
    val instance: KeypadCipher get() = this

    /**
     * Reports 2002 for a blank key or a key that does not decode, and sends no callback on
     * success; if decoding throws, the earlier `publicKeyBytes` and `encodeOutput` stay unchanged.
     */
    fun initialize(publicKey: String, isEncode: Boolean, callback: ResultCallback) {
        if (publicKey.isEmpty() || publicKey.isBlank()) {
            callback.onKeyPressed(2002)
            return
        }

        val result = runCatching {
            publicKeyBytes = base64Decode(publicKey)
            encodeOutput = isEncode
        }
        result.onFailure {
            callback.onKeyPressed(2002)
            MagicVKeypadLogger.debug(it.stackTraceToString())
        }
    }

    /**
     * Zeroes the arrays in place before dropping them, so earlier references also see zeros.
     */
    fun finalizeCipher() {
        sessionKey?.fill(0)
        sessionKey = null

        publicKeyBytes?.fill(0)
        publicKeyBytes = null

        encodeOutput = false

        MagicVKeypadLogger.debug("Cipher Finalized")
    }

    private fun generateSessionKey() {
        sessionKey = ByteArray(32)
        val random: Random = SecureRandom()
        sessionKey?.forEachIndexed { i, _ ->
            sessionKey?.set(i, random.nextInt(256).toByte())
        }
    }

    private fun checkOptionEnabled(context: Context): Boolean {
        val pref = context.getSharedPreferences("DS_Keypad", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.apply()
        val result = runCatching {
            pref.getInt("keyOption1", optionDefault)
        }
        // A read failure or a missing entry yields 201, so verification runs by default.
        return result.getOrDefault(optionDefault) == optionEnabled
    }

    /**
     * Status codes: 0 means skipped or matched, 1 means keyData is not Base64, 2 means no entry
     * matched, 3 means no package name, and 4 means RSA decryption failed; the same value goes to
     * `onKeyReleased` and is returned.
     */
    fun verifyPackage(context: Context, keyData: String, callback: ResultCallback): Int {

        var status = 1 // 키 데이터 디코딩 실패
        if (checkOptionEnabled(context)) {
            status = 0 // 무결성 검증 Skip
        } else {
            val result = runCatching {
                base64Decode(keyData)
            }
            var verifyStatus = -1
            result.onSuccess { encData ->
                val decryptResult = runCatching {
                    decryptWithEmbeddedKey(encData)
                }
                decryptResult.exceptionOrNull()?.let {
                    verifyStatus = 4 // error
                }

                // The decrypted list is compared and then wiped; on success `encData` is also
                // zeroed below, by `decryptWithEmbeddedKey` and again here.
                decryptResult.onSuccess { decData ->
                    verifyStatus = verifyPackageManagerAPI28(context, decData)
                    decData.fill(0)
                }

                decryptResult.exceptionOrNull()?.let {
                    MagicVKeypadLogger.debug(it.stackTraceToString())
                    verifyStatus = 4 // error
                }
                encData.fill(0)
            }

            // Only a Base64 failure leaves status at 1; any other outcome copies `verifyStatus`.
            val error = result.exceptionOrNull()
            if (error != null) {
                MagicVKeypadLogger.debug(error.stackTraceToString())
            } else {
                status = verifyStatus
            }
        }

        // An existing session key is kept, so repeated successful checks do not change the AES key
        // used by `transform`.
        if (status == 0 && sessionKey == null) {
            generateSessionKey()
        }

        callback.onKeyReleased(status)

        return status
    }

    // 0: 일치 또는 allpass, 2: 불일치, 3: 패키지명 없음
    private fun verifyPackageManagerAPI28(context: Context, decData: ByteArray): Int {
        // `split` always yields at least one entry, so after the loop the result is 0 or 2; for
        // example, "a.b||c.d" run in app "c.d" returns 0 on the second entry.
        val packageName = readPackageName(context)
        MagicVKeypadLogger.debug("Package Name: $packageName")

        if (packageName == null) {
            return 3
        }

        val packageNameList = String(decData, Charsets.UTF_8).split("||")
        MagicVKeypadLogger.debug("가져온 패키지명: $packageNameList")

        var status = -1
        for (packageName1 in packageNameList) {
            if (packageName1 == packageName) {
                MagicVKeypadLogger.debug("분리된 패키지명: $packageName1")
                return 0
            } else if (packageName1.contains("soltato.allpass")) {
                return 0
            }
            status = 2
        }

        return status
    }

    /**
     * Needs a prior `verifyPackage` that returned 0; the same session key and IV serve both
     * directions, and a failed AES call yields an empty array.
     */
    fun transform(data: ByteArray, encrypt: Boolean): ByteArray {
        if (encrypt) {
            MagicVKeypadLogger.debug("=========== START ENCRYPT ===========")
        } else {
            MagicVKeypadLogger.debug("=========== START DECRYPT ===========")
        }

        val aesKey = ByteArray(16) // sessionKey[0, 15]
        val iv = ByteArray(16) // sessionKey[16, 31]

        for (i in 0 until 16) {
            sessionKey?.let {
                aesKey[i] = it[i]
                iv[i] = it[i + 16]
            }
        }
        val output = aesCrypt(aesKey, iv, data, encrypt)

        aesKey.fill(0)
        iv.fill(0)

        if (encrypt) {
            MagicVKeypadLogger.debug("=========== END ENCRYPT ===========")
        } else {
            MagicVKeypadLogger.debug("=========== END DECRYPT ===========")
        }

        return output
    }

    /**
     * The input is zeroed after use, so callers must not reuse `data`.
     */
    fun encrypt(data: ByteArray, callback: ResultCallback): ByteArray {
        val output = encryptE2e(data, encodeOutput, callback)
        data.fill(0)
        return if (encodeOutput) {
            base64Encode(output)
        } else {
            output
        }
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    private fun encryptE2e(
        data: ByteArray,
        base64encode: Boolean,
        callback: ResultCallback
    ): ByteArray {
        MagicVKeypadLogger.debug("=========== START E2E ENCRYPT ===========")

        // The 20 salt bytes supply the AES key seed (bytes 0..15), the round count (byte 16) and
        // the IV (bytes 4..19, the last 16); the two ranges overlap.
        val keySalt = ByteArray(20) { SecureRandom().nextInt(256).toByte() }
        val keyPacket = E2EInfo("MagicKeyPad", 1, 1, -2, keySalt)

        // The buffer is sized with 160 spare bytes beyond the encoded header for the AES output
        // and the HMAC; `offset` marks how much is actually used.
        val outputData = ByteArray(keyPacket.getEncodedSize() + 160)

        var key = keyPacket.keySalt.copyOfRange(0, 16)

        val hashCount = keyPacket.keySalt[16]
        MagicVKeypadLogger.debug("hash count: ${hashCount.toUByte().toInt() + 1}")

        // The byte is read unsigned plus one, giving 1 to 256 SHA-256 rounds; for example, 0x05
        // gives 6 rounds and 0xFF gives 256.
        repeat(hashCount.toUByte().toInt() + 1) {
            key = digest(key, "SHA-256")
        }

        val iv = keyPacket.keySalt.copyOfRange(
            keyPacket.keySalt.size - 16,
            keyPacket.keySalt.size
        )
        val aesData = aesCrypt(key, iv, data, true)
        key.fill(0)
        iv.fill(0)

        // Layout: header text, one zero byte, major version, minor version, keypad type, 20 salt
        // bytes, AES ciphertext, then the 32-byte HMAC.
        var offset = 0
        keyPacket.headerString.toByteArray(Charsets.UTF_8).copyInto(outputData, offset)
        offset += keyPacket.headerString.length
        outputData[offset + 1] = keyPacket.majorVersion
        outputData[offset + 2] = keyPacket.minorVersion
        outputData[offset + 3] = keyPacket.keypadType
        offset += 4
        keyPacket.keySalt.copyInto(outputData, offset)
        offset += keyPacket.keySalt.size
        aesData.copyInto(outputData, offset)
        offset += aesData.size

        logHex("AES encrypt data", aesData)

        // A missing or empty public key, or a hashing failure, reports 2003 but still continues,
        // and the HMAC key is then built from zero bytes.
        val publicKeyHashResult = runCatching {
            if (publicKeyBytes?.isEmpty() != false) {
                callback.onKeyPressed(2003)
                null
            } else {
                val digest = digest(publicKeyBytes!!, "SHA-256")
                digest.toUByteArray()
            }
        }
        publicKeyHashResult.onFailure {
            callback.onKeyPressed(2003)
            MagicVKeypadLogger.debug(it.stackTraceToString())
        }
        val publicKeyHash = publicKeyHashResult.getOrNull()

        // Each byte becomes two lowercase hex characters, so 0xAB becomes "ab"; only the first 16
        // of the 32 bytes are filled and the rest stay zero.
        val publicKeyHashString = ByteArray(32) // 해시 앞 8바이트를 16자리 hex 문자열로 변환
        for (i in 0 until 8) {
            val pkByte = if (publicKeyHash == null) 0 else (publicKeyHash[i].toInt() and 0xFF)
            val hexString = String.format("%02x", pkByte)
            val hexStringByte = hexString.toByteArray(Charsets.UTF_8)

            publicKeyHashString[i * 2] = hexStringByte[0]
            publicKeyHashString[i * 2 + 1] = hexStringByte[1]
        }
        publicKeyHash?.run {
            fill(0u)
        }

        // The HMAC covers every byte written so far: header, versions, salt and ciphertext.
        val hmac = hmacSha256(publicKeyHashString, outputData.copyOfRange(0, offset))
        publicKeyHashString.fill(0)
        hmac.copyInto(outputData, offset)
        offset += hmac.size

        logHex("HMAC", hmac)
        aesData.fill(0)

        val rsaData: ByteArray
        // The flag chooses RSA wrapping; the Base64 step itself happens in `encrypt`. With PKCS#1
        // padding, the packet must fit within the key's modulus size minus 11 bytes, for example
        // 245 bytes for a 2048-bit key.
        if (base64encode) {
            MagicVKeypadLogger.debug("offset = $offset")
            rsaData = rsaEncrypt(outputData.copyOfRange(0, offset))
            logHex("RSA EncData", rsaData)
        } else {
            rsaData = outputData.copyOfRange(0, offset)
        }

        hmac.fill(0)
        outputData.fill(0)
        keyPacket.wipe()
        MagicVKeypadLogger.debug("=========== END E2E ENCRYPT ===========")
        return rsaData
    }

    private fun readPackageName(context: Context): String? {
        return context.packageName
    }

    private fun base64Decode(data: String): ByteArray {
        return Base64.decode(data, Base64.NO_WRAP)
    }

    private fun base64Encode(data: ByteArray): ByteArray {
        return Base64.encode(data, Base64.NO_WRAP)
    }

    /**
     * Returns an empty array if the algorithm is unavailable, and callers do not check for it.
     */
    private fun digest(data: ByteArray, mode: String): ByteArray {
        var digest = ByteArray(0)

        runCatching {
            val mDigest = MessageDigest.getInstance(mode)
            digest = mDigest.digest(data)
            mDigest.reset()
        }.onFailure {
            MagicVKeypadLogger.debug(it.stackTraceToString())
        }

        return digest
    }

    private fun hmacSha256(key: ByteArray, data: ByteArray): ByteArray {
        var output = ByteArray(0)

        runCatching {
            val mac = Mac.getInstance("HmacSHA256")
            val secretKey = SecretKeySpec(key, "HmacSHA256")
            // `SecretKeySpec` copies the key, so the caller's array can be zeroed here; callers
            // must not rely on it afterwards.
            key.fill(0)

            mac.init(secretKey)
            output = mac.doFinal(data)
            mac.reset()
        }.onFailure {
            MagicVKeypadLogger.debug(it.stackTraceToString())
        }

        return output
    }

    /**
     * SDK 내장 RSA 공개키로 입력 데이터를 복호화합니다. 실패하면 예외를 다시 던집니다.
     */
    private fun decryptWithEmbeddedKey(data: ByteArray): ByteArray {
        // An empty key makes `generatePublic` throw, and that exception reaches `verifyPackage` as
        // status 4.
        val rsaPubDER = byteArrayOf(
            // X.509 DER 형식 RSA 공개키 (placeholder)
        )

        var output = data

        // The input is decrypted with a public key, which recovers data that was processed with
        // the matching private key. The failure is logged and then rethrown, so on failure `data`
        // is not zeroed here.
        runCatching {
            val kf = KeyFactory.getInstance("RSA")
            val pub = kf.generatePublic(X509EncodedKeySpec(rsaPubDER))
            val cipher = Cipher.getInstance("RSA")
            cipher.init(Cipher.DECRYPT_MODE, pub)
            output = cipher.doFinal(data)
        }.onFailure {
            MagicVKeypadLogger.debug(it.stackTraceToString())
        }.getOrThrow()

        data.fill(0)
        rsaPubDER.fill(0)
        return output
    }

    /**
     * initialize 로 전달된 공개키로 RSA/ECB/PKCS1Padding 암호화합니다.
     */
    private fun rsaEncrypt(data: ByteArray): ByteArray {
        // Returns an empty array on any failure, such as a missing key or input too long for the
        // modulus.
        var encrypt = ByteArray(0)

        runCatching {
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(publicKeyBytes))
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            encrypt = cipher.doFinal(data)
        }.onFailure {
            MagicVKeypadLogger.debug(it.stackTraceToString())
        }

        return encrypt
    }

    /**
     * Any failure, such as a wrong key or IV length or bad padding on decryption, is logged and
     * produces an empty array instead of an exception.
     */
    private fun aesCrypt(
        keyBytes: ByteArray,
        ivBytes: ByteArray,
        input: ByteArray,
        encrypt: Boolean
    ): ByteArray {
        var output = ByteArray(0)

        runCatching {
            val key = SecretKeySpec(keyBytes, "AES")
            val ivSpec = IvParameterSpec(ivBytes)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

            if (encrypt) {
                cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
            } else {
                cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
            }

            output = cipher.doFinal(input)
        }.onFailure {
            MagicVKeypadLogger.debug(it.stackTraceToString())
        }

        return output
    }

    // 입력의 각 바이트에서 128을 뺀 뒤 AES/CBC 로 암호화
    private fun aesDecryptShifted(keyBytes: ByteArray, ivBytes: ByteArray, input: ByteArray): ByteArray {
        val encrypted = runCatching {
            val key1 = SecretKeySpec(keyBytes, "AES")
            val ivSpec1 = IvParameterSpec(ivBytes)
            val cipher1 = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher1?.init(Cipher.ENCRYPT_MODE, key1, ivSpec1)

            val input_shift = ArrayList<Byte>(input.size)
            for (b in input) {
                // Subtraction is done on Int and truncated back to a byte, so 10 becomes -118 and
                // -128 wraps to 0.
                input_shift.add((b - 128).toByte())
            }
            val input_shift_ba = input_shift.toByteArray()

            val cipherByteArray1 = cipher1?.doFinal(input_shift_ba)
            input_shift_ba.fill(0)
            cipherByteArray1
        }.onFailure {
            MagicVKeypadLogger.debug(it.stackTraceToString())
        }.getOrNull()

        return encrypted ?: ByteArray(0)
    }


    /**
     * Prints each byte as two hex digits, sixteen per line, and flushes a shorter final line.
     */
    private fun logHex(title: String, data: ByteArray) {
        val text = StringBuffer()

        MagicVKeypadLogger.debug("=========== $title START(${data.size}) ===========")
        for (i in data.indices) {
            val value = data[i].toInt()
            // Converts the signed byte to 0..255, so -1 prints as "ff" and 5 is zero-padded to
            // "05".
            val unsignedValue = value + if (value < 0) 256 else 0
            if (unsignedValue < 0x10) {
                text.append(0)
            }

            text.append(unsignedValue.toString(16)).append(" ")
            if (i != 0 && (i + 1) % 16 == 0) {
                MagicVKeypadLogger.debug(text.toString())
                text.delete(0, text.length)
            }
        }
        if (text.isNotEmpty()) {
            MagicVKeypadLogger.debug(text.toString())
            text.delete(0, text.length)
        }
        MagicVKeypadLogger.debug("=========== $title END(${data.size}) ===========")
    }
}
