/*
 * Order collector: supplies the phrase that BaseFeed appends after the user part.
 */
package com.velbenor.cjmall.mobilelive.chatview.feedview

import android.content.Context
import com.velbenor.R

class OrderFeed(context: Context): BaseFeed(context) {
    override fun getFeedDescription(): String {
        return context.resources.getString(R.string.user_activity_feed_order)
    }
}
