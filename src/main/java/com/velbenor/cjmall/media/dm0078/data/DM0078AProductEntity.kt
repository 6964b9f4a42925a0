package com.velbenor.cjmall.media.dm0078.data

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.media.common.product.ProductInfoEntity

/**
 * DM0078A 상품 Entity
 */
class DM0078AProductEntity(
        // moduleInfo
        val moduleApiTuple: DM0078ADTO.ModuleApiTuple?,
        // 페이지ID(Front)
        val front7depthSeq: String?,
        // 페이지ID(Admin)
        val admin7depthSeq: String?,
        // customDimensionMap
        val customDimensionMap: Map<GAKey, String>? = null,
        // 홈 탭 아이디
        val homeTabId: String?,
        // 상품 리스트
        val productList: ArrayList<ProductInfoEntity>?,
        // 하단 여백 추가 시 사용
        val bottomMargin: Int = 0
): ModuleModel {

    /**
     * The suffix keeps this product row distinct from the parent DM0078A module and its video row.
     */
    override fun getModuleType(): String =
            "DM0078A_PRODUCT"

    /**
     * Shares the parent module's id, and is null when no module tuple is passed.
     */
    override fun getDpModuleId(): String? =
            moduleApiTuple?.dpCateModuleId

}
