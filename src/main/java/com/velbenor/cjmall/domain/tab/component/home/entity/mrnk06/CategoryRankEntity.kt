/*
 * Groups a category's brand rank entries; all fields are read-only and start null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06

open class CategoryRankEntity {

    val dpSeq: String? = null

    val ctgNm: String? = null

    val ctgId: String? = null

    val rankList: List<BrandRankEntity>? = null
}
