/*
 * Loading module model holding MRNK11ALoadingContentUiModel items; getModuleType returns the
 * MRNK11A loading type code that identifies this module.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

/**
 * MRNK11A 로딩 모듈 UI 모델
 */
class MRNK11LoadingUiModel : ModuleUiModel<MRNK11ALoadingContentUiModel>() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK11A_LOADING.tpCd
    }
}
