/*
 * Requests the shorts feed on an Rx io thread and reports the outcome to a FeedViewModel on the
 * main thread. The view model supplies the next group sequence from its last result, and the
 * repository writes back through setDataLoading, handleFeedError, setShortsResult and
 * needToRefreshHome. Loading is set true before the call and cleared on every path that reaches
 * the response handlers.
 */
package com.velbenor.cjmall.media.feed.base

import android.content.Context
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.data.constants.UrlHostConstants
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.media.feed.base.FeedViewModel.FeedErrorViewType
import com.velbenor.common.util.NetworkCommonUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FeedRepository(
    val feedViewModel: FeedViewModel?
) {

    /**
     * Must be called on the main thread, because setDataLoading assigns the LiveData value
     * directly. When there is no connection, errorViewType is reported and the loading flag is
     * left untouched.
     */
    fun getFeedShortsList(
        context: Context?,
        isRecommend: Boolean,
        shortsId: String?,
        ctgId: String?,
        requiredList: String?,
        clickShortsId: String?,
        isEmployee: Boolean,
        errorViewType: FeedErrorViewType
    ) {
        // A null context returns without any callback, so observers get neither a loading change
        // nor an error.
        if (context == null) return
        if (!NetworkCommonUtils.isMobileNetworkConnected(context)) {
            feedViewModel?.handleFeedError(errorViewType)
            return
        }

        feedViewModel?.setDataLoading(true)

        // 이전 응답의 다음 그룹 순번이 없으면 requiredList 유무에 따라 기본값 사용
        val placementLocationCode = feedViewModel?.shortsResult?.value?.nextGroupSeq
            ?: if (requiredList.isNullOrEmpty()) "1"
            else "4"

        val host = UrlHostConstants.getDisplayHost(DebugUtil.getServerStatus(CJmallApplication.getInstance()))

        val call = ApiListService.api(host).getFeedShortsList(
            shortsId,
            isRecommend,
            ctgId,
            isEmployee,
            LoginSharedPreference.getEmployeeDiscountRate(context),
            requiredList,
            clickShortsId,
            placementLocationCode
        )

        // 에러 발생 시 null 응답으로 대체
        call.onErrorReturn {
            null
        }.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            {
                // Failures were turned into a null value, so they arrive here. The checks below or
                // the catch block then route them to handleError.
                try {
                    val requestManager = ApiRequestManager()
                    if (!requestManager.isRequestSuccess(it)) {
                        handleError(errorViewType)
                        return@subscribe
                    }
                    val dto = it.body()
                    if (dto == null || !requestManager.isApiRequestSuccess(dto)) {
                        handleError(errorViewType)
                        return@subscribe
                    }

                    // An empty or missing list sets needToRefreshHome before it is treated as an
                    // error.
                    if (CommonUtil.isNullOrZeroSizeForList(dto.result?.shortsList)) {
                        feedViewModel?.needToRefreshHome = true
                        handleError(errorViewType)
                        return@subscribe
                    }

                    // This runs before publishing, so collectors of shortsResult only see the
                    // result after this step. Loading is cleared only once the result has been
                    // set.
                    dto.result?.applyRecomModelIdToEntities()
                    feedViewModel?.setShortsResult(dto.result!!)

                    feedViewModel?.setDataLoading(false)

                } catch (e: Exception) {
                    handleError(errorViewType)
                }
            }, {
                handleError(errorViewType)
            }

        )
    }

    /**
     * The error is posted and LiveData delivers it later, while loading is cleared at once.
     * Observers therefore see loading false before the error arrives.
     */
    private fun handleError(errorViewType: FeedErrorViewType) {
        feedViewModel?.handleFeedError(errorViewType)
        feedViewModel?.setDataLoading(false)
    }
}
