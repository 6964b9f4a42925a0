/*
 * Loads the component list for the on-pick page and fetches further data for individual components
 * on demand. The page load keeps a single `PPDUiState` in LiveData, moving from None or a previous
 * result to Loading and then to Success or Error. Recommendation and main-content fetches do not
 * touch that state. They emit each outcome, paired with the entity that asked for it, on one of
 * two shared flows. Related items are returned straight to the caller's callback. Each component
 * fetch reads the staff flag and employee discount rate from login preferences when it starts.
 */
package com.velbenor.cjmall.purpledot.fragment.onpick

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.param.PPDMainContentListParam
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.usecase.PPDMainContentListUseCase
import com.velbenor.cjmall.domain.purpledot.async.recommend.param.PPDRecommendParam
import com.velbenor.cjmall.domain.purpledot.async.recommend.usecase.PPDRecommendUseCase
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.pram.PPDRelatedItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase.PPDGetRelatedItemListUseCase
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import com.velbenor.cjmall.domain.purpledot.page.onpick.usecase.PPDOnPickPageUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.purpledot.fetcher.PPDRecommendApiFetcher
import com.velbenor.cjmall.purpledot.fragment.PPDUiState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import result.ApiResult

/**
 * The two override methods fulfil `PPDRecommendApiFetcher`, so callers holding only that interface
 * can request data for a component. Results from those methods arrive on the shared flows below,
 * not as return values.
 */
class PPDOnPickViewModel(
    private val pageUseCase: PPDOnPickPageUseCase,
    private val recommendUseCase: PPDRecommendUseCase,
    private val mainContentListUseCase: PPDMainContentListUseCase,
    private val getRelatedItemUseCase: PPDGetRelatedItemListUseCase
): ViewModel(), PPDRecommendApiFetcher {

    /**
     * Starts at None, so the first `fetchPageUseCase` call is never blocked by the Loading guard.
     */
    private val _onPickComponentList: MutableLiveData<PPDUiState<List<PPDBaseEntity>>> =
        MutableLiveData(PPDUiState.None)
    val onPickComponentList: LiveData<PPDUiState<List<PPDBaseEntity>>> = _onPickComponentList

    /**
     * The flow has no replay and a buffer of two, and the oldest value is dropped on overflow. So
     * `emit` never suspends, a collector sees only values emitted while it is collecting, and a
     * backlog of more than two loses the oldest results.
     */
    private val _asyncFetchSuccessLiveData =
        MutableSharedFlow<Pair<PPDBaseEntity, List<PPDBaseEntity>>>(0, 2, BufferOverflow.DROP_OLDEST)

    val asyncFetchSuccessLiveData = _asyncFetchSuccessLiveData.asSharedFlow()

    /**
     * Same buffering as the success flow, so an error that nobody is collecting is lost.
     */
    private val _asyncFetchErrorLiveData =
        MutableSharedFlow<PPDBaseEntity>(0, 2, BufferOverflow.DROP_OLDEST)

    val asyncFetchErrorLiveData = _asyncFetchErrorLiveData.asSharedFlow()


    fun fetchPageUseCase() {
        // A call made while a load is already in progress returns at once, so two page requests
        // never overlap. Once the state is Success or Error, calling again starts a fresh load.
        if (_onPickComponentList.value is PPDUiState.Loading) return
        _onPickComponentList.value = PPDUiState.Loading
        viewModelScope.launch {
            // `userAgent` is a getter, so `AppUtil.getUserAgent()` runs on each read rather than
            // once here.
            val params = object : RequiredParameter {
                override val userAgent: String
                    get() = AppUtil.getUserAgent()
            }
            // A result that is neither Success nor Failure leaves the state at Loading, which then
            // blocks every later call.
            pageUseCase.invoke(params) { apiResult ->
                if (apiResult is ApiResult.Success) {
                    // `postValue` is used so the update works on whichever thread runs the
                    // callback.
                    _onPickComponentList.postValue(PPDUiState.Success(apiResult.value as List<PPDBaseEntity>))
                } else if (apiResult is ApiResult.Failure) {
                    _onPickComponentList.postValue(PPDUiState.Error(apiResult.value))
                }
            }
        }
    }


    override fun fetchRecommendUseCase(
        entity: PPDBaseEntity,
        recommendType: String
    ) {
        viewModelScope.launch {
            val application = CJmallApplication.getInstance()
            val isEmployee = LoginSharedPreference.isStaff(application)
            val employeeDiscountRate =
                LoginSharedPreference.getEmployeeDiscountRate(application)
            val params = PPDRecommendParam(
                userAgent = AppUtil.getUserAgent(),
                componentType = entity.componentType,
                type = recommendType,
                isEmployee = isEmployee,
                employeeDiscountRate = employeeDiscountRate,
                sequenceInfo = entity.sequenceInfo?.toMap(),
            )
            // For example, a Failure whose value equals the text of `RESPONSE_EMPTY` takes the
            // second branch and emits `(entity, [])`. Any other Failure takes the error branch.
            recommendUseCase.invoke(params) { apiResult ->
                if (apiResult is ApiResult.Success) {
                    // `emit` suspends, so each branch launches its own coroutine from the callback
                    // to send the result.
                    viewModelScope.launch {
                        _asyncFetchSuccessLiveData.emit(Pair(entity, apiResult.value as List<PPDBaseEntity>))
                    }
                } else if ((apiResult as? ApiResult.Failure)?.value == ApiServiceErrorType.RESPONSE_EMPTY.toString()) {
                    // an empty response is delivered as an empty result, not as an error
                    viewModelScope.launch {
                        _asyncFetchSuccessLiveData.emit(Pair(entity, emptyList()))
                    }
                } else {
                    //error
                    (entity as? PPDLoadingEntity)?.isError = true
                    // `isError` is set before emitting, so a collector already sees the flag when
                    // it receives a `PPDLoadingEntity`. Entities of other types are emitted
                    // unchanged.
                    viewModelScope.launch {
                        _asyncFetchErrorLiveData.emit(entity)
                    }
                }
            }
        }
    }

    /**
     * Unlike the recommend fetch, there is no special case for an empty response here. Every
     * result other than Success is handled as an error.
     */
    override fun fetchMainContentListUseCase(
        entity: PPDBaseEntity,
        bundle: Bundle?
    ) {
        viewModelScope.launch {
            val application = CJmallApplication.getInstance()
            val isEmployee = LoginSharedPreference.isStaff(application)
            val employeeDiscountRate =
                LoginSharedPreference.getEmployeeDiscountRate(application)
            val param =
                PPDMainContentListParam(
                    userAgent = AppUtil.getUserAgent(),
                    isEmployee = isEmployee,
                    employeeDiscountRate = employeeDiscountRate,
                    bundle = bundle,
                    sequenceInfo = entity.sequenceInfo?.toMap()
                )

            mainContentListUseCase.invoke(param,
                callback = { apiResult ->
                    if (apiResult is ApiResult.Success) {
                        viewModelScope.launch {
                            _asyncFetchSuccessLiveData.emit(Pair(entity, apiResult.value as List<PPDBaseEntity>))
                        }
                    } else {
                        (entity as? PPDLoadingEntity)?.isError = true
                        viewModelScope.launch {
                            _asyncFetchErrorLiveData.emit(entity)
                        }
                    }
                })
        }
    }

    /**
     * The callback gets the list on Success and null on Failure. For any other result type it is
     * never invoked.
     */
    fun getProductList(contentId: String?, platformType: String?, resultCallback: (List<ItemInfoEntity>?) -> Unit){
        viewModelScope.launch {
            val userAgent = AppUtil.getUserAgent()
            val isEmployee = LoginSharedPreference.isStaff(CJmallApplication.getInstance())
            val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(
                CJmallApplication.getInstance())
            val param = PPDRelatedItemListParam(
                userAgent = userAgent,
                contentId = contentId,
                platformType = platformType,
                isEmployee = isEmployee,
                employeeDiscountRate = employeeDiscountRate
            )
            getRelatedItemUseCase.invoke(param){ apiResult ->
                if(apiResult is ApiResult.Success) {
                    // The cast accepts null, so a Success carrying no list also reaches the caller
                    // as null.
                    resultCallback.invoke(apiResult.value as List<ItemInfoEntity>?)
                }else if(apiResult is ApiResult.Failure) {
                    resultCallback.invoke(null)
                }
            }
        }
    }

}
