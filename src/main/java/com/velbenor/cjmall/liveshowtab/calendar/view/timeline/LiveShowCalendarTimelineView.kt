/*
 * Hosts the RecyclerView of broadcast rows for the calendar timeline. setData hands the list to
 * the view model. The view model's broadcastList event fills the adapter and then scrolls to the
 * view model's firstFocusIndex. Lifecycle callbacks from the base lifecycle view are forwarded to
 * the adapter after the base handling. An item decoration pads the first and last rows.
 */
package com.velbenor.cjmall.liveshowtab.calendar.view.timeline

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.liveshowtab.calendar.adapter.LiveShowCalendarTimelineViewAdapter
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel.BroadCastItem
import com.velbenor.cjmall.liveshowtab.calendar.viewmodel.timeline.LiveShowCalendarTimelineViewModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.log.liveshow.LogLiveShowCalendar

import app.databinding.LiveShowCalendarTimelineBinding

/**
 * 라이브쇼 > 캘린더형 > 타임라인 뷰
 */
class LiveShowCalendarTimelineView : LiveShowLifecycleBaseView<LiveShowCalendarTimelineBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Created in onViewCreated; every lifecycle forward below relies on it being set.
     */
    private lateinit var adapter: LiveShowCalendarTimelineViewAdapter
    private lateinit var viewModel: LiveShowCalendarTimelineViewModel

    override fun getLayoutId(): Int {
        return R.layout.live_show_calendar_timeline_view
    }

    override fun onViewCreated() {
        viewModel = LiveShowCalendarTimelineViewModel()
        adapter = LiveShowCalendarTimelineViewAdapter()

        binding.timelineList.adapter = adapter
        // With 5 items, position 0 gets a 7dp top, position 4 gets top 0 and a 60dp bottom, and
        // positions 1 to 3 get no offset; with a single item, the position 0 branch wins, so it
        // gets no 60dp bottom.
        binding.timelineList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val itemCount = state.itemCount
                val position = parent.getChildAdapterPosition(view)

                // A view with no adapter position gets no offsets at all.
                if (position == RecyclerView.NO_POSITION) {
                    return
                } else if (position == 0) {
                    // 첫번째 row일 경우 7dp 여백으로 보완
                    outRect.top = ConvertUtil.dpToPixel(parent.context, 7)
                } else {
                    outRect.top = 0 // top 0으로 리셋

                    // itemCount comes from the layout state, so the last row is judged against the
                    // item count seen in the current layout pass.
                    if (itemCount > 0 && position == itemCount - 1) {
                        // 마지막 row일 경우 60dp 여백으로 하단 보완
                        outRect.bottom = ConvertUtil.dpToPixel(parent.context, 60)
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        adapter.onResume()
    }

    override fun onPause() {
        super.onPause()
        adapter.onPause()
    }

    override fun onStop() {
        super.onStop()
        adapter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.onDestroy()
    }

    /**
     * Each call replaces the observer on broadcastList.
     */
    fun setData(displayBdList: List<BroadCastItem>?) {
        viewModel.setData(displayBdList)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Removing first keeps repeated setData calls from feeding the adapter twice per emission.
        viewModel.broadcastList.removeObservers(this@LiveShowCalendarTimelineView)
        viewModel.broadcastList.observe(
            this@LiveShowCalendarTimelineView,
            EventObserver {
                adapter.setData(it)

                // 첫 포커스 위치로 스크롤
                binding.timelineList.post {
                    (binding.timelineList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(viewModel.firstFocusIndex, 0)
                }
            }
        )
    }

    fun findFirstFocusIndex() {
        // Only sets a flag on the view model; nothing scrolls here.
        viewModel.setFindFirstFocusIndex(true)
    }

    /**
     * 로그 설정
     */
    fun setLogGA(logGA: LogLiveShowCalendar) {
        // Unlike the row view, this takes a non-null logger and passes it only to the adapter.
        this.adapter.setLogGA(logGA)
    }
}
