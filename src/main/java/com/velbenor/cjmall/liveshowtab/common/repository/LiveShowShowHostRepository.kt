/*
 * Fetches the show host list from the server and publishes it as a map keyed by each host's shCd,
 * through the shared instance from getInstance. requestShowHostAPI runs the call on the io
 * scheduler and handles the result on the main thread, where setShowHostList builds a new map and
 * posts it. A failed request, an error or a response with no result or host list posts nothing, so
 * observers keep the last map.
 */
package com.velbenor.cjmall.liveshowtab.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowShowHostModel
import com.velbenor.cjmall.liveshowtab.common.model.ShowHostModel
import com.velbenor.common.util.OShoppingLog

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers

import rx.Subscriber
import rx.schedulers.Schedulers

class LiveShowShowHostRepository private constructor() {

    companion object {
        private val TAG = LiveShowShowHostRepository::class.java.simpleName

        private val instance = LiveShowShowHostRepository()
        fun getInstance() = instance
    }

    /**
     * Has no value until the first successful response, so observers must handle null.
     */
    private val _showHostMap = MutableLiveData<HashMap<String, ShowHostModel>>()
    val showHostMap: LiveData<HashMap<String, ShowHostModel>> = _showHostMap

    // 쇼호스트 리스트 설정
    private fun setShowHostList(showHostModel: LiveShowShowHostModel?) {
        OShoppingLog.DEBUG_LOG(TAG, "[setShowHostList] ${showHostModel?.result?.showHosts?.size}")

        // Each missing level of the response returns early without posting.
        if(showHostModel == null) return
        val showHostModel = showHostModel.result ?: return
        val showHostList = showHostModel.showHosts ?: return
        val showHostMap = HashMap<String, ShowHostModel>().apply { clear()  }

        showHostList.forEach {
            // Hosts without a shCd are left out; when two hosts share a shCd, the later one in the
            // list replaces the earlier.
            it.shCd?.let { shCd -> showHostMap[shCd] = it }
            OShoppingLog.DEBUG_LOG(TAG, "[setShowHostList] ${it.shNm}")
        }

        this._showHostMap.postValue(showHostMap)
    }

    // 쇼호스트 리스트 호출
    fun requestShowHostAPI() {
        OShoppingLog.DEBUG_LOG(TAG, "[requestShowHostList]")

        ApiListService.api(UrlHostConstants.getBaseHost()).getLiveShowShowHostList("Y", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<LiveShowShowHostModel>?>() {
                override fun onCompleted() {
                    OShoppingLog.DEBUG_LOG(TAG, "[requestShowHostList] onCompleted")
                }

                override fun onError(e: Throwable) {
                    OShoppingLog.e(TAG, "[requestShowHostList] onError", e)
                }

                override fun onNext(response: Response<LiveShowShowHostModel>?) {
                    OShoppingLog.DEBUG_LOG(TAG, "[requestShowHostList] onNext")

                    // Only the HTTP-level check gates the response here; the body is handed on as
                    // it is.
                    if (!ApiRequestManager().isRequestSuccess(response)) return
                    setShowHostList(response?.body())
                }
            })
    }

}
