package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * 공간형 오늘의 상품 탭 아이템 정보
 */
data class MSRT09AItemListContentModel(
    val adminSeq: String? = null, // 관리순번
    val tabName: String? = null, // 탭이름
    val tabId: String? = null, // 탭아이디
    val tabIndex: Int, // 탭인덱스
    val itemInfo: ItemInfoUiModel? = null    // 상품 정보
) : BaseContentListItemUiModel()
