/*
 * Picks which remotely configured in-app message to show for an analytics event and posts the
 * chosen one on the app's event bus. trackInAppEvent checks the enable flag and merges stored GA4
 * user properties into the event map. It then hands the map to showMatchingMessages on the main
 * thread, which walks the stored message list and filters each entry by exposure cap, date window,
 * app version and pattern conditions, broadcasting the first full match as JSON. lastExposureTimes
 * is in-memory state shared by the matcher and removeExpiredEntries, which prunes ids absent from
 * the stored list.
 */
package inappmessage

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.analytics.ga.GASharedPreference
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference
import com.velbenor.cjmall.remoteconfig.model.InAppMessageInfo
import com.velbenor.common.util.OShoppingLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import rx.android.schedulers.AndroidSchedulers
import rx.Completable

object InAppMessageManager {

    private val TAG = InAppMessageManager::class.java.simpleName

    val tag: String
        get() = TAG

    /**
     * Message id to the millisecond time it was last broadcast; a plain in-memory HashMap, so caps
     * start empty each time the process starts.
     */
    private val lastExposureTimes = HashMap<String, Long>()

    /**
     * Messages are tried in stored order and the first passing condition set ends the whole call.
     * The callback gets true only then; if the list is null or nothing matches, the callback is
     * never invoked.
     */
    private fun showMatchingMessages(
        inAppParams: Map<String, Any>,
        callback: InAppCallback?
    ) {
        val inAppMessageInfoList = RemoteConfigSharedPreference.getInAppMessageList(
            CJmallApplication.getInstance()
        ) ?: return

        for ((index, inAppMessageInfo) in inAppMessageInfoList.withIndex()) {
            val conditionGAList = inAppMessageInfo.conditionGAList ?: continue
            val startDate = inAppMessageInfo.startDate ?: continue
            val nowTimeMs = ConvertUtil.convertToLong(System.currentTimeMillis())
            if (nowTimeMs == 0L) {
                continue
            }
            val endDate = inAppMessageInfo.endDate

            val id = inAppMessageInfo.id ?: continue
            // The message's own cap wins unless it is null or 0; then the global config value is
            // used, and if that is missing too the cap is 0, which only blocks a repeat within the
            // same millisecond.
            val maxAgeInSeconds =
                if (inAppMessageInfo.maxAgeInSeconds == null || inAppMessageInfo.maxAgeInSeconds == 0) {
                    AppInfoSharedPreference
                        .getInAppMessageConfig(CJmallApplication.getInstance())
                        ?.maxAgeInSeconds ?: 0
                } else {
                    inAppMessageInfo.maxAgeInSeconds!!
                }

            val maxAge = maxAgeInSeconds * 1000
            val exposure = lastExposureTimes[id]
            // Example: exposure 1,000,000 and cap 3600 s (3,600,000 ms) give 4,600,000, so a call
            // at 4,000,000 is skipped and one at 4,600,001 can show it again.
            val currentMilliSecondTime = CommonUtil.getCurrentMilliSecondTime()

            // Skip a message that was already shown within its max age
            if (exposure != null && (maxAge + exposure) >= currentMilliSecondTime) {
                OShoppingLog.DEBUG_LOG(
                    TAG,
                    "[$index|id:${inAppMessageInfo.id}] 노출 시간 이전에 호출 (${(exposure + maxAge) - currentMilliSecondTime})"
                )
                OShoppingLog.DEBUG_LOG(
                    TAG,
                    "[$index|id:${inAppMessageInfo.id}] exposure : ${exposure + maxAge}"
                )
                OShoppingLog.DEBUG_LOG(
                    TAG,
                    "[$index|id:${inAppMessageInfo.id}] currentMilliSecondTime : $currentMilliSecondTime"
                )
                continue
            }

            // Dates are parsed at minute precision with the pattern below; before() is strict, so
            // a message is allowed from its exact start instant.
            val startTimeMs = ConvertUtil.getLongToDate(
                ConvertUtil.getStringDateToLong(
                    startDate,
                    "yyyyMMddHHmm"
                )
            )
            val nowDate = ConvertUtil.getLongToDate(nowTimeMs)

            if (nowDate.before(startTimeMs)) {
                OShoppingLog.DEBUG_LOG(TAG, "[$index|id:${inAppMessageInfo.id}] 비허용된 날짜")
                continue
            }

            // A null or empty endDate means the message has no end bound; after() below is strict,
            // so the exact end instant is still allowed.
            val endTimeMs =
                if (!endDate.isNullOrEmpty()) {
                    ConvertUtil.getLongToDate(
                        ConvertUtil.getStringDateToLong(
                            endDate,
                            "yyyyMMddHHmm"
                        )
                    )
                } else {
                    null
                }

            if (endTimeMs != null && nowDate.after(endTimeMs)) {
                OShoppingLog.DEBUG_LOG(TAG, "[$index|id:${inAppMessageInfo.id}] 비허용된 날짜")
                continue
            }

            // The message passes when needToUpdate returns true for its version or its version is
            // the wildcard "*"; the wildcard passes whatever needToUpdate returns.
            if (!CommonUtil.needToUpdate(inAppMessageInfo.version) &&
                inAppMessageInfo.version != "*"
            ) {
                OShoppingLog.DEBUG_LOG(
                    TAG,
                    "[${index}|id:${inAppMessageInfo.id}] 비허용된 버전 version : ${AppUtil.getAppVersionCode()} " +
                        ",condition : ${inAppMessageInfo.version}"
                )
                continue
            }

            if (inAppMessageInfo.version == "*") {
                OShoppingLog.DEBUG_LOG(
                    TAG,
                    "[${index}|id:${inAppMessageInfo.id}] 허용된 버전 version : *"
                )
            }

            // Condition sets are alternatives: any one set that passes shows the message. Within a
            // set every key must be present in inAppParams; String values must match, while values
            // of other types are not checked and leave the set passing.
            for (conditions in conditionGAList) {
                var result = true

                for ((conditionKey, value) in conditions) {
                    val senderValue = inAppParams[conditionKey]
                    if (senderValue == null) {
                        OShoppingLog.DEBUG_LOG(
                            TAG,
                            "[$index|id:${inAppMessageInfo.id}] conditionKey = $conditionKey, senderValue is null " +
                                "return"
                        )
                        result = false
                        break
                    }
                    if (senderValue is String) {
                        OShoppingLog.DEBUG_LOG(
                            TAG,
                            "[$index|id:${inAppMessageInfo.id}] conditionKey = $conditionKey, senderValue = $senderValue ||" +
                                " condition = $value"
                        )
                        // Each condition value is compiled as a pattern. An invalid pattern counts
                        // as no match for this set.
                        val matched = try {
                            // containsMatchIn is unanchored: the condition "home" matches
                            // "homepage", while "^home$" matches only "home".
                            Regex(value).containsMatchIn(senderValue)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            false
                        }
                        result = result and matched
                        if (!result) {
                            OShoppingLog.DEBUG_LOG(
                                TAG,
                                "[$index|id:${inAppMessageInfo.id}][ERROR] sender = $conditionKey" +
                                    " senderValue = $senderValue ||" +
                                    "conditionKey = $conditionKey, condition = $value"
                            )
                            break
                        }
                    }
                }

                // An exception while broadcasting is printed and the loop moves on to the next
                // condition set and message.
                if (result) {
                    try {
                        OShoppingLog.DEBUG_LOG(TAG, "[$index] target!!")
                        OShoppingLog.DEBUG_LOG(
                            TAG,
                            "---------------------------------------------------------"
                        )
                        // Toasts are posted 600 ms later on the main looper, but the exposure time
                        // and callback below are recorded immediately, before the toast is
                        // delivered.
                        if (parseType(inAppMessageInfo.type) == ActionType.TOAST) {
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    broadcastInAppMessage(inAppMessageInfo)
                                },
                                600
                            )
                        } else {
                            broadcastInAppMessage(inAppMessageInfo)
                        }

                        OShoppingLog.DEBUG_LOG(
                            TAG,
                            "[$index|$id] save currentMilliSecondTime : $currentMilliSecondTime"
                        )

                        // Stores the time read before the checks, so the cap window starts from
                        // that instant.
                        lastExposureTimes[id] = currentMilliSecondTime
                        callback?.onResult(true)
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The whole message is serialized with Gson into the "eventBusInappData" extra; receivers of
     * the "action_inapp_message" intent must read that key and deserialize the same model.
     */
    private fun broadcastInAppMessage(inAppMessageInfo: InAppMessageInfo) {
        val intent = Intent("action_inapp_message")
        val gson = Gson()
        intent.putExtra("eventBusInappData", gson.toJson(inAppMessageInfo))

        EventBusManager.getInstance().postEvent(intent)
    }

    /**
     * Inverse of ActionType.toString: each constant's string maps back to it, and null or any
     * other string yields null.
     */
    fun parseType(type: String?): ActionType? {
        return when (type) {
            "forceUpdate" -> ActionType.FORCE_UPDATE
            "recommendUpdate" -> ActionType.UPDATE
            "moveExternal" -> ActionType.MOVE_TO_EXTERNAL
            "moveNative" -> ActionType.MOVE_TO_NATIVE
            "showPopup" -> ActionType.POPUP
            "showToast" -> ActionType.TOAST
            else -> null
        }
    }

    /**
     * ga4map is changed in place: putAll lets stored user properties overwrite event keys with the
     * same name. The feature runs only when the config flag is exactly "Y"; otherwise the callback
     * gets false.
     */
    fun trackInAppEvent(
        ga4map: HashMap<String, Any>,
        callback: InAppCallback? = null
    ) {
        val enable = AppInfoSharedPreference.getInAppMessageConfig(
            CJmallApplication.getInstance()
        )?.enable
        if (enable != null && enable == "Y") {
            ga4map.putAll(
                GASharedPreference.getGA4UserProperty(
                    CJmallApplication.getInstance()
                ) as Map<out String, Any>
            )

            if (DebugUtil.getUseDebugMode(CJmallApplication.getInstance())) {
                val gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
                OShoppingLog.DEBUG_LOG(TAG, gson.toJson(ga4map))
            }

            // observeOn schedules the matcher on the main thread, so the Handler and exposure map
            // in showMatchingMessages are touched there; the map passed is the same instance the
            // caller holds.
            Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showMatchingMessages(ga4map, callback) }) {
                    it.printStackTrace()
                }
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "Disable InApp Event")
            callback?.onResult(false)
        }
    }

    /**
     * A null type, POPUP and MOVE_TO_NATIVE all get the same popup label.
     */
    fun getTypeDisplayName(type: ActionType?): String {
        if (type == null) return "팝업"
        return when (type) {
            ActionType.FORCE_UPDATE -> "강제업데이트"
            ActionType.UPDATE -> "권장업데이트"
            ActionType.POPUP -> "팝업"
            ActionType.TOAST -> "토스트메시지"
            ActionType.MOVE_TO_EXTERNAL -> "외부브라우저"
            ActionType.MOVE_TO_NATIVE -> "팝업"
        }
    }

    /**
     * Declared inside the object, so it is callable only where InAppMessageManager members are in
     * scope. Codes do not follow declaration order: POPUP has ordinal 4 but code 3, TOAST ordinal
     * 5 but code 6.
     */
    fun ActionType.getTypeCode(): Int {
        return when (this) {
            ActionType.FORCE_UPDATE -> 1
            ActionType.UPDATE -> 2
            ActionType.POPUP -> 3
            ActionType.MOVE_TO_EXTERNAL -> 4
            ActionType.MOVE_TO_NATIVE -> 5
            ActionType.TOAST -> 6
        }
    }

    /**
     * Ids still in the stored list are gathered as map keys; exposure records for other ids are
     * collected first and removed afterwards, because removing while iterating keys would throw. A
     * null stored list clears every record.
     */
    fun removeExpiredEntries(context: Context?) {
        if (context == null) {
            return
        }
        try {
            val map = HashMap<String, Any>()
            val inAppMessages = RemoteConfigSharedPreference.getInAppMessageList(context)
            inAppMessages?.forEach { msg ->
                msg.id?.let { id ->
                    map[id] = Any()
                }
            }

            val emptyFrequencyCapIds = mutableListOf<String>()
            lastExposureTimes.keys.forEach { key ->
                if (null == map[key]) {
                    emptyFrequencyCapIds.add(key)
                }
            }

            for (id in emptyFrequencyCapIds) {
                lastExposureTimes.remove(id)
            }

            emptyFrequencyCapIds.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * toString is overridden to the configuration strings that parseType reads, so string
     * templates print "showToast" rather than "TOAST"; name still returns the constant name.
     */
    enum class ActionType {
        FORCE_UPDATE, // 강제업데이트
        UPDATE, // 권장업데이트
        MOVE_TO_EXTERNAL, // 외부 브라우저
        MOVE_TO_NATIVE,
        POPUP,
        TOAST;

        override fun toString(): String {
            return when (this) {
                FORCE_UPDATE -> "forceUpdate"
                UPDATE -> "recommendUpdate"
                POPUP -> "showPopup"
                MOVE_TO_EXTERNAL -> "moveExternal"
                MOVE_TO_NATIVE -> "moveNative"
                TOAST -> "showToast"
            }
        }
    }

    /**
     * Receives true after a message is broadcast, and false only when the feature flag is off.
     */
    interface InAppCallback {
        fun onResult(result: Boolean)
    }
}
