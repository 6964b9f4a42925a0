/*
 * Maps GA log calls onto Braze. When Braze is enabled, send merges event params, user properties
 * and defaults into one map. It keeps the remote-config triggers whose conditions all match, and
 * for each one sends a custom event, appends a custom attribute and logs purchases, as configured.
 * Event and attribute payloads pass through a JsonProcessPipeline that filters keys, transforms
 * values and converts paths to strings, in that order. Screen views also update BrazeManager's
 * page URL, and debug mode pretty-prints each payload sent.
 */
package com.velbenor.cjmall.common.analytics.ga.sender

import app.braze.BrazeManager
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
import com.velbenor.common.utils.JsonUtils as CommonJsonUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Date

/**
 * GA Event를 변환하여 Braze Event, Attribute, Purchase 전송하는 타 기능을 담당
 */
class BrazeSender {

    companion object {
        private val TAG = BrazeSender::class.java.simpleName

        /**
         * Braze User를 변경한다.
         */
        fun changeUser(userId: String) {
            val context = CJmallApplication.getInstance()
            val instance = Braze.getInstance(context)
            instance.changeUser(userId)
        }

        /**
         * GA Event Log를 참조하여, RemoteConfig에 설정된 Braze Trigger 정보에 따라 해당되는 Braze Event 전송
         */
        fun send(type: String, eventParams: Map<String, Any>, defaultParams: HashMap<String, Any>, userPropertyMap: Map<String, String>) {
            val context = CJmallApplication.getInstance()
            val isEnableBraze = AppInfoSharedPreference.isEnableBraze(context)
            if (!isEnableBraze) {
                return
            }

            val formattedType = getType(type)
            if (formattedType == "screen_view") {
                // page_url "/a" with page_parameter "x=1" gives "/a?x=1". A missing key is
                // rendered as the text "null".
                BrazeManager.getSharedInstance().updatePageUrl("${eventParams["page_url"]}?${eventParams["page_parameter"]}")
            }

            // User properties are put last, so they override event params that have the same key.
            val flattenedParams = eventParams.toMutableMap().apply { putAll(userPropertyMap) }

            // Precedence after this block is: type, then user properties, then event params, then
            // defaults. Defaults only fill keys that are still absent, e.g. a default "os" is
            // ignored if the event already has "os".
            val eventParams = flattenedParams.toMutableMap().apply {
                put("type", formattedType)
                defaultParams.filter { it.key !in this }.forEach { put(it.key, it.value) }
            }
            // A trigger may carry any mix of event, attribute and purchase, and each builds its
            // own JSONObject from the merged map. As a result, an attribute's processing never
            // sees an event's filtered output.
            getMatchingTriggerList(eventParams).forEach { trigger ->
                trigger.event?.let { event ->
                    val params = JsonProcessPipeline()
                        .add(ParamFilterProcessor(event.params))
                        .add(ParamTransformationProcessor(event.transformation))
                        .add(ConvertStringFormatProcessor(event.convertToString))
                        .execute(JSONObject(eventParams))
                    sendEvent(event.name, params)
                }
                trigger.attribute?.let { attribute ->
                    val params = JsonProcessPipeline()
                        .add(ParamFilterProcessor(attribute.params))
                        .add(ParamTransformationProcessor(attribute.transformation))
                        .add(ConvertStringFormatProcessor(attribute.convertToString))
                        .execute(JSONObject(eventParams))
                    setCustomAttribute(attribute.name, params)
                }
                trigger.purchase?.let { purchase ->
                    sendPurchaseEvent(purchase, JSONObject(eventParams))
                }
            }
        }

        /**
         * GA Event 추적에 대한 Braze Event 추적의 이름이 변경되었을 경우에 맞추기 위해 전달되는 type para을 변경
         */
        private fun getType(type: String): String {
            // "pageview" becomes "screen_view" and "event" becomes "GA_event_click". Other types
            // pass through unchanged and are then matched against trigger conditions under the
            // "type" key.
            return when (type) {
                "pageview" -> "screen_view"
                "event" -> "GA_event_click"
                else -> type
            }
        }

        /**
         * GA Event 및 Parameter 정보와 RemoteConfig에 저장된 Braze Trigger 정보를 비교하여, 추적할 것인지 판별하여 리스트 반환
         * 현재 AND 구조로만 Event와 Parameter에 대한 매칭을 확인 (조건이 없는 Trigger는 제외)
         */
        private fun getMatchingTriggerList(eventParams : Map<String, Any>): List<BrazeTrigger> {
            val brazeTriggerList = RemoteConfigSharedPreference.getBrazeTriggerList(CJmallApplication.getInstance())
            val matchingTriggerList = mutableListOf<BrazeTrigger>()
            for (trigger in brazeTriggerList.orEmpty()) {
                // Starts false, so a trigger with a null or empty conditionGA never matches. A
                // single failing key resets the flag and stops the loop.
                var isAllConditionsMet = false
                trigger.conditionGA?.let { condition ->
                    for (key in condition.keys) {
                        // GA Event Parameter와 Trigger에 지정한 Key 존재 여부가 다를 경우
                        if (!eventParams.containsKey(key)) {
                            isAllConditionsMet = false
                            break
                        }

                        // GA Event Parameter와 Trigger에 지정한 Regex패턴 일치 여부가 다를 경우
                        if (condition[key]?.toRegex()?.containsMatchIn(eventParams[key]?.toString() ?: "") != true) {
                            isAllConditionsMet = false
                            break
                        }
                        isAllConditionsMet = true
                    }
                }
                if (isAllConditionsMet) {
                    matchingTriggerList.add(trigger)
                }
            }
            return matchingTriggerList
        }

        /**
         * Braze Custom Event 생성 및 전송
         */
        private fun sendEvent(eventName: String?, params: JSONObject) {
            eventName?.let {
                val context = CJmallApplication.getInstance()
                val instance = Braze.getInstance(context)
                instance.logCustomEvent(eventName, BrazeProperties(params))
                if (DebugUtil.getUseDebugMode(context)) logDebug("Custom Event Log >>", "[$eventName]", params)
            }
        }

        /**
         * Braze Custom Attribute 생성 및 전송
         */
        private fun setCustomAttribute(attributeName : String?, params: JSONObject) {
            attributeName?.let {
                val customAttribute: JSONObject = JSONObject()
                // Adds a log_date field to the pipeline output itself, before it is wrapped.
                params.put("log_date", getCurrentTime())
                // Builds {"$add": [params]}, which with the merge flag true adds one object to the
                // user's nested attribute array instead of replacing the attribute. Nothing
                // happens if Braze has no current user.
                customAttribute.put("\$add", JSONArray().put(params))
                val context = CJmallApplication.getInstance()
                Braze.getInstance(context).currentUser?.setCustomUserAttribute(attributeName, customAttribute, true)
                if (DebugUtil.getUseDebugMode(context)) logDebug("Custom Attribute Log >>", "[$attributeName]", customAttribute)
            }
        }

        /**
         * Braze Purchase 생성 및 전송
         */
        private fun sendPurchaseEvent(purchase : BrazePurchase, eventParams: JSONObject) {
            val purchaseEventList = ArrayList<PurchaseEvent>()
            // If itemsPath is null or nothing is found at that path, the whole event object is
            // treated as a single item.
            val itemParams = purchase.run { if (itemsPath != null) eventParams.getOrNull(itemsPath) else null } ?: eventParams
            // If any of the three key names is missing from the config, no purchase is logged for
            // this trigger.
            val productKey = purchase.productIdKey ?: return
            val priceKey = purchase.priceKey ?: return
            val quantityKey = purchase.quantityKey ?: return

            // Any other value type yields no purchases. Array entries that are not objects are
            // skipped.
            when (itemParams) {
                is JSONArray -> {
                    for (i in 0 until itemParams.length()) {
                        val jsonObject = itemParams.getJSONObjectOrNull(i) ?: continue
                        purchaseEventList.add(createPurchaseEvent(productKey, priceKey, quantityKey, jsonObject))
                    }
                }
                is JSONObject -> {
                    purchaseEventList.add(createPurchaseEvent(productKey, priceKey, quantityKey, itemParams))
                }
            }

            purchaseEventList.forEach {
                // Items without a productId or parsable price are dropped individually. Currency
                // is always KRW, and a missing quantity counts as 1.
                if (!it.validate()) return@forEach
                val context = CJmallApplication.getInstance()
                Braze.getInstance(context).logPurchase(it.productId, "KRW", it.price, it.quantity ?: 1)
                if (DebugUtil.getUseDebugMode(context)) {
                    val params = JSONObject()
                    params.put(productKey, it.productId)
                    params.put(priceKey, it.price)
                    params.put(quantityKey, it.quantity)
                    logDebug("Purchase Log >>", "", params)
                }
            }
        }

        /**
         * Braze Purchase Item 객체 생성
         */
        private fun createPurchaseEvent(productKey : String, priceKey : String, quantityKey : String, params: JSONObject): PurchaseEvent {
            val purchaseEvent = PurchaseEvent()
            purchaseEvent.productId = JsonUtils.getOptionalString(params, productKey)
            // Price must parse as an Int: "12000" gives 12000, but "12000.5" or "12,000" gives
            // null, and validate then drops the item. An unparsable quantity becomes null and is
            // later logged as 1.
            purchaseEvent.price = JsonUtils.getOptionalString(params, priceKey)?.toIntOrNull()?.let { BigDecimal(it) }
            purchaseEvent.quantity = JsonUtils.getOptionalString(params, quantityKey)?.toIntOrNull()
            return purchaseEvent
        }

        /**
         * 실제 Braze Event, Attribute, Purchase 정보에 대한 Debug Log
         */
        private fun logDebug(logTitle: String, eventName : String, eventParams: JSONObject) {
            // The JSON is re-parsed into Gson only for pretty printing. HTML escaping is disabled
            // so characters like < and = appear literally.
            val gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
            val jsonParser = JsonParser.parseString(eventParams.toString()).asJsonObject
            OShoppingLog.d(TAG, "$logTitle $eventName\n${gson.toJson(jsonParser)}")
        }

        /**
         * 현재 시간 정보를 반환한다.
         */
        private fun getCurrentTime(): String {
            // Subtracts the stored server time gap from device time: a device at 12:00:10 with a
            // gap of 10000 ms gives 12:00:00. The XXX part writes the zone offset, e.g. +09:00.
            val now = Date(System.currentTimeMillis() - CommonSharedPreference.getServerTimeGap(CJmallApplication.getInstance()))
            return ConvertUtil.getDateToString(now, "yyyy-MM-dd'T'HH:mm:ssXXX")
        }
    }

    // 구매 이벤트 정보를 담는 클래스
    private class PurchaseEvent(
        var productId: String? = null,
        var price: BigDecimal? = null,
        var quantity: Int? = null
    ) {
        fun validate(): Boolean {
            return productId != null && price != null
        }
    }

    // JSON 가공 단계를 나타내는 프로세서
    private interface JsonProcessor {
        fun process(json: JSONObject): JSONObject
    }

    private class ParamFilterProcessor(private val filterKeySet : Set<String>?) : JsonProcessor {
        override fun process(json: JSONObject): JSONObject {
            // A null or empty key set passes the JSON through unchanged. Otherwise only the keys
            // that extractValue copies survive.
            if (filterKeySet.isNullOrEmpty()) return json
            return JSONObject().apply {
                filterKeySet.forEach { CommonJsonUtils.extractValue(json, this, it) }
            }
        }
    }

    private class ParamTransformationProcessor(private val transformationSet : Set<String>?) : JsonProcessor {
        override fun process(json: JSONObject): JSONObject {
            // Any failure replaces the whole payload with an empty object. Later steps and the
            // Braze call still run with no properties.
            return try {
                CommonJsonUtils.transformValue(json, transformationSet ?: emptySet())
            } catch (e: Exception) {
                JSONObject()
            }
        }
    }

    private class ConvertStringFormatProcessor(private val pathSet : Set<String>?) : JsonProcessor {
        override fun process(json: JSONObject): JSONObject {
            return try {
                // Same fallback as the transformation step: an exception yields an empty object
                // rather than the input.
                CommonJsonUtils.convertToString(json, pathSet ?: emptySet())
            } catch (e: Exception) {
                JSONObject()
            }
        }
    }

    // JsonProcessor를 연쇄적으로 실행하는 파이프라인
    private class JsonProcessPipeline {
        private val processors = mutableListOf<JsonProcessor>()

        fun add(processor: JsonProcessor): JsonProcessPipeline {
            processors.add(processor)
            return this
        }

        fun execute(json: JSONObject): JSONObject {
            // Each processor receives the previous one's output, in the order added. An empty
            // pipeline returns the input object itself.
            return processors.fold(json) { currentJson, processor -> processor.process(currentJson) }
        }
    }
}
