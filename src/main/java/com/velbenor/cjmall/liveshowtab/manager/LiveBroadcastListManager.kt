/*
 * Keeps one shared live-show list, fetches it from the broadcast API and hands it to
 * lifecycle-bound observers along with loading and success flags. The first registered observer
 * triggers an initial request, and its success goes through refreshData, which posts the list,
 * stores the current end and next start times and starts a one-second time check. When server time
 * enters a window around either time, the time check stops and a refresh interval polls with
 * non-initial requests until a minute past that time, then hands control back to the time check. A
 * non-initial result is only compared with the held list, and a change leads to a new initial
 * request. Event-bus pushes also trigger non-initial requests between onResume and onPause.
 */
package com.velbenor.cjmall.liveshowtab.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBroadcastListInfoModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowListModel
import com.velbenor.common.util.OShoppingLog

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription

class LiveBroadcastListManager {

    companion object {
        /**
         * The getter creates the manager on first read and never returns null, so the !! in
         * getInstance() cannot throw and every caller shares one object.
         */
        @JvmStatic @get:JvmName("instance")
        var instance: LiveBroadcastListManager? = null
            get() {
                if (field == null) {
                    field = LiveBroadcastListManager()
                }
                return field
            }
            private set
        fun getInstance() = instance!!
        val TAG = LiveBroadcastListManager::class.java.simpleName
        /**
         * Grace period in milliseconds after a scheduled time during which refreshing continues.
         */
        private const val ONE_MINUTE_LONG = 60000
        /**
         * Tick period in milliseconds shared by the time check and the refresh interval.
         */
        private const val REFRESH_CHECK_INTERVAL = 1000
        /**
         * Pattern that ConvertUtil uses to parse the schedule times in the API response.
         */
        private const val DATE_STRING_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }

    /**
     * Keys are the hex form of each observer's hashCode and only membership is used, so emptiness
     * decides when the initial request fires and when timers stop.
     */
    private val observers: HashMap<String, Any> = HashMap()
    private val call: MutableLiveData<ArrayList<LiveShowListModel>> =
        MutableLiveData<ArrayList<LiveShowListModel>>()
    private val isSuccessAPI: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val isCallApi: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private var timer: Subscription? = null
    private var refreshInterval: Subscription? = null
    private var updateReceiver: EventBusManager.OnEventBusListener? = null
    /**
     * Epoch milliseconds, left at 0 until refreshData parses a value; checkBroadcastTime does
     * nothing while both times are still 0 or below.
     */
    private var scheduleCurrentEndTime: Long = 0
    private var scheduleNextStartTime: Long = 0
    private var liveShowList: ArrayList<LiveShowListModel>? = null
    /**
     * Synchronous copy of the loading state, because postValue updates isCallApi later;
     * mobileLiveRequestApi reads it to drop overlapping requests.
     */
    private var _isCallApi = false

    fun addObserver(
        context: LifecycleOwner,
        observer: Observer<in ArrayList<LiveShowListModel>>,
        isLoadingObserver: Observer<in Boolean>? = null,
        isSuccessObserver: Observer<in Boolean>? = null
    ) {
        OShoppingLog.d(TAG, "addObserver")
        // With this key, passing the same observer twice registers it only once.
        val index = Integer.toHexString(observer.hashCode()).toString()
        // The check runs before the new key is added, so only the first observer starts a request.
        if (observers.isEmpty()) {
            OShoppingLog.d(TAG, "addObserver observers is isEmpty")
            mobileLiveRequestApi(true)
        }
        if (observers[index] == null) {
            OShoppingLog.d(TAG, "addObserver observers add")
            observers[index] = observer.hashCode()
            // LiveData hands its latest value to a newly active observer, so later observers get
            // the held list without another request.
            call.observe(context, observer)
            if (isLoadingObserver != null) {
                isCallApi.observe(context, isLoadingObserver)
            }
            if (isSuccessObserver != null) {
                isSuccessAPI.observe(context, isSuccessObserver)
            }
        } else {
            OShoppingLog.d(TAG, "addObserver observers exist")
        }
    }

    fun forceRequestAPI() {
        // Requests only while at least one observer is registered; with none it does
        // nothing.
        if (observers.isNotEmpty()) mobileLiveRequestApi(true)
    }

    /**
     * Stops the time check, the refresh interval and the event-bus receiver.
     */
    fun onPause() {
        stopAllInterval()
    }

    /**
     * resume
     *
     * @param isFromBackground 백그라운드에서 돌아온경우.
     */
    fun onResume(isFromBackground: Boolean) {
        // Coming back from background, the initial request's success restarts the time check
        // through refreshData. The update receiver is registered on this path too.
        if (isFromBackground) {
            mobileLiveRequestApi(true)
            registerShockLiveUpdateBroadcastingReceiver()
        } else {
            // Resuming from inside the app reuses the stored schedule times without a request.
            startTimeCheckInterval()
            registerShockLiveUpdateBroadcastingReceiver()
        }
    }

    fun removeObserver(
        observer: Observer<in ArrayList<LiveShowListModel>>,
        isLoadingObserver: Observer<in Boolean>? = null,
        isSuccessObserver: Observer<in Boolean>? = null
    ) {
        OShoppingLog.d(TAG, "removeObserver")
        // Built the same way as in addObserver, so the same observer instance must be passed to
        // find its key.
        val key = Integer.toHexString(observer.hashCode()).toString()
        if (observers[key] == null) {
            OShoppingLog.d(TAG, "removeObserver observers is null")
            return
        }
        observers.remove(key)
        call.removeObserver(observer)
        if (isLoadingObserver != null) {
            isCallApi.removeObserver(isLoadingObserver)
        }
        if (isSuccessObserver != null) {
            isSuccessAPI.removeObserver(isSuccessObserver)
        }
        // When the last observer leaves, both timers stop and the list is cleared; the update
        // receiver stays registered until onPause.
        if (observers.isEmpty()) {
            OShoppingLog.d(TAG, "removeObserver observers is isEmpty")
            stopTimeCheckInterval()
            stopRefreshTimer()
            // Uses setValue, which LiveData requires on the main thread, unlike the postValue
            // calls elsewhere.
            call.value = null
        }
    }

    /**
     * Example: end time 12:00:00 with a 300000 ms refresh duration gives the window 11:55:00 to
     * 12:01:00; at 11:56:00 the time check stops and refreshing runs until 12:01:00. The current
     * end window is tested before the next start window.
     */
    private fun checkBroadcastTime() {
        val mContext = CJmallApplication.getInstance()
        val CurrentTimeMillis = CommonUtil.getFixedTimeMillisWithServer(mContext)
        val shockBroadRefreshDurationMillis =
            AppInfoSharedPreference.getShockBroadRefreshDurationMillis(mContext)
        if (scheduleCurrentEndTime <= 0 && scheduleNextStartTime <= 0) {
            OShoppingLog.d(
                TAG,
                "[LiveShow] checkBroadcastTime() :: scheduleCurrentEndTime <= 0 && scheduleNextStartTime <= 0"
            )
            return
        }
        if (
            (CurrentTimeMillis >= scheduleCurrentEndTime - shockBroadRefreshDurationMillis &&
                    CurrentTimeMillis <= scheduleCurrentEndTime + ONE_MINUTE_LONG)
        ) {
            stopTimeCheckInterval()
            startRefreshInterval(scheduleCurrentEndTime + ONE_MINUTE_LONG)
        } else if (
            (CurrentTimeMillis >= scheduleNextStartTime - shockBroadRefreshDurationMillis &&
                    CurrentTimeMillis <= scheduleNextStartTime + ONE_MINUTE_LONG)
        ) {
            stopTimeCheckInterval()
            startRefreshInterval(scheduleNextStartTime + ONE_MINUTE_LONG)
        }
    }

    /**
     * Posts with postValue, so this can run off the main thread; each schedule time is replaced
     * only when its field is non-null, otherwise the earlier value stays.
     */
    fun refreshData(refreshItem: LiveShowBroadcastListInfoModel, isInitial: Boolean) {
        if (isInitial) startTimeCheckInterval()
        liveShowList = refreshItem.liveShowList
        call.postValue(liveShowList)
        if (refreshItem.commScheEndDtm != null) {
            scheduleCurrentEndTime = ConvertUtil.getStringtoDate(
                refreshItem.commScheEndDtm,
                DATE_STRING_FORMAT
            ).time
            OShoppingLog.DEBUG_LOG(TAG, "scheduleCurrentEndTime : " + scheduleCurrentEndTime)
        }
        if (refreshItem.nextScheStrDtm != null) {
            scheduleNextStartTime = ConvertUtil.getStringtoDate(
                refreshItem.nextScheStrDtm,
                DATE_STRING_FORMAT
            ).time
            OShoppingLog.DEBUG_LOG(TAG, "scheduleNextStartTime : " + scheduleNextStartTime)
        }
    }

    /**
     * @param model LiveShowBroadcastListInfoModel
     * @return 목록 변경여부 (이전 실시간 목록과 비교)
     */
    private fun checkChangeData(model: LiveShowBroadcastListInfoModel): Boolean {
        // Returns true when exactly one side has entries, false when both are empty or null.
        if (model.liveShowList == null) {
            if (liveShowList == null || liveShowList!!.size == 0) {
                OShoppingLog.d(TAG, "현재 라이브쇼 X, 가져온 데이터 X")
                return false
            }
            OShoppingLog.d(TAG, "현재 라이브쇼 O, 가져온 데이터 X")
            return true
        } else {
            if (liveShowList == null || liveShowList!!.size == 0) {
                OShoppingLog.d(TAG, "현재 라이브쇼 X, 가져온 데이터 O")
                return true
            } else {
                // 방송 상태가 L 또는 S인 항목만 비교
                val currentLiveShockBroadList =
                    if (liveShowList != null) {
                        // Only entries with status L or S are compared. Example: held [L a, E b]
                        // and new [L a] both filter to [L a], so no change is reported.
                        liveShowList!!.filter { it?.bdStat == "L" || it?.bdStat == "S" }
                    } else {
                        emptyList()
                    }
                val newLiveShockBroadList =
                    model.liveShowList!!.filter { it?.bdStat == "L" || it?.bdStat == "S" }
                // Entries are compared by position, so the same entries in a different order count
                // as a change.
                return if (currentLiveShockBroadList.size != newLiveShockBroadList.size) {
                    true
                } else {
                    for ((index, currentList) in currentLiveShockBroadList.withIndex()) {
                        if (!isEquals(currentList, newLiveShockBroadList[index])) {
                            OShoppingLog.d(TAG, "모바일라이브리스트 방송 변경 있음")
                            return true
                        }
                    }
                    false
                }
            }
        }
    }

    /**
     * Two nulls are equal; otherwise only these six fields decide equality, and other fields may
     * differ.
     */
    private fun isEquals(lhs: LiveShowListModel?, rhs: LiveShowListModel?): Boolean {
        return if (lhs == null && rhs == null) true
        else if (lhs != null && rhs != null) {
            (lhs.bdCd == rhs.bdCd &&
                    lhs.bdStat == rhs.bdStat &&
                    lhs.linkUrl == rhs.linkUrl &&
                    lhs.recvUrl == rhs.recvUrl &&
                    lhs.scheStrDtm == rhs.scheStrDtm &&
                    lhs.scheEndDtm == rhs.scheEndDtm)
        } else false
    }

    /**
     * An initial request posts its result through refreshData; a non-initial one only compares it
     * with the held list.
     */
    internal fun mobileLiveRequestApi(isInitial: Boolean) {
        if (_isCallApi) {
            OShoppingLog.d(TAG, "calling requestApi")
            return
        }
        OShoppingLog.d(TAG, "requestApi")
        // Set before the request starts, so triggers from ticks or pushes return early until a
        // callback clears it.
        setIsCallAPi(true)
        val apiManager = LiveBroadcastApiManager()
        apiManager.refreshApi(
            isInitial,
            isInitial,
            object : LiveBroadcastApiManager.OnRequestBroadcast {
                override fun onFailed() {
                    OShoppingLog.e(TAG, "requestApi onFailed")
                    // A failure leaves the list and timers as they are; a later tick or push tries
                    // again.
                    isSuccessAPI.postValue(false)
                    setIsCallAPi(false)
                }

                override fun onSuccess(response: LiveShowBroadcastListInfoModel) {
                    OShoppingLog.d(TAG, "requestApi onSuccess")
                    isSuccessAPI.postValue(true)
                    // Cleared before the response is handled so that the nested request below is
                    // not dropped by the guard.
                    setIsCallAPi(false)
                    if (isInitial) {
                        refreshData(response, isInitial)
                    } else if (checkChangeData(response)) {
                        // A detected change is fetched again as an initial request, whose success
                        // posts the list through refreshData.
                        mobileLiveRequestApi(true)
                    }
                }
            }
        )
    }

    // 실시간 방송 갱신 요청.
    private fun registerShockLiveUpdateBroadcastingReceiver() {
        OShoppingLog.DEBUG_LOG(TAG, "registerShockLiveUpdateBroadcastingReceiver()")
        try {
            // The null check means repeated resumes register only one listener.
            if (updateReceiver == null) {
                val filters = listOf("action_update_shock_live")
                updateReceiver =
                    object : EventBusManager.OnEventBusListener {
                        override fun onMessage(event: EventBusData) {
                            if ("action_update_shock_live" == event.action) {
                                OShoppingLog.DEBUG_LOG(
                                    TAG,
                                    "registerShockLiveUpdateBroadcastingReceiver() onReceive"
                                )
                                // A push triggers only a compare-style request; the list is posted
                                // only if it changed.
                                mobileLiveRequestApi(false)
                            }
                        }
                    }
                updateReceiver?.let { EventBusManager.getInstance().register(it, filters) }
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "registerShockLiveUpdateBroadcastingReceiver() Exception", e)
        }
    }

    /**
     * Keeps the synchronous flag and the observable loading state in step.
     */
    private fun setIsCallAPi(isCall: Boolean) {
        _isCallApi = isCall
        isCallApi.postValue(isCall)
    }

    /**
     * API호출 자동갱신.
     *
     * @param intervalEndTime 자동갱신 후 종료되는 시간.
     */
    private fun startRefreshInterval(intervalEndTime: Long) {
        OShoppingLog.DEBUG_LOG(TAG, "startRefreshInterval()")
        // Only one refresh interval runs at a time, so a running one keeps the end time it was
        // started with.
        if (refreshInterval == null || refreshInterval!!.isUnsubscribed) {
            val mContext = CJmallApplication.getInstance()
            val shockBroadRefreshIntervalMillis =
                AppInfoSharedPreference.getShockBroadRefreshIntervalMillis(mContext)
            val observable =
                Observable.interval(0, REFRESH_CHECK_INTERVAL.toLong(), TimeUnit.MILLISECONDS)
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
            refreshInterval =
                observable.subscribe(
                    { time: Long? ->
                        if (time == null) return@subscribe
                        try {
                            // time counts ticks from 0, so time * 1000 is elapsed milliseconds.
                            // With a 10000 ms interval, ticks 0, 10 and 20 request; with 1500 ms,
                            // ticks 0, 3 and 6 do. Tick 0 requests at once.
                            if (time * 1000 % shockBroadRefreshIntervalMillis == 0L) {
                                // Past the end time, polling stops and the time check resumes and
                                // looks for the next window.
                                if (
                                    CommonUtil.getFixedTimeMillisWithServer(mContext) >
                                        intervalEndTime
                                ) {
                                    OShoppingLog.DEBUG_LOG(TAG, "startRefreshInterval expired")
                                    stopRefreshTimer()
                                    startTimeCheckInterval()
                                    return@subscribe
                                }
                                mobileLiveRequestApi(false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    { e: Throwable? ->
                        OShoppingLog.e(TAG, "startRefreshInterval Exception", e)
                        // Clearing the field lets the next start call subscribe again after an
                        // error.
                        refreshInterval = null
                    }
                )
        }
    }

    internal fun startTimeCheckInterval() {
        OShoppingLog.DEBUG_LOG(TAG, "startTimeCheckInterval()")
        // Starts only when no time check is running, so repeated calls from refreshData and
        // onResume do not stack timers.
        if (timer == null || timer!!.isUnsubscribed) {
            val observable =
                Observable.interval(0, REFRESH_CHECK_INTERVAL.toLong(), TimeUnit.MILLISECONDS)
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
            timer =
                observable.subscribe(
                    { time: Long? ->
                        try {
                            OShoppingLog.DEBUG_LOG(TAG, "timeCheckInterval()")
                            checkBroadcastTime()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    { e: Throwable? ->
                        OShoppingLog.e(TAG, "startTimeCheckInterval Exception", e)
                        timer = null
                    }
                )
        }
    }

    private fun stopAllInterval() {
        OShoppingLog.d(TAG, "stopAllInterval")
        stopTimeCheckInterval()
        stopRefreshTimer()
        // Also stops listening for pushed updates; onResume registers again.
        unRegisterShockLiveUpdateReceiver()
    }

    /**
     * Clears the field after unsubscribing so that startRefreshInterval creates a fresh
     * subscription.
     */
    internal fun stopRefreshTimer() {
        if (refreshInterval != null) refreshInterval!!.unsubscribe()
        refreshInterval = null
    }

    /**
     * Clears the field after unsubscribing so that startTimeCheckInterval creates a fresh
     * subscription.
     */
    private fun stopTimeCheckInterval() {
        if (timer != null) timer!!.unsubscribe()
        timer = null
    }

    /**
     * Clearing the field lets registerShockLiveUpdateBroadcastingReceiver register a new listener
     * on the next resume.
     */
    private fun unRegisterShockLiveUpdateReceiver() {
        updateReceiver?.let { EventBusManager.getInstance().unregister(it) }
        updateReceiver = null
    }
}
