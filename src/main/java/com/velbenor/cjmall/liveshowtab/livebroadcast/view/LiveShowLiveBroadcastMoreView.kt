/*
 * Shows the "more" row, which on a click opens the live show calendar at the day of the first live
 * time and sends a log event. onViewCreated creates the view model and must run before setData,
 * which uses the lateinit field.
 */
package com.velbenor.cjmall.liveshowtab.livebroadcast.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.livebroadcast.viewmodel.LiveShowLiveBroadcastRowMoreViewModel
import app.databinding.LiveShowLiveBroadcastRowMoreBinding

/**
 *
 * 라이브쇼 라이브방송 더 보기 아이템화면
 *
 */
class LiveShowLiveBroadcastMoreView : LiveShowLiveBroadcastRowBaseView<LiveShowLiveBroadcastRowMoreBinding> {

    private lateinit var viewModel: LiveShowLiveBroadcastRowMoreViewModel
    private var focusDateStr: String? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayoutId() = R.layout.live_show_live_broadcast_row_more_view

    override fun getRootConstraintLayout(): ConstraintLayout {
        return binding.rootLayout
    }

    override fun onViewCreated() {
        super.onViewCreated()

        viewModel = LiveShowLiveBroadcastRowMoreViewModel()
        binding.viewModel = viewModel

        observeViewModel()
    }

    public fun setData(firstFocusTime: String?, displayTemplateNumber: String?) {
        // Keeps only the date: a time in the form yyyy-MM-dd'T'HH:mm:ss becomes yyyyMMdd.
        focusDateStr = ConvertUtil.getDateToString(
                ConvertUtil.getStringtoDate(firstFocusTime, "yyyy-MM-dd'T'HH:mm:ss"),
                "yyyyMMdd"
        )

        observeViewModel()

        logGA.templeCode = displayTemplateNumber
    }

    private fun observeViewModel() {
        // Removing the old observers first means the repeated calls from onViewCreated and setData
        // leave a single observer, so one click navigates only once.
        viewModel.eventClickMoreButton.removeObservers(this)
        viewModel.eventClickMoreButton.observe(this, EventObserver{
            // focusDateStr and templeCode are read when the click happens, so the values from the
            // latest setData are used.
            NavigationUtil.gotoLiveShowCalendarActivity(context, focusDateStr, logGA.templeCode)
            logGA.sendMovePageLiveBroadcastAll()
        })
    }

    /**
     * This row needs no extra work when its scale changes.
     */
    override fun onChangeViewSize(percent: Float) {

    }
}
