package com.velbenor.cjmall.media.dm0078.data

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.media.common.product.ProductInfoEntity

/**
 * DM0078A 슬라이드 페이징 위한 Entity
 */
data class DM0078AProductPageEntity(

        // 상품 리스트
        val productList: ArrayList<ProductInfoEntity>?,

        // 상품 시작 번호
        val startIndex: Int = 0,

        val moduleApiTuple: DM0078ADTO.ModuleApiTuple?,

        // 페이지ID(Front)
        val front7depthSeq: String?,

        // 페이지ID(Admin)
        val admin7depthSeq: String?,

        // customDimensionMap (Used for GA log)
        val customDimensionMap: Map<GAKey, String>?,

        // 홈 탭 아이디
        val homeTabId: String?
)
