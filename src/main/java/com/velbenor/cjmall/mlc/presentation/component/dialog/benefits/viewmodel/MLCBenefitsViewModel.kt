/*
 * View model for the benefit status dialog, exposing observable fields for data binding.
 * requestBenefitList runs the injected request on the IO scheduler and delivers its result on the
 * main thread. It puts the loaded benefit info into benefitInfo or switches to the refresh view.
 * The progress and refresh flags never end up both true after a call, because turning one on turns
 * the other off.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel
import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel.BenefitInfo

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers

import rx.Observable
import rx.schedulers.Schedulers

/**
 * 혜택현황 뷰 모델
 */
class MLCBenefitsViewModel(
    private val apiService: Observable<Response<MLCBenefitModel>>
) {

    /**
     * Holds the last successful result, and keeps it when a later request fails.
     */
    val benefitInfo: ObservableField<BenefitInfo> = ObservableField()
    val isShowingProgressView: ObservableBoolean = ObservableBoolean()
    val isShowingRefreshView: ObservableBoolean = ObservableBoolean()

    init {
        isShowingProgressView.set(false)
        isShowingRefreshView.set(false)
    }

    private fun setBenefitList(benefitInfo: BenefitInfo) {
        this.benefitInfo.set(benefitInfo)
    }

    //region progress View methods

    private fun showProgressView(show: Boolean) {
        // Turning one flag on first turns the other off; calls with false do not recurse, so the
        // mutual calls always stop after one step.
        if (show) {
            showRefreshView(false)
        }
        isShowingProgressView.set(show)
    }

    private fun showRefreshView(show: Boolean) {
        if (show) {
            showProgressView(false)
        }
        isShowingRefreshView.set(show)
    }

    //endregion

    fun requestBenefitList() {
        // The progress view shows first, which also hides any refresh view left from an earlier
        // failure.
        showProgressView(true)

        // onErrorReturn shows the refresh view and turns an upstream error into a null item, so
        // the subscriber receives null and takes its null branch too.
        apiService
            .subscribeOn(Schedulers.io())
            .onErrorReturn { _ ->
                showRefreshView(true)
                null
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ data ->
                when (data?.takeIf { ApiRequestManager().isRequestSuccess(it) }?.body()?.result) {
                    null -> {
                        // showRefreshView(true) also clears the progress flag through
                        // showProgressView(false).
                        showRefreshView(true)
                    }
                    else -> {
                        setBenefitList(data!!.body()?.result!!)
                        showProgressView(false)
                    }
                }
            }, {
                // Catches errors thrown later in the chain, including inside the success handler.
                showRefreshView(true)
            })
    }

}
