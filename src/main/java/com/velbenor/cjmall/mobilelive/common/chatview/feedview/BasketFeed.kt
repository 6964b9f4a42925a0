package com.velbenor.cjmall.mobilelive.common.chatview.feedview

import android.content.Context
import com.velbenor.R

/**
 * fileName       : BasketFeed
 * description    : 사용자 활동에 대한 장바구니 담기 피드 클래스
 */

class BasketFeed(context: Context): BaseFeed(context) {

    /**
     * The basket wording that follows the user part of the feed text.
     */
    override fun getFeedDescription(): String? {
        return context.resources.getString(R.string.user_activity_feed_basket)
    }
}
