/*
 * Wraps file operations inside one cache directory, catching and printing exceptions instead of
 * throwing them. The journal reads and writes through the stream helpers, which close their
 * streams after the callback; cached files are moved in with accept and removed with delete.
 */
package com.velbenor.cjmall.data.cache.disk

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException

class FileManager(private val dir: File) {
    internal fun prepare() {
        try {
            if (!dir.exists()) {
                dir.mkdirs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overwrites the file with the string's UTF-8 bytes.
     */
    internal fun writeFile(file: File, str: String) {
        try {
            val captureBytes = str.toByteArray()
            file.outputStream().use {
                DataOutputStream(BufferedOutputStream(it)).use {
                    it.write(captureBytes)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Moves file into the directory under name, replacing any existing file there. The target is
     * returned even if the source is missing or renameTo fails; the source is returned only when
     * an exception is thrown.
     */
    internal fun accept(file: File, name: String): File {
        val targetFile = get(name)

        try {
            if (targetFile.exists()) {
                targetFile.delete()
            }

            if (file.exists()) {
                file.renameTo(targetFile)
            }

            return targetFile
        } catch (e: Exception) {
            e.printStackTrace()
            return file
        }
    }

    internal fun delete(name: String) {
        try {
            val file = File(dir, name)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the path only; nothing is created.
     */
    internal fun get(name: String): File = File(dir, name)

    /**
     * A missing file is caught here, so the callback never runs.
     */
    internal fun getDataInputStream(file: File, streamCallback: (DataInputStream) -> Unit) {
        try {
            file.inputStream().use {
                DataInputStream(BufferedInputStream(it)).use {
                    streamCallback(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Truncates the file; closing through use flushes the buffer.
     */
    internal fun getDataOutputStream(file: File, streamCallback: (DataOutputStream) -> Unit) {
        try {
            file.outputStream().use {
                DataOutputStream(BufferedOutputStream(it)).use {
                    streamCallback(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
