/*
 * Fetches ranking data for one ranking module of a MainFragment and turns the response into child
 * list rows inserted right after that module. getRankProduct builds the request parameters, picks
 * an endpoint from the rank code and hands the decorated response to an OnRequestRankingData
 * listener on the main thread. setChildModuleList takes such a response, removes the rows earlier
 * inserted for the same group and calls insertModuleList. insertModuleList picks a layout by rank
 * code: brand rows, one rolling brand module, an event list capped at three items, or product rows
 * padded to an even count and capped at four. The fixed expandAllRowView flag turns the caps and
 * more buttons off and also changes the type names from getListModuleType.
 */
package com.velbenor.cjmall.module.manager

import android.content.Context
import android.text.TextUtils

import com.velbenor.R
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.LoginUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.ranking.BaseRankingModuleModel
import com.velbenor.cjmall.module.model.ranking.RankingBrandModel
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.RankingFilterModel
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData
import com.velbenor.cjmall.module.model.ranking.RankingRollingBrandModel
import com.velbenor.common.util.OShoppingLog

import com.velbenor.cjmall.common.network.ApiRequestManager

import rx.android.schedulers.AndroidSchedulers

import rx.schedulers.Schedulers

/**
 * fragment and moduleModel may be null, and every use of them is null-guarded. homeTabId is
 * compared with the fragment's current tab id before any response is used. expandAllRowView is set
 * once here and is read by the type mapping, the info setter and both insertion paths.
 */
class RankingModuleManager(val context: Context, val fragment: MainFragment?, val moduleModel: RankingData?, val homeTabId: String?, private val expandAllRowView: Boolean = false) {
    /**
     * Used only as the log tag when the Rx subscriber reports an error in getRankProduct.
     */
    private val TAG = RankingModuleManager::class.simpleName

    /**
     * These strings are sent as the rankCode request parameter. They also choose the endpoint in
     * getRankProduct, the layout branch in insertModuleList and the type name in
     * getListModuleType.
     */
    object RankCode {
        // 통합 랭킹
        const val RANK_CODE_SYN_RANK_01 = "synRank01"                   // 어제 실시간 인기 상품
        const val RANK_CODE_SYN_RANK_02 = "synRank02"                   // 실시간 인기 상품
        const val RANK_CODE_SYN_RANK_03 = "synRank03"                   // 내일의 인기상품
        const val RANK_CODE_SYN_RANK_04 = "synRank04"                   // 브랜드 랭킹
        const val RANK_CODE_SYN_RANK_05 = "synRank05"                   // 많이 찾은 키워드

        // 타임특가 상품 랭킹
        const val RANK_CODE_UP_RANK_01 = "updRank01"                    // 타임특가 전체 상품 랭킹
        const val RANK_CODE_UP_RANK_02 = "updRank02"                    // 타임특가 안주 상품 랭킹
        const val RANK_CODE_UP_RANK_03 = "updRank03"                    // 타임특가 이벤트 상품 랭킹

        // 인기 스토어 랭킹
        const val RANK_CODE_CATE_BEAUTY = "themeShopBeautyRank"         // 뷰티 스토어 인기 랭킹
        const val RANK_CODE_CATE_FASHION = "themeShopFashionRank"       // 패션 스토어 인기 랭킹
        const val RANK_CODE_CATE_FOOD = "themeShopFoodRank"             // 식품 스토어 인기 랭킹
        const val RANK_CODE_CATE_LUXURY = "themeShopLuxuryRank"         // 명품 스토어 인기 랭킹

        const val RANK_CODE_RE01 = "re01"                               // 추천하는 인기상품
        const val RANK_CODE_RE02 = "re02"                               // 브랜드
        const val RANK_CODE_RE03 = "re03"                               // 오늘의 일정
        const val RANK_CODE_RE04 = "re04"                               // 오늘의 체크 포인트

        const val RANK_CODE_CATE_PRD_RANK = "catePrdRank"               // 연령대별 인기 순위
        const val RANK_CODE_CATE_RANK_01 = "cateRank01"                 // 이거 어때? (D-1)
        const val RANK_CODE_CATE_RANK_02 = "cateRank02"                 // 이거 어때? (D-3)
        const val RANK_CODE_CATE_PRICE_RANK = "catePriceRank"           // 최저가 순위
        const val RANK_CODE_CATE_BRAND_RANK = "cateBrandRank"           // 브랜드 순위
        const val RANK_CODE_CATE_CART_RANK = "cateCartRank"             // 실시간 담은 순위
        const val RANK_CODE_CATE_CLICK_RANK = "cateClickRank"           // 실시간 클릭 순위
    }

    /**
     * Called with null data when the request fails or the API reports failure. rankCode and
     * groupId are echoed back unchanged so the receiver can tell which tab and group the answer
     * belongs to.
     */
    interface OnRequestRankingData {
        fun onRequested(responseData: RankingProductApiData?, rankCode: String?, groupId: Int?)
    }

    /**
     * Codes in this list go to the V2 endpoint with an ageGrpCd parameter added.
     */
    private val rankCodeListForAgeFilter = arrayOf(
        RankCode.RANK_CODE_CATE_PRD_RANK
    )
    /**
     * Codes in this list go to the V2 endpoint and take the DM0059 insertion branch with counting
     * labels.
     */
    private val rankCodeListForCounting = arrayOf(
        RankCode.RANK_CODE_CATE_CART_RANK,
        RankCode.RANK_CODE_CATE_CLICK_RANK
    )
    /**
     * Holds six codes: the three listed here plus the two counting codes and the one age-filter
     * code. Property initializers run in declaration order, so the two arrays read by apply must
     * stay declared above this list.
     */
    private val rankCodeListForDM0059 = mutableListOf(
        RankCode.RANK_CODE_CATE_RANK_01,                // 이거 어때? (D-1)
        RankCode.RANK_CODE_CATE_RANK_02,                // 이거 어때? (D-3)
        RankCode.RANK_CODE_CATE_PRICE_RANK              // 최저가 순위
    ).apply {
        addAll(rankCodeListForCounting)
        addAll(rankCodeListForAgeFilter)
    }

    /**
     * Null or unlisted codes fall through to "RANKING_PRODUCT". Only the synRank05 and synRank04
     * codes depend on expandAllRowView, giving the plain variant when it is true and the rolling
     * variant otherwise.
     */
    fun getListModuleType(rankCode: String?): String {
        return when (rankCode) {
            RankCode.RANK_CODE_SYN_RANK_05 -> {
                if (expandAllRowView) {
                    "DM0058A_KEYWORD"
                } else {
                    "DM0058A_ROLLING_KEYWORD"
                }
            }
            RankCode.RANK_CODE_SYN_RANK_04 -> {
                if (expandAllRowView) {
                    "DM0058A_BRAND_KEYWORD"
                } else {
                    "DM0058A_ROLLING_BRAND_KEYWORD"
                }
            }
            RankCode.RANK_CODE_CATE_BRAND_RANK -> {
                "DM0058A_BRAND_KEYWORD"
            }
            RankCode.RANK_CODE_UP_RANK_03 -> {
                "DM0060A_EVENT"
            }
            else -> {
                "RANKING_PRODUCT"
            }
        }
    }

    /**
     * 정상 데이터이면서 count가 홀수면 div가 필요함
     */
    private fun getEmptyRankingData(dataSize: Int): RankingData.Rank? {
        // Returns a placeholder rank marked isEmptyData when the size is odd, so for 7 items the
        // caller appends one and gets 8. An even size, including 0, returns null and nothing is
        // appended.
        return if (!CommonUtil.isEvenNumber(dataSize)) {
            RankingData.Rank().apply { isEmptyData = true }
        } else {
            null
        }
    }

    /**
     * True for exactly five codes (synRank02, synRank05, catePrdRank, cateClickRank and
     * cateCartRank) and false for everything else, including null.
     */
    fun isRealTimeRanking(rankCode: String?): Boolean {
        return when (rankCode) {
            RankCode.RANK_CODE_SYN_RANK_02,                 // 실시간 인기 상품
            RankCode.RANK_CODE_SYN_RANK_05,                 // 많이 찾은 키워드
            RankCode.RANK_CODE_CATE_PRD_RANK,               // 연령대별 인기 순위
            RankCode.RANK_CODE_CATE_CLICK_RANK,             // 실시간 클릭 순위
            RankCode.RANK_CODE_CATE_CART_RANK -> {          // 실시간 담은 순위
                true
            }
            else ->
                false
        }
    }

    /**
     * Runs asynchronously, and the listener is the only way the result comes back. age is read
     * only for codes in rankCodeListForAgeFilter.
     */
    fun getRankProduct(item: RankingData.BaseRankTab?, rankCode: String?, ctgCode: String?, groupId: Int?, listener: OnRequestRankingData?, age: String? = null) {
        val params = HashMap<String, Any?>()

        // 그룹 코드 설정
        if (!TextUtils.isEmpty(ctgCode)) {
            // An empty or null category code is left out of the request entirely, not sent as
            // blank.
            params["ctgrCd"] = ctgCode
        }

        // 요청 사이즈 설정 (탭 정보가 없으면 100)
        val requestSize = item?.requestSize ?: 100
        // A size of zero or less from the tab means no size parameter is sent.
        if (requestSize > 0) {
            params["size"] = requestSize
        }

        // 임직원 여부 설정
        params["isEmp"] = LoginSharedPreference.isStaff(context)

        // PC, 모바일 구분 설정
        params["pmType"] = "M" // M: 모바일

        // Null values are allowed in this HashMap, so a missing module still puts the key with a
        // null value.
        params["manualUseYn"] = moduleModel?.manualYn

        // 모듈 id 설정
        params["dpCateModuleId"] = moduleModel?.dpCateModuleId

        // Only the code field of the shop type is sent, and only when the tab carries one.
        item?.tgtShopTpCd?.apply {
            params["tgtShopTpCd"] = code
        }

        // 검색 날짜 설정
        params.putAll(DebugUtil.setSearchDayParams(context, params))

        // 임직원 여부(cjempYn) 설정
        LoginUtil.getCJEmpYnParams(context, params)

        // RankingCode 설정
        rankCode?.apply {
            // A null or empty rankCode sends no rankCode parameter and also lands in the default
            // getRankProductList branch below.
            if (!TextUtils.isEmpty(this)) {
                params["rankCode"] = this
            }
        }

        val api = ApiListService.api(UrlHostConstants.getDisplayHost())
        // Branches are tested top to bottom, and the first match wins. For example, catePrdRank
        // skips the counting and brand checks and reaches the age-filter branch, which adds
        // ageGrpCd (default "al") before calling V2.
        val rankingApi = when {
            rankCode == RankCode.RANK_CODE_SYN_RANK_02 -> {  // 실시간 인기 상품
                api.getRankRealTimeProductList(params)
            }
            rankCode == RankCode.RANK_CODE_SYN_RANK_05 -> {
                api.getRankSearchProductList(params)
            }
            rankCode == RankCode.RANK_CODE_UP_RANK_03 -> {
                api.getRankProductForEventList(params)  // 타임특가의 이벤트 상품
            }
            rankCode in rankCodeListForCounting ||
                    rankCode == RankCode.RANK_CODE_CATE_BRAND_RANK ||
                    rankCode == RankCode.RANK_CODE_CATE_PRICE_RANK -> {    // [DM0059] - 실시간 클릭 순위, 실시간 담은 순위(카운팅), 브랜드 순위, 최저가 순위 V2 호출
                api.getRankProductListV2(params)
            }
            rankCode in rankCodeListForAgeFilter -> {
                params["ageGrpCd"] = age ?: "al"    // [DM0059] ageGrpCd 주입
                api.getRankProductListV2(params)
            }
            else -> {
                api.getRankProductList(params)
            }
        }
        // A stream error notifies the listener with null data and then emits null. The null check
        // at the top of the success handler then skips it, so the listener is not called a second
        // time.
        rankingApi.onErrorReturn {
            listener?.onRequested(null, rankCode, groupId)
            null
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response == null) return@subscribe
                // A failed transport-level response gives the listener null data. This is separate
                // from the API-level check on the body below.
                if (!ApiRequestManager().isRequestSuccess(response)) {
                    listener?.onRequested(null, rankCode, groupId)
                    return@subscribe
                }

                val data = response.body()
                // A null body or an API-level failure also gives the listener null data.
                if (data != null && ApiRequestManager().isApiRequestSuccess(data)) {
                    // If this manager's homeTabId is null or no longer matches the fragment's
                    // current tab, the response is dropped silently and the listener is not called
                    // at all.
                    if (homeTabId != null && homeTabId == fragment?.homeTabId) {
                        item?.productData = data
                        // Falls back to the first filter index, 0, when the module or its selected
                        // age index is missing.
                        item?.currentFilterIndex = moduleModel?.selectedAgeFilterIndex ?: 0

                        // Only a ModuleApiTuple supplies the module id. Any other tuple type, or
                        // none, leaves moduleId null.
                        data.result?.moduleId = (moduleModel?.moduleApiTuple as? RankingData.ModuleApiTuple)?.dpCateModuleId

                        // When the tuple's main title is empty or missing, the title is built as
                        // the tab's contName followed by " 전체보기". Otherwise the tuple's title is
                        // used as is.
                        data.result?.moduleTitle =
                            if (TextUtils.isEmpty((moduleModel?.moduleApiTuple as? RankingData.ModuleApiTuple)?.mainTitCnts)) {
                                "${item?.contName} 전체보기"
                            } else {
                                (moduleModel?.moduleApiTuple as? RankingData.ModuleApiTuple)?.mainTitCnts.toString()
                            }

                        // The tab is stored on the result so the insertion code can copy it onto
                        // each row later.
                        data.result?.currentTab = item

                        // The rank list is replaced by the bannered version before the listener
                        // sees the data, so later consumers get the banner-inserted list.
                        data.result?.rankList = data.result?.getRankListWithBanner(rankCode)
                        listener?.onRequested(data, rankCode, groupId)
                    }
                } else {
                    listener?.onRequested(null, rankCode, groupId)
                }
            }, { e ->
                OShoppingLog.e(TAG, "getRankProduct() Exception", e)
                // Errors thrown in the success handler end up here, where they are only logged.
                // The listener is not told about them.
                e.printStackTrace()
            })
    }

    /**
     * 상품 정보 셋팅
     */
    private fun setRankingInfo(dataList: ArrayList<RankingData.Rank>,
                               moduleTitle: String?,
                               currentTab: RankingData.BaseRankTab?,
                               rankModuleId: String?,
                               rankCode: String?,
                               startPosition: Int,
                               dpCateContId: String? = null,
                               tabData: RankingData? = null) {
        // Indexes are 1-based in list order, so items at positions 0, 1 and 2 get 1, 2 and 3. An
        // even-count placeholder appended before this call is numbered too.
        dataList.forEachIndexed { index, rank ->
            rank.index = index + 1
            rank.moduleTitle = moduleTitle
            rank.currentTab = currentTab
            rank.rankModuleId = rankModuleId
            rank.rankTpCd = rankCode
            // Every row shares the same startPosition. Depending on the caller branch, it is
            // either a module index or a list index.
            rank.startPosition = startPosition
            rank.isNoData = false
            rank.isRankVisible = true
            rank.isExpandMode = expandAllRowView
            // dpCateContId and allTabModel are overwritten only when the caller passes them.
            // Otherwise each rank keeps its earlier values.
            dpCateContId?.apply {
                rank.dpCateContId = this
            }
            tabData?.apply {
                rank.allTabModel = this
            }
            // The type name comes from the rank code and expandAllRowView, so these rows match
            // what getListModuleType reports.
            rank.setModuleData(moduleModel, getListModuleType(rankCode))
        }
    }

    /**
     * Produces one RankingBrandModel per rank. Every row carries the same click codes taken from
     * the module's ModuleApiTuple, which are null when the tuple is another type.
     */
    private fun createRankingBrandModelList(dataList: ArrayList<RankingData.Rank>,
                                            data: RankingProductApiData,
                                            rankCode: String?): List<ModuleModel> {
        val brandModelList = arrayListOf<ModuleModel>()
        val homeTabClickCd = (moduleModel?.moduleApiTuple as? RankingData.ModuleApiTuple)?.homeTabClickCd
        val tcmdClickCd = (moduleModel?.moduleApiTuple as? RankingData.ModuleApiTuple)?.tcmdClickCd

        val dataListSize = dataList.size
        for (i in 0 until dataListSize) {
            dataList[i].currentTab = data.result?.currentTab
            dataList[i].dpCateContId = data.result?.currentTab?.dpCateContId
            dataList[i].setModuleData(moduleModel)
            dataList[i].allTabModel = moduleModel
            // Each model gets a type name from getListModuleType, which depends on
            // expandAllRowView for the synRank04 and synRank05 codes.
            brandModelList.add(RankingBrandModel(getListModuleType(rankCode), rankCode, dataList[i], homeTabClickCd, tcmdClickCd))
        }

        return brandModelList
    }

    /**
     * Unlike the brand list, this wraps the whole rank list in a single rolling module, so the
     * returned list always has exactly one element.
     */
    private fun createRankingRollingBrandModelList(dataList: ArrayList<RankingData.Rank>,
                                                   data: RankingProductApiData,
                                                   rankCode: String?): List<ModuleModel> {
        val moduleList = arrayListOf<ModuleModel>()

        val module = RankingRollingBrandModel(
            moduleModel,
            getListModuleType(rankCode),
            moduleModel?.requestSize.toString(),
            rankCode
        )

        dataList.forEach {
            // setModuleData is skipped when moduleModel is null. The brand-list builder, by
            // contrast, always calls it.
            moduleModel?.let { moduleModel ->
                it.setModuleData(moduleModel)
            }
            it.currentTab = data.result?.currentTab
        }

        // The module keeps a reference to dataList itself, not a copy, along with the full
        // response for later use.
        module.apply {
            rankList = dataList
            moduleTitle = data.result?.moduleTitle
            productDatas = data
        }
        moduleList.add(module)

        return moduleList
    }

    /**
     * [DM0059] 필터 모듈에 설정될 UI 정보 필요
     */
    private fun createUpdateLayerModel(model: RankingData, categoryIndex: Int?, renewalDate: RankingProductApiData.RenewalDate?): RankingFilterModel {
        // A null categoryIndex leaves the filter with no tab, and the index is passed through to
        // the model unchanged.
        val tab = categoryIndex?.let { model.rankTabList?.get(it) }

        return RankingFilterModel(
            model,
            tab,
            renewalDate,
            categoryIndex
        )
    }

    /**
     * Returns without inserting anything when the data, its result or its rank list is missing.
     * Every branch inserts through the fragment, so nothing is added when fragment is null.
     */
    private fun insertModuleList(data: RankingProductApiData?, requestRankCode: String?, categoryIndex: Int?) {
        var startPosition: Int
        val list = arrayListOf<ModuleModel>()

        if (data == null) return

        if (data.result == null) return

        var rankList = data.result?.rankList ?: return

        // requestRankCode is the code the request was made with. In the DM0059 branch, the
        // counting label is instead read from the rank code in the response.
        when (requestRankCode) {
            RankCode.RANK_CODE_CATE_BRAND_RANK -> {
                moduleModel?.apply {
                    // cateBrandRank rows are always preceded by a filter model, whenever
                    // moduleModel is present.
                    list.add(createUpdateLayerModel(this, categoryIndex, data.result?.renewalDate))
                }
                list.addAll(createRankingBrandModelList(rankList, data, requestRankCode))
                fragment?.apply {
                    // The rows go right after this module. If moduleModel is not in moduleList,
                    // indexOf gives -1 and the rows go at module index 0.
                    insertList(moduleIndexToListIndex(moduleList.indexOf(moduleModel) + 1), list, this@RankingModuleManager.homeTabId)
                }
            }
            RankCode.RANK_CODE_SYN_RANK_04,
            RankCode.RANK_CODE_SYN_RANK_05 -> {
                // When expanded, each keyword or brand gets its own row. Otherwise one rolling
                // module holds them all.
                if (expandAllRowView) {
                    list.addAll(createRankingBrandModelList(rankList, data, requestRankCode))
                } else {
                    list.addAll(createRankingRollingBrandModelList(rankList, data, requestRankCode))
                }
                fragment?.apply {
                    insertList(moduleIndexToListIndex(moduleList.indexOf(moduleModel) + 1), list, this@RankingModuleManager.homeTabId)
                }
            }
            RankCode.RANK_CODE_UP_RANK_03 -> {
                fragment?.apply {
                    // startPosition is a module index here and is converted with
                    // moduleIndexToListIndex only at insertion.
                    startPosition = moduleList.indexOf(moduleModel) + 1
                    // setRankingInfo runs before the more row is added, so the more row is not
                    // numbered and gets its fields set by hand below.
                    setRankingInfo(rankList, data.result?.moduleTitle, data.result?.currentTab, data.result?.moduleId, requestRankCode, startPosition)

                    val moreModule = RankingData.Rank()
                    moreModule.apply {
                        moduleTitle = data.result?.moduleTitle
                        currentTab = data.result?.currentTab
                        rankModuleId = data.result?.moduleId
                        rankTpCd = requestRankCode
                        this.startPosition = startPosition
                        isNoData = false
                    }

                    // With 6 events, the more row goes in at position 3 and subList(0, 4) keeps
                    // three events plus the more row. With 3 or fewer, every event is shown and
                    // there is no more row.
                    val rankListSize = if (rankList.size > 3) {
                        moreModule.isMoreBtn = true
                        moreModule.productDatas = data
                        moreModule.setModuleData(moduleModel, getListModuleType(requestRankCode))
                        rankList.add(3, moreModule)

                        4
                    } else {
                        rankList.size
                    }
                    // A copy of the sublist is passed, so the inserted list does not depend on
                    // rankList afterwards.
                    insertList(moduleIndexToListIndex(startPosition), ArrayList(rankList.subList(0, rankListSize)), this@RankingModuleManager.homeTabId)
                }
            }
            in rankCodeListForDM0059 -> { // [DM0059] 실시간 클릭 순위, 실시간 담은 순위, 카테고리별 연령대 인기순위 등
                fragment?.apply {
                    // Unlike the other branches, startPosition is converted to a list index up
                    // front. Later inserts here therefore pass it directly without converting
                    // again.
                    startPosition = moduleIndexToListIndex(moduleList.indexOf(moduleModel) + 1)

                    // 정상 데이터이면서 count가 홀수면 div가 필요함
                    val emptyRankingData = getEmptyRankingData(rankList.size)
                    // Padding comes before setRankingInfo so the placeholder also receives module
                    // and tab data.
                    emptyRankingData?.also {
                        rankList.add(it)
                    }
                    setRankingInfo(rankList,
                        data.result?.moduleTitle,
                        data.result?.currentTab,
                        data.result?.moduleId,
                        requestRankCode,
                        startPosition,
                        data.result?.currentTab?.dpCateContId,
                        this@RankingModuleManager.moduleModel)

                    // 필터 모듈 존재하면 삽입 - DM0059
                    if (moduleModel?.moduleApiTuple != null && moduleModel.contApiTupleList != null) {
                        // The filter row is inserted first, and startPosition moves past it so the
                        // ranks land below the filter.
                        insertList(startPosition, listOf(createUpdateLayerModel(moduleModel, categoryIndex, data.result?.renewalDate)), this@RankingModuleManager.homeTabId)
                        startPosition++
                    }

                    // In expanded mode, no more row is added and every rank is shown.
                    if (!expandAllRowView) {
                        val moreModule = RankingData.Rank()
                        moreModule.apply {
                            moduleTitle = data.result?.moduleTitle
                            currentTab = data.result?.currentTab
                            rankModuleId = data.result?.moduleId
                            rankTpCd = requestRankCode
                            this.startPosition = startPosition
                            isNoData = false
                            allTabModel = this@RankingModuleManager.moduleModel
                        }

                        // For example, 7 ranks padded to 8 get the more row at position 4, making
                        // 9, and subList(0, 5) keeps four ranks plus the more row. With 4 or
                        // fewer, all rows are kept.
                        val rankListSize = if (rankList.size > 4) {
                            moreModule.isMoreBtn = true
                            moreModule.productDatas = data
                            moreModule.setModuleData(moduleModel, getListModuleType(requestRankCode))
                            rankList.add(4, moreModule)
                            5
                        } else {
                            rankList.size
                        }
                        // Reassigning rankList to a copied sublist makes the counting loop and the
                        // insertion use only the shortened list.
                        rankList = ArrayList(rankList.subList(0, rankListSize))
                    }

                    // 아이템별 카운팅모드 설정
                    val countingType = if (data.result?.rankCode == RankCode.RANK_CODE_CATE_CART_RANK) {        // 실시간 담은 순위
                        this.getString(R.string.dm0059_cart)
                    } else {                                                                                   // 실시간 클릭 순위
                        this.getString(R.string.dm0059_click)
                    }

                    // onEach covers every row in the final list, so the placeholder and the more
                    // row also get counting settings.
                    rankList.onEach {
                        // The first content tuple of the module decides counting for all rows.
                        // Counting is on only when its countUseYn is exactly "Y", and a missing
                        // tuple or a null value turns it off.
                        val contsData = moduleModel?.contApiTupleList?.get(0) as RankingData.ContentsApiTuple?
                        // countUseYn 값이 없으면 카운팅 모드 해제
                        it.countingMode = TextUtils.equals(contsData?.countUseYn, "Y")
                        it.countingDescription = countingType
                    }

                    insertList(startPosition, rankList, this@RankingModuleManager.homeTabId)
                }
            }
            else -> {
                // Used for every code not matched above, including null. It follows the DM0059
                // flow without the filter row or the counting labels.
                fragment?.apply {
                    // startPosition stays a module index in this branch and is converted only at
                    // the final insertList call.
                    startPosition = moduleList.indexOf(moduleModel) + 1
                    val emptyRankingData = getEmptyRankingData(rankList.size)
                    emptyRankingData?.also {
                        rankList.add(it)
                    }
                    setRankingInfo(rankList, data.result?.moduleTitle, data.result?.currentTab, data.result?.moduleId, requestRankCode, startPosition, data.result?.currentTab?.dpCateContId, moduleModel)

                    if (!expandAllRowView) {
                        val moreModule = RankingData.Rank()
                        moreModule.apply {
                            moduleTitle = data.result?.moduleTitle
                            currentTab = data.result?.currentTab
                            rankModuleId = data.result?.moduleId
                            rankTpCd = requestRankCode
                            this.startPosition = startPosition
                            isNoData = false
                            allTabModel = this@RankingModuleManager.moduleModel
                        }

                        // Same cap as DM0059: more than four rows gives four ranks plus a more row
                        // at position 4, five rows in total.
                        val rankListSize = if (rankList.size > 4) {
                            moreModule.isMoreBtn = true
                            moreModule.productDatas = data
                            moreModule.setModuleData(moduleModel, getListModuleType(requestRankCode))
                            rankList.add(4, moreModule)
                            5
                        } else {
                            rankList.size
                        }

                        rankList = ArrayList(rankList.subList(0, rankListSize))
                    }
                    insertList(moduleIndexToListIndex(startPosition), rankList, this@RankingModuleManager.homeTabId)
                }
            }
        }
    }

    /**
     * Null data leaves the list untouched. When the fragment is null, nothing is removed and
     * insertModuleList is not called either.
     */
    fun setChildModuleList(data: RankingProductApiData?, rankCode: String?, groupId: Int?, categoryIndex: Int?) {
        if (data != null) {
            fragment?.apply {
                val firstIndex = moduleList.indexOf(moduleModel) + 1
                val lastIndex = moduleList.size

                // Counts every later row that belongs to groupId: ranking rows, filter rows and
                // brand rows matched through getItemGroupId. The removal below starts right after
                // this module, so it relies on those rows being the ones placed directly after it.
                var firstOffset = 0
                for (i in firstIndex until lastIndex) {
                    val baseModel = moduleList[i] as ModuleModel
                    if ((baseModel is BaseRankingModuleModel && baseModel.groupId == groupId) ||
                            (baseModel is RankingFilterModel && baseModel.groupId == groupId) ||
                            baseModel is RankingBrandModel && baseModel.getItemGroupId() == groupId) {
                        firstOffset++
                    }
                }
                // Old rows must be removed before insertModuleList adds the new ones at the same
                // position, or both sets would show side by side.
                removeList(moduleIndexToListIndex(firstIndex), firstOffset)

                insertModuleList(data, rankCode, categoryIndex)
            }
        }
    }

    /**
     * Scrolls so this module's own row sits at the top of the list with no offset.
     */
    fun scrollUpToCategory() {
        fragment?.apply {
            scrollToPositionWithOffset(moduleIndexToListIndex(moduleList.indexOf(moduleModel)), 0)
        }
    }
}
