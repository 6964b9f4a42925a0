/*
 * Writes log lines into rotating text files through java.util.logging. The constructor opens a
 * FileHandler in the directory CommonUtil returns, naming the files from the current date, and
 * attaches it to a logger that does not pass records to parent handlers. The logger and handler
 * sit in the companion object, so every caller shares them, and getInstance builds the single
 * instance that runs that setup. v only writes once setup has succeeded.
 */
package com.velbenor.common.util

import android.os.Binder
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.CommonUtil
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.logging.FileHandler
import java.util.logging.Formatter
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 *
 * 파일로그 처리
 *
 */
class LogWrapper {

    init {
        try {
            // name
            val logFileLogName = String.format(LOG_FILE_NAME,
                fileFormatter.format(date)
            )
            val name = "${File.separator}${logFileLogName}"
            // The pattern is FileLog, then _yyyyMMdd, then _%g.txt; FileHandler replaces %g with
            // the generation number, which is 0 or 1 here. The final true appends to an existing
            // file rather than overwriting it.
            fileHandler = FileHandler("${CommonUtil.requestLogDirectory(CJmallApplication.getInstance())}$name${"_%g.txt"}",
                LOG_FILE_SIZE_LIMIT,
                LOG_FILE_MAX_COUNT,
                true)
            fileHandler?.let {
                it.formatter = object : Formatter() {
                    override fun format(`record`: LogRecord): String {
                        // The one shared Date is reused for each record rather than allocating a
                        // new one.
                        date.time = System.currentTimeMillis()
                        val sb = StringBuilder(80).append(formatter.format(date))
                            .append(`record`.message)
                        return sb.toString()
                    }

                }

                // 로거 생성
                logger = Logger.getLogger(LogWrapper::class.java.name)
                logger?.let {
                    it.addHandler(fileHandler)
                    it.level = Level.ALL
                    // Without this, records would also reach the root logger's handlers, such as
                    // the console.
                    it.useParentHandlers = false
                }
            }

        } catch (e: IOException) {
            // On failure the logger stays null, and v then silently does nothing.
            e.printStackTrace()
        }
    }

    companion object {
        private const val LOG_FILE_NAME = "FileLog%s"
        /**
         * 512 KiB (524288 bytes) per file; with two files, at most about 1 MiB is kept.
         */
        private const val LOG_FILE_SIZE_LIMIT = 1024 * 512
        private const val LOG_FILE_MAX_COUNT = 2

        private val formatter: SimpleDateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS: ",
            Locale.KOREA)

        private val fileFormatter: SimpleDateFormat = SimpleDateFormat("_yyyyMMdd",
            Locale.KOREA)

        private val date = Date()
        private var logger: Logger? = null
        private var fileHandler: FileHandler? = null
        private const val TAG = "LogWrapper"

        private var instance: LogWrapper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): LogWrapper {
            var wrapper = instance
            if (wrapper == null) {
                wrapper = LogWrapper()
                instance = wrapper
            }
            return wrapper
        }
    }

    /**
     * Log.v 형식의 로그를 파일에 남긴다.
     * @param tag
     * @param strMessage
     */
    fun v(tag: String, strMessage: String) {
        // Records are logged at INFO whatever the V prefix says. The trailing newline is needed
        // because the formatter adds none.
        logger?.log(Level.INFO, String.format("V/%s(%d): %s\n",
            tag,
            Binder.getCallingPid(),
            strMessage))
    }
}
