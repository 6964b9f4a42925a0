/*
 * Right-hand item view; it differs from the base only in its side padding.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.content

import android.content.Context
import android.util.AttributeSet
import com.velbenor.R

/**
 * 오른쪽 아이템
 */
class MSRT04ARightContentModuleParts @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : MSRT04ABaseItemContentModuleParts(context, attrs) {


    /**
     * 6dp on the left, 20dp on the right; setData later sets the top padding.
     */
    init {
        setLeftRightPadding(R.dimen.size_6dp, R.dimen.size_20dp)
    }
}
