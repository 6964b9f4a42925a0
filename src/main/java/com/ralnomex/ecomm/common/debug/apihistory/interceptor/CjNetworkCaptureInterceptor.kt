/*
 * An OkHttp interceptor that records each request and response as a pair of capture records and
 * passes the pair to the injected Logger. intercept fills the request record from the method, URL,
 * protocol, body metadata, headers, cookies and a readable body. It then proceeds down the chain,
 * timing the call, and fills the response record from the status, headers, Set-Cookie lines and a
 * buffered, gunzipped text body. The response body is read through clones of the source buffer, so
 * the Response that is returned can still be read. Logger.capture runs once on every path that
 * returns, and never when proceed throws.
 */
package com.ralnomex.ecomm.common.debug.apihistory.interceptor

import android.text.TextUtils
import com.ralnomex.ecomm.common.debug.apihistory.collection.CjNetworkCaptureData
import com.ralnomex.ecomm.common.debug.apihistory.collection.CjNetworkCaptureGroup
import okhttp3.Connection
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class CjNetworkCaptureInterceptor(private val logger: Logger) : Interceptor {
    /**
     * Receives each captured pair synchronously, on the thread running the interceptor chain.
     */
    interface Logger {
        fun capture(data: CjNetworkCaptureGroup)
    }

    private fun sendLog(req: CjNetworkCaptureData, resp: CjNetworkCaptureData) {
        val group = CjNetworkCaptureGroup(req, resp)
        logger.capture(group)
    }

    /**
     * Returns null for a null date; otherwise it formats with a new SimpleDateFormat on each call,
     * using the Korean locale.
     */
    fun getDateToString(time: Date?, format: String?): String? {
        var dateString: String? = null
        if (time != null) {
            dateString = SimpleDateFormat(format, Locale.KOREA).format(time)
        }
        return dateString
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = CjNetworkCaptureData()
        req.isReq = true
        val request = chain.request()
        val requestBody = request.body
        // OkHttp gives application interceptors no connection, so the protocol is recorded only
        // when this is installed as a network interceptor.
        val connection: Connection? = chain.connection()
        req.method = request.method
        req.url = request.url.toString()
        if (connection != null) {
            req.protocol = connection.protocol().toString()
        }
        if (requestBody != null) {
            if (requestBody.contentType() != null) {
                req.contentType = requestBody.contentType().toString()
            }
            // -1 means the length is unknown, and then no length is recorded.
            if (requestBody.contentLength() != -1L) {
                req.contentLength = requestBody.contentLength().toString()
            }
        }
        var cookies: String? = null
        val sb = StringBuilder()
        val headers = request.headers
        val size = headers.size
        for (i in 0 until size) {
            val key = headers.name(i)
            // These two are skipped because the body's own content type and length are already
            // recorded above.
            if ("Content-Type".equals(key, ignoreCase = true) || "Content-Length".equals(key, ignoreCase = true)) {
                continue
            }
            if ("Cookie".equals(key, ignoreCase = true)) {
                // If several Cookie headers are present, only the last value is kept.
                cookies = headers.value(i)
            } else {
                sb.append(String.format("%s: %s\n", headers.name(i), headers.value(i)))
            }
        }
        if (!TextUtils.isEmpty(cookies)) {
            req.cookies = cookies
        }
        if (sb.isNotEmpty()) {
            req.headers = sb.toString()
        }
        if (requestBody != null) {
            // The body is read only when there is no Content-Encoding or the encoding is identity
            // or gzip; unlike the response, it is not gunzipped.
            if (!bodyHasUnknownEncoding(request.headers)) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                var charset = UTF8
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(UTF8)
                }
                // Bodies that fail the plaintext check leave data unset.
                if (isPlaintext(buffer)) req.data = buffer.readString(charset)
            }
        }
        val resp = CjNetworkCaptureData()
        resp.isReq = false
        // The timing covers proceed only; the response body is buffered afterwards, so download
        // time after the headers is not counted.
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val responseBody = response.body!!
        val contentLength = responseBody.contentLength()
        resp.url = response.request.url.toString()
        resp.code = response.code.toString()
        if (!TextUtils.isEmpty(response.message)) {
            resp.respMsg = response.message
        }
        resp.speed = (
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs).toString()
        )
        val contentType = responseBody.contentType()
        if (contentType != null) {
            resp.contentType = contentType.toString()
        }
        val respSb = StringBuilder()
        val respCookies = StringBuilder()
        val respHeaders = response.headers
        val respHeadersSize = respHeaders.size
        for (i in 0 until respHeadersSize) {
            val key = respHeaders.name(i)
            if ("Content-Type".equals(key, ignoreCase = true) || "Content-Length".equals(key, ignoreCase = true)) {
                continue
            }
            if ("Set-Cookie".equals(key, ignoreCase = true)) {
                // Each Set-Cookie value gets its own prefixed line, unlike request cookies, where
                // a single value is stored.
                respCookies.append(String.format("Set-Cookie: %s\n", respHeaders.value(i)))
            } else {
                respSb.append(String.format("%s: %s\n", respHeaders.name(i), respHeaders.value(i)))
            }
        }
        if (respCookies.isNotEmpty()) {
            resp.cookies = respCookies.toString()
        }
        if (respSb.isNotEmpty()) {
            resp.headers = respSb.toString()
        }

        /*
         * if : response 를 담을 수 있는지 확인, Content-Length 조회
         */
        if (response.promisesBody()) {
            if (!bodyHasUnknownEncoding(response.headers)) {
                val source = responseBody.source()
                // This pulls the whole body into the source's own buffer in memory. Everything
                // below reads clones, so the caller still receives the full body.
                source.request(Long.MAX_VALUE)
                var buffer = source.buffer()
                var gzippedLength: Long? = null
                /*
                 * if : gzip 인코딩 처리
                 */
                if ("gzip".equals(respHeaders["Content-Encoding"], ignoreCase = true)) {
                    // The compressed size is kept for reporting. For example, 1200 gzip bytes that
                    // inflate to 5000 are reported as 1200.
                    gzippedLength = buffer.size
                    var gzippedResponseBody: GzipSource? = null
                    try {
                        // Inflating a clone leaves the shared source buffer unconsumed.
                        gzippedResponseBody = GzipSource(buffer.clone())
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                    } finally {
                        gzippedResponseBody?.close()
                    }
                }
                var charset = UTF8
                val respContentType = responseBody.contentType()
                if (respContentType != null) {
                    charset = respContentType.charset(UTF8)
                }
                if (!isPlaintext(buffer)) {
                    // This early return for binary bodies sends the log without setting resp.time.
                    sendLog(req, resp)
                    return response
                }
                // Only a declared length of 0 skips the text; an unknown length (-1) still reads
                // it.
                if (contentLength != 0L) {
                    // Reading from a clone keeps buffer.size intact for the length below.
                    val copyBuf = buffer.clone()
                    resp.data = copyBuf.readString(charset)
                }
                if (gzippedLength != null) {
                    resp.contentLength = gzippedLength.toString()
                } else {
                    resp.contentLength = buffer.size.toString()
                }
            }
        }
        resp.time = getDateToString(Date(), "yyyy-MM-dd HH:mm:ss.SSS")
        sendLog(req, resp)
        return response
    }

    companion object {
        private val UTF8 = Charset.forName("UTF-8")
        /**
         * For example, "br" returns true and the body is skipped, while a missing header,
         * "identity" or "gzip" returns false.
         */
        private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
            val contentEncoding = headers["Content-Encoding"]
            return (contentEncoding != null
                    && !contentEncoding.equals("identity", ignoreCase = true)
                    && !contentEncoding.equals("gzip", ignoreCase = true))
        }

        /**
         * Returns true if the body in question probably contains human readable text. Uses a small sample
         * of code points to detect unicode control characters commonly used in binary file signatures.
         */
        fun isPlaintext(buffer: Buffer): Boolean {
            return try {
                var prefix = Buffer()
                // At most 64 bytes are sampled, and at most 16 code points are then checked.
                val byteCount = if (buffer.size < 64) buffer.size else 64
                buffer.copyTo(prefix, 0, byteCount)
                for (i in 0..15) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, newline and carriage return pass as whitespace; a NUL or other control
                    // character marks the data as binary.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false // Truncated UTF-8 sequence.
            }
        }
    }
}
