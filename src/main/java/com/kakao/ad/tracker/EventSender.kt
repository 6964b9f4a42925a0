package com.kakao.ad.tracker

import com.google.gson.Gson
import com.kakao.ad.common.json.Tracker
import com.kakao.ad.core.ThreadUtil
import com.kakao.ad.log.AdLogger
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue
import javax.net.ssl.HttpsURLConnection

/**
 * Posts the tracker's events to the ad host as JSON, in the order they were given. An event that fails stays
 * first in line: the sending stops until the network comes back (RetryScheduler) or the next event is given.
 */
internal class EventSender {
    private val pending = ConcurrentLinkedQueue<Tracker>()
    private val gson = Gson()
    private val retryScheduler = RetryScheduler {
        ThreadUtil.runAsyncIfNeeded { flush() }
    }

    fun send(tracker: Tracker) {
        pending.add(tracker)
        retryScheduler.resume()
    }

    @Synchronized
    private fun flush() {
        while (true) {
            val tracker = pending.peek() ?: return
            if (!post(tracker)) {
                retryScheduler.pause()
                return
            }
            pending.remove()
        }
    }

    private fun post(tracker: Tracker): Boolean {
        return try {
            val payload = gson.toJson(tracker).toByteArray(Charsets.UTF_8)
            val connection = URL(EVENT_URL).openConnection() as HttpURLConnection
            if (connection is HttpsURLConnection) {
                connection.sslSocketFactory = TlsSocketFactory
            }
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = TIMEOUT
                connection.readTimeout = TIMEOUT
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.setFixedLengthStreamingMode(payload.size)
                connection.outputStream.use { it.write(payload) }
                connection.responseCode in 200..299
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            AdLogger.verbose("Failed to send an event :: ${tracker.event_code}", e)
            false
        }
    }

    companion object {
        private const val EVENT_URL = "https://ad-tracker.example/api/v1/event"
        private const val TIMEOUT = 10_000
    }
}
