/*
 * Builds a blank-area UI model from its entity, converting the nested base info and copying the
 * default margin and async flag unchanged.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module

import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity

fun CommonBlankEntity.toUiModel(): CommonBlankUiModel {
    return CommonBlankUiModel().apply {
        moduleBaseInfo = this@toUiModel.moduleBaseInfo?.toUiModel()
        defaultValue = this@toUiModel.defaultValue
        isAsync = this@toUiModel.isAsync
    }
}
