package com.velbenor.cjmall.mlc.presentation.component.chatview.feedview

import android.content.Context
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.mlc.common.model.UserActionInfo
import com.velbenor.common.util.OShoppingLog
import java.util.ArrayList
import java.util.LinkedList

class MLCUserActivityFeedViewModel {

    private var listener: MLCUserActivityFeedModelListener? = null
    private var TAG : String = MLCUserActivityFeedViewModel::class.java.simpleName
    /**
     * Finished feed texts in arrival order; polled oldest first.
     */
    private val feedQueue = LinkedList<String>()
    interface MLCUserActivityFeedModelListener {
        fun updateFeed()
    }

    fun createFeedCollections(context: Context, listener: MLCUserActivityFeedModelListener) {
        this.listener = listener
    }

    fun getUserActivityFeedCount(): Int {
        return feedQueue.size
    }
    /**
     * Feed Queue에서 Feed 객체를 가져온다.
     * @return Feed 객체
     */
    fun getUserActivityFeed(): String? {
        // Returns null when empty, otherwise removes and returns the head.
        return feedQueue.takeIf { feedQueue.size > 0 }
            ?.run {
                return feedQueue.poll().also {
                    OShoppingLog.d(TAG, "[Feed] getUserActivityFeed, polling msg: $it")
                }
            }
    }

    /**
     * 채팅상담 피드 이벤트 처리
     * @param userActionInfoList 수신된 사용자 액션정보 목록
     */
    fun collectUserActivityFeed(context: Context, userActionInfoList: ArrayList<UserActionInfo>?) {
        // A null or empty list adds nothing.
        if (CommonUtil.isNullOrZeroSizeForList(userActionInfoList)) {
            return
        }

        // Checked again so the compiler treats the list as non-null below.
        if(userActionInfoList == null) {
            return
        }

        // Each entry gets a new feed object. Other message types are ignored, and entries whose
        // user is empty or whose count is below 1 add nothing.
        userActionInfoList.forEach { userActionInfo ->
            when (userActionInfo.messageType) {
                USER_ACTIVITY_TYPE_CART -> {
                    MLCCartFeed(context).apply {
                        collectUser(userActionInfo)
                        return@apply
                    }.run {
                        return@run getFeedCollectionDescription()
                    }.also {
                        if (it != null) {
                            OShoppingLog.d(TAG, "[Feed] cart, put msg: $it")
                            feedQueue.add(it)
                            // Notified per added feed; the view shows it now only if hidden, else
                            // it waits in the queue.
                            listener?.updateFeed()
                        }
                    }
                }
                USER_ACTIVITY_TYPE_JOIN -> {
                    MLCJoinFeed(context).apply {
                        collectUser(userActionInfo)
                        return@apply
                    }.run {
                        return@run getFeedCollectionDescription()
                    }.also {
                        if (it != null) {
                            OShoppingLog.d(TAG, "[Feed] join, put msg: $it")
                            feedQueue.add(it)
                            listener?.updateFeed()
                        }
                    }

                }
                USER_ACTIVITY_TYPE_ORDER -> {
                    MLCOrderFeed(context).apply {
                        collectUser(userActionInfo)
                        return@apply
                    }.run {
                        return@run getFeedCollectionDescription()
                    }.also {
                        if (it != null) {
                            OShoppingLog.d(TAG, "[Feed] order, put msg: $it")
                            feedQueue.add(it)
                            listener?.updateFeed()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Compared against messageType exactly, case included.
         */
        private const val USER_ACTIVITY_TYPE_CART = "CART"
        private const val USER_ACTIVITY_TYPE_JOIN = "JOIN"
        private const val USER_ACTIVITY_TYPE_ORDER = "ORDER"
    }
}
