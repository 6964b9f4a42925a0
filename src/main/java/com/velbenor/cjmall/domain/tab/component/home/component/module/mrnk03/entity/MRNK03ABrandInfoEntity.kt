package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity

import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * [모듈 MRNK03A] 카테고리 베스트 브랜드 개별 브랜드 entity
 * @property rank String? // 브랜드 랭킹
 * @property rankChange String? // 브랜드 등락
 * @property brandKbf String? // 키브랜드통합코드
 * @property repBrandCd String? // 브랜드코드
 * @property repBrandNm String? // 브랜드명
 * @property zzimCnt String? // 찜수량
 * @property brandLinkUrl String? // 브랜드 Link
 * @property logoImgUrl String? // 브랜드 로고 이미지
 * @property bgImgUrl String? // 배경 이미지
 * @property bnrImgDimmedYn String? // 배너이미지 Dimd처리 여부
 * @property bnrLogoImgHgtVal String? // 배너로고이미지높이값
 * @property bnrLogoImgWdhVal String? // 배너로고이미지너비값
 * @property bnrTextVal String? // 배너명 텍스트
 * @property itemInfoList List<RankBrandItemInfoEntity>? // 브랜드별 서브 아이템 entity list
 * @property dataSource String? // api 호출 요청 data source
 * @property index Int // entity index
 * @property recycledViewPool RecycledViewPool?  // 브랜드 별 서브 아이템 recycled view pool
 * @property firstRow Boolean // 첫번째 아이템 여부
 * @property lastRow Boolean // 마지막 아이템 여부
 */
data class MRNK03ABrandInfoEntity(
    var dataSource: String? = null,
    var index: Int = 0,

    val rank: String?,
    val rankChange: String?,
    val brandKbf: String?,
    val repBrandCd: String?,
    val repBrandNm: String?,
    var zzimCnt: String?,
    val brandLinkUrl: String?,
    val logoImgUrl: String?,
    val bgImgUrl: String?,
    val bnrImgDimmedYn: String?,
    val bnrLogoImgHgtVal: String?,
    val bnrLogoImgWdhVal: String?,
    val bnrTextVal: String?,
    var itemInfoList: List<RankBrandItemInfoEntity>?,

    // rv
    var recycledViewPool: RecyclerView.RecycledViewPool? = null,

    var firstRow: Boolean = false,
    var lastRow: Boolean = false,
    var existWidget: Boolean = false,

    // 카테고리
    var selectedCategoryName: String? = null,
    var selectedCategoryPosition: Int,
    var categoryDepth: Int,
    var amplitudeFilterInfo: Pair<String,String>? = null

) : ModuleEntity<BaseContentListItem>(), StickyItem {

    /**
     * Every brand entry returns the same fixed MRNK03A brand type code, whatever its rank,
     * category or item data.
     */
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK03A_BRAND.tpCd
    }

    /**
     * When moduleBaseInfo or its modulId is missing, this returns -1, so every such brand entry
     * lands in the same sticky group (-1) no matter which module it came from.
     */
    override fun getItemGroupId(): Int {
        // 한 그룹 내 엔트리는 한 모듈에 속해야 함
        return moduleBaseInfo?.modulId ?: -1
    }
}
