/*
 * Shows one broadcast row in the calendar timeline. bindView accepts a
 * LiveShowCalendarTimelineModel, passes its BroadCastItem to setData and then its logger to
 * setLogGA. setData hands the item to the view model, re-registers the LiveData observers, and
 * builds the thumbnail (with an embedded alarm model) and product data straight from the item.
 * Host data flows from view-model LiveData into the two host subviews. A row click event opens the
 * broadcast link in a web view and then sends a log.
 */
package com.velbenor.cjmall.liveshowtab.calendar.view.timeline

import android.content.Context
import android.util.AttributeSet

import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel.BroadCastItem
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarTimelineModel
import com.velbenor.cjmall.liveshowtab.calendar.viewmodel.timeline.LiveShowCalendarTimelineRowViewModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowAlarmModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowThumbnailModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.log.liveshow.LogLiveShowCalendar

import app.databinding.LiveShowCalendarTimelineRowBinding

/**
 * 라이브쇼 > 캘린더형 > 타임라인형 row 뷰
 */
class LiveShowCalendarTimelineRowView : LiveShowBaseView<LiveShowCalendarTimelineRowBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * lateinit, assigned in onViewCreated, so setData or bindView before that would throw on
     * access.
     */
    private lateinit var viewModel: LiveShowCalendarTimelineRowViewModel
    /**
     * Null until setLogGA is called; clicks still navigate then, but the safe call skips logging.
     */
    private var logGA: LogLiveShowCalendar? = null

    override fun getLayoutId(): Int {
        return R.layout.live_show_calendar_timeline_row_view
    }

    override fun onViewCreated() {
        viewModel = LiveShowCalendarTimelineRowViewModel()
        binding.viewModel = viewModel
    }

    /**
     * The view model and observers always get the call, even for null; with null, the thumbnail
     * and product views are not called at all.
     */
    fun setData(data: BroadCastItem?) {
        viewModel.setData(data)
        observeViewModel()

        if (data != null) {
            setThumbnailViewData(data)
            setProductViewData(data)
        }
    }

    private fun setThumbnailViewData(data: BroadCastItem) {
        // The first flag is true only when lateNightYn is exactly "Y" and the fourth only when
        // bdStat is exactly "S"; scheStrDtm is converted using the given pattern, which includes a
        // zone offset.
        val liveShowAlarmModel = LiveShowAlarmModel(
            data.lateNightYn == "Y",
            data.pgmCd,
            false,
            data.bdStat == "S",
            data.pgmBannerImg,
            data.pgmNm,
            TypeAAlarmViewAdapter.convertNextBroadCastTime(context, data.scheStrDtm, "yyyy-MM-dd'T'HH:mm:ssZ")
        )

        // Reuses the alarm model built above and passes bdCd and bdTit as id and title, the same
        // values the product view gets.
        val liveShowThumbnailModel = LiveShowThumbnailModel(
            data.linkUrl,
            data.bdRepImg,
            data.bdStat,
            data.scheStrDtm,
            false,
            data.pvCnt,
            listOf("S", "D"),
            admin7depthSeq = null,
            liveShowId = data.bdCd,
            liveShowTitle = data.bdTit,
            alarmModel = liveShowAlarmModel
        )

        binding.thumbnailView.setData(liveShowThumbnailModel)
    }

    private fun setProductViewData(data: BroadCastItem?) {
        if (data != null) {
            binding.productView.setData(data.itemInfo, data.bdCd, data.bdTit)
        } else {
            binding.productView.setData(null, null, null)
        }
    }

    /**
     * This runs on every setData call and replaces the observers registered before, with this
     * view as lifecycle owner.
     */
    private fun observeViewModel() {

        with(viewModel) {
            // Clearing first keeps repeated setData calls from stacking observers, which would
            // double host updates and fire navigation and logging twice per click.
            showHostMap.removeObservers(this@LiveShowCalendarTimelineRowView)
            firstShowHostData.removeObservers(this@LiveShowCalendarTimelineRowView)
            secondShowHostData.removeObservers(this@LiveShowCalendarTimelineRowView)
            eventClickRowView.removeObservers(this@LiveShowCalendarTimelineRowView)

            // 진행자 목록
            showHostMap.observe(this@LiveShowCalendarTimelineRowView) {
                // Inside with(viewModel), this call resolves against the view model first, so the
                // host map is handed back to it.
                setShowHostData(it)
            }

            // 진행자1
            firstShowHostData.observe(this@LiveShowCalendarTimelineRowView) {
                binding.firstShowHostView.setData(it)
            }

            // 진행자2
            secondShowHostData.observe(this@LiveShowCalendarTimelineRowView) {
                binding.secondShowHostView.setData(it)
            }

            // 방송 페이지 이동
            eventClickRowView.observe(
                this@LiveShowCalendarTimelineRowView,
                EventObserver {
                    // The event payload supplies the link used here and the id and title used for
                    // the log below.
                    NavigationUtil.gotoWebViewActivity(this@LiveShowCalendarTimelineRowView.context, it.getBroadcastLinkUrl())
                    this@LiveShowCalendarTimelineRowView.logGA?.sendMovePageBroadcast(null, it.getLiveShowId(), it.getLiveShowTitle())
                }
            )
        }
    }

    /**
     * Other model types are ignored, leaving the row as it was; the logger is read only at click
     * time, so setting it after the data is enough.
     */
    override fun bindView(data: LiveShowBaseModel) {
        if (data is LiveShowCalendarTimelineModel) {
            setData(data.data)
            setLogGA(data.logGA)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the host-map observer when the base view is destroyed.
        viewModel.showHostMap.removeObservers(this@LiveShowCalendarTimelineRowView)
    }

    /**
     * The same logger, including null, is pushed to the row and all four child views.
     */
    fun setLogGA(logGA: LogLiveShowCalendar?) {
        this.logGA = logGA

        binding.firstShowHostView.setLogGA(logGA)
        binding.secondShowHostView.setLogGA(logGA)
        binding.productView.setLogGA(logGA)
        binding.thumbnailView.setLogGA(logGA)
    }
}
