/*
 * Holds one live-talk comment: its text and the poster's nickname.
 */
package com.velbenor.cjmall.module.model.tv.rep.item.livetalk

class LiveTalk(
    val commentCont: String,
    val commentNick: String
)
