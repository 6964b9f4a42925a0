/*
 * Keeps a JSON string gzip-compressed in memory beside the Type it describes. The constructor
 * compresses once, and getRawData decompresses and parses with Gson only when asked for that same
 * type.
 */
package com.velbenor.cjmall.domain.purpledot.identifier

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.lang.reflect.Type
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class PPDComponentCompressedRaw(jsonStr : String, val classType: Type) {
    private val compressedValue : ByteArray = compressString(jsonStr)

    private fun compressString(input: String): ByteArray {
        val rstBao = ByteArrayOutputStream()
        val zos = GZIPOutputStream(rstBao)

        BufferedWriter(zos.writer(), 8192).use {
            it.write(input)
        }
        // read only after closing so the gzip trailer is written
        return rstBao.toByteArray()
    }

    fun decompressString(): String {
        val instream = ByteArrayInputStream(compressedValue)
        val zipstream = GZIPInputStream(instream)
        return zipstream.bufferedReader().use { it.readText() }
    }

    /**
     * Equal only when both the stored Type and the compressed byte contents match; any other class
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        (other as? PPDComponentCompressedRaw)?.let { raw ->
            if(classType == raw.classType) return raw.compressedValue.contentEquals(compressedValue)
        }
        return false
    }

    inline fun <reified T> getRawData() : T? {
        val getTypeInfo = object : TypeToken<T>() {}.type

        // A requested type that differs from classType yields null without decompressing anything.
        return if(classType == getTypeInfo) {
            Gson().fromJson<T?>(
                decompressString(),
                getTypeInfo
            )
        } else null
    }

    /**
     * Hashes only the bytes, which stays consistent with equals because equal objects share
     * identical bytes.
     */
    override fun hashCode(): Int {
        return compressedValue.contentHashCode()
    }
}
