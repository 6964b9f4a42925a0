/*
 * Supplies the cart phrase that follows the base feed's user description to form a cart feed
 * message.
 */
package com.velbenor.cjmall.mlc.chatview.feedview

import android.content.Context
import com.velbenor.R

/**
 * 실시간 사용자 동향 Feed Cart Class
 */
class MLCCartFeed(context: Context) : MLCBaseFeed(context) {

    override fun getFeedDescription(): String {
        return context.resources.getString(R.string.user_activity_feed_basket)
    }
}
