/*
 * Loads related-content lists and exposes them as LiveData. initData must come before fetchAPI: it
 * stores the tag and key and chooses TODAY_PICK when a key is given, or TAG otherwise. fetchAPI
 * then posts Loading, followed by Success or Error, to componentList. fetchRelatedContentUseCase
 * is a separate path that loads a further list for one entity through the tag use case. It reports
 * the outcome once, through the success or error event instead of componentList.
 */
package com.velbenor.cjmall.purpledot.fragment.relatedcontent

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param.PPDTagRelatedContentsParam
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param.PPDTodayPickRelatedContentsParam
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.usecase.PPDGetTagRelatedContentsUseCase
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.usecase.PPDGetTodayPickRelatedContentListUseCase
import com.velbenor.cjmall.purpledot.fetcher.PPDRelatedContentApiFetcher
import com.velbenor.cjmall.purpledot.fragment.PPDUiState
import kotlinx.coroutines.launch
import result.ApiResult
import livedata.SingleLiveEvent

class PPDRelatedContentViewModel(
    private val tagRelatedContentList: PPDGetTagRelatedContentsUseCase,
    private val todayPickRelatedContentList: PPDGetTodayPickRelatedContentListUseCase
): ViewModel(), PPDRelatedContentApiFetcher {

    enum class FetchType {
        TAG,
        TODAY_PICK
    }

    private var contentsTag : String ? = null
    private var apiKey: String? = null
    private var fetchType: FetchType = FetchType.TAG

    /**
     * Starts as Loading, so observers show loading before fetchAPI has ever run.
     */
    internal val _componentList = MutableLiveData<PPDUiState<List<PPDBaseEntity>>>(PPDUiState.Loading)
    val componentList: LiveData<PPDUiState<List<PPDBaseEntity>>>
        get() = _componentList

    /**
     * Pairs the entity that asked for more data with the list loaded for it, so observers can tell
     * which request a result belongs to.
     */
    internal val _asyncFetchSuccessLiveData = SingleLiveEvent<Pair<PPDBaseEntity, List<PPDBaseEntity>>>()
    val asyncFetchSuccessLiveData: LiveData<Pair<PPDBaseEntity, List<PPDBaseEntity>>>
        get() = _asyncFetchSuccessLiveData

    internal val _asyncFetchErrorLiveData = SingleLiveEvent<PPDBaseEntity>()
    val asyncFetchErrorLiveData: LiveData<PPDBaseEntity>
        get() = _asyncFetchErrorLiveData

    private fun getTagRelatedContentList() {
        viewModelScope.launch {

            // The first tag request sends no sequence info or key. A null tag is sent as an empty
            // string.
            val param = PPDTagRelatedContentsParam(
                userAgent = AppUtil.getUserAgent()!!,
                sequenceInfo = null,
                tag = contentsTag.orEmpty(),
                key = null
            )

            // Loading is posted again on every fetch, so a refetch resets observers even after an
            // earlier Success or Error.
            _componentList.postValue(PPDUiState.Loading)
            tagRelatedContentList.invoke(param) {
                when (it) {
                    is ApiResult.Success -> _componentList.postValue(PPDUiState.Success(it.data as List<PPDBaseEntity>))
                    is ApiResult.Failure -> _componentList.postValue(PPDUiState.Error(it.exception))
                }
            }
        }
    }

    private fun getTagRelatedContentNextList(entity: PPDBaseEntity, param: PPDTagRelatedContentsParam) {
        viewModelScope.launch {
            // This leaves componentList untouched, so the main list state is not replaced by a
            // paging result.
            tagRelatedContentList.invoke(param) {
                when (it) {
                    is ApiResult.Success -> _asyncFetchSuccessLiveData.post(entity to it.data as List<PPDBaseEntity>)
                    is ApiResult.Failure -> {
                        (entity as? PPDLoadingEntity)?.isError = true
                        _asyncFetchErrorLiveData.post(entity)
                    }
                }
            }
        }
    }

    private fun getTodayPickRelatedContentList() {
        viewModelScope.launch {
            // fetchAPI reaches this path only when apiKey is non-null, so orEmpty changes nothing
            // for the key here.
            val param = PPDTodayPickRelatedContentsParam(
                userAgent = AppUtil.getUserAgent()!!,
                key = apiKey.orEmpty(),
                tag = contentsTag.orEmpty()
            )

            _componentList.postValue(PPDUiState.Loading)
            todayPickRelatedContentList.invoke(param) {
                when (it) {
                    is ApiResult.Success -> _componentList.postValue(PPDUiState.Success(it.data as List<PPDBaseEntity>))
                    is ApiResult.Failure -> _componentList.postValue(PPDUiState.Error(it.exception))
                }
            }
        }
    }

    fun initData(contentsTag: String?, apiKey: String? = null) {
        this.contentsTag = contentsTag
        this.apiKey = apiKey
        // For example, initData("a") gives TAG and initData("a", "k") gives TODAY_PICK. Without
        // any call, fetchAPI uses TAG with an empty tag.
        this.fetchType = if (apiKey == null) FetchType.TAG else FetchType.TODAY_PICK
    }

    fun fetchAPI() {
        when (fetchType) {
            FetchType.TAG -> getTagRelatedContentList()
            FetchType.TODAY_PICK -> getTodayPickRelatedContentList()
        }
    }

    override fun fetchRelatedContentUseCase(entity: PPDBaseEntity, bundle: Bundle?) {
        // Follow-up pages always use the tag use case, even when the first list came from
        // today-pick. The request carries the entity's sequence info and the bundle's "nextKey",
        // which is null when the bundle or the key is missing.
        val param = PPDTagRelatedContentsParam(
            userAgent = AppUtil.getUserAgent()!!,
            sequenceInfo = entity.sequenceInfo?.toMap(),
            tag = contentsTag.orEmpty(),
            key = bundle?.getString("nextKey")
        )
        getTagRelatedContentNextList(entity, param)
    }

}
