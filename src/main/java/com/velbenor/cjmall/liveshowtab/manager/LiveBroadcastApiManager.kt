/*
 * Fetches the live show broadcast list from the MLC host and passes the outcome to a callback.
 * refreshApi builds the query map, runs the request on the io scheduler and handles the response
 * on the main thread. There, three checks run before onSuccess receives the result, and a failed
 * check calls onFailed. A null listener means outcomes are dropped.
 */
package com.velbenor.cjmall.liveshowtab.manager

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBroadcastListInfoModel
import com.velbenor.cjmall.login.LoginSharedPreference
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.HashMap

class LiveBroadcastApiManager {

    companion object {
        const val SVC_CODE = "CJON"
    }

    fun refreshApi(hasItem: Boolean, hasVod: Boolean, listener: OnRequestBroadcast?) {
        val liveBroadcastApi = ApiListService.api(UrlHostConstants.getMLCHost())
        val option = HashMap<String, Any>()
        // isEmp is sent as the string form of the staff flag, while hasItem and hasVod are sent as
        // Boolean values.
        option["isEmp"] = LoginSharedPreference.isStaff(CJmallApplication.getContext()).toString()
        option["hasItem"] = hasItem
        option["hasVod"] = hasVod
        option["svcCd"] = SVC_CODE
        liveBroadcastApi.liveShowList(option).onBackpressureDrop()
            .onErrorReturn { throwable ->
                throwable.printStackTrace()
                // An upstream error becomes a null response, so it reaches the success handler,
                // not the error handler below.
                null
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val manager = ApiRequestManager()
                // The checks run in order (HTTP response, API body, then result field), and the
                // first failure calls onFailed and returns.
                if (!manager.isRequestSuccess(response)) {
                    listener?.onFailed()
                    return@subscribe
                }

                val responseModel = response.body()

                if (!manager.isApiRequestSuccess(responseModel)) {
                    listener?.onFailed()
                    return@subscribe
                }

                if (responseModel?.result == null) {
                    listener?.onFailed()
                    return@subscribe
                }

                listener?.onSuccess(responseModel.result)

            }) { throwable ->
                throwable.printStackTrace()
                listener?.onFailed()
            }

    }

    /**
     * Both callbacks run on the main thread, because delivery is observed there.
     */
    interface OnRequestBroadcast {

        fun onSuccess(model: LiveShowBroadcastListInfoModel)

        fun onFailed()
    }

}
