package com.velbenor.cjmall.liveshowtab.interfaces

import androidx.recyclerview.widget.RecyclerView

/**
 * Sub RecyclerView Scroll 중에 Main Ui Layout 스크롤 하기 위함
 */
interface LiveShowScrollPositionInterface  {
    /**
     * Matches RecyclerView's onScrolled parameters, so a scroll listener can forward them
     * directly.
     */
    fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int)
}
