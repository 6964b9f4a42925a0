/*
 * Supplies MLC page fragments to a ViewPager2 from a BdInfo list set by setData, looping endlessly
 * when there are more than two items. Every adapter position is folded back to a list index by
 * getRealPosition, and bdCd values serve as item ids that containsItem checks against the current
 * list.
 */
package com.velbenor.cjmall.mlc.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velbenor.cjmall.mlc.common.model.BdInfo
import com.velbenor.cjmall.mlc.presentation.fragment.MLCPageFragment
import com.velbenor.common.util.OShoppingLog

class MLCViewPager(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private var pageBdList: List<BdInfo>? = null

    override fun createFragment(position: Int): Fragment {
        val realPosition = getRealPosition(position)
        val item = pageBdList?.get(realPosition)

        OShoppingLog.DEBUG_LOG(TAG, "[MLC] pager, createFragment bdCd: ${item?.bdCd}, position: $position, realPosition: $realPosition")
        return MLCPageFragment.newInstance(item, realPosition)
    }

    override fun getItemCount(): Int {
        val count = pageBdList?.size ?: 0
        // Three or more items give Int.MAX_VALUE positions, which getRealPosition folds back onto
        // the list.
        return if (count > INFINITE_SWIPE_PAGE_MIN_COUNT) Integer.MAX_VALUE else count
    }

    override fun containsItem(itemId: Long): Boolean {
        val result = containsBdCd(itemId)
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] pager containsItem: $result, itemId: $itemId")
        return result
    }

    override fun getItemId(position: Int): Long {
        val item = pageBdList?.get(getRealPosition(position))

        // A null or non-numeric bdCd falls back to the position.
        val x = try {
            // return bdCd as itemId
            item?.bdCd?.toInt() ?: position
        } catch (e: Exception) {
            e.printStackTrace()
            position
        }

        return super.getItemId(x)
    }

    fun getFirstPageOffset(): Int {
        // With 3 items this is 3000, and 3000 % 3 = 0, so paging starts on the first item with
        // room to swipe back.
        return (pageBdList?.size ?: 0) * 1000
    }

    fun setData(list: List<BdInfo>?) {
        OShoppingLog.e(TAG, "[MLC] pager setData list.size: ${list?.size.toString()}")
        pageBdList = list
    }

    private fun containsBdCd(itemId: Long): Boolean {
        pageBdList?.forEach {
            try {
                // Non-numeric bdCd values throw here and are skipped.
                if (itemId == it.bdCd?.toLong()) {
                    return true
                }
            } catch (e: Exception) {
            }
        }

        return false
    }

    fun getRealPosition(position: Int): Int {
        // Position 3004 with 3 items maps to index 1.
        return position % (pageBdList?.size ?: 1)
    }

    companion object {
        const val MLC_TAG = "[MLC] pager"
        private var TAG = MLCPageFragment::class.java.simpleName
        const val INFINITE_SWIPE_PAGE_MIN_COUNT = 2
    }
}
