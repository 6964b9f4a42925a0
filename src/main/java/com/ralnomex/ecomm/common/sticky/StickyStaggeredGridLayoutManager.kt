/*
 * Extends the staggered grid layout with sticky-header behaviour by forwarding lifecycle, layout,
 * scroll and adapter setup calls to a StickyLayoutManagerHelper that is given this manager. The
 * helper is called before the base class on attach, detach and recycle-all. It is called after the
 * base class on layout and vertical scroll, so it sees finished layouts and the distance actually
 * scrolled. The position queries reduce the base class's per-span arrays to a single position.
 */
package com.ralnomex.ecomm.common.sticky

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralnomex.ecomm.common.sticky.listener.OnHeaderAttachStateListener

/**
 * Sticky 기능을 추가한 RecyclerView.LayoutManager를 구현한 Widget
 * @see androidx.recyclerview.widget.StaggeredGridLayoutManager을 상속합니다.
 */
class StickyStaggeredGridLayoutManager : StaggeredGridLayoutManager, StickyLayoutManager {
	/**
	 * Sticky 기능 Helper
	 * @see StickyLayoutManagerHelper
	 */
	private val stickyLayoutManagerHelper: StickyLayoutManagerHelper = StickyLayoutManagerHelper(this)

	constructor(spanCount: Int, orientation: Int) : super(spanCount, orientation)

	constructor(
		context: Context,
		attrs: AttributeSet?,
		defStyleAttr: Int,
		defStyleRes: Int
	) : super(context, attrs, defStyleAttr, defStyleRes)

	/**
	 * Returns this instance as the LayoutManager that the StickyLayoutManager interface asks for.
	 */
	override fun getManager(): RecyclerView.LayoutManager {
		return this
	}

	override fun findFirstCompletelyVisibleItemPosition(): Int {
		val positions = findFirstCompletelyVisibleItemPositions(null)
		// Each span reports its own position, and the smallest valid entry across spans is
		// returned. An empty array gives NO_POSITION.
		return positions.filter { it != RecyclerView.NO_POSITION }.minOrNull() ?: RecyclerView.NO_POSITION
	}

	override fun findFirstVisibleItemPosition(): Int {
		val positions = findFirstVisibleItemPositions(null)
		// Takes the first span's entry rather than the minimum, so spans [4, 2] give 4; an empty
		// array gives NO_POSITION.
		return positions.firstOrNull() ?: RecyclerView.NO_POSITION
	}

	override fun findLastVisibleItemPosition(): Int {
		val positions = findLastVisibleItemPositions(null)
		// Since NO_POSITION is -1, any real position wins the max: [-1, 7] gives 7, while entries
		// that are all -1 still give NO_POSITION.
		return positions.maxOrNull() ?: RecyclerView.NO_POSITION
	}

	override fun onAttachedToWindow(view: RecyclerView?) {
		stickyLayoutManagerHelper!!.onAttachedToWindow(view)
		super.onAttachedToWindow(view)
	}

	override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
		stickyLayoutManagerHelper!!.onDetachedFromWindow()
		super.onDetachedFromWindow(view, recycler)
	}

	override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
		super.onLayoutChildren(recycler, state)
		// Runs after the base layout so the helper works with the freshly laid-out children.
		stickyLayoutManagerHelper!!.onLayoutChildren()
	}

	override fun removeAndRecycleAllViews(recycler: RecyclerView.Recycler) {
		stickyLayoutManagerHelper!!.removeAndRecycleAllViews()
		super.removeAndRecycleAllViews(recycler)
	}

	override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
		val scrollVerticallyBy = super.scrollVerticallyBy(dy, recycler, state)
		// The helper gets the distance the base class actually consumed, and its return value is
		// what RecyclerView sees as consumed.
		return stickyLayoutManagerHelper!!.scrollVerticallyBy(scrollVerticallyBy)
	}

	override fun setAdapterHandler(handler: StickyAdapterHandler) {
		stickyLayoutManagerHelper!!.setAdapterHandler(handler)
	}

	override fun setOnHeaderAttachStateListener(listener: OnHeaderAttachStateListener) {
		stickyLayoutManagerHelper!!.setOnHeaderAttachStateListener(listener)
	}

	override fun supportsPredictiveItemAnimations(): Boolean {
		return stickyLayoutManagerHelper!!.supportsPredictiveItemAnimations()
	}

	override fun updateFirstItemPosition(position: Int) {
		stickyLayoutManagerHelper!!.updateFirstItemPosition(position)
	}

	override fun updateStickyHeaderOffset(offset: Int) {
		stickyLayoutManagerHelper!!.updateStickyHeaderOffset(offset)
	}
}
