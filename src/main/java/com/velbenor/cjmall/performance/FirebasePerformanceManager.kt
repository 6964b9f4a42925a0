/*
 * Records page-load timings into Firebase Performance traces, but only while app preferences hold
 * a "Y" flag. A native screen calls updatePerformanceData with a start timestamp and gets one
 * metric named by the caller. A WebView screen passes a JSON report, and three private helpers
 * turn its connect, DOM and paint timings into metrics with fixed names. Both entry points check
 * the context, then the enable flag, then their inputs, and tag the trace with the encrypted
 * customer number when the user has one. All state lives in the caller's Trace and in shared
 * preferences.
 */
package com.velbenor.cjmall.performance

import android.content.Context
import android.text.TextUtils
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.EncryptUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.common.util.OShoppingLog
import com.google.firebase.perf.metrics.Trace
import org.json.JSONObject

/**
 * Firebase Performance 트레이스에 측정값(metric)과 고객 번호(attribute)를 기록
 */
class FirebasePerformanceManager {

    companion object {

        const val TAG = "[PERF_TEST]"

        /**
         * 암호화된 고객 번호 (없으면 null)
         */
        private fun createCustNumber() : String? {
            // Reads the customer number from login preferences and returns it encrypted, so the
            // raw number never goes onto a trace; an empty number yields null, and callers then
            // skip the attribute.
            val application = CJmallApplication.getInstance()
            val custNo: String = LoginSharedPreference.getUserCustNO(application)
            if(!TextUtils.isEmpty(custNo)) {
                return EncryptUtil.encryptAES256(application, custNo)
            }
            return null
        }

        /**
         * 안드로이드 퍼포먼스 측정 관련 타이밍 값 구하기
         */
        @JvmStatic
        fun getTraceLongTime(startTime: Long): Long {
            // Elapsed milliseconds since startTime, clamped at zero when the clock reads earlier
            // than startTime; for example, start 1000 and now 1350 give 350, while now 900 gives
            // 0.
            var endTime = System.currentTimeMillis() - startTime
            if (endTime < 0) {
                endTime = 0
            }
            return endTime
        }

        /**
         * 퍼포먼스 측정 사용 여부
         */
        @JvmStatic
        fun isEnablePerformance(context : Context) : Boolean {
            // A missing preference counts as "N", so only an explicit "Y" turns measuring on.
            val enable = TextUtils.equals(AppInfoSharedPreference.getEnableFirebasePerformance(context) ?: "N", "Y")

            // 사용하지 않는 경우 remote config 마지막 갱신 시간 초기화
            if(!enable) {
                // Both update methods call this check first, so this write happens on every
                // attempted measurement while measuring is off.
                AppInfoSharedPreference.setRemoteConfigListLastUpdated(context, "")
            }
            return enable
        }

        /**
         * 시작 시간부터의 경과 시간을 metric 으로 기록
         */
        @JvmStatic
        fun updatePerformanceData(context: Context?, trace: Trace?, startTime: Long?, msg: String) {

            // The guards run in this order, so with a null context or measuring off nothing is
            // logged or recorded, even when trace and startTime are given.
            if(context == null) {
                return
            }

            if(!isEnablePerformance(context)) {
                return
            }

            if (trace == null || startTime == null) {
                return
            }
            val endTime = getTraceLongTime(startTime)

            OShoppingLog.DEBUG_LOG(PerformanceConstants.TAG, msg + ": " + endTime)
            // The caller's msg is used as the metric name, so each distinct msg becomes a separate
            // metric on the trace.
            trace.putMetric(msg, endTime)


            // The customer attribute is written again on every recorded metric, after the metric
            // itself.
            val custNo: String? = createCustNumber()
            if(custNo != null) {
                trace.putAttribute(PerformanceConstants.ATTRIBUTE_CUSTOM_NUMBER, custNo)
            }
        }

        /**
         * WebView 용
         * navigation type 이 일치하는 경우에만 측정값을 기록
         */
        @JvmStatic
        fun updatePerformanceForWebView(context: Context?, trace: Trace?, jsonStr: String?) {

            if(context == null) {
                return
            }

            if(!isEnablePerformance(context)) {
                return
            }

            // A null or empty report returns here, which also keeps the !! below from throwing.
            if (trace == null || TextUtils.isEmpty(jsonStr)) {
                return
            }
            try {
                // Expects {"data":{"timing":{...},"navigation":{"type":...},"paint":[...]}}; a
                // missing data, timing or navigation object throws, and the catch below drops the
                // whole report.
                val element = JSONObject(jsonStr!!).getJSONObject("data")

                val timing = element.getJSONObject("timing")
                val navigation = element.getJSONObject("navigation")

                // WebView 에서 전달 받은 navigationType parse 하기
                val navigationType = navigation.getString("type")
                OShoppingLog.DEBUG_LOG(PerformanceConstants.TAG, "navigation type : " + navigationType)
                // getString also turns a numeric 0 into "0", which matches
                // WEBVIEW_NAVIGATION_TYPE_TRUE; any other type records nothing, not even the
                // customer attribute.
                if (TextUtils.equals(navigationType, PerformanceConstants.WEBVIEW_NAVIGATION_TYPE_TRUE)) {

                    // about connect
                    sendPerformanceConnectDataForWebView(trace, timing)

                    // about dom
                    sendPerformanceDomDataForWebView(trace, timing)

                    // about paint
                    sendPerformancePaintDataForWebView(trace, element)

                    // This line is reached even when a helper failed, because each helper catches
                    // its own exceptions; a missing paint array, for example, loses only the paint
                    // metrics.
                    val custNo: String? = createCustNumber()
                    if(custNo != null) {
                        trace.putAttribute(PerformanceConstants.ATTRIBUTE_CUSTOM_NUMBER, custNo)
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        private fun sendPerformanceConnectDataForWebView(trace: Trace, timing: JSONObject) {
            try {
                val connectEnd = timing.getLong("connectEnd")
                val navigationStart = timing.getLong("navigationStart")
                // Connect time runs from navigationStart to connectEnd; for example, 1000 and 1200
                // give 200 ms, and a negative difference is not recorded.
                val connect = connectEnd - navigationStart
                OShoppingLog.DEBUG_LOG(PerformanceConstants.TAG, "connect : $connect")
                if (connect >= 0) {
                    trace.putMetric(PerformanceConstants.METRIC_CONNECT, connect)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        private fun sendPerformanceDomDataForWebView(trace: Trace, timing: JSONObject) {
            try {
                // Every metric in this group except domDownload is measured from responseEnd; a
                // missing key throws and skips the rest of the group, while metrics already put
                // stay on the trace.
                val responseEnd = timing.getLong("responseEnd")
                // dom download
                val domDownload = responseEnd - timing.getLong("connectEnd")
                OShoppingLog.DEBUG_LOG(PerformanceConstants.TAG, "domDownload : $domDownload")
                if (domDownload >= 0) {
                    trace.putMetric(PerformanceConstants.METRIC_DOM_DOWNLOAD, domDownload)
                }

                // dom loading
                val domLoading = timing.getLong("domLoading") - responseEnd
                OShoppingLog.DEBUG_LOG(PerformanceConstants.TAG, "domLoading : $domLoading")
                if (domLoading >= 0) {
                    trace.putMetric(PerformanceConstants.METRIC_DOM_LOADING, domLoading)
                }

                // dom interactive
                val domInteractive = timing.getLong("domInteractive") - responseEnd
                OShoppingLog.DEBUG_LOG(PerformanceConstants.TAG, "domInteractive : $domInteractive")
                if (domInteractive >= 0) {
                    trace.putMetric(PerformanceConstants.METRIC_DOM_INTERACTIVE, domInteractive)
                }

                // dom content loaded event end
                val domContentLoadedEventEnd = timing.getLong("domContentLoadedEventEnd") - responseEnd
                OShoppingLog.DEBUG_LOG(PerformanceConstants.TAG, "domContentLoadedEventEnd : $domContentLoadedEventEnd")
                if (domContentLoadedEventEnd >= 0) {
                    trace.putMetric(PerformanceConstants.METRIC_DOM_CONTENT_LOADED_EVENT_END, domContentLoadedEventEnd)
                }

                // dom complete
                val domComplete = timing.getLong("domComplete") - responseEnd
                OShoppingLog.DEBUG_LOG(PerformanceConstants.TAG, "domComplete : $domComplete")
                if (domComplete >= 0) {
                    trace.putMetric(PerformanceConstants.METRIC_DOM_COMPLETE, domComplete)
                }

                // dom loadEventEnd
                val loadEventEnd = timing.getLong("loadEventEnd") - responseEnd
                OShoppingLog.DEBUG_LOG(PerformanceConstants.TAG, "loadEventEnd : $loadEventEnd")
                // Under the Navigation Timing standard, loadEventEnd is 0 until the load event
                // ends, so 0 - 1500 gives -1500 and this check leaves it unrecorded.
                if (loadEventEnd >= 0) {
                    trace.putMetric(PerformanceConstants.METRIC_LOAD_EVENT_END, loadEventEnd)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        private fun sendPerformancePaintDataForWebView(trace: Trace, element: JSONObject) {
            try {
                // Paint entries store startTime as it is, not as a difference from another mark;
                // names other than first-paint and first-contentful-paint are ignored, and a
                // missing field throws, ends the loop and keeps the metrics already put.
                val paintJsonArray = element.getJSONArray("paint")
                var index = 0
                val size = paintJsonArray.length()
                while (index < size) {
                    val paintJsonObject = paintJsonArray.getJSONObject(index)
                    val paintName = paintJsonObject.getString("name")
                    val paintStartTime = paintJsonObject.getLong("startTime")
                    if (paintName == "first-paint") {
                        trace.putMetric(PerformanceConstants.METRIC_FIRST_PAINT, paintStartTime)
                    } else if (paintName == "first-contentful-paint") {
                        trace.putMetric(PerformanceConstants.METRIC_FIRST_CONTENTFUL_PAINT, paintStartTime)
                    }
                    index++
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
