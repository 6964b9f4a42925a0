/*
 * Tracks live broadcast entries for the home tabs that started it, and while a tab is active it
 * asks the chat-list use case for the chats of broadcasts still on air, posting each result to
 * liveShowChatList. start records the tab, registers entries from its parameter map and starts a
 * timer that repeats every UPDATE_INTERVAL_MINUTES; onPause stops it and onResume restarts it for
 * known tabs. needToUpdate links registration, pull-to-refresh and the timer: when it is set, the
 * next timer start fires at once instead of after a full interval. When the last tab is removed,
 * the process unregisters itself from ModuleProcessManager.
 */
package com.velbenor.cjmall.module.manager.process.mlc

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
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import result.ApiResult
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MLCLiveChatModuleProcessManager(
    val mbrD05AChatListUseCase: MBRD05AChatListUseCase
) : ModuleProcess {

    companion object {
        /**
         * Key in the map passed to start; its value must be a List, and elements that are not
         * LiveShowBdInfoEntity are dropped.
         */
        const val PARAM_KEY_MLC_BD_INFO_LIST = "MLCBdInfoList"

        /**
         * 채팅 리스트 리스트 업데이트 주기
         */
        private const val UPDATE_INTERVAL_MINUTES = 1L
    }

    private var requestScope: CoroutineScope? = null
    /**
     * Only tabs listed here restart polling in onResume, and emptying it through removeHomeTab
     * removes this process.
     */
    private var homeTabIdList: MutableList<String> = mutableListOf()

    /**
     * Non-null while a timer is running, and startUpdateInterval returns early in that case, so at
     * most one timer runs.
     */
    private var updateInterval: Subscription? = null
    /**
     * Starts true so the first start requests at once; registration of new entries and
     * pull-to-refresh set it again.
     */
    private var needToUpdate: Boolean = true
    private val bdInfoEntityList = mutableListOf<LiveShowBdInfoEntity>()

    /**
     * Returns on-air bdCd values joined by commas, such as "101,102". It returns null when the
     * list is empty or a conversion throws, and an empty string when nothing is on air.
     */
    @Synchronized
    private fun getBdCds(): String? {
        try {
            if (bdInfoEntityList.isNotEmpty()) {
                val bdCdList = mutableListOf<Long>()
                bdInfoEntityList.forEach {
                    if (isOnAir(it)) {
                        it.bdCd?.toLong()?.let { bdCdList.add(it) }
                    }
                }
                return bdCdList.joinToString(",")
            }
        } catch (e: Exception) {
        }
        return null

    }

    /**
     * A broadcast is on air while its scheduled end time is later than the server-adjusted current
     * time.
     */
    private fun isOnAir(bdInfoEntity: LiveShowBdInfoEntity?) =
        ConvertUtil.getStringDateWithTimeZoneToLongTime(
            bdInfoEntity?.scheEndDtm,
            "yyyy-MM-dd'T'HH:mm:ss"
        ) > CommonUtil.getFixedTimeMillisWithServer(CJmallApplication.getInstance2())

    private fun requestChatList() {
        // Nothing is requested when no broadcast is on air, and needToUpdate then stays as it was.
        getBdCds()?.let { bdCds ->
            if (bdCds.isNotEmpty()) {
                requestScope = CJmallApplication.getInstance2().applicationScope
                requestScope?.launch {
                    try {
                        // Cleared before the request, so a later startUpdateInterval keeps the
                        // running timer instead of restarting it.
                        needToUpdate = false
                        // Despite the name, this is true only for a logged-in user whom
                        // LoginSharedPreference reports as staff.
                        val isLogin = if (LoginSharedPreference.isLogin(
                                CJmallApplication.getInstance2()
                            )
                        ) {
                            LoginSharedPreference.isStaff(
                                CJmallApplication.getInstance2()
                            )
                        } else {
                            false
                        }
                        val userAgent = AppUtil.getUserAgent()
                        val mbrD05AChatListParam = MBRD05AChatListParam(userAgent, isLogin, bdCds)
                        mbrD05AChatListUseCase.invoke(
                            param = mbrD05AChatListParam,
                            callback = { result ->
                                val response = if (result is ApiResult.Success) {
                                    result.data as List<LiveShowChatListEntity>?
                                } else {
                                    // A failed call posts null, so observers lose the previous
                                    // list rather than keeping it.
                                    null
                                }
                                liveShowChatList.postValue(response)
                            }
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    val liveShowChatList: MutableLiveData<List<LiveShowChatListEntity>> = MutableLiveData()


    private fun startUpdateInterval() {
        // When needToUpdate is true, any timer is stopped and the first tick comes after 0
        // minutes, then every minute. Otherwise a running timer is kept, or a new one first ticks
        // after one minute.
        val initDelayInMinutes: Long = if (needToUpdate) {
            stopUpdateInterval()
            0
        } else {
            UPDATE_INTERVAL_MINUTES
        }

        if (updateInterval != null) return

        updateInterval =
            Observable.interval(
                initDelayInMinutes,
                UPDATE_INTERVAL_MINUTES,
                TimeUnit.MINUTES
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .share()
                .onErrorReturn {
                    stopUpdateInterval()
                    null
                }.subscribe({
                    requestChatList()
                }, {
                    stopUpdateInterval()
                })
    }

    private fun stopUpdateInterval() {
        updateInterval?.unsubscribe()
        updateInterval = null
    }

    @Synchronized
    fun clearBdInfoList() {
        bdInfoEntityList.clear()
    }

    /**
     * Clears the broadcast entries as well as the tab ids.
     */
    override fun clearHomeTabList() {
        homeTabIdList.clear()
        clearBdInfoList()
    }

    override fun onDestroy(homeTabId: String) {
        removeHomeTab(homeTabId)
    }

    override fun onPause(homeTabId: String) {
        // Stops the shared timer whatever the tab id, so pausing any tab pauses polling for all of
        // them.
        stopUpdateInterval()
    }

    override fun onResume(homeTabId: String) {
        if (homeTabIdList.contains(homeTabId)) {
            startUpdateInterval()
        }
    }

    @Synchronized
    fun registerBdInfo(bdInfo: LiveShowBdInfoEntity) {
        registerBdInfoList(listOf(bdInfo))
    }

    @Synchronized
    fun registerBdInfoList(bdInfoList: List<LiveShowBdInfoEntity>) {
        try {
            val bdCdList = bdInfoEntityList.map { it.bdCd }
            // Only entries whose bdCd is not already held are added, but duplicates within
            // bdInfoList itself are not filtered. needToUpdate is set only when something new is
            // added.
            val registerList = bdInfoList.filter { !bdCdList.contains(it.bdCd) }
            if (registerList.isNotEmpty()) {
                needToUpdate = true
                bdInfoEntityList.addAll(registerList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun removeHomeTab(homeTabId: String) {
        if ((homeTabIdList.size > 0) && (homeTabIdList.contains(homeTabId))) {
            homeTabIdList.remove(homeTabId)
            // Removing the last tab unregisters this process type from the shared manager.
            if (homeTabIdList.size == 0) {
                ModuleProcessManager.getInstance()
                    .removeProcess(ModuleProcessType.MLC_LIVE_CHAT_LIST)
            }
        }
    }

    override fun start(homeTabId: String, param: HashMap<String, Any>) {
        if (!homeTabIdList.contains(homeTabId)) {
            homeTabIdList.add(homeTabId)
        }

        (param.get(PARAM_KEY_MLC_BD_INFO_LIST) as? List<*>)?.let {
            registerBdInfoList(it.filterIsInstance<LiveShowBdInfoEntity>())
        }

        startUpdateInterval()
    }

    @Synchronized
    fun unregisterBdInfo(bdInfo: LiveShowBdInfoEntity) {
        try {
            // Removal does not touch the timer or needToUpdate, so later polls simply send fewer
            // codes.
            bdInfoEntityList.removeAll { it.bdCd == bdInfo.bdCd }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun unregisterBdInfoList(bdInfoList: List<LiveShowBdInfoEntity>) {
        try {
            val unregisterBdCdList = bdInfoList.map { it.bdCd }
            bdInfoEntityList.removeAll { unregisterBdCdList.contains(it.bdCd) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun update(updateCase: ModuleProcessUpdateCase, data: HashMap<String, Any>?) {
        when (updateCase) {
            ModuleProcessUpdateCase.PULL_TO_REFRESH -> {
                // Only marks the flag. The refresh itself happens when start or onResume next
                // calls startUpdateInterval.
                val pageId = data?.get("page_id_key")
                if (pageId != null && homeTabIdList.contains(pageId)) {
                    needToUpdate = true
                }
            }
            else -> {}
        }
    }

    /**
     * Empty, so the timer keeps running until onPause stops it.
     */
    override fun stop(homeTabId: String) {
    }
}
