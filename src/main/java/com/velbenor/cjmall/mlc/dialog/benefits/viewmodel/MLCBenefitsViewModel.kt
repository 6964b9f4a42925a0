/*
 * Loads the benefit list and exposes it to data binding as observable fields, together with flags
 * for the progress view and the retry view. requestBenefitList runs the request on the IO
 * scheduler and handles the result on the main thread. It then either fills benefitList or
 * switches to the retry view.
 */
package com.velbenor.cjmall.mlc.dialog.benefits.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.mlc.model.MobileLiveBenefitModel
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

class MLCBenefitsViewModel(private val apiService: Observable<Response<MobileLiveBenefitModel>>) {

    val benefitList: ObservableArrayList<MobileLiveBenefitModel.BenefitInfo> = ObservableArrayList()

    val isShowingProgressView = ObservableBoolean().apply {
        this.set(false)
    }
    val isShowingRefreshView = ObservableBoolean().apply {
        this.set(false)
    }


    private fun setBenefitList(list: List<MobileLiveBenefitModel.BenefitInfo>?) {
        // The list is cleared first, so a null result leaves it empty rather than stale.
        benefitList.clear()
        list?.let { origin ->
            origin.forEach { item ->
                benefitList.add(item)
            }
        }
    }

    private fun showProgressView(isShow: Boolean) {
        // Showing one view hides the other. For example, progress is turned on, and on success
        // showProgressView(false) leaves both flags false, so the list is shown.
        if (isShow) isShowingRefreshView.set(false)
        isShowingProgressView.set(isShow)
    }

    private fun showRefreshView(isShow: Boolean) {
        if (isShow) isShowingProgressView.set(false)
        isShowingRefreshView.set(isShow)
    }

    fun requestBenefitList() {
        showProgressView(true)

        apiService
                .subscribeOn(Schedulers.io())
                .onErrorReturn {
                    // An upstream error turns on the retry view here, then null is emitted to the
                    // subscriber.
                    showRefreshView(true)
                    null
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
            val manager = ApiRequestManager()
            // An HTTP-level or API-level failure stops here with the retry view and leaves the
            // previous list in place.
            if (!manager.isRequestSuccess(response)) {
                showRefreshView(true)
                return@subscribe
            }

            val body = response.body()
            if (!manager.isApiRequestSuccess(body)) {
                showRefreshView(true)
                return@subscribe
            }

            setBenefitList(body?.result)

            showProgressView(false)
        }, {
            showRefreshView(true)
        })
    }
}
