package com.velbenor.cjmall.mlc.chatview.feedview

import android.content.Context
import com.velbenor.R

/**
 * 실시간 사용자 동향 Feed Join Class
 */
class MLCJoinFeed(context: Context) : MLCBaseFeed(context) {

    /**
     * 실시간 사용자 동향 Feed Join 문구를 반환한다.
     */
    override fun getFeedDescription(): String {
        // Fixed join phrase, joined after the user description with one space.
        return context.resources.getString(R.string.user_activity_feed_walk_in)
    }
}
