/*
 * Routes chat activity events into per-type collectors and, on a timer, turns them into messages
 * in a first-in, first-out queue that the view drains. collectUserActivityFeed sends each event to
 * the order, basket or walk-in collector. The timer started by startCollectionInterval reads the
 * collectors, queues any message produced and tells the listener. createFeedCollections must run
 * first: until then, the collectors and listener are null, so events and ticks do nothing. Ticks
 * are observed on the main thread.
 */
package com.velbenor.cjmall.mobilelive.chatview.feedview

import android.content.Context
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel
import com.velbenor.common.util.OShoppingLog
import rx.Observable
import rx.Subscription
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers

class UserActivityFeedViewModel {

    companion object {
        /**
         * Tick period in seconds; walk-in is read on every tick, so every 20 s.
         */
        private const val WALK_IN_COLLECTION_INTERVAL = 20L
        /**
         * Order and basket are read every third tick: 3 × 20 s = 60 s.
         */
        private const val DEFAULT_COLLECTION_INTERVAL_CONTROL = 3
    }

    private var TAG = UserActivityFeedViewModel::class.java.simpleName

    /**
     * Messages waiting for display, oldest first; ticks add to it and getUserActivityFeed removes
     * from it.
     */
    private val feedQueue = LinkedList<String>()

    private var orderFeed: OrderFeed? = null
    private var basketFeed: BasketFeed? = null
    private var walkInFeed: WalkInFeed? = null

    private var feedInterval: Subscription? = null
    private var feedIntervalNumber: Int = 0

    private var listener: UserActivityFeedModelListener? = null

    fun createFeedCollections(context: Context, listener: UserActivityFeedModelListener) {
        orderFeed = OrderFeed(context)
        basketFeed = BasketFeed(context)
        walkInFeed = WalkInFeed(context)

        this.listener = listener
    }

    fun startCollectionInterval() {
        // Repeated starts do nothing while a timer exists; only stopCollectionInterval clears it.
        if (feedInterval == null) {
            OShoppingLog.d(TAG, "[Feed] startCollectionInterval")
            feedInterval = Observable.interval(WALK_IN_COLLECTION_INTERVAL, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn {
                        stopCollectionInterval()
                        null
                    }
                    .subscribe({
                        // Example: ticks 1 and 2 read only walk-in; tick 3 also reads order and
                        // basket and resets the counter to 0.
                        feedIntervalNumber++
                        if (feedIntervalNumber % DEFAULT_COLLECTION_INTERVAL_CONTROL == 0) {
                            // Order is queued before basket, and each add notifies the listener at
                            // once; the view shows a message only if none is on screen.
                            orderFeed?.let { order ->
                                order.getFeedCollectionDescription()?.let {
                                    OShoppingLog.d(TAG, "[Feed] order, put msg: $it")
                                    feedQueue.add(it)
                                    listener?.updateFeed()
                                }
                            }
                            basketFeed?.let { basket ->
                                basket.getFeedCollectionDescription()?.let {
                                    OShoppingLog.d(TAG, "[Feed] basket, put msg: $it")
                                    feedQueue.add(it)
                                    listener?.updateFeed()
                                }
                            }
                            feedIntervalNumber = 0
                        }
                        // Walk-in is read after order and basket on the same tick, so its message
                        // lands behind theirs in the queue.
                        walkInFeed?.let { walkIn ->
                            walkIn.getFeedCollectionDescription()?.let {
                                OShoppingLog.d(TAG, "[Feed] walk in, put msg: $it")
                                feedQueue.add(it)
                                listener?.updateFeed()
                            }
                        }},
                            { error: Throwable ->
                                OShoppingLog.e(TAG, "fail to startCollectionInterval", error)
                            })
        }
    }

    fun stopCollectionInterval() {
        OShoppingLog.d(TAG, "[Feed] stopCollectionInterval")
        // Nulling the subscription lets a later start create a new timer; feedIntervalNumber is
        // not reset, so the three-tick count carries on.
        feedInterval?.unsubscribe()
        feedInterval = null
    }

    fun collectUserActivityFeed(context: Context, chattingModel: MobileliveChattingModel?) {
        // Events without a type are dropped before the own-user check.
        if (chattingModel == null || chattingModel.type == null) return

        // 접속자 중 자신은 제외
        if (LoginSharedPreference.getUserCustNO(context).equals(chattingModel.article_id, ignoreCase = true)) {
            OShoppingLog.i(TAG, "[Feed] type: ${chattingModel.type}, it's me")
            return
        }

        // The nickname is preferred; the article field is used when the nickname is null or empty.
        val userInfo = if (chattingModel.article_nick.isNullOrEmpty()) {
            chattingModel.article
        } else {
            chattingModel.article_nick
        }
        OShoppingLog.i(TAG, "[Feed] type: ${chattingModel.type}, userInfo: $userInfo")

        // Any other type code is ignored, as is every event before createFeedCollections has
        // created the collectors.
        when (chattingModel.type) {
            "O" -> orderFeed?.collectUser(userInfo)
            "B" -> basketFeed?.collectUser(userInfo)
            "W" -> walkInFeed?.collectUser(userInfo)
        }
    }

    fun getUserActivityFeed(): String? {
        // Returns null on an empty queue; otherwise removes and returns the oldest message.
        if (feedQueue.size > 0) {
            return feedQueue.poll().also { msg ->
                msg?.let { OShoppingLog.d(TAG, "[Feed] getUserActivityFeed, polling msg: $msg") }
            }
        } else {
            return null
        }
    }

    fun getUserActivityFeedCount(): Int {
        return feedQueue.size
    }

    /**
     * Implemented by the view and called once for each message added to the queue.
     */
    interface UserActivityFeedModelListener {
        fun updateFeed()
    }
}
