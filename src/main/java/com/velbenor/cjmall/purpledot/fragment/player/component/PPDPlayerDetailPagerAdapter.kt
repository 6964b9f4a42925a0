/*
 * Feeds ViewPager2 one PPDPlayerDetailPage per content entry, passing the host fragment in its
 * three handler roles plus view model data.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velbenor.cjmall.common.dialog.product.OtherProductRequestHandler
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailFragment
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailPageHandler
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailViewModel
import com.velbenor.cjmall.purpledot.listener.PPDCodeSetLiveDataHandler

class PPDPlayerDetailPagerAdapter(
    var topMargin: Int,
    val fragment: PPDPlayerDetailFragment,
    val viewModel: PPDPlayerDetailViewModel
) :
    FragmentStateAdapter(fragment) {
    /**
     * Read once from the view model; a null list gives zero pages.
     */
    var contentList: List<PPDContentDetailEntity?>? = viewModel.contentList

    fun updatePlayerViewPagerData(
        list: List<PPDContentDetailEntity>,
        positionStart: Int? = null
    ) {
        // Only list.size is used and contentList is not changed here; with no positionStart the
        // insert goes at the end, e.g. 5 pages and 3 new items give notifyItemRangeInserted(5, 3).
        notifyItemRangeInserted(positionStart ?: itemCount, list.size)
    }

    private val livedataHandler: PPDCodeSetLiveDataHandler
        get() = fragment

    private val otherProductRequestHandler: OtherProductRequestHandler
        get() = fragment

    private val pageHandler: PPDPlayerDetailPageHandler
        get() = fragment

    /**
     * Out-of-range positions get null content via getOrNull.
     */
    override fun createFragment(position: Int): Fragment {
        return PPDPlayerDetailPage(
            topMargin,
            livedataHandler,
            otherProductRequestHandler,
            pageHandler,
            viewModel,
            contentList?.getOrNull(position),
            viewModel.dataSource,
            viewModel.recommendModel,
            position
        )
    }

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, so this returns the live page
     * or null if none exists.
     */
    fun getFragmentAt(position: Int) =
        fragment.childFragmentManager.findFragmentByTag("f${getItemId(position)}")

    override fun getItemCount(): Int {
        return contentList?.size ?: 0
    }
}
