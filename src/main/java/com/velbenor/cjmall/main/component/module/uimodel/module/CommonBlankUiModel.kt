/*
 * UI model for a blank spacer module that reports the common blank module type and exposes a
 * bottom margin.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

/**
 * 공통 빈 영역 UI 모델
 */
open class CommonBlankUiModel : ModuleUiModel<BaseContentListItemUiModel>() {
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_COMMON_BLANK.tpCd

    // margin-bottom 값이 내려오지 않을 경우 디폴트 값
    var defaultValue: Int = 60
    var isAsync: Boolean = false

    val marginBottom: Int
            get() = try {
                // A missing base info or margin gives defaultValue, 60 unless set; if the
                // conversion throws, the stack trace is printed and defaultValue is used.
                moduleBaseInfo?.marginBottom?.toInt() ?: defaultValue
            } catch (exception: Exception) {
                exception.printStackTrace()
                defaultValue
            }
}
