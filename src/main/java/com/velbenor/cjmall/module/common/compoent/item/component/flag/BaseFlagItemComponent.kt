/*
 * Abstract base view for a single flag chip: each subclass fills itself from a BaseFlagInfoUiModel
 * and repaints its background. The base resolves the activity context once, so subclasses can load
 * colors and strings from it.
 */
package com.velbenor.cjmall.module.common.compoent.item.component.flag

import android.content.Context
import android.widget.FrameLayout

import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.main.component.module.uimodel.BaseFlagInfoUiModel

abstract class BaseFlagItemComponent(context: Context) : FrameLayout(context) {

    companion object {
        val TAG: String? = BaseFlagItemComponent::class.simpleName
    }

    protected var isFirstPosition = false
    protected var activityContext: Context = ConvertUtil.getActivityContext(context)

    // data set
    abstract fun setData(data: BaseFlagInfoUiModel, index: Int, totalCount: Int)

    // bg color set
    abstract fun setBgColor(bgColor: Int)
}
