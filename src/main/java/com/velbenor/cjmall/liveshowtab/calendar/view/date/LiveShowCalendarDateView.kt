/*
 * Shows a horizontal, scrollable strip of dates using LiveShowCalendarDateAdapter, with a view
 * model that holds the schedule list, the selected date, today and a focus position. setData hands
 * the data to the view model and observes scheduleDateList again. On each update the adapter is
 * refilled and the strip smooth-scrolls so the focus position is centred. Adapter clicks first go
 * to viewModel.setDisplayDate, and the outer listener hears about a click only when that returns
 * true. setSimpleCalendar swaps the spacing decoration, and the lifecycle callbacks are passed on
 * to the adapter.
 */
package com.velbenor.cjmall.liveshowtab.calendar.view.date

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.liveshowtab.calendar.adapter.LiveShowCalendarDateAdapter
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel
import com.velbenor.cjmall.liveshowtab.calendar.viewmodel.date.LiveShowCalendarDateViewModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.log.liveshow.LogLiveShowCalendar
import app.databinding.LiveShowCalendarDateViewBinding

class LiveShowCalendarDateView : LiveShowLifecycleBaseView<LiveShowCalendarDateViewBinding> {

    private lateinit var viewModel: LiveShowCalendarDateViewModel

    private var viewClickListener: ((String?) -> Unit)? = null

    private lateinit var adapter: LiveShowCalendarDateAdapter

    /** --------------------------------------------------------------------------------
     * public
     * -------------------------------------------------------------------------------- */

    val selectedDateStr: String? get() =
        this.viewModel.selectedDate

    /**
     * False both when the list is null and when it is empty.
     */
    val isScheduleDateList: Boolean get() =
        this.viewModel.scheduleDateList.value?.isNotEmpty() ?: false

    /** --------------------------------------------------------------------------------
     * public
     * -------------------------------------------------------------------------------- */

    /** --------------------------------------------------------------------------------
     * set
     * -------------------------------------------------------------------------------- */

    /**
     * data
     */

    fun setData(scheDataListTuple: List<LiveShowCalendarDetailModel.DateItem>?, displayDate: String?) {
        this.viewModel.setData(scheDataListTuple, displayDate)
        // Called after the view model has the data; observeViewModel removes the earlier observer
        // first, so repeated setData calls keep exactly one.
        observeViewModel()
    }

    /**
     * data
     */

    fun setLogGA(logGA: LogLiveShowCalendar) {
        // Passed straight to the adapter; this view keeps no reference to the logger.
        this.adapter.setLogGA(logGA)
    }

    fun setSimpleCalendar(simpleCalendar: Boolean) {
        // Stored in the view model so that each later scheduleDateList update passes the mode to
        // the adapter.
        this.viewModel.isSimpleCalendar = simpleCalendar
        // Removes every decoration, not only the one added here, so repeated calls leave exactly
        // one and offsets never stack.
        removeItemDecoration()

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val leftRightSpace =
                context.resources.getDimensionPixelSize(R.dimen.size_18dp)
            // Worked out once, when the decoration is created; later width changes take effect
            // only after setSimpleCalendar runs again.
            private val itemSpace = getCalendarItemSpace(simpleCalendar)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                with(outRect) {
                    // Discards whatever the superclass wrote, so only the offsets set below apply.
                    setEmpty()
                    val position = parent.getChildAdapterPosition(view)

                    // A view with no adapter position, for example one being removed, gets no
                    // offset.
                    if (position == RecyclerView.NO_POSITION) return
                    // With a single item, position 0 is both first and last, so it gets the 18dp
                    // edge space on both sides.
                    if (position == 0) {
                        outRect.left = leftRightSpace
                    }

                    val itemCount = parent.adapter?.itemCount ?: 0
                    // in a single row only the last item sits at the end, whatever the count
                    val isEndItem = position == itemCount - 1

                    // With 8 items, only position 7 gets the right edge space; with 7 items, only
                    // position 6 does.
                    if (isEndItem) {
                        right = leftRightSpace
                    } else {
                        // toInt truncates, so a spacing of 20.8 px becomes 20 px.
                        right = itemSpace.toInt()
                    }
                }
            }
        })
    }

    fun setViewClickListener(clickListener: ((String?) -> Unit)?) {
        this.viewClickListener = clickListener
    }

    /** --------------------------------------------------------------------------------
     * set
     * -------------------------------------------------------------------------------- */

    /** --------------------------------------------------------------------------------
     * custom view
     * -------------------------------------------------------------------------------- */

    /**
     * constructor
     */

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * constructor
     */

    /**
     * lifecycle
     */

    override fun getLayoutId(): Int {
        return R.layout.live_show_calendar_date_view
    }

    override fun onViewCreated() {
        val app = CJmallApplication.getInstance()
        this.viewModel = LiveShowCalendarDateViewModel(app)

        /**
         * adapter
         */

        this.adapter = LiveShowCalendarDateAdapter().apply {
            setViewClickListener { dateStr ->
                if (viewModel.setDisplayDate(dateStr)) {
                    viewClickListener?.invoke(dateStr)
                }
            }
        }

        binding.recyclerView.apply {
            adapter = this@LiveShowCalendarDateView.adapter
            // A custom manager is used so that smoothScrollToPosition centres the target instead
            // of just bringing it into view.
            layoutManager =
                LinearLayoutManagerWithSmoothScroller(this@LiveShowCalendarDateView.context).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
        }

        /**
         * adapter
         */
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each lifecycle override calls super first and then passes the same event to the adapter.
        this.adapter.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        this.adapter.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.adapter.onResume()
    }

    override fun onStop() {
        super.onStop()
        this.adapter.onStop()
    }

    /**
     * lifecycle
     */

    /** --------------------------------------------------------------------------------
     * private
     * -------------------------------------------------------------------------------- */

    /**
     * viewModel
     */

    private fun observeViewModel() {
        this.viewModel.scheduleDateList.removeObservers(this)
        this.viewModel.scheduleDateList.observe(this, Observer {
            // Read when the update arrives, so the adapter gets whatever the view model holds at
            // that moment.
            val selectedDate = this.viewModel.selectedDate
            val today = this.viewModel.today

            this.adapter.setDataList(
                it,
                selectedDate,
                today,
                this.viewModel.isSimpleCalendar
            )

            // Scrolls after setDataList so that the focus position refers to the list just set.
            scrollToSelectedDate(this.viewModel.focusPosition)
        })
    }

    /**
     * viewModel
     */

    /**
     * recyclerView
     */

    private fun scrollToSelectedDate(selectedItemPosition: Int) {
        // A negative focus position means there is nothing to scroll to.
        if (selectedItemPosition < 0) return

        binding.recyclerView.apply {
            smoothScrollToPosition(selectedItemPosition)
        }
    }

    /**
     * recyclerView
     */

    /**
     * recyclerView
     */

    private fun getCalendarItemSpace(simpleCalendar: Boolean): Float {
        return if (simpleCalendar) {
            // Example: at 3x density, 360dp is 1080 px. A display 1080 px wide is not wider, so
            // spacing is 0dp. A display 1200 px wide gives (1200 − 1080) / 6 = 20 px.
            val targetDisplayWidth = CommonUtil.getDisplayWidth(context)
            val originDisplayWidth = ConvertUtil.dpToPixel(context, 360)

            val result =
                if (targetDisplayWidth > originDisplayWidth) {
                    (targetDisplayWidth - originDisplayWidth) / 6f
                } else context.resources.getDimension(R.dimen.size_0dp)

            result
        } else context.resources.getDimension(R.dimen.size_5dp)
    }

    private fun removeItemDecoration() {
        // Goes from the highest index down, so each removal does not shift the indices still to be
        // removed.
        for (i in (binding.recyclerView.itemDecorationCount - 1) downTo 0) {
            binding.recyclerView.removeItemDecorationAt(i)
        }
    }

    /**
     * recyclerView
     */

    /** --------------------------------------------------------------------------------
     * private
     * -------------------------------------------------------------------------------- */

    /**
     * recyclerView
     */

    class LinearLayoutManagerWithSmoothScroller(context: Context) : LinearLayoutManager(context) {

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?,
            state: RecyclerView.State?,
            position: Int
        ) {
            // Without a RecyclerView or its context, no scroll starts.
            val context = recyclerView?.context ?: return

            val smoothScroller =
                SnappedSmoothScroller(
                    context
                ).apply {
                    targetPosition = position
                }

            startSmoothScroll(smoothScroller)
        }

        private class SnappedSmoothScroller(context: Context) : LinearSmoothScroller(context) {

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // A fixed 0.5 ms per pixel whatever the screen density, so a 400 px scroll takes
                // about 200 ms.
                return 0.5f
            }

            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // The centres are compared and snapPreference is ignored. Example: box 0..1080 has
                // centre 540, child 900..1100 has centre 1000, and the result of −460 moves the
                // child left until it is centred.
                val boxPos = (boxEnd - boxStart) / 2 + boxStart
                val childPos = (viewEnd - viewStart) / 2 + viewStart

                return boxPos - childPos
            }
        }
    }

    /**
     * recyclerView
     */
}
