/*
 * Forwards analytics events and user-property changes to every registered log sender through one
 * process-wide object. Each public call loops over the registry in insertion order and passes its
 * arguments unchanged. getLogSender looks up a single sender by type. In the shown code the
 * registry holds one entry.
 */
package com.velbenor.cjmall.common.analytics.amplitude.sender

object AmplitudeRouter {

    /**
     * Insertion-ordered map, so senders are called in the order they are declared here.
     */
    private val logSenderList = linkedMapOf<SenderType, BaseLogSender>(
        SenderType.AMPLITUDE to AmplitudeSender()
    )

    /**
     * Amplitude Event전송
     * @param pageUrl 환경에 따른 pageUrl
     * @param pageName 환경에 따른 pageName
     * @param eventName 이벤트명
     * @param eventProperties 이벤트 정보
     * @param isHybrid 하이브리드여부
     */
    @JvmStatic
    fun send(
            pageUrl: String?,
            pageName: String?,
            eventName: String,
            eventProperties: Map<String, Any>?,
            isHybrid: Boolean = false
    ) {
        // Senders run one after another, so an exception thrown by one stops the senders after it.
        for(logSender in logSenderList.values) {
            logSender.send(pageUrl, pageName, eventName, eventProperties, isHybrid)
        }
    }

    /**
     * UserProperty정보 설정
     * @param userProperty UserProperty정보
     */
    @JvmStatic
    fun setUserProperty(userProperty: Map<String, Any>?) {
        for(logSender in logSenderList.values) {
            logSender.setUserProperty(userProperty)
        }
    }

    /**
     * Asks every sender to remove the listed keys; an empty list is still passed to each sender.
     */
    @JvmStatic
    fun unsetUserProperty(userPropertyKeyList: List<String>) {
        for(logSender in logSenderList.values) {
            logSender.unsetUserProperty(userPropertyKeyList)
        }
    }

    /**
     * Returns null for a type that has no registered sender.
     */
    fun getLogSender(type: SenderType) = logSenderList[type]

    /**
     * Contract each sender must implement; the router calls it without filtering or changing the
     * arguments.
     */
    interface BaseLogSender {
        fun send(
                pageUrl: String?,
                pageName: String?,
                eventName: String,
                params: Map<String, Any>?, isHybrid: Boolean)
        fun setUserProperty(userProperty: Map<String, Any>?)
        fun unsetUserProperty(userPropertyKeyList: List<String>)
    }

    enum class SenderType {
        AMPLITUDE
    }
}
