/*
 * Keeps the scroll state of the header's RecyclerView in the header item: saveInstance copies the
 * layout manager's saved state into the item, and restoreInstance hands it back to the layout
 * manager. It also records whether the header is in sticky mode.
 */
package com.ralnomex.ecomm.common.sticky.helper

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.sticky.item.StickyScrollHeaderItem
import com.ralnomex.ecomm.common.sticky.view.StickyScrollHeader

/**
 * [StickyScrollHeader]를 지원하기 위해 동작을 수행하는 Helper 클래스
 */
class StickyScrollHeaderHelper constructor(private val header: StickyScrollHeader) {
	/**
	 * Header의 Sticky 유무를 나타내는 값
	 */
	var isStickyMode: Boolean = false
		/**
		 * Changed only by setStickyMode, so once true it is never reset here.
		 */
		private set

	/**
	 * 현재 Header가 가지고 있는 savedInstance를 가져와 [RecyclerView.LayoutManager]에 onRestoreInstanceState()를 수행합니다.
	 */
	fun restoreInstance() {
		// Does nothing unless the item, its saved state, the RecyclerView and its layout manager
		// are all non-null.
		val headerItem: StickyScrollHeaderItem? = header!!.getHeaderItem()
		if (headerItem != null) {
			val savedInstance: Parcelable? = headerItem!!.getSavedInstance()
			if (savedInstance != null) {
				val recyclerView: RecyclerView? = header!!.getRecyclerView()
				if (recyclerView != null) {
					val layoutManager: RecyclerView.LayoutManager? = recyclerView!!.layoutManager
					if (layoutManager != null) {
						layoutManager!!.onRestoreInstanceState(savedInstance)
					}
				}
			}
		}
	}

	/**
	 * [RecyclerView.LayoutManager]에 onSaveInstanceState()를 수행하여 얻은 값을 [StickyScrollHeaderItem]에 저장합니다.
	 */
	fun saveInstance() {
		val headerItem: StickyScrollHeaderItem? = header!!.getHeaderItem()
		if (headerItem != null) {
			val recyclerView: RecyclerView? = header!!.getRecyclerView()
			var savedInstance: Parcelable? = null
			if (recyclerView != null) {
				val layoutManager: RecyclerView.LayoutManager? = recyclerView!!.layoutManager
				if (layoutManager != null) {
					savedInstance = layoutManager!!.onSaveInstanceState()
				}
			}
			// Runs whenever an item exists, so with no RecyclerView or layout manager the item's
			// earlier state is replaced by null.
			headerItem!!.setSavedInstance(savedInstance)
		}
	}

	/**
	 * Header의 Sticky 상태를 설정
	 */
	fun setStickyMode() {
		isStickyMode = true
	}
}
