/*
 * Contract for views that fill their content from a possibly null PPDUiModel.
 */
package com.velbenor.cjmall.purpledot.component.ui.base.view

import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel

/**
 * 보라돌이 Component View
 */
interface PPDComponentView {
    fun setUiModel(uiModel: PPDUiModel?)
}
