/*
 * Pages a content list for a view-all dialog. requestFirstPage resets the state and fetches with
 * an empty token, requestNextPage reuses the token from the last response, and requestPage runs
 * the use case on the IO dispatcher. Each response is appended to the content items kept in
 * contentStore. Every change is posted to contentList as a fresh copy, ending with a "Loading",
 * "Retry" or "MoveLiveShow" marker string for the UI. nextTokenSet allows one request per token,
 * and a failure removes the token so it can be requested again.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.entity.MSRT05AContentListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.model.MSRT05AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.usecase.MSRT05AContentListUseCase
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.ApiResult
import java.util.Collections

class MSRT05AViewAllViewModel(
    msrt05AUseCase: MSRT05AContentListUseCase
) : ViewModel() {
    /**
     * Becomes null when a response has no next token; requestPage then returns at once, so paging
     * stops.
     */
    private var nextToken: String? = null
    /**
     * Holds content entities plus at most one trailing marker string. Each show method and setData
     * filters the markers out before adding its own.
     */
    private val contentStore: ArrayList<Any> = arrayListOf()
    private val _contentList: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    val contentList: LiveData<ArrayList<Any>> = _contentList
    var focusedCategoryId: String? = null
    var focusedCategoryName: String? = null
    var focusedCategoryIndex: Int = 0
    var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    var liveShowLandingUrl: String? = null
        private set
    /**
     * Tokens already requested. It is synchronized because entries are removed inside the use-case
     * callback, which may run on a different thread from the callers that add and check them.
     */
    private val nextTokenSet: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    private val msrt05AUseCase: MSRT05AContentListUseCase = msrt05AUseCase

    /**
     * 포커스된 카테고리 정보가 없는 경우에는 param을 만들지 않는다.
     */
    private fun createMSRT05AParam(nextToken: String?): MSRT05AParam? {
        val userAgent = AppUtil.getUserAgent()
        // Without a focused category no request is built. The coroutine then ends, leaving the
        // loading marker shown and the token recorded.
        if (focusedCategoryId == null || focusedCategoryName == null) return null
        val reqBody = hashMapOf(
            "contsId" to focusedCategoryId,
            "nextToken" to nextToken,
            "isEmployee" to LoginSharedPreference.isStaff(CJmallApplication.getInstance())
        )
        return MSRT05AParam(
            userAgent!!,
            MSRT05AViewAllDialog.tag,
            moduleBaseInfoEntity,
            focusedCategoryName!!,
            focusedCategoryId!!,
            focusedCategoryIndex,
            reqBody as HashMap<String, Any>
        )
    }

    /**
     * 다음 토큰이 없거나 이미 요청한 토큰이면 요청하지 않는다.
     */
    private fun requestPage(moduleBaseInfoEntity: ModuleBaseInfoEntity?, nextToken: String?) {
        nextToken ?: return
        // If requestNextPage is called twice with token "abc" before a response arrives, the
        // second call stops here.
        if (nextToken in nextTokenSet) return
        // The loading view is shown and the token recorded before launching. A call made before
        // the coroutine starts is therefore already rejected.
        showLoadingView()
        nextTokenSet.add(nextToken)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val param = createMSRT05AParam(nextToken) ?: return@withContext
                msrt05AUseCase.invoke(param) { result ->
                    if (result is ApiResult.Success) {
                        setData(result.value as MSRT05AContentListEntity)
                    } else {
                        // Forgetting the token lets a later requestNextPage send the same token
                        // again.
                        nextTokenSet.remove(nextToken)
                        showRetryView()
                    }
                }
            }
        }
    }

    /**
     * 데이터 초기화
     */
    fun requestFirstPage(moduleBaseInfoEntity: ModuleBaseInfoEntity?) {
        // The set must be cleared first. Otherwise the empty first-page token "" would count as
        // already requested and be rejected.
        nextTokenSet.clear()
        setContentList(listOf<Any>())
        nextToken = ""
        requestPage(moduleBaseInfoEntity, "")
    }

    /**
     * 재시도 하거나 다음 페이지를 로딩하는 함수
     */
    fun requestNextPage(moduleBaseInfoEntity: ModuleBaseInfoEntity?, retry: Boolean) {
        // Covers the case where the token is still recorded, which would otherwise make
        // requestPage ignore the retry.
        if (retry) nextTokenSet.remove(nextToken)
        requestPage(moduleBaseInfoEntity, nextToken)
    }

    private fun setContentList(list: List<Any>) {
        contentStore.clear()
        contentStore.addAll(list)
        // postValue is used because results arrive from the IO dispatcher; a fresh copy of
        // contentStore is posted every time.
        _contentList.postValue(ArrayList(contentStore))
    }

    /**
     * 기존 콘텐츠 뒤에 새로 받은 콘텐츠를 붙이고, 결과가 비어 있으면 라이브쇼 이동 뷰를 보여준다.
     */
    private fun setData(entity: MSRT05AContentListEntity) {
        val finalList = arrayListOf<Any>()
        // Marker strings are dropped here. For example, a store of [A, B, "Loading"] plus a
        // response of [C] gives [A, B, C].
        finalList.addAll(contentStore.filterIsInstance<MSRT05AContentEntity>())
        finalList.addAll(entity.contentList)
        nextToken = entity.nextToken
        liveShowLandingUrl = entity.liveshowTabLinkUrl
        // This is empty only when there are neither old nor new items. For example, ["Loading"]
        // plus an empty response posts ["MoveLiveShow"].
        if (finalList.isEmpty()) showLiveShowMoveView()
        else setContentList(finalList)
    }

    private fun showLiveShowMoveView() {
        val finalList = arrayListOf<Any>()
        finalList.addAll(contentStore.filterIsInstance<MSRT05AContentEntity>())
        finalList.add("MoveLiveShow")
        setContentList(finalList)
    }

    private fun showLoadingView(clearPreviousData: Boolean = false) {
        val finalList = arrayListOf<Any>()
        val contentData = contentStore.filterIsInstance<MSRT05AContentEntity>()
        if (clearPreviousData == false) finalList.addAll(contentData)
        finalList.add("Loading")
        setContentList(finalList)
    }

    private fun showRetryView() {
        val finalList = arrayListOf<Any>()
        val contentData = contentStore.filterIsInstance<MSRT05AContentEntity>()
        finalList.addAll(contentData)
        finalList.add("Retry")
        setContentList(finalList)
    }

    fun clearDiskCache() {
        // Clears the cache group named by the same dialog tag that every request param carries.
        ApiDiskCache.getInstance()?.clearGroup(MSRT05AViewAllDialog.tag)
    }
}
