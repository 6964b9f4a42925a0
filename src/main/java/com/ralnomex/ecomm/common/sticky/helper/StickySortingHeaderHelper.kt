package com.ralnomex.ecomm.common.sticky.helper

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.recyclerview.scroller.CenterSmoothScroller
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader

/**
 * [StickySortingHeader]를 지원하기 위해 동작을 수행하는 Helper 클래스
 */
class StickySortingHeaderHelper constructor(private val header: StickySortingHeader) {
	/**
	 * Header의 Sticky 유무를 나타내는 값
	 */
	var isStickyMode: Boolean = false
		private set
	private val changeSortingItemListenerList: MutableList<OnChangeSortingItemListener> = ArrayList<OnChangeSortingItemListener>()

	/**
	 * [Header][StickySortingHeader]에 위치한 상태를 판단하여 알맞은 [RecyclerView]을 반환합니다.
	 *
	 * @return Header에 있는 [RecyclerView]
	 */
	private fun getRecyclerView(): RecyclerView? {
		// Once setStickyHeader() has run, the sticky RecyclerView is always used.
		return if (isStickyMode) header.getStickyRecyclerView() else header.getOriginalRecyclerView()
	}

	/**
	 * @param position [StickySortingHeader]에서 선택한 Sorting Item
	 */
	private fun notifyChangeSortingItem(position: Int) {
		for (listener in changeSortingItemListenerList) {
			listener.onChangeSortingItem(position)
		}
	}

	/**
	 * 선택 변경한 아이템의 position을 [RecyclerView]의 최 중간 위치로 스크롤 이동
	 *
	 * @param position [StickySortingHeader]에서 선택한 Sorting Item
	 */
	private fun scrollToCenter(position: Int) {
		val recyclerView: RecyclerView? = getRecyclerView() ?: return

		// This plain scroll is a fallback. If findViewByPosition below returns null, only this
		// scroll takes effect and the item is not centered.
		if (recyclerView!!.layoutManager is LinearLayoutManager) {
			(recyclerView!!.layoutManager as LinearLayoutManager?)!!.scrollToPosition(position)
		}
		val parentView: View? = header.getParentView()
		if (parentView != null) {
			val screenWidth: Int = parentView!!.width
			if (recyclerView!!.layoutManager is LinearLayoutManager) {
				val selectedItem: View? = (recyclerView!!.layoutManager as LinearLayoutManager?)!!.findViewByPosition(position)
				if (selectedItem != null) {
					val selectedItemWidth: Int = selectedItem.width
					if (recyclerView!!.layoutManager is LinearLayoutManager) {
						(recyclerView!!.layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(position, (screenWidth - selectedItemWidth) / 2)
					}
				}
			}
		}
	}

	/**
	 * 선택 변경한 아이템의 position을 [RecyclerView]의 최 중간 위치로 부드럽게 이동
	 *
	 * @param position [StickySortingHeader]에서 선택한 Sorting Item
	 */
	private fun smoothScrollToCenter(position: Int) {
		val recyclerView: RecyclerView? = getRecyclerView() ?: return

		val scroller: RecyclerView.SmoothScroller = CenterSmoothScroller(recyclerView!!.getContext())
		scroller.setTargetPosition(position)
		// The target must be set before startSmoothScroll. With no LayoutManager, nothing happens.
		recyclerView!!.layoutManager?.startSmoothScroll(scroller)
	}

	/**
	 * [View.OnAttachStateChangeListener]를 [StickySortingHeader]의 View에 추가
	 *
	 * @param listener [StickySortingHeader]에 추가할 [View.OnAttachStateChangeListener]
	 */
	fun addOnAttachStateChangeListener(listener: View.OnAttachStateChangeListener) {
		val headerView: View? = header as? View
		// If the header is not a View, the listener is silently not added.
		headerView?.addOnAttachStateChangeListener(listener)
	}

	/**
	 * [OnChangeSortingItemListener]를 추가
	 *
	 * @param listener 추가할 [OnChangeSortingItemListener]
	 */
	fun addOnChangeSortingItemListener(listener: OnChangeSortingItemListener) {
		// Duplicates are allowed. A listener added twice is notified twice, and each remove drops
		// only one copy.
		changeSortingItemListenerList.add(listener)
	}

	/**
	 * 다음 그리기 직전에 Sorting Tab을 갱신하고 선택된 위치로 스크롤합니다.
	 */
	fun attachedFromWindow() {
		val recyclerView: RecyclerView? = getRecyclerView() ?: return

		recyclerView!!.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
			override fun onPreDraw(): Boolean {
				// The listener removes itself, so it runs only once, on the next draw. Returning
				// true lets that frame draw.
				recyclerView.getViewTreeObserver().removeOnPreDrawListener(this)
				header!!.updateSortingTab()
				// On reattach the selection is re-sent to listeners and restored without
				// animation.
				selectSortingItem(header!!.getSelectedPosition(), false)
				return true
			}
		})
	}

	/**
	 * [View.OnAttachStateChangeListener]를 [StickySortingHeader]의 View에서 삭제
	 *
	 * @param listener [StickySortingHeader]에서 삭제할 [View.OnAttachStateChangeListener]
	 */
	fun removeOnAttachStateChangeListener(listener: View.OnAttachStateChangeListener) {
		val headerView: View? = header as? View
		headerView?.removeOnAttachStateChangeListener(listener)
	}

	/**
	 * [OnChangeSortingItemListener]를 삭제
	 *
	 * @param listener 삭제할 [OnChangeSortingItemListener]
	 */
	fun removeOnChangeSortingItemListener(listener: OnChangeSortingItemListener) {
		changeSortingItemListenerList.remove(listener)
	}

	/**
	 * Sticky 상황에 따라 선택된 Sorting Item의 부드러운 스크롤(Smooth Scroll) 이동을 결정하고 Item 선택의 변화를 알림
	 *
	 * @param position     Sorting Item position
	 * @param smoothScroll position 위치로 부드럽게 이동(Smooth Scroll)
	 */
	fun selectSortingItem(position: Int, smoothScroll: Boolean) {
		// Negative positions, such as -1, are ignored with no notification and no scroll.
		// Listeners are notified before scrolling starts.
		if (position > -1) {
			notifyChangeSortingItem(position)

			if (smoothScroll) {
				smoothScrollToCenter(position)
			} else {
				scrollToCenter(position)
			}
		}
	}

	/**
	 * Header의 Sticky 상태를 설정
	 */
	fun setStickyHeader() {
		isStickyMode = true
	}

	/**
	 * [StickySortingHeader]에서 Item의 Select 위치 변경에 따른 변경 Listener 인터페이스
	 */
	interface OnChangeSortingItemListener {
		/**
		 * 변경된 Sorting Item의 position을 반환
		 *
		 * @param index 변경된 Sorting Item position
		 */
		fun onChangeSortingItem(index: Int)
	}
}
