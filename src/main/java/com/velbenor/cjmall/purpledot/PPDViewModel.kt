/*
 * Holds the purple-dot screen's state. It fetches a new-dot indicator for logged-in users and
 * exposes bookmark, following and group-buy alarm code sets owned by process managers in the
 * ModuleProcessManager singleton. Each manager is looked up again on every access and addressed by
 * a tag built from this instance's hashCode. Calls should run as registerModuleProcessManager,
 * then sendOnResumeModuleProcessManager, then unregisterModuleProcessManager, all with the same
 * tag.
 */
package com.velbenor.cjmall.purpledot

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
import com.velbenor.cjmall.domain.mlc.pip.usecase.LiveShowPIPDataUseCase
import com.velbenor.cjmall.domain.purpledot.async.newdot.entity.PPDNewDotEntity
import com.velbenor.cjmall.domain.purpledot.async.newdot.usecase.PPDOnPickNewDotUseCase
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.purpledot.PPDBookmarkProcessManager
import com.velbenor.cjmall.module.manager.process.purpledot.PPDFollowingProcessManager
import com.velbenor.cjmall.module.manager.process.purpledot.PPDGroupBuyAlarmProcessManager

import result.ApiResult

import kotlinx.coroutines.launch

class PPDViewModel
(
    private val getNewDotUseCase: PPDOnPickNewDotUseCase,
    override var hmbMainUseCase: HamburgerMenuMainUseCase,
    override val hmBrandListUseCase: HamburgerMenuBrandListUseCase,
    override val mlcLocalPipDataUserCase: LiveShowPIPDataUseCase,
    override val timeStampUseCase: TimeStampUseCase,
) : BaseActivityViewModel(hmbMainUseCase, hmBrandListUseCase, mlcLocalPipDataUserCase, timeStampUseCase) {

    // Only this class writes the value; observers get the read-only newDotLiveData below.
    private val _newDotLiveData = MutableLiveData<PPDNewDotEntity>()
    val newDotLiveData: LiveData<PPDNewDotEntity> = _newDotLiveData

    // The suppression is needed because the cast to a type parameter cannot be checked fully at
    // runtime.
    @Suppress("UNCHECKED_CAST")
    private fun <T: ModuleProcess> getModuleProcessManager(processType:ModuleProcessType): T? {
        // The as? cast yields null when getProcess returns null, so callers' ?. chains then do
        // nothing. Since T is erased, a manager of another ModuleProcess subclass would fail only
        // where the caller uses the result.
        return ModuleProcessManager.getInstance().getProcess(processType) as? T
    }

    fun fetchNewDotUseCase() {
        // When logged out, nothing is fetched or posted, so observers keep whatever value they
        // last had.
        if(LoginSharedPreference.isLogin(CJmallApplication.getContext())) {
            viewModelScope.launch {
                // The anonymous RequiredParameter supplies only the user agent, and the trailing
                // lambda receives the ApiResult.
                getNewDotUseCase(object : RequiredParameter {
                    override fun getUserAgent(): String {
                        return AppUtil.getUserAgent()
                    }
                }) {
                    // postValue is used because it may be called from any thread, not only the
                    // main one.
                    when (it) {
                        is ApiResult.Success -> _newDotLiveData.postValue(it.data)
                        // On failure, report that there is no new dot
                        is ApiResult.Failure -> _newDotLiveData.postValue(
                            PPDNewDotEntity(
                                "false",
                                ""
                            )
                        )
                    }
                }
            }
        }
    }

    // The getter resolves the manager on every read and returns null if it is unavailable, so
    // callers should read it once and observe that LiveData.
    val bookmarkCodeSet: LiveData<Set<PPDBookmark>>?
        get() = getModuleProcessManager<PPDBookmarkProcessManager>(ModuleProcessType.PURPLE_DOT_BOOKMARK)?.bookmarkCodeSetLiveData

    val followingCodeSet: LiveData<Set<String>>?
        get() = getModuleProcessManager<PPDFollowingProcessManager>(ModuleProcessType.PURPLE_DOT_FOLLOWING)?.followingCodeSetLiveData

    val groupBuyAlarmCodeSet: LiveData<Set<String>>?
        get() = getModuleProcessManager<PPDGroupBuyAlarmProcessManager>(ModuleProcessType.PURPLE_DOT_GROUP_PURCHASE_ALARM)?.alarmCodeLiveData

    fun registerModuleProcessManager() {
        // All three processes are attached under the same tag with an empty parameter map. The
        // later resume and removal calls reach them only if hashCode still returns this value.
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.PURPLE_DOT_BOOKMARK,"PurpleDot_${hashCode()}",HashMap())
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.PURPLE_DOT_FOLLOWING,"PurpleDot_${hashCode()}",HashMap())
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.PURPLE_DOT_GROUP_PURCHASE_ALARM,"PurpleDot_${hashCode()}",HashMap())
    }

    fun sendOnResumeModuleProcessManager() {
        // The order here is following, bookmark, then alarm, which differs from the registration
        // order.
        getModuleProcessManager<PPDFollowingProcessManager>(ModuleProcessType.PURPLE_DOT_FOLLOWING)?.onResume("PurpleDot_${hashCode()}")
        getModuleProcessManager<PPDBookmarkProcessManager>(ModuleProcessType.PURPLE_DOT_BOOKMARK)?.onResume("PurpleDot_${hashCode()}")
        getModuleProcessManager<PPDGroupBuyAlarmProcessManager>(ModuleProcessType.PURPLE_DOT_GROUP_PURCHASE_ALARM)?.onResume("PurpleDot_${hashCode()}")
    }

    fun unregisterModuleProcessManager() {
        // Each manager removes the entry for this tag, so this call pairs with
        // registerModuleProcessManager.
        getModuleProcessManager<PPDFollowingProcessManager>(ModuleProcessType.PURPLE_DOT_FOLLOWING)?.removeHomeTab("PurpleDot_${hashCode()}")
        getModuleProcessManager<PPDBookmarkProcessManager>(ModuleProcessType.PURPLE_DOT_BOOKMARK)?.removeHomeTab("PurpleDot_${hashCode()}")
        getModuleProcessManager<PPDGroupBuyAlarmProcessManager>(ModuleProcessType.PURPLE_DOT_GROUP_PURCHASE_ALARM)?.removeHomeTab("PurpleDot_${hashCode()}")
    }

}
