/*
 * Builds the ranking B module for a main fragment. getRankingBModule sends one display API request
 * per category tab through getModule, zips the replies and passes them to an OnRequestRankingData
 * listener. getModule picks the endpoint by rank code and fills the reply body with module id,
 * title, tab references and a banner-merged rank list. setChildModuleList takes such a list,
 * inserts each tab's rank rows after the owning module through insertModuleList, and then adds a
 * filter tab. Every insertion and scroll is anchored on where moduleModel sits in the fragment's
 * moduleList.
 */
package com.velbenor.cjmall.module.manager

import android.content.Context
import android.text.TextUtils
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.LoginUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingFilterModel
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.cjmall.common.network.ApiRequestManager
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.schedulers.Schedulers

/**
 * 랭킹 모듈 B용 매니저
 *
 */
class RankingModuleBManager(val context: Context, val fragment: MainFragment?, val moduleModel: RankingData?, val homeTabId: String?) {

    /**
     * Rank codes for which getModule also sends an age group code, defaulting to "al".
     */
    private val rankCodeListForAgeFilter = arrayOf("catePrdRank")

    /**
     * Click and cart counting rank codes; getModule sends them to the V2 product list endpoint.
     */
    private val rankCodeListForCounting = arrayOf("cateCartRank", "cateClickRank")
    private val rankCodeListForDM0059 = arrayListOf("cateRank01", "cateRank02", "catePriceRank").apply {
        addAll(rankCodeListForCounting)
        addAll(rankCodeListForAgeFilter)
    }
    /**
     * Theme shop rank codes, also sent to the V2 product list endpoint.
     */
    private val categoryRankingCode = listOf<String>("themeShopBeautyRank",
            "themeShopFashionRank",
            "themeShopFoodRank",
            "themeShopLuxuryRank")

    /**
     * Maps a rank type code to a list module type name; null or any unlisted code gives
     * RANKING_PRODUCT, so "m006" becomes DM0058A_ROLLING_KEYWORD and "xyz" becomes
     * RANKING_PRODUCT.
     */
    fun getListModuleType(rankCode: String?): String? {
        return when (rankCode) {
            "m013" -> "DM0058A_ROLLING_BRAND_KEYWORD"
            "m006" -> "DM0058A_ROLLING_KEYWORD"
            "evnt" -> "DM0060A_EVENT"
            else -> "RANKING_PRODUCT"
        }
    }

    /**
     * Builds the request parameters for one tab, chooses the endpoint by rank code and returns an
     * observable that emits the decorated reply body on the main thread.
     */
    fun getModule(item: RankingData.BaseRankTab?, rankCode: String?, ctgCode: String?, dpCateContId: String?, allTabModel: RankingData?, currentTab: RankingData.BaseRankTab?, age: String? = null): Observable<RankingProductApiData> {
        val params = HashMap<String, Any?>()
        // Null or empty rank and category codes are left out of the parameters rather than sent
        // blank.
        if (!TextUtils.isEmpty(rankCode)) {
            params["rankCode"] = rankCode
        }
        if (!TextUtils.isEmpty(ctgCode)) {
            params["ctgrCd"] = ctgCode
        }
        // item and its requestSize must be non-null or this throws; a size of zero or less leaves
        // size out of the request.
        if (item?.requestSize!! > 0) {
            params["size"] = item.requestSize
        }
        params["isEmp"] = LoginSharedPreference.isStaff(context)
        params["pmType"] = "M"
        // manualUseYn and dpCateModuleId are put in even when null, so the map may hold null
        // values.
        params["manualUseYn"] = moduleModel?.manualYn
        params["dpCateModuleId"] = moduleModel?.dpCateModuleId
        item.tgtShopTpCd?.also {
            params["tgtShopTpCd"] = it.code
        }
        // cjmp 테스트 및 직원가 설정
        LoginUtil.getCJEmpYnParams(context, params)

        val list: ApiListService.ApiListInterface = ApiListService.api(UrlHostConstants.getDisplayHost())
        // Branches are checked top to bottom and the first match wins; codes not listed anywhere
        // fall through to the plain product list endpoint.
        val obsrvbl: Observable<Response<RankingProductApiData>> = when {
            rankCode == "synRank02" -> {
                list.getRankRealTimeProductList(params)
            }
            rankCode == "synRank05" -> {
                list.getRankSearchProductList(params)
            }

            rankCode == "updRank03" -> {
                list.getRankProductForEventList(params)
            }
            categoryRankingCode.contains(rankCode) || rankCodeListForCounting.contains(rankCode) || rankCode == "cateBrandRank" || rankCode == "catePriceRank" -> {
                list.getRankProductListV2(params)
            }
            rankCodeListForAgeFilter.contains(rankCode) -> {
                // Only catePrdRank reaches here; with age null the request carries ageGrpCd "al".
                params["ageGrpCd"] = age ?: "al"
                list.getRankProductListV2(params)
            }
            else -> {
                list.getRankProductList(params)
            }
        }
        // The request runs on the io scheduler, while map and the subscriber run on the Android
        // main thread.
        return obsrvbl
                .onErrorResumeNext { throwable ->
                    Observable.error<Response<RankingProductApiData>>(throwable)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    ApiRequestManager().isRequestSuccess(response)
                    // The reply body is stored on the tab itself, so the tab holds its latest
                    // product data along with the current age filter index.
                    item.productData = response.body()
                    item.currentFilterIndex = moduleModel?.selectedAgeFilterIndex ?: 0
                    // The as-cast throws if moduleApiTuple holds a value of another type; a null
                    // tuple or moduleModel only leaves moduleId null.
                    response.body()?.result?.moduleId = (moduleModel?.moduleApiTuple as RankingData.ModuleApiTuple?)?.dpCateModuleId
                    // With no main title, the tab name gets " 전체보기" appended, e.g. "뷰티" gives "뷰티
                    // 전체보기".
                    response.body()?.result?.moduleTitle =
                            if (TextUtils.isEmpty((moduleModel?.moduleApiTuple as RankingData.ModuleApiTuple?)?.mainTitCnts)) (item.contName + " 전체보기") else (moduleModel?.moduleApiTuple as RankingData.ModuleApiTuple?)?.mainTitCnts.toString()
                    response.body()?.result?.dpCateContId = dpCateContId
                    // Replaces the raw rank list with the list that getRankListWithBanner builds
                    // for this rank code.
                    response.body()?.result?.rankList = response.body()?.result?.getRankListWithBanner(rankCode)
                    response.body()?.result?.allTabModel = allTabModel
                    response.body()?.result?.currentTab = currentTab
                    response.body()
                }
    }

    /**
     * Requests every category tab of allTabModel together and reports either the full result list
     * or a single failure to listener; groupId is only passed through.
     */
    fun getRankingBModule(allTabModel: RankingData?, groupId: Int?, listener: OnRequestRankingData?, age: String? = null) {
        allTabModel?.rankTabList?.also { rankTabList ->
            val list = mutableListOf<Observable<RankingProductApiData>>()
            rankTabList.forEachIndexed { index, s ->
                if (s is RankingData.CtgRankTab) {
                    // One-based position in the whole tab list, so non-category tabs still count:
                    // for tabs [other, category, category] the category tabs get 2 and 3.
                    s.tab7FrontSeq = index + 1
                    s.tabCount = allTabModel.rankTabCount
                    list.add(getModule(s, s.rankCode, s.ctgCode, s.dpCateContId, allTabModel, s, age))
                }
            }

            // No category tabs means no request is made and the listener hears failure at once.
            if (list.isEmpty()) {
                listener?.onFailed()
                return@also
            }
            // zip emits once every tab has replied, with results in tab order; any single request
            // error fails the whole group through the error callback.
            Observable.zip(ArrayList<Observable<RankingProductApiData>>(list)) {
                val resultList: ArrayList<RankingProductApiData> = ArrayList()
                val array = it
                for (i in array) {
                    resultList.add(i as RankingProductApiData)
                }
                resultList
            }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        listener?.onRequested(it, groupId)
                    }, {
                        listener?.onFailed()
                    })
        } ?: run {
            // A null allTabModel or tab list also reports failure.
            listener?.onFailed()
        }
    }

    /**
     * Inserts one filter row directly after this module, built from the first tab and the given
     * renewal date; a present but empty tab list makes get(0) throw.
     */
    fun insertFilterTab(renewalDate: RankingProductApiData.RenewalDate?) {
        fragment?.let { fragment ->
            val start = fragment.moduleIndexToListIndex(fragment.moduleList.indexOf(moduleModel) + 1)
            fragment.insertList(start, arrayListOf(moduleModel?.let { RankingFilterModel(it, moduleModel.rankTabList?.get(0), renewalDate, null) }), homeTabId)
        }
    }

    /**
     * Turns one tab's rank list into rows after this module, capped at six ranks plus a show-all
     * row.
     */
    fun insertModuleList(data: RankingProductApiData?, rankTpCd: String?, rankCode: String?, dpCateContId: String?) {
        data?.result?.rankList?.let { rankList ->
            fragment?.let { fragment ->
                val start = fragment.moduleList.indexOf(moduleModel) + 1
                // An empty rank list inserts nothing.
                if (rankList.size == 0) return
                // Pads an odd count to an even one with an emptyData placeholder, e.g. 5 ranks
                // become 6.
                if (!CommonUtil.isEvenNumber(rankList.size)) {
                    rankList.add(RankingData.Rank().apply { emptyData = true })
                }
                // Example: 9 ranks are padded to 10, all are tagged, a show-all row goes in at
                // index 6, and only the first 7 entries are inserted; entries 8 to 11 stay in the
                // list but are not shown.
                if (rankList.size > 6) {
                    rankList.forEachIndexed { index, model ->
                        model.index = index + 1
                        model.rankModuleId = data.result?.moduleId
                        model.moduleTitle = data.result?.moduleTitle
                        model.dpCateContId = data.result?.dpCateContId
                        model.rankTpCd = rankCode
                        model.startPosition = start
                        model.noData = false
                        model.showAllBtn = false
                        model.productDatas = data
                        model.allTabModel = data.result?.allTabModel
                        model.currentTab = data.result?.currentTab
                        model.rankVisible = true
                        model.setModuleData(moduleModel, getListModuleType(rankTpCd))
                    }
                    // Show-all row at index 6, marked with showAllBtn true and rankVisible false
                    // so it shows no rank.
                    rankList.add(6, RankingData.Rank().apply {
                        rankModuleId = data.result?.moduleId
                        moduleTitle = data.result?.moduleTitle
                        this.dpCateContId = data.result?.dpCateContId
                        this.rankTpCd = rankCode
                        startPosition = start
                        noData = false
                        showAllBtn = true
                        productDatas = data
                        allTabModel = data.result?.allTabModel
                        currentTab = data.result?.currentTab
                        rankVisible = false
                        setModuleData(moduleModel, getListModuleType(rankTpCd))
                    })
                    fragment.insertList(fragment.moduleIndexToListIndex(start), ArrayList<RankingData.Rank>(rankList.subList(0, 7)), homeTabId)
                } else {
                    // Six or fewer ranks, padding included, are all shown, with the show-all row
                    // appended at the end.
                    rankList.forEachIndexed { index, model ->
                        model.index = index + 1
                        model.rankModuleId = data.result?.moduleId
                        model.moduleTitle = data.result?.moduleTitle
                        model.dpCateContId = data.result?.dpCateContId
                        model.rankTpCd = rankCode
                        model.startPosition = start
                        model.noData = false
                        model.showAllBtn = false
                        model.productDatas = data
                        model.allTabModel = data.result?.allTabModel
                        model.currentTab = data.result?.currentTab
                        model.rankVisible = true
                        model.setModuleData(moduleModel, getListModuleType(rankTpCd))
                    }
                    rankList.add(RankingData.Rank().apply {
                        rankModuleId = data.result?.moduleId
                        moduleTitle = data.result?.moduleTitle
                        this.dpCateContId = data.result?.dpCateContId
                        this.rankTpCd = rankCode
                        startPosition = start
                        noData = false
                        showAllBtn = true
                        productDatas = data
                        allTabModel = data.result?.allTabModel
                        currentTab = data.result?.currentTab
                        rankVisible = false
                        setModuleData(moduleModel, getListModuleType(rankTpCd))
                    })
                    // Same position as start, recomputed from the current moduleList.
                    fragment.insertList(fragment.moduleIndexToListIndex(fragment.moduleList.indexOf(moduleModel) + 1), rankList, homeTabId)
                }
            }
        }
    }

    /**
     * Scrolls so this module's own row sits at the top with no offset.
     */
    fun scrollUpToCategory() {
        fragment?.let { fragment ->
            fragment.scrollToPositionWithOffset(fragment.moduleIndexToListIndex(fragment.moduleList.indexOf(moduleModel)), 0)
        }
    }

    /**
     * 서브 모듈들
     */
    fun setChildModuleList(data: ArrayList<RankingProductApiData>?, rankTpCd: String?, rankCode: String?, groupId: Int?) {
        // A null list inserts nothing, not even the filter tab.
        if (data == null) return
        var renewalDate: RankingProductApiData.RenewalDate? = null
        // Each tab reply is inserted after the module in list order; renewalDate keeps the first
        // non-null value found.
        data.forEachIndexed { index, responseData ->
            fragment?.let {
                insertModuleList(responseData, rankTpCd, rankCode, responseData.result?.dpCateContId)
                if (renewalDate == null) {
                    renewalDate = responseData.result?.renewalDate
                }
            }
        }
        // Runs after all rank rows; with no fragment, insertFilterTab does nothing as well.
        insertFilterTab(renewalDate)
    }

    /**
     * Callback for getRankingBModule: onRequested gets the replies in tab order, and onFailed
     * covers missing tabs and request errors.
     */
    interface OnRequestRankingData {
        fun onRequested(responseData: ArrayList<RankingProductApiData>, groupId: Int?)
        fun onFailed()
    }
}
