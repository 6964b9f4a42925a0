/*
 * Keeps the parent-category list in step with scrolling of the sub-category list. On every scroll
 * it takes the first laid-out child of the sub-category list and reads that child's parent
 * position. When that position differs from the owner's selectedPosition, it marks only that
 * parent as selected and resubmits the list to the adapter. It then scrolls the parent list so the
 * selected row is visible.
 */
package com.velbenor.cjmall.hmb.component.category.categorylist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CategoryScrollListener(
    private val owner: HamburgerMenuCategoryListView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Nothing happens when the first child is not a CategoryListItemView or reports no parent
        // position.
        val firstPosition = (recyclerView.getChildAt(0) as? com.velbenor.cjmall.hmb.component.category.categorylist.component.CategoryListItemView)
            ?: return

        val currentSelectedPosition = firstPosition.getParentPosition()
            ?: return
        // Skipping unchanged positions avoids resubmitting the parent list on every scroll pixel.
        if (currentSelectedPosition != owner.selectedPosition) {
            owner.selectedPosition = currentSelectedPosition
            owner.oneDepthList?.forEachIndexed { index, item ->
                item.isSelected = index == currentSelectedPosition
            }
            owner.oneDepthAdapter.updateList(
                owner.oneDepthList
            )

            // 현재 선택된 위치가 LeftCategoryList 에서 보여지고 있지 않은 위치라면 이동
            val lm = (owner.binding.categoryList
                .layoutManager as? LinearLayoutManager)
            // 1. 첫번째로 보여지는 항목의 position
            val firstPosition = lm?.findFirstVisibleItemPosition()
            // 2. 마지막으로 보여지는 항목의 position
            val lastPosition = lm?.findLastVisibleItemPosition()
            // A selected row at or above the first visible row is pinned to the top with zero
            // offset.
            if (firstPosition != null && firstPosition >= currentSelectedPosition) {
                // 첫번재 노출 항목이 selectedPosition 보다 크다.
                lm?.scrollToPositionWithOffset(currentSelectedPosition, 0)
            }
            // A selected row at or below the last visible row is brought into view from the
            // bottom.
            if (lastPosition != null && lastPosition <= currentSelectedPosition) {
                // 마지막 노출 항목이 SelectedPosition 보다 작다.
                owner.binding.categoryList
                    .scrollToPosition(currentSelectedPosition)
            }
        }
    }
}
