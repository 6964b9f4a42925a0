/*
 * Backs the schedule screen: it fetches the date strip, the program timeline, filter options,
 * related items and recommendations through the injected use cases, and publishes the results as
 * UiState values on a StateFlow, with one-off UiEvent values on a SharedFlow. Main-list,
 * program-list and recommendation fetches share a single request queue. enqueueRequest adds a
 * RequestInfo, processNextRequest starts at most one at a time, and the fetch path releases the
 * slot with updateProcessing(false), which then starts the next queued request. The selected
 * channel, the purchase-live and alarm toggles, currentDate and the FilterData LiveData together
 * form the query that createDateListParam and createPgmListParam turn into request parameters.
 * Loaded days build up in _timeLineList and _programList, which PREV and NEXT page loads extend at
 * either end, and their broadcast times are passed to ScheduleLiveManager whenever context is set.
 */
package com.velbenor.cjmall.schedule.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity.PgmListApiType
import com.velbenor.cjmall.domain.tab.component.schedule.date.model.ScheduleDateListParam
import com.velbenor.cjmall.domain.tab.component.schedule.date.usecase.ScheduleDateListUseCase
import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.ScheduleFilterListEntity
import com.velbenor.cjmall.domain.tab.component.schedule.filter.model.ScheduleFilterListParam
import com.velbenor.cjmall.domain.tab.component.schedule.filter.usecase.ScheduleFilterListUseCase
import com.velbenor.cjmall.domain.tab.component.schedule.other.entity.ScheduleOtherListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.other.model.ScheduleOtherListParam
import com.velbenor.cjmall.domain.tab.component.schedule.other.usecase.ScheduleOtherListUseCase
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleItem
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleItemList
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleTimeLineBrandEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.model.SchedulePgmListParam
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.usecase.SchedulePgmListUseCase
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.RequestApiStatus
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.SchedulePgmRecommendEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.usecase.ScheduleRecommendUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import com.velbenor.cjmall.schedule.manager.ScheduleLiveManager
import com.velbenor.cjmall.schedule.model.FilterData
import com.velbenor.cjmall.schedule.view.ScheduleMainView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import result.ApiResult
import java.util.Date

/**
 * Each use case is invoked with a parameter object and a callback that receives an ApiResult, and
 * the fetch methods cast the Success value to the entity type they expect from that endpoint.
 */
class ScheduleViewModel(
    var scheduleDateListUseCase: ScheduleDateListUseCase,
    val scheduleFilterListUseCase: ScheduleFilterListUseCase,
    var schedulePgmListUseCase: SchedulePgmListUseCase,
    var scheduleOtherListUseCase: ScheduleOtherListUseCase,
    var scheduleRecommendUseCase: ScheduleRecommendUseCase
) : ViewModel() {

    /**
     * Describes one queued request, and apiType is read according to requestType: MAINLIST expects
     * a ScheduleConstants.ApiCallType, PGMLIST a PgmListApiType and RECOMMENDLIST a
     * ScheduleRecommendParam.ApiType. A mismatched pair fails the cast in processNextRequest and
     * lands in its catch, which releases the queue. itemCdList is used only by RECOMMENDLIST.
     */
    data class RequestInfo(
        val apiType: BaseSchedulePgmEntity.ApiType,
        val requestType: ScheduleConstants.RequestType,
        val itemCdList: List<String>? = null
    )

    companion object {
        private val TAG = ScheduleViewModel::class.java.simpleName
    }

    /**
     * Held as a plain reference until setContext replaces it. Login preferences, the
     * server-adjusted clock and ScheduleLiveManager all read it, and ScheduleLiveManager
     * registration is skipped while it is null.
     */
    @SuppressLint("StaticFieldLeak")
    internal var context: Context? = null

    /**
     * Starts as Loading(ALL), so a collector sees the loading state before the first main-list
     * fetch finishes. As a StateFlow it keeps only the latest value and skips a value equal to the
     * current one, so two states set in quick succession may reach a collector as one.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading(ScheduleConstants.ApiCallType.ALL))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Created without replay or buffer, so an event emitted while nothing is collecting is not
     * delivered later.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    /**
     * These fields and the filter LiveData make up the query that every date and program list
     * request sends; initValue and clearFilter reset them.
     */
    private var selectChannelType = ScheduleConstants.ChannelType.ALL
    private var isPurchaseLive = false
    internal var isAlarmPgm = false
    private var bdDate: String? = ""
    /**
     * The yyyyMMdd day that the program list is anchored on. Empty means today by the
     * server-adjusted clock, which getScheduleMainList and getActiveDate fill in.
     */
    internal var currentDate = ""
    private var pgmCd: String? = ""
    private var repBrandCd: String? = ""
    private var strDtm: String? = ""

    /**
     * The date strip from the last successful main-list call. It holds the active-day state and
     * answers getNextDate, getPrevDate and getActiveDate, which all return null while it is null.
     */
    internal var _dateList: ScheduleDateListResponseEntity? = null
    /**
     * The days currently loaded, in display order. A CLICK or main-list success replaces the
     * contents, PREV prepends and NEXT appends, so the first and last elements mark the ends of
     * the loaded range.
     */
    internal val _timeLineList = mutableListOf<BaseSchedulePgmEntity>()
    internal val _programList = mutableListOf<BaseSchedulePgmEntity>()

    private val _filterData = MutableLiveData<FilterData>()
    val filterData: LiveData<FilterData> = _filterData

    /**
     * Pending requests in FIFO order, guarded by their own monitor. isProcessing is true while one
     * request holds the slot, and that flag is what keeps a second request from starting.
     */
    private val requestQueue = mutableListOf<RequestInfo>()
    private val isProcessing = MutableStateFlow(false)
    /**
     * Kept separate from viewModelScope so that onCleared can cancel every fetch. The
     * SupervisorJob stops one failed child from cancelling its siblings.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        // Filter state starts as null, which the param builders read as no category, brand or
        // program filter.
        _filterData.value = null
    }

    override fun onCleared() {
        coroutineScope.cancel()
        super.onCleared()
    }

    /**
     * Emits from viewModelScope, so the emission is tied to the ViewModel's own scope rather than
     * to coroutineScope.
     */
    internal fun setUiEvent(event: UiEvent) {
        viewModelScope.launch {
            _uiEvent.emit(event)
        }
    }

    /**
     * Called from IO coroutines as well as from the main thread; MutableStateFlow accepts writes
     * from any thread, and the last write wins.
     */
    internal fun setUiState(state: UiState) {
        _uiState.value = state
    }

    /**
     * Resets channel, date and filters without emitting an empty FilterData. With currentDate
     * empty, the next main-list fetch falls back to today.
     */
    fun initValue() {
        selectChannelType = ScheduleConstants.ChannelType.ALL
        currentDate = ""
        clearFilterWithoutNotify()
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * Returns true only when both toggles are off and the category, brand and program filter maps
     * are all empty, or when the filter data is null. For example, isPurchaseLive false,
     * isAlarmPgm false and one selected brand key gives false.
     */
    fun checkFilterUnSelect(): Boolean {
        if (!isPurchaseLive &&
            !isAlarmPgm &&
            (this.getFilterData().value?.categoryFilters?.keys?.toList()?.size ?: 0) == 0 &&
            (this.getFilterData().value?.brandFilters?.keys?.toList()?.size ?: 0) == 0 &&
            (this.getFilterData().value?.programFilters?.keys?.toList()?.size ?: 0) == 0
        ) {
            return true
        }
        return false
    }

    /**
     * Posts an empty FilterData so observers redraw with no selection, while
     * clearFilterWithoutNotify posts null. postValue hands the value to the main thread later, so
     * a read of filterData in the same call still returns the previous filters.
     */
    fun clearFilter() {
        isPurchaseLive = false
        isAlarmPgm = false
        _filterData.postValue(FilterData())
    }

    fun clearFilterWithoutNotify() {
        isPurchaseLive = false
        isAlarmPgm = false
        _filterData.postValue(null)
    }

    /**
     * Drops pending work and frees the slot, so a new main-list request does not wait behind a
     * fetch already in flight. That earlier fetch still completes and updates state.
     */
    private fun clearQueue() {
        synchronized(requestQueue) {
            requestQueue.clear()
        }
        isProcessing.value = false
    }

    /**
     * A MAINLIST request discards everything queued before it, because it reloads the date strip
     * and timeline from scratch; PGMLIST and RECOMMENDLIST requests wait their turn. Processing is
     * then tried at once, and it returns without work while another request holds the slot.
     */
    fun enqueueRequest(request: RequestInfo) {
        if (request.requestType == ScheduleConstants.RequestType.MAINLIST) {
            clearQueue()
        }
        synchronized(requestQueue) {
            requestQueue.add(request)
        }
        processNextRequest()
    }

    /**
     * The compareAndSet inside the lock claims the slot atomically, so concurrent callers start at
     * most one coroutine. A caller that loses the race returns and relies on the running request's
     * updateProcessing(false) to pick up the queue.
     */
    private fun processNextRequest() {
        synchronized(requestQueue) {
            if (requestQueue.isEmpty() || !isProcessing.compareAndSet(false, true)) return
        }

        // The request is dequeued on the IO thread after launch, and requests added in the
        // meantime are appended behind it, so FIFO order holds.
        coroutineScope.launch(Dispatchers.IO) {
            if (requestQueue.isNotEmpty()) {
                try {
                    isProcessing().value = true
                    val info = synchronized(requestQueue) {
                        // removeFirst is used only from API 35 onward. Older devices take the head
                        // with removeAt(0), after an empty check that frees the slot if the queue
                        // has been emptied in the meantime.
                        if (Build.VERSION.SDK_INT >= 35) requestQueue.removeFirst()
                        else if (requestQueue.isEmpty()) {
                            isProcessing.value = false
                            return@launch
                        }
                        else requestQueue.removeAt(0)
                    }

                    // Main-list and program-list fetches release the slot themselves when their
                    // network call finishes, so the next queued request waits for them. A
                    // recommendation fetch launches its own coroutine and returns at once, so the
                    // slot is freed right after it starts and recommendations do not hold up the
                    // queue.
                    when (info.requestType) {
                        ScheduleConstants.RequestType.MAINLIST ->
                            getScheduleMainList(info.apiType as ScheduleConstants.ApiCallType)

                        ScheduleConstants.RequestType.PGMLIST ->
                            getPgmList(info.apiType as PgmListApiType)

                        ScheduleConstants.RequestType.RECOMMENDLIST -> {
                            getRecommendList(info.itemCdList, info.apiType as ScheduleRecommendParam.ApiType)
                            updateProcessing(false)
                        }

                        else -> { }
                    }
                } catch (e: Exception) {
                    // Any exception here, including a failed apiType cast, frees the slot and
                    // moves on to the next request without changing the UI state.
                    updateProcessing(false)
                }
            }
        }
    }

    /**
     * Returns the mutable flag itself, so a caller can both observe and set it.
     */
    fun isProcessing(): MutableStateFlow<Boolean> = isProcessing

    /**
     * Loads the date strip and the program list for currentDate in parallel, then combines them
     * into a SuccessMainList, FilterError or Error state.
     */
    private fun getScheduleMainList(type: ScheduleConstants.ApiCallType) {
        // The date list is requested with an empty date, while the program list uses currentDate,
        // which defaults here to today's server-adjusted yyyyMMdd.
        val dateParam = createDateListParam("")
        if (currentDate == "") currentDate = ConvertUtil.getDateToString(Date(CommonUtil.getFixedTimeMillisWithServer(context)), "yyyyMMdd")
        val pgmTmlParam = createPgmListParam(currentDate)

        coroutineScope.launch(Dispatchers.IO) {
            setUiState(UiState.Loading(ScheduleConstants.ApiCallType.ALL))
            try {
                var dateResult: ApiResult<*>? = null
                var pgmTmlResult: ApiResult<*>? = null
                // Each use case reports through a callback. The results are read only after
                // awaitAll, and a result still null at that point falls into the null branches
                // below.
                val dateDeferred = async { scheduleDateListUseCase(dateParam) { dateResult = it } }
                val pgmDeferred = async { schedulePgmListUseCase(pgmTmlParam) { pgmTmlResult = it } }
                awaitAll(dateDeferred, pgmDeferred)

                // When no date result arrives at all, the outcome is Error with an empty message.
                dateResult?.let { dateRes ->
                    when (dateRes) {
                        is ApiResult.Success<*> -> {
                            // Stored before the program outcome is examined, because the fallback
                            // branches below call changeActiveState and getActiveDate on it.
                            _dateList = dateRes.value as ScheduleDateListResponseEntity?
                            pgmTmlResult?.let { pgmRes ->
                                when (pgmRes) {
                                    is ApiResult.Success<*> -> {
                                        // Both lists are replaced rather than extended, since a
                                        // main-list load resets the loaded range to a single day.
                                        _timeLineList.clear()
                                        _programList.clear()
                                        val data = pgmRes.value as SchedulePgmListResponseEntity
                                        _timeLineList.addAll(data.timeLineList)
                                        _programList.addAll(data.programList)
                                        setUiState(
                                            UiState.SuccessMainList(
                                                dateRes.value as ScheduleDateListResponseEntity?,
                                                data,
                                                type
                                            )
                                        )
                                        // Every start and end time in the new timeline, plus the
                                        // one-hour margins from getTimeList, is passed to
                                        // ScheduleLiveManager.
                                        context?.let {
                                            ScheduleLiveManager.getInstance(it).addTimeList(
                                                getTimeList(data.timeLineList)
                                            )
                                        }
                                        // Released after the state is published, so a queued
                                        // PGMLIST or RECOMMENDLIST request runs against the new
                                        // date strip.
                                        updateProcessing(false)
                                    }
                                    is ApiResult.Failure -> {
                                        // The program list failed for currentDate, so the date
                                        // strip is shown on its own and the nearest active day is
                                        // looked up to retry on.
                                        setUiState(
                                            UiState.SuccessMainList(
                                                dateRes.value as ScheduleDateListResponseEntity?,
                                                null,
                                                type
                                            )
                                        )
                                        _dateList?.changeActiveState(currentDate)
                                        // For example, if currentDate has no data but the strip
                                        // marks a later day as active, that later day becomes
                                        // curDate. curDate is null only when there is neither a
                                        // later nor an earlier active day.
                                        val curDate = getActiveDate(currentDate)
                                        // With no active day, FilterError carries the date strip,
                                        // with ALARM when the alarm toggle is on and FILTER
                                        // otherwise.
                                        if (curDate == null) {
                                            if (isAlarmPgm) {
                                                setUiState(
                                                    UiState.FilterError(
                                                        dateRes.value as ScheduleDateListResponseEntity?,
                                                        ScheduleConstants.ApiCallType.ALARM
                                                    )
                                                )
                                            } else {
                                                setUiState(
                                                    UiState.FilterError(
                                                        dateRes.value as ScheduleDateListResponseEntity?,
                                                        ScheduleConstants.ApiCallType.FILTER
                                                    )
                                                )
                                            }
                                        } else {
                                            // The slot is freed before enqueueing, so the PGMLIST
                                            // CLICK request for the new day can start at once.
                                            currentDate = curDate
                                            updateProcessing(false)
                                            enqueueRequest(RequestInfo(PgmListApiType.CLICK, ScheduleConstants.RequestType.PGMLIST, null))
                                        }
                                    }
                                }
                            } ?: run {
                                // No program list: continue with the date list alone
                                setUiState(
                                    UiState.SuccessMainList(
                                        dateRes.value as ScheduleDateListResponseEntity?,
                                        null,
                                        type
                                    )
                                )
                                // This is the same recovery as in the failure branch: the active
                                // day is recomputed and, if one exists, reloaded with a PGMLIST
                                // CLICK request.
                                _dateList?.changeActiveState(currentDate)
                                val curDate = getActiveDate(currentDate)
                                if (curDate == null) {
                                    if (isAlarmPgm) {
                                        setUiState(
                                            UiState.FilterError(
                                                dateRes.value as ScheduleDateListResponseEntity?,
                                                ScheduleConstants.ApiCallType.ALARM
                                            )
                                        )
                                    } else {
                                        setUiState(
                                            UiState.FilterError(
                                                dateRes.value as ScheduleDateListResponseEntity?,
                                                ScheduleConstants.ApiCallType.FILTER
                                            )
                                        )
                                    }
                                } else {
                                    currentDate = curDate
                                    updateProcessing(false)
                                    enqueueRequest(RequestInfo(PgmListApiType.CLICK, ScheduleConstants.RequestType.PGMLIST, null))
                                }
                                if (curDate != null) setUiState(
                                    UiState.SuccessMainList(
                                        dateRes.value as ScheduleDateListResponseEntity?,
                                        null,
                                        type
                                    )
                                )
                            }
                        }
                        is ApiResult.Failure -> {
                            // A failed date list ends the main load with Error(ALL) carrying the
                            // server message, and the program result is ignored.
                            updateProcessing(false)
                            setUiState(
                                UiState.Error(
                                    dateRes.message,
                                    ScheduleConstants.ApiCallType.ALL
                                )
                            )
                        }
                    }
                } ?: setUiState(UiState.Error("", ScheduleConstants.ApiCallType.ALL))
            } catch (e: Exception) {
                // Covers failed casts of either payload as well as use case exceptions. The slot
                // is freed so the queue keeps moving.
                e.printStackTrace()
                updateProcessing(false)
                setUiState(UiState.Error(e.message, ScheduleConstants.ApiCallType.ALL))
            }
        }
    }

    /**
     * Builds the date-strip query from the current channel, the purchase-live toggle, the selected
     * filter keys and the alarm toggle. Each filter key list is null when no FilterData is set.
     */
    private fun createDateListParam(date: String): ScheduleDateListParam {
        return ScheduleDateListParam(
            AppUtil.getUserAgent(),
            date,
            selectChannelType.apiValue,
            isPurchaseLive,
            getFilterData().value?.categoryFilters?.keys?.toList(),
            getFilterData().value?.brandFilters?.keys?.toList(),
            getFilterData().value?.programFilters?.keys?.toList(),
            "M",
            if (isAlarmPgm) ScheduleDateListParam.ApiType.ALARM_ON else ScheduleDateListParam.ApiType.ALARM_OFF
        )
    }

    /**
     * Filter options are requested for today by the server-adjusted clock, whatever currentDate
     * holds.
     */
    private fun createFilterListParam(): ScheduleFilterListParam {
        val dateStr = ConvertUtil.getDateToString(
            Date(CommonUtil.getFixedTimeMillisWithServer(context)),
            "yyyyMMdd"
        )
        return ScheduleFilterListParam(
            AppUtil.getUserAgent(),
            dateStr
        )
    }

    /**
     * Uses the same query fields as the date list, plus the staff flag and the employee discount
     * rate from login preferences, both read through context.
     */
    private fun createPgmListParam(date: String): SchedulePgmListParam {
        return SchedulePgmListParam(
            AppUtil.getUserAgent(),
            date,
            selectChannelType.apiValue,
            isPurchaseLive,
            getFilterData().value?.categoryFilters?.keys?.toList(),
            getFilterData().value?.brandFilters?.keys?.toList(),
            getFilterData().value?.programFilters?.keys?.toList(),
            "M",
            LoginSharedPreference.isStaff(context),
            LoginSharedPreference.getEmployeeDiscountRate(context),
            "",
            if (isAlarmPgm) SchedulePgmListParam.ApiType.ALARM_ON else SchedulePgmListParam.ApiType.ALARM_OFF
        )
    }

    /**
     * Fetches one day of programs. PREV loads the active day before the first loaded day, NEXT the
     * one after the last, and CLICK reloads currentDate. A null date means there is nothing
     * further in that direction, so the slot is released and no state is emitted.
     */
    private fun getPgmList(type: PgmListApiType) {
        val date = when (type) {
            PgmListApiType.PREV -> getPrevDate()
            PgmListApiType.NEXT -> getNextDate()
            PgmListApiType.CLICK -> currentDate
        }

        if (date == null) {
            updateProcessing(false)
        } else {
            val param = createPgmListParam(date)
            coroutineScope.launch(Dispatchers.IO) {
                // currentDate moves to the requested day as soon as the coroutine starts, before
                // the result is known, so a failed load still leaves it on the new day.
                currentDate = date
                try {
                    schedulePgmListUseCase(param) { result ->
                        when (result) {
                            is ApiResult.Success<*> -> {
                                val data = result.value as SchedulePgmListResponseEntity
                                when (type) {
                                    PgmListApiType.PREV -> {
                                        // In every branch, the strip's active marker follows the
                                        // day just loaded.
                                        _dateList?.changeActiveState(currentDate)
                                        // Prepended at index 0 so the earlier day sits at the
                                        // front of the loaded range; the next PREV then reads its
                                        // bdDate from the first element.
                                        _timeLineList.addAll(0, data.timeLineList)
                                        _programList.addAll(0, data.programList)
                                        updateProcessing(false)
                                        setUiState(UiState.SuccessPgmList(data, PgmListApiType.PREV))
                                        context
                                            ?.let { ScheduleLiveManager.getInstance(it).addTimeList(getTimeList(data.timeLineList)) }
                                    }
                                    PgmListApiType.NEXT -> {
                                        _dateList?.changeActiveState(currentDate)
                                        // Appended at the end, so the next NEXT request starts
                                        // from this day's last element.
                                        _timeLineList.addAll(_timeLineList.size, data.timeLineList)
                                        _programList.addAll(_programList.size, data.programList)
                                        updateProcessing(false)
                                        setUiState(UiState.SuccessPgmList(data, PgmListApiType.NEXT))
                                        context
                                            ?.let { ScheduleLiveManager.getInstance(it).addTimeList(getTimeList(data.timeLineList))  }
                                    }
                                    PgmListApiType.CLICK -> {
                                        _dateList?.changeActiveState(currentDate)
                                        // CLICK replaces the loaded range with the clicked day
                                        // only.
                                        _timeLineList.clear()
                                        _programList.clear()
                                        _timeLineList.addAll(data.timeLineList)
                                        _programList.addAll(data.programList)
                                        // The slot is freed before the state is published, so the
                                        // next queued request may already have started when
                                        // collectors react.
                                        updateProcessing(false)
                                        setUiState(UiState.SuccessPgmList(data, PgmListApiType.CLICK))
                                        context
                                            ?.let { ScheduleLiveManager.getInstance(it).addTimeList(getTimeList(data.timeLineList))  }
                                    }
                                }
                            }
                            is ApiResult.Failure -> {
                                // A failed page load reports Error(ALL) but leaves the loaded
                                // lists as they were.
                                updateProcessing(false)
                                setUiState(UiState.Error(result.message, ScheduleConstants.ApiCallType.ALL))
                            }
                        }
                    }
                } catch (e: Exception) {
                    updateProcessing(false)
                    setUiState(UiState.Error(e.message, ScheduleConstants.ApiCallType.ALL))
                }
            }
        }
    }

    /**
     * Bypasses the request queue. It emits Loading(OTHER) and hands the entity to listener, or
     * null on failure or exception. It does not change the UI state afterwards, so the state stays
     * Loading(OTHER) until another call sets it. The catch path calls listener from the coroutine
     * on Dispatchers.IO.
     */
    fun getOtherItemList(param: ScheduleOtherListParam, listener: (ScheduleOtherListResponseEntity?) -> Unit) {
        coroutineScope.launch(Dispatchers.IO) {
            try {
                setUiState(UiState.Loading(ScheduleConstants.ApiCallType.OTHER))
                scheduleOtherListUseCase(param) { result ->
                    if (result is ApiResult.Success<*>) listener(result.value as ScheduleOtherListResponseEntity?)
                    else listener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                listener(null)
            }
        }
    }

    /**
     * Follows the same pattern as getOtherItemList with Loading(FILTER_LIST). The parameter is
     * built before launch, so context is read on the calling thread.
     */
    fun getFilterList(listener: (ScheduleFilterListEntity?) -> Unit) {
        val param = createFilterListParam()
        coroutineScope.launch(Dispatchers.IO) {
            try {
                setUiState(UiState.Loading(ScheduleConstants.ApiCallType.FILTER_LIST))
                scheduleFilterListUseCase(param) { result ->
                    if (result is ApiResult.Success<*>) listener(result.value as ScheduleFilterListEntity?)
                    else listener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                listener(null)
            }
        }
    }

    /**
     * Staff status is sent as Y or N, along with the discount rate and app version. On a
     * non-success result, collectors still receive ResponseRecommendList, holding an entity whose
     * apiStatus is FAIL, so they tell failure apart by that status.
     */
    fun getRecommendList(itemCdList: List<String>?, apiType: ScheduleRecommendParam.ApiType) {
        val isStaff = if (LoginSharedPreference.isStaff(context)) "Y" else "N"
        val param = ScheduleRecommendParam(
            AppUtil.getUserAgent(),
            itemCdList,
            isStaff,
            LoginSharedPreference.getEmployeeDiscountRate(context),
            apiType,
            AppUtil.getAppVersionName()
        )

        coroutineScope.launch(Dispatchers.IO) {
            try {
                setUiState(UiState.Loading(ScheduleConstants.ApiCallType.RECOMMEND))
                scheduleRecommendUseCase(param) { result ->
                    if (result is ApiResult.Success<*>) {
                        setUiState(UiState.ResponseRecommendList(result.value as SchedulePgmRecommendEntity))
                    } else {
                        val errEntity = SchedulePgmRecommendEntity()
                        errEntity.apiStatus = RequestApiStatus.FAIL
                        setUiState(UiState.ResponseRecommendList(errEntity))
                    }
                }
            } catch (e: Exception) {
                // On an exception, the FAIL entity is published only while context is set.
                context?.let {
                    val errEntity = SchedulePgmRecommendEntity()
                    errEntity.apiStatus = RequestApiStatus.FAIL
                    setUiState(UiState.ResponseRecommendList(errEntity))
                }
            }
        }
    }

    /**
     * Only posts the filters. Requests built afterwards pick them up through getFilterData once
     * the post has been applied.
     */
    fun updateFilter(filterData: FilterData) {
        _filterData.postValue(filterData)
    }

    /**
     * JvmName avoids a JVM signature clash with the getter that the filterData property already
     * generates.
     */
    @JvmName("filterDataOf")
    fun getFilterData(): LiveData<FilterData> = _filterData

    /**
     * Uses the bdDate of the last loaded timeline entry as the reference. With nothing loaded, the
     * reference is null and the answer is up to _dateList.
     */
    fun getNextDate(): String? {
        val timeLine = _timeLineList.lastOrNull()?.bdDate
        return _dateList?.getActiveNextDate(timeLine)
    }

    fun getPrevDate(): String? {
        val timeLine = _timeLineList.firstOrNull()?.bdDate

        return _dateList?.getActivePrevDate(timeLine)
    }

    /**
     * Resolves a day to one that has broadcasts. An empty date means today; the next active day
     * from there is preferred, and the previous active day is the fallback. Returns null when
     * _dateList is null or neither lookup finds a day.
     */
    internal fun getActiveDate(date: String?):String? {
        var activeDate:String? = null
        val tmpDate = if(date == "") ConvertUtil.getDateToString(Date(CommonUtil.getFixedTimeMillisWithServer(context)), "yyyyMMdd")
            else date

        activeDate = _dateList?.getActiveNextDate(tmpDate)

        if ( activeDate == null) {
            activeDate = _dateList?.getActivePrevDate(tmpDate)
        }

        return activeDate
    }


    /**
     * A snapshot of the current selection for the filter bar. Later field changes do not alter a
     * snapshot already returned.
     */
    fun getFilterViewSetData(): ScheduleMainView.FilterViewSetData {
        return ScheduleMainView.FilterViewSetData(selectChannelType, isPurchaseLive, isAlarmPgm, currentDate)
    }

    /**
     * Matches case-insensitively against each channel's apiValue, then against the literals all
     * and live. live maps to TV, and any other string leaves the selection unchanged.
     */
    fun setBroadType(broadType: String) {
        if (broadType.equals(ScheduleConstants.ChannelType.TV.apiValue, ignoreCase = true)) selectChannelType = ScheduleConstants.ChannelType.TV
        else if (broadType.equals(ScheduleConstants.ChannelType.PLUS.apiValue, ignoreCase = true)) selectChannelType = ScheduleConstants.ChannelType.PLUS
        else if (broadType.equals(ScheduleConstants.ChannelType.MLC.apiValue, ignoreCase = true)) selectChannelType = ScheduleConstants.ChannelType.MLC
        else if (broadType.equals("all", ignoreCase = true)) selectChannelType = ScheduleConstants.ChannelType.ALL
        else if (broadType.equals("live", ignoreCase = true)) selectChannelType = ScheduleConstants.ChannelType.TV
    }

    fun setBdDate(bdDate: String?) {
        this.bdDate = bdDate
    }

    fun getBdDate(): String? = bdDate

    /**
     * Stores the four anchor values together. This class only returns them through the getters and
     * does not read them itself.
     */
    fun setAnchorData(bdDate: String?, pgmCd: String?, repBrandCd: String?, strDtm: String?) {
        this.bdDate = bdDate
        this.pgmCd = pgmCd
        this.repBrandCd = repBrandCd
        this.strDtm = strDtm
    }

    fun getPgmCd(): String? = pgmCd

    fun setPgmCd(pgmCd: String?) {
        this.pgmCd = pgmCd
    }

    fun getRepBrandCd(): String? = repBrandCd

    fun setRepBrandCd(repBrandCd: String?) {
        this.repBrandCd = repBrandCd
    }

    fun getStrDtm(): String? = strDtm

    fun setStrDtm(strDtm: String?) {
        this.strDtm = strDtm
    }

    /**
     * Resets channel, date and filters, then reloads the main list tagged FLOATING. With
     * currentDate cleared, the load targets today.
     */
    fun liveFloatingClick() {
        this.initValue()
        enqueueRequest(RequestInfo(ScheduleConstants.ApiCallType.FLOATING, ScheduleConstants.RequestType.MAINLIST, null))
    }

    /**
     * This and the following update methods record the day and toggle before enqueueing, because
     * request parameters are built from these fields when the request runs, not when it is queued.
     */
    fun updateChannel(type: ScheduleConstants.ChannelType, date: String) {
        this.currentDate = date
        this.selectChannelType = type
        enqueueRequest(RequestInfo(ScheduleConstants.ApiCallType.ALL, ScheduleConstants.RequestType.MAINLIST, null))
    }

    /**
     * Only the program list is reloaded; the date strip and its active days stay as they are.
     */
    fun updateClickDate(date: String) {
        currentDate = date
        enqueueRequest(RequestInfo(PgmListApiType.CLICK, ScheduleConstants.RequestType.PGMLIST, null))
    }

    fun updateBuyOnAirClick(select: Boolean, date: String) {
        currentDate = date
        isPurchaseLive = select
        enqueueRequest(RequestInfo(ScheduleConstants.ApiCallType.FILTER, ScheduleConstants.RequestType.MAINLIST, null))
    }

    fun updateAlarmPgmClick(select: Boolean, date: String) {
        currentDate = date
        isAlarmPgm = select
        enqueueRequest(RequestInfo(ScheduleConstants.ApiCallType.ALARM, ScheduleConstants.RequestType.MAINLIST, null))
    }

    /**
     * Setting false releases the slot and immediately tries the next queued request. Setting true
     * only marks the slot as taken, and processNextRequest then returns at its compareAndSet.
     */
    fun updateProcessing(isProcessing: Boolean) {
        this.isProcessing.value = isProcessing
        processNextRequest()
    }

    /**
     * Collects the timestamps to pass to ScheduleLiveManager: the start and end of every brand
     * timeline entry. For each representative item flagged as purchase-live benefit and
     * purchase-live but not contact-snd, it also adds those times widened by one hour (3600000
     * ms). For example, an entry running from S to E with two such items yields S, E, S-3600000,
     * E+3600000, S-3600000, E+3600000, while entries of other types add nothing.
     */
    internal fun getTimeList(timeLineList: List<BaseSchedulePgmEntity?>): List<Long> {
        val timeList = ArrayList<Long>()
        for (entity in timeLineList) {
            if (entity is ScheduleTimeLineBrandEntity) {
                val itemList: List<ScheduleItemList>? = entity.schedulePgm?.itemList
                timeList.add(entity.dispBdStrDtm)
                timeList.add(entity.dispBdEndDtm)
                itemList?.let {
                    for (scheduleItemList in it) {
                        val schedule: ScheduleItem? = scheduleItemList.repItem
                        val isSnd = schedule?.itemBaseInfo?.isContactSnd == true
                        // Purchase-live benefit items are also tracked one hour before and after the broadcast
                        if (!isSnd && schedule?.isPurchaseLiveBenefit == true && schedule.isPurchaseLive == true) {
                            timeList.add(entity.dispBdStrDtm - 3600000)
                            timeList.add(entity.dispBdEndDtm + 3600000)
                        }
                    }
                }
            }
        }
        return timeList
    }

    /**
     * The states published on uiState. Loading names the call in progress; SuccessMainList may
     * carry a null program list when only the date strip loaded; FilterError means the toggles or
     * filters left no active day; Error carries the server or exception message.
     */
    sealed class UiState {
        data class Loading(val type: ScheduleConstants.ApiCallType) : UiState()
        data class SuccessMainList(
            val dateList: ScheduleDateListResponseEntity?,
            val pgmList: SchedulePgmListResponseEntity?,
            val type: ScheduleConstants.ApiCallType)
        : UiState()
        data class SuccessPgmList(val pgmList: SchedulePgmListResponseEntity, val type: PgmListApiType) : UiState()
        data class FilterError(val dateList: ScheduleDateListResponseEntity?, val type: ScheduleConstants.ApiCallType) : UiState()
        data class ResponseRecommendList(val recommendEntity: SchedulePgmRecommendEntity) : UiState()
        data class Error(val msg: String?, val type: ScheduleConstants.ApiCallType) : UiState()
    }

    /**
     * One-off events delivered through uiEvent by setUiEvent.
     */
    sealed class UiEvent {
        data class DisableDate(val date: String) : UiEvent()
    }
}
