/*
 * Loads TV VOD player data and exposes it to the screen as a UI state. fetchTvData adds staff and
 * discount values to the caller's params and calls the use case in viewModelScope. It then posts
 * Success, holding the entity together with the fetch type, or Error with the exception. Loading
 * is set first and rejects overlapping calls until a Success or Failure is posted.
 */
package com.velbenor.cjmall.purpledot.activity.tv

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase
import com.velbenor.cjmall.domain.purpledot.page.tv.entity.PPDTvVodEntity
import com.velbenor.cjmall.domain.purpledot.page.tv.param.PPDTvVodPlayerParam
import com.velbenor.cjmall.domain.purpledot.page.tv.usecase.PPDTvVodPlayerUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.purpledot.fragment.PPDUiState

import java.util.HashMap

import kotlinx.coroutines.launch

import result.ApiResult

class PPDTvPlayerViewModel(
    private val getTvPlayerUseCase: PPDTvVodPlayerUseCase,
    override var hmbMainUseCase: HamburgerMenuMainUseCase,
    override val hmBrandListUseCase: HamburgerMenuBrandListUseCase,
    override val timeStampUseCase: TimeStampUseCase,
) : BaseActivityViewModel(hmbMainUseCase, hmBrandListUseCase, timeStampUseCase) {
    /**
     * Starts as None, so observers see no state before the first fetch.
     */
    private val _tvData = MutableLiveData<PPDUiState<TvPlayerData>>(PPDUiState.None)

    val tvData: LiveData<PPDUiState<TvPlayerData>>
        get() = _tvData

    fun fetchTvData(context: Context, params: HashMap<String, Any>, fetchType: PPDTvPlayerActivity.FetchType) {
        // A call made while a request is in flight returns here without touching params.
        if (_tvData.value == PPDUiState.Loading) return
        // Set directly rather than posted, so a second call right after this one already sees
        // Loading.
        _tvData.value = PPDUiState.Loading

        // Writes into the caller's map in place, replacing any entries with the same keys.
        params["isEmployee"] = LoginSharedPreference.isStaff(context)
        params["employeeDiscountRate"] = LoginSharedPreference.getEmployeeDiscountRate(context)
        params["pmType"] = "M"

        viewModelScope.launch {
            getTvPlayerUseCase(
                PPDTvVodPlayerParam(
                    userAgent = AppUtil.getUserAgent(),
                    params = params
                )
            ) { result ->
                if (result is ApiResult.Success) {
                    // Keeps the fetchType with the result, so the observer can tell which kind of
                    // request produced this data.
                    _tvData.postValue(PPDUiState.Success(TvPlayerData(entity = result.value, fetchType = fetchType)))
                } else if (result is ApiResult.Failure) {
                    _tvData.postValue(PPDUiState.Error(result.exception))
                }
            }
        }
    }

    data class TvPlayerData(val entity: PPDTvVodEntity, val fetchType: PPDTvPlayerActivity.FetchType)
}
