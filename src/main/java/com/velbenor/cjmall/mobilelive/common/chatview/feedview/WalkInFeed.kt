package com.velbenor.cjmall.mobilelive.common.chatview.feedview

import android.content.Context
import com.velbenor.R

/**
 * fileName       : WalkInFeed
 * description    : 사용자 활동에 대한 방 입장 피드 클래스
 */

class WalkInFeed(context: Context): BaseFeed(context) {

    /**
     * The room-entry wording that follows the user part of the feed text.
     */
    override fun getFeedDescription(): String? {
        return context.resources.getString(R.string.user_activity_feed_walk_in)
    }
}
