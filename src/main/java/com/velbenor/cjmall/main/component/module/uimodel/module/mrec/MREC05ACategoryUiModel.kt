/*
 * Holds the state of an MREC05A category tab row: image and ranking flags, the selected tab
 * position event and the selected category id.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

class MREC05ACategoryUiModel :ModuleUiModel<MREC05SoringTabContentUiModel>(){

    // 카테고리에 이미지가 포함되어 있는지 여부
    var isImageCategoryType:Boolean = false

    // 랭킹 탭 여부
    var isRankingType:Boolean = false

    // 탭 변경 시 선택된 position 이벤트
    var selectTabPos: MutableLiveData<Int>? = null

    var selectTabCateId:String? = null

    override fun getModuleType(): String {
        // The type follows isImageCategoryType: true gives the image category code, and false, the
        // default, gives the text code.
        return if(isImageCategoryType) ModuleTypeConstants.MODULE_TYPE_MREC05A_CATEGORY_IMAGE.getTpCd() else  ModuleTypeConstants.MODULE_TYPE_MREC05A_CATEGORY_TEXT.getTpCd()
    }

}
