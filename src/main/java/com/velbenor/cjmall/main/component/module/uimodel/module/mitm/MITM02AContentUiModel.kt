package com.velbenor.cjmall.main.component.module.uimodel.module.mitm

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 ui 전용 content model.
 */
data class MITM02AContentUiModel(
    val itemInfoList: List<ItemInfoUiModel>? = null,
    val contsDispTpCd: String? = null,  // content type (MITM02A_LIST / MITM02A_SWIPE)
    val displaySequence: Int? = null,   // swipe 형태일 때 하나의 모듈을 한번에 보여주지 않고 분할해서 보여줄 때 필요(ex. 1/3, 2/3, 3/3)
    val isLastItem: Boolean = false     // swipe에서 마지막 상품인지 여부
) : BaseContentListItemUiModel()
