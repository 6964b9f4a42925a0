/*
 * ViewPager2 adapter that creates one MLCPageFragment per BdInfo entry. When there are more than
 * two entries, it fakes an endless pager by reporting Int.MAX_VALUE pages and folding each
 * position back onto the list with getRealPosition. Item ids come from each entry's bdCd, and
 * containsItem looks them up in the current list, which lets FragmentStateAdapter keep or drop
 * fragments when setData swaps the list. getFirstPageOffset gives a start position far from zero
 * that still maps to the first entry.
 */
package com.velbenor.cjmall.mlc.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velbenor.cjmall.mlc.main.fragment.MLCPageFragment
import com.velbenor.cjmall.mlc.model.BdInfo
import com.velbenor.common.util.OShoppingLog

/**
 *
 * MLC 페이지 pager
 *
 */
class MLCViewPager(fragmentActivity: FragmentActivity)
    : FragmentStateAdapter(fragmentActivity) {

    companion object {
        const val MLC_TAG = "[MLC] pager"
        const val INFINITE_SWIPE_PAGE_MIN_COUNT = 2

        private var TAG = MLCPageFragment::class.java.simpleName
    }

    /**
     * Replaced wholesale by setData; this adapter does not notify the pager itself.
     */
    private var pageBdList: List<BdInfo>? = null

    fun setData(list: List<BdInfo>?) {
        OShoppingLog.e(TAG, "[MLC] pager setData list.size: ${list?.size}")
        pageBdList = list
    }

    /**
     * Counterpart of getItemId and must use the same bdCd key, or the pager would drop fragments
     * it still shows.
     */
    override fun containsItem(itemId: Long): Boolean {
        val isContain = containsBdCd(itemId)
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] pager containsItem: $isContain, itemId: $itemId")
        return isContain
    }

    private fun containsBdCd(bdCd: Long): Boolean {
        pageBdList?.forEach {
            // runCatching keeps one failing entry from stopping the search, while return true
            // still exits the whole function.
            kotlin.runCatching {
                if (it.bdCd?.toLong() == bdCd) {
                    return true
                }
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        // For example, 3 entries give Int.MAX_VALUE pages for endless swiping, 2 entries give
        // exactly 2 pages, and a null list gives 0.
        if (pageBdList?.size ?: 0 > INFINITE_SWIPE_PAGE_MIN_COUNT) {
            return Int.MAX_VALUE
        } else {
            return pageBdList?.size ?: 0
        }
    }

    fun getFirstPageOffset(): Int {
        // For example, 3 entries give 3000, and 3000 % 3 = 0, so the pager starts on the first
        // entry with 3000 pages to swipe back through.
        return (pageBdList?.size ?: 0) * 1000
    }

    override fun getItemId(position: Int): Long {
        val realPosition = getRealPosition(position)
        val info = pageBdList?.get(realPosition)
        // Falls back to the raw position when there is no entry or no bdCd.
        var bdCd = position
        if (info != null) {
            try {
                info.bdCd?.let { bdCd = it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The base implementation returns its argument as the id, so the id ends up being bdCd.
        return super.getItemId(bdCd)
    }

    override fun createFragment(position: Int): Fragment {
        val realPosition = getRealPosition(position)
        val info = pageBdList?.get(realPosition)
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] pager, createFragment bdCd: ${info?.bdCd}, position: $position, realPosition: $realPosition")
        // The fragment receives the real list index, not the virtual pager position.
        return MLCPageFragment.newInstance(info, realPosition)
    }

    fun getRealPosition(position: Int): Int {
        // A null list uses 1 so that the modulo is defined. For example, position 3004 with 3
        // entries maps to index 1.
        val count = pageBdList?.size ?: 1
        return position % count
    }
}
