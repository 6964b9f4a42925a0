// Stand-in for the Kakao ad tracker SDK (not served): keeps nothing.
package com.kakao.ad.logwriter

class StorageLogWriter : LogWriter {
    override fun write(level: Int, message: String, throwable: Throwable?) {
    }
}
