/*
 * Feeds a ViewPager with pages of styling products. Each page is a
 * SwipeStylingProductCommonModuleARowView filled from one ContentsItem's contents, the module, its
 * image type code and the home tab id, with the shared click listener attached. A page is filled
 * and added to the container only when its contents hold exactly four entries. Returning
 * POSITION_NONE from getItemPosition makes the pager drop and rebuild every page whenever
 * notifyDataSetChanged is called.
 */
package com.velbenor.cjmall.module.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.velbenor.cjmall.module.model.swipe.SwipeStylingProductCategoryModel
import com.velbenor.cjmall.module.rowview.SwipeStylingProductCommonModuleARowView
import com.velbenor.cjmall.module.view.SwipeStylingProductCategoryModuleA

import listener.ClipClickFunction

import java.util.ArrayList

class SwipeStylingProductCategoryModuleAAdapter (
        val context: Context,
        val module : SwipeStylingProductCategoryModel.ModuleApiTuple,
        val data: ArrayList<SwipeStylingProductCategoryModuleA.ContentsItem>,
        val homeTabId: String,
        private val itemClickListener: ClipClickFunction) : PagerAdapter() {

    /**
     * Counts one page per list entry, including entries whose contents are not shown. An empty
     * list gives 0.
     */
    override fun getCount(): Int {
        if (data == null) {
            return 0
        }

        if (data.size == 0) {
            return 0
        }

        return data.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        if (view is View) {
            container.removeView(view)
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val row: SwipeStylingProductCommonModuleARowView =  SwipeStylingProductCommonModuleARowView(container.context)
        data?.let {
            val item = it.get(position).contents
            // Only a full set of four items is shown
            if(item.size != 4) return row
            // If itemImgTpCd is null, an empty string is passed as the image type code.
            row.setData(module, item, module?.itemImgTpCd ?: "", homeTabId)//아이템 세팅
            // The same listener instance is shared by every page built by this adapter.
            row.setClickListener(itemClickListener)
            container.addView(row)
        }

        return row
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
