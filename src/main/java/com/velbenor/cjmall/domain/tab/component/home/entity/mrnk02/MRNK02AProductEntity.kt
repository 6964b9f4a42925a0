/*
 * Single ranked product row in the MRNK02A ranking module and a sticky item grouped by its module
 * base info id. It carries a rank and a rank change, which only the class itself can set, along
 * with product data, the owning category's index and entity, a data source and an empty-view flag.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

import java.io.Serializable

/**
 * 랭킹 상품
 */
class MRNK02AProductEntity: ModuleModel, StickyItem, Serializable {
    var isEmptyView = false  // 빈 화면 여부

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK02A_PRODUCT.tpCd
    }

    override fun getDpModuleId(): String? {
        // Returns the module id as text, or null when base info or the id is missing. The catch
        // turns any exception from the conversion into null.
        return try {
            moduleBaseInfoEntity?.modulId?.toString()
        } catch (ex: Exception) {
            null
        }
    }

    override fun getItemGroupId(): Int {
        return moduleBaseInfoEntity?.modulId ?: -1
    }

    /**
     * 상품순위
     */
    var rank: Int? = null
        private set

    /**
     * 등락 순위
     */
    var rankChange: Int? = null
        private set

    /**
     * 카테고리 순번
     */
    var categoryIndex: Int = 0

    /**
     * 카테고리 엔티티
     */
    var ranking02ACategoryEntity: MRNK02ACategoryRankEntity? = null

    /**
     * 모듈기본정보
     */
    var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null

    /**
     * 상품공통 entity(Data)
     */
    var itemInfo: ItemInfoEntity? = null
        private set

    /**
     * 데이터 출처
     */
    var dataSource: String? = null
}
