/*
 * Holds the data for the brand product sorting module, which shows its contents two to a row.
 * ModuleApiTuple adds addInfoUseYn to the shared brand module tuple. DMBR04RowContentsApiTuple
 * pairs a left and a right ContentsApiTuple with the total content count and the module tuple, and
 * it is the object that DMBR04Sorting binds. All three ModuleModel types here report "DMBR04A" and
 * take their module id from dpCateModuleId of their moduleApiTuple.
 */
package com.velbenor.cjmall.brand.dmbr04

import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel

/**
 * 브랜드 상품 소팅
 */
class DMBR04Model : BaseModuleModel<DMBR04Model.ModuleApiTuple, DMBR04Model.ContentsApiTuple>(), ModuleModel {

    override fun getModuleType(): String {
        return "DMBR04A"
    }

    override fun getDpModuleId(): String? {
        return moduleApiTuple?.dpCateModuleId
    }

    /**
     * 브랜드 상품 소팅 모듈API 출력 항목
     */
    class ModuleApiTuple : BrandBaseModel.ModuleApiTuple() {

        /**
         * DMBR04Sorting passes this value unchanged to the setData of both item views.
         */
        var addInfoUseYn: String? = null
            private set
    }

    class DMBR04RowContentsApiTuple: ModuleModel {
        var leftContentApiTuple: ContentsApiTuple? = null
        /**
         * Either side may be null; DMBR04Sorting ignores a click on a side whose tuple or link is
         * null.
         */
        var rightContentApiTuple: ContentsApiTuple? = null
        /**
         * Count of contents in the whole list, not in this row; DMBR04Sorting compares a content's
         * index with it to find the last row, and passes it to both item views.
         */
        var contentTotalSize = 0
        var moduleApiTuple: ModuleApiTuple? = null

        override fun getModuleType(): String {
            return "DMBR04A"
        }

        override fun getDpModuleId(): String? {
            return moduleApiTuple?.dpCateModuleId
        }
    }

    class ContentsApiTuple: BrandBaseModel.ContentsApiTuple(), ModuleModel {

        /**
         * 브랜드 상품 추천 콘텐츠 노출 유형 코드
         */
        var contTpCd: BrandEntities.ContTpCd? = null
            private set

        /**
         * 브랜드 상품 추천 콘텐츠 다중 이미지 1
         */
        var contImgFileUrl1: String? = null
            private set

        /**
         * 브랜드 상품 추천 콘텐츠 문구
         */
        var contTextCont1: String? = null
            private set

        /**
         * 콘텐츠 링크 URL
         */
        var contLinkUrl: String? = null
            private set

        var isEmptyView = false

        /**
         * Position of this content in the whole list; DMBR04Sorting adds the top margin at index 0
         * and the bottom margin at contentTotalSize - 1.
         */
        var index = 0

        /**
         * Typed as the base tuple, unlike the row tuple's field, so addInfoUseYn cannot be reached
         * through it.
         */
        var moduleApiTuple: BaseModuleApiTupleModel? = null

        override fun getModuleType(): String {
            return "DMBR04A"
        }

        override fun getDpModuleId(): String? {
            return moduleApiTuple?.dpCateModuleId
        }
    }
}
