/*
 * Drives a following page by publishing PPDLoadingEntity placeholders and then filling each one
 * through a use case when it is asked to load. The fetcher overrides build request parameters from
 * the user agent, the staff flag and the discount rate. They send each result back as a one-shot
 * event paired with the entity that requested it. The following-tab flow loads the followed
 * accounts, picks saved content or the first account, and falls back to recommendations when the
 * list is empty. That tab state moves from None to Loading to Success or Error, and Loading blocks
 * duplicate requests.
 */
package com.velbenor.cjmall.purpledot.fragment.following

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.param.PPDAccountContentParam
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.usecase.PPDAccountContentUseCase
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.pram.PPDRelatedItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase.PPDGetRelatedItemListUseCase
import com.velbenor.cjmall.domain.purpledot.constant.PPDDomainConstant
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import com.velbenor.cjmall.domain.purpledot.page.following.entity.PPDFollowingEntity
import com.velbenor.cjmall.domain.purpledot.page.following.param.PPDFollowingRecommendListParam
import com.velbenor.cjmall.domain.purpledot.page.following.param.PPDFollowingSavedContentListParam
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingRecommendListUseCase
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingSavedContentListUseCase
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.purpledot.PPDFollowingProcessManager
import com.velbenor.cjmall.purpledot.fetcher.PPDAccountContentApiFetcher
import com.velbenor.cjmall.purpledot.fetcher.PPDFollowSavedContentApiFetcher
import com.velbenor.cjmall.purpledot.fragment.PPDUiState
import kotlinx.coroutines.launch
import result.ApiResult
import livedata.SingleLiveEvent

/**
 * Implements both fetcher interfaces so a placeholder entity can request its own content from this
 * model; every request runs in viewModelScope and is cancelled when the model is cleared.
 */
class PPDFollowingViewModel internal constructor(
    private val followingUseCase: PPDFollowingUseCase,
    private val followingRecommendListUseCase: PPDFollowingRecommendListUseCase,
    private val followSavedContentUseCase: PPDFollowingSavedContentListUseCase,
    private val accountContentUseCase: PPDAccountContentUseCase,
    private val getRelatedItemUseCase: PPDGetRelatedItemListUseCase
) : ViewModel(), PPDAccountContentApiFetcher, PPDFollowSavedContentApiFetcher {

    /**
     * Used by the single-section modes; each post replaces the whole list with exactly one
     * placeholder entity.
     */
    private val _pageComponentList = MutableLiveData<List<PPDBaseEntity>>()
    val pageComponentList: LiveData<List<PPDBaseEntity>>
        get() = _pageComponentList

    /**
     * Starts as None rather than Loading, so the first fetchFollowingPageUseCase call is not
     * turned away by its Loading guard.
     */
    private val _pageComponentListWithFollowingTab: MutableLiveData<PPDUiState<PageComponent>> =
        MutableLiveData<PPDUiState<PageComponent>>(PPDUiState.None)
    val pageComponentListWithFollowingTab: LiveData<PPDUiState<PageComponent>>
        get() = _pageComponentListWithFollowingTab

    /**
     * The first element is the entity that asked for data, so the observer can tell which
     * placeholder the loaded list belongs to.
     */
    private val _asyncFetchSuccessLiveData = SingleLiveEvent<Pair<PPDBaseEntity, List<PPDBaseEntity>>>()
    val asyncFetchSuccessLiveData: LiveData<Pair<PPDBaseEntity, List<PPDBaseEntity>>>
        get() = _asyncFetchSuccessLiveData

    /**
     * Carries the failed entity; when it is a PPDLoadingEntity its isError flag is already true
     * when the event arrives.
     */
    private val _asyncFetchErrorLiveData = SingleLiveEvent<PPDBaseEntity>()
    val asyncFetchErrorLiveData: LiveData<PPDBaseEntity>
        get() = _asyncFetchErrorLiveData

    /**
     * Zero-based; it is only read by fetchAccountUseCase, which sends it one higher, so index 0
     * goes out as 1.
     */
    var sortingIndex: Int = 0

    /**
     * Uses the same "profileNm" and "acctId" keys as the following-tab flow; either value may be
     * null and is stored as null in the bundle.
     */
    fun fetchAccountContent(profileName: String?, accountId: String?) {
        val bundle = Bundle()
        bundle.putString("profileNm", profileName)
        bundle.putString("acctId", accountId)

        val moduleEntity = PPDLoadingEntity(
            params = bundle,
            componentType = PPDComponentType.ACCOUNT_CONTENT_FOLLOWING
        )

        // postValue lets this be called from any thread; the observer sees one account-content
        // placeholder and nothing else.
        _pageComponentList.postValue(listOf(moduleEntity))
    }

    /**
     * The entity's sequenceInfo is copied before the sort key is added, so the entity's own map is
     * left unchanged; when sequenceInfo is null, the param gets null and no sort index is sent.
     */
    override fun fetchAccountUseCase(entity: PPDBaseEntity, bundle: Bundle?) {
        viewModelScope.launch {
            val accountContentParam = PPDAccountContentParam(
                userAgent = AppUtil.getUserAgent(),
                uiType = PPDDomainConstant.FullContentUiType.FULL,
                componentType = PPDComponentType.ACCOUNT_CONTENT_FOLLOWING,
                params = bundle,
                isEmployee = LoginSharedPreference.isStaff(CJmallApplication.instance),
                employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(
                    CJmallApplication.instance
                ),
                // Key 4 carries the 1-based sorting index
                sequenceInfo = entity.sequenceInfo?.toMutableMap()?.apply {
                    // For example, sortingIndex 2 puts 3 at key 4, replacing any value already
                    // stored under that key.
                    put(
                        4,
                        sortingIndex + 1
                    )
                }
            )

            // Success data is cast to a list of entities and posted with the requesting entity so
            // the observer can put the loaded items in its place.
            accountContentUseCase.invoke(accountContentParam) {
                when (it) {
                    is ApiResult.Success -> {
                        _asyncFetchSuccessLiveData.post(Pair(entity, it.data as List<PPDBaseEntity>))
                    }

                    is ApiResult.Failure -> {
                        (entity as? PPDLoadingEntity)?.isError = true
                        // The entity is posted whether or not the isError flag could be set,
                        // because the cast above only succeeds for PPDLoadingEntity.
                        _asyncFetchErrorLiveData.post(entity)
                    }

                    // A null result posts nothing, so neither the success event nor the error
                    // event fires.
                    null -> {}
                }
            }
        }
    }

    /**
     * Unlike the account-content placeholder, this one carries no bundle.
     */
    fun fetchFollowSavedContent() {
        val moduleEntity = PPDLoadingEntity(
            componentType = PPDComponentType.SAVED_CONTENT_FOLLOWING
        )

        _pageComponentList.postValue(listOf(moduleEntity))
    }

    override fun fetchFollowSavedContentUseCase(entity: PPDBaseEntity, bundle: Bundle?) {
        viewModelScope.launch {
            // sequenceInfo is copied with no extra keys, so sortingIndex has no effect on saved
            // content.
            val followSavedContentParam = PPDFollowingSavedContentListParam(
                userAgent = AppUtil.getUserAgent(),
                params = bundle,
                isEmployee = LoginSharedPreference.isStaff(CJmallApplication.instance),
                employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.instance),
                sequenceInfo = entity.sequenceInfo?.toMap()
            )


            followSavedContentUseCase.invoke(followSavedContentParam) {
                when (it) {
                    is ApiResult.Success -> {
                        _asyncFetchSuccessLiveData.post(Pair(entity, it.data as List<PPDBaseEntity>))
                    }

                    is ApiResult.Failure -> {
                        (entity as? PPDLoadingEntity)?.isError = true
                        _asyncFetchErrorLiveData.post(entity)
                    }
                }
            }
        }
    }

    fun fetchFollowingPageUseCase() {
        // Ignores the call while a following-tab request is still in flight.
        if (_pageComponentListWithFollowingTab.value is PPDUiState.Loading) return

        (ModuleProcessManager.getInstance()
            .getProcess(ModuleProcessType.PURPLE_DOT_FOLLOWING) as? PPDFollowingProcessManager)?.onEmptyRequestFollowListener {
            // Runs only when the process manager invokes this callback; if the process is missing
            // or not a PPDFollowingProcessManager, the as? cast yields null and no request is
            // made.
            viewModelScope.launch {
                // Set with value, not postValue, so the state changes at once and a second call
                // sees Loading straight away.
                _pageComponentListWithFollowingTab.value = PPDUiState.Loading

                val userAgent = AppUtil.getUserAgent()
                // The following-list request needs only the user agent, so an anonymous
                // RequiredParameter is enough.
                val param = object : RequiredParameter {
                    override val userAgent: String = userAgent
                }

                followingUseCase.invoke(param) {
                    when (it) {
                        is ApiResult.Success -> {
                            val data = it.data as List<PPDFollowingEntity>
                            if (data.isEmpty()) {
                                // Passes true because the state is still Loading at this point,
                                // and without it the recommendation guard would return with no
                                // request.
                                fetchRecommendListUseCase(true)
                            } else {
                                // A first entry whose acctId is "saving" selects the saved-content
                                // section. Any other first entry selects that account's content,
                                // for example profileNm and acctId of data[0].
                                if (data.firstOrNull()?.acctId == "saving") {
                                    val moduleEntity = PPDLoadingEntity(
                                        componentType = PPDComponentType.SAVED_CONTENT_FOLLOWING
                                    )

                                    // followingTabList keeps the full following list so the tab
                                    // strip can show every account while only one content section
                                    // loads.
                                    _pageComponentListWithFollowingTab.postValue(
                                        PPDUiState.Success(
                                            PageComponent(
                                                listOf(moduleEntity),
                                                followingTabList = data
                                            )
                                        )
                                    )
                                } else {
                                    // Built the same way as in fetchAccountContent, so the
                                    // account-content fetcher reads the same keys either way.
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "profileNm",
                                        data.firstOrNull()?.profileNm
                                    )
                                    bundle.putString(
                                        "acctId",
                                        data.firstOrNull()?.acctId
                                    )

                                    val moduleEntity = PPDLoadingEntity(
                                        params = bundle,
                                        componentType = PPDComponentType.ACCOUNT_CONTENT_FOLLOWING
                                    )

                                    _pageComponentListWithFollowingTab.postValue(
                                        PPDUiState.Success(
                                            PageComponent(
                                                listOf(moduleEntity),
                                                followingTabList = data
                                            )
                                        )
                                    )
                                }
                            }
                        }

                        is ApiResult.Failure -> {
                            // A failed following list ends in Error, with no fallback to
                            // recommendations.
                            _pageComponentListWithFollowingTab.postValue(PPDUiState.Error(it.error))
                        }
                    }
                }
            }
        }
    }

    /**
     * isChainCall is true only when called from the empty-following branch, which skips the
     * Loading guard.
     */
    fun fetchRecommendListUseCase(isChainCall: Boolean = false) {
        if (!isChainCall && _pageComponentListWithFollowingTab.value is PPDUiState.Loading) return

        viewModelScope.launch {
            val param = PPDFollowingRecommendListParam(
                userAgent = AppUtil.getUserAgent(),
                isEmployee = LoginSharedPreference.isStaff(CJmallApplication.instance),
                employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.instance)
            )
            // Loading is set only after the parameters are built, inside the coroutine.
            _pageComponentListWithFollowingTab.value = PPDUiState.Loading

            followingRecommendListUseCase.invoke(param) {
                when (it) {
                    is ApiResult.Success -> {
                        // Success carries only the recommendation entities, and followingTabList
                        // stays null, so no following tabs come with this state.
                        _pageComponentListWithFollowingTab.postValue(
                            PPDUiState.Success(
                                PageComponent(
                                    componentList = it.data as List<PPDBaseEntity>
                                )
                            )
                        )
                    }

                    is ApiResult.Failure -> {
                        _pageComponentListWithFollowingTab.postValue(PPDUiState.Error(it.error))
                    }
                }
            }
        }
    }

    /**
     * Loads items related to one content; the callback gets the list on success and null on
     * failure, and it is not routed through any LiveData.
     */
    fun getProductList(
        contentId: String?,
        platformType: String?,
        resultCallback: (List<ItemInfoEntity>?) -> Unit
    ) {
        viewModelScope.launch {
            getRelatedItemUseCase.invoke(
                PPDRelatedItemListParam(
                    userAgent = AppUtil.getUserAgent(),
                    contentId = contentId,
                    platformType = platformType,
                    isEmployee = LoginSharedPreference.isStaff(CJmallApplication.instance),
                    employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(
                        CJmallApplication.instance
                    )
                )
            ) {
                when (it) {
                    is ApiResult.Success -> {
                        // The nullable cast means a success with no data also reaches the callback
                        // as null.
                        resultCallback.invoke(it.data as List<ItemInfoEntity>?)
                    }

                    is ApiResult.Failure -> {
                        resultCallback.invoke(null)
                    }
                }
            }
        }
    }

    /**
     * Pairs the sections to render with the optional following-tab list; followingTabList is set
     * only by the following-list flow.
     */
    data class PageComponent(
        val componentList: List<PPDBaseEntity>,
        val followingTabList: List<PPDFollowingEntity>? = null
    )
}
