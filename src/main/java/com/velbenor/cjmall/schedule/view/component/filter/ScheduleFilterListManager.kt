/*
 * Tracks the state of a filter-list request and publishes it through LiveData. setFragment must be
 * called first, because requestApi returns without doing anything when no fragment is set.
 * requestApi marks REQUEST, asks the fragment for the list, then marks SUCCESS or FAIL depending
 * on whether the result is null. The status field changes at once, but the LiveData value and any
 * callback are posted to the main looper, and each new status cancels whatever is still pending.
 */
package com.velbenor.cjmall.schedule.view.component.filter

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.ScheduleFilterListEntity
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment

class ScheduleFilterListManager {

    enum class RequestApiStatus(val code: Int) {
        NONE(0),
        REQUEST(1),
        FAIL(2),
        SUCCESS(3)
    }

    private val requestApiStatusHandler = Handler(Looper.getMainLooper())
    private var fragment: ScheduleFragment? = null


    fun setFragment(fragment: ScheduleFragment?) {
        this.fragment = fragment
    }

    private var requestApiStatus: RequestApiStatus = RequestApiStatus.NONE

    /**
     * Starting the LiveData at NONE gives observers a value as soon as they subscribe.
     */
    private val _requestApiStatusLiveData = MutableLiveData<RequestApiStatus>().apply { value = requestApiStatus }
    val requestApiStatusLiveData: LiveData<RequestApiStatus>
        get() = _requestApiStatusLiveData

    private fun fetchRequestApiStatus() {
        _requestApiStatusLiveData.value = requestApiStatus
    }

    private fun setRequestApiStatus(apiStatus: RequestApiStatus) {
        requestApiStatus = apiStatus
    }

    private fun setRequestApiStatus(
        status: RequestApiStatus,
        delayMillis: Long,
        fetchRequestStatus: (() -> Unit)? = null
    ) {
        // Clearing every pending post means only the latest status is published. For example, if
        // the response arrives 20 ms after the request, the REQUEST post due at 50 ms is dropped
        // and observers see NONE change straight to SUCCESS.
        requestApiStatusHandler.removeCallbacksAndMessages(null)
        setRequestApiStatus(status)
        requestApiStatusHandler.postDelayed( {
            fetchRequestApiStatus()
            fetchRequestStatus?.invoke()
        }, delayMillis)
    }

    fun requestApi(listener: ((ScheduleFilterListEntity) -> Unit)) {
        val t = fragment ?: return // NULL 체크

        var fetchRequestState = false
        setRequestApiStatus(RequestApiStatus.REQUEST, 50) {
            fetchRequestState = true
        }

        // A null result is treated as failure. On success, the listener runs on the main looper
        // only after the LiveData holds SUCCESS.
        t.requestFilterList { entity ->
            entity?.let {
                setRequestApiStatus(RequestApiStatus.SUCCESS, 0) {
                    listener(entity)
                }
            } ?: run {
                setRequestApiStatus(RequestApiStatus.FAIL, 0) {
                }
            }
        }
    }

}
