/*
 * Supplies the order event phrase, which the base class appends after its description of the
 * acting users.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.feedview

import android.content.Context

import com.velbenor.R

class MLCOrderFeed(context: Context) : MLCBaseFeed(context) {

    override fun getFeedDescription(): String? {
        return context.resources.getString(R.string.user_activity_feed_order)
    }
}
