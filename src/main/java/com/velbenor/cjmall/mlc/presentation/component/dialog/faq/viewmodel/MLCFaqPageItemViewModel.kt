/*
 * Loads one FAQ tab's entries from an injected request and exposes them, with progress and retry
 * flags, as observable fields for data binding. requestFaqList subscribes on an IO thread and
 * fills faqList on success. Any failure shows the refresh state instead, and an empty or missing
 * result asks the listener to remove this tab. updateFaqList sends an update with an entry's keys.
 * When the server answers with result true, it publishes that entry's position through
 * surveyViewVisibleProgress.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel

import android.annotation.SuppressLint

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.MLCFAQViewAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.model.MLCFAQModel
import com.google.gson.Gson

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers

import rx.Observable
import rx.schedulers.Schedulers

class MLCFaqPageItemViewModel(private val apiService: Observable<Response<MLCFAQModel>>, private val apiType : MLCFAQViewAdapter.FAQType, private val bdCd: String? = null, private val listener : MLCFAQViewAdapter.NoDataListener){
    val faqList = ObservableArrayList<MLCFAQModel.FAQItem>()
    val isVisibleProgress = ObservableBoolean()
    val isVisibleRefresh = ObservableBoolean()
    /**
     * -1 means no position has been published yet. It becomes a list position only after a
     * successful update.
     */
    val surveyViewVisibleProgress = ObservableInt(-1)

    init {
        setVisibleProgress(false)
        setVisibleRefresh(false)
    }


    private fun setQnAItemList(data: List<MLCFAQModel.FAQItem>?) {
        faqList.clear()
        // takeUnless turns an empty list into null, so both null and empty data reach the
        // removeFaqTab branch. faqList has already been cleared in either case.
        data?.takeUnless { it.isEmpty() }.let {
            it?.forEach { item -> faqList.add(item) } ?: listener.removeFaqTab(apiType)
        }
    }

    /**
     * Progress and refresh are mutually exclusive: turning one on first turns the other off.
     */
    private fun setVisibleProgress(visibility : Boolean) {
        if (visibility) { setVisibleRefresh(false) }
        this.isVisibleProgress.set(visibility)
    }

    private fun setVisibleRefresh(visibility : Boolean) {
        if (visibility) { setVisibleProgress(false) }
        this.isVisibleRefresh.set(visibility)
    }

    fun removeSurVeyView(position : Int) {
        this.surveyViewVisibleProgress.set(position)
    }

    fun requestFaqList() {
        setVisibleProgress(true)
        this.apiService
                .subscribeOn(Schedulers.io())
                .onErrorReturn {
                    setVisibleRefresh(true)
                    null
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val apiRequestManager = ApiRequestManager()

                    // There are two checks: first the HTTP-level success of the response, then the
                    // API-level status in the body. If either check fails, the refresh state is
                    // shown.
                    if (!apiRequestManager.isRequestSuccess(response)) {
                        setVisibleRefresh(true)
                        return@subscribe
                    }
                    val body = response.body()

                    if (!apiRequestManager.isApiRequestSuccess(body)) {
                        setVisibleRefresh(true)
                        return@subscribe
                    }

                    setQnAItemList(body?.result)
                    setVisibleProgress(false)

                }, {
                    setVisibleRefresh(true)
                })
    }
    
    @SuppressLint("CheckResult")
    fun updateFaqList(sk: String?, surveyType: String?, custNo: String, position: Int) {
        // A new request is built on each call and its subscription is not kept, which is why the
        // CheckResult lint is suppressed.
        ApiListService.api(UrlHostConstants.getMLCChattingHost())
                .updateMLCQnAList(object : HashMap<String, Any?>() {
                    init {
                        put("sk", sk)
                        put("surveyType", surveyType)
                        put("custNo", custNo)
                        put("bdCd", bdCd)
                    }
                })
                .subscribeOn(Schedulers.io())
                .onErrorReturn { null }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val apiRequestManager = ApiRequestManager()

                    if (!apiRequestManager.isRequestSuccess(response)) {
                        return@subscribe
                    }

                    val body = apiRequestManager.getResponseString(response.body())
                    // The body is reparsed as a generic map so that only the result key is read. A
                    // missing or non-Boolean result counts as failure and leaves the survey view
                    // as it is.
                    val map = Gson().fromJson(body.toString(), Map::class.java)

                    val bool : Boolean? = when(val result = map["result"]){
                        is Boolean -> result
                        else -> null
                    }

                    if(bool == true) { removeSurVeyView(position) }

                }) {

                }
    }
}
