/*
 * Supplies the order phrase that follows the base feed's user description to form an order feed
 * message.
 */
package com.velbenor.cjmall.mlc.chatview.feedview

import android.content.Context
import com.velbenor.R

/**
 * 실시간 사용자 동향 Feed Order Class
 */
class MLCOrderFeed(context: Context) : MLCBaseFeed(context) {

    override fun getFeedDescription(): String {
        return context.resources.getString(R.string.user_activity_feed_order)
    }
}
