package com.velbenor.cjmall.schedule.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * Passes timeline scrolls to the fragment's LoadMoreListener, with the smaller load distance the
 * timeline uses.
 */
class TimeLineScrollListener(
    private val recyclerView: RecyclerView,
    private val fragment: ScheduleFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.loadMoreListener.onScrolledWithType(this.recyclerView, dx, dy, false)
    }
}
