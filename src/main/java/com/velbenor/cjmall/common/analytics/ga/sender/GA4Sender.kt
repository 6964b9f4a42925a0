/*
 * Sends analytics hits to Firebase Analytics as GA4 events, and passes each logged event on to a
 * Kinesis endpoint, Braze, the debug history and in-app message tracking. sendAfterConvert
 * converts legacy key/value hits into a GA4 map through the key and value converters, then calls
 * send. send merges default GA4 data, checks app settings, maps the hit type to an event name and
 * builds a typed Bundle. The client id is cached in ga4Cid, and while it is empty each enabled
 * send asks Firebase for the app instance id asynchronously. User properties are merged into
 * GASharedPreference, and the Kinesis payload reads them back from there.
 */
package com.velbenor.cjmall.common.analytics.ga.sender

import android.os.Bundle
import com.ralnomex.ecomm.common.debug.ga4history.Ga4HistoryData
import com.ralnomex.ecomm.common.debug.ga4history.Ga4HistoryManager
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.analytics.ga.GASharedPreference
import com.velbenor.cjmall.common.analytics.ga.converter.GA4KeyConverter
import com.velbenor.cjmall.common.analytics.ga.converter.GA4ValueConverter
import com.velbenor.cjmall.common.analytics.ga.manager.GAManager
import com.velbenor.cjmall.common.analytics.ga.model.GA4UserPropertyKey
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.common.util.OShoppingLog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import inappmessage.InAppMessageManager
import rx.Observable
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

class GA4Sender : GALogRouter.BaseLogSender {

    companion object {
        private const val GA4_DUMMY_EVENT = "fire_trigger"

        private const val PPD_ON_PICK_PAGE = "/nfront/purpledot/main"
        private val TAG = GA4Sender::class.java.simpleName
    }

    /**
     * A getter, so the application instance is fetched again on every access rather than stored.
     */
    private val mContext: CJmallApplication get() = CJmallApplication.getInstance()
    /**
     * Initialized at construction through mContext, so CJmallApplication.getInstance() must
     * already return the application when a GA4Sender is created.
     */
    private val firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(mContext)
    private val keyConverter: GA4KeyConverter = GA4KeyConverter()
    private val valueConverter: GA4ValueConverter = GA4ValueConverter()
    /**
     * Stays null until setClientId receives a non-empty id; send uses null or empty as the signal
     * to request the Firebase instance id.
     */
    private var ga4Cid: String? = null


    /**
     * An empty or missing hit type yields type "", which the else branch of
     * convertHitTypeToEventName returns as "". That skips Firebase, Kinesis and Braze, but in-app
     * tracking still runs.
     */
    override fun sendAfterConvert(params: Map<String, String>) {
        val ga4Map: MutableMap<String, Any> = mutableMapOf()
        convertEventKey(params, ga4Map)
        // Ecommerce hits are always logged under the select_item name, whatever their action.
        if (params.containsKey(GAKey.EVENT_CATEGORY.key) && params[GAKey.EVENT_CATEGORY.key] == "Ecommerce") {
            ga4Map["event_name"] = "select_item"
            send("ecommerce", ga4Map, false)
        } else {
            send(params[GAKey.HIT_TYPE.key] ?: "", ga4Map, false)
        }
    }

    override fun send(
        type: String,
        params: Map<String, Any>,
        isHybrid: Boolean
    ) {
        val defaultParams = params.toMutableMap()
        // Defaults only fill keys the caller left out, so a caller value such as a custom page_url
        // wins over the default.
        GAManager.generateDefaultGA4Data().forEach {
            if (!defaultParams.containsKey(it.key)) {
                defaultParams[it.key] = it.value
            }
        }

        if (enabledSendGA4(type)) {
            if (ga4Cid.isNullOrEmpty()) {
                // The instance-id request is asynchronous, so the current event is logged before
                // the client id is set.
                setDefaultUserProperty()
            }

            // affiliate 는 GA4 전송 없이 종료
            val eventName: String = convertHitTypeToEventName(type, params) ?: return

            // An "ecommerce" hit with no event_name gets an empty name here, so it is not logged.
            if (eventName.isNotEmpty()) {
                // 이벤트 타입이랑 이벤트 이름 key는 제거
                val filteredMap = defaultParams
                    .filterNot { (key, _) -> key == "type" || key == "event_name" }
                    .toMutableMap()
                // The event name comes from the original params, not defaultParams, so an
                // ecommerce event_name supplied only by the defaults is ignored.
                firebaseAnalytics.logEvent(eventName, createEventBundle(type, filteredMap))

                // Kinesis gating is checked against the event name, not the hit type. For a
                // "view_item_list" hit the two are equal, because the else branch returns the type
                // unchanged.
                sendGA4Kinesis(eventName, filteredMap, isHybrid)

                // Braze receives the unfiltered caller params, with the defaults and stored user
                // properties passed separately.
                BrazeSender.send(
                    type, params,
                    GAManager.generateDefaultGA4Data(),
                    GASharedPreference.getGA4UserProperty(mContext)
                )

                if (DebugUtil.getUseDebugMode(CJmallApplication.getInstance())) {
                    // Disabling HTML escaping keeps characters such as < and = readable in the
                    // debug log.
                    val paramsJson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(filteredMap)
                    OShoppingLog.d(TAG, "[GA4-LogEvent] \nEvent Name >>[$eventName]\nParams >> \n$paramsJson")
                }

                if (DebugUtil.getUseGa4History(mContext)) {
                    Ga4HistoryManager.getInstance().add(
                        Ga4HistoryData(eventName)
                            .setData(
                                type,
                                isHybrid,
                                filteredMap,
                                GASharedPreference.getGA4UserProperty(mContext)
                            )
                    )
                }
            }
        }

        // Reached for every hit except an affiliate hit while GA4 sending is enabled, because the
        // elvis return exits send first. The copy still holds the type and event_name keys.
        InAppMessageManager.trackInAppEvent(HashMap(defaultParams))
    }

    override fun setDefaultUserProperty() {
        setFirebaseCidUserProperty()
    }

    override fun getClientId(): String? {
        return ga4Cid
    }

    /**
     * Null or empty ids are ignored, so an existing cached id is never cleared. Otherwise the id
     * goes to a Firebase user property, then to preferences, then to the cache.
     */
    override fun setClientId(cid: String?) {
        if (cid.isNullOrEmpty()) {
            return
        }

        setUserProperty(
            mapOf(
                GA4UserPropertyKey.FIREBASE_CID.key to cid
            )
        )
        CommonSharedPreference.setFirebaseClientId(CJmallApplication.getInstance(), cid)
        ga4Cid = cid
    }

    fun setEventTable(map: Map<String, Any>) {
        // Clearing before putAll replaces the whole table instead of merging it with the previous
        // one.
        keyConverter.eventTableMap.clear()
        keyConverter.eventTableMap.putAll(map)
    }

    override fun convertEventKey(prevMap: Map<String, Any>, newMap: MutableMap<String, Any>) {
        // The key converter fills newMap from prevMap, and the value converter then rewrites
        // newMap in place.
        keyConverter.convertEventToGA4(newMap, prevMap)
        valueConverter.convert(newMap)
    }

    override fun convertEventValue(map: MutableMap<String, Any>) {
        valueConverter.convert(map)
    }

    override fun setUserProperty(userProperty: Map<String, Any>) {
        userProperty.forEach {
            // Firebase receives each value as a string, while saveUserProperty keeps the original
            // value types.
            firebaseAnalytics.setUserProperty(it.key, it.value.toString())
        }

        saveUserProperty(userProperty)
    }

    /**
     * Returning null means "do not send at all", while returning "" means "send nothing to
     * Firebase but continue".
     */
    private fun convertHitTypeToEventName(hitType: String, eventMap: Map<String, Any>): String? {
        return when (hitType) {
            "event" -> "GA_event_click"
            "pageview" -> "screen_view"
            "ecommerce" -> eventMap["event_name"]?.toString() ?: ""
            "affiliate" -> null
            else -> hitType
        }
    }

    /**
     * Kinesis 전송 여부 확인
     */
    private fun enabledSendAWS(eventName: String): Boolean {
        // Impressions use their own flag; every other event needs the setting to be exactly "Y".
        return if (eventName == "view_item_list") {
            AppInfoSharedPreference.enabledSendImpressionToAWS(mContext)
        } else {
            val enableGA4LogSendAWSKinesis =
                AppInfoSharedPreference.getEnableGA4AWSRealTimeLog(mContext)
            "Y" == enableGA4LogSendAWSKinesis
        }
    }

    /**
     * GA4 이벤트 전송 유무 확인
     */
    private fun enabledSendGA4(hitType: String): Boolean {
        // Impression hits have a separate GA4 switch from all other hit types.
        return if (hitType == "view_item_list") {
            AppInfoSharedPreference.enabledSendImpressionToGA4(mContext)
        } else {
            AppInfoSharedPreference.enableSendGA4(mContext)
        }
    }

    private fun enabledRealTimeSendGA4(hitType: String, eventMap: Map<String, Any>, isHybrid: Boolean): Boolean {
        val pageUrl = eventMap["page_url"]?.toString()
        val isPPDOnPickPage = pageUrl?.contains(PPD_ON_PICK_PAGE) == true
        return AppInfoSharedPreference.enableRealtimeSendImpressionToAWS(mContext) &&
                hitType == "view_item_list" &&
                (isHybrid || isPPDOnPickPage)
    }

    private fun createEventBundle(hitType: String, eventMap: Map<String, Any>): Bundle {
        val bundle = Bundle()
        // Any server status other than "live" marks the event as a debug event.
        if (DebugUtil.getServerStatus(mContext) != "live") {
            bundle.putString("debug_mode", "1")
        }
        if(hitType == "ecommerce") {
            // The label lets continue@entries skip a malformed entry entirely, without adding a
            // partial bundle key.
            entries@ for ((key, value) in eventMap) {
                when (key) {
                    "transaction" -> {
                        // transaction 이면...
                        val map = value as? Map<*, *> ?: continue@entries
                        for (t in map.keys) {
                            val tKey = t.toString()
                            when (tKey) {
                                // fixme. 잘 정리된 함수 만들 수 있으면 좋겠다... ㅜㅜ
                                "shipping", "tax", "value", "revenue" -> {
                                    bundle.putDouble(tKey, map[tKey].toString().toDoubleOrNull() ?: 0.0)
                                }
                                else -> bundle.putString(tKey, map[tKey].toString())
                            }
                        }
                    }
                    "items" -> {
                        val arrayBundle = mutableListOf<Bundle>()
                        // If items is not a List, no items key is written.
                        val list = value as? List<*> ?: continue@entries
                        for (e in list) {
                            // 상품 항목이 Map 이 아니면 items 전체를 건너뜀
                            val map = e as? Map<*, *> ?: continue@entries
                            val itemBundle = Bundle()
                            for (n in map.keys) {
                                val nKey = n.toString()
                                when (nKey) {
                                    "quantity", "index", "price", "discount" -> {
                                        // Only whole numbers survive here: a price of "12.5" fails
                                        // toLongOrNull and is stored as 0.
                                        itemBundle.putLong(nKey, map[nKey].toString().toLongOrNull() ?: 0L)
                                    }
                                    else -> itemBundle.putString(nKey, map[nKey].toString())
                                }
                            }
                            arrayBundle.add(itemBundle)
                        }
                        // Reached only when every element was a Map.
                        bundle.putParcelableArrayList(key, ArrayList(arrayBundle))
                    }
                    else -> bundle.putString(key, value.toString())
                }
            }
        } else if(hitType == "view_item_list") {
            // impression
            for ((key, value) in eventMap) {
                when (key) {
                    "items" -> {
                        // A value that is not an ArrayList still produces an empty items list in
                        // the bundle.
                        val arrayBundle = mutableListOf<Bundle>()
                        (value as? ArrayList<*>)?.forEach {
                            val itemBundle = Bundle()
                            // The !! throws on a null element. An item that is not entirely String
                            // to String gives an empty bundle, which is still added.
                            it!!.toMutableMapOfType<String, String>()?.forEach { (itemKey, itemValue) ->
                                itemBundle.putString(itemKey, itemValue)
                            }
                            arrayBundle.add(itemBundle)
                        }
                        bundle.putParcelableArrayList(key, ArrayList(arrayBundle))
                    }
                    else -> bundle.putString(key, value.toString())
                }
            }
        } else {
            // Other hit types flatten every value, nested maps and lists included, into strings.
            for ((key, value) in eventMap) {
                bundle.putString(key, value.toString())
            }
        }

        return bundle
    }

    private fun saveUserProperty(userProperties: Map<String, Any>) {
        val saveProperties = HashMap<String, Any>()
        saveProperties.putAll(GASharedPreference.getGA4UserProperty(mContext))
        // New properties overwrite stored ones with the same key.
        saveProperties.putAll(userProperties)

        val iterator = saveProperties.iterator()
        // Null values are dropped before saving, whether they came from storage or from the
        // caller.
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.value == null) {
                iterator.remove()
            }
        }

        GASharedPreference.setGA4UserProperty(mContext, saveProperties)
    }

    private fun sendGA4Kinesis(
        eventName: String,
        filteredMap: Map<String, Any>,
        isHybrid: Boolean
    ) {
        // 1) 먼저 "어떤 Kinesis 타겟으로 보낼지" 선택 (null이면 전송 안 함)
        val sendType: SendType? = when {
            // Realtime is checked first, so it wins when both conditions hold.
            enabledRealTimeSendGA4(eventName, filteredMap, isHybrid) -> SendType.IMP_REALTIME
            enabledSendAWS(eventName) -> SendType.GENERAL
            else -> null
        }
        if (sendType == null) {
            return
        }

        // 2) 선택된 sendType에 따라 URL만 교체 (중복 로직은 그대로 공유)
        val url: String = when (sendType) {
            SendType.IMP_REALTIME -> UrlHostConstants.getGA4AWSImpressionRealTimeURL()
            SendType.GENERAL -> UrlHostConstants.getGA4AWSRealTimeURL()
        }

        val userProperty = GASharedPreference.getGA4UserProperty(mContext)
        val params = HashMap<String, Any>()
        params["event_name"] = eventName
        // The session id is included only when it parses as a Long.
        GASharedPreference.getSessionId(mContext)
            ?.toLongOrNull()
            ?.let { sessionId ->
                params["user_session_id"] = sessionId
            }
        params.putAll(filteredMap)
        // User properties are added last, so they override event params that share a key.
        params.putAll(userProperty)

        // 3) 공통 payload 생성: general -> object, realtime -> array (wrapping만 다름)
        val payloadJson = when (sendType) {
            // The realtime endpoint takes a JSON array of one object; the general endpoint takes
            // the bare object.
            SendType.IMP_REALTIME -> Gson().toJson(listOf(params)) // realtime은 array
            SendType.GENERAL -> Gson().toJson(params)              // 일반은 object
        }

        // The upload runs on the IO scheduler. Errors are swallowed by the empty handler, so the
        // params are logged only after a successful completion.
        Observable.fromCallable { AWSKinesisSender.sendLog(payloadJson, url) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                {},
                {
                    OShoppingLog.DEBUG_LOG("[GA4 Kinesis]", "########### GA START ###########")
                    for ((key, value) in params) {
                        OShoppingLog.DEBUG_LOG("[GA4 Kinesis]", "$key >> $value")
                    }
                    OShoppingLog.DEBUG_LOG("[GA4 Kinesis]", "########### GA END ###########")
                    OShoppingLog.DEBUG_LOG(
                        TAG, "GA4_AwsRealTimeLogSend::" + "complete"
                    )
                }
            )
    }

    private enum class SendType { IMP_REALTIME, GENERAL }

    private fun setFirebaseCidUserProperty() {
        // A failed task is ignored. Several sends made before this completes each start another
        // request.
        firebaseAnalytics.appInstanceId
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val cid = task.result
                    if (cid.isNullOrEmpty()) {
                        return@addOnCompleteListener
                    }
                    setClientId(cid)
                }
            }
    }

    /**
     * Every entry is checked against the reified types, so a null value fails a String check and
     * the whole map is rejected. On success the same map is returned, cast, not copied.
     */
    private inline fun <reified K, reified V> Any.toMutableMapOfType(): MutableMap<K, V>? {
        return if (this is MutableMap<*, *> &&
            this.all { (key, value) -> key is K && value is V }
        ) {
            @Suppress("UNCHECKED_CAST")
            this as MutableMap<K, V>
        } else {
            null
        }
    }

    fun sendDummyEvent() {
        // Logged directly with no parameters, bypassing the send settings and every other
        // destination.
        firebaseAnalytics.logEvent(GA4_DUMMY_EVENT, null)
    }
}
