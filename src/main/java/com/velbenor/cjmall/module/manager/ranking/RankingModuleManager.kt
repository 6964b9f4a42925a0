/*
 * Fetches ranking data for one ranking module on the main screen and turns the response into list
 * rows placed right after that module in the fragment. getRankProduct builds request parameters,
 * picks an endpoint by rank code and hands the prepared response, or null on failure, to an
 * OnRequestRankingData listener on the main thread. setChildModuleList takes such a response,
 * removes the rows of the same group that follow the module, and calls insertModuleList to build
 * and insert new rows. insertModuleList chooses a layout by rank code (brand rows, one rolling
 * brand model, a filter row, padded product rows with a more button), and setRankingInfo stamps
 * the shared fields on each rank. Insert and remove positions come from the module's index in
 * fragment.moduleList, so the module must already be in that list.
 */
package com.velbenor.cjmall.module.manager.ranking

import android.content.Context
import android.text.TextUtils
import com.velbenor.AppResources
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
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
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds the module it serves, the fragment whose list it edits and the home tab it belongs to.
 * expandAllRowView switches between showing every row and a truncated list with a more button, and
 * it also picks the module type strings for the rolling keyword codes.
 */
class RankingModuleManager(
    val  context: Context,
    val fragment: MainFragment?,
    val moduleModel  : RankingData?,
    val homeTabId: String?,
    private val expandAllRowView: Boolean = false,
) {
    private val TAG = RankingModuleManager::class.simpleName

    /**
     * Callback for getRankProduct. responseData is null when the HTTP status, the body or the API
     * result check fails. The rank code and group id are handed back as given, so the receiver can
     * tell which request finished.
     */
    interface OnRequestRankingData {
        fun onRequested(
            responseData: RankingProductApiData?,
            rankCode: String?,
            groupId: Int?
        )
    }

    /**
     * Rank codes compared against the rankCode argument to choose the endpoint in getRankProduct,
     * the row layout in insertModuleList and the module type in getListModuleType. Codes with no
     * special case fall through to the default paths.
     */
    object RankCode {
        const val RANK_CODE_UP_RANK_01 = "updRank01"
        const val RANK_CODE_UP_RANK_02 = "updRank02"
        const val RANK_CODE_UP_RANK_03 = "updRank03"

        const val RANK_CODE_SYN_RANK_01 = "synRank01"
        const val RANK_CODE_SYN_RANK_02 = "synRank02"

        const val RANK_CODE_SYN_RANK_03 = "synRank03"
        const val RANK_CODE_SYN_RANK_04 = "synRank04"
        const val RANK_CODE_SYN_RANK_05 = "synRank05"

        const val RANK_CODE_CATE_RANK_01 = "cateRank01"
        const val RANK_CODE_CATE_RANK_02 = "cateRank02"
        const val RANK_CODE_CATE_PRICE_RANK = "catePriceRank"
        const val RANK_CODE_CATE_CART_RANK = "cateCartRank"
        const val RANK_CODE_CATE_CLICK_RANK = "cateClickRank"
        const val RANK_CODE_CATE_PRD_RANK = "catePrdRank"

        const val RANK_CODE_CATE_BRAND_RANK = "cateBrandRank"

        const val RANK_CODE_CATE_BEAUTY = "themeShopBeautyRank"
        const val RANK_CODE_CATE_FASHION = "themeShopFashionRank"
        const val RANK_CODE_CATE_FOOD = "themeShopFoodRank"
        const val RANK_CODE_CATE_LUXURY = "themeShopLuxuryRank"

        const val RANK_CODE_RE01 = "re01"
        const val RANK_CODE_RE02 = "re02"
        const val RANK_CODE_RE03 = "re03"
        const val RANK_CODE_RE04 = "re04"
    }


    /**
     * Cart and click ranking codes. getRankProduct sends them to getRankProductListV2, and they
     * are part of rankCodeListForDM0059.
     */
    private val rankCodeListForCounting = arrayOf(
        RankCode.RANK_CODE_CATE_CART_RANK,
        RankCode.RANK_CODE_CATE_CLICK_RANK
    )

    /**
     * Codes that take an age group filter. getRankProduct adds ageGrpCd for them after the shared
     * params, defaulting to "al" when no age is given.
     */
    private val rankCodeListForAgeFilter = arrayOf(
        RankCode.RANK_CODE_CATE_PRD_RANK
    )

    /**
     * All codes handled by the DM0059 branch of insertModuleList: both category ranks and the
     * price rank, plus the counting and age filter codes appended below, six in all. The brand
     * rank code is checked earlier and never reaches that branch.
     */
    private val rankCodeListForDM0059 = mutableListOf<String>(
        RankCode.RANK_CODE_CATE_RANK_01,
        RankCode.RANK_CODE_CATE_RANK_02,
        RankCode.RANK_CODE_CATE_PRICE_RANK
    ).apply{
        addAll(rankCodeListForCounting)
        addAll(rankCodeListForAgeFilter)
    }


    /**
     * Builds one RankingBrandModel per rank. Each rank is first stamped with the response's
     * current tab, its category id and this module's data. Every model carries the click codes
     * from the module's API tuple, which are null when the module or the tuple is absent.
     */
    private fun createRankingBrandModelList(
        resultList: ArrayList<RankingData.Rank>,
        data: RankingProductApiData,
        rankCode: String?
    ): List<ModuleModel> {
        val moduleList = arrayListOf<ModuleModel>()

        // 브랜드 랭킹 모듈에 필요한 정보
        val moduleInfo = this.moduleModel?.moduleApiTuple as RankingData.ModuleApiTuple?
        val homeTabClickCd = moduleInfo?.homeTabClickCd
        val tcmdClickCd = moduleInfo?.tcmdClickCd

        resultList.forEachIndexed { index, rank ->
            rank.currentTab = data.result?.currentTab
            rank.dpCateContId = data.result?.currentTab?.dpCateContId
            rank.setModuleData(this.moduleModel)
            rank.allTabModel = this.moduleModel

            moduleList.add(
                RankingBrandModel(
                    getListModuleType(rankCode),
                    rankCode ?: "",
                    resultList[index],
                    homeTabClickCd,
                    tcmdClickCd
                )
            )
        }

        return moduleList
    }

    /**
     * Wraps the whole rank list in a single RankingRollingBrandModel instead of one row per rank,
     * so the returned list always has one element. The ranks still get module data and the current
     * tab, and the model keeps the full response in productDatas.
     */
    private fun createRankingRollingBrandModelList(
        resultList: ArrayList<RankingData.Rank>,
        data: RankingProductApiData,
        rankCode: String?
    ): List<ModuleModel> {
        val moduleList = arrayListOf<ModuleModel>()

        val rollingBrandModel = RankingRollingBrandModel(
            this.moduleModel,
            getListModuleType(rankCode),
            this.moduleModel?.requestSize.toString(),
            rankCode
        )

        resultList.forEach {
            this.moduleModel?.let { moduleModel -> it.setModuleData(moduleModel) }
            it.currentTab = data.result?.currentTab
        }
        rollingBrandModel.rankList = resultList
        rollingBrandModel.moduleTitle = data.result?.moduleTitle
        rollingBrandModel.productDatas = data

        moduleList.add(rollingBrandModel)

        return moduleList
    }

    /**
     * 카테고리 인덱스에 해당하는 탭으로 필터 모델 생성
     */
    private fun createUpdateLayerModel(
        model: RankingData,
        categoryIndex: Int?,
        renewalDate: RankingProductApiData.RenewalDate?
    ): RankingFilterModel {
        // With a null categoryIndex, no tab is looked up and the filter gets a null tab. Otherwise
        // the index must lie within rankTabList.
        return RankingFilterModel(
            model,
            categoryIndex?.let { model.rankTabList?.get(it) },
            renewalDate,
            categoryIndex
        )
    }

    /**
     * 빈 데이터 추가
     * 데이터수가 홀수 일때 빈 데이터를 반환한다
     */
    private fun getEmptyRankingData(dataSize: Int): RankingData.Rank? {
        // Example: 5 ranks yield a placeholder, so the list grows to 6; 4 ranks yield null and the
        // list is left alone. Callers append the placeholder before numbering, so it also receives
        // an index.
        if (!CommonUtil.isEvenNumber(dataSize)) { // 홀수
            val emptyData = RankingData.Rank()
            emptyData.isEmptyData = true
            return emptyData
        } else {
            return null
        }
    }


    /**
     * 랭킹 모듈 리스트를 첫 데이터 수신으로 리스트 구성
     */
    private fun insertModuleList(
        data: RankingProductApiData?,
        rankCode: String?,
        categoryIndex: Int?
    ) {
        // A missing result or rank list inserts nothing. The branches are tried in this order:
        // brand rank, the two rolling keyword codes, the event code, DM0059 codes, then everything
        // else.
        if (data?.result?.rankList == null) {
            return
        }

        // This list is changed in place below. The placeholder and the more button rank are added
        // to it before it is cut down for display.
        val resultList: ArrayList<RankingData.Rank> = data.result?.rankList!!

        // Brand rank: a filter row (only when moduleModel exists) followed by one brand row per
        // rank. They are inserted at the list position of the module after this one.
        if (rankCode == RankCode.RANK_CODE_CATE_BRAND_RANK) {
            val insertModels = ArrayList<ModuleModel>()
            moduleModel?.let {
                insertModels.add(
                    createUpdateLayerModel(
                        it,
                        categoryIndex,
                        data.result?.renewalDate
                    )
                )
            }
            insertModels.addAll(createRankingBrandModelList(resultList, data, rankCode))

            // indexOf gives -1 when this module is not in moduleList, and adding 1 then targets
            // module index 0.
            fragment?.insertList(
                fragment.moduleIndexToListIndex(fragment.moduleList.indexOf(this.moduleModel) + 1),
                insertModels,
                homeTabId
            )
        } else if (rankCode == RankCode.RANK_CODE_SYN_RANK_04 || rankCode == RankCode.RANK_CODE_SYN_RANK_05) {
            // Rolling keyword codes: the expanded view gets one brand row per rank; otherwise one
            // rolling model carries every rank.
            val insertModels = ArrayList<ModuleModel>()
            if (expandAllRowView) {
                insertModels.addAll(createRankingBrandModelList(resultList, data, rankCode))
            } else {
                insertModels.addAll(createRankingRollingBrandModelList(resultList, data, rankCode))
            }

            fragment?.insertList(
                fragment.moduleIndexToListIndex(fragment.moduleList.indexOf(this.moduleModel) + 1),
                insertModels,
                homeTabId
            )
        } else if (rankCode == RankCode.RANK_CODE_UP_RANK_03) {
            // Event ranking returns early without a fragment. startPosition here is a module index
            // one past this module. It is converted to a list index only at the insert, while the
            // ranks store the module index.
            var startPosition = (fragment ?: return).moduleList.indexOf(this.moduleModel)
            startPosition += 1


            setRankingInfo(
                resultList,
                data.result?.moduleTitle,
                data.result?.currentTab,
                data.result?.moduleId,
                rankCode,
                startPosition
            )

            var size = resultList.size

            // Extra rank that becomes the more button. It repeats the title, tab, module id and
            // position of the real ranks and, when used, keeps the whole response in productDatas.
            val rank = RankingData.Rank()
            rank.moduleTitle = data.result?.moduleTitle
            rank.currentTab = data.result?.currentTab
            rank.rankModuleId = data.result?.moduleId
            rank.rankTpCd = rankCode
            rank.startPosition = startPosition
            rank.isNoData = false

            if (size > 3) { // 더보기 버튼이 추가되면 4개, 아니면 전체 사이즈
                rank.isMoreBtn = true
                rank.productDatas = data
                rank.setModuleData(this.moduleModel, getListModuleType(rankCode))

                // Example: 7 ranks put the button at index 3, so the inserted list is ranks 1 to 3
                // plus the button. With 3 or fewer ranks, the list is inserted whole and the
                // button rank is dropped.
                resultList.add(3, rank)

                size = 4
            } else {
                size = resultList.size
            }

            fragment?.insertList(
                fragment.moduleIndexToListIndex(startPosition),
                ArrayList(resultList.subList(0, size)),
                homeTabId
            )
        } else if(rankCodeListForDM0059.contains(rankCode)) {
            // Unlike the other branches, startPosition is already a list index here. It is passed
            // to insertList as is and also stored on each rank. Without a fragment nothing is
            // inserted.
            var startPosition = fragment?.let {
                it.moduleIndexToListIndex(it.moduleList.indexOf(this.moduleModel) + 1)
            } ?: return
            // Odd counts are padded with an empty placeholder before numbering; for example, 7
            // ranks become 8 and the placeholder is numbered 8.
            val renderList = getEmptyRankingData(resultList.size)?.let { emptyData ->
                resultList.add(emptyData)
                resultList
            } ?: resultList

            setRankingInfo(
                renderList,
                data.result?.moduleTitle,
                data.result?.currentTab,
                data.result?.moduleId,
                rankCode,
                startPosition,
                data.result?.currentTab?.dpCateContId,
                moduleModel
            )

            // 필터 모델 삽입
            moduleModel?.let {
                // The filter row is inserted only when the module has both API tuples.
                // startPosition then moves up by one so the rank rows land below it. The ranks
                // numbered above keep the earlier value in startPosition, while the more button
                // rank gets the new one.
                if (it.moduleApiTuple != null && it.contApiTupleList != null) {
                    fragment?.insertList(
                        startPosition++,
                        listOf(createUpdateLayerModel(it, categoryIndex, data.result?.renewalDate)),
                        homeTabId
                    )
                }
            }

            val newList = renderList.let {
                if (!expandAllRowView) {
                    // The more button rank is built even when it ends up unused. Example: 7 ranks
                    // padded to 8 show ranks 1 to 4 plus the button; 3 ranks padded to 4 are shown
                    // whole.
                    val rank = RankingData.Rank()
                    rank.moduleTitle = data.result?.moduleTitle
                    rank.currentTab = data.result?.currentTab
                    rank.rankModuleId = data.result?.moduleId
                    rank.rankTpCd = rankCode
                    rank.startPosition = startPosition
                    rank.isNoData = false

                    rank.allTabModel = moduleModel
                    // 더보기 버튼이 추가되면 5개, 아니면 전체 사이즈
                    val size = if (renderList.size > 4) {
                        rank.isMoreBtn = true
                        rank.productDatas = data
                        rank.setModuleData(moduleModel, getListModuleType(rankCode))
                        renderList.add(4, rank)
                        5
                    } else {
                        renderList.size
                    }
                    ArrayList(renderList.subList(0, size))
                } else {
                    // The expanded view shows every row, placeholder included, with no more
                    // button.
                    renderList
                }
            }

            // The description follows the rank code in the response, not the argument. The cart
            // code gets the cart text, and any other code, including click, price and age filter
            // ranks, gets the click text. Without a fragment it is empty.
            val title = when(data.result?.rankCode) {
                RankCode.RANK_CODE_CATE_CART_RANK -> {
                    fragment?.getString(AppResources.string.dm0059_cart) ?: ""
                }
                else -> {
                    fragment?.getString(AppResources.string.dm0059_click) ?: ""
                }
            }

            for(item: RankingData.Rank in newList) {
                // Counting mode is on only when the first content tuple's countUseYn is exactly
                // "Y". It and the description are set on every row, placeholder and more button
                // included, for every DM0059 code.
                item.countingMode = TextUtils.equals(((moduleModel?.contApiTupleList?.get(0) as RankingData.ContentsApiTuple?)?.countUseYn), "Y")
                item.countingDescription = title
            }


            fragment?.insertList(
                startPosition,
                newList,
                homeTabId
            )
        } else {
            // 일반 랭킹 리스트 상품 노출
            var startPosition =
                (fragment ?: return).moduleList.indexOf(this.moduleModel)
            // Like the event branch, startPosition is a module index one past this module,
            // converted to a list index only at the insert.
            startPosition += 1

            // Padding and numbering work as in the DM0059 branch, but no filter row or counting
            // fields are added.
            val renderList = getEmptyRankingData(resultList.size)?.let { emptyData ->
                resultList.add(emptyData)
                resultList
            } ?: resultList

            setRankingInfo(
                renderList,
                data.result?.moduleTitle,
                data.result?.currentTab,
                data.result?.moduleId,
                rankCode,
                startPosition,
                data.result?.currentTab?.dpCateContId,
                this.moduleModel
            )

            val newList = renderList.let {
                if (!expandAllRowView) {
                    // Same more button rule as the DM0059 branch: more than four rows keep four
                    // plus the button; otherwise every row is kept.
                    val rank = RankingData.Rank()
                    rank.moduleTitle = data.result?.moduleTitle
                    rank.currentTab = data.result?.currentTab
                    rank.rankModuleId = data.result?.moduleId
                    rank.rankTpCd = rankCode
                    rank.startPosition = startPosition
                    rank.isNoData = false
                    rank.allTabModel = moduleModel
                    // 더보기 버튼이 추가되면 5개, 아니면 전체 사이즈
                    val size = if (renderList.size > 4) {
                        rank.isMoreBtn = true
                        rank.productDatas = data
                        rank.setModuleData(this.moduleModel, getListModuleType(rankCode))
                        renderList.add(4, rank)
                        5
                    } else {
                        renderList.size
                    }
                    ArrayList(renderList.subList(0, size))
                } else {
                    renderList
                }
            }

            fragment?.insertList(
                fragment.moduleIndexToListIndex(startPosition),
                newList,
                homeTabId
            )
        }

    }

    /**
     * 랭킹 데이터에 순위, 타이틀, 탭 등 공통 정보 설정
     */
    private fun setRankingInfo(
        dataList: ArrayList<RankingData.Rank>,
        moduleTitle: String?,
        currentTab: RankingData.BaseRankTab?,
        moduleId: String?,
        rankCode: String?,
        startPosition: Int,
        dpCateContId: String? = null,
        tabData: RankingData? = null
    ) {
        // Numbers ranks from 1 in list order and stamps each one with the shared module fields.
        // Callers run this after the placeholder is appended and before the more button is added,
        // so the placeholder gets a number and the button does not. dpCateContId and allTabModel
        // are overwritten only when given.
        dataList.forEachIndexed { index, rank ->

            rank.index = index + 1// 순위는 1부터 표시됨
            rank.moduleTitle = moduleTitle
            rank.currentTab = currentTab
            rank.rankModuleId = moduleId
            rank.rankTpCd = rankCode
            rank.startPosition = startPosition
            rank.isNoData = false
            rank.isRankVisible = true
            rank.expandMode = expandAllRowView

            dpCateContId?.let { rank.dpCateContId = it }
            tabData?.let { rank.allTabModel = tabData }
            rank.setModuleData(this.moduleModel, getListModuleType(rankCode))
        }
    }

    /**
     * 랭킹 리스트모듈 타입
     */
    fun getListModuleType(rankCode: String?): String {
        // Null and unlisted codes give "RANKING_PRODUCT". The two rolling keyword codes depend on
        // expandAllRowView: expanded views get the plain keyword types and others the ROLLING
        // variants. The brand rank code maps to the brand keyword type either way, and the event
        // code maps to the event type.
        var listModuleType = "RANKING_PRODUCT" // 상품형
        if (rankCode != null) {
            when (rankCode) {
                RankCode.RANK_CODE_SYN_RANK_04 ->
                    listModuleType = when (expandAllRowView) {
                        true -> "DM0058A_BRAND_KEYWORD"
                        false -> "DM0058A_ROLLING_BRAND_KEYWORD"
                    }
                RankCode.RANK_CODE_SYN_RANK_05 ->
                    listModuleType = when (expandAllRowView) {
                        true -> "DM0058A_KEYWORD"
                        false -> "DM0058A_ROLLING_KEYWORD"
                    }

                RankCode.RANK_CODE_CATE_BRAND_RANK ->
                    listModuleType = "DM0058A_BRAND_KEYWORD"

                RankCode.RANK_CODE_UP_RANK_03 ->
                    listModuleType = "DM0060A_EVENT"
            }
        }

        return listModuleType
    }

    /**
     * 랭킹상품 정보 가져오기
     */
    fun getRankProduct(
        item: RankingData.BaseRankTab?,
        rankCode: String?,
        ctgCode: String?,
        groupId: Int?,
        listener: RankingModuleManager.OnRequestRankingData?,
        age: String? = null
    ) {
        // The request runs on the io scheduler and results are delivered on the main thread. The
        // params map is built first and then shared by whichever endpoint the rank code selects.
        val params = HashMap<String, Any?>()
        if (!TextUtils.isEmpty(ctgCode)) {
            params["ctgrCd"] = ctgCode ?: ""
        }

        // Size comes from the tab's requestSize, or 100 when the tab or its size is null. Zero or
        // a negative size leaves the size parameter out.
        val size = item?.requestSize ?: 100
        if (size > 0) {
            params["size"] = size// 요청 사이즈
        }

        params["isEmp"] = LoginSharedPreference.isStaff(context)
        params["employeeDiscountRate"] = LoginSharedPreference.getEmployeeDiscountRate(context)

        params["pmType"] = "M"

        // These two keys are added even when moduleModel is null, holding null values.
        params["manualUseYn"] = moduleModel?.manualYn

        params["dpCateModuleId"] = moduleModel?.dpCateModuleId

        item?.tgtShopTpCd?.let { tip ->
            params["tgtShopTpCd"] = tip.code
        }

        // Whatever setSearchDayParams returns is merged over the map, so its entries replace any
        // same keys set above.
        params.putAll(DebugUtil.setSearchDayParams(context, params))

        LoginUtil.getCJEmpYnParams(context, params)

        if (!TextUtils.isEmpty(rankCode)) {
            params["rankCode"] = rankCode!!
        }

        // 랭킹 코드별 API 선택
        val observable = when(rankCode) {
            // The nullable rankCode is matched against each case; a null or unknown code goes to
            // getRankProductList.
            RankCode.RANK_CODE_SYN_RANK_02 -> {
                ApiListService.api(UrlHostConstants.getDisplayHost()).getRankRealTimeProductList(params)
            }
            RankCode.RANK_CODE_SYN_RANK_05 -> {
                ApiListService.api(UrlHostConstants.getDisplayHost()).getRankSearchProductList(params)
            }
            RankCode.RANK_CODE_UP_RANK_03 -> {
                ApiListService.api(UrlHostConstants.getDisplayHost()).getRankProductForEventList(params)
            }
            in rankCodeListForCounting,
            RankCode.RANK_CODE_CATE_BRAND_RANK,
            RankCode.RANK_CODE_CATE_PRICE_RANK -> {
                ApiListService.api(UrlHostConstants.getDisplayHost()).getRankProductListV2(params)
            }
            in rankCodeListForAgeFilter -> {
                params["ageGrpCd"] = age ?: "al"

                ApiListService.api(UrlHostConstants.getDisplayHost()).getRankProductListV2(params)
            }
            else -> {
                ApiListService.api(UrlHostConstants.getDisplayHost()).getRankProductList(params)
            }
        }

        // Upstream errors are reported to the listener as null and then turned into a null item.
        // The subscribe error handler is not reached for them; the success block skips that null,
        // so the listener hears of the error once.
        observable.onErrorReturn {
            listener?.onRequested(
                null,
                rankCode,
                groupId
            )
            null
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response == null) return@subscribe
                // Failure is reported as a null response at two levels: the HTTP response status
                // first, then the body's own API result check, which also covers a missing body.
                val apiRequestManager = ApiRequestManager()
                if (!apiRequestManager.isRequestSuccess(response)) {
                    listener?.onRequested(
                        null,
                        rankCode,
                        groupId
                    )
                    return@subscribe
                }
                val data = response.body()
                if (data == null || !apiRequestManager.isApiRequestSuccess(data)) {
                    listener?.onRequested(
                        null,
                        rankCode,
                        groupId
                    )
                    return@subscribe
                }

                // 적용되어 있는 탭이 현재 선택되어 있는 탭인 경우에만 적용한다.
                if (this.homeTabId != null && this.homeTabId == fragment?.homeTabId) {
                    // Data is applied only when this manager's homeTabId is non-null and equals
                    // the fragment's; otherwise it is dropped and the listener is never called.
                    // When applied, the tab caches the response and the module's selected age
                    // filter index, or 0 when unset.
                    item?.let {
                        it.productData = data
                        it.currentFilterIndex = moduleModel?.selectedAgeFilterIndex ?: 0
                    }
                    if (data.result != null) {
                        // The result's moduleId is replaced by the module tuple's dpCateModuleId,
                        // which is null when the tuple is absent. insertModuleList later copies it
                        // to every rank as rankModuleId.
                        data.result?.moduleId = (this.moduleModel?.moduleApiTuple as RankingData.ModuleApiTuple?)?.dpCateModuleId
                    }
                    if (data.result != null) {
                        // 모듈 타이틀
                        val mainTitCnts = (this.moduleModel?.moduleApiTuple as RankingData.ModuleApiTuple?)?.mainTitCnts
                        // The more button title uses the module's mainTitCnts when it is
                        // non-empty; otherwise it uses the tab's contName followed by the fixed
                        // suffix.
                        val moreBtnTitle: String = when (TextUtils.isEmpty(mainTitCnts)) {
                            true -> "${item?.contName}" + " 전체보기"
                            false -> "$mainTitCnts"
                        }
                        data.result?.moduleTitle = moreBtnTitle
                    }
                    data.result?.currentTab = item
                    // rankList is replaced by getRankListWithBanner for this code before the
                    // listener sees it, so insertModuleList works on that list.
                    data.result?.rankList =
                        data.result?.getRankListWithBanner(rankCode)

                    listener?.onRequested(
                        data,
                        rankCode,
                        groupId
                    )
                }
            }) { throwable ->
                OShoppingLog.e(TAG, "getRankProduct() Exception", throwable)
                // This handler does not call the listener, so an error reaching it gives the
                // caller no onRequested call.
                throwable.printStackTrace()
            }
    }

    /**
     * 실시간 랭킹 모듈인지 체크
     */
    fun isRealTimeRanking(rankCode: String?): Boolean {
        // True for the codes sent to the real-time and search endpoints, the age filter code and
        // the two counting codes. Null and every other code give false.
        return if (rankCode != null) {
            when(rankCode) {
                RankCode.RANK_CODE_SYN_RANK_02,
                RankCode.RANK_CODE_SYN_RANK_05,
                RankCode.RANK_CODE_CATE_PRD_RANK,
                RankCode.RANK_CODE_CATE_CART_RANK,
                RankCode.RANK_CODE_CATE_CLICK_RANK -> true
                else -> false
            }
        } else false
    }

    /**
     * 랭킹 모듈 위치로 스크롤
     */
    fun scrollUpToCategory() {
        // Scrolls so that this module's own row, not its generated rows, sits at the top with no
        // offset. Nothing happens without a fragment.
        fragment?.let {
            val targetPosition = it.moduleIndexToListIndex(it.moduleList.indexOf(this.moduleModel))
            it.scrollToPositionWithOffset(targetPosition, 0)
        }
    }

    /**
     * 하위(생성된) 모듈데이터 갱신
     */
    fun setChildModuleList(
        data: RankingProductApiData?,
        rankCode: String?,
        groupId: Int?,
        categoryIndex: Int?
    ) {
        // A null response leaves the list untouched. Otherwise it counts the modules after this
        // one whose group id equals groupId, removes that many entries starting at the list
        // position right after this module, and rebuilds rows with insertModuleList.
        if (data == null) return

        fragment?.let { useFragment ->
            val startPosition = useFragment.moduleList.indexOf(this.moduleModel) + 1

            // 이전에 만들어진 같은 그룹의 모듈 제거
            var removeItemCount = 0

            for (i in startPosition until useFragment.moduleList.size) {

                val moduleModel = useFragment.moduleList[i]

                // Only ranking row models, filter models and brand models can match. Any other
                // type is not counted, and the scan still runs to the end of the list.
                val removeFlag = when (moduleModel) {
                    is BaseRankingModuleModel -> moduleModel.groupId == groupId
                    is RankingFilterModel -> moduleModel.groupId == groupId
                    is RankingBrandModel -> moduleModel.getItemGroupId() == groupId
                    else -> false
                }

                if (removeFlag) { removeItemCount++ }
            }

            val moduleIndex = startPosition

            useFragment.removeList(
                useFragment.moduleIndexToListIndex(moduleIndex),
                removeItemCount
            )

            // Removal happens before the insert, and the insert branches compute the same start
            // position, so the new rows begin where the removed ones began.
            insertModuleList(
                data,
                rankCode,
                categoryIndex
            )
        }
    }
}
