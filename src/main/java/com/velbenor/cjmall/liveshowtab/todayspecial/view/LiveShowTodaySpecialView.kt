/*
 * A list-row view that shows today's special items with a one-second countdown to the end of the
 * current Seoul day, measured against server-adjusted time. bindView sets the countdown deadline
 * and hands the model to the view model. observeViewModel reacts to the view model's data,
 * progress and failure streams, pushing lists into the adapter and restarting the countdown. The
 * timer runs only while the view is attached. When the deadline passes, the timer stops itself and
 * asks the view model to reload; the new data list resets the deadline and starts a fresh timer.
 */
package com.velbenor.cjmall.liveshowtab.todayspecial.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialModel
import com.velbenor.cjmall.liveshowtab.todayspecial.util.LiveShowTodaySpecialUtil
import com.velbenor.cjmall.liveshowtab.todayspecial.viewmodel.LiveShowTodaySpecialViewModel
import com.velbenor.cjmall.main.adapter.LiveShowTabItemAdapter
import com.velbenor.cjmall.main.interfaces.PageProgress
import com.velbenor.common.util.OShoppingLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import app.databinding.LiveShowTodaySpecialBinding
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription

class LiveShowTodaySpecialView : LiveShowBaseView<LiveShowTodaySpecialBinding> {

    companion object {
        private val TAG = LiveShowTodaySpecialView::class.java.simpleName
    }

    private lateinit var viewModel: LiveShowTodaySpecialViewModel
    /**
     * Holds the running interval. Non-null means a countdown is active, which startCountDown
     * checks so it never starts a second one.
     */
    private var countDownInterval: Subscription? = null
    private var adapterUpdater: LiveShowTabItemAdapter.TabItemAdapterUpdater? = null
    private var pageProgress: PageProgress? = null
    /**
     * Deadline in server-time millis. It stays 0 until bindView or an incoming data list computes
     * it.
     */
    private var countDownEndTime: Long = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Calculates the end of the current day (23:59:59, Asia/Seoul) based on server time
     *
     * @return millis
     */
    private fun calculateEndTime(): Long {
        val millis = CommonUtil.getFixedTimeMillisWithServer(context)

        val date = Date()
        date.time = millis

        // Formatted in Asia/Seoul whatever the device zone is, so the day boundary used is
        // Seoul's.
        val sdf = SimpleDateFormat("HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
        val time = sdf.format(millis)

        val times = time.split(":")

        val hour = times[0]
        val min = times[1]
        val seconds = times[2]

        // Adds the time left until 23:59:59 of the same Seoul day. For example, at 22:30:15 that
        // is 1*3600000 + 29*60000 + 44*1000 = 5,384,000 ms. Sub-second millis of the current time
        // are kept, so the end can fall up to a second past 23:59:59.000.
        val endMillis = millis + ((23 - hour.toInt()) * 1000 * 60 * 60
                + (59 - min.toInt()) * 1000 * 60
                + (59 - seconds.toInt()) * 1000)

        date.time = endMillis

        return endMillis
    }

    /**
     * Observe viewModel live data
     */
    private fun observeViewModel() {
        viewModel.dataList.observe(this, EventObserver { list ->
            for (item in list) {
                // Each item is stamped with the view model's template number before the list
                // reaches the adapter.
                item.dpTemplNo = viewModel.displayTemplateNumber
            }

            // Recomputed here so that after an expiry-triggered reload the next day's deadline is
            // in place before the timer restarts.
            countDownEndTime = calculateEndTime()

            adapterUpdater?.let { updater ->
                LiveShowTodaySpecialUtil.updateTodaySpecialList(
                        updater,
                        list,
                        viewModel.displayTemplateNumber
                )
            }

            // Does nothing while a timer runs. After an expiry the reference was cleared, so this
            // starts a new one.
            startCountDown()
        })

        viewModel.serverCommunicating.observe(this, Observer { showProgress ->
            if (showProgress) {
                // The progress overlay follows the view model's communicating flag and is skipped
                // when no PageProgress was set.
                pageProgress?.showProgressbarTransparent(this)
            } else {
                pageProgress?.hideProgressbarTransparent(this)
            }
        })

        // Only a true value updates the refresh layout for this row's adapter position; false is
        // ignored.
        viewModel.serverCommunicationFailed.observe(this, Observer { isFailed ->
            if (isFailed) {
                adapterUpdater?.let { updater ->
                    LiveShowTodaySpecialUtil.updateTodaySpecialRefreshLayout(
                            updater,
                            viewModel.repository,
                            adapterPosition
                    )
                }
            }
        })
    }

    /**
     * Refresh today special rowItem by requesting the data again
     */
    private fun refreshTodaySpecialRowItem() {
        viewModel.requestTodaySpecialAPI()
    }

    /**
     * Start list item countdown timer
     */
    private fun startCountDown() {
        if (countDownInterval != null) {
            return
        }

        // Emits immediately and then every second. Ticks are delivered on the main thread, so the
        // countdown text is set there.
        countDownInterval = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { t ->
                    OShoppingLog.e(TAG, "startBroadcastInterval() onErrorReturn")
                    stopCountDown()
                    null
                }
                .subscribe({
                    val currentMillis = CommonUtil.getFixedTimeMillisWithServer(context)

                    // Once server time passes the deadline, the timer is stopped before the reload
                    // so the data observer's startCountDown can create a new one.
                    if (countDownEndTime < currentMillis) {
                        stopCountDown()
                        refreshTodaySpecialRowItem()
                    } else {
                        val currentLeftTimeStr = ConvertUtil.getElapsedTimeDay(
                                currentMillis,
                                countDownEndTime,
                                null
                        )

                        viewModel.setCountDownStr(currentLeftTimeStr)
                    }
                }, { t ->
                    OShoppingLog.e(TAG, "startCountingInterval() Throwable", t)
                })
    }

    /**
     * Stop list item countdown timer
     */
    private fun stopCountDown() {
        countDownInterval?.unsubscribe()
        // Clearing the reference is what lets startCountDown run again.
        countDownInterval = null
    }

    override fun getLayoutId(): Int {
        return R.layout.live_show_today_special_view
    }

    override fun onViewCreated() {
        // A fresh view model per view. It is bound to the layout before its live data is observed.
        viewModel = LiveShowTodaySpecialViewModel()
        binding.viewModel = viewModel
        observeViewModel()
    }

    override fun bindView(data: LiveShowBaseModel) {
        // Computing the deadline here gives an attached timer a non-zero target even before any
        // data list arrives.
        countDownEndTime = calculateEndTime()

        if (data is LiveShowTodaySpecialModel) {
            viewModel.setDataModel(data)
        }
    }

    fun setAdapterUpdater(updater: LiveShowTabItemAdapter.TabItemAdapterUpdater) {
        this.adapterUpdater = updater
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        startCountDown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        stopCountDown()
        // Hides the overlay so it does not stay shown for a view that has left the window.
        pageProgress?.hideProgressbarTransparent(this)
    }

    fun setPageProgress(pageProgress: PageProgress?) {
        this.pageProgress = pageProgress
    }
}
