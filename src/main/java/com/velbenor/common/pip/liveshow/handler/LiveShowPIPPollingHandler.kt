/*
 * Polls the live status of a broadcast on the main thread. Each run sends an async MLC refresh
 * request and then reposts itself 3000 ms later, whatever the outcome. Polling continues until
 * stopScheduledTask is called. The callback fires only on a successful response, with true when
 * bdStat is "L".
 */
package com.velbenor.common.pip.liveshow.handler

import android.os.Handler
import android.os.Looper

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.util.CommonDiUtil
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.mlc.refresh.entity.MLCRefreshEntity
import com.velbenor.cjmall.domain.mlc.refresh.param.MLCRefreshParameter
import com.velbenor.cjmall.login.LoginSharedPreference

import result.ApiResult

class LiveShowPIPPollingHandler : Handler(Looper.getMainLooper()) {
    // 스케줄된 작업을 시작하는 메서드
    fun scheduleDelayedTask(bdCd: String?, isLive: (Boolean) -> Unit) {
        // 기존에 예약된 작업을 중지하고 새로운 작업 예약
        stopScheduledTask()
        // Clearing first keeps one polling chain per handler, so repeated calls restart it instead
        // of doubling the request rate.
        scheduleDelayedTask(bdCd, 0L, isLive)
    }

    // 스케줄된 작업을 중지하는 메서드
    fun stopScheduledTask() {
        // A null token removes every pending callback and message on this handler.
        removeCallbacksAndMessages(null)
    }

    // 스케줄된 작업을 지정된 시간 후에 실행하는 메서드
    private fun scheduleDelayedTask(bdCd: String?, delayMillis: Long, isLive: (Boolean) -> Unit) {
        postDelayed({
            val application: CJmallApplication = CJmallApplication.instance
            val userAgent = AppUtil.getUserAgent()
            val isStaff: Boolean = LoginSharedPreference.isStaff(application)
            val employeeDiscount: String? = LoginSharedPreference.getEmployeeDiscountRate(application)

            // The user agent must be non-null here, since !! throws otherwise.
            val param = MLCRefreshParameter(userAgent!!, bdCd, isStaff, employeeDiscount, false)
            CommonDiUtil.getSingletonEntryPoint().getMLCRefreshUseCase().executeAsync(param) { result ->
                if(result is ApiResult.Success) {
                    // Data that is not an MLCRefreshEntity, or a missing liveDetailInfo, yields
                    // false.
                    isLive.invoke((result.data as? MLCRefreshEntity)?.liveDetailInfo?.bdStat == "L")
                }
            }
            // The next run is posted right after the request is sent, not after its response, so
            // requests keep going every 3 seconds even if earlier ones are still pending.
            scheduleDelayedTask(bdCd, 3000L, isLive) // 3초 후에 작업을 다시 실행하도록 반복
        }, delayMillis)
    }
}
