/*
 * Keeps an observable set of program codes that have an alarm registered for the current user,
 * behind one shared instance from getInstance. requestAlarmAPI fills the set from the server, or
 * posts an empty set when nobody is logged in, and updateAlarmData patches it locally after a user
 * toggles an alarm. Both paths publish through postValue, so observers see the set replaced or
 * re-posted, never a partial build.
 */
package com.velbenor.cjmall.liveshowtab.common.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.schedule.model.BroadcastScheduleNotificationModel
import com.velbenor.common.util.OShoppingLog

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers

import rx.Subscriber
import rx.schedulers.Schedulers

class LiveShowAlarmRepository {

    companion object {
        private val TAG = LiveShowAlarmRepository::class.java.simpleName

        private val instance = LiveShowAlarmRepository()
        fun getInstance() = instance
    }

    /**
     * Starts as an empty set rather than null, so updateAlarmData can patch it even before the
     * first request finishes.
     */
    private val _alarmProgramCode = MutableLiveData<HashSet<String>>(HashSet())
    val alarmProgramCode: LiveData<HashSet<String>> = _alarmProgramCode

    private val _showAlertError = MutableLiveData<Event<String>>()
    val showAlertError: LiveData<Event<String>> = _showAlertError

    private val _communicatingServer = MutableLiveData<Boolean>()
    val communicatingServer: LiveData<Boolean> = _communicatingServer

    /**
     * Collapses the response into a set of program codes; duplicate codes end up as one entry, and
     * an empty list posts an empty set.
     */
    private fun setAlarmStatusList(result: List<BroadcastScheduleNotificationModel.PgmResultList>){
        OShoppingLog.DEBUG_LOG(TAG, "[setAlarmStatusList]")
        val hashSet = HashSet<String>().also {
            for (notice in result) {
                it.add(notice.programCode)
            }
        }
        _alarmProgramCode.postValue(hashSet)
    }

    // 알림 조회 API 호출
    fun requestAlarmAPI(context: Context) {
        // A logged-out user gets an empty set, which clears any alarms left over from an earlier
        // login.
        if (!LoginSharedPreference.isLogin(context)) {
            val notificationList =  listOf<BroadcastScheduleNotificationModel.PgmResultList>()
            setAlarmStatusList(notificationList)
        } else {
            val paramsMap = HashMap<String, Any>().apply {
                val customNo = LoginSharedPreference.getUserCustNO(context)
                put("customerNo", customNo)
            }

            OShoppingLog.DEBUG_LOG(
                TAG, "[Look up notification]" + " ChannelCode : " + paramsMap["channelCode"]
                        + "  /  custom number : " + paramsMap["customerNo"]
            )

            ApiListService.api(UrlHostConstants.getBaseHost())
                .broadcastScheduleNotificationList(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Response<BroadcastScheduleNotificationModel>?>() {
                    override fun onStart() {}
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        OShoppingLog.e(TAG, "[Look up notification] error", e)
                        e.printStackTrace()
                    }

                    override fun onNext(response: Response<BroadcastScheduleNotificationModel>?) {
                        val apiRequestManager = ApiRequestManager()
                        // First check is on the HTTP response, the second on the body's own
                        // success flag; failing either, or a null result, returns without posting
                        // and leaves the current set as it is.
                        if (!apiRequestManager.isRequestSuccess(response)) {
                            return
                        }
                        val responseModel = response?.body()
                        if (!apiRequestManager.isApiRequestSuccess(responseModel)) {
                            return
                        }

                        val result = responseModel?.result ?: return
                        setAlarmStatusList(result)
                    }
                })
        }
    }

    // 알림 설정 변경된 데이터를 저장함
    fun updateAlarmData(pgmCode: String, isRegistered: Boolean) {
        OShoppingLog.DEBUG_LOG(TAG, "[updateAlarmData] " + pgmCode + " " + isRegistered)
        // Edits the current set in place and re-posts that same instance. The value read here does
        // not yet include a postValue still pending. Example: with {A}, (A, false) gives {}, (B,
        // true) gives {A, B}, and (A, true) leaves {A} but still posts it.
        _alarmProgramCode.value?.let {
            if (it.contains(pgmCode)) {
                if (!isRegistered) {
                    it.remove(pgmCode)
                }
            } else {
                if(isRegistered){
                    it.add(pgmCode)
                }
            }
            _alarmProgramCode.postValue(it)
        }
    }

}
