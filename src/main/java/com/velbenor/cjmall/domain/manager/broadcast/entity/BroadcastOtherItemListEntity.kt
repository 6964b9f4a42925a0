/*
 * Holds a broadcast's other-item list and category list. broadType and pgmCd can be read only
 * through getters, while the two lists can also be set as public fields.
 */
package com.velbenor.cjmall.domain.manager.broadcast.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

class BroadcastOtherItemListEntity {
    private var broadType: String? = null
    private var pgmCd: String? = null
    @JvmField var otherItemList: List<ItemInfoEntity>? = null
    @JvmField var categoryList: MutableList<CategoryInfo>? = null

    fun getBroadType(): String? {
        return broadType
    }

    fun getPgmCd(): String? {
        return pgmCd
    }

    fun getOtherItemList(): List<ItemInfoEntity>? {
        return otherItemList
    }

    /**
     * Returns the mutable list typed as List, but code holding the field can still change it.
     */
    fun getCategoryList(): List<CategoryInfo>? {
        return categoryList
    }

    data class CategoryInfo(
        val ctgIdList: List<String>? = null,
        val ctgNm: String? = null
    )
}
