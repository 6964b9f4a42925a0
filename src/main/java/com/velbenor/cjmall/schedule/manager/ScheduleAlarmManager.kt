/*
 * Keeps the set of program codes the logged-in customer has broadcast alarms for, and publishes it
 * through LiveData from one shared instance. requestAlarmAPI fetches the list from the server on
 * an IO thread, and setAlarmStatusList replaces the whole set on success. A logged-out user gets
 * an empty set. updateAlarmData then adds or removes single codes without a network call.
 */
package com.velbenor.cjmall.schedule.manager

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment
import com.velbenor.cjmall.schedule.model.BroadcastScheduleNotificationModel
import com.velbenor.common.util.OShoppingLog
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.Subscriber
import rx.schedulers.Schedulers

class ScheduleAlarmManager {

    // 방송 알람을 설정한 프로그램 코드 목록
    private val _alarmProgramCode = MutableLiveData<HashSet<String>>(HashSet<String>())
    /**
     * Read-only view for observers; values arrive via postValue, so they are delivered on the main
     * thread some time after the posting call returns.
     */
    val alarmProgramCode: LiveData<HashSet<String>> = _alarmProgramCode

    // 마지막으로 게시한 목록 (postValue 반영 전에도 최신 값을 유지)
    @Volatile
    private var latestAlarmProgramCode: HashSet<String>? = null

    companion object {
        private var TAG = ScheduleFragment::class.java.simpleName

        /**
         * Singleton S/W Pattern
         */
        private val instance = ScheduleAlarmManager()
        fun getInstance() = instance
    }

    /**
     * Rebuilds the set from scratch from each item's itemCode, so codes absent from the list are
     * dropped and duplicates collapse. The set is stored in latestAlarmProgramCode before posting,
     * so updateAlarmData sees it at once.
     */
    private fun setAlarmStatusList(alarmStatusDataList: List<BroadcastScheduleNotificationModel.PgmResultList>){
        OShoppingLog.DEBUG_LOG(TAG, "[setAlarmStatusList]")
        val alarmHashSet:HashSet<String> = HashSet()
        alarmStatusDataList.forEach{
            alarmHashSet.add(it.itemCode)
        }
        latestAlarmProgramCode = alarmHashSet
        _alarmProgramCode.postValue(alarmHashSet)
    }

    fun requestAlarmAPI(context: Context) {
        // Without a login, skips the request and publishes an empty set.
        if(!LoginSharedPreference.isLogin(context)) {
            this.setAlarmStatusList(listOf())
            return
        }

        val queryMap = HashMap<String, Any>().apply {
            put("customerNo", LoginSharedPreference.getUserCustNO(context))
            OShoppingLog.DEBUG_LOG(TAG, "[Look up notification] ChannelCode : ${this["channelCode"]}  /  custom number : ${this["customerNo"]}")
        }

        // 라이브 알람 조회
        ApiListService.api(UrlHostConstants.getBaseHost())
            .broadcastScheduleNotificationList(queryMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object:Subscriber<Response<BroadcastScheduleNotificationModel>>(){
                override fun onCompleted() {

                }

                // Failures are only logged; the previously published set stays as it is.
                override fun onError(e: Throwable) {
                    OShoppingLog.e(TAG,"[Look up notification] error",e)
                    e.printStackTrace()
                }

                // Stops silently if the HTTP check or the API-level check fails, or if result is
                // null, so only a full success replaces the set.
                override fun onNext(response: Response<BroadcastScheduleNotificationModel>?) {
                    val manager = ApiRequestManager()
                    if (!manager.isRequestSuccess(response))
                        return

                    val dataItem = response?.body()

                    if (!manager.isApiRequestSuccess(dataItem))
                        return

                    setAlarmStatusList(dataItem?.result ?: return)
                }

                override fun onStart() {

                }
            })
    }

    /**
     * Example: a missing code with isRegistered true is added, and a present code with false is
     * removed. Any other combination reposts the set unchanged.
     */
    fun updateAlarmData(pgmCode: String, isRegistered : Boolean){
        OShoppingLog.DEBUG_LOG(TAG,"[updateAlarmData] $pgmCode $isRegistered")
        // Edits the latest posted set in place and reposts the same instance. With no value set,
        // nothing happens.
        (latestAlarmProgramCode ?: _alarmProgramCode.value)?.let{ alarmProgramSet ->
            if(alarmProgramSet.contains(pgmCode)){
                if(!isRegistered) // 알림이 켜져 있을 때만 삭제
                    alarmProgramSet.remove(pgmCode)
            }else{
                if(isRegistered)
                    alarmProgramSet.add(pgmCode)
            }
            _alarmProgramCode.postValue(alarmProgramSet)
        }
    }
}
