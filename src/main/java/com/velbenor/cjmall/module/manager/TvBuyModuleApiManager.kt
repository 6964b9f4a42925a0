/*
 * Requests the TV-buy module refresh from the display host and reports the result through
 * OnRequestBroadcast. refreshApi builds the query from stored login values, plus an optional start
 * time and broadcast type. It runs the call on the IO scheduler and invokes the listener on the
 * Android main thread.
 */
package com.velbenor.cjmall.module.manager

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.model.tv.TvBuyRefreshModel
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TvBuyModuleApiManager {

    fun refreshApi(broadType: String? = null, strTime: String? = null, listener: OnRequestBroadcast?) {

        val params = HashMap<String, Any>()
        // The staff flag is sent as Boolean text, "true" or "false".
        val isCJEmpYn = LoginSharedPreference.isStaff(CJmallApplication.getInstance()).toString()
        params["cjEmpYn"] = isCJEmpYn
        val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.getInstance())
        params["employeeDiscountRate"] = employeeDiscountRate

        // A null or empty value leaves bdStrDtm or broadType out of the query instead of sending a
        // blank.
        if(!strTime.isNullOrEmpty()) {
            params["bdStrDtm"] = strTime
        }

        if(!broadType.isNullOrEmpty()) {
            // plus_iptv is requested as plus
            if(broadType == "plus_iptv") {
                params["broadType"] = "plus"
            } else {
                params["broadType"] = broadType
            }
        }

        ApiListService.api(UrlHostConstants.getDisplayHost())
                .tvBuyModuleRefresh(params)
                .asObservable()
                .onErrorReturn {
                    // Errors are turned into a null response, so network failures reach onFailed
                    // through the null check below rather than through the error handler.
                    null
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    ApiRequestManager().apply {
                        // onSuccess needs a non-null response, transport-level success, API-level
                        // success on the body and a non-null result; any other outcome calls
                        // onFailed.
                        if (response != null && isRequestSuccess(response)) {
                            val model = response.body()
                            if (isApiRequestSuccess(model) && model?.result != null) {
                                listener?.onSuccess(model)
                            } else {
                                listener?.onFailed()
                            }
                        } else {
                            listener?.onFailed()
                        }
                    }
                }, {
                    listener?.onFailed()
                })

    }

    interface OnRequestBroadcast{
        fun onSuccess(response: TvBuyRefreshModel)
        fun onFailed()
    }
}
