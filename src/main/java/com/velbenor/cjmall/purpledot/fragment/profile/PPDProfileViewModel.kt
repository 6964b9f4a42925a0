/*
 * Loads the profile page for accountId and exposes it through componentList as None, Loading,
 * Success or Error. On success the page gets a PPDLoadingEntity placeholder for account content
 * appended at the end. fetchAccountUseCase loads account content for a given entity and reports
 * the outcome through a success or an error event, each paired with or carrying that entity.
 * accountId must be set before fetchPageUseCase runs, because the launched coroutine reads it.
 */
package com.velbenor.cjmall.purpledot.fragment.profile

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.param.PPDAccountContentParam
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.usecase.PPDAccountContentUseCase
import com.velbenor.cjmall.domain.purpledot.constant.PPDDomainConstant
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import com.velbenor.cjmall.domain.purpledot.page.profile.param.PPDProfileParam
import com.velbenor.cjmall.domain.purpledot.page.profile.usecase.PPDGetProfileInfoUseCase
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.purpledot.fetcher.PPDAccountContentApiFetcher
import com.velbenor.cjmall.purpledot.fragment.PPDUiState
import result.ApiResult
import livedata.SingleLiveEvent
import kotlinx.coroutines.launch

class PPDProfileViewModel internal constructor(
    private val getProfileContentsUseCase: PPDAccountContentUseCase,
    private val getProfileInfoUseCase: PPDGetProfileInfoUseCase
) : ViewModel(), PPDAccountContentApiFetcher {

    /**
     * Starts as None, so observers see no data before the first page fetch. The Loading state also
     * serves as the re-entry guard in fetchPageUseCase.
     */
    private val _componentList: MutableLiveData<PPDUiState<List<PPDBaseEntity>>> =
        MutableLiveData(
            PPDUiState.None
        )
    val componentList: LiveData<PPDUiState<List<PPDBaseEntity>>> = _componentList

    /**
     * Pairs the entity that asked with the components returned for it, so the observer can tell
     * which item the new list belongs to.
     */
    private val _asyncFetchSuccessLiveData = SingleLiveEvent<Pair<PPDBaseEntity, List<PPDBaseEntity>>>()
    val asyncFetchSuccessLiveData: LiveData<Pair<PPDBaseEntity, List<PPDBaseEntity>>> = _asyncFetchSuccessLiveData

    private val _asyncFetchErrorLiveData = SingleLiveEvent<PPDBaseEntity>()
    val asyncFetchErrorLiveData: LiveData<PPDBaseEntity> = _asyncFetchErrorLiveData

    var nextPageKey: String? = null
    /**
     * The empty default is sent as is if no id was set. It is read twice, once for PPDProfileParam
     * and once for the placeholder's acctId bundle entry.
     */
    var accountId: String = ""

    /**
     * Single Fetcher 설정
     */
    override fun fetchAccountUseCase(entity: PPDBaseEntity, bundle: Bundle?) {

        // These values are read before launch, so the request carries the user agent and staff
        // state from the moment of the call.
        val userAgent = AppUtil.getUserAgent()
        val application = CJmallApplication.instance
        // 스텝 인원 여부
        val isEmployee = LoginSharedPreference.isStaff(application)
        // 임지직원 할인율
        val employeeDisCountRate =
            LoginSharedPreference.getEmployeeDiscountRate(application)

        viewModelScope.launch {
            getProfileContentsUseCase(
                PPDAccountContentParam(
                    userAgent,
                    PPDDomainConstant.FullContentUiType.SIMPLE,
                    PPDComponentType.ACCOUNT_CONTENT_PROFILE,
                    bundle,
                    isEmployee,
                    employeeDisCountRate,
                    entity.sequenceInfo?.toMap()
                )
            ) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        _asyncFetchSuccessLiveData.emit(entity to result.data as List<PPDBaseEntity>)

                    }
                    is ApiResult.Failure -> {
                        (entity as? PPDLoadingEntity)?.isError = true
                        // Only a PPDLoadingEntity is marked with isError before the emit. Any
                        // other entity is emitted unchanged.
                        _asyncFetchErrorLiveData.emit(entity)
                    }
                    // A null result fires neither event, so observers get no signal for it.
                    null -> {}
                }
            }
        }
    }

    fun fetchPageUseCase() {
        // Returns early while a page load is already in progress, so repeated calls do not start a
        // second request.
        if (_componentList.value is PPDUiState.Loading) return

        viewModelScope.launch {
            val userAgent = AppUtil.getUserAgent()
            val param =
                PPDProfileParam(
                    userAgent,
                    accountId
                )

            // Set directly with value, while the callback below uses postValue, which may be
            // called from any thread.
            _componentList.value = PPDUiState.Loading
            getProfileInfoUseCase(param) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // If the use case returns 3 components, newData holds 4, and the last is
                        // the ACCOUNT_CONTENT_PROFILE placeholder whose bundle carries acctId.
                        val newData = (result.data as List<PPDBaseEntity>) +
                                PPDLoadingEntity(
                                    componentType = PPDComponentType.ACCOUNT_CONTENT_PROFILE,
                                    params = Bundle().apply {
                                        putString("acctId", accountId)
                                    }
                                )
                        // On failure, Error carries the exception and no placeholder is added.
                        _componentList.postValue(
                            PPDUiState.Success(
                                newData
                            )
                        )
                    }
                    is ApiResult.Failure ->
                        _componentList.postValue(PPDUiState.Error(result.exception))
                }
            }
        }
    }
}
