/*
 * Splits a flat item list into ViewPager pages of exactly four items each, and each page is one
 * row view. getCount uses integer division, so any leftover items beyond a multiple of four never
 * get a page. instantiateItem takes the four items for its position and passes them to the row
 * view with the module and the home tab id.
 */
package com.velbenor.cjmall.module.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.velbenor.cjmall.module.model.swipe.SwipeStylingProductModel
import com.velbenor.cjmall.module.model.swipe.SwipeStylingSubCateContApiTupleList
import com.velbenor.cjmall.module.rowview.SwipeStylingProductCommonModuleARowView

import java.util.ArrayList

import kotlin.ranges.IntRange

class SwipeStylingProductModuleAAdapter(val context: Context, val module: SwipeStylingProductModel.ModuleApiTuple, val data: ArrayList<SwipeStylingSubCateContApiTupleList>, val homeTabId: String) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the row view itself as the page key, so an identity check is
        // enough.
        return view === `object`
    }

    override fun getCount(): Int {
        if (data.size == 0) {
            return 0
        }
        // Integer division drops the remainder: with 10 items this gives 2 pages, and items 8 and
        // 9 are never shown.
        return data.size / 4
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        if (view is View) {
            container.removeView(view)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val ctx: Context = container.context

        val rowView : SwipeStylingProductCommonModuleARowView = SwipeStylingProductCommonModuleARowView(ctx)
        val start : Int = position * 4 // 4, 8
        // For position 1 the slice covers indices 4..7. Because getCount caps positions below size
        // / 4, the end index start + 3 stays inside the list.
        val sublist : List<SwipeStylingSubCateContApiTupleList> = data.slice(IntRange(start, start + 3))

        // 4개를 꽉 채워서 보낼 경우에만 세팅
        if (sublist.size == 4) {
            // If the slice held fewer than four items, the row view would be returned without data
            // and without being added to the container.
            rowView.setData(module, ArrayList(sublist), module.itemImgTpCd ?: "", homeTabId)
            container.addView(rowView)
        }

        return rowView
    }
}
