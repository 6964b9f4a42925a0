/*
 * Sends one JSON string by blocking HTTP POST to the given URL and logs the response in debug
 * output; any failure is logged and swallowed, so callers never see it.
 */
package com.velbenor.cjmall.common.ga.sender

import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.common.util.OShoppingLog
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL

object AWSKinesisSender {

    private val TAG: String = AWSKinesisSender::class.java.simpleName

    fun sendLog(jsonBody: String, requestUrl: String) {
        var connection: HttpURLConnection? = null
        try {
            val url = URL(requestUrl)
            // Firebase Performance wraps the connection so the request is measured; a non-HTTP URL
            // fails the cast and ends in the Exception catch.
            connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.apply {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json")
                // Counts bytes, not characters, using the same encoding as the write below, so
                // non-ASCII text still gets a matching length.
                setRequestProperty("Content-Length", jsonBody.toByteArray().size.toString())
                setRequestProperty("User-Agent", "${System.getProperty("http.agent")} ${AppUtil.getUserAgent()}")
                doOutput = true

                DataOutputStream(outputStream).apply {
                    write(jsonBody.toByteArray())
                    close()
                }

                // Reading the body throws for error status codes, so only successful responses get
                // logged here.
                val responseBody = inputStream.bufferedReader().use { it.readText() }
                OShoppingLog.DEBUG_LOG(TAG, "responseBody = $responseBody")
                OShoppingLog.DEBUG_LOG(TAG, "awsRealTimeLogSend :: responseCode ${this.responseCode}")
            }
        } catch (e: OutOfMemoryError) {
            OShoppingLog.DEBUG_LOG(TAG, "awsRealTimeLogSend :: OutOfMemoryError")
            e.printStackTrace()
        } catch (e: Exception) {
            OShoppingLog.DEBUG_LOG(TAG, "awsRealTimeLogSend :: exception ${e.message}")
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
    }
}
