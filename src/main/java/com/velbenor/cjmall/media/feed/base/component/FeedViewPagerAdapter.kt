/*
 * Feeds a ViewPager2 from one ordered list of FeedModel.FeedEntity. Each page is a
 * FeedBaseFragment built from the entry at that position. setData replaces the whole list and
 * refreshes everything. addData appends new entries and then trims from the front, keeping at most
 * maxCount entries. It reports the inserted and removed ranges so the pager updates incrementally.
 */
package com.velbenor.cjmall.media.feed.base.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velbenor.cjmall.media.feed.base.FeedBaseFragment
import com.velbenor.cjmall.media.feed.base.data.FeedModel
import com.velbenor.common.util.OShoppingLog

/**
 * 미디어 피드 ViewPager2 아답터 클래스
 */
class FeedViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    companion object {
        private var TAG = FeedViewPagerAdapter::class.java.simpleName
        const val FEED_TAG = "[Feed] pager"
    }

    /**
     * The list index is the page position.
     */
    private var feedInfoList = ArrayList<FeedModel.FeedEntity>()

    /**
     * The cap is applied only inside addData. setData and setMaxCount leave an oversized list as
     * it is.
     */
    private var maxCount = 100

    /**
     * 어댑터 아이템 개수를 반환한다.
     */
    override fun getItemCount(): Int {
        return feedInfoList.size
    }

    /**
     * 현재 아이템에 해당하는 프래그먼트를 생성하여 반환해준다.
     */
    override fun createFragment(position: Int): Fragment {
        val feedData = feedInfoList[position]

        OShoppingLog.DEBUG_LOG(
            TAG, "$FEED_TAG, createFragment " +
                    "feedType: ${feedData.feedInfo?.feedType}, " +
                    "feedId: ${feedData.feedInfo?.feedId}, " +
                    "position: $position"
        )

        return FeedBaseFragment.newInstance(feedEntity = feedData, position = position)
    }

    /**
     * 피드 데이터를 설정한다.
     */
    fun <T : FeedModel.FeedEntity> setData(data: ArrayList<T>?) {
        feedInfoList.clear()
        data?.let {
            feedInfoList.addAll(data)
        }
        // A null argument still clears the list, leaving the pager empty.
        notifyDataSetChanged()
    }

    /**
     * 피드 데이터를 기존 데이터의 마지막부분에 추가한다.
     */
    fun <T : FeedModel.FeedEntity> addData(data: ArrayList<T>?) {
        // A null argument leaves the list unchanged and sends no notification.
        data?:return

        // The old size is captured before addAll, so it is the index where the new range starts.
        val itemCount = itemCount
        feedInfoList.addAll(data)

        notifyItemRangeInserted(itemCount, data.size)

        // 최대 개수를 넘는 앞쪽 아이템 개수를 구해 삭제한다.
        val outBoundCount = feedInfoList.size - maxCount
        if (outBoundCount > 0) {
            try {
                if (outBoundCount > 1) {
                    feedInfoList.subList(0, outBoundCount).clear()
                } else {
                    feedInfoList.removeAt(0)
                }
                notifyItemRangeRemoved(0, outBoundCount)
            } catch (e: Exception) {
                // do nothing.
            }
        }
    }

    /**
     * 피드 데이터를 반환한다.
     */
    fun getFeedInfoList(): ArrayList<FeedModel.FeedEntity> {
        // This returns the live list itself. Changes made through it are not announced to the
        // pager.
        return feedInfoList
    }

    /**
     * 데이터 최대 크기를 설정한다.
     */
    fun setMaxCount(size: Int) {
        maxCount = size
    }

    /**
     * 데이터 최대 크기를 반환한다.
     */
    fun getMaxListSize(): Int {
        return maxCount
    }
}
