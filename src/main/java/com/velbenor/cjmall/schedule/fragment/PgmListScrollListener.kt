package com.velbenor.cjmall.schedule.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * Passes program-list scrolls to the fragment's LoadMoreListener, which loads the previous or next
 * page near either end.
 */
class PgmListScrollListener(
    private val recyclerView: RecyclerView,
    private val fragment: ScheduleFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.loadMoreListener.onScrolledWithType(this.recyclerView, dx, dy, true)
    }
}
