package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import android.content.Context
import android.util.AttributeSet

import com.velbenor.cjmall.main.component.module.component.CommonEmptyView

/**
 * 컨텐츠 없는 경우 보여주는 뷰
 */
class CommonEmptyContentModuleParts @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = -1
) : CommonEmptyView(context, attributeSet, defStyle) {

}
