/*
 * Fetches the live talk list for one program from the display host and hands the parsed result, or
 * null, to the listener given at construction. When the flag is "Y" and a program code is present,
 * startLiveTalkInterval requests at once and then repeats the request every 20 minutes on the main
 * thread. Otherwise it only reports null. At most one timer subscription is kept: starting again
 * cancels the earlier one, and stopLiveTalkInterval cancels it and clears the field.
 */
package com.velbenor.cjmall.module.manager

import android.content.Context
import android.text.TextUtils

import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.model.live.LiveTalkListInfo
import com.velbenor.common.util.OShoppingLog
import com.google.gson.Gson

import okhttp3.ResponseBody

import retrofit2.Response

import rx.Observable
import rx.Subscription
import rx.Subscriber

import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * onstyle Live talk manager
 *
 * @property context
 * @property liveTalkListener
 */
class OnStyleLiveTalkManager (
    val context: Context,
    val liveTalkListener: (LiveTalkListInfo?) -> Unit
){

    companion object {
        private val TAG = TvBuyModuleManager::class.java.simpleName

        /**
         * The value is read as minutes, because the interval is created with TimeUnit.MINUTES.
         */
        private const val LIVE_TALK_REQUEST_INTERVAL = 20L // 20 min
    }


    /**
     * Holds the running repeat timer, and is null while no timer runs.
     */
    private var mLiveTalkInterval: Subscription? = null

    /**
     * Live Talk 리스트 요청을 한다.
     *
     * @param broadType
     * @param pgmCd
     */
    private fun requestLiveTalk(broadType: String, pgmCd: String) {
        // The parameter map starts from what DebugUtil.setSearchDayParams returns for this
        // context, and the program code and broadcast type are then added to it.
        val requestParamMap = DebugUtil.setSearchDayParams(context)
        requestParamMap.put("itvPgmCd", pgmCd)
        requestParamMap.put("broadType", broadType)
        // The network work runs on the io scheduler while results arrive on the main thread, so
        // the listener is always called on the main thread.
        ApiListService.api(UrlHostConstants.getDisplayHost())
            .getLiveTalkListInfo(requestParamMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<ResponseBody?>?>() {
                override fun onCompleted() {
                    OShoppingLog.DEBUG_LOG(TAG, "requestLiveTalk onCompleted();")
                }

                override fun onError(e: Throwable) {
                    OShoppingLog.e(TAG, "requestLiveTalk onError()", e)
                    // Errors deliver null so the listener gets a result on every outcome.
                    liveTalkListener.invoke(null)
                }

                override fun onNext(response: Response<ResponseBody?>?) {
                    OShoppingLog.DEBUG_LOG(TAG, "requestLiveTalk()")
                    val apiRequestManager = ApiRequestManager()
                    // This checks success at the HTTP level; a failed response returns before any
                    // body is read.
                    if (!apiRequestManager.isRequestSuccess(response)) {
                        liveTalkListener.invoke(null)
                        return
                    }
                    val inputStreamBuffer: StringBuffer = apiRequestManager.getResponseString(response?.body())

                    val responseStr = inputStreamBuffer.toString()

                    // This is a second check, applied to the body text, before Gson parses it into
                    // LiveTalkListInfo.
                    if (apiRequestManager.isApiRequestSuccess(responseStr)) {
                        val gson = Gson()
                        val liveTalkListInfo = gson.fromJson(
                            responseStr,
                            LiveTalkListInfo::class.java
                        )
                        liveTalkListener.invoke(liveTalkListInfo)
                    } else {
                        liveTalkListener.invoke(null)
                    }
                    // The buffer is reset after either branch, once the string has been taken from
                    // it.
                    apiRequestManager.initailizeBuffer(inputStreamBuffer)
                }
            })
    }

    /**
     * Live Talk 리스트 업데이트
     *
     * @param broadType
     * @param liveTalkYn
     * @param itvPgmCd
     */
    private fun updateLiveTalkInfo(broadType: String, liveTalkYn: Boolean, itvPgmCd: String?) {
        // A null program code reports null and returns before the timer code, so any timer already
        // running keeps going.
        if (itvPgmCd == null) {
            liveTalkListener.invoke(null)
            return
        }
        if (liveTalkYn) {
            requestLiveTalk(broadType, itvPgmCd)

            if(mLiveTalkInterval != null) {
                stopLiveTalkInterval()
            }

            // The first tick fires only after a full interval, so the request just made covers the
            // start. Example: requests go out at 0, 20 and 40 minutes.
            mLiveTalkInterval = Observable.interval(LIVE_TALK_REQUEST_INTERVAL,
                TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn({ throwable: Throwable? ->
                    OShoppingLog.e(TAG, "startLiveTalkInterval() onErrorReturn")
                    null
                })
                .subscribe({ aLong: Long? ->
                    OShoppingLog.DEBUG_LOG(TAG, "startLiveTalkInterval(), broadType: " + broadType)
                    // Each tick reuses the broadType and itvPgmCd captured by this start call.
                    requestLiveTalk(broadType, itvPgmCd)
                }, { throwable: Throwable? ->
                    OShoppingLog.e(TAG, "startLiveTalkInterval() Exception", throwable)
                    liveTalkListener.invoke(null)
                })
        } else {
            // A disabled flag reports null but leaves any earlier timer running.
            liveTalkListener.invoke(null)
        }
    }

    /**
     * Live Talk interval 시작
     *
     * @param broadType
     * @param liveDataTalkYn
     * @param itvPgmCd
     */
    fun startLiveTalkInterval(broadType: String, liveDataTalkYn: String, itvPgmCd: String?) {
        // Only the exact string "Y" turns the feature on; "y", "N" or an empty string all count as
        // off.
        updateLiveTalkInfo(broadType, TextUtils.equals("Y", liveDataTalkYn), itvPgmCd)
    }

    /**
     * Live Talk interval 종료
     */
    fun stopLiveTalkInterval() {
        OShoppingLog.DEBUG_LOG(TAG, "stopLiveTalkInterval()")
        if (mLiveTalkInterval != null) {
            mLiveTalkInterval!!.unsubscribe()
        }

        // The field is cleared even when no timer was set, so the next start begins from a clean
        // state.
        mLiveTalkInterval = null
    }
}
