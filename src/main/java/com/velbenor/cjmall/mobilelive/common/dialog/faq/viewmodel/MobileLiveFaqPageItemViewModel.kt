/*
 * Loads one FAQ list and exposes it for data binding, together with two visibility flags.
 * requestFaqList shows the progress flag, runs the request on an io thread and handles the answer
 * on the main thread. A failed HTTP response, a failed API result or an error switches to the
 * refresh flag, while success fills faqList and hides progress. setVisibleProgress and
 * setVisibleRefresh keep the two flags from both being true at once.
 */
package com.velbenor.cjmall.mobilelive.common.dialog.faq.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.mobilelive.common.model.MobileLiveFAQModel

import retrofit2.Response

import rx.Observable
import rx.Subscription

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * mobile live FAQ item list data를 가진 ViewModel
 */
class MobileLiveFaqPageItemViewModel(
    private val apiService: Observable<Response<MobileLiveFAQModel>>
) {

    val faqList: ObservableArrayList<MobileLiveFAQModel.FAQItem> = ObservableArrayList<MobileLiveFAQModel.FAQItem>()

    private var progressVisibility: ObservableBoolean = ObservableBoolean()
    private var refreshVisibility: ObservableBoolean = ObservableBoolean()

    private var faqSubscription: Subscription? = null

    init {
        progressVisibility.set(false)
        refreshVisibility.set(false)
    }

    fun isVisibleProgress(): ObservableBoolean {
        return progressVisibility
    }

    fun isVisibleRefresh(): ObservableBoolean {
        return refreshVisibility
    }

    /**
     * A null list leaves faqList empty rather than keeping the old items.
     */
    private fun setQnAItemList(list: List<MobileLiveFAQModel.FAQItem>?) {
        faqList.clear()

        list?.let {
            list.forEach { item ->
                faqList.add(item)
            }
        }
    }

    private fun setVisibleProgress(isShowing: Boolean) {
        if(isShowing) {
            refreshVisibility.set(false)
        }
        progressVisibility.set(isShowing)
    }

    private fun setVisibleRefresh(isShowing: Boolean) {
        if(isShowing) {
            progressVisibility.set(false)
        }
        refreshVisibility.set(isShowing)
    }


    fun requestFaqList() {
        setVisibleProgress(true)

        // Cancelling the previous subscription keeps an older answer from overwriting the list or
        // flags of a newer request.
        faqSubscription?.unsubscribe()
        faqSubscription = apiService.subscribeOn(Schedulers.io())
            .onErrorReturn {
                setVisibleRefresh(true)
                return@onErrorReturn null
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<MobileLiveFAQModel> ->
                val apIRequestManager = ApiRequestManager()

                // API 응답 값 검증
                if (!apIRequestManager.isRequestSuccess(response)) {
                    setVisibleRefresh(true)
                    return@subscribe
                }

                // API 결과 값 검증
                val result = response.body()

                if(!apIRequestManager.isApiRequestSuccess(result)) {
                    setVisibleRefresh(true)
                    return@subscribe
                }

                // result may be null here, and then the list is cleared. refresh stays false
                // because the progress call at the start reset it.
                setQnAItemList(result?.result)

                setVisibleProgress(false)
            }, {
                setVisibleRefresh(true)
            })
    }
}
