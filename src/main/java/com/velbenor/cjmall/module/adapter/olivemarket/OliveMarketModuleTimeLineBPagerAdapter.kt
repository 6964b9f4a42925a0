/*
 * Pages a ViewPager over content page items without reusing views. instantiateItem builds a new
 * OliveMarketTimeLineBPagerRowView for each page, fills it with that page's item and the shared
 * module, relation and click-code values, attaches the video status listener and adds it to the
 * pager. The view itself serves as the page key, which isViewFromObject matches by identity and
 * destroyItem removes from the pager.
 */
package com.velbenor.cjmall.module.adapter.olivemarket

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.velbenor.cjmall.module.model.olivemarket.ContentsPageItem
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel
import com.velbenor.cjmall.module.model.olivemarket.RelationItem
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineBPagerRowView

class OliveMarketModuleTimeLineBPagerAdapter(
    private val contPageTuples: ArrayList<ContentsPageItem>?,
    private val moduleItem: OliveMarketModel.ModuleApiTuple?,
    private val relationItem: RelationItem?,
    private val baseClickCd: String?,
    private val clickCdMap: HashMap<String, String>?,
    private val videoStatusListener: OliveMarketTimeLineBPagerRowView.VideoStatusListener?,
    private val from: String?
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        val viewPager = container as ViewPager
        val pagerRowView = view as View

        viewPager.removeView(pagerRowView)
    }

    /**
     * A null list counts as zero pages, so the pager has no page to instantiate in that case.
     */
    override fun getCount(): Int = contPageTuples?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val contPageTuple = contPageTuples?.get(position)
        val pagerRowView = OliveMarketTimeLineBPagerRowView(container.context)
        pagerRowView.setData(contPageTuple, moduleItem, relationItem, baseClickCd, clickCdMap, from)
        pagerRowView.setVideoStatusListener(videoStatusListener)

        val viewPager = container as ViewPager
        viewPager.addView(pagerRowView)
        return pagerRowView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
