package com.velbenor.cjmall.common.analytics.ga.sender

import com.velbenor.common.util.OShoppingLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Moloco 광고 노출 트래킹. GA 로그는 보내지 않는다.
 */
class MolocoSender : GALogRouter.BaseLogSender {

    private var clientId: String? = null

    override fun getClientId(): String? = clientId

    override fun setClientId(cid: String?) {
        clientId = cid
    }

    override fun send(type: String, params: Map<String, Any>, isHybrid: Boolean) {}

    override fun sendAfterConvert(params: Map<String, String>) {}

    override fun setUserProperty(userProperty: Map<String, Any>) {}

    override fun setDefaultUserProperty() {}

    override fun convertEventKey(prevMap: Map<String, Any>, newMap: MutableMap<String, Any>) {}

    override fun convertEventValue(map: MutableMap<String, Any>) {}

    /**
     * 노출 트래킹 URL을 백그라운드에서 GET으로 호출한다. 응답은 쓰지 않고, URL이 잘못되었으면 보내지 않는다.
     */
    fun requestTrackingUrl(url: String) {
        val httpUrl = url.toHttpUrlOrNull() ?: return
        client.newCall(Request.Builder().url(httpUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                OShoppingLog.DEBUG_LOG(TAG, "requestTrackingUrl :: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    companion object {
        private val TAG = MolocoSender::class.java.simpleName
        private val client = OkHttpClient()
    }
}
