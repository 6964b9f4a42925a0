package com.velbenor.cjmall.common.ga.sender

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.JsonUtils
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.extention.getJSONObjectOrNull
import com.velbenor.cjmall.extention.getOrNull
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference
import com.velbenor.cjmall.remoteconfig.model.BrazePurchase
import com.velbenor.cjmall.remoteconfig.model.BrazeTrigger
import com.velbenor.common.util.OShoppingLog
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import app.braze.BrazeManager
import java.math.BigDecimal
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class BrazeSender {

    // 내부 DTO
    private class PurchaseEvent(
        var productId: String? = null,
        var price: BigDecimal? = null,
        var quantity: Int? = null
    ) {
        /**
         * Quantity is optional here; a missing or unparseable quantity is logged as 1.
         */
        fun validate() = productId != null && price != null
    }


    companion object {

        private val TAG = BrazeSender::class.java.simpleName

        /**
         * Braze에 이벤트를 전송합니다.
         *
         * @param type GA 이벤트 타입
         * @param eventParams GA 이벤트 파라미터
         * @param userPropertyMap GA User Property
         */
        fun send(type: String, eventParams: Map<String, Any?>, userPropertyMap: Map<String, String>) {

            // SDK가 활성화되지 않았다면 함수를 종료
            if (!AppInfoSharedPreference.isEnableBraze(CJmallApplication.context)) return

            // GA 파라미터 타입을 Braze의 event 타입 처리 방안에 맞추어 변경
            val brazeType = getType(type)

            // screen_view의 Type일 때 Braze에 현재화면 정보를 저장
            if (brazeType == "screen_view") {
                val pageUrl = eventParams["page_url"]
                val pageParameter = eventParams["page_parameter"]
                // Absent keys render as "null" in the template: page_url "a" with no
                // page_parameter gives "a?null".
                val screenUrl = "$pageUrl?$pageParameter"
                BrazeManager.getSharedInstance().updatePageUrl(screenUrl)
            }

            // GA 파라미터 + 유저프로퍼티 + 이벤트 타입을 하나의 map으로 변환
            val params = eventParams.toMutableMap().apply {
                // User properties override event params that share a key, and "type" overrides
                // both.
                putAll(userPropertyMap)
                this["type"] = brazeType
            }

            // Remote Config에서 조회해 온 BrazeTrigger 리스트에서 수행 조건에 일치하는 항목만 다시 필터링
            // 이때, 주의할 점은 하나의 event에 대해서, 여러 조건이 일치하는 EVENT가 존재할 수 있음
            val triggerList = getMatchingTriggerList(params)

            // 각 trigger에 대하여 event / attribute / purchase 를 내보낸다
            triggerList.forEach { trigger ->
                trigger.event?.let {
                    // Each call builds a fresh JSONObject, so the log_date added for the attribute
                    // never reaches the event.
                    val sendingParams = getFilteredParams(it.params, params)
                    sendEvent(it.name, sendingParams)
                }
                trigger.attribute?.let {
                    val sendingParams = getFilteredParams(it.params, params)
                    setCustomAttribute(it.name, sendingParams)
                }
                trigger.purchase?.let {
                    // Purchase parsing sees the full merged map, not a filtered subset.
                    val jsonParams = JSONObject(params.toMap())
                    sendPurchaseEvent(it, jsonParams)
                }
            }
        }

        /**
         * Braze의 사용자를 변경합니다
         */
        fun changeUser(userId: String) {
            Braze.getInstance(CJmallApplication.context).changeUser(userId)
        }

        /**
         * Remote Config에서 Param이 Mapping 된 Trigger를 반환
         */
        private fun getMatchingTriggerList(eventParams: Map<String, Any?>): List<BrazeTrigger> {
            // Every configured condition must match. A trigger whose conditions are null or empty
            // never fires.
            val triggers = RemoteConfigSharedPreference.getBrazeTriggerList(CJmallApplication.context).orEmpty()
                .filter { trigger ->
                    // 조건이 비어 있는 trigger는 일치하지 않는 것으로 처리
                    trigger.conditionGA?.takeIf { it.isNotEmpty() }?.all {
                        // A key that is present with a null value is still tested, against the
                        // empty string.
                        if (!eventParams.containsKey(it.key)) return@all false

                        // condition 정규식 - event param
                        val pattern = it.value ?: return@all false
                        // The pattern is compiled on each check, and an invalid pattern throws out
                        // of send.
                        val regexPattern = pattern.toRegex()
                        // This is a partial match, so pattern "cart" matches "add_cart". Exact
                        // matches need ^ and $ anchors.
                        regexPattern.containsMatchIn(
                            eventParams[it.key]?.toString() ?: ""
                        )
                    } ?: false
                }
            return triggers
        }

        /**
         * 이벤트의 params안에 [filterKeySet]의 키 - 값이 포함되어있는지 탐색
         * 포함된 요소들로만 구성된 JSONObject 를 반환합니다
         *
         * @param filterKeySet 필터 대상이 될 키셋
         * @param params 이벤트를 발생시킬 파라미터
         */
        private fun getFilteredParams(
            filterKeySet: Set<String>?,
            params: Map<String, Any?>
        ): JSONObject {
            // Without a filter key set, every merged param is sent, user properties and "type"
            // included.
            if (filterKeySet == null) return JSONObject(params)

            val filteredObject = JSONObject()
            filterKeySet.forEach {
                val jsonParam = JSONObject(params)
                com.velbenor.common.utils.JsonUtils.extractValue(jsonParam, filteredObject, it)
            }
            return filteredObject
        }

        /**
         * Braze custom Event를 전송합니다.
         */
        private fun sendEvent(eventName: String?, params: JSONObject) {
            eventName?.let {
                Braze.getInstance(CJmallApplication.context).logCustomEvent(
                    eventName, BrazeProperties(params)
                )

                // 디버그 모드에서만 로그 출력
                if (DebugUtil.getUseDebugMode(CJmallApplication.context)) {
                    logDebug("Custom Event Log >>", "[$it]", params)
                }
            }
        }

        /**
         * Braze User의 속성을 변경합니다.
         */
        private fun setCustomAttribute(name: String?, params: JSONObject) {
            name?.let {
                // This overwrites any log_date already in params, using the server-adjusted time.
                params.put("log_date", getCurrentTime())
                val jsonArray = JSONArray().put(params)

                // Braze merge format으로 변경
                val jsonObject = JSONObject().put("\$add", jsonArray)

                Braze.getInstance(CJmallApplication.context).currentUser?.setCustomUserAttribute(
                    name, jsonObject, true
                )

                // 디버그 모드에서만 로그 출력
                if (DebugUtil.getUseDebugMode(CJmallApplication.context)) {
                    logDebug("Custom Attribute Log >>", "[$it]", jsonObject)
                }
            }
        }

        /**
         * 현재 시간을 [yyyy-MM-dd'T'HH:mm:ssXXX] 형태로 변환하여 갖고 옵니다.
         */
        private fun getCurrentTime(): String {
            // With a gap of 5000 ms, the stamp is five seconds behind the device clock.
            val timeGap = CommonSharedPreference.getServerTimeGap(CJmallApplication.context)
            val now = Date(System.currentTimeMillis() - timeGap)
            return ConvertUtil.getDateToString(now, "yyyy-MM-dd'T'HH:mm:ssXXX")
        }

        /**
         * Braze Purchase 요청
         */
        private fun sendPurchaseEvent(purchase: BrazePurchase, params: JSONObject) {
            val list = mutableListOf<PurchaseEvent>()
            // items의 데이터를 탐색하는 JSONObject / JSONArray 객체
            var items: Any = params

            // PurchaseEvent를 Parsing 시 items path를 타고 내려가야 하는 경우 존재.
            // 만약 아래 구문이 실패하면, items 객체는 그대로 params를 참조
            purchase.itemsPath?.let { itemsPath ->
                params.getOrNull(itemsPath)?.let {
                    // If the value at itemsPath is neither a JSONArray nor a JSONObject, no
                    // purchase is logged.
                    items = it
                }
            }

            // items 객체에서 먼저 item의 정보를 찾아 낸다.
            // Braze의 model에 맞춘다.
            val productIdKey = purchase.productIdKey ?: return
            val priceKey = purchase.priceKey ?: return
            val quantityKey = purchase.quantityKey ?: return

            when (items) {
                is JSONArray -> {
                    for (i in 0 until items.length()) {
                        // Array entries that are not objects are skipped.
                        items.getJSONObjectOrNull(i)?.let {
                            list.add(createPurchaseEvent(productIdKey, priceKey, quantityKey, it))
                        }
                    }
                }

                is JSONObject -> {
                    list.add(
                        createPurchaseEvent(
                            productIdKey, priceKey, quantityKey, items
                        )
                    )
                }

                else -> {}
            }

            list.forEach { event ->
                if (!event.validate()) return@forEach
                Braze.getInstance(CJmallApplication.context).logPurchase(
                    event.productId,
                    "KRW",
                    event.price,
                    event.quantity ?: 1
                )
                if (DebugUtil.getUseDebugMode(CJmallApplication.context)) {
                    val purchaseJson = JSONObject().apply {
                        put(productIdKey, event.productId)
                        put(priceKey, event.price)
                        put(quantityKey, event.quantity)
                    }
                    logDebug("Purchase Log >>", "", purchaseJson)
                }
            }
        }

        private fun createPurchaseEvent(
            productIdKey: String,
            priceKey: String,
            quantityKey: String,
            itemObject: JSONObject
        ): PurchaseEvent {
            val productId = JsonUtils.getOptionalString(itemObject, productIdKey)
            // Price must be an integer string: "15900" gives 15900, while "15900.0" or "15,900"
            // gives null and the item is dropped.
            val price = JsonUtils.getOptionalString(itemObject, priceKey)
                ?.toIntOrNull()
                ?.let { BigDecimal(it) }
            val quantity = JsonUtils.getOptionalString(itemObject, quantityKey)
                ?.toIntOrNull()
            return PurchaseEvent(productId, price, quantity)
        }

        /**
         * GA Type을 Braze에서 사용할 Event Type으로 변경
         */
        private fun getType(type: String): String {
            // GA types that are not mapped pass through unchanged as the Braze type.
            return when (type) {
                "pageview" -> "screen_view"

                "event" -> "GA_event_click"

                else -> type
            }
        }

        /**
         * 디버그 모드시 UI에서의 이벤트 로그를 확인하기 위한 로그
         */
        private fun logDebug(logTitle: String, name: String, params: JSONObject) {
            val gson = GsonBuilder().setPrettyPrinting()
                .disableHtmlEscaping()
                .create()
            // This goes through Gson only to pretty-print. The input is always a JSONObject, so
            // asJsonObject holds.
            val json = JsonParser.parseString(params.toString()).asJsonObject
            OShoppingLog.d(TAG, logTitle + " " + name + "\n" + gson.toJson(json))
        }
    }
}
