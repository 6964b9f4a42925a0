/*
 * Renders a compact live-show calendar strip as a list item and drives the broadcast timeline rows
 * that the surrounding adapter shows below it. onViewCreated builds a view model in
 * simple-calendar mode, routes date-strip clicks into new API requests and subscribes to the view
 * model's LiveData. bindView hands over the data model and requests a schedule only when the
 * adapter does not yet hold any calendar timeline or refresh rows. Responses come back through
 * observeViewModel, which fills the date strip and timeline, retries with the nearest scheduled
 * day, or hides the view. viewModel and logGA are lateinit and assigned in onViewCreated, so
 * bindView and the observers must not run before it.
 */
package com.velbenor.cjmall.liveshowtab.calendar.view

import android.content.Context
import android.util.AttributeSet

import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel.BroadCastItem
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarModel
import com.velbenor.cjmall.liveshowtab.calendar.util.LiveShowCalendarUtil
import com.velbenor.cjmall.liveshowtab.calendar.viewmodel.LiveShowCalendarViewModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.adapter.LiveShowTabItemAdapter.TabItemAdapterUpdater
import com.velbenor.cjmall.main.adapter.LiveShowTabItemAdapter.ViewType
import com.velbenor.cjmall.main.interfaces.PageProgress
import com.velbenor.log.liveshow.LogLiveShowCalendar
import app.databinding.LiveShowCalendarTitleViewBinding

class LiveShowCalendarTitleView : LiveShowBaseView<LiveShowCalendarTitleViewBinding> {

    /**
     * Created per view in onViewCreated rather than injected, so each title view owns its own
     * request state and searchDate.
     */
    private lateinit var viewModel: LiveShowCalendarViewModel
    private lateinit var logGA: LogLiveShowCalendar
    private var pageProgress: PageProgress? = null
    /**
     * When this is null, existCalendarView reports false, so every bindView issues a request,
     * while timeline updates and the refresh layout are silently skipped.
     */
    private var adapterUpdater: TabItemAdapterUpdater? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setPageProgress(pageProgress: PageProgress?) {
        this.pageProgress = pageProgress
    }

    fun setAdapterUpdater(adapterUpdater: TabItemAdapterUpdater) {
        this.adapterUpdater = adapterUpdater
    }

    override fun getLayoutId(): Int {
        return R.layout.live_show_calendar_title_view
    }

    override fun onViewCreated() {
        viewModel = LiveShowCalendarViewModel().apply { isSimpleCalendarMode = true }
        binding.viewModel = viewModel
        binding.calendarDateView.setSimpleCalendar(true)
        // A null date becomes an empty searchDate; passing false keeps the date strip as it is and
        // only refreshes the timeline for the picked day.
        binding.calendarDateView.setViewClickListener { dateText ->
            viewModel.searchDate = dateText ?: ""
            requestCalendarAPI(false)
        }
        observeViewModel()

        logGA = LogLiveShowCalendar(true)
        binding.calendarDateView.setLogGA(logGA)
    }

    private fun requestCalendarAPI(refreshDateView: Boolean) {
        viewModel.requestCalendarAPI(refreshDateView, LoginSharedPreference.isStaff(context))
    }

    override fun bindView(data: LiveShowBaseModel) {
        if (data is LiveShowCalendarModel) {
            viewModel.setDataModel(data)
            // If the adapter already holds, for example, a CALENDAR_TIMELINE row, rebinding reuses
            // it instead of requesting again, which avoids duplicate timeline rows.
            if (!existCalendarView()) {
                requestCalendarAPI(true)
            }
            // Runs after setDataModel so the logger receives the template number of the newly
            // bound model.
            logGA.templeCode = viewModel.displayTemplateNumber
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Hides the transparent progress here so a request still in flight when the view is
        // detached does not leave the overlay showing.
        pageProgress?.hideProgressbarTransparent(this)
    }

    /**
     * True if the adapter holds any of the four calendar-related view types; a null adapterUpdater
     * yields false.
     */
    private fun existCalendarView(): Boolean =
        adapterUpdater?.existViewType(
            listOf(
                ViewType.CALENDAR_TIMELINE,
                ViewType.CALENDAR_TIMELINE_DATE,
                ViewType.CALENDAR_TIMELINE_ALL,
                ViewType.CALENDAR_REFRESH_LAYER
            )
        ) ?: false

    private fun observeViewModel() {

        viewModel.calendarModel.observe(this, EventObserver { calendarResult ->
            if (LiveShowCalendarUtil.isValidData(calendarResult)) {
                // 날짜 날개 업데이트
                if (viewModel.refreshDateView) {
                    this.binding.calendarDateView.setData(
                        calendarResult.result?.scheDataListTuple,
                        calendarResult.result?.displayDate
                    )
                }
                // 타임라인 업데이트
                updateTimelineData(
                    calendarResult.result?.displayBdList,
                    calendarResult.result?.displayDate
                )
                viewModel.setVisibilityCalendarView(true)
            } else {
                // 새로고침
                val previousScheduledDay = LiveShowCalendarUtil.getNearestScheduledDay(calendarResult)

                // Example: a search for day A that returns invalid data with nearest day B retries
                // once with B; if the nearest day is null or equals A, the view is hidden, which
                // prevents endless retries on the same date.
                if (previousScheduledDay != null && previousScheduledDay != viewModel.searchDate) {
                    // 이전날짜가 존재하고 검색한 날짜와 다를 경우 검색한 날짜를 이전날짜로 변경 후 API 재호출
                    viewModel.searchDate = previousScheduledDay
                    // Reuses the pending refreshDateView flag so a retry after a bind still
                    // redraws the date strip.
                    requestCalendarAPI(viewModel.refreshDateView)
                } else {
                    // 숨김처리하기
                    viewModel.setVisibilityCalendarView(false)
                }
            }
        })

        viewModel.isServerCommunicating.observe(this) { isServerCommunicating ->

            if (isServerCommunicating) {
                this.pageProgress?.showProgressbarTransparent(this)
            } else {
                this.pageProgress?.hideProgressbarTransparent(this)
            }
        }

        // Only a true value shows the refresh row; false leaves any existing refresh row in place.
        viewModel.isFailedApiRequest.observe(this) { isFailedApiRequest ->

            if (isFailedApiRequest) {
                this.showRefreshLayout()
            }
        }

    /*
        * 이벤트 액션 responder
        */
        viewModel.eventClickAllCalendar.observe(this, EventObserver {
            // Opens the full calendar on the date currently selected in the strip, not on
            // viewModel.searchDate.
            NavigationUtil.gotoLiveShowCalendarActivity(
                context,
                binding.calendarDateView.selectedDateStr,
                viewModel.displayTemplateNumber
            )
            logGA.sendMovePageLiveShowAllCalendar()
        })

    }

    private fun updateTimelineData(
        broadCastItems: List<BroadCastItem>?,
        displayDay: String?
    ) {

        // Both the updater and the broadcast list must be non-null; otherwise the existing
        // timeline rows stay unchanged.
        adapterUpdater?.also { adapterUpdate ->
            broadCastItems?.also { broadCastList ->

                LiveShowCalendarUtil.updateTimelineList(
                    adapterUpdate,
                    broadCastList,
                    displayDay,
                    logGA
                )
            }
        }
    }

    private fun showRefreshLayout() {

        // Uses this item's adapterPosition and the current searchDate so the refresh row is placed
        // relative to this view and retries the same day.
        adapterUpdater?.also { adapterUpdate ->

            LiveShowCalendarUtil.updateCalendarRefreshLayout(
                adapterUpdate,
                viewModel.liveShowRefreshInterface,
                adapterPosition,
                viewModel.searchDate,
                true,
                LoginSharedPreference.isStaff(context)
            )
        }
    }

}
