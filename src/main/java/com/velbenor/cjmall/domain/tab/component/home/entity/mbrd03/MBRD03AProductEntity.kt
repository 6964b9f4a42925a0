/*
 * A product entry shown under a program banner. MBRD03ABannerEntity.getProductList fills in its
 * moduleBaseInfo, bannerEntity and groupId, and tags the first two items with firstItem, lastItem
 * and pgmName. getDpModuleId gives moduleBaseInfo's modulId as text, or null when there is no
 * module info or reading it throws.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MBRD03AProductEntity: ItemInfoEntity(), ModuleModel  {
    var groupId: Int = -1
    var bannerEntity: MBRD03ABannerEntity? = null
    var firstItem : Boolean = false
    var lastItem : Boolean = false

    var position: Int = 0
    var pgmName: String? = null

    override fun getDpModuleId(): String? {
        var id: String? = null

        try {
            id = moduleBaseInfo?.let { it.modulId?.toString() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return id
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD03A_PRODUCT.tpCd
    }

    var moduleBaseInfo: ModuleBaseInfoEntity? = null
}
