/*
 * Fetches two pieces of server data on a new IO coroutine through the injected use cases: a list
 * of balloon text strings passed to an optional callback, and a new-dot flag published to
 * GlobalStateManager. Both requests build an anonymous RequiredParameter whose user agent is read
 * from AppUtil each time the property is accessed. The new-dot request is sent only for a
 * logged-in user. The dot shows only when the server's date is later than the date saved in
 * PPDSharedPreference.
 */
package com.velbenor.cjmall.module.manager.fnb

import android.text.TextUtils
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.manager.GlobalStateManager
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.purpledot.async.newdot.entity.PPDNewDotEntity
import com.velbenor.cjmall.domain.purpledot.fnb.usecase.FnbBalloonTextUseCase
import com.velbenor.cjmall.domain.purpledot.fnb.usecase.FnbNewDotUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.purpledot.sharedpreference.PPDSharedPreference
import com.velbenor.common.util.OShoppingLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.ApiResult

class FnbManager(
    private val getNewDotUseCase: FnbNewDotUseCase,
    private val getBalloonTextUseCase: FnbBalloonTextUseCase
) {

    /**
     * The callback gets the server list on success and an empty list on failure, so the caller
     * never sees a null result; with no callback the fetch still runs and its result is dropped.
     */
    fun fetchFnbBalloonText(callBack: ((List<String>) -> Unit)? = null) {
        OShoppingLog.DEBUG_LOG(TAG, "fetchFnbBalloonText() called")
        // A fresh CoroutineScope is created on each call and not kept, so the launched job cannot
        // be cancelled from this class.
        CoroutineScope(Dispatchers.IO).launch {
            getBalloonTextUseCase(
                param = object : RequiredParameter {
                    override val userAgent: String
                        get() = AppUtil.getUserAgent()
                }
            ) { apiResult ->
                when (apiResult) {
                    is ApiResult.Success -> {
                        callBack?.invoke(apiResult.value as List<String>)
                    }

                    is ApiResult.Failure -> {
                        // Failure is reported as an empty list, not as an error.
                        callBack?.invoke(emptyList())
                    }
                }
            }
        }
    }

    fun fetchFnbNewDot() {
        // N.B. new dot 는 로그인 상태에서만 동작 한다.
        if (LoginSharedPreference.isLogin(CJmallApplication.getInstance())) {
            OShoppingLog.DEBUG_LOG(TAG, "fetchFnbNewDot() called")

            CoroutineScope(Dispatchers.IO).launch {
                getNewDotUseCase(
                    param = object : RequiredParameter {
                        override val userAgent: String
                            get() = AppUtil.getUserAgent()
                    }
                ) { apiResult ->
                    when (apiResult) {
                        is ApiResult.Success -> {
                            // Inside this block, isNewDot and lastUpdateDtm read the entity's
                            // fields; the local isNewDot declared below shadows the field, which
                            // is why the log writes this.isNewDot.
                            with(apiResult.value as PPDNewDotEntity) {
                                val savedNewDotDate = PPDSharedPreference.getFNBNewLastUpdateTime()
                                // Both conditions must hold: the flag must be exactly "true", and
                                // the server date must parse to a later time than the saved one.
                                // For example, "true" with a date one day after the saved date
                                // gives true, while the same date gives false.
                                val isNewDot = TextUtils.equals(isNewDot, "true") &&
                                        TimeUtil.parseToMillis(lastUpdateDtm) > TimeUtil.parseToMillis(savedNewDotDate)

                                // The result is posted even when it is false, so a dot shown
                                // earlier is hidden once the condition no longer holds.
                                GlobalStateManager.postValueFnbNewDotVisibility(isNewDot)
                                OShoppingLog.DEBUG_LOG(
                                    TAG,
                                    "fetchFnbNewDot() success: isNewDot:${this.isNewDot} lastUpdateDtm: $lastUpdateDtm"
                                )
                            }
                        }

                        is ApiResult.Failure -> {
                            // Failure only logs; the dot's visibility keeps its previous value.
                            OShoppingLog.DEBUG_LOG(TAG, "fetchFnbNewDot() failed: ${apiResult.error}")
                        }
                    }
                }
            }
        } else {
            // A logged-out user causes no request and no state change.
            OShoppingLog.DEBUG_LOG(TAG, "fetchFnbNewDot() called but user is not logged in")
        }
    }

    companion object {
        private const val TAG = "FnbManager"
    }
}
