package com.velbenor.cjmall.module.model.ranking

import androidx.databinding.ObservableBoolean
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 랭킹 데이터
 */
class RankingData : BaseModuleModel<RankingData.ModuleApiTuple, RankingData.ContentsApiTuple>(), ModuleModel, Serializable {

    /**
     * The name already ends in "=", so the code value is appended directly with no separator.
     */
    companion object {
        // 캠페인 코드 파라미터명
        const val RC_CODE_PARAM_NAME = "rccode="

        //랭킹 리스트 기본 노출 아이템수
        const val DEFAULT_RANKING_ITEM_COUNT = 100
    }

    class ModuleApiTuple : BaseModuleApiTupleModel(), Serializable {
        var dpModuleCd: String? = null

        // 인기 검색어 템플릿 코드
        @SerializedName("kwdExpsTpCd")
        var kwdExpsTpCd: CodeInfo? = null

        // 랭킹 클릭 코드
        var tcmdClickCd: String? = null

        // 랭킹 리스트 스크롤 여부
        var isScrollYn: String? = "N"

        // 랭킹 아이템 펼치기 노출 여부
        var isSpreadYn: String? = "N"
    }

    /**
     * Only the first tuple in contApiTupleList is read for ranking size, tabs and manual
     * numbering.
     */
    class ContentsApiTuple : BaseContApiTupleModel(), Serializable {
        // 랭킹 탭 정보
        var rankTabList: ArrayList<RankTab>? = null

        // 랭킹 카테고리 탭 정보
        var ctgRankTabList: ArrayList<CtgRankTab>? = null

        // 연령필터
        @SerializedName("ageGrpList")
        var filterList: ArrayList<RankingFilterItem>? = null

        // 랭킹 구분 (1: 일간, 2: 주간, 3: 월간)
        var rankTpCd: String? = null

        // 랭킹 수
        var ranking: Int = DEFAULT_RANKING_ITEM_COUNT

        // 번호 수동 표기 여부 (Y: 사용, N : 미사용)
        var manualUseYn: String = "N"

        // 판매 수량 사용 여부 (Y: 사용, N : 미사용)
        var countUseYn: String? = "N"
    }

    class RankTab : BaseRankTab()

    /**
     * The category code is read from the JSON key "contVal". Category tabs are used by the DM0059x
     * module codes.
     */
    class CtgRankTab(
        // 카테고리 코드
        @SerializedName("contVal")
        var ctgCode: String? = null
    ) : BaseRankTab()

    // 컨텐츠 탭 기본모델
    open class BaseRankTab : Serializable {
        // 컨텐츠 탭 구분
        // ex) HOME : 상품군 통합
        // ex) DEPT : 백화점
        // ex) CONS : 생활+
        @SerializedName("tgtShopTpCd")
        var tgtShopTpCd: CodeInfo? = null

        // 랭킹 탭 클릭 코드
        var rankCode: String? = null

        // 컨텐츠명
        var contName: String? = null

        // 컨텐츠 순번
        var contDpSeq: Int? = null

        // 컨텐츠 소스 ID(메뉴 순번)
        var dpCateContId: String? = null

        // 이미지파일 URL1
        var imgFileUrl1: String? = null

        // 이미지파일 URL2
        var imgFileUrl2: String? = null

        // 랭킹 탭 순번
        var dpSeq: String? = null

        var tab7FrontSeq: Int? = null

        // 탭 개수
        var tabCount: Int? = null

        // 랭킹 구분 (1.일간, 2.주간, 3.월간)
        var rankTpCd: String? = ""

        // 랭킹 데이터
        var productData: RankingProductApiData? = null

        // 연령 필터 사용 여부
        var hasFilterModule = false

        // 현재 선택한 필터 인덱스
        var currentFilterIndex = 0

        // 리싸이클러뷰 셀 그룹아이디
        var groupId: Int? = null

        // 랭킹 탭 버튼 선택 여부
        var isEnabled = ObservableBoolean(false)

        //탭 조합 여부
        var isCombination: Boolean = false

        // 랭킹 정보 요청 갯수
        var requestSize: Int = DEFAULT_RANKING_ITEM_COUNT
    }

    class Item : ItemInfo() {
        // 아이템코드
        var itemCd: String? = null

        // 웹전시아이템명
        var webDispItemNm: String? = null

        // 고객매칭가격
        @SerializedName("custAlgnPrc")
        var customerPrice: String? = null

        // 아이템유형코드 (01. 일반, 02. 정기구독)
        var itemTpCd: String? = null
    }

    /**
     * One row type in the ranking list, covering items, banners, buttons and placeholders. The
     * flags and bannerInfo tell them apart.
     */
    class Rank : BaseRankingModuleModel(), FixedHeaderRankingItem, Serializable {

        // 타이틀 모듈ID
        var rankModuleId: String? = null

        // 모듈유형
        var dpModuleTpCd: String? = null

        // 홈탭 클릭코드
        var homeTabClickCd: String? = null

        // 1. 일간, 2. 주간, 3. 월간
        var rankTpCd: String? = null

        // 랭킹 구분자(sort를 제외한 입력 데이터가 변경되면 변경)
        var rankDiff: String? = null

        var isNoData = false

        // RecyclerView 스크롤 처리 분기
        var startPosition: Int = 0
        var isShowAllBtn = false
        var isMoreBtn = false

        // 랭킹 탭
        var currentTab: BaseRankTab? = null

        var moduleTitle: String? = null
        var moduleTuple: ModuleApiTuple? = null
        var tcmdClickCd: String? = null
        var allTabModel: RankingData? = null

        // 아이템 리스트
        var itemList: ArrayList<Item>? = null

        var tagFlagInfo: TagFlagInfo? = null
        var itemInfo: ItemInfo? = null
        var index = 0
        var isRankVisible = false
        /**
         * The JSON key is "cnt". Renaming the property leaves this mapping unchanged.
         */
        @SerializedName("cnt")
        var counting: Int? = null
        var countingDescription: String = ""
        var countingMode = false
        var isEmptyData = false
        var expandMode = false
        var exhbLinkUrl: String? = null
        var bannerInfo: BannerInfo? = null
        var listModuleType: String? = null
        var keyword: String? = null
        var keywordLinkUrl: String? = null
        //랭킹 노출용 로직 타입
        var supplementLogicType: Int? = 0

        // 기획전 정보
        var plnExhbId: String? = null
        var dpCateContId: String? = null
        var plnExhbNm: String? = null
        var imgFileUrl: String? = null
        var dpStrDtm: EventInfo? = null
        var dpEndDtm: EventInfo? = null
        var itemCd: String? = null
        var rank: Int = 0
        var brandCd: String? = null
        var brandNm: String? = null
        var brandLinkUrl: String? = null

        /**
         * The row's module id and its fixed-header category id both come from dpCateContId.
         */
        override fun getDpModuleId(): String? {
            return dpCateContId
        }

        override fun getModuleType(): String? {
            return listModuleType
        }

        override fun getItemGroupId(): Int? {
            return groupId
        }

        override fun getItemCateContId(): String? {
            return dpCateContId
        }

        /**
         * A null moduleData resets every copied field to null instead of leaving old values.
         */
        fun setModuleData(moduleData: RankingData?) {
            groupId = moduleData?.groupId
            dpModuleTpCd = moduleData?.moduleApiTuple?.dpModuleTpCd
            homeTabClickCd = moduleData?.moduleApiTuple?.homeTabClickCd
            tcmdClickCd = moduleData?.moduleApiTuple?.tcmdClickCd
            moduleTuple = moduleData?.moduleApiTuple
        }

        /**
         * Same copying as the single-argument form, plus listModuleType, which getModuleType
         * returns for this row.
         */
        fun setModuleData(moduleData: RankingData?, listModuleType: String?) {
            moduleTuple = moduleData?.moduleApiTuple
            groupId = moduleData?.groupId
            dpModuleTpCd = moduleData?.moduleApiTuple?.dpModuleTpCd
            homeTabClickCd = moduleData?.moduleApiTuple?.homeTabClickCd
            tcmdClickCd = moduleData?.moduleApiTuple?.tcmdClickCd
            this.listModuleType = listModuleType
        }

        /**
         * True for rows that hold no ranked item: the more button, the show-all button, and the
         * empty and no-data placeholders.
         */
        fun isTempView(): Boolean {
            return isMoreBtn || isShowAllBtn || isEmptyData || isNoData
        }
    }

    interface FixedHeaderRankingItem {
        fun getItemCateContId(): String?
        fun getItemGroupId(): Int?
    }

    class CodeInfo : Serializable {
        // 구분 코드
        var code: String? = null

        // 부모 코드
        var parentCode: String? = null

        // 구분 코드 이름
        var enumValue: String? = null
    }

    class EventInfo : Serializable {
        var chronology: Chronology? = null
        var dayOfWeek: String? = null
        var month: String? = null
        var monthValue: Int? = null
        var year: Int? = null
        var minute: Int? = 0
        var second: Int? = 0
        var nano: Int? = 0
        var hour: Int? = 0
        var dayOfYear: Int? = 0
        var dayOfMonth: Int? = 0
    }

    class Chronology : Serializable {
        var calendarType: String? = null
        var id: String? = null
    }

    class BannerInfo : Serializable {
        // 값
        var contVal: String? = null

        // 랭킹 노출 순위
        var rank: Int = 0

        // 주 타이틀
        var mainTitle: String? = null

        // 보조 타이틀
        var subTitle: String? = null

        // 이미지 file url
        var imgFileUrl: String? = null

        // 링크 타입
        var linkTpCd: ContentsLinkTypeCode? = null

        // 링크값
        var linkVal: String? = null

        // 컨텐츠 링크값
        var contLinkVal: String? = null

        class ContentsLinkTypeCode : Serializable {
            // 구분 코드
            var code: String? = null

            // 부모 코드
            var parentCode: String? = null

            // 구분 코드 이름
            var enumValue: String? = null
        }
    }

    class ContentsLinkTypeCode : Serializable {
        // 구분 코드
        var code: String? = null

        // 부모 코드
        var parentCode: String? = null

        // 구분 코드 이름
        var enumValue: String? = null
    }

    // 아이템 코드 기반의 고유 cateId, groupId
    val dpCateModuleId: String
        get() = moduleApiTuple?.dpCateModuleId ?: ""

    /**
     * Unlike dpCateModuleId, this gives null rather than an empty string when the module tuple is
     * missing.
     */
    override fun getDpModuleId(): String? {
        return moduleApiTuple?.dpCateModuleId
    }

    // 선택한 연령 필터 인덱스
    var selectedAgeFilterIndex = 0

    // 랭킹 리스트 전체 보기 여부
    var expandAllRowView = false

    // 랭킹 모듈 셋 여부
    var isSetModuleList = false

    // 모듈 그룹아이디
    @JvmField
    var groupId: Int? = null

    // 랭킹 수동입력 태그 꾸밈 예외 처리
    val manualYn: String
        get() = contApiTupleList?.get(0)?.manualUseYn ?: "N"

    // 랭킹 datas
    var rankList: ArrayList<Rank>? = null

    // 배너
    var bannerInfo: BannerInfo? = null

    // 탭 카운트
    val rankTabCount: Int get() {
        // Gives 0 for module codes that getRankTabList does not map, since it returns null for
        // them. DM0059x codes count category tabs; other mapped codes count plain rank tabs.
        return rankTabList?.size ?: 0
    }

    /**
     * Several module codes share one tab view type. DM0059B and DM0059D map to DM0059B_TAB.
     * DM0058A, DM0059A, DM0059C and DM0060A map to DM0058A_TAB. All other codes, DM0061x and
     * DM0062x included, pass through unchanged.
     */
    override fun getModuleType(): String? {
        return when {
            "DM0059B" == moduleApiTuple?.dpModuleTpCd -> "DM0059B_TAB"
            "DM0059D" == moduleApiTuple?.dpModuleTpCd -> "DM0059B_TAB"
            "DM0058A" == moduleApiTuple?.dpModuleTpCd -> "DM0058A_TAB"
            "DM0059A" == moduleApiTuple?.dpModuleTpCd -> "DM0058A_TAB"
            "DM0059C" == moduleApiTuple?.dpModuleTpCd -> "DM0058A_TAB"
            "DM0060A" == moduleApiTuple?.dpModuleTpCd -> "DM0058A_TAB"
            else -> moduleApiTuple?.dpModuleTpCd
        }
    }

    // 첫번째 보여지는 아이템 위치
    var firstVisibleItemPosition: Int? = null

    // 첫번째 보여지는 아이템 offset
    var firstVisibleItemOffset: Int? = null

    /**
     * rankList is changed in place. Each call with a positive banner rank inserts one more banner
     * row, so callers should call this once per list. bannerInfo.rank is 1-based: rank 3 goes in
     * at index 2. The rank must not exceed rankList size + 1, or ArrayList.add throws.
     */
    fun getRankListWithBanner(): ArrayList<Rank>? {
        if(bannerInfo == null){
            return rankList
        }

        // With a banner present, a null or empty rankList yields null. Without a banner, rankList
        // is returned as is, even when empty.
        if ((rankList?.size ?: 0) > 0) {
            // A banner rank of 0 or below adds no banner row, but the list is still returned.
            if (bannerInfo!!.rank > 0) {
                // The banner row is a Rank whose only data is bannerInfo, so views must check
                // bannerInfo before reading item fields.
                val indexRank  = Rank()
                indexRank.bannerInfo = bannerInfo
                rankList!!.add(bannerInfo!!.rank-1, indexRank)
            }
            return rankList
        }
        return null
    }


    // 요청 파라미터 랭킹 사이즈
    val requestSize: Int get() {
        // Only the first contents tuple is read. A null list gives 100, but an empty non-null list
        // throws on get(0).
        return contApiTupleList?.get(0)?.ranking ?: DEFAULT_RANKING_ITEM_COUNT
    }

    /*
        1. 타이틀 탭 vs 컨텐츠 탭 메뉴 분리
        2. 랭킹 타입별 처리 필요(홈:Home, 백화점:dept, 생활+:csmp)
    */
    val rankTabList: ArrayList<out BaseRankTab>? get() = when (moduleApiTuple?.dpModuleTpCd) {
        "DM0058A" -> contApiTupleList?.get(0)?.rankTabList
        "DM0059A" -> contApiTupleList?.get(0)?.ctgRankTabList
        "DM0059B" -> contApiTupleList?.get(0)?.ctgRankTabList
        "DM0059C" -> contApiTupleList?.get(0)?.ctgRankTabList
        "DM0059D" -> contApiTupleList?.get(0)?.ctgRankTabList
        "DM0060A" -> contApiTupleList?.get(0)?.rankTabList
        "DM0061A" -> contApiTupleList?.get(0)?.rankTabList
        "DM0061B" -> contApiTupleList?.get(0)?.rankTabList
        "DM0061C" -> contApiTupleList?.get(0)?.rankTabList
        "DM0062A" -> contApiTupleList?.get(0)?.rankTabList
        "DM0062B" -> contApiTupleList?.get(0)?.rankTabList
        else -> null
    }
}
