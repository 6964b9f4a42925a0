/*
 * Shows the button that opens the full live-show calendar screen. onViewCreated creates the view
 * model, binds it to the layout and subscribes to its click event. bindView hands a matching model
 * to the view model and keeps its log object. On click, the screen opens for the view model's day
 * with the log's templeCode, and a page-move log is then sent.
 */
package com.velbenor.cjmall.liveshowtab.calendar.view.timeline

import android.content.Context
import android.util.AttributeSet

import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarAllButtonModel
import com.velbenor.cjmall.liveshowtab.calendar.viewmodel.timeline.LiveShowCalendarAllButtonViewModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.log.liveshow.LogLiveShowCalendar

import app.databinding.LiveShowCalendarAllButtonBinding

/**
 * 라이브쇼(모바일공식방송) 편성표 전체편성표 보기 버튼
 */
class LiveShowCalendarAllButtonView : LiveShowBaseView<LiveShowCalendarAllButtonBinding> {

    private lateinit var viewModel: LiveShowCalendarAllButtonViewModel
    /**
     * Stays null until bindView receives a LiveShowCalendarAllButtonModel.
     */
    private var logGA: LogLiveShowCalendar? = null

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int =
        R.layout.live_show_calendar_all_button_view

    override fun onViewCreated() {
        viewModel = LiveShowCalendarAllButtonViewModel()
        binding.viewModel = viewModel
        observeViewModel()
    }

    override fun bindView(data: LiveShowBaseModel) {
        // Any other model type is ignored, so the previous view model data and logGA stay in
        // place.
        if (data is LiveShowCalendarAllButtonModel) {
            viewModel.setDataModel(data)
            logGA = data.logGA
        }
    }

    private fun observeViewModel() {
        viewModel.eventClickView.observe(this, EventObserver { // 전체편성표 보기버튼 이동
            // With no logGA, the calendar opens with a null template code and no log is sent.
            NavigationUtil.gotoLiveShowCalendarActivity(context, viewModel.getDay(), logGA?.templeCode)
            logGA?.sendMovePageLiveShowAllCalendar()
        })
    }
}
