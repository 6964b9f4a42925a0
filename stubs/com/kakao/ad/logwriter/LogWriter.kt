// Stand-in for the Kakao ad tracker SDK (not served).
package com.kakao.ad.logwriter

interface LogWriter {
    /**
     * level: 2 verbose, 4 debug, 8 info, 16 warn, 32 error
     */
    fun write(level: Int, message: String, throwable: Throwable?)
}
