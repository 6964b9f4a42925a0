/*
 * Holds the data models for brand screens: benefit, representative-brand, ranking, zzim and flag
 * payloads. RepBrandInfo carries the shared brand fields. BaseDMBR05RepBrandInfo adds module and
 * sticky-item behavior by reading its contentsApiTuple, and the ranking and recommended subclasses
 * fix the module type to a constant string. Response models wrap their payload in a nullable
 * result and extend BaseModel.
 */
package com.velbenor.cjmall.brand.common.data

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.brand.dmbr05.DMBR05Model
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.paging.PagingInfo
import com.velbenor.common.model.BaseModel

class BrandEntities {

    data class BrandBenefitInfo(
        val toFlag: String?,
        val number: String?,
        val type: String?
    )

    open class RepBrandInfo(
        val repBrandCd: String? = null,
        val repBrandNm: String = "",
        val brandLinkUrl: String? = null,
        val logoImgUrl: String? = null,
    )

    open class BaseDMBR05RepBrandInfo :
        RepBrandInfo(), ModuleModel, StickyItem {
        /**
         * Falls back to -1 when either contentsApiTuple or its model is null, so callers always
         * get an Int group id.
         */
        override fun getItemGroupId(): Int = contentsApiTuple?.model?.groupId ?: -1

        /**
         * Returns an empty string when no contentsApiTuple is set; the two subclasses below
         * override this and ignore the tuple entirely.
         */
        override fun getModuleType(): String {
            return contentsApiTuple?.moduleType ?: ""
        }

        override fun getDpModuleId(): String? {
            return contentsApiTuple?.model?.moduleApiTuple?.dpCateModuleId
        }

        /**
         * Position, paging and first/last flags are mutable so they can be assigned after
         * construction, unlike the null-default vals below.
         */
        var index: Int = 0
        var contentsApiTuple: DMBR05Model.ContentsApiTuple? = null
        var rankingBrandPageInfo: PagingInfo? = null
        var isFirstItem: Boolean = false
        var isLastItem: Boolean = false
        val flagContText: String? = null
        val dpSeq: String? = null
        val itemList: List<ItemInfo>? = null
        val zzimCnt: String? = null
        val dpCateId : String? = null
    }

    class RankingRepBrandInfo : BaseDMBR05RepBrandInfo() {
        override fun getModuleType(): String = "DMBR05A_RANKING"
    }

    class RecommendedRepBrandInfo : BaseDMBR05RepBrandInfo() {
        override fun getModuleType(): String = "DMBR05A_RECOMMENDED"
    }


    /**
     * Extends only RepBrandInfo, so unlike the DMBR05 classes it has no module type or sticky
     * group id.
     */
    class PersonalRepBrandInfo : RepBrandInfo() {
        val itemList: List<ItemInfo>? = null
        var brandTabPosition : Int = 0
    }

    /**
     * 찜한 브랜드 번호 리스트
     */
    data class BrandZzimListModel(
        val result: List<String>? = null
    ) : BaseModel()

    data class RankingBrandModel(
        val result: RankingBrandResult? = null
    ) : BaseModel()

    /**
     * The list is typed as RankingRepBrandInfo, so each listed item reports the DMBR05A_RANKING
     * module type.
     */
    data class RankingBrandResult(
        val pagingType: String? = null,
        val seeMoreInfoTuple: SeeMoreInfoTuple? = null,
        val list: List<RankingRepBrandInfo>? = null
    )

    data class SeeMoreInfoTuple(
        val existMoreData: Boolean
    )

    /**
     * 브랜드별 태그 및 쿠폰 상태를 받기 위한 모델
     */
    data class BrandPersonalFlagModel(
        val result: BrandFlagResult? = null
    ) : BaseModel()

    data class BrandFlagResult(
        val flagList: List<BrandFlag>? = null
    )

    data class BrandFlag(
        val repBrandCd: String? = null,
        val flagContText: String? = null
    )

    data class ContTpCd(
        val code: String? = null,
        val parentCode: String? = null,
        val enumValue: String? = null
    )
}
