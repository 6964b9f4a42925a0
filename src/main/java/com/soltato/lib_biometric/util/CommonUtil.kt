/*
 * Fills byte arrays of the requested length from SecureRandom.getInstanceStrong().
 */
package com.soltato.lib_biometric.util

import android.os.Build
import androidx.annotation.RequiresApi
import java.security.SecureRandom

@RequiresApi(Build.VERSION_CODES.R)
class CommonUtil {
    companion object {
        /**
         * A len of 0 yields an empty array, and a negative len makes ByteArray throw.
         */
        fun generateRandom(len: Int): ByteArray {
            val bytes = ByteArray(len)
            SecureRandom.getInstanceStrong().nextBytes(bytes)
            return bytes
        }
    }
}
