/*
 * Sends a like request for a shorts item and loads its related product list, reporting the list's
 * results back to FeedShortsViewModel. Both requests run on the io scheduler and deliver on the
 * main thread. The list request follows a fixed path: context and network checks, a guard against
 * a second request, a Loading state, the call, then Error, or Done plus the filtered list.
 */
package com.velbenor.cjmall.media.feed.shorts

import android.annotation.SuppressLint
import android.content.Context
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.media.feed.shorts.data.FeedShortsModel
import com.velbenor.common.util.NetworkCommonUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The view model may be null; each state update is then skipped, while requests still run.
 */
class FeedShortsRepository(val shortsViewModel: FeedShortsViewModel?) {
    /**
     * Set before the list request and cleared on every outcome; it covers the gap before a posted
     * Loading state becomes readable.
     */
    private var isRelatedProductListLoading = false

    /**
     * 피드 쇼츠 좋아요
     * param shortsId 쇼츠 ID
     */
    @SuppressLint("CheckResult")
    fun addFeedShortsLike(shortsId: String?) {
        // A null or empty id sends nothing.
        if(shortsId.isNullOrEmpty()) return

        // The result is not used: both callbacks are empty, so neither success nor failure has any
        // effect.
        ApiListService
            .api(UrlHostConstants.getDisplayHost())
            .addFeedShortsLike(shortsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                },
                {
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getFeedRelatedProductList(context: Context?, itemCd: String?, isEmployee: Boolean) {
        context?:return

        // 네트워크가 연결되어 있는지 확인한다.
        if (!NetworkCommonUtils.isMobileNetworkConnected(context)) {
            shortsViewModel?.setRelatedProductListViewState(FeedShortsViewModel.AsyncViewState.Error)
            return
        }

        // A request is not started again while one is in flight or the state reads Loading.
        if (isRelatedProductListLoading || shortsViewModel?.getCurrentRelatedProductListViewState() == FeedShortsViewModel.AsyncViewState.Loading) return

        // The flag is set first because Loading is posted, and
        // getCurrentRelatedProductListViewState can still return the old state until the main
        // thread applies it.
        isRelatedProductListLoading = true
        shortsViewModel?.setRelatedProductListViewState(FeedShortsViewModel.AsyncViewState.Loading)

        val serverStatus = DebugUtil.getServerStatus(context)

        // onErrorReturn turns a request error into a null item, so it reaches the first callback
        // rather than the error callback.
        ApiListService
            .api(com.velbenor.cjmall.data.constants.UrlHostConstants.getDisplayHost(serverStatus))
            .getFeedRelatedProductList(itemCd, isEmployee, LoginSharedPreference.getEmployeeDiscountRate(context))
            .onErrorReturn { null }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    try {
                        val requestManager = ApiRequestManager()

                        // 요청 실패인 경우
                        if (!requestManager.isRequestSuccess(response)) {
                            shortsViewModel?.setRelatedProductListViewState(FeedShortsViewModel.AsyncViewState.Error)
                            return@subscribe
                        }

                        val resultDTO = response.body() as FeedShortsModel.RelatedProductListDTO?

                        if (resultDTO == null || !requestManager.isApiRequestSuccess(resultDTO)) {
                            shortsViewModel?.setRelatedProductListViewState(FeedShortsViewModel.AsyncViewState.Error)
                            return@subscribe
                        }

                        // Done is posted before the list, so state observers see it first. A null
                        // result or item list posts a null list, and only items passing isValid
                        // are kept.
                        shortsViewModel?.setRelatedProductListViewState(FeedShortsViewModel.AsyncViewState.Done)

                        shortsViewModel?.setFeedRelatedProductList(resultDTO.result
                            ?.itemInfoList
                            ?.filter { it.isValid() })
                    } catch (e: Exception) {
                        shortsViewModel?.setRelatedProductListViewState(FeedShortsViewModel.AsyncViewState.Error)
                    } finally {
                        // finally also runs for the return@subscribe exits above, so the flag is
                        // cleared on each path through this callback.
                        isRelatedProductListLoading = false
                    }
                },
                {
                    // Errors that still reach this callback clear the flag too; otherwise later
                    // list requests would stay blocked.
                    isRelatedProductListLoading = false
                    shortsViewModel?.setRelatedProductListViewState(FeedShortsViewModel.AsyncViewState.Error)
                }
            )
    }
}
