/*
 * Sends a theme shop swipe analytics event each time a recycler's scrolling comes to rest,
 * creating a new LogHamburgerMenu for every event.
 */
package com.velbenor.cjmall.hmb.component.category.themeshop

import androidx.recyclerview.widget.RecyclerView
import com.velbenor.log.hmb.LogHamburgerMenu

internal class ThemeShopScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val logGa = LogHamburgerMenu()
            logGa.sendSwipeThemeShopGA()
        }
    }
}
