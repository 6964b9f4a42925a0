package com.velbenor.cjmall.domain.tab.component.home.entity.mitm01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * 홈 탭 > 모듈 구분 : MITM01A
 *
 * 상품 영역 entity
 */
data class MITM01AContentEntity(
        val itemInfoList: List<ItemInfoEntity>? = null
) : BaseContentListItem()
