/*
 * Declares the callback contract that category tab rows use to report taps and recycled positions.
 * The view class itself adds no members beyond RelativeLayout, so OnClickTab carries every tab
 * event.
 */
package com.velbenor.cjmall.module.rowview.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.velbenor.cjmall.module.rowview.tab.model.TabModel

open class BaseModuleCategoryTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface OnClickTab {
        fun onClick(originalRowItem: Any?, tabItem: TabModel.TabRowModel?, position: Int, isUserAction: Boolean)
        fun onRecycleTabPosition(originalRowItem: Any?, tabItem: TabModel.TabRowModel?, position: Int)
    }
}
