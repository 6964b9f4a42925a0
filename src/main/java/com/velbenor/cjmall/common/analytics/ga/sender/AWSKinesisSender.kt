/*
 * Sends a JSON string as a blocking HTTP POST, on the calling thread, to the given URL through a
 * connection instrumented by Firebase Performance, then logs the response body and status code.
 * OutOfMemoryError and any Exception are logged and swallowed. Any other Throwable is rethrown.
 * Every failure path disconnects first.
 */
package com.velbenor.cjmall.common.analytics.ga.sender

import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.common.util.OShoppingLog
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL

object AWSKinesisSender {

    private val TAG = AWSKinesisSender::class.java.simpleName

    fun sendLog(jsonBody:String, requestUrl: String) {

        var con: HttpURLConnection? = null
        var responseBody: String?

        try {
            con = FirebasePerfUrlConnection.instrument(URL(requestUrl).openConnection()) as HttpURLConnection
            con.requestMethod = "POST"

            con.setRequestProperty("Content-Type", "application/json")
            // Length counts the body's UTF-8 bytes, not its characters, so it matches the bytes
            // written below even for Korean text.
            con.setRequestProperty("Content-Length", jsonBody.toByteArray().size.toString())
            con.setRequestProperty("User-Agent", System.getProperty("http.agent") + " " + AppUtil.getUserAgent())
            con.doOutput = true

            val wr = DataOutputStream(con.outputStream)
            wr.write(jsonBody.toByteArray())
            wr.close()

            // For status codes of 400 and above, HttpURLConnection throws when the input stream is
            // read, so error responses end in the Exception branch with their body unread.
            responseBody = con.inputStream.bufferedReader().use { it.readText() }
            OShoppingLog.DEBUG_LOG(TAG, "responseBody = $responseBody")
            OShoppingLog.DEBUG_LOG(TAG, "awsRealTimeLogSend :: responseCode ${con.responseCode}")
            con.disconnect()
        } catch (oom : OutOfMemoryError) {
            OShoppingLog.DEBUG_LOG(TAG, "awsRealTimeLogSend :: OutOfMemoryError")
            oom.printStackTrace()
            con?.disconnect()
        } catch (e: Exception) {
            OShoppingLog.DEBUG_LOG(TAG, "awsRealTimeLogSend :: exception ${e.message}")
            e.printStackTrace()
            con?.disconnect()
        } catch (t: Throwable) {
            con?.disconnect()
            throw t
        }
    }

}
