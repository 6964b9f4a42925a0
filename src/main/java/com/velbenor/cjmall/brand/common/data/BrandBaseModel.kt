/*
 * Groups brand constants and two open tuple models; the constants name personal and ranking
 * entries, asset directories and a JSON suffix, while the nested classes extend shared module and
 * contents API tuple base models.
 */
package com.velbenor.cjmall.brand.common.data

import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel

class BrandBaseModel {
    companion object {
        const val PERSONAL_RECENT_NAME = "personal_recent"
        const val PERSONAL_OFTEN_NAME = "personal_often"
        const val RANKING_ZZIM_ON_NAME = "ranking_zzim_brand_on"
        const val RECOMMENDED_ZZIM_ON_NAME = "ranking_zzim_white_on"
        const val PERSONAL_ZZIM_NAME = "personal_zzim"

        // asset directory
        const val BRAND_ASSET_DIRECTORY_NAME = "brand"
        const val LOTTIE_IMAGE_DIRECTORY_NAME = "images"

        const val EXTENSION_JSON = ".json"
    }

    /**
     * 모듈API 튜플 Model
     */
    open class ModuleApiTuple : BaseModuleApiTupleModel() {
        /**
         * Readable from anywhere but settable only inside ModuleApiTuple, because the setter is
         * private.
         */
        var dpModuleCd: String? = null
            private set
    }

    /**
     * 컨텐츠API 튜플 Model
     */
    open class ContentsApiTuple : BaseContApiTupleModel() {
        // 전시카테고리 ID
        var dpCateContId: String? = null
            private set
        // 대표 브랜드 정보
        var repBrandInfo : BrandEntities.RepBrandInfo? = null
    }
}
