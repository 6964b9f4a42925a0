/*
 * Models one chat message as an open subclass of MobileliveChattingBaseListModel, with nested
 * types for a system action, a reply target and an effect colour. All properties start null,
 * except mtime, which starts at 0.
 */
package com.velbenor.cjmall.domain.mlc.entity

open class MLCChattingMsg : MobileliveChattingBaseListModel() {
    /**
     * bdCd, content and systemAction have public setters. Every other property has a private
     * setter, so code outside this class can only read it.
     */
    var bdCd: String? = null

    var sender: String? = null
    private set

    var senderNo: String? = null
    private set

    var senderPhone: String? = null
    private set

    var senderNick: String? = null
    private set

    var content: String? = null

    var mtime: Long? = 0
    private set

    var isPinned: Boolean? = null
    private set

    var channel: String? = null
    private set

    var systemAction: SystemAction? = null

    var surveyType: String? = null
    private set

    var aiChatType: String? = null
    private set

    var svcCd: String? = null
    private set

    var replyTargetData: MLCChattingReplyTargetData? = null
    private set

    var effectData: EffectData? = null
    private set

    /**
     * actionData is typed Any?, so readers must cast it themselves.
     */
    data class SystemAction (
        val actionType: String?,
        val actionData : Any?
    )

    data class MLCChattingReplyTargetData (
        @JvmField val content: String?,
        @JvmField val sender: String?,
        @JvmField val senderNick: String?,
        @JvmField val senderPhone: String?,
        @JvmField val senderNo: String?,
        val effectData: EffectData? = null
    )

    data class EffectData(
        val messageColor: String?
    )
}
