/*
 * Keeps promotion info and a countdown timer for each promotion number, and submits a play-event
 * application when a countdown ends. init fetches the info, storing either the result or a dummy
 * placeholder on failure into a state flow for that number. registerEventTimer reads that stored
 * value to decide whether to time and for how long, so it has no effect until init's result has
 * arrived. dataSet, callBackMap and timerMap share the same nullable key, and clear empties all
 * three for it. Failures, login prompts and timer completion reach the listener registered in
 * init.
 */
package com.velbenor.common.manager

import androidx.lifecycle.LiveData

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.manager.promotion.PromotionInfoEntity
import com.velbenor.cjmall.domain.manager.promotion.param.ApplyPromotionParam
import com.velbenor.cjmall.domain.manager.promotion.param.PromotionInfoParam
import com.velbenor.cjmall.domain.manager.promotion.usecase.ApplyPromotionUseCase
import com.velbenor.cjmall.domain.manager.promotion.usecase.GetPromotionInfoUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.common.timer.CustomTimer
import com.velbenor.common.util.OShoppingLog.DEBUG_LOG

import result.ApiResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import kotlin.math.min

class PromotionManager(private val getPromotionInfoUseCase: GetPromotionInfoUseCase,
                       private val applyPromotionUseCase: ApplyPromotionUseCase)
{

    /**
     * The string values are matched against the entries of eventTypeList, and PLAY's value is also
     * sent as promotionType when applying.
     */
    enum class EventType(val type: String)
    {
        PLAY("play"),
        SHARE("share")
    }

    /**
     * A null value means the info is not loaded yet, and an entity with isDummy set means the
     * fetch failed. Entries are created lazily by the getters and by init.
     */
    private val dataSet = mutableMapOf<String?, MutableStateFlow<PromotionInfoEntity?>>()

    /**
     * Holds the listener registered by init. Apply failures and timer completion look it up here.
     */
    private val callBackMap = mutableMapOf<String?, PromotionListener>()

    /**
     * An entry can hold null after registerEventTimer resets it and then returns early.
     */
    var timerMap = mutableMapOf<String, CustomTimer?>()

    /**
     * Shared by all promotions and measured in milliseconds. It keeps the last duration computed
     * by registerEventTimer.
     */
    var duration = MAX_PLAY_TIME

    interface PromotionListener
    {
        fun onPromotionInfoRequestFail()
        fun onCompleteTimer()
        fun onPromotionApplyFail()
        fun onRequiredLogin()
    }

    companion object {
        const val TAG = "Promotion Manager"
        const val SECOND: Long = 1000
        const val MAX_PLAY_TIME: Long = 99000

        private var _instance: PromotionManager? = null

        /**
         * A lazy singleton without synchronization. The arguments are used only on the first call
         * and ignored afterwards.
         */
        fun getInstance(
            getPromotionInfoUseCase: GetPromotionInfoUseCase,
            applyPromotionUseCase: ApplyPromotionUseCase
        ): PromotionManager {
            if (_instance == null) {
                _instance = PromotionManager(getPromotionInfoUseCase, applyPromotionUseCase)
            }
            return _instance as PromotionManager
        }
    }

    fun registerEventTimer(promotionNumber: String?, contentsId: String, targetUrl: String, videoDuration: Long = MAX_PLAY_TIME) {
        DEBUG_LOG(TAG, "registerEventTimer called")

        promotionNumber?.let {

            if (dataSet[promotionNumber]?.value == null) {
                return
            }

            // promotion info is only a placeholder after a failed request
            dataSet[promotionNumber]?.value?.let {
                if (it.isDummy) {
                    return
                }
            }

            // The old timer is cleared and its entry nulled before the checks, so any early return
            // below leaves no timer running for this promotion.
            timerMap[promotionNumber]?.clear()
            timerMap[promotionNumber] = null

            dataSet[promotionNumber]?.let { entity ->

                entity.value?.let { promotionInfo ->
                    if (promotionInfo.eventTypeList?.contains(EventType.PLAY.type) == false) {
                        return
                    }

                    if (promotionInfo.tgtIdList?.contains(contentsId) == false) {
                        return
                    }

                    val playTime = promotionInfo.playTime

                    // a play time of 0 means the video length, capped at MAX_PLAY_TIME
                    duration = if (playTime == 0L) {
                        min(videoDuration, MAX_PLAY_TIME)
                    } else if (playTime != null) {
                        playTime * SECOND
                    } else {
                        return
                    }

                    stopTimer(promotionNumber)

                    // The timer is identified by targetUrl. requestApplyEvent only launches a
                    // coroutine, so onCompleteTimer is called before the apply response arrives.
                    timerMap[promotionNumber] = CustomTimer(
                        id = targetUrl,
                        duration = duration,
                        timerAction = {
                            requestApplyEvent(promotionInfo.applyUrl, promotionInfo, targetUrl)
                            callBackMap[promotionNumber]?.onCompleteTimer()
                        },
                        scope = CoroutineScope(Dispatchers.IO)
                    )

                    DEBUG_LOG(TAG, "타이머 세팅 완료 initEventTimer $promotionNumber")
                }
            }
        }
    }

    /**
     * Does nothing when applyUrl or promotionInfo is null. targetUrl is URL-encoded as UTF-8
     * before it is sent, and a successful result is ignored.
     */
    private fun requestApplyEvent(applyUrl: String?, promotionInfo: PromotionInfoEntity?, targetUrl: String) {
        DEBUG_LOG(TAG, " requestApplyEvent $promotionInfo")
        if (applyUrl != null && promotionInfo != null) {
            val userAgent = AppUtil.getUserAgent()

            val param = ApplyPromotionParam(
                userAgent = userAgent,
                promotionInfo = promotionInfo,
                promotionType = EventType.PLAY.type,
                targetUrl = URLEncoder.encode(
                    targetUrl, StandardCharsets.UTF_8.toString()
                )
            )

            CoroutineScope(Dispatchers.Main).launch {
                applyPromotionUseCase.invoke(param) {
                    when (it) {
                        is ApiResult.Success<*> -> {

                        }
                        is ApiResult.Failure -> {
                            DEBUG_LOG("Promotion", " requestApplyEvent Fail ${it.error} ")

                            // A REQUEST-type failure is only logged. Any other failure notifies
                            // the listener stored under the entity's promNo.
                            if (it.error != ApiServiceErrorType.REQUEST.toString()) {
                                callBackMap[promotionInfo.promNo]?.onPromotionApplyFail()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A StateFlow already handed out keeps its last value. A later init or getter puts a new flow
     * under this key, so old collectors stop seeing updates.
     */
    fun clear(promotionNumber: String?) {
        DEBUG_LOG(TAG, " clear $promotionNumber")

        timerMap[promotionNumber]?.clear()
        timerMap.remove(promotionNumber)
        dataSet.remove(promotionNumber)
        callBackMap.remove(promotionNumber)
    }

    /**
     * Returns null when no timer is registered for this number.
     */
    fun getLeftTimeLiveData(promotionNumber: String?): LiveData<Long>? {
        return timerMap[promotionNumber]?.remainingTimeLiveData
    }

    /**
     * Reading also inserts an empty flow when the entry is absent.
     */
    fun getPromotionInfo(promotionNumber: String?): PromotionInfoEntity? {
        return dataSet.getOrPut(promotionNumber) {
            MutableStateFlow(null)
        }.value
    }

    /**
     * Returns a read-only view of the same flow that init writes into, so collectors receive the
     * fetched result.
     */
    fun getPromotionStateFlow(promotionNumber: String?): StateFlow<PromotionInfoEntity?> {
        return dataSet.getOrPut(promotionNumber) {
            MutableStateFlow(null)
        }.asStateFlow()
    }

    fun init(promotionNumber: String?, callback: PromotionListener) {
        DEBUG_LOG(TAG, "init called")

        // param stays null when promotionNumber is null or the user is not logged in, and the use
        // case is still called with it.
        var param: PromotionInfoParam? = null

        if (promotionNumber != null) {
            val context = CJmallApplication.instance.applicationContext

            if (LoginSharedPreference.isLogin(context) == true) {
                val userAgent = AppUtil.getUserAgent()
                param = PromotionInfoParam(
                    userAgent = userAgent,
                    promotionNumber = promotionNumber
                )
            }
        }

        // The callback is registered before the request starts, so the failure branches and later
        // timers can find it.
        callBackMap[promotionNumber] = callback

        CoroutineScope(Dispatchers.Main).launch {
            getPromotionInfoUseCase.invoke(param) { result ->
                CoroutineScope(Dispatchers.IO).launch {
                    with(result) {
                        val entity = when (this) {
                            is ApiResult.Success<PromotionInfoEntity?> -> {
                                // A success with a null value stores null, which
                                // registerEventTimer treats as not loaded.
                                value?.also {
                                    it.isDummy = false
                                }
                            }
                            is ApiResult.Failure -> {
                                // A REQUEST error calls onRequiredLogin only if promotionNumber is
                                // non-null and the user is logged out, and otherwise makes no
                                // callback. Every failure then stores a dummy entity, which
                                // registerEventTimer skips.
                                if (error == ApiServiceErrorType.REQUEST.toString()) {
                                    promotionNumber?.let {
                                        val context = CJmallApplication.instance.applicationContext
                                        if (LoginSharedPreference.isLogin(context) == false) {
                                            callback.onRequiredLogin()
                                        }
                                    }
                                } else {
                                    callback.onPromotionInfoRequestFail()
                                }
                                PromotionInfoEntity(isDummy =  true)
                            }
                        }
                        // The map is written on Main. getOrPut recreates the entry if clear
                        // removed it while the request was in flight.
                        withContext(Dispatchers.Main) {
                            dataSet.getOrPut(promotionNumber) {
                                MutableStateFlow(null)
                            }.value = entity
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false for a null number or unloaded info, and true only when uiUseYn is exactly "Y".
     */
    fun isEnabledUi(promotionNumber: String?): Boolean {
        if (promotionNumber == null) {
            return false
        }
        getPromotionInfo(promotionNumber)?.let {
            return it.uiUseYn == "Y"
        }
        return false
    }

    /**
     * Does not check isDummy. The result is true only when the stored info's event list contains
     * "play".
     */
    fun isPlayPromotion(promotionNumber: String?): Boolean {
        val promotionInfo = getPromotionInfo(promotionNumber)
        promotionInfo?.let {
            if (promotionInfo.eventTypeList?.contains(EventType.PLAY.type) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Pause and resume do nothing when no timer is registered.
     */
    fun pauseTimer(promotionNumber: String?) {
        timerMap[promotionNumber]?.pause()
    }

    fun resumeTimer(promotionNumber: String?) {
        DEBUG_LOG(TAG, " resumeTimer")
        timerMap[promotionNumber]?.resume()
    }

    /**
     * Unlike clear, this stops the timer but keeps its map entry and the stored info.
     */
    fun stopTimer(promotionNumber: String?) {
        timerMap[promotionNumber]?.clear()
    }
}
