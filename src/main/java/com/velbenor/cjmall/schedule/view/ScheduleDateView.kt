/*
 * Shows a horizontal strip of schedule dates, marks which date is today and which is selected, and
 * scrolls the selected date into view. setData stores the response, tab id and landing flag, flags
 * each date, hands the list to ScheduleDateAdapter and then scrolls. updateFocus and
 * updateActiveYn later change the adapter's items in place and notify single positions. The stored
 * tab id and landing flag are read whenever scrolling settles, to send a swipe log event.
 * ItemDecorator gives the two ends of the strip wider outer margins.
 */
package com.velbenor.cjmall.schedule.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScheduleDateBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateEntity
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity
import com.velbenor.cjmall.schedule.adapter.ScheduleDateAdapter
import com.velbenor.log.schedule.LogScheduleDate

class ScheduleDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        private val TAG = ScheduleDateView::class.java.simpleName

    }

    private val binding = DataBindingUtil.inflate<ScheduleDateBinding>(
        LayoutInflater.from(context),
        AppResources.layout.layout_schedule_date, this, true
    )

    val adapter = ScheduleDateAdapter()

    private var entity: ScheduleDateListResponseEntity? = null
    private var homeTabId: String? = null
    private var landingStack: Boolean? = null

    private val decorator = ItemDecorator(getContext())

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            if (itemDecorationCount == 0) {
                addItemDecoration(decorator)
            }
            adapter = this@ScheduleDateView.adapter
            // With no item animator, notifyItemChanged redraws a date without a change animation.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Logs once each time scrolling comes to rest, using the tab id and landing
                    // flag stored at that moment.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LogScheduleDate().sendDateSwipeGA(homeTabId, landingStack)

                    }
                }
            })
        }
        binding.scrollWrapper.setMarginInterceptValue(0)
    }

    fun getEntity(): ScheduleDateListResponseEntity? {
        return entity
    }

    fun getHomeTabId(): String? {
        return homeTabId
    }

    fun getLandingStack(): Boolean? {
        return landingStack
    }

    /**
     * If focusDate is null or empty, today's date is selected; otherwise the date whose bdDtm
     * equals focusDate is selected. selectIndex keeps the last matching index and stays 0 when
     * nothing matches; a focusDate matching the third item gives 2.
     */
    fun setData(entity: ScheduleDateListResponseEntity?, focusDate: String?, homeTabId: String?, landingStack: Boolean?) {
        this.homeTabId = homeTabId
        this.entity = entity
        this.landingStack = landingStack
        var selectIndex = 0
        entity?.let {
            it.scheduleDateList?.forEachIndexed { index, entity ->
                entity.isToday = entity.dayState == "today"
                if (focusDate.isNullOrEmpty()) {
                    entity.isSelect = entity.isToday
                    if (entity.isToday) selectIndex = index
                } else {
                    entity.isSelect = entity.bdDtm == focusDate
                    if (entity.isSelect) selectIndex = index
                }

            }
        }
        // With a null entity the adapter keeps its previous list, but the scroll below still runs
        // with index 0.
        entity?.let {
            this.adapter.setData(it.scheduleDateList)
        }
        // Posted so the jump happens after the new data is laid out; scrollToOffset posts once
        // more on its own.
        binding.recyclerView.post { scrollToOffset(selectIndex, false) }
    }

    /**
     * The setters below only store values and leave the list unchanged; the tab id and landing
     * flag affect later swipe logs.
     */
    fun setEntity(entity: ScheduleDateListResponseEntity?) {
        this.entity = entity
    }

    fun setHomeTabId(homeTabId: String?) {
        this.homeTabId = homeTabId
    }

    fun setLandingStack(landingStack: Boolean?) {
        this.landingStack = landingStack
    }

    /**
     * Sets activeYn on each item whose bdDtm matches and refreshes only those rows.
     */
    fun updateActiveYn(focusDate: String, activeYn: String) {
        adapter.dateList.forEachIndexed { index, entity ->
            if (entity.bdDtm == focusDate) {
                entity.activeYn = activeYn
                adapter.notifyItemChanged(index)
            }
        }
    }

    fun updateFocus(focusDate: String?) {
        adapter.dateList.forEachIndexed { index, entity ->
            val focusOn = entity.bdDtm == focusDate
            // Only items whose selection actually changes are touched. The newly matched date is
            // scrolled to smoothly, and both the old and new rows are redrawn 300 ms later. A null
            // focusDate deselects every item that has a non-null bdDtm.
            if (entity.isSelect != focusOn) {
                entity.isSelect = entity.bdDtm == focusDate
                if (entity.isSelect) this.scrollToOffset(index, true)
                postDelayed({ adapter.notifyItemChanged(index) }, 300)
            }
        }
    }

    /**
     * Runs through post, after pending layout. Smooth mode is used only when the target item is
     * currently laid out. Otherwise, and in instant mode, the item is placed 52 dp from the start
     * edge.
     */
    private fun scrollToOffset(position: Int, isSmooth: Boolean) {
        post {
            if (isSmooth) {
                binding.recyclerView.stopScroll()
                val nextView = binding.recyclerView.getLayoutManager()?.findViewByPosition(position)
                val currentView = binding.recyclerView.getLayoutManager()?.findViewByPosition(position)
                if (nextView != null) {
                    // Smooth-scroll so the target item lands one item width plus padding from the left edge
                    val paddingLeft = resources.getDimension(AppResources.dimen.size_30dp).toInt()
                    // Both lookups return the same view. If recyclerView.left is 0, the item's
                    // left is 500, its width is 100 and padding is 90 px, the offset is -310, so
                    // smoothScrollBy(310) moves the item to left 190.
                    val leftItemOffset = binding.recyclerView.left - nextView.left + (if (currentView == null) 0 else currentView.width + paddingLeft)
                    binding.recyclerView.smoothScrollBy(-leftItemOffset, 0, LinearInterpolator())
                } else {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, ConvertUtil.dpToPixel(getContext(), 52))
                }
            } else {
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, ConvertUtil.dpToPixel(getContext(), 52))
            }
        }
    }

    /**
     * The first item gets 20 dp on the left, the last item gets 16 dp left and 20 dp right, and
     * all others get 16 dp left. With a single item only the first-item branch applies, so it gets
     * no right margin.
     */
    class ItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

        private val itemSpacing = ConvertUtil.dpToPixel(context, 16)
        private val moduleSpacing = ConvertUtil.dpToPixel(context, 20)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Without an adapter, the method returns without setting any offset.
            val adaeterCount = parent.adapter?.itemCount ?: return
            if (position == 0) {
                outRect.left = moduleSpacing
            } else if (adaeterCount > 0 && position == adaeterCount - 1) {
                outRect.left = itemSpacing
                outRect.right = moduleSpacing
            } else {
                outRect.left = itemSpacing
            }
        }
    }
}
