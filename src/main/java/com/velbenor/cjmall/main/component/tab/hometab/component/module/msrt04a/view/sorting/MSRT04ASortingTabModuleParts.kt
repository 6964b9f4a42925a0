/*
 * White, non-sticky variant of the sorting tab bar that acts as a virtual sticky header with a top
 * offset of minus 12 dp, matching the 12 dp scroll offset the base class uses on tab click.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.sorting

import android.content.Context
import android.graphics.Color
import com.ralnomex.ecomm.common.sticky.view.StickyVirtualHeader
import com.velbenor.cjmall.extention.toPx

class MSRT04ASortingTabModuleParts
@JvmOverloads
constructor(
    context: Context
) : MSRT04ABaseSortingModuleParts(context), StickyVirtualHeader {
    init {
        setBackgroundColor(Color.WHITE)
    }

    override fun getVirtualExtraTopOffset(): Int = -(12.toPx().toInt())

}
