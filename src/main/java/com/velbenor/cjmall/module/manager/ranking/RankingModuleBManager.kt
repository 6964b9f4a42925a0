/*
 * Fetches ranking product lists for every category tab of one ranking module and inserts the
 * results as rows into the list of a MainFragment. getRankingBModule builds one request per
 * CtgRankTab through getModule, zips the requests into one list and passes that list to an
 * OnRequestRankingData listener. setChildModuleList takes such a list and passes each response to
 * insertModuleList, then adds a filter row through insertFilterTab. Every insert position is
 * worked out from where moduleModel sits in fragment.moduleList, so each batch targets the slot
 * right after the module.
 */
package com.velbenor.cjmall.module.manager.ranking

import android.content.Context
import android.text.TextUtils
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.LoginUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingFilterModel
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.schedulers.Schedulers

class RankingModuleBManager(
        val context: Context,
        val fragment: MainFragment?,
        val moduleModel: RankingData?,
        val homeTabId: String?

) {

    /**
     * Codes that get an ageGrpCd parameter in getModule.
     */
    private val rankCodeListForAgeFilter = arrayOf("catePrdRank")

    /**
     * Codes that getModule sends to the V2 endpoint.
     */
    private val rankCodeListForCounting = arrayOf("cateCartRank", "cateClickRank")

    /**
     * Reads the two arrays above while the object is being built, so it must stay declared after
     * them or it would read null; the result is cateRank01, cateRank02, catePriceRank,
     * cateCartRank, cateClickRank, catePrdRank.
     */
    private val rankCodeListForDM0059: List<String> = run {
        val rankCodes = mutableListOf("cateRank01", "cateRank02", "catePriceRank")
            .apply { addAll(rankCodeListForCounting) }
        rankCodes.addAll(rankCodeListForAgeFilter)
        rankCodes
    }



    /**
     * Theme shop codes that getModule sends to the V2 endpoint.
     */
    private val categoryRankingCode : List<String> =
        mutableListOf(
                "themeShopBeautyRank",
                "themeShopFashionRank",
                "themeShopFoodRank",
                "themeShopLuxuryRank")

    // 랭킹 코드별 리스트 모듈 타입, 그 외는 RANKING_PRODUCT 타입 으로
    fun getListModuleType(rankCode: String?): String {
        // A null or unknown code falls to RANKING_PRODUCT; insertModuleList calls this with
        // rankTpCd, not rankCode.
        return when (rankCode) {
            "m006" -> "DM0058A_ROLLING_KEYWORD"

            "m013" -> "DM0058A_ROLLING_BRAND_KEYWORD"

            "evnt" -> "DM0060A_EVENT"

            else -> "RANKING_PRODUCT"
        }
    }



    /**
     * Builds the query map, picks an endpoint by rankCode, and returns an observable that writes
     * the response into item and fills in its result fields before emitting it.
     */
    fun getModule(
            item: RankingData.BaseRankTab?,
            rankCode: String?,
            ctgCode: String?,
            dpCateContId: String?,
            allTabModel: RankingData?,
            currentTab: RankingData.BaseRankTab?,
            age: String? = null): Observable<RankingProductApiData> {

        val params = HashMap<String, Any?>()
        // TextUtils.isEmpty is true for both null and "", so an absent code leaves the key out
        // instead of sending an empty value.
        if (!TextUtils.isEmpty(rankCode)) {
            params["rankCode"] = rankCode
        }
        if (!TextUtils.isEmpty(ctgCode)) {
            params["ctgrCd"] = ctgCode
        }
        // item and item.requestSize must be non-null or this throws; a size of zero or less leaves
        // the key out.
        if (item?.requestSize!! > 0) {
            params["size"] = item.requestSize
        }
        params["isEmp"] = LoginSharedPreference.isStaff(context) //임직원 가격 정보

        //임직원 할인율
        params["employeeDiscountRate"] =
            LoginSharedPreference.getEmployeeDiscountRate(context)

        params["pmType"] = "M"

        // When moduleModel is null these keys are still put, with null values.
        params["manualUseYn"] = moduleModel?.manualYn

        params["dpCateModuleId"] = moduleModel?.dpCateModuleId
        // 타겟쇼핑
        item.tgtShopTpCd?.let {
            params["tgtShopTpCd"] = it.code
        }

        // 직원몰 관련
        LoginUtil.getCJEmpYnParams(context, params)

        val apiInterface = ApiListService.api(UrlHostConstants.getDisplayHost())

        // 실시간
        val observable = if (rankCode == "synRank02") {
            apiInterface.getRankRealTimeProductList(params)

            //검색어
        } else if (rankCode == "synRank05") {
            apiInterface.getRankSearchProductList(params)

            // 이벤트 랭킹
        } else if (rankCode == "updRank03") {
            apiInterface.getRankProductForEventList(params)

        } else if (categoryRankingCode.contains(rankCode) ||
            rankCodeListForCounting.contains(rankCode) ||
            rankCode == "cateBrandRank" ||
            rankCode == "catePriceRank") {
            apiInterface.getRankProductListV2(params)

        } else if (rankCodeListForAgeFilter.contains(rankCode)) {
            // Only catePrdRank reaches this branch; with age null, ageGrpCd is "al".
            params["ageGrpCd"] = age ?: "al"
            apiInterface.getRankProductListV2(params)

        } else {
            apiInterface.getRankProductList(params)
        }

        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Because observeOn comes before map, this block and its writes to item run on the
                // main thread.
                ApiRequestManager().isRequestSuccess(it)
                item.productData = it.body()
                // Falls back to filter index 0 when moduleModel or its index is null.
                item.currentFilterIndex = moduleModel?.selectedAgeFilterIndex ?: 0
                it.body()?.apply {
                    result?.moduleId = moduleModel?.moduleApiTuple?.dpCateModuleId
                    // With no main title the title is built from the tab, e.g. contName "뷰티" gives
                    // "뷰티 전체보기".
                    result?.moduleTitle = if (TextUtils.isEmpty(moduleModel?.moduleApiTuple?.mainTitCnts)) {
                        item.contName + " 전체보기"
                    } else {
                        moduleModel?.moduleApiTuple?.mainTitCnts.toString()
                    }
                    result?.dpCateContId = dpCateContId
                    // Replaces the plain rank list with the version that getRankListWithBanner
                    // builds for this rankCode.
                    result?.rankList = result?.getRankListWithBanner(rankCode)
                    result?.allTabModel = allTabModel
                    result?.currentTab = currentTab
                }

            }
    }

    // 랭킹모듈의 데이터를 가져와서 리스트에 담는다
    fun getRankingBModule(allTabModel: RankingData?, groupId: Int?, listener : OnRequestRankingData?, age : String? = null) {

        // With no tab list the listener gets onFailed and no request is made.
        val rankTabList = allTabModel?.rankTabList ?: run {
            listener?.onFailed()
            return
        }
        val responseList = ArrayList<Observable<RankingProductApiData>>()
        // 개별 api 데이터 리스트를 가져옴.
        for ((index, item) in rankTabList.withIndex()) {
            (item as? RankingData.CtgRankTab)?.let { ctgItem ->
                ctgItem.tab7FrontSeq = index + 1
                // Tabs that are not CtgRankTab are skipped, but tab7FrontSeq uses the position in
                // the full list, so for tabs [Ctg, other, Ctg] the sequences are 1 and 3.
                ctgItem.tabCount = allTabModel?.rankTabCount
                // 아이템 별로 각각의 api 를 호출
                responseList.add(
                    getModule(ctgItem, ctgItem.rankCode, ctgItem.ctgCode, ctgItem.dpCateContId, allTabModel, ctgItem, age))
            }
        }

        // No CtgRankTab found, so there is nothing to zip.
        if (responseList.isEmpty()) {
            listener?.onFailed()
            return
        }

        // 모든 응답을 zip으로 묶어서 전달
         Observable.zip(responseList) { responses ->
            val rankingList = ArrayList<RankingProductApiData>()
            // zip combines the first item from each request, in responseList order, which is tab
            // order; an error from any request goes to the error callback instead.
            for (response in responses!!) {
                rankingList.add(response as RankingProductApiData)
            }
            rankingList

        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                // groupId is passed back unchanged so the caller can tell which group the data
                // belongs to.
                listener?.onRequested(it, groupId)
            }, {
                listener?.onFailed()
            })
    }

    /**
     * 필터 버튼이 들어있는 ModuleList 를 삽입한다.
     */
    fun insertFilterTab(date: RankingProductApiData.RenewalDate?){
        // Without a fragment nothing is inserted.
        fragment?.let {

            // Targets the module index just after moduleModel and converts it to a list position;
            // if moduleModel is not in moduleList, indexOf gives -1 and the target becomes module
            // index 0.
            val index = it.moduleIndexToListIndex(it.moduleList.indexOf(moduleModel) + 1)
            val rankingFilterModel = moduleModel?.run {
                // The filter row is built from the first tab of the module.
                RankingFilterModel(this, rankTabList?.get(0), date, null)
            }

            it.insertList(index, arrayListOf(rankingFilterModel), homeTabId)
        }

    }

    /**
     * 랭킹 모듈리스트 삽입
     */
    fun insertModuleList(data: RankingProductApiData?, rankTpCd: String?, rankCode: String?, dpCateContId: String?) {

        val rankList = data?.result?.rankList
        // A null or empty list inserts nothing.
        if (rankList == null || rankList.size == 0) return

        fragment?.let {

            val index = it.moduleList.indexOf(moduleModel) + 1
            // Odd counts are padded with one empty rank, e.g. 5 ranks become 6.
            if (!CommonUtil.isEvenNumber(rankList.size)) {
                val emptyRank = RankingData.Rank()
                emptyRank.isEmptyData = true
                rankList.add(emptyRank)
            }
            // Long lists are cut to seven rows, e.g. 9 ranks are padded to 10, all 10 are tagged,
            // the button goes in at position 6, and only six ranks plus the button are inserted.
            if (rankList.size > 6) {
                for ((position, value) in rankList.withIndex()) {
                    // index is 1-based; startPosition stores the module index, not the list
                    // position.
                    value.index = position + 1
                    value.rankModuleId = data?.result?.moduleId
                    value.moduleTitle = data?.result?.moduleTitle
                    value.dpCateContId = data?.result?.dpCateContId
                    value.rankTpCd = rankCode
                    value.startPosition = index
                    value.isNoData = false
                    value.isShowAllBtn = false
                    value.productDatas = data
                    value.allTabModel = data?.result?.allTabModel
                    value.currentTab = data?.result?.currentTab
                    value.isRankVisible = true
                    value.setModuleData(moduleModel, getListModuleType(rankTpCd))
                }

                // 전체보기 버튼
                val rankDataDTO = RankingData.Rank()
                rankDataDTO.rankModuleId = data?.result?.moduleId
                rankDataDTO.moduleTitle = data?.result?.moduleTitle
                rankDataDTO.dpCateContId = data?.result?.dpCateContId
                rankDataDTO.rankTpCd = rankCode
                rankDataDTO.startPosition = index

                rankDataDTO.isNoData = false
                rankDataDTO.isShowAllBtn = true
                rankDataDTO.productDatas = data
                rankDataDTO.allTabModel = data?.result?.allTabModel
                rankDataDTO.currentTab = data?.result?.currentTab
                rankDataDTO.isRankVisible = false
                rankDataDTO.setModuleData(moduleModel, getListModuleType(rankTpCd))
                // Putting the button at position 6 places it right after the sixth rank, within
                // the subList taken below.
                rankList.add(6, rankDataDTO)

                //리스트에 삽입
                it.insertList(it.moduleIndexToListIndex(index), ArrayList(rankList.subList(0, 7)), homeTabId)

            } else {
                // Short lists are inserted whole, e.g. 3 ranks are padded to 4 and the button is
                // appended, giving 5 rows.
                for ((position, value) in rankList.withIndex()) {
                    value.index = position + 1
                    value.rankModuleId = data?.result?.moduleId
                    value.moduleTitle = data?.result?.moduleTitle
                    value.dpCateContId = data?.result?.dpCateContId
                    value.rankTpCd = rankCode
                    value.startPosition = index
                    value.isNoData = false
                    value.isShowAllBtn = false
                    value.productDatas = data
                    value.allTabModel = data?.result?.allTabModel
                    value.currentTab = data?.result?.currentTab
                    value.isRankVisible =  true
                    value.setModuleData(moduleModel, getListModuleType(rankTpCd))
                }

                // 전체보기 버튼
                val rankDataDTO = RankingData.Rank()
                rankDataDTO.rankModuleId = data?.result?.moduleId
                rankDataDTO.moduleTitle = data?.result?.moduleTitle
                rankDataDTO.dpCateContId = data?.result?.dpCateContId
                rankDataDTO.rankTpCd = rankCode
                rankDataDTO.startPosition = index

                rankDataDTO.isNoData = false
                rankDataDTO.isShowAllBtn = true
                rankDataDTO.productDatas = data
                rankDataDTO.allTabModel = data?.result?.allTabModel
                rankDataDTO.currentTab = data?.result?.currentTab
                rankDataDTO.isRankVisible = false
                rankDataDTO.setModuleData(moduleModel, getListModuleType(rankTpCd))

                rankList.add(rankDataDTO)

                //리스트에 삽입
                it.insertList(it.moduleIndexToListIndex(it.moduleList.indexOf(moduleModel) + 1), rankList, homeTabId)
            }
        }
    }

    /**
     * 모듈 최상단으로 스크롤
     */
    fun scrollUpToCategory() {
        fragment?.run {
            // Scrolls so the row of the module itself sits at the top, with zero offset.
            scrollToPositionWithOffset(moduleIndexToListIndex(moduleList.indexOf(moduleModel)), 0)
        }
    }

    fun setChildModuleList(data: ArrayList<RankingProductApiData>?, rankTpCd: String?, rankCode: String?, groupId: Int?) {
        // A null list inserts nothing, not even the filter row.
        data ?: return
        var renewalDate: RankingProductApiData.RenewalDate? = null

        // Loops over a copy of data, and the same rankTpCd and rankCode are used for every
        // response.
        for (it in data.toList()) {
            // 상품 데이터를 리스트에 삽입
            fragment?.run {
                insertModuleList(it, rankTpCd, rankCode, it.result?.dpCateContId)
                // Keeps the first non-null renewal date among the responses.
                if(renewalDate == null) {
                    renewalDate = it.result?.renewalDate
                }
            }

        }
        // Runs after all rank lists are inserted, with a date that may be null.
        insertFilterTab(renewalDate)
    }










    /**
     * Receives the result of getRankingBModule on the main thread, either the zipped list with its
     * groupId or a failure.
     */
    interface OnRequestRankingData {
        fun onRequested(responseData: ArrayList<RankingProductApiData>?, groupId: Int?)

        fun onFailed()
    }

}
