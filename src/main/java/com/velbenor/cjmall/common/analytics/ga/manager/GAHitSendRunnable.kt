/*
 * Posts one Google Analytics measurement hit, given as a key/value map, to the collect endpoint on
 * whichever thread runs this Runnable. run only rejects a null map and then hands it to hitSend.
 * hitSend form-encodes every entry into the body, logs each key with a description from
 * GAKeySearchMap, and sends the body over a Firebase Performance-instrumented HttpURLConnection.
 * Exceptions and OutOfMemoryError are logged and swallowed, and an opened connection is
 * disconnected in finally.
 */
package com.velbenor.cjmall.common.analytics.ga.manager

import android.content.Context
import com.velbenor.cjmall.common.analytics.ga.model.GAKeySearchMap
import com.velbenor.common.util.OShoppingLog
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class GAHitSendRunnable(// Context
        val context: Context, // HashMap
        val map: java.util.HashMap<String, String>?) : Runnable {


    /**
     * HitSend
     */
    private fun hitSend(map: java.util.HashMap<String, String>) {
        // Declared outside the try so that finally can reach it. It stays null if something fails
        // before the connection is opened.
        var urlConnection: HttpURLConnection? = null

        try {
            val sb = StringBuilder()
            val it = map.entries.iterator()
            var entry: Map.Entry<*, *>

            OShoppingLog.DEBUG_LOG("[GALOG]", "########### GA START ###########")

            while (it.hasNext()) {
                entry = it.next()
                // Keys and values are URL-encoded as UTF-8 and joined as k=v&. For example, {v=1,
                // t=event} builds "v=1&t=event&" before the trailing & is cut, and the pair order
                // follows HashMap iteration.
                sb.append(URLEncoder.encode(entry.key.toString(), "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode(entry.value.toString(), "UTF-8"))
                        .append("&")
                OShoppingLog.DEBUG_LOG("[GALOG]", " ${entry.key} >> ${entry.value} \n Description >> ${GAKeySearchMap().valueOf(entry.key.toString())}")
            }
            // With an empty map the builder is still empty at this point, so the setLength below
            // gets -1 and throws. The Exception catch then logs it and nothing is sent.
            OShoppingLog.DEBUG_LOG("[GALOG]", "########### GA END ###########")

            // Delete the last '&'
            sb.setLength(sb.length - 1)

            // Establish the http connection
            urlConnection = FirebasePerfUrlConnection.instrument(
                    URL("https://www.google-analytics.com/collect").openConnection()
            ) as HttpURLConnection
            urlConnection.requestMethod = "POST"

            // Content-Length is counted from the UTF-8 bytes. This matches what writeBytes sends,
            // because URLEncoder output is plain ASCII, which is one byte per char.
            val postData = sb.toString().toByteArray(Charsets.UTF_8)
            urlConnection.setRequestProperty("Content-Length", postData.size.toString())
            urlConnection.doOutput = true

            val wr = DataOutputStream(urlConnection.outputStream)
            wr.writeBytes(sb.toString())
            wr.close()

            // Reading the response code completes the request. The code is only logged and never
            // checked.
            val responseCode = urlConnection.responseCode
            OShoppingLog.DEBUG_LOG(TAG, "hitSend :: responseCode $responseCode")

        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error rather than an Exception, so it needs its own catch to
            // keep it from escaping the thread running this Runnable.
            OShoppingLog.DEBUG_LOG(TAG, "hitSend :: OutOfMemoryError")
            e.printStackTrace()
        } catch (e: Exception) {
            OShoppingLog.DEBUG_LOG(TAG, "hitSend :: exception")
            e.printStackTrace()
        } finally {
            urlConnection?.disconnect()
        }
    }

    override fun run() {
        // A null map is logged and dropped, so no request is made.
        if (map == null) {
            OShoppingLog.DEBUG_LOG(TAG, "hitSend :: Fail, map is null")
            return
        }

        hitSend(map)
    }


    companion object {
        var TAG: String? = GAHitSendRunnable::class.java.simpleName // TAG
    }
}
