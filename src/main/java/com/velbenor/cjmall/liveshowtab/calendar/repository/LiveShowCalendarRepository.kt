/*
 * Fetches live show schedule data through RxJava and reports the outcome through three LiveData
 * streams: a loading flag, a failure flag, and the response body wrapped in Event. requestAPI
 * takes an untyped parameter list and passes the request on to requestSimpleCalendar or
 * requestAllCalendar. Both build an Observable and hand it to requestCalendarApi. That method
 * subscribes on the io scheduler and observes on the main thread, and it updates the flags with
 * postValue. setData posts the model only after a response has been checked as successful. Outside
 * code reads state only through the read-only getters.
 */
package com.velbenor.cjmall.liveshowtab.calendar.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowRefreshInterface
import com.velbenor.common.util.OShoppingLog
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * 편성표 repository class
 */
class LiveShowCalendarRepository: LiveShowRefreshInterface {
    companion object {
        private val TAG = LiveShowCalendarRepository::class.java.simpleName
    }

    // 서버 통신 중 여부
    private val _serverCommunicating = MutableLiveData<Boolean>(false)
    /**
     * Starts false. onStart sets it to true, and it goes back to false on an upstream error, an
     * unsuccessful response or a successful one.
     */
    val serverCommunicating: LiveData<Boolean>
        get() = _serverCommunicating

    // 서버 통신 실패 여부
    private val _serverCommunicationFailed = MutableLiveData<Boolean>()
    /**
     * Has no initial value, so observers get nothing until the first request ends. It becomes true
     * on an error or an unsuccessful response, and false after a successful one.
     */
    val serverCommunicationFailed: LiveData<Boolean>
        get() = _serverCommunicationFailed

    // 편성표 데이터
    private val _calendarDetailModel = MutableLiveData<Event<LiveShowCalendarDetailModel>>()
    /**
     * Only setData writes this, and only for a successful response whose body is non-null.
     * Failures leave the previous value in place.
     */
    val calendarDetailModel: LiveData<Event<LiveShowCalendarDetailModel>>
        get() = _calendarDetailModel

    /**
     * liveShow Api 호출
     *
     * @param apiListService 호출할 서비스
     */
    private fun requestCalendarApi(apiListService: Observable<Response<LiveShowCalendarDetailModel>>) {
        // onErrorReturn raises the failure flags and turns an upstream error into a null emission
        // instead of a terminal error. onNext then receives null, and what happens next depends on
        // isRequestSuccess.
        apiListService.onErrorReturn {
            _serverCommunicationFailed.postValue(true)
            _serverCommunicating.postValue(false)
            null
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object: Subscriber<Response<LiveShowCalendarDetailModel>>() {
            override fun onCompleted() {
                OShoppingLog.DEBUG_LOG(TAG, "[requestCalendarAPI] onComplete")
            }

            override fun onError(Observable: Throwable?) {
                _serverCommunicationFailed.postValue(true)
                OShoppingLog.e(TAG, "[requestCalendarAPI] onError", Observable)
                _serverCommunicating.postValue(false)
            }

            // onStart runs when the subscription is made, before any emission, so the loading flag
            // is raised before any result can clear it.
            override fun onStart() {
                super.onStart()
                _serverCommunicating.postValue(true)
            }

            override fun onNext(response: Response<LiveShowCalendarDetailModel>?) {
                OShoppingLog.DEBUG_LOG(TAG, "[requestCalendarAPI] onNext")
                try {
                    val apiRequestManager = ApiRequestManager()
                    OShoppingLog.DEBUG_LOG(TAG, "[requestCalendarAPI] onNext ${apiRequestManager.isRequestSuccess(response)}")

                    // On an unsuccessful response the method sets the failure flag, clears loading
                    // and returns before setData. No new calendar data is posted.
                    if(!apiRequestManager.isRequestSuccess(response)) {
                        _serverCommunicationFailed.postValue(true)
                        _serverCommunicating.postValue(false)
                        return
                    }

                    OShoppingLog.DEBUG_LOG(TAG, "[requestCalendarAPI] onNext ${response?.body()}")
                    // Both flags are cleared before the body is posted. A successful response with
                    // a null body still clears them but posts no data.
                    _serverCommunicating.postValue(false)
                    _serverCommunicationFailed.postValue(false)

                    response?.body()?.let {
                        setData(it)
                    }
                } catch(Observable: Throwable) {
                    // Exceptions thrown inside onNext are only logged. No flag is changed here.
                    OShoppingLog.e(TAG, "[requestCalendarAPI] throw", Observable)
                }
            }
        })
    }

    /**
     * 편성표 Message Data 셋팅
     *
     * @param data        편성표 Message
     */
    private fun setData(data: LiveShowCalendarDetailModel) {
        _calendarDetailModel.postValue(Event(data))
    }

    /**
     * 편성표 새로고침
     */
    @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun requestAPI(params: List<Any>?) {
        // params must be exactly [searchDate as String, simple as Boolean, isEmp as Boolean]. A
        // null or empty list, a wrong size or a wrong element type returns silently and sends no
        // request.
        if (params.isNullOrEmpty()) {
            return
        }

        if(params.size != 3) {
            return
        }

        val searchDate = params[0]
        val simple = params[1]
        val isEmp = params[2]

        if(searchDate is String && simple is Boolean && isEmp is Boolean) {
            // simple = true selects the short calendar call, and false selects the full one. Both
            // paths report through the same LiveData.
            if (simple) {
                requestSimpleCalendar(searchDate, isEmp)
            } else {
                requestAllCalendar(searchDate, isEmp)
            }
        }
    }

    /**
     * 전체 편성표 Api 호출
     *
     * @param searchDate        기준 일자
     * @param isEmp             직원 여부
     */
    fun requestAllCalendar(searchDate: String, isEmp: Boolean) {
        // An empty searchDate is sent as an empty string. "CJON" is passed as the second argument
        // on both branches.
        val observable = if (TextUtils.isEmpty(searchDate)) {
            ApiListService.api(UrlHostConstants.getMLCHost()).getLiveShowTabCalendarAll("", "CJON", isEmp)
        } else {
            ApiListService.api(UrlHostConstants.getMLCHost()).getLiveShowTabCalendarAll(searchDate, "CJON", isEmp)
        }
        requestCalendarApi(observable)
    }

    /**
     * 간략한 편성표 Api 호출
     *
     * @param searchDate        기준 일자
     * @param isEmp             직원 여부
     */
    fun requestSimpleCalendar(searchDate: String, isEmp: Boolean) {
        // Same argument handling as requestAllCalendar, but it calls getLiveShowTabCalendar, and
        // the result arrives through the same LiveData streams.
        val observable = if (TextUtils.isEmpty(searchDate)) {
            ApiListService.api(UrlHostConstants.getMLCHost()).getLiveShowTabCalendar("", "CJON", isEmp)
        } else {
            ApiListService.api(UrlHostConstants.getMLCHost()).getLiveShowTabCalendar(searchDate, "CJON", isEmp)
        }
        requestCalendarApi(observable)
    }
}
