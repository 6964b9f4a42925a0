/*
 * Keeps the broadcast infos that home tabs register and polls for their live chat lists every
 * minute while a registered tab is resumed, posting each result to liveShowChatList. The
 * needToUpdate flag links the two parts: registering a new broadcast or a pull to refresh sets it,
 * and startUpdateInterval then restarts polling with no initial delay, while requestChatList
 * clears it when a request is launched. The homeTabIdList tracks which tabs use this process, and
 * removing the last one asks ModuleProcessManager to drop the MLC_LIVE_CHAT_LIST process.
 */
package com.velbenor.cjmall.module.manager.mlc

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.mlc.entity.LiveShowChatListEntity
import com.velbenor.cjmall.domain.module.entity.LiveShowBdInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.param.MBRD05AChatListParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.usecase.MBRD05AChatListUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.manager.ModuleProcess
import com.velbenor.cjmall.module.manager.ModuleProcessManager
import com.velbenor.cjmall.module.manager.ModuleProcessType
import com.velbenor.cjmall.module.manager.ModuleProcessUpdateCase

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import result.ApiResult

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

class MLCLiveChatModuleProcessManager(
    val mbrD05AChatListUseCase: MBRD05AChatListUseCase
) : ModuleProcess {

    private var requestScope: CoroutineScope? = null
    /**
     * Non-null only while a polling timer is subscribed; startUpdateInterval uses this to avoid
     * creating a second timer.
     */
    private var updateInterval: Subscription? = null
    private var homeTabIdList = arrayListOf<String>()

    private val bdInfoEntityList = ArrayList<LiveShowBdInfoEntity>()

    /**
     * Receives the list from a successful request, or null after any failed request, so observers
     * must handle null.
     */
    val liveShowChatList = MutableLiveData<List<LiveShowChatListEntity>?>()

    // 모듈 갱신 플래그
    private var needToUpdate = true

    override fun clearHomeTabList() {
        homeTabIdList.clear()
        clearBdInfoList()
    }

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        // 이전에 등록되지 않았다면 홈 탭 아이디 추가
        if (!homeTabIdList.contains(homeTabId)) {
            homeTabIdList.add(homeTabId)
        }

        // MLC 방송 정보 배열 업데이트
        (param[PARAM_KEY_MLC_BD_INFO_LIST] as? List<*>)?.let {
            // Elements of another type are dropped silently; a new bdCd here sets needToUpdate, so
            // the startUpdateInterval call below polls at once.
            registerBdInfoList(it.filterIsInstance<LiveShowBdInfoEntity>())
        }

        startUpdateInterval()
    }

    override fun stop(homeTabId: String) {

    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        when (updateCase) {
            ModuleProcessUpdateCase.PULL_TO_REFRESH -> {
                // 등록된 홈 탭 id면 갱신 필요 표시
                if (data != null && homeTabIdList.contains(data["page_id_key"])) {
                    // This only marks the flag; polling restarts immediately at the next
                    // startUpdateInterval call, for example from onResume.
                    needToUpdate = true
                }
            }

            else -> { }
        }
    }

    override fun removeHomeTab(homeTabId: String) {
        if (homeTabIdList.isEmpty() || !homeTabIdList.contains(homeTabId)) return

        homeTabIdList.remove(homeTabId)

        // 등록된 홈 탭이 없으면 프로세스 제거
        if (homeTabIdList.isEmpty()) {
            // Runs only when the tab just removed was the last registered tab.
            ModuleProcessManager.getInstance()
                .removeProcess(ModuleProcessType.MLC_LIVE_CHAT_LIST)
        }
    }

    override fun onDestroy(homeTabId: String) {
        removeHomeTab(homeTabId)
    }

    override fun onPause(homeTabId: String) {
        // Unsubscribes the timer, so no requests run while paused; needToUpdate keeps its value
        // until the next resume.
        stopUpdateInterval()
    }

    override fun onResume(homeTabId: String) {
        if (homeTabIdList.contains(homeTabId)) {
            startUpdateInterval()
        }
    }

    /**
     * MLC 실시간 검색방송 bdCd 등록
     */
    @Synchronized
    fun registerBdInfo(bdInfo: LiveShowBdInfoEntity) {
        registerBdInfoList(listOf(bdInfo))
    }

    /**
     * MLC 실시간 검색방송 bdCd 등록 리스트
     */
    @Synchronized
    fun registerBdInfoList(bdInfoList: List<LiveShowBdInfoEntity>) {
        try {
            // Only codes already registered are compared, so an incoming entry whose bdCd is
            // already present is skipped.
            val bdCdList = this.bdInfoEntityList.map { it.bdCd }

            // 추가하려는 리스트와 이미 리스트에 등록된 bdCd 비교(동일 값 필터링)
            val filteredList = bdInfoList.filter { !bdCdList.contains(it.bdCd) }.toMutableList()

            if (filteredList.isNotEmpty()) {
                // 업데이트 플래그 변경, 업데이트가 필요하도록
                needToUpdate = true

                this.bdInfoEntityList.addAll(filteredList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MLC 실시간 검색방송 bdCd 삭제
     */
    @Synchronized
    fun unregisterBdInfo(bdInfo: LiveShowBdInfoEntity) {
        try {
            // 정보 삭제
            this.bdInfoEntityList.removeAll { it.bdCd == bdInfo.bdCd }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MLC 실시간 검색방송 bdCd 삭제 리스트
     */
    @Synchronized
    fun unregisterBdInfoList(bdInfoList: List<LiveShowBdInfoEntity>) {
        try {
            val bdCdList = bdInfoList.map { it.bdCd }

            // 정보 삭제
            this.bdInfoEntityList.removeAll { bdCdList.contains(it.bdCd) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MLC 실시간 검색방송 bdCd 전체 삭제
     */
    @Synchronized
    fun clearBdInfoList() {
        this.bdInfoEntityList.clear()
    }

    /**
     * 채팅 정보 api 호출
     */
    private fun requestChatList() {

        val bdCds = getBdCds()
        // Null covers an empty list and a parse failure, while an empty string means no broadcast
        // is still on air; either way no request is sent.
        if (bdCds.isNullOrEmpty()) return

        requestScope = CJmallApplication.getInstance().applicationScope

        requestScope?.launch {
            try {
                // This is cleared when the coroutine starts and not when a response arrives, so a
                // failed request does not force an immediate retry.
                needToUpdate = false

                val isLogin = LoginSharedPreference.isLogin(CJmallApplication.getInstance())
                // The staff flag is read only for logged-in users and is false otherwise.
                val isStaff = if (isLogin) {
                    LoginSharedPreference.isStaff(CJmallApplication.getInstance())
                } else {
                    false
                }

                val params = MBRD05AChatListParam(AppUtil.getUserAgent(), isStaff, bdCds)
                mbrD05AChatListUseCase(params) { result ->
                    val chatList: List<LiveShowChatListEntity>? = when (result) {
                        is ApiResult.Success -> {
                            result.data as List<LiveShowChatListEntity>?
                        }
                        else -> {
                            null
                        }
                    }

                    // postValue can be called from any thread, so the callback thread of the use
                    // case does not matter.
                    liveShowChatList.postValue(chatList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun startUpdateInterval() {

        // If an update is pending, any running timer is replaced and the first tick fires at once;
        // otherwise a new timer waits one minute before its first tick.
        val before: Long = if (needToUpdate) {
            stopUpdateInterval()
            0
        } else {
            1
        }

        // If no update is pending and a timer is already running, that timer keeps its current
        // schedule.
        if (updateInterval != null) return

        // Example: with needToUpdate true, ticks fire at 0, 1, 2 minutes and so on, and each tick
        // calls requestChatList on the main thread; an error from the stream unsubscribes the
        // timer.
        updateInterval = Observable.interval(before, UPDATE_INTERVAL_MINUTES, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .onBackpressureDrop()
            .onErrorReturn { _ ->
                stopUpdateInterval()
                null
            }
            .subscribe(
                {
                    requestChatList()
                },
                {
                    stopUpdateInterval()
                }
            )
    }

    private fun stopUpdateInterval() {
        updateInterval?.unsubscribe()
        updateInterval = null
    }

    /**
     * 종료되지 않은 방송의 bdCd 목록을 콤마로 연결해 가져오기
     */
    @Synchronized
    private fun getBdCds(): String? {
        try {
            if (bdInfoEntityList.isEmpty()) return null

            val bdCds = StringBuilder()

            for (bdInfo in bdInfoEntityList) {
                if (isOnAir(bdInfo)) {
                    // 종료되지 않은 채팅만 bdCds에 추가
                    val bdCd: String? = bdInfo.bdCd?.toLong()?.toString()

                    if (bdCd != null) {
                        if (bdCds.isNotEmpty()) bdCds.append(',')

                        bdCds.append(bdCd)
                    }
                }
            }

            // Example: on-air codes "12" and "034" produce "12,34", and if no broadcast is on air
            // the result is an empty string.
            return bdCds.toString()
        } catch (e: Exception) {
            // 실패 시 null 반환
        }

        return null
    }

    /**
     * 종료되지 않은 채팅 여부
     */
    private fun isOnAir(bdInfoEntity: LiveShowBdInfoEntity?): Boolean {
        // The end time comes from scheEndDtm, parsed with the ISO-like pattern and the time zone
        // conversion of ConvertUtil, and it is compared with the server-adjusted current time; a
        // broadcast counts as on air only while its end is strictly later.
        return ConvertUtil.getStringDateWithTimeZoneToLongTime(bdInfoEntity?.scheEndDtm, "yyyy-MM-dd'T'HH:mm:ss") > CommonUtil.getFixedTimeMillisWithServer(CJmallApplication.getInstance())
    }

    companion object {

        // MLC 방송 정보 리스트 파라미터 키 : LiveShowBdInfoEntity
        const val PARAM_KEY_MLC_BD_INFO_LIST = "MLCBdInfoList"

        /**
         * Interval 갱신 간격
         */
        private const val UPDATE_INTERVAL_MINUTES: Long = 1

    }
}
