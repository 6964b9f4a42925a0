/*
 * Builds the search autocomplete list by combining the keyword suggestions returned from the
 * search API with the recent search keywords stored in Realm. getAutoCompleteData starts both
 * lookups and zips their results. The zip step then runs the trimming helpers on the combined
 * data. First it groups the server results by type and caps the recent keywords. Next it trims the
 * category and special rows, removes suggestions that repeat a recent keyword, and caps the
 * suggestions against the overall row limit. The flattened list goes to the listener on the main
 * thread.
 */
package com.velbenor.cjmall.search.auto.manager

import com.velbenor.cjmall.common.database.RealmManager
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.search.auto.model.SearchAutoCompleteDataSet
import com.velbenor.cjmall.search.auto.model.SearchAutoRecentModel
import com.velbenor.cjmall.search.main.manager.SearchManager
import com.velbenor.cjmall.search.main.model.SearchMainBaseModel
import com.velbenor.cjmall.search.main.model.SearchRecentKeywordData
import com.velbenor.common.util.OShoppingLog

import io.realm.RealmResults

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers

import rx.Observable
import rx.Subscriber
import rx.schedulers.Schedulers

class SearchAutoManager {
    companion object {
        private val TAG = SearchAutoManager::class.simpleName

        /**
         * Only this many recent keywords are kept ahead of the suggestions.
         */
        private val AUTO_RECENT_ROW_MAX_COUNT = 2         //최근검색어 영역의 총 row
        /**
         * Recent keyword rows count against this budget before suggestion rows are cut.
         */
        private val AUTO_COMPLETE_ROW_MAX_COUNT = 10      //총 자동완성 영역 (최근검색어 + 쇼핑키워드 + 신규카테고리 + 쇼핑캐스트)의 총 row

        /**
         * These three keys match the type field of each server result group, and the zip step uses
         * them to pull each group out of the map.
         */
        val CJMALL_AUTO_COMPLETE_KEYWORD = "CJMALL_AUTO_COMPLETE_KEYWORD"
        val CJMALL_AUTO_COMPLETE_CATEGORY = "CJMALL_AUTO_COMPLETE_CATEGORY"
        val CJMALL_AUTO_COMPLETE_SPECIAL = "CJMALL_AUTO_COMPLETE_SPECIAL"
    }

    /**
     * Realm에 저장된 최근 검색어 데이터를 객체로 복사
     */
    private fun copyRecentDataFromRealm(recentData: List<SearchRecentKeywordData>?): ArrayList<SearchAutoRecentModel>? {
        if (recentData == null) return null

        // Each entry becomes a new SearchAutoRecentModel holding only the keyword and date, so
        // later trimming works on plain objects and not on the RealmResults.
        val recentDataList = ArrayList<SearchAutoRecentModel>()
        for (keyword in recentData) {
            val copyKeyword = keyword.keyword
            val copyData = keyword.date
            recentDataList.add(SearchAutoRecentModel(copyKeyword, copyData))
        }

        return recentDataList
    }

    /**
     * 최근 검색어와 자동완성 된 키워드 중  중복되는 키워드에 대한 처리
     * @param recent 최근 검색어 데이터
     * @param autoKeyword 자동완성된 키워드
     */
    private fun deleteDuplicateKeyword(recent : ArrayList<SearchAutoRecentModel>?, autoKeyword : SearchAutoCompleteDataSet.Result?) {
        // Nothing to compare when either side is missing or empty, so the suggestions are left
        // untouched.
        if (recent.isNullOrEmpty() || autoKeyword?.rowDatas == null) {
            return
        }

        val recentSize = recent.size
        // The iterator is used so rows can be removed from rowDatas while walking it; for example,
        // recent [a, b] and suggestions [a, c, b] leave [c].
        val iterator = autoKeyword.rowDatas.iterator()
        // 자동완성 키워드 안에 최근 검색어 키워드가 있는 경우 중복되는 키워드는 삭제
        while (iterator.hasNext()) {
            val autoCompleteDataRow = iterator.next()
            for (idx in 0 until recentSize) {
                if (autoCompleteDataRow.keyword == recent[idx].keyword) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * 자동완성 키워드 데이터 조회
     */
    private fun getAutoCompleteInitialData(keyword : String?): Observable<SearchAutoCompleteDataSet?> {
        // Only k varies per call and carries the typed keyword; the other parameters are fixed.
        val options: MutableMap<String, String?> = HashMap()
        options["t"] = "API"
        options["k"] = keyword
        options["of"] = "0"
        options["s"] = "10"
        options["tp"] = "true"

        // A failed request, an empty body or a body without result all map to null, so the zip
        // step still runs and yields only recent keyword rows.
        val consumer2: (Response<SearchAutoCompleteDataSet?>) -> SearchAutoCompleteDataSet? = { response ->
            OShoppingLog.DEBUG_LOG(TAG, "onNext")
            if (!ApiRequestManager().isRequestSuccess(response)) {
                null
            } else {
                val responseBody = response.body()
                if (responseBody?.result == null) {
                    null
                } else {
                    responseBody
                }
            }
        }

        return ApiListService.api(UrlHostConstants.getSearchHost())
                .getAutoCompleteKeyword(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(consumer2)
    }

    /**
     * 최근검색어 조회
     */
    private fun getRecentList(keyword: String?): Observable<ArrayList<SearchAutoRecentModel>> = Observable.create({ observer ->
        RealmManager().getSearchRecentKeyword(object : RealmManager.OnGetRecentKeywordListener {
            // A Realm failure is passed to the observer, which makes the zip fail and reaches the
            // listener's onError.
            override fun onError(throwable: Throwable) {
                OShoppingLog.e(TAG, "getRecentList() onError", throwable)
                observer.onError(throwable)
                observer.onCompleted()
            }

            override fun onNext(recentData: RealmResults<SearchRecentKeywordData>?) {
                OShoppingLog.DEBUG_LOG(TAG, "getRecentList() onNext")
                // A null result is emitted as null, and setRecentRowCount then returns null so no
                // recent rows are added.
                if (recentData == null) {
                    observer.onNext(null)
                    observer.onCompleted()
                    return
                }

                val list = copyRecentDataFromRealm(recentData)
                observer.onNext(list)
                observer.onCompleted()
            }
        }, keyword)
    })

    /**
     * 자동완성 키워드 데이터 설정
     */
    private fun setAutoCompleteDatas(response: SearchAutoCompleteDataSet?): HashMap<String, SearchAutoCompleteDataSet.Result>? {
        if (response?.result == null) {
            return null
        }

        // Groups are keyed by their type; if two groups share a type, the later one replaces the
        // earlier.
        val hashMap = HashMap<String, SearchAutoCompleteDataSet.Result>()

        for (idx in 0 until response.result.size) {
            val keyType = response.result[idx].type
            hashMap[keyType] = response.result[idx]
            for (i in 0 until response.result[idx].rowDatas.size) {
                // Each row is stamped with its group's type so the flat result list still tells
                // which group a row came from.
                response.result[idx].rowDatas[i].type = response.result[idx].type
            }
        }
        return hashMap
    }

    /**
     * 자동 완성창에 보여지는 row를 보정
     * 최근검색 + 자동완성 키워드 row 보정
     */
    private fun setAutoCompleteRows(
        recent : ArrayList<SearchAutoRecentModel>?,
        autoKeyword: SearchAutoCompleteDataSet.Result?) {
        // With no recent keywords the suggestions are not capped here at all.
        if (recent.isNullOrEmpty() || autoKeyword?.rowDatas == null) {
            return
        }

        val recentSize = recent.size
        val autoCompleteSize = autoKeyword.rowDatas.size

        if(recentSize + autoCompleteSize > AUTO_COMPLETE_ROW_MAX_COUNT) {
            // Example: 2 recent rows and 10 suggestions exceed 10, so subList(8, 10) is cleared
            // and 8 suggestions remain, filling exactly 10 rows.
            autoKeyword.rowDatas.subList(AUTO_COMPLETE_ROW_MAX_COUNT - recentSize, autoCompleteSize).clear()
        }
    }

    /**
     * 카테고리 영역 row수 보정
     * 전체 노출할 수 있는 row수는 2개로 제한되어 카테고리 또는 쇼핑캐스트 영역의 row수를 조정
     */
    private fun setCategoryRows(
        categoryData: SearchAutoCompleteDataSet.Result?,
        specialData: SearchAutoCompleteDataSet.Result?
    ) {
        // Both groups must be present; if either is missing, neither is trimmed.
        if (categoryData?.rowDatas == null || specialData?.rowDatas == null) {
            return
        }

        // Rows are removed one at a time from the larger group, always at index 1, so each group
        // keeps its first row. Example: category 3 and special 1 becomes 2 and 1, then 1 and 1.
        while (categoryData.rowDatas.size + specialData.rowDatas.size > 2) {
            if (categoryData.rowDatas.size > specialData.rowDatas.size) {
                categoryData.rowDatas.removeAt(1)
            } else {
                specialData.rowDatas?.removeAt(1)
            }
        }
    }

    /**
     * 최근검색어 row 설정
     */
    private fun setRecentRowCount(recent: ArrayList<SearchAutoRecentModel>?): ArrayList<SearchAutoRecentModel>? {
        if (recent == null) {
            return null
        }

        // The first two entries are kept in their stored order, copied into a new ArrayList.
        return if (recent.size > AUTO_RECENT_ROW_MAX_COUNT) {
            val resultList = recent.subList(0, AUTO_RECENT_ROW_MAX_COUNT)
            ArrayList(resultList)
        } else {
            recent
        }
    }

    /**
     * 자동완성 키워드 데이터 조회 및 데이터 설정
     */
    fun getAutoCompleteData(searchKeyword : String?, listener : SearchManager.OnRequestSearchList?) {
        // Both observables are cold, so neither the API call nor the Realm query starts until
        // subscribe below.
        val autoCompleteInitialData = getAutoCompleteInitialData(searchKeyword)
        val recentList = getRecentList(searchKeyword)

        // zip waits for one item from each source; the API result is already observed on the main
        // thread, so this combiner runs there.
        Observable.zip(autoCompleteInitialData, recentList) { autoCompleteData, recentData ->
            val autoCompleteDatas = setAutoCompleteDatas(autoCompleteData)
            val autoKeyword = autoCompleteDatas?.get(CJMALL_AUTO_COMPLETE_KEYWORD)
            val category = autoCompleteDatas?.get(CJMALL_AUTO_COMPLETE_CATEGORY)
            val special = autoCompleteDatas?.get(CJMALL_AUTO_COMPLETE_SPECIAL)

            // 최근검색어 row 설정
            val recentRows = setRecentRowCount(recentData)

            // 최근검색어 row 설정
            val recent = setRecentRowCount(recentRows)

            // 자동완성창에 보여지는 row를 보정
            setCategoryRows(category, special)
            // Duplicates are removed before the row cap so that the cap counts only the
            // suggestions that will be shown.
            deleteDuplicateKeyword(recent, autoKeyword)
            setAutoCompleteRows(recent, autoKeyword)

            // Order of the final list is recent keywords, then special, then category, then
            // keyword suggestions.
            val resultList = ArrayList<SearchMainBaseModel>()
            if (recent != null) {
                resultList.addAll(recent)
            }
            // 자동완성
            if (special != null) resultList.addAll(special.rowDatas)
            if (category != null) resultList.addAll(category.rowDatas)
            if (autoKeyword != null) resultList.addAll(autoKeyword.rowDatas)

            resultList
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Subscriber<ArrayList<SearchMainBaseModel>>() {
            override fun onCompleted() {

            }

            // Errors from either source, including a Realm failure, end up here and are passed to
            // the listener.
            override fun onError(Observable: Throwable?) {
                listener?.onError(Observable)
            }

            // One list is delivered per call to getAutoCompleteData.
            override fun onNext(result: ArrayList<SearchMainBaseModel>?) {
                listener?.onSuccess(result)
            }
        })
    }
}
