/*
 * Forwards analytics calls to two senders, one per SenderType, held in insertion order so GA4
 * handles each call before Moloco. Event, conversion and user-property calls go to every sender in
 * turn, while client-id calls go to one chosen sender. convertUserPropertyKey renames cd-style
 * property keys using userPropertyTableMap.
 */
package com.velbenor.cjmall.common.analytics.ga.sender

import com.velbenor.cjmall.common.analytics.ga.model.GA4UserPropertyKey
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData

/**
 * GA 로그 전송을 중계하는 라우터
 * 여러 종류의 전송시스템이 있을 수 있음
 *     1. GA4
 *     2. Moloco
 */
object GALogRouter {

    interface BaseLogSender {
        fun getClientId(): String?
        fun setClientId(cid: String?)
        fun send(type: String, params: Map<String, Any>, isHybrid: Boolean)
        fun sendAfterConvert(params: Map<String, String>)
        fun setUserProperty(userProperty: Map<String, Any>)
        fun setDefaultUserProperty()
        fun convertEventKey(prevMap: Map<String, Any>, newMap: MutableMap<String, Any>)
        fun convertEventValue(map: MutableMap<String, Any>)
    }

    enum class SenderType {
        GA4,
        MOLOCO
    }

    /**
     * linkedMapOf keeps GA4 ahead of MOLOCO, so every loop below reaches the senders in that
     * order.
     */
    private val logSenderList: Map<SenderType, BaseLogSender>
    /**
     * Declared var, so it can be replaced; convertUserPropertyKey reads whatever table is current
     * at call time.
     */
    var userPropertyTableMap: Map<String, String> = mapOf(
        "cd3" to "user_joindate",
        "cd6" to "user_custcd", // 고객코드
        "cd7" to "user_gendercd", // 성별코드
        "cd8" to "user_agegrpcd", // 연령대코드
        "cd9" to "user_mbgradecd", // 멤버십등급코드
        "cd11" to "user_onembyncd", // 원멤버스고객여부
        "cd13" to "user_empyncd" // 직원여부
    )

    init {
        logSenderList = linkedMapOf(
            SenderType.GA4 to GA4Sender(),
            SenderType.MOLOCO to MolocoSender()
        )
    }

    /**
     * Returns null only for a type not registered in init; both current enum values are
     * registered.
     */
    fun getLogSender(type: SenderType) = logSenderList[type]

    /**
     * 하이브리드에서 전달된 로그를 전송한다. (user_property 제외)
     */
    @JvmStatic
    fun sendHybrid(type: String, data: Map<String, Any>) {
        // Hybrid messages of type user_property are dropped here; every other type is forwarded
        // with isHybrid set to true.
        if (type != "user_property") {
            send(type, data, isHybrid = true)
        }
    }

    /**
     * 로그 전송을 수행한다.
     */
    @JvmStatic
    fun send(type: String, params: Map<String, Any>, isHybrid: Boolean) {
        logSenderList.forEach {
            it.value.send(type, params, isHybrid)
        }
    }

    /**
     * 이전 분석 값을 적용하여 보내는데 사용한다.
     */
    @JvmStatic
    fun sendAfterConvert(params: Map<String, String>) {
        logSenderList.forEach {
            it.value.sendAfterConvert(params)
        }
    }

    @JvmStatic
    fun setClientId(senderType: SenderType, clientId: String?) {
        // A sender type with no entry is skipped silently by the safe call.
        logSenderList[senderType]?.setClientId(clientId)
    }

    @JvmStatic
    fun getClientId(senderType: SenderType): String? = logSenderList[senderType]?.getClientId()

    /**
     * 사용자의 속성을 정의한다.
     */
    @JvmStatic
    fun setUserProperty(userProperty: Map<String, Any>) {
        logSenderList.forEach {
            it.value.setUserProperty(userProperty)
        }
    }

    @JvmStatic
    fun setDefaultUserProperty() {
        // Visit channel goes to every sender through setUserProperty before each sender applies
        // its own defaults.
        setUserProperty(
            hashMapOf<String, Any>(
                GA4UserPropertyKey.VISIT_CHANNEL.key to GACommonData.visitChannel
            )
        )

        logSenderList.forEach {
            it.value.setDefaultUserProperty()
        }
    }

    @JvmStatic
    fun convertEventValue(map: MutableMap<String, Any>) {
        // Each sender changes the same map in turn, so Moloco receives the map after GA4's
        // changes.
        logSenderList.forEach {
            it.value.convertEventValue(map)
        }
    }

    /**
     * GA360 쪽 UserPropertyKey를 GA4 Key에 대응하여 변환한다.
     */
    @JvmStatic
    fun convertUserPropertyKey(ga360UPMap: Map<String, String>, newUPMap: MutableMap<String, Any>) {
        // Only keys present in both maps are copied; for example {"cd6":"123","cd99":"x"} gives
        // newUPMap["user_custcd"]="123" and cd99 is ignored, while existing entries under the same
        // name are overwritten.
        userPropertyTableMap.keys.intersect(ga360UPMap.keys).forEach {
            newUPMap[userPropertyTableMap[it].toString()] = ga360UPMap[it].toString()
        }
    }
}
