/*
 * Exposes GA_DATA to JavaScript in a WebView so the web page can send analytics events through the
 * app. The JSON payload's "type" becomes the event category, and the whole object is turned into a
 * map. AB test fields the page left out are filled from GAManager, and the map is passed to
 * GALogRouter.sendHybrid. Malformed JSON or any other exception is logged and the event is
 * dropped.
 */
package com.velbenor.cjmall.common.analytics.ga.util

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface

import com.velbenor.cjmall.common.analytics.ga.manager.GAManager
import com.velbenor.cjmall.common.analytics.ga.model.GA4Key
import com.velbenor.cjmall.common.analytics.ga.sender.GALogRouter
import com.velbenor.cjmall.common.utils.CommonUtil

import org.json.JSONObject

class GAWebViewInterface(private val context: Context) {

    @JavascriptInterface
    fun GA_DATA(jsonData: String) {

        try {
            val obj = JSONObject(jsonData)

            // A missing type gives an empty category. The type entry also stays in the forwarded
            // map.
            val category: String = if (obj.has("type")) {
                obj.getString("type") ?: ""
            } else {
                ""
            }

            val sendMap: HashMap<String, Any> = CommonUtil.toMap(obj)
            appendABTestInfo(sendMap)
            GALogRouter.sendHybrid(category, sendMap)

        } catch (e: Exception) {
            Log.e(TAG, "${e.message}")
        }

    }

    /** 웹에서 AB 테스트 값을 전달받은 경우 웹의 값을 우선 사용하고, 없는 값만 앱의 값으로 채운다. */
    private fun appendABTestInfo(sendMap: HashMap<String, Any>) {
        var gaDimension13IsExist = false
        var gaDimension12IsExist = false

        // A key counts as present only when its value is a String, so a non-string value under
        // either key is replaced by the app's value.
        sendMap.forEach({ key, value ->
            if (value is String) {
                if (key == GA4Key.ABTEST_ADMINGRP.key)
                    gaDimension12IsExist = true

                if (key == GA4Key.APP_ABTESTTYPE.key)
                    gaDimension13IsExist = true
            }
        })

        val abTestBucket = GAManager.getABTestBucket(context)

        if (!gaDimension12IsExist) {
            sendMap[GA4Key.ABTEST_ADMINGRP.key] = abTestBucket
        }

        if (!gaDimension13IsExist) {
            // A bucket of "." is passed as null when looking up the admin bucket.
            sendMap[GA4Key.APP_ABTESTTYPE.key] = GAManager.getABTestAdminBucket(context, if (abTestBucket == ".") null else abTestBucket)
        }
    }

    companion object {
        val TAG: String = GAWebViewInterface::class.java.simpleName
    }
}
