package com.ralnomex.ecomm.common.recyclerview.scroller

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 대상 아이템을 RecyclerView 가운데로 스크롤한다.
 */
open class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
