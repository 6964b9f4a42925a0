/*
 * Sorts chat actions by type into order, basket and walk-in feeds. On a 20-second main-thread
 * interval, it turns the collected names into sentences kept in a FIFO queue for the listener.
 * createFeedCollections must run first to create the feeds and set the listener. Each tick drains
 * walk-ins, and every third tick also drains orders and baskets; each queued sentence is followed
 * by a listener updateFeed call.
 */
package com.velbenor.cjmall.mobilelive.legacy.chatview.feedview

import android.content.Context
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel
import com.velbenor.common.util.OShoppingLog
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class UserActivityFeedViewModel {
    companion object {
        private const val WALK_IN_COLLECTION_INTERVAL = 20L
        private const val DEFAULT_COLLECTION_INTERVAL_CONTROL = 3
    }

    private var TAG: String = UserActivityFeedViewModel::class.java.simpleName

    private var orderFeed: OrderFeed? = null
    private var basketFeed: BasketFeed? = null
    private var walkInFeed: WalkInFeed? = null

    private val feedQueue = LinkedList<String>()
    private var feedInterval: Subscription? = null
    private var feedIntervalNumber = 0

    private var listener: UserActivityFeedModelListener? = null

    // 피드 액션 유저 정보 수집
    fun collectUserActivityFeed(context: Context, model: MobileliveChattingModel?) {
        if (model?.type == null) {
            return
        }

        // Skips messages whose article_id matches the logged-in customer number, compared
        // case-insensitively, so users do not see their own actions in the feed.
        val myNumber = LoginSharedPreference.getUserCustNO(context)

        //본인 제외 적용
        if (myNumber.equals(model.article_id, ignoreCase = true)) {
            OShoppingLog.i(TAG, "[Feed] type: ${model.type}, it's me")
            return
        }

        // Prefers the nickname and falls back to article when the nickname is null or empty.
        val userInfo = if (model.article_nick.isNullOrEmpty()) {
            model.article
        } else {
            model.article_nick
        }

        OShoppingLog.i(TAG, "[Feed] type: ${model.type}, userInfo: $userInfo")

        // Types other than O, B and W are dropped, as are users of any type before
        // createFeedCollections has run.
        when (model.type) {
            "O" -> { orderFeed?.collectUser(userInfo) }
            "B" -> { basketFeed?.collectUser(userInfo)  }
            "W" -> { walkInFeed?.collectUser(userInfo)  }
        }
    }

    // 피드 액션용 객체 생성
    fun createFeedCollections(context: Context, listener: UserActivityFeedModelListener) {
        orderFeed = OrderFeed(context)
        basketFeed = BasketFeed(context)
        walkInFeed = WalkInFeed(context)

        this.listener = listener
    }

    // 피드 액션 정보 가져오기
    fun getUserActivityFeed(): String? {
        // Polls from the head, so sentences come out in the order the interval added them.
        if (feedQueue.size > 0) {
            val feed = feedQueue.poll()

            OShoppingLog.d(TAG, "[Feed] getUserActivityFeed, polling msg: $feed")

            return feed
        }

        return null
    }

    // 피드 액션 큐 카운트 반환
    fun getUserActivityFeedCount(): Int {
        return feedQueue.size
    }

    // 피드 액션 정보 수집 주기 시작
    fun startCollectionInterval() {
        // 주기가 설정되어 있지 않으면
        if (feedInterval == null) {
            OShoppingLog.d(TAG, "[Feed] startCollectionInterval")

            // The null check above keeps repeated starts to one subscription; the first tick fires
            // 20 seconds after subscribing.
            feedInterval = Observable.interval(WALK_IN_COLLECTION_INTERVAL, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    stopCollectionInterval()
                    null
                }
                .subscribe({
                    feedIntervalNumber++
                    if (feedIntervalNumber % DEFAULT_COLLECTION_INTERVAL_CONTROL == 0) {
                        orderFeed?.getFeedCollectionDescription()?.let { msg ->
                            OShoppingLog.d(TAG, "[Feed] order, put msg: $msg")
                            feedQueue.add(msg)
                            listener?.updateFeed()
                        }

                        basketFeed?.getFeedCollectionDescription()?.let { msg ->
                            OShoppingLog.d(TAG, "[Feed] basket, put msg: $msg")
                            feedQueue.add(msg)
                            listener?.updateFeed()
                        }

                        feedIntervalNumber = 0
                    }

                    walkInFeed?.getFeedCollectionDescription()?.let { msg ->
                        OShoppingLog.d(TAG, "[Feed] walk in, put msg: $msg")
                        feedQueue.add(msg)
                        listener?.updateFeed()
                    }
                }, {
                    OShoppingLog.e(TAG, "fail to startCollectionInterval", it)
                })
        }
    }

    // 피드 액션 정보 수집 주기 중지
    fun stopCollectionInterval() {
        OShoppingLog.d(TAG, "[Feed] stopCollectionInterval")

        // Clearing the field lets a later startCollectionInterval subscribe again;
        // feedIntervalNumber is not reset, so the three-tick cycle resumes where it stopped.
        feedInterval?.unsubscribe()
        feedInterval = null
    }

    interface UserActivityFeedModelListener {
        fun updateFeed()
    }
}
