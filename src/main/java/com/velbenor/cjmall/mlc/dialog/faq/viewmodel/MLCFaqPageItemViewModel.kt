/*
 * Loads one FAQ page from a single request observable into faqList. It exposes two
 * ObservableBooleans for the loading and retry states. requestFaqList turns progress on,
 * subscribes on the io scheduler and handles the result on the main thread. On success it fills
 * the list and hides progress; on any failure it shows refresh. The two setters keep progress and
 * refresh from both being shown.
 */
package com.velbenor.cjmall.mlc.dialog.faq.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.mlc.model.MLCFAQModel

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers

import rx.Observable
import rx.schedulers.Schedulers

class MLCFaqPageItemViewModel(private val apiService: Observable<Response<MLCFAQModel>>) {

    /**
     * Both flags start false. Setting one of them to true clears the other.
     */
    private var progressVisibility = ObservableBoolean() //로딩중 표시 유무
    private var refreshVisibility = ObservableBoolean() //refresh 버튼 유무

    /**
     * FAQ List Page
     */
    val faqList = ObservableArrayList<MLCFAQModel.FAQItem>()

    init {
        progressVisibility.set(false)
        refreshVisibility.set(false)
    }

    fun isVisibleProgress(): ObservableBoolean = progressVisibility

    /**
     * Refresh visible
     */
    fun isVisibleRefresh(): ObservableBoolean = refreshVisibility

    /**
     * FAQ 요청.
     */
    fun requestFaqList() {
        setVisibleProgress(true)
        // Each call subscribes to the same observable again, and the subscription is not kept.
        apiService
            .subscribeOn(Schedulers.io())
            .onErrorReturn {
                // A failed request shows refresh and then emits null instead of an error, so the
                // error callback below only sees errors raised after this step.
                setVisibleRefresh(true)
                null
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body ->
                val manager = ApiRequestManager()
                // First the HTTP response is checked, then the API result in its body. If either
                // check fails, refresh is shown and faqList keeps its previous items.
                if (manager.isRequestSuccess(body)) {
                    val response = body.body()
                    if (manager.isApiRequestSuccess(response)) {
                        setQnAItemList(response?.result)
                        // Progress is hidden here only on success. On the failure paths,
                        // setVisibleRefresh hides it.
                        setVisibleProgress(false)
                    } else {
                        setVisibleRefresh(true)
                    }
                } else {
                    setVisibleRefresh(true)
                }
            }, {
                setVisibleRefresh(true)
            })
    }

    /**
     * FAQ Item List
     * @param list
     */
    private fun setQnAItemList(list: List<MLCFAQModel.FAQItem>?) {
        // Replaces the list instead of appending to it. A null result leaves the list empty.
        faqList.clear()

        list?.forEach {
            faqList.add(it)
        }
    }

    /**
     * 로딩중 상태 업데이트
     * @param visible
     */
    private fun setVisibleProgress(visible: Boolean) {
        // For example, requestFaqList calls this with true, which clears refresh and then shows
        // progress. Calling it with false hides progress and leaves refresh unchanged.
        if (visible) {
            refreshVisibility.set(false)
        }
        progressVisibility.set(visible)
    }

    /**
     * Refresh 상태 업데이트
     * @param visible
     */
    private fun setVisibleRefresh(visible: Boolean) {
        if(visible) {
            progressVisibility.set(false)
        }
        refreshVisibility.set(visible)
    }


}
