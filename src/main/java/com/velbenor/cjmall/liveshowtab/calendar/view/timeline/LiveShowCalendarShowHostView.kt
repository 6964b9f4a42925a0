/*
 * Shows the show host area of a calendar entry: the host's round icon and a link to the host page.
 * setData passes the host to the view model, and observers are attached only on the first call,
 * guarded by isObserving. A click opens the host link in a web view and logs the host code and
 * name. Each new icon URL is loaded as a circle image.
 */
package com.velbenor.cjmall.liveshowtab.calendar.view.timeline

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Observer

import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.calendar.viewmodel.timeline.LiveShowCalendarShowHostViewModel
import com.velbenor.cjmall.liveshowtab.common.model.ShowHostModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.liveshow.LogLiveShowCalendar

import app.databinding.LiveShowCalendarShowHostBinding

/**
 * 라이브쇼(모바일공식방송) 편성표탭 쇼호스트 정보 영역
 */
class LiveShowCalendarShowHostView : LiveShowLifecycleBaseView<LiveShowCalendarShowHostBinding> {

    private lateinit var viewModel: LiveShowCalendarShowHostViewModel
    private var logGA: LogLiveShowCalendar? = null
    /**
     * Set on the first setData and never reset, so later calls only update the view model.
     */
    private var isObserving = false

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int =
        R.layout.live_show_calendar_show_host_view

    override fun onViewCreated() {
        viewModel = LiveShowCalendarShowHostViewModel()
        binding.viewModel = viewModel
    }

    fun setData(data: ShowHostModel?) {
        viewModel.setHost(data)
        // Observers are attached once, on the first setData call, after the host has been handed to
        // the view model.
        if (!isObserving) {
            isObserving = true
            observeViewModel()
        }
    }

    fun setLogGA(log: LogLiveShowCalendar?) {
        logGA = log
    }

    private fun observeViewModel() {
        viewModel.eventClickShowHost.observe(this, EventObserver {
            // A host without a link makes the click do nothing, and no log is sent either.
            it.hostLink?.let { link ->
                NavigationUtil.gotoWebViewActivity(context, link)
                // The host name is read from hostName's current value at click time.
                logGA?.sendMovePageSeller(it.hostCode, it.hostName.value)
            }
        })

        viewModel.hostIconUrl.observe(this, Observer {
            // Runs again for every icon URL the view model emits, replacing the previous image.
            ImageLoader.loadCircleImage(binding.hostImageView, it)
        })
    }
}
