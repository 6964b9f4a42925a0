/*
 * Pairs a live-talk URL with its list of LiveTalk comments.
 */
package com.velbenor.cjmall.module.model.tv.rep.item.livetalk

data class LiveTalkInfo(
    val liveTalkUrl: String,
    val liveTalkList: List<LiveTalk>
)
