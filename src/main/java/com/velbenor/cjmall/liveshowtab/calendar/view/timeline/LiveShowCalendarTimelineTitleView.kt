/*
 * Shows the heading of a timeline section: bindView takes titleText from a
 * LiveShowCalendarTimelineModel and passes it through setData to a view model bound to the layout,
 * so the layout shows what the view model exposes.
 */
package com.velbenor.cjmall.liveshowtab.calendar.view.timeline

import android.content.Context
import android.util.AttributeSet

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarTimelineModel
import com.velbenor.cjmall.liveshowtab.calendar.viewmodel.timeline.LiveShowCalendarTimelineTitleViewModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowBaseView

import app.databinding.LiveShowCalendarTimelineTitleBinding

/**
 * 라이브쇼 > 캘린더형 > 타임라인형 타이틀 뷰
 */
class LiveShowCalendarTimelineTitleView : LiveShowBaseView<LiveShowCalendarTimelineTitleBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private lateinit var viewModel: LiveShowCalendarTimelineTitleViewModel

    override fun getLayoutId(): Int {
        return R.layout.live_show_calendar_timeline_title_view
    }

    override fun onViewCreated() {
        // Built with the application instance rather than this view's context.
        viewModel = LiveShowCalendarTimelineTitleViewModel(CJmallApplication.getInstance())
        binding.viewModel = viewModel
    }

    fun setData(data: String?) {
        // Null is passed through unchanged; the view model decides what to show.
        viewModel.setData(data)
    }

    override fun bindView(data: LiveShowBaseModel) {
        // Other model types are ignored and the previous title stays.
        if (data is LiveShowCalendarTimelineModel) {
            setData(data.titleText)
        }
    }


}
