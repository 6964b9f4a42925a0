/*
 * Carries a nullable item list with nullable string fields; every property is var and defaults to
 * null, so an empty instance is valid.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mads01

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class MADS01AItemEntity(
        var renewalDate: String? = null,
        var adTpCd: String? = null,
        var dataSource: String? = null,
        var recomModelId: String? = null,
        var adRequestId: String? = null,
        var itemInfoList: List<ItemInfoEntity>? = null
)
