/*
 * Supplies the purchase-event phrase, which the base class appends after its description of the
 * acting users.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.feedview

import android.content.Context

import com.velbenor.R

class MLCPurchaseEventFeed(context: Context) : MLCBaseFeed(context) {

    override fun getFeedDescription(): String? {
        return context.resources.getString(R.string.user_activity_feed_perchase_event)
    }
}
