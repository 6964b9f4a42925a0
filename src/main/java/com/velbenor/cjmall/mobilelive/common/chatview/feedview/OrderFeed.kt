package com.velbenor.cjmall.mobilelive.common.chatview.feedview

import android.content.Context
import com.velbenor.R

/**
 * fileName       : OrderFeed
 * description    : 사용자 활동에 대한 주문 피드 클래스
 */

class OrderFeed(context:Context): BaseFeed(context) {

    /**
     * The order wording that follows the user part of the feed text.
     */
    override fun getFeedDescription(): String? {
        return context.resources.getString(R.string.user_activity_feed_order)
    }
}
