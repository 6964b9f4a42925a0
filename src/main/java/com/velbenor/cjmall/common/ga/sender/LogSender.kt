/*
 * Registry that fans analytics calls out to each registered sender, in insertion order GA4 then
 * MOLOCO. Its JvmStatic entry points loop over every sender, so each event, conversion and user
 * property reaches both senders. It also maps legacy custom-dimension keys to GA4 user property
 * names through userPropertyTableMap.
 */
package com.velbenor.cjmall.common.ga.sender

import com.velbenor.cjmall.common.ga.model.GA4UserPropertyKey
import com.velbenor.cjmall.common.ga.model.GACommonData

object LogSender {

    enum class SenderType {
        GA4,
        MOLOCO
    }

    interface BaseLogSender {
        fun convertEventKey(prevMap: Map<String, Any>, newMap: MutableMap<String, Any>)
        fun convertEventValue(map: MutableMap<String, Any>)
        fun getClientId(): String?
        fun send(type: String, params: Map<String, Any>, isHybrid: Boolean)
        fun sendAfterConvert(params: Map<String, String>)
        fun setClientId(cid: String?)
        fun setDefaultUserProperty()
        fun setUserProperty(userProperty: Map<String, Any>)
    }

    // ga key ->  ga4 key
    var userPropertyTableMap: MutableMap<String, String> = mutableMapOf(
        "cd3" to "user_joindate",       // 가입 일자
        "cd6" to "user_custcd",         // 고객 코드
        "cd7" to "user_gendercd",       // 성별 코드
        "cd8" to "user_agegrpcd",       // 나이 코드
        "cd9" to "user_mbgradecd",      // 회원 등급 코드
        "cd11" to "user_onembyncd",     // 원엠 가입 여부
        "cd13" to "user_empyncd",       // 임직원 여부
    )

    /**
     * The linked map keeps the init order for every loop below and holds at most one sender per
     * type.
     */
    private val logSenderList = linkedMapOf<SenderType, BaseLogSender>()

    @JvmStatic
    fun convertEventValue(map: MutableMap<String, Any>) {
        logSenderList.values.forEach {
            it.convertEventValue(map)
        }
    }

    @JvmStatic
    fun convertUserPropertyKey(ga360UPMap: Map<String, String>, newUPMap: MutableMap<String, Any>) {
        // Only keys present in both maps are copied, e.g. {"cd6":"123","cd99":"x"} adds
        // {"user_custcd":"123"}.
        val keys = userPropertyTableMap.keys.intersect(ga360UPMap.keys)

        keys.forEach {
            newUPMap[userPropertyTableMap[it].toString()] = ga360UPMap[it].toString()
        }
    }

    @JvmStatic
    fun getClientId(senderType: SenderType): String? {
        // Returns null when no sender is registered for the type.
        return logSenderList[senderType]?.getClientId()
    }

    fun getLogSender(type: SenderType): BaseLogSender? {
        return logSenderList[type]
    }

    @JvmStatic
    fun send(type: String, params: Map<String, Any>, isHybrid: Boolean) {
        logSenderList.values.forEach {
            it.send(type, params, isHybrid)
        }
    }

    @JvmStatic
    fun sendAfterConvert(params: Map<String, String>) {
        logSenderList.values.forEach {
            it.sendAfterConvert(params)
        }
    }

    @JvmStatic
    fun sendHybrid(type: String, data: Map<String, Any>) {
        // Hybrid user_property calls are dropped, and every other type is sent with isHybrid set
        // to true.
        if (type == "user_property") {
            return
        }

        send(type, data, true)
    }
    @JvmStatic
    fun setClientId(senderType: SenderType, clientId: String?) {
        logSenderList[senderType]?.setClientId(clientId)
    }

    @JvmStatic
    fun setDefaultUserProperty() {
        val map = HashMap<String, Any>()

        // The visit channel is set on all senders before each sender runs its own default step.
        map[GA4UserPropertyKey.VISIT_CHANNEL.key] = GACommonData.visitChannel
        setUserProperty(map)

        logSenderList.values.forEach {
            it.setDefaultUserProperty()
        }
    }

    @JvmStatic
    fun setUserProperty(userProperty: Map<String, Any>) {
        logSenderList.values.forEach {
            it.setUserProperty(userProperty)
        }
    }

    /**
     * Runs on first access of the object; constructing GA4Sender calls
     * CJmallApplication.getInstance() and FirebaseAnalytics.getInstance.
     */
    init {
        logSenderList[SenderType.GA4] = GA4Sender()
        logSenderList[SenderType.MOLOCO] = MolocoSender()
    }
}
