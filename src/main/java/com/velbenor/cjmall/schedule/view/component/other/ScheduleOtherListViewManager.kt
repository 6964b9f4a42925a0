/*
 * Drives loading of the "other items" list for a schedule programme and reports the request's
 * progress as LiveData. A caller must first give it a fragment with setFragment; requestApi then
 * builds a request parameter from the programme entity, asks the fragment to load the list and
 * hands a non-null result to the listener. Every status change goes through one main-looper
 * Handler, which clears earlier pending posts, so observers only see the latest status and a fast
 * answer hides the loading state.
 */
package com.velbenor.cjmall.schedule.view.component.other

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.schedule.other.entity.ScheduleOtherListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.other.model.ScheduleOtherListParam
import com.velbenor.cjmall.domain.tab.component.schedule.other.usecase.ScheduleOtherListUseCase
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmOtherEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment

/**
 * 기타편성
 */
class ScheduleOtherListViewManager {

    enum class RequestApiStatus(val code: Int) {
        NONE(0),
        REQUEST(1),
        FAIL(2),
        SUCCESS(3)
    }

    /**
     * Latest status as set by the code; observers only see it once a posted runnable copies it
     * into the LiveData.
     */
    private var requestApiStatus = RequestApiStatus.NONE
    private val requestApiStatusHandler = Handler(Looper.getMainLooper())
    /**
     * Starts at NONE, so an observer that subscribes before any request sees NONE.
     */
    private val _requestApiStatusLiveData: MutableLiveData<RequestApiStatus> = MutableLiveData<RequestApiStatus>().apply { value = requestApiStatus }

    val requestApiStatusLiveData: LiveData<RequestApiStatus> = _requestApiStatusLiveData

    private var fragment: ScheduleFragment? = null

    private fun createParam(pgmEntity: SchedulePgmOtherEntity): ScheduleOtherListParam {
        val isStaff = LoginSharedPreference.isStaff(fragment?.context)
        val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(fragment?.context)
        // Parses the broadcast start with the given pattern and keeps only hour and minute, so a
        // start at 09:05:00 becomes "0905".
        val stMm = ConvertUtil.getLongDateToString(ConvertUtil.getStringDateWithTimeZoneToLongTime(pgmEntity.bdStrDtm, "yyyy-MM-dd'T'HH:mm:ss"), "HHmm")
        val userAgent = AppUtil.getUserAgent()

        return ScheduleOtherListParam(
            userAgent,
            ScheduleOtherListUseCase.TAG,
            pgmEntity.bdDate,
            stMm,
            pgmEntity.broadType,
            pgmEntity.pgmCd,
            pgmEntity.pgmItem?.brandCd,
            pgmEntity.pgmItem?.itemBaseInfo?.repBrandCd,
            "M",
            isStaff,
            employeeDiscountRate,
            null
        )
    }

    private fun fetchRequestApiStatus() {
        _requestApiStatusLiveData.value = requestApiStatus
    }

    private fun setRequestApiStatus(apiStatus: RequestApiStatus) {
        requestApiStatus = apiStatus
    }

    /**
     * Clearing the handler first cancels any pending publish or listener call from an earlier
     * status, so a new request made within 50ms of the last one drops the older post.
     */
    private fun setRequestApiStatus(status: RequestApiStatus, delayMillis: Long, fetchRequestStatus: (() -> Unit)? = null) {
        requestApiStatusHandler.removeCallbacksAndMessages(null)
        setRequestApiStatus(status)
        requestApiStatusHandler.postDelayed({
            fetchRequestApiStatus()
            fetchRequestStatus?.invoke()
        }, delayMillis)
    }

    fun requestApi(pgmEntity: SchedulePgmOtherEntity, listener: (entity: ScheduleOtherListResponseEntity?) -> Unit) {
        var fetchRequestState = false

        fun setCompleteFetchRequestState() {
            fetchRequestState = true
        }

        // 데이터 요청불가 상태 방어
        if (fragment == null) {
            // With no fragment the status stays as it was and the listener is never called.
            return
        }

        // 50ms 동안에 응답이 오지 않으면 데이터를 주는 타이밍동안 로딩 상태 처리
        setRequestApiStatus(RequestApiStatus.REQUEST, 50, ::setCompleteFetchRequestState)
        fragment?.requestOtherItemList(createParam(pgmEntity)) {
            if (it != null) {
                // A zero delay still runs through the handler, and the clear step cancels the
                // pending REQUEST post; an answer within 50ms therefore goes straight to SUCCESS.
                setRequestApiStatus(RequestApiStatus.SUCCESS, 0, {
                    listener(it)
                })
            } else {
                // On a null result the listener is not called; only FAIL is published.
                setRequestApiStatus(RequestApiStatus.FAIL, 0, {

                })
            }

        }
    }

    fun setFragment(fragment: ScheduleFragment?) {
        this.fragment = fragment
    }
}
