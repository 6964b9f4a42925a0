/*
 * Supplies ViewPager pages for review contents, building a new ReviewModuleARowView for each page
 * when the pager asks and removing it when the page leaves. The row view itself is returned as the
 * page key, which is why isViewFromObject compares by identity.
 */
package com.velbenor.cjmall.module.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.velbenor.cjmall.module.model.ReviewModel
import com.velbenor.cjmall.module.rowview.ReviewModuleARowView

import java.util.ArrayList

class ReviewModuleAAdapter(
        val context: Context,
        val module: ReviewModel.ModuleApiTuple,
        val data: ArrayList<ReviewModel.ContentsApiTuple>,
        val homeTabId: String) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        if (view is View) {
            container.removeView(view)
        }
    }

    /**
     * Returns the list size, so an empty list gives 0 pages.
     */
    override fun getCount(): Int {
        if (data.size == 0) {
            return 0
        }

        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val row: View = ReviewModuleARowView(container.context).apply {
            setData(module, data[position], homeTabId)//아이템 세팅
        }

        // The row must be added to the container here, because the pager does not attach the
        // returned object itself.
        container.addView(row)
        return row
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
