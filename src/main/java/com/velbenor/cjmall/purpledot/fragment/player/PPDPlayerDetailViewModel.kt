/*
 * Drives a paged content player feed: it picks one of three listing sources, requests pages
 * through the matching use case and appends each page to a shared in-memory list. A null
 * `pagingInfo` marks the first request. That request sends `contentsKey` and puts the landing
 * content at the head of the list, and later requests send the stored `nextKey`. Callers set the
 * identity fields, call `initializingListingType`, then call `fetchData` with an initial callback,
 * then call `loadMoreDataIfNeeded` as the user scrolls. Separate one-shot calls fetch like counts
 * and related products for a single content and report through callbacks rather than LiveData.
 */
package com.velbenor.cjmall.purpledot.fragment.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.playerlike.param.PPDPlayerLikeParam
import com.velbenor.cjmall.domain.purpledot.async.playerlike.usecase.PPDPlayerLikeUseCase
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.pram.PPDRelatedItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase.PPDGetRelatedItemListUseCase
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDPageInfoEntity
import com.velbenor.cjmall.domain.purpledot.page.player.entity.PPDPlayerPagingEntity
import com.velbenor.cjmall.domain.purpledot.page.player.param.PPDPlayerListParam
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerAccountContentsListUseCase
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerRecommendContentListUseCase
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerSavedContentsListUseCase
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.video.audiofocus.PlayerAudioFocusManager


import kotlinx.coroutines.launch

import result.ApiResult

/**
 * Also serves as the `PPDPlayerSharedDataProvider`, exposing the landing indexes, the shared mute
 * state and the current playing time.
 */
class PPDPlayerDetailViewModel constructor(
    private val getAccountContentListUseCase: PPDGetPlayerAccountContentsListUseCase,
    private val getSavedContentsListUseCase: PPDGetPlayerSavedContentsListUseCase,
    private val getRecommendListUseCase: PPDGetPlayerRecommendContentListUseCase,
    private val getRelatedItemUseCase: PPDGetRelatedItemListUseCase,
    private val likePlayerUseCase: PPDPlayerLikeUseCase
) : ViewModel(), PPDPlayerSharedDataProvider {

    companion object {
        /**
         * Prefetch distance from the end of the list: with 10 loaded items, position 8 triggers a
         * fetch (10 - 2 <= 8), while position 7 does not.
         */
        const val PAGE_THRESHOLD = 2
        const val TAG = "PurpleDotPlayerViewModel"
    }

    /**
     * Stays null until the first successful page, so it doubles as the "not yet initialised" flag
     * for `fetchData` and `handleResponse`.
     */
    var pagingInfo: PPDPageInfoEntity? = null

    var requiredList: String? = null
    var isRecommend: String? = null
    var dataSource: String? = null
    var recommendModel: String? = null

    var accountId: String? = null
    var contentId: String? = null
    var contentsKey: String? = null
    var platformType: String? = null

    var isItemMainPage: Boolean = false

    var isEmployee: Boolean = false
    var employeeDiscountRate: String? = null

    /**
     * Together these identify the landing item; `isLandingMediaContents` compares against them and
     * the first-page callback receives `startPageIndex`.
     */
    var startPageIndex = 0
    var startMediaIndex = 0
    var pageScrollState: Int = 0

    var playingTimeInMilliSecond = "0"

    sealed class ListingType(val type: String) {
        object Recommend : ListingType("recommend")
        object Account : ListingType("account")
        object Saved : ListingType("saved")
    }

    /**
     * Mute state shared through `PlayerAudioFocusManager` for the PURPLEDOT audio group rather
     * than owned by this ViewModel.
     */
    val isMute = PlayerAudioFocusManager.getLiveData(PlayerAudioFocusManager.PlayerAudioGroup.PURPLEDOT)

    /**
     * Raw listing name from the caller; only `listingType`, resolved from it by
     * `initializingListingType`, decides which use case `fetchData` calls.
     */
    var listingTypeString = "recommend"
    var listingType: ListingType = ListingType.Recommend

    private val _isDataLoading = MutableLiveData<Boolean>()
    val isDataLoading: LiveData<Boolean>
        get() = _isDataLoading

    private val _isErrorShowing = MutableLiveData<Boolean>()
    val isErrorShowing: LiveData<Boolean>
        get() = _isErrorShowing

    private val _contentPagingResponse = MutableLiveData<PPDPlayerPagingEntity>()
    val contentPagingResponse: LiveData<PPDPlayerPagingEntity>
        get() = _contentPagingResponse

    /**
     * Grows only through `addAll` in `handleResponse`; `syncData` reads it by position and
     * `shouldFetchMoreData` uses its size.
     */
    val contentList: MutableList<PPDContentDetailEntity?> = mutableListOf()

    var preLoadData = listOf<PPDContentDetailEntity>()

    /**
     * 리스팅 타입별 초기화
     */
    fun initializingListingType() {
        when (listingTypeString) {
            ListingType.Recommend.type -> {
                listingType = ListingType.Recommend
            }

            ListingType.Account.type -> {
                // The account listing needs both ids, so "account" with an empty `contentsKey`
                // falls back to the recommend listing.
                listingType = if (accountId.isNullOrEmpty() || contentsKey.isNullOrEmpty()) {
                    ListingType.Recommend
                } else {
                    ListingType.Account
                }
            }


            ListingType.Saved.type -> {
                // The saved listing needs only `contentsKey`; without it the recommend listing is
                // used, as for any unknown name.
                listingType = if (contentsKey.isNullOrEmpty()) {
                    ListingType.Recommend
                } else {
                    ListingType.Saved
                }
            }

            else -> {
                listingType = ListingType.Recommend
            }
        }
    }

    /**
     * 해당 아이템이 랜딩 된 컨텐츠인지 확인
     */
    override fun isLandingMediaContents(contentPosition: Int, innerPosition: Int): Boolean {
        // Both indexes must match, so the landing page with a different inner media index is not
        // the landing item.
        return ((contentPosition == startPageIndex) && (innerPosition == startMediaIndex))
    }

    /**
     * 해당 아이템 인덱스 값으로 보여지는 아이템에 대한 정보 업데이트
     */
    fun syncData(position: Int, callback: (String?, String?, String?) -> Unit) {
        // Out-of-range positions are ignored and the callback is not called; a null entry at a
        // valid position sets all three fields to null and still calls it.
        if (position in contentList.indices) {
            contentId = contentList[position]?.contsId
            contentsKey = contentList[position]?.key
            platformType = contentList[position]?.platformType
            callback.invoke(contentId, contentsKey, platformType)
        }
    }

    /**
     * 데이터 로딩 상태에 따른 로딩뷰 상태 처리
     */
    private fun handleResponse(
        result: ApiResult<*>,
        initialCallBack: ((position: Int) -> Unit)? = null
    ) {
        when (result) {
            is ApiResult.Success<*> -> {
                // The success value of every listing use case is treated as a
                // `PPDPlayerPagingEntity`.
                val data = result.value as PPDPlayerPagingEntity
                if (pagingInfo == null) {
                    // 파라미터 값이 없을 경우 최초 실행
                    data.contsList?.let {
                        // On the first page only, the landing content is prepended: `contsInfo` A
                        // and `contsList` [B, C] give [A, B, C], and a null `contsInfo` is dropped
                        // by `listOfNotNull`.
                        data.contsList = listOfNotNull(data.contsInfo) + it
                    } ?: run {
                        data.contsList = listOfNotNull(data.contsInfo)
                    }
                }

                // 데이터 업데이트
                _contentPagingResponse.value = data
                contentList.addAll(data.contsList ?: mutableListOf())

                // 이외 정보 업데이트
                dataSource = data.dataSource
                recommendModel = data.recomModelId

                // 리스트 초기 만들어진 이후 콜백 실행
                if (pagingInfo == null) {
                    // Runs only for the first successful page, before `pagingInfo` is set below,
                    // and passes the landing page index.
                    initialCallBack?.invoke(startPageIndex)
                }

                // Always leaves `pagingInfo` non-null after a success; a response without
                // `pageInfo` is replaced by `PPDPageInfoEntity(false)`, so later requests are no
                // longer initial.
                pagingInfo = data.pageInfo ?: PPDPageInfoEntity(false)
            }

            is ApiResult.Failure -> {
                // A failure leaves `pagingInfo` unchanged, so retrying after a failed first page
                // still sends an initial request.
                _isErrorShowing.value = true
                OShoppingLog.DEBUG_LOG(TAG, "Error: ${result.error}")
            }
        }

        // Cleared for success and failure alike; this releases the duplicate-request guard in
        // `fetchData`.
        _isDataLoading.value = false
    }

    private fun shouldFetchMoreData(currentPosition: Int): Boolean {
        // When `pagingInfo` is null, `hasNext == false` is not true, so the size threshold alone
        // decides.
        return if (pagingInfo?.hasNext == false) {
            OShoppingLog.DEBUG_LOG(TAG, 
                "Player : No more data to load"
            )
            false
        } else {
            (contentList.size - PAGE_THRESHOLD <= currentPosition)
        }
    }

    /**
     * 스크롤 포지션 값 체크하여 데이터 요청
     */
    fun loadMoreDataIfNeeded(currentPosition: Int) {
        // Scroll entry point; requests are still subject to the `hasNext` and in-flight checks in
        // `fetchData`.
        if (shouldFetchMoreData(currentPosition = currentPosition)) { fetchData() }
    }

    /**
     * 해당 화면에 대한 데이터 요청
     */
    fun fetchData(initResponsedCallBack: ((position: Int) -> Unit)? = null) {
        // hasNext가 false인 경우 다음 페이지 없음으로 판별하여 리턴
        if (pagingInfo?.hasNext == false) {
            OShoppingLog.DEBUG_LOG(TAG, "Player : No more data to load")
            return
        }

        // The first request pages from the landing `contentsKey`, and every later one from the
        // server-provided `nextKey`.
        val isInit = pagingInfo == null
        val param = PPDPlayerListParam(
            userAgent = AppUtil.getUserAgent(),
            isInit = isInit,
            key = if (isInit) contentsKey else pagingInfo?.nextKey,
            accountId = accountId,
            contentId = contentId,
            platformType = platformType,
            isEmployee = isEmployee,
            employeeDiscountRate = employeeDiscountRate,
            requiredList = requiredList,
            isRecommend = isRecommend
        )

        // 중복 요청 방지 처리
        if(_isDataLoading.value == true) { return }


        // The loading flag is set at the start of the coroutine and cleared by `handleResponse`,
        // which the use case callback reaches on either result.
        viewModelScope.launch {
            _isErrorShowing.value = false
            _isDataLoading.value = true

            // The listing type is read when the coroutine runs, so it should be resolved by
            // `initializingListingType` before the first fetch.
            when (listingType) {
                ListingType.Account -> {
                    getAccountContentListUseCase.invoke(
                        param = param
                    ) {
                        // Listening Api Request Result
                        handleResponse(it, initResponsedCallBack)
                    }
                }

                ListingType.Recommend -> {
                    getRecommendListUseCase.invoke(
                        param = param
                    ) {
                        // Listening Api Request Result
                        handleResponse(it, initResponsedCallBack)
                    }
                }

                ListingType.Saved -> {
                    getSavedContentsListUseCase.invoke(
                        param = param
                    ) {
                        // Listening Api Request Result
                        handleResponse(it, initResponsedCallBack)
                    }
                }
            }
        }

        OShoppingLog.DEBUG_LOG(TAG, "Player : fetchData() called")
    }

    /**
     * 플레이어에서 좋아요 기능 실행
     */
    fun fetchLikePlayer(contentId: String?, platformType: String?, result: (Long) -> (Unit)) {
        viewModelScope.launch {
            val param = PPDPlayerLikeParam(
                userAgent = AppUtil.getUserAgent(),
                contentId = contentId.orEmpty(),
                platformType = platformType.orEmpty()
            )

            likePlayerUseCase.invoke(
                param = param
            ) {
                when (it) {
                    is ApiResult.Success<*> -> {
                        // A success value is passed on as a Long and a failure is reported as -1,
                        // so callers must treat -1 as the error case.
                        result(it.value as Long)
                    }
                    is ApiResult.Failure -> {
                        result(-1)
                    }
                }
            }
        }
    }

    /**
     * 현재 콘텐츠에 대한 필요한 추가 데이터 요청
     */
    fun getProductList(
        contentId: String?,
        platformType: String?,
        resultCallback: (List<ItemInfoEntity>?) -> (Unit)
    ) {

        viewModelScope.launch {
            // Employee status and discount rate are sent with the request so related item data can
            // reflect them; null ids become empty strings.
            val param = PPDRelatedItemListParam(
                userAgent = AppUtil.getUserAgent(),
                contentId = contentId.orEmpty(),
                platformType = platformType.orEmpty(),
                isEmployee = isEmployee,
                employeeDiscountRate = employeeDiscountRate
            )

            getRelatedItemUseCase.invoke(
                param = param
            ) {
                when (it) {
                    is ApiResult.Success<*> -> {
                        // The success value is passed through as a nullable list, so callers may
                        // receive null on success as well as on failure.
                        @Suppress("UNCHECKED_CAST")
                        resultCallback(it.value as List<ItemInfoEntity>?)
                    }
                    is ApiResult.Failure -> {
                        // Failure is reported only as null; no error LiveData is touched by this
                        // call.
                        resultCallback(null)
                    }
                }
            }
        }
    }

    /**
     * [PPDPlayerSharedDataProvider] Implements functions
     */

    override val muteLiveData get() = isMute

    /**
     * Return the landing indexes that callers set before loading.
     */
    override fun getStartPageIndexData() = startPageIndex
    override fun getStartMediaIndexData() = startMediaIndex

    /**
     * Returns the string stored in `playingTimeInMilliSecond`, which starts as "0" until a caller
     * sets it.
     */
    override fun getPlayingTimeStringInMilliSecond(): String = playingTimeInMilliSecond

}
