/*
 * Captures each OkHttp exchange for debugging. intercept fills a request record from the method,
 * URL, protocol, headers, cookie and plain-text body. It then forwards the call with chain.proceed
 * and fills a response record with the code, message, elapsed time, headers, Set-Cookie lines and
 * decoded body. The two records are wrapped in a CjNetworkCaptureGroup and handed to the Logger
 * before the response is returned. The response body is read from a buffered copy, and bodies
 * encoded as anything other than identity or gzip are not read.
 */
package com.velbenor.common.debug.apihistory.interceptor

import android.text.TextUtils

import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.common.debug.apihistory.collection.CjNetworkCaptureData
import com.velbenor.common.debug.apihistory.collection.CjNetworkCaptureGroup

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

import java.io.EOFException
import java.nio.charset.Charset
import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.internal.http.promisesBody

import okio.Buffer
import okio.GzipSource

class CjNetworkCaptureInterceptor(private val logger: Logger) : Interceptor {

    /**
     * Builds both records around the single chain.proceed call and returns the response unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        // request data 수집

        val reqCaptureData = CjNetworkCaptureData().apply { isReq = true }
        val requestCaptureHeaders = StringBuilder()

        val request = chain.request()
        val requestBody = request.body

        val connection = chain.connection()

        reqCaptureData.apply {
            method = request.method
            url = request.url.toString()
            // chain.connection() can be null, for example in an application interceptor, and then
            // protocol stays unset.
            connection?.let { protocol = it.protocol().toString() }

            requestBody?.let {
                if (it.contentType() != null) {
                    contentType = requestBody.contentType()?.toString()
                }
                // OkHttp reports -1 when the length is unknown, and in that case contentLength is
                // left unset.
                if (it.contentLength() != -1L) {
                    contentLength = requestBody.contentLength().toString()
                }
            }
        }

        // Holds the Cookie header value; when there are several Cookie headers, only the last one
        // is kept.
        var cookie = ""

        for (i in 0 until request.headers.size) {
            val headerName = request.headers.name(i)

            // Content-Type and Content-Length are skipped here because they are taken from the
            // body instead.
            when {
                CONTENT_TYPE.equals(headerName, true) ||
                CONTENT_LENGTH.equals(headerName, true) -> {
                    // do nothing
                }
                COOKIE.equals(headerName, true) -> {
                    cookie = request.headers.value(i)
                }
                else -> {
                    requestCaptureHeaders.append(
                        String.format(
                            "%s: %s\n",
                            request.headers.name(i),
                            request.headers.value(i)
                        )
                    )
                }
            }
        }

        if (!TextUtils.isEmpty(cookie)) {
            reqCaptureData.cookies = cookie
        }

        if (requestCaptureHeaders.isNotEmpty()) {
            reqCaptureData.headers = requestCaptureHeaders.toString()
        }

        requestBody?.let {
            if (!bodyHasUnknownEncoding(request.headers)) {
                val buffer = Buffer()
                // The body is written into a separate Buffer so it can be inspected as text.
                requestBody.writeTo(buffer)

                // The charset comes from the Content-Type parameter and falls back to UTF-8 when
                // it is absent.
                val charset: Charset = request.body
                    ?.contentType()
                    ?.charset(UTF8)
                    ?: UTF8

                // Bodies that look binary leave data unset.
                if (isPlaintext(buffer)) {
                    reqCaptureData.data = buffer.readString(charset)
                }
            }
        }

        // response data 수집
        val resCaptureData = CjNetworkCaptureData().apply { isReq = false }
        // Timing starts just before proceed and is read before the body is buffered, so speed
        // covers the time up to the response headers, not the body download.
        var startNs = System.nanoTime()

        // An exception from proceed propagates to the caller, and no log is sent for that request.
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            throw e
        }

        val responseBody = response.body!!
        val contentLength = responseBody.contentLength()

        resCaptureData.apply {
            url = response.request.url.toString()
            code = response.code.toString()

            if (!TextUtils.isEmpty(response.message)) {
                respMsg = response.message
            }

            speed = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs).toString()
            responseBody.contentType()?.let {
                contentType = it.toString()
            }
        }

        val responseCaptureHeaders = StringBuilder()
        val setCookieHeaders = StringBuilder()

        val headers = response.headers
        for (i in 0 until headers.size) {
            val headerName = headers.name(i)
            when {
                CONTENT_TYPE.equals(headerName, true) ||
                CONTENT_LENGTH.equals(headerName, true) -> {
                    // do nothing
                }

                SET_COOKIE.equals(headerName, true) -> {
                    // Each Set-Cookie value becomes its own "Set-Cookie: value" line, so two
                    // cookies give two lines.
                    setCookieHeaders.append(String.format("Set-Cookie: %s\n", headers.value(i)))
                }

                else -> {
                    responseCaptureHeaders.append(
                        String.format(
                            "%s: %s\n",
                            headers.name(i),
                            headers.value(i)
                        )
                    )
                }
            }
        }

        if (setCookieHeaders.isNotEmpty()) {
            resCaptureData.cookies = setCookieHeaders.toString()
        }

        if (responseCaptureHeaders.isNotEmpty()) {
            resCaptureData.headers = responseCaptureHeaders.toString()
        }

        // Body capture runs only when the response carries a body under HTTP rules and has a
        // readable encoding; otherwise no data or contentLength is recorded.
        if (response.promisesBody() && !bodyHasUnknownEncoding(response.headers)) {
            val source = responseBody.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.

            // source.buffer now holds the whole body without consuming it, so the caller can still
            // read the response.
            var buffer = source.buffer
            var gzippedLength: Long? = null

            if ("gzip".equals(headers["Content-Encoding"], true)) {
                gzippedLength = buffer.size
                var gzipSource: GzipSource? = null
                try {
                    // Decompresses a clone so the buffered compressed bytes stay intact for the
                    // caller; buffer then refers to the inflated copy.
                    gzipSource = GzipSource(buffer.clone())
                    buffer = Buffer()
                    buffer.writeAll(gzipSource)
                } finally {
                    gzipSource?.close()
                }
            }
            var charset: Charset? = UTF8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(UTF8)
            }

            // A binary body ends capture early, and the records are sent without data,
            // contentLength or time.
            if (!isPlaintext(buffer)) {
                // binary body
                sendLog(reqCaptureData, resCaptureData)
                return response
            }

            // contentLength is 0 only for an empty body; an unknown length of -1 still has its
            // text read.
            if (contentLength != 0L) {
                val fullLengthBuffer = buffer.clone()
                // Reading a clone leaves buffer unconsumed, so its size is still correct below.
                resCaptureData.data = fullLengthBuffer.readString(charset!!)
            }

            // For gzip, the recorded length is the compressed size: 300 compressed bytes that
            // inflate to 1200 report 300. Otherwise it is the buffered size.
            if (gzippedLength != null) {
                resCaptureData.contentLength = gzippedLength.toString()
            } else {
                resCaptureData.contentLength = buffer.size.toString()
            }
        }

        // The timestamp marks when capture finished, not when the request was sent.
        resCaptureData.time =
            ConvertUtil.getDateToString(Date(), "yyyy-MM-dd HH:mm:ss.SSS")

        sendLog(reqCaptureData, resCaptureData)
        return response
    }

    private fun sendLog(req: CjNetworkCaptureData, resp: CjNetworkCaptureData) {
        val groupData = CjNetworkCaptureGroup(req, resp)
        logger.capture(groupData)
    }

    /**
     * Returns false for a missing header, identity or gzip, matched ignoring case; any other
     * value, such as br, counts as unknown.
     */
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return (contentEncoding != null &&
                !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true))
    }

    /**
     * Receives each captured pair synchronously, on the thread that runs intercept.
     */
    interface Logger {
        fun capture(data: CjNetworkCaptureGroup)
    }

    companion object {
        private val UTF8 = Charset.forName("UTF-8")

        /**
         * Returns true if the body in question probably contains human readable text. Uses a small sample
         * of code points to detect unicode control characters commonly used in binary file signatures.
         */
        fun isPlaintext(buffer: Buffer): Boolean {
            return try {
                val prefix = Buffer()
                // Samples at most the first 64 bytes, copied so that buffer is not consumed.
                val byteCount = if (buffer.size < 64) buffer.size else 64
                buffer.copyTo(prefix, 0, byteCount)
                // Checks at most 16 code points and stops early when a shorter sample runs out.
                for (i in 0..15) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Control characters such as NUL mark binary data, while tab, newline and
                    // carriage return pass because they count as whitespace.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false // Truncated UTF-8 sequence.
            }
        }

        // header
        const val CONTENT_TYPE   = "Content-Type"
        /**
         * Header names are compared ignoring case, so any casing of these names matches.
         */
        const val CONTENT_LENGTH = "Content-Length"
        const val SET_COOKIE     = "Set-Cookie"
        const val COOKIE         = "Cookie"
    }

}
