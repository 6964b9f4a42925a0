/*
 * Loads a product list from one of three use cases (last broadcast, related content, related
 * shorts), or takes a list supplied by the caller, and exposes the result as one LiveData UI
 * state. Each loader returns early if the state is already Loading, builds its parameter object
 * with the user agent and the staff flag and discount rate from login preferences, and then sets
 * Loading. It passes a callback to the use case that posts Success or Error. All four entry points
 * write the same state, so the latest write wins.
 */
package com.velbenor.cjmall.purpledot.fragment.itemlayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.pram.PPDRelatedItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase.PPDGetRelatedItemListUseCase
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.param.PPDLastBroadcastItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.usecase.PPDLastBroadcastItemListUseCase
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.param.PPDShortsRelatedItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.usecase.PPDShortsRelatedItemListUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.purpledot.fragment.PPDUiState
import kotlinx.coroutines.launch
import result.ApiResult

class PPDItemListingViewModel(
    private val getRelatedItemUseCase: PPDGetRelatedItemListUseCase,
    private val shortsRelatedItemUseCase: PPDShortsRelatedItemListUseCase,
    private val lastBroadcastItemUseCase: PPDLastBroadcastItemListUseCase
) : ViewModel() {

    /**
     * isBroadcastItem is true only for lists that come from the last-broadcast use case; the other
     * paths set it to false.
     */
    data class FetchData(
        val itemList: List<ItemInfoEntity>,
        val isBroadcastItem: Boolean
    )

    /**
     * Starts as None and is shared by every loader, so observers see a single stream whatever
     * source produced the list.
     */
    private val _itemList = MutableLiveData<PPDUiState<FetchData>>(PPDUiState.None)
    val itemList: LiveData<PPDUiState<FetchData>>
        get() = _itemList

    /**
     * Shows an already known list straight away: no network call, no Loading step and no Loading
     * check, with isBroadcastItem false.
     */
    fun fetchData(itemInfoList: List<ItemInfoEntity>) {
        _itemList.postValue(PPDUiState.Success(FetchData(itemInfoList, false)))
    }

    fun getLastBroadcastItemProductList(
        pgmCode: String?,
        bdStrDtm: String?
    ) {
        // Drops the call while any of the three loaders is pending, so two requests never write
        // this state at the same time.
        if (_itemList.value is PPDUiState.Loading) return

        viewModelScope.launch {
            // The staff flag and employee discount rate are read again on every call, so a login
            // change applies to the next fetch.
            val param = PPDLastBroadcastItemListParam(
                AppUtil.getUserAgent(),
                pgmCode,
                bdStrDtm,
                LoginSharedPreference.isStaff(CJmallApplication.instance),
                LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.instance)
            )

            // Loading is set at once on the main thread, so a following call sees it while this
            // request is still running.
            _itemList.value = PPDUiState.Loading

            // The callback uses postValue, so it can be called from any thread; if several posts
            // arrive before the main thread runs, only the last is delivered.
            lastBroadcastItemUseCase(param) { apiResult ->
                if (apiResult is ApiResult.Success) {
                    // The result data is cast unchecked to a list of ItemInfoEntity, and this is
                    // the only place that marks the items as broadcast items.
                    _itemList.postValue(PPDUiState.Success(FetchData(apiResult.data as List<ItemInfoEntity>, true)))
                } else if (apiResult is ApiResult.Failure) {
                    _itemList.postValue(PPDUiState.Error(apiResult.error))
                }
            }
        }
    }

    fun getRelatedContentProductList(
        contentId: String?,
        platformType: String?
    ) {
        // Uses the same shared Loading guard as the other loaders, so a pending broadcast or
        // shorts request also blocks this call.
        if (_itemList.value is PPDUiState.Loading) return

        viewModelScope.launch {
            val param = PPDRelatedItemListParam(
                AppUtil.getUserAgent(),
                contentId,
                platformType,
                LoginSharedPreference.isStaff(CJmallApplication.instance),
                LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.instance)
            )

            _itemList.value = PPDUiState.Loading

            getRelatedItemUseCase(param) { apiResult ->
                if (apiResult is ApiResult.Success) {
                    _itemList.postValue(PPDUiState.Success(FetchData(apiResult.data as List<ItemInfoEntity>, false)))
                } else if (apiResult is ApiResult.Failure) {
                    _itemList.postValue(PPDUiState.Error(apiResult.error))
                }
            }
        }
    }

    fun getRelatedShortsItemProductList(
        itemCode: String?
    ) {
        // Unlike the other two loaders, this parameter object is built from a single item code.
        if (_itemList.value is PPDUiState.Loading) return

        viewModelScope.launch {
            val param = PPDShortsRelatedItemListParam(
                AppUtil.getUserAgent(),
                itemCode,
                LoginSharedPreference.isStaff(CJmallApplication.instance),
                LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.instance)
            )

            _itemList.value = PPDUiState.Loading

            shortsRelatedItemUseCase(param) { apiResult ->
                if (apiResult is ApiResult.Success) {
                    _itemList.postValue(PPDUiState.Success(FetchData(apiResult.data as List<ItemInfoEntity>, false)))
                } else if (apiResult is ApiResult.Failure) {
                    _itemList.postValue(PPDUiState.Error(apiResult.error))
                }
            }
        }
    }
}
