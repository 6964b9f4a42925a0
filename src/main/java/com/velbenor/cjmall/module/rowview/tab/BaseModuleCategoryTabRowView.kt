package com.velbenor.cjmall.module.rowview.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.velbenor.cjmall.module.rowview.tab.model.TabModel

/**
 * 공용카테고리 모듈 row view base
 */
abstract class BaseModuleCategoryTabRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * data binding
     */
    abstract fun setData(item: TabModel.TabRowModel?, allTabModel: TabModel?, listener: BaseModuleCategoryTabView.OnClickTab?)

    /**
     * divider 설정
     */
    abstract fun setDivider(isFirst: Boolean, isLast: Boolean, item: TabModel.TabRowModel?)
}
