/*
 * Reacts to the banner pager's scroll events for its owning banner view. A drag cancels the
 * owner's auto-swipe job. Returning to idle asks the owner to register a new one, unless the
 * existing job is still active. Each page selection writes the raw pager position back into the
 * owner's entity and shows the matching page number in the title text.
 */
package com.velbenor.cjmall.hmb.component.category.banner

import androidx.viewpager2.widget.ViewPager2

class BannerPageChangeCallback(
    private val owner: HamburgerMenuCategoryBannerListView
) : ViewPager2.OnPageChangeCallback() {

    private var lastScrollState = 0

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                // 애니메이션이 종료된 상태일 때
                if (null != owner.autoSwipeJob) {
                    if (!owner.autoSwipeJob!!.isActive) {
                        owner.registerAutoSwipe()
                    }
                } else {
                    owner.registerAutoSwipe()
                }
            }
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                // 드래그가 진행된 상태일 때
                owner.unregisterAutoSwipe()
            }
        }
        lastScrollState = state
    }

    override fun onPageSelected(position: Int) {
        owner.entity?.itemIndex = position
        val size = owner.entity?.bannerList?.size ?: 0
        if (size > 0) {
            // The pager position is a large index, so it is reduced modulo the banner count and
            // made 1-based. For example, position 25001 with 3 banners gives 25001 % 3 = 2, which
            // is shown as page 3.
            val currentPage = position % size + 1
            owner.binding.titleText.text = currentPage.toString()
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // nothing
    }
}
