/*
 * Loads one page of mobile live FAQ items from an injected request observable and exposes them as
 * a bindable list plus two bindable flags, one for a loading indicator and one for a retry view.
 * requestFaqList drives the flow: it shows progress, cancels any earlier subscription, runs the
 * request on an IO thread and handles the reply on the main thread. The private setters keep the
 * two flags mutually exclusive, so a successful load ends with only the list shown and each
 * failure branch ends with only the retry view.
 */
package com.velbenor.cjmall.mobilelive.dialog.faq.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.mobilelive.model.MobileLiveFAQModel
import retrofit2.Response
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/** *******************************************************
 * summary     : 모바일 라이브 FAQ 페이지 리스트 ViewModel
 */
class MobileLiveFaqPageItemViewModel constructor(private val apiService: Observable<Response<MobileLiveFAQModel>>) {
    private var progressVisibility: ObservableBoolean = ObservableBoolean()
    private var refreshVisibility: ObservableBoolean = ObservableBoolean()
    /**
     * Cleared and refilled in place on each successful load, so bound views see the change through
     * the list's own notifications.
     */
    val faqList: ObservableArrayList<MobileLiveFAQModel.FAQItem> = ObservableArrayList()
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
     * FAQ 아이템 추가
     */
    private fun setQnAItemList(list: List<MobileLiveFAQModel.FAQItem>?) {
        // Clearing first means a null result leaves the list empty rather than keeping the
        // previous page.
        faqList.clear()
        list?.let {
            for (item in list) {
                faqList.add(item)
            }
        }
    }

    /**
     * Progress Visibility 설정
     */
    private fun setVisibleProgress(visible: Boolean) {
        // Only the true case touches the other flag, so the two setters can call each other
        // without looping: setVisibleProgress(true) calls setVisibleRefresh(false), which just
        // clears the refresh flag.
        if (visible) {
            setVisibleRefresh(false)
        }
        progressVisibility.set(visible)
    }

    /**
     * Refresh View 의 Visibility 설정
     */
    private fun setVisibleRefresh(visible: Boolean) {
        if (visible) {
            setVisibleProgress(false)
        }
        refreshVisibility.set(visible)
    }

    /**
     * API 데이터 서버에 요청
     */
    fun requestFaqList() {
        setVisibleProgress(true)

        // Cancels an earlier request that may still be in flight, so its late reply cannot
        // overwrite the list or flags.
        faqSubscription?.unsubscribe()
        faqSubscription = apiService.subscribeOn(Schedulers.io())
                .onErrorReturn {
                    setVisibleRefresh(true)
                    null
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val manager = ApiRequestManager()

                    if (!manager.isRequestSuccess(response)) {
                        setVisibleRefresh(true)
                        return@subscribe
                    }

                    val responseModel: MobileLiveFAQModel? = response.body()

                    if (!manager.isApiRequestSuccess(responseModel)) {
                        setVisibleRefresh(true)
                        return@subscribe
                    }

                    setQnAItemList(responseModel?.result)
                    setVisibleProgress(false)
                }, {
                    setVisibleRefresh(true)
                })
    }

}
