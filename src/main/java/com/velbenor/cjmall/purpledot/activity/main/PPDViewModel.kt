/*
 * Exposes Purple Dot home state to observers: a new-dot result fetched through a use case, a flag
 * for hiding the overlay until the PIP animation ends, and four code sets read from shared module
 * process managers. The registration methods attach, resume and detach those managers under one
 * key built from "PurpleDot_" plus this instance's hashCode. Call registerModuleProcessManager
 * first; until a process is attached and of the expected type, the code-set getters and the resume
 * and unregister calls resolve to null and do nothing.
 */
package com.velbenor.cjmall.purpledot.activity.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase
import com.velbenor.cjmall.domain.purpledot.async.newdot.entity.PPDNewDotEntity
import com.velbenor.cjmall.domain.purpledot.async.newdot.usecase.PPDOnPickNewDotUseCase
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.alarm.AlarmModuleProcessManager
import com.velbenor.cjmall.module.manager.process.purpledot.PPDBookmarkProcessManager
import com.velbenor.cjmall.module.manager.process.purpledot.PPDFollowingProcessManager
import com.velbenor.cjmall.module.manager.process.purpledot.PPDGroupBuyAlarmProcessManager
import kotlinx.coroutines.launch
import result.ApiResult

/**
 * 퍼플닷 홈 Activity ViewModel
 */

class PPDViewModel(
    private val getNewDotUseCase: PPDOnPickNewDotUseCase,
    hmbMainUseCase: HamburgerMenuMainUseCase,
    hmBrandListUseCase: HamburgerMenuBrandListUseCase,
    timeStampUseCase: TimeStampUseCase
) : BaseActivityViewModel(hmbMainUseCase, hmBrandListUseCase, timeStampUseCase) {

    /**
     * Re-exposes the constructor arguments as overrides of the base class members so both refer to
     * the same use cases.
     */
    override val hmBrandListUseCase: HamburgerMenuBrandListUseCase = hmBrandListUseCase

    override val timeStampUseCase: TimeStampUseCase = timeStampUseCase

    override var hmbMainUseCase: HamburgerMenuMainUseCase = hmbMainUseCase

    private val _newDotLiveData = MutableLiveData<PPDNewDotEntity>()
    val newDotLiveData: LiveData<PPDNewDotEntity> = _newDotLiveData

    /**
     * Starts as false, so observers see the overlay as not hidden until
     * setHideOverlayUntilPIPAnimationDone posts a value.
     */
    private val _hideOverlayUntilPIPAnimation = MutableLiveData(false)
    val hideOverlayUntilPIPAnimation: LiveData<Boolean> = _hideOverlayUntilPIPAnimation

    // 닷 데이터 호출
    fun fetchNewDotUseCase() {
        // When the user is logged out nothing is posted, and newDotLiveData keeps whatever value
        // it last held.
        if (LoginSharedPreference.isLogin(CJmallApplication.instance)) {
            viewModelScope.launch {
                // The userAgent getter calls AppUtil.getUserAgent on every read rather than
                // storing it once.
                val requiredParam = object : RequiredParameter {
                    override val userAgent: String
                        get() = AppUtil.getUserAgent()
                }
                // The result arrives through the callback, so postValue is used because it can be
                // called from a non-main thread.
                getNewDotUseCase(requiredParam) { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            _newDotLiveData.postValue(result.data)
                        }
                        is ApiResult.Failure -> {
                            // On failure observers still get a value: an entity built from the
                            // string "false" and an empty string, instead of no update.
                            _newDotLiveData.postValue(PPDNewDotEntity(false.toString(), ""))
                        }
                    }
                }
            }
        }
    }

    /**
     * A getter, so the manager is looked up again on each read; it is null when no matching
     * process is attached.
     */
    val bookmarkCodeSet: LiveData<Set<PPDBookmark>>?
        get() {
            return getModuleProcessManager<PPDBookmarkProcessManager>(ModuleProcessType.PURPLE_DOT_BOOKMARK)?.bookmarkCodeSetLiveData
        }

    val followingCodeSet: LiveData<Set<String>>?
        get() {
            return getModuleProcessManager<PPDFollowingProcessManager>(ModuleProcessType.PURPLE_DOT_FOLLOWING)?.followingCodeSetLiveData
        }

    val groupBuyAlarmCodeSet: LiveData<Set<String>>?
        get() {
            return getModuleProcessManager<PPDGroupBuyAlarmProcessManager>(ModuleProcessType.PURPLE_DOT_GROUP_PURCHASE_ALARM)?.alarmCodeLiveData
        }

    /**
     * Unlike the others this exposes a HashSet, taken from the general alarm manager rather than a
     * Purple Dot one.
     */
    val pgmAlarmCodeSet: LiveData<HashSet<String>>?
        get() {
            return getModuleProcessManager<AlarmModuleProcessManager>(ModuleProcessType.ALARM)?.pgmCodeSet
        }

    /**
     * 모듈 process 와 매칭되는 manager를 farent 에 등록을 한다.
     */
    fun registerModuleProcessManager() {
        // Each type is attached under the same key, and sendOnResumeModuleProcessManager and
        // unregisterModuleProcessManager must rebuild that exact string to reach these entries.
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.PURPLE_DOT_BOOKMARK, "PurpleDot_" + hashCode(), HashMap())
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.PURPLE_DOT_FOLLOWING, "PurpleDot_" + hashCode(), HashMap())
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.PURPLE_DOT_GROUP_PURCHASE_ALARM, "PurpleDot_" + hashCode(), HashMap())
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.ALARM, "PurpleDot_" + hashCode(), HashMap())
    }

    fun sendOnResumeModuleProcessManager() {
        getModuleProcessManager<PPDFollowingProcessManager>(ModuleProcessType.PURPLE_DOT_FOLLOWING)?.onResume("PurpleDot_" + hashCode())
        getModuleProcessManager<PPDBookmarkProcessManager>(ModuleProcessType.PURPLE_DOT_BOOKMARK)?.onResume("PurpleDot_" + hashCode())
        getModuleProcessManager<PPDGroupBuyAlarmProcessManager>(ModuleProcessType.PURPLE_DOT_GROUP_PURCHASE_ALARM)?.onResume("PurpleDot_" + hashCode())
        getModuleProcessManager<AlarmModuleProcessManager>(ModuleProcessType.ALARM)?.onResume("PurpleDot_" + hashCode())
    }

    fun setHideOverlayUntilPIPAnimationDone(hideOverlayView: Boolean) {
        _hideOverlayUntilPIPAnimation.postValue(hideOverlayView)
    }

    /**
     * Detaches under the key used for attaching; a manager that is missing or of another type is
     * skipped by the safe call.
     */
    fun unregisterModuleProcessManager() {
        getModuleProcessManager<PPDFollowingProcessManager>(ModuleProcessType.PURPLE_DOT_FOLLOWING)?.removeHomeTab("PurpleDot_" + hashCode())
        getModuleProcessManager<PPDBookmarkProcessManager>(ModuleProcessType.PURPLE_DOT_BOOKMARK)?.removeHomeTab("PurpleDot_" + hashCode())
        getModuleProcessManager<PPDGroupBuyAlarmProcessManager>(ModuleProcessType.PURPLE_DOT_GROUP_PURCHASE_ALARM)?.removeHomeTab("PurpleDot_" + hashCode())
        getModuleProcessManager<AlarmModuleProcessManager>(ModuleProcessType.ALARM)?.removeHomeTab("PurpleDot_" + hashCode())
    }

    /**
     * The reified type check returns null instead of throwing when the registered process is not
     * of type T.
     */
    private inline fun <reified T : ModuleProcess> getModuleProcessManager(processType: ModuleProcessType): T? {
        val result = ModuleProcessManager.getInstance().getProcess(processType)
        return if (result is T) result else null
    }
}
