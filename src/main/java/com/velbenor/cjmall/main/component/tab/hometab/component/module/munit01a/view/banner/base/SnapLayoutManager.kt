/*
 * A LinearLayoutManager whose programmatic smooth scrolls use a fixed speed per pixel, scaled by
 * screen density.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.base

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

internal class SnapLayoutManager(context: Context): LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {

           // The result is milliseconds per pixel. At 480 dpi it is 120/480 = 0.25 ms, so a 1000
           // px scroll takes about 250 ms.
           override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
                   SCROLL_SPEED / displayMetrics.densityDpi
        }

        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    companion object {
        private const val SCROLL_SPEED = 120f
    }
}
