/*
 * Supplies the basket action text that BaseFeed appends after the collected user names.
 */
package com.velbenor.cjmall.mobilelive.legacy.chatview.feedview

import android.content.Context
import com.velbenor.R

class BasketFeed(context: Context): BaseFeed(context) {
    override fun getFeedDescription(): String {
        return context.resources.getString(R.string.user_activity_feed_basket)
    }
}
