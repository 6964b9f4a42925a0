/*
 * Sends analytics events to Firebase Analytics, an AWS Kinesis endpoint, BrazeSender and
 * InAppMessageManager, and converts legacy keyed maps into GA4 form before sending. send merges
 * default common data into the caller's params and derives an event name from the type. It then
 * turns the params into a Firebase Bundle and, when a preference flag allows, posts the same map
 * as JSON on an IO thread. User properties are set on Firebase one by one and merged into the map
 * stored in GASharedPreference, which later sends read back and attach to Kinesis and Braze
 * payloads. The Firebase app instance id is fetched asynchronously and cached in ga4Cid once a
 * send or setDefaultUserProperty asks for it.
 */
package com.velbenor.cjmall.common.ga.sender

import android.annotation.SuppressLint
import android.os.Bundle
import com.ralnomex.ecomm.common.debug.ga4history.Ga4HistoryData
import com.ralnomex.ecomm.common.debug.ga4history.Ga4HistoryManager
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.analytics.ga.GASharedPreference
import com.velbenor.cjmall.common.analytics.ga.converter.GA4KeyConverter
import com.velbenor.cjmall.common.analytics.ga.converter.GA4ValueConverter
import com.velbenor.cjmall.common.analytics.ga.manager.GAManager
import com.velbenor.cjmall.common.ga.model.GA4UserPropertyKey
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
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GA4Sender : LogSender.BaseLogSender {

    companion object {
        private val TAG = GA4Sender::class.java.simpleName
        /**
         * Logged with null params by sendDummyEvent, so the event carries no parameters from this
         * class.
         */
        private const val GA4_DUMMY_EVENT = "fire_trigger"
        /**
         * A view_item_list event whose page_url contains this path goes to the realtime impression
         * endpoint when the matching preference is on.
         */
        private const val PPD_ON_PICK_PAGE = "/nfront/purpledot/main"
    }

    private val mContext = CJmallApplication.getInstance()
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
    private val keyConverter =
        GA4KeyConverter()
    private val valueConverter = GA4ValueConverter()
    /**
     * Stays null until setClientId receives a non-empty id, and while it is null or empty every
     * GA4-enabled send asks Firebase for the id again.
     */
    private var ga4Cid: String? = null

    /**
     * Chooses both the Kinesis URL and the payload shape: IMP_REALTIME posts a one-element JSON
     * array, GENERAL a single JSON object.
     */
    private enum class SendType {
        IMP_REALTIME,
        GENERAL,
    }

    /**
     * Only "ecommerce" and "view_item_list" get typed or nested values; every other type stores
     * each param as its toString() form.
     */
    private fun createEventBundle(type: String, params: Map<String, Any>): Bundle {
        val bundle = Bundle()
        val serverStatus = DebugUtil.getServerStatus(mContext)

        // Any status other than "live" adds debug_mode, so non-live builds mark every event as
        // debug.
        if(serverStatus != "live") {
            bundle.putString("debug_mode", "1")
        }
        if (type == "ecommerce") {
            loop@ for ((key, value) in params) {
                when (key) {
                    "transaction" -> {
                        // A transaction value that is not a map is skipped, and its fields are
                        // flattened into the top level of the bundle rather than nested.
                        val valueMap = value as? Map<*, *> ?: continue
                        for (mapKey in valueMap.keys) {
                            val objKey = mapKey.toString()
                            when (objKey) {
                                "shipping", "tax", "value", "revenue" -> bundle.putDouble(
                                    objKey,
                                    valueMap[objKey].toString().toDoubleOrNull() ?: 0.0
                                )

                                else -> bundle.putString(objKey, valueMap[objKey].toString())
                            }
                        }
                    }

                    "items" -> {
                        val bundleList = arrayListOf<Bundle>()
                        // A non-list value puts no items key at all.
                        val list = value as? List<*> ?: continue
                        for (item in list) {
                            // A non-map item drops the whole item list of this event
                            val itemMap = item as? Map<*, *> ?: continue@loop
                            val itemBundle = Bundle()
                            for (mapKey in itemMap.keys) {
                                val itemKey = mapKey.toString()
                                // Numeric item fields become longs, so "3" gives 3L but "12.5" or
                                // "abc" give 0L, because toLongOrNull rejects decimals.
                                when (itemKey) {
                                    "quantity", "index", "price", "discount" -> itemBundle.putLong(
                                        itemKey,
                                        itemMap[itemKey].toString().toLongOrNull() ?: 0L
                                    )
                                    else -> itemBundle.putString(itemKey, itemMap[itemKey].toString())
                                }
                            }
                            bundleList.add(itemBundle)
                        }
                        // Reached only when every element of the list was a map, given the
                        // continue@loop above.
                        bundle.putParcelableArrayList(key, bundleList)
                    }

                    else -> bundle.putString(key, value.toString())
                }
            }
        } else if (type == "view_item_list") {
            for ((key, value) in params) {
                when (key) {
                    "items" -> {
                        val bundleList = arrayListOf<Bundle>()
                        // Any other value type still stores an empty list under the items key.
                        if (value is ArrayList<*>) {
                            for (item in value) {
                                // An item map with any non-String key or value converts to null,
                                // and an empty item bundle is still added for it.
                                val itemMap = item!!.toMutableMapOfType<String, String>()
                                val itemBundle = Bundle()
                                itemMap?.forEach { (key, value) ->
                                    itemBundle.putString(key, value)
                                }
                                bundleList.add(itemBundle)
                            }
                        }

                        bundle.putParcelableArrayList(key, bundleList)
                    }

                    else -> bundle.putString(key, value.toString())
                }
            }
        } else {
            for ((key, value) in params) {
                bundle.putString(key, value.toString())
            }
        }

        return bundle
    }

    /**
     * True only for view_item_list on a page_url containing the purple-dot path with the realtime
     * preference on; a missing page_url gives false.
     */
    private fun enabledRealTimeSendGA4(
        eventType: String,
        eventParams: Map<String, Any>
    ): Boolean {

        val pageUrl: String? = eventParams["page_url"]?.toString()
        val enableRealtimeSendImpressionToAWS =
            AppInfoSharedPreference.enableRealtimeSendImpressionToAWS(mContext)

        return (eventType == "view_item_list") &&
            (pageUrl != null) &&
            (pageUrl.contains(PPD_ON_PICK_PAGE)) &&
            (enableRealtimeSendImpressionToAWS)
    }

    /**
     * Impressions use their own flag, and other events need the stored string to equal exactly
     * "Y".
     */
    private fun enabledSendAWS(eventName: String): Boolean {
        return if (eventName == "view_item_list") {
            AppInfoSharedPreference.enabledSendImpressionToAWS(mContext)
        } else {
            AppInfoSharedPreference.getEnableGA4AWSRealTimeLog(mContext) == "Y"
        }
    }

    /**
     * Impressions are gated separately from all other event types, so either kind can be disabled
     * on its own.
     */
    private fun enabledSendGA4(
        eventType: String
    ): Boolean {
        return if(eventType == "view_item_list") {
            AppInfoSharedPreference.enabledSendImpressionToGA4(mContext)
        } else {
            AppInfoSharedPreference.enableSendGA4(mContext)
        }
    }

    /**
     * Keys in userProperty overwrite stored keys of the same name, and entries with null values
     * are dropped before the merged map is saved.
     */
    private fun saveUserProperty(userProperty: Map<String, Any>) {
        val prevGA4UserProperty = GASharedPreference.getGA4UserProperty(mContext)

        val ga4UserProperty = HashMap<String, Any>()
        ga4UserProperty.putAll(prevGA4UserProperty)
        ga4UserProperty.putAll(userProperty)
        ga4UserProperty.entries.removeAll { it.value == null }

        GASharedPreference.setGA4UserProperty(mContext, ga4UserProperty)
    }

    @SuppressLint("CheckResult")
    private fun sendGA4Kinesis(
        eventName: String,
        eventParams: Map<String, Any>
    ) {

        // The realtime check runs first, so a qualifying impression is never also sent as GENERAL,
        // and when both checks fail nothing is posted.
        val sendType = if (enabledRealTimeSendGA4(eventName, eventParams)) {
            SendType.IMP_REALTIME
        } else if (enabledSendAWS(eventName)) {
            SendType.GENERAL
        } else {
            return
        }

        val url = when (sendType) {
            SendType.IMP_REALTIME -> {
                UrlHostConstants.getGA4AWSImpressionRealTimeURL()
            }
            SendType.GENERAL -> {
                UrlHostConstants.getGA4AWSRealTimeURL()
            }
        }
        val ga4UserProperty = GASharedPreference.getGA4UserProperty(mContext)

        val saveData: MutableMap<String, Any?> = hashMapOf()
        saveData["event_name"] = eventName
        // The session id is added only if it parses as a Long, and it is then stored as a number
        // in the JSON.
        val sessionId = GASharedPreference.getSessionId(mContext)
        if (sessionId != null) {
            sessionId.toLongOrNull()?.let {
                saveData["user_session_id"] = it
            }
        }
        // Order matters: event params can overwrite event_name and user_session_id, and stored
        // user properties, put last, overwrite any event param with the same key.
        saveData.putAll(eventParams)
        saveData.putAll(ga4UserProperty)

        val data = when(sendType) {
            SendType.IMP_REALTIME -> {
                Gson().toJson(listOf(saveData))
            }
            SendType.GENERAL -> {
                Gson().toJson(saveData)
            }
        }

        // sendLog runs on an IO thread, and errors are swallowed by the empty error handler; the
        // debug dump of saveData runs on the main thread only on completion.
        Observable.fromCallable {
            return@fromCallable AWSKinesisSender.sendLog(data, url)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {}, {
                OShoppingLog.DEBUG_LOG("[GA4 Kinesis]", "########### GA START ###########")
                for ((key, value) in saveData) {
                    OShoppingLog.DEBUG_LOG("[GA4 Kinesis]", "$key >> $value")
                }
                OShoppingLog.DEBUG_LOG("[GA4 Kinesis]", "########### GA END ###########")
                OShoppingLog.DEBUG_LOG(TAG, "GA4_AwsRealTimeLogSend::complete")
            })
    }

    /**
     * The result arrives asynchronously; on failure or a null id nothing is stored, so ga4Cid
     * stays empty and the next send retries.
     */
    private fun setFirebaseCidUserProperty() {
        firebaseAnalytics.appInstanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val cid = task.result ?: return@addOnCompleteListener
                setClientId(cid)
            }
        }
    }

    /**
     * Reified types allow the runtime is-checks. The same map instance is returned, cast, only
     * when every entry matches, so an empty map always passes. Non-map receivers return null.
     */
    private inline fun <reified K, reified V> Any.toMutableMapOfType(): MutableMap<K, V>? {
        if (this is MutableMap<*, *>) {
            if (entries.all { it.key is K && it.value is V }) {
                @Suppress("UNCHECKED_CAST")
                return this as MutableMap<K, V>
            }
        }
        return null
    }

    override fun convertEventKey(
        prevMap: Map<String, Any>,
        newMap: MutableMap<String, Any>
    ) {
        // The key converter fills newMap from prevMap first, and then values in newMap are
        // converted in place.
        keyConverter.convertEventToGA4(newMap, prevMap)
        valueConverter.convert(newMap)
    }

    override fun convertEventValue(map: MutableMap<String, Any>) {
        valueConverter.convert(map)
    }

    override fun getClientId(): String? {
       return ga4Cid
    }

    override fun send(type: String, params: Map<String, Any>, isHybrid: Boolean) {
        // The copy lets default entries be added without touching the caller's map, and keys the
        // caller already supplied win over defaults.
        val data = params.toMutableMap()

        val defaultCommonMap = GAManager.generateDefaultGA4Data()
        defaultCommonMap.forEach { (key, value) ->
            if (!data.containsKey(key)) {
                data[key] = value
            }
        }

        // With GA4 disabled for this type, only the in-app message tracking at the end still runs.
        if (enabledSendGA4(type)) {

            val ga4ClientId = ga4Cid
            if(ga4ClientId.isNullOrEmpty()) {
                setFirebaseCidUserProperty()
            }
            // "affiliate" returns from send entirely, skipping in-app tracking too. An ecommerce
            // call without event_name yields "", which skips every sender below but still reaches
            // in-app tracking.
            val eventName: String = when (type) {
                "event" -> "GA_event_click"
                "pageview" -> "screen_view"
                "ecommerce" -> params["event_name"]?.toString() ?: ""
                "affiliate" -> return
                else -> type
            }

            if (eventName.isNotEmpty()) {
                // type and event_name are removed only from what Firebase, Kinesis and the history
                // record see; Braze and in-app tracking get the full data map.
                val sendData = data.filterTo(mutableMapOf()) {
                    (key, _) -> key != "type" && key != "event_name"
                }
                firebaseAnalytics.logEvent(
                    eventName,
                    createEventBundle(type, sendData)
                )
                sendGA4Kinesis(eventName, sendData)
                // Braze receives the raw type and the stored user properties read after any
                // updates made before this send.
                BrazeSender.send(type, data, GASharedPreference.getGA4UserProperty(mContext))
                if (DebugUtil.getUseDebugMode(CJmallApplication.getInstance())) {
                    val jsonStr =
                        GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
                            .toJson(sendData)

                    OShoppingLog.d(
                        TAG,
                        "[GA4-LogEvent] \nEvent Name >>[$eventName]\nParams >> \n$jsonStr"
                    )
                }
                if (DebugUtil.getUseGa4History(mContext)) {
                    Ga4HistoryManager.getInstance().add(
                        Ga4HistoryData(eventName)
                            .setData(
                                type,
                                isHybrid,
                                sendData,
                                GASharedPreference.getGA4UserProperty(mContext)
                            )
                    )
                }
            }
        }

        // Receives a HashMap copy of data, including merged defaults, for every type except
        // "affiliate".
        InAppMessageManager.trackInAppEvent(HashMap(data))
    }

    override fun sendAfterConvert(params: Map<String, String>) {
        val data = mutableMapOf<String, Any>()
        convertEventKey(params, data)

        // A category of exactly "Ecommerce" is resent as a select_item ecommerce event. Any other
        // hit is sent under its hit type, and a missing hit type gives "", which logs nothing to
        // GA4.
        if (params.containsKey(GAKey.EVENT_CATEGORY.key)
            && params[GAKey.EVENT_CATEGORY.key] == "Ecommerce") {
            data["event_name"] = "select_item"
            send("ecommerce", data, false)
        } else {
            send(params[GAKey.HIT_TYPE.key] ?: "", data, false)
        }
    }

    fun sendDummyEvent() {
        firebaseAnalytics.logEvent(GA4_DUMMY_EVENT, null)
    }

    override fun setClientId(cid: String?) {
        // A null or empty id is ignored, so a cached id is never cleared here.
        if (cid.isNullOrEmpty()) return

        val clientIdParam = hashMapOf<String, Any>()
        clientIdParam[GA4UserPropertyKey.FIREBASE_CID.key] = cid
        // The id goes through setUserProperty, so it is both set on Firebase and merged into the
        // stored user property map.
        setUserProperty(clientIdParam)

        CommonSharedPreference.setFirebaseClientId(CJmallApplication.getInstance(), cid)
        ga4Cid = cid
    }

    override fun setDefaultUserProperty() {
        setFirebaseCidUserProperty()
    }

    /**
     * Replaces the whole table rather than merging, so entries missing from map are no longer
     * converted.
     */
    fun setEventTable(map: Map<String, Any>) {
        keyConverter.eventTableMap.clear()
        keyConverter.eventTableMap.putAll(map)
    }

    override fun setUserProperty(userProperty: Map<String, Any>) {
        // Every value is sent as its toString() form, since Firebase user properties take strings.
        userProperty.forEach { (key, value) ->
            firebaseAnalytics.setUserProperty(key, value.toString())
        }

        saveUserProperty(userProperty)

    }
}
