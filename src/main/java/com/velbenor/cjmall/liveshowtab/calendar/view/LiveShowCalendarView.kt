/*
 * A lifecycle-bound view that shows live show schedule dates and a timeline, loading both through
 * LiveShowCalendarViewModel. onViewCreated builds the view model and click handlers; setData then
 * seeds the model, requests the calendar, starts observing and sets up GA logging. Date taps and
 * the refresh button call requestCalendarAPI, and results come back through calendarModel to the
 * date and timeline views. When a result fails the validity check, the view retries with the
 * nearest scheduled date. A PageProgress set through setPageProgress shows a transparent progress
 * bar while a request runs.
 */
package com.velbenor.cjmall.liveshowtab.calendar.view

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Observer

import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarModel
import com.velbenor.cjmall.liveshowtab.calendar.util.LiveShowCalendarUtil
import com.velbenor.cjmall.liveshowtab.calendar.viewmodel.LiveShowCalendarViewModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.interfaces.PageProgress
import com.velbenor.log.liveshow.LogLiveShowCalendar

import app.databinding.LiveShowCalendarViewBinding

/**
 * 라이브쇼 - 스케쥴 달력 뷰
 */
class LiveShowCalendarView : LiveShowLifecycleBaseView<LiveShowCalendarViewBinding> {

    private lateinit var viewModel: LiveShowCalendarViewModel

    private var pageProgress: PageProgress? = null

    private var clickCloseCalendarListener: (() -> Unit)? = null

    // GA 로깅
    private lateinit var logGA: LogLiveShowCalendar

    override fun getLayoutId(): Int {
        return R.layout.live_show_calendar_view
    }

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Hides the progress overlay on detach, so a request still running when the view leaves
        // the window does not leave the overlay shown.
        pageProgress?.hideProgressbarTransparent(this)
    }

    override fun onViewCreated() {
        // viewModel is lateinit and only assigned here, so setData and setSearchDate throw if
        // called before onViewCreated.
        viewModel = LiveShowCalendarViewModel()
        binding.viewModel = viewModel

        initView()
    }

    /**
     * 닫기 버튼 클릭 이벤트 set
     */
    fun setClickedCloseButton(clickCloseCalendarListener: () -> Unit) {
        this.clickCloseCalendarListener = clickCloseCalendarListener
    }

    /**
     * 라이브쇼 캘린더 API 요청시 사용하는 param Set
     * @param data : 라이브쇼 캘린더 model
     */
    fun setData(data: LiveShowCalendarModel, homeTabId: String?) {
        // The body runs only while dateView.isScheduleDateList is false. Each pass registers a
        // fresh set of observers, so this guard is the only thing that keeps repeated setData
        // calls from adding more.
        if (!binding.dateView.isScheduleDateList) {
            viewModel.setDataModel(data)

            // 라이브 - 전체 모드가 기본
            viewModel.isSimpleCalendarMode = false

            requestCalendarAPI(true)

            binding.dateView.setSimpleCalendar(false)

            // Observers are added after the request is sent. LiveData still hands a newly added
            // observer its current value, so a result that is already stored is not lost.
            observeViewModel()

            // logGA is lateinit and the eventClickAllCalendar observer uses it. It is built in
            // this same call, before any click can reach that observer.
            initLogGA(data, homeTabId)
        }
    }

    /**
     * 라이브쇼 타임라인에서 첫 포커스 위치를 찾음
     */
    fun setFindFirstFocusIndex() {
        binding.timelineView.findFirstFocusIndex()
    }

    /**
     * Staff 계정 여부와 함께 캘린더 API 요청
     */
    private fun requestCalendarAPI(isRefreshDateView: Boolean) {
        viewModel.requestCalendarAPI(
            isRefreshDateView,
            LoginSharedPreference.isStaff(context)
        )
    }

    /**
     * 뷰 클릭 리스너 초기화
     */
    private fun initView() {
        // 새로고침 버튼 클릭
        binding.refreshView.setClickRefreshListener {
            // The date strip is rebuilt on refresh only when it has no schedule list yet.
            // Otherwise only the timeline for the current searchDate is fetched again.
            requestCalendarAPI(!binding.dateView.isScheduleDateList)
        }

        // 날짜 선택 클릭 이벤트
        binding.dateView.setViewClickListener { date ->
            viewModel.searchDate = date ?: ""
            // 날짜뷰 refresh 없이
            requestCalendarAPI(false)
        }
    }

    /**
     * observe view model
     */
    private fun observeViewModel() {
        // 날짜 및 라이브쇼 시간 update
        viewModel.calendarModel.observe(this, EventObserver { calendarModel ->
            // 라이브쇼 데이터가 없을 경우 가장 가까운 해당 스케쥴로 API 다시 요청
            // validData check
            if (LiveShowCalendarUtil.isValidData(calendarModel)) {

                // 날짜뷰 갱신이 필요한 경우 초기화
                if (viewModel.refreshDateView) {
                    binding.dateView.setData(
                        calendarModel.result?.scheDataListTuple,
                        calendarModel.result?.displayDate
                    )
                }

                binding.timelineView.setData(calendarModel.result?.displayBdList)
            } else {
                // This path runs when the result is not valid data. It looks for the nearest
                // scheduled day in that same response. If there is none, nothing is requested.
                val nearestScheduledDate = LiveShowCalendarUtil.getNearestScheduledDay(calendarModel)

                nearestScheduledDate?.let { nearestDate ->
                    if (nearestDate != viewModel.searchDate) {
                        // 새로운 date로 api 재요청
                        viewModel.searchDate = nearestDate
                        requestCalendarAPI(viewModel.refreshDateView)
                    }
                }
            }
        })

        // 전체 캘린더 보기 클릭
        viewModel.eventClickAllCalendar.observe(this, EventObserver {
            NavigationUtil.gotoLiveShowCalendarActivity(
                context,
                binding.dateView.selectedDateStr,
                viewModel.displayTemplateNumber
            )

            logGA.sendMovePageLiveShowAllCalendar()
        })

        // 로딩 UX
        viewModel.isServerCommunicating.observe(this, Observer { isServerCommunicating ->
            if (isServerCommunicating) {
                pageProgress?.showProgressbarTransparent(this@LiveShowCalendarView)
            } else {
                pageProgress?.hideProgressbarTransparent(this@LiveShowCalendarView)
            }
        })

        // 닫기 버튼 클릭
        viewModel.eventClickCloseAllCalendar.observe(this, EventObserver {
            clickCloseCalendarListener?.invoke()
        })
    }

    /**
     * 라이브쇼 GA 정의
     */
    private fun initLogGA(data: LiveShowCalendarModel, homeTabId: String?) {
        val apiTupleModel = data.apiTupleModel
        if (apiTupleModel != null) {
            logGA = LogLiveShowCalendar(apiTupleModel, homeTabId)
        } else {
            // Without an apiTupleModel, the logger is built from the boolean constructor and gets
            // its template code from the view model.
            logGA = LogLiveShowCalendar(false).apply {
                templeCode = viewModel.displayTemplateNumber
            }
        }

        binding.dateView.setLogGA(logGA)
        binding.timelineView.setLogGA(logGA)
    }

    fun setPageProgress(pageProgress: PageProgress?) {
        this.pageProgress = pageProgress
    }

    /**
     * This writes searchDate only. It sends no request, and the date is used the next time
     * requestCalendarAPI runs.
     */
    fun setSearchDate(date: String) {
        viewModel.searchDate = date
    }
}
