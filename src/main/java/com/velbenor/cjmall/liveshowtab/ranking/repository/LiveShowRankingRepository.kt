/*
 * Fetches live-show ranking data for each category and publishes it through LiveData for
 * observers. requestRankingAPI first serves a cached model from rankingDataMap; otherwise it
 * subscribes to the API call on the IO scheduler and handles the callbacks on the main thread.
 * onStart sets communicatingApiServer, and each outcome clears it and sets isFailedApiRequest.
 * requestAPI empties the cache first, so only direct calls to requestRankingAPI can hit it.
 */
package com.velbenor.cjmall.liveshowtab.ranking.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowRefreshInterface
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingDetailModel
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingVODModel
import com.velbenor.common.util.OShoppingLog

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers

import rx.Subscriber
import rx.schedulers.Schedulers

class LiveShowRankingRepository: LiveShowRefreshInterface {
    companion object {
        private val TAG = LiveShowRankingRepository::class.java.simpleName
    }

    /**
     * Cache of response models, keyed by the category id used in the request. Only clear() empties
     * it.
     */
    private val rankingDataMap = HashMap<String, LiveShowRankingDetailModel>()

    /**
     * Every post wraps the model in a new Event, so the same cached model posted twice reaches
     * observers as two separate events.
     */
    private val _rankingData = MutableLiveData<Event<LiveShowRankingDetailModel>>()
    val rankingData: LiveData<Event<LiveShowRankingDetailModel>> = _rankingData

    private val _communicatingApiServer = MutableLiveData<Boolean>()
    val communicatingApiServer: LiveData<Boolean> = _communicatingApiServer

    private val _isFailedApiRequest = MutableLiveData<Boolean>()
    val isFailedApiRequest: LiveData<Boolean> = _isFailedApiRequest

    /**
     * Numbers the list in place: the item at position 0 gets index 1, and the third item gets 3. A
     * null vodList is stored and posted unchanged.
     */
    private fun addRankingDataMap(key: String, data: LiveShowRankingDetailModel) {
        // 맵에 추가하려는 데이터에 순서를 추가한다.
        data.vodList?.forEachIndexed { index: Int, item: LiveShowRankingVODModel ->
            item.index = index + 1
        }

        rankingDataMap[key] = data
        // postValue can be called from any thread, and LiveData delivers the value on the main
        // thread.
        _rankingData.postValue(Event(data))
    }

    private fun clear() {
        rankingDataMap.clear()
    }

    override fun requestAPI(params: List<Any>?) {
        clear()
        if (!params.isNullOrEmpty()) {
            // Only the first param is read. If it is not a String, the call returns without a
            // request, after the cache has already been cleared.
            val categoryId = params?.get(0) as? String ?: return
            requestRankingAPI(categoryId)
        }
    }

    fun requestRankingAPI(categoryId: String = "") {
        // A cache hit posts the stored model again and leaves the progress and failure flags
        // unchanged.
        if (rankingDataMap.containsKey(categoryId)) {
            rankingDataMap[categoryId]?.let {
                _rankingData.postValue(Event(it))
            }
            return
        }

        ApiListService.api(UrlHostConstants.getDisplayHost())
                .getLiveShowRanking(categoryId)
                .onErrorReturn {
                    _isFailedApiRequest.postValue(true)
                    _communicatingApiServer.postValue(false)
                    return@onErrorReturn null
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Response<LiveShowRankingDetailModel>?>() {
                    override fun onCompleted() {
                        OShoppingLog.DEBUG_LOG(TAG, "[requestRankingAPI] onComplete")
                    }

                    override fun onError(e: Throwable?) {
                        _isFailedApiRequest.postValue(true)
                        _communicatingApiServer.postValue(false)
                        OShoppingLog.e(TAG, "[requestRankingAPI] onError", e)
                    }

                    // Runs when the subscription starts, before any network work, to mark the
                    // request as in progress.
                    override fun onStart() {
                        _communicatingApiServer.postValue(true)
                    }

                    override fun onNext(response: Response<LiveShowRankingDetailModel>?) {
                        OShoppingLog.DEBUG_LOG(TAG, "[requestRankingAPI] onNext")
                        try {
                            val apiRequestManager = ApiRequestManager()
                            OShoppingLog.DEBUG_LOG(TAG, "[requestRankingAPI] onNext ${apiRequestManager.isRequestSuccess(response)}")
                            // A response that ApiRequestManager does not accept is reported as a
                            // failure, and nothing is cached.
                            if (!apiRequestManager.isRequestSuccess(response)) {
                                _communicatingApiServer.postValue(false)
                                _isFailedApiRequest.postValue(true)
                                return
                            }

                            OShoppingLog.DEBUG_LOG(TAG, "[requestRankingAPI] onNext ${response?.body()}")
                            // A successful response with a null body still clears both flags
                            // below, without caching or posting any data.
                            response?.body()?.let {
                                addRankingDataMap(categoryId, it)
                            }

                            _communicatingApiServer.postValue(false)
                            _isFailedApiRequest.postValue(false)
                        } catch (e: Throwable) {
                            OShoppingLog.e(TAG, "[requestRankingAPI] throw", e)
                        }
                    }
                })
    }
}
