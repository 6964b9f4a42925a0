/*
 * Fetches the today-special items over Retrofit with RxJava and publishes the outcome through
 * three LiveData streams: the item list, a failure flag and an in-progress flag. requestAPI,
 * called through the refresh interface, and requestTodaySpecialAPI start the same request. The
 * subscriber marks the request as in progress when it starts, then either posts the items and
 * clears both flags, or posts failure and clears progress. Every update uses postValue, so it
 * works from any thread.
 */
package com.velbenor.cjmall.liveshowtab.todayspecial.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowRefreshInterface
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialAPIModel
import com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialModel
import com.velbenor.common.util.OShoppingLog

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers

import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * Repository
 */
class LiveShowTodaySpecialRepository: LiveShowRefreshInterface {

    /**
     * Private mutable sources; only the read-only LiveData views are exposed, so observers cannot
     * post values.
     */
    private val _dataList = MutableLiveData<Event<List<LiveShowTodaySpecialModel.Item>>>()
    val dataList: LiveData<Event<List<LiveShowTodaySpecialModel.Item>>> = _dataList

    private val _serverCommunicationFailed = MutableLiveData<Boolean>()
    val serverCommunicationFailed: LiveData<Boolean> = _serverCommunicationFailed

    private val _serverCommunicating = MutableLiveData<Boolean>()
    val serverCommunicating: LiveData<Boolean> = _serverCommunicating

    // 데이터 채원주기
    private fun setData(data: LiveShowTodaySpecialModel.TodaySpecialInfo) {
        // Posts the server's item list as is inside a new Event, with no copying or filtering.
        _dataList.postValue(Event(data.itemList))
    }

    // 오늘의 특가 API 요청
    override fun requestAPI(params: List<Any>?) {
        requestTodaySpecialAPI()
    }

    // 오늘의 특가 API 요청
    fun requestTodaySpecialAPI() {
        // The network call runs on the io scheduler; observeOn moves the subscriber callbacks to
        // the main thread.
        ApiListService.api(UrlHostConstants.getDisplayHost())
            .getTodaySpecialItems("", "")
            .onErrorReturn { _: Throwable ->
                _serverCommunicationFailed.postValue(true)
                _serverCommunicating.postValue(false)
                // Upstream errors set the flags here and are turned into a null emission, which
                // onNext then receives.
                null
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Subscriber<Response<LiveShowTodaySpecialAPIModel>>() {
                override fun onStart() {
                    super.onStart()

                    // onStart runs before any emission, so progress is true before a result or
                    // failure is posted.
                    _serverCommunicating.postValue(true)
                }

                override fun onCompleted() {
                    OShoppingLog.DEBUG_LOG(TAG, "[requestTodaySpecialAPI] onComplete")
                }

                override fun onError(e: Throwable?) {
                    OShoppingLog.e(TAG, "[requestTodaySpecialAPI] onError", e)

                    _serverCommunicationFailed.postValue(true)
                    _serverCommunicating.postValue(false)
                }

                override fun onNext(response: Response<LiveShowTodaySpecialAPIModel>?) {
                    OShoppingLog.DEBUG_LOG(TAG, "[requestTodaySpecialAPI] onNext")

                    try {
                        val apiRequestManager = ApiRequestManager()

                        OShoppingLog.DEBUG_LOG(TAG, "[requestTodaySpecialAPI] onNext ${apiRequestManager.isRequestSuccess(response)}")

                        // An unsuccessful response posts failure and returns early, so dataList
                        // keeps its previous value.
                        if (!apiRequestManager.isRequestSuccess(response)) {
                            _serverCommunicationFailed.postValue(true)
                            _serverCommunicating.postValue(false)
                            return
                        }

                        OShoppingLog.DEBUG_LOG(TAG, "[requestTodaySpecialAPI] onNext ${response?.body()}")

                        // 데이터 세팅
                        response?.body()?.let { model ->
                            model.result?.let { result ->
                                result.todaySpecInfo?.let { specialInfo ->
                                    setData(specialInfo)
                                }
                            }
                        }

                        // Both flags are cleared even when the body, result or todaySpecInfo is
                        // null; in that case nothing is posted to dataList.
                        _serverCommunicationFailed.postValue(false)
                        _serverCommunicating.postValue(false)
                    } catch (t: Throwable) {
                        // Anything thrown inside onNext is only logged here; no flag is posted in
                        // this branch.
                        OShoppingLog.e(TAG, "[requestTodaySpecialAPI] throw", t)
                    }
                }
            })
    }

    companion object {
        private val TAG = LiveShowTodaySpecialRepository::class.java.simpleName
    }
}
