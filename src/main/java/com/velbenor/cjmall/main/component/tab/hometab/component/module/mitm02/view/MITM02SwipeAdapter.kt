/*
 * Supplies the swipe pager with one MITM02Module page per MITM02AUiModel. setData replaces the
 * whole list along with the tab id and fragment. Each bind then passes that page's model, the tab
 * id and the fragment to the page's module.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm02.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.main.component.module.uimodel.module.mitm.MITM02AUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment

class MITM02SwipeAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val itemList = ArrayList<MITM02AUiModel>()
    var fragment: HomeDisplayFragment ?= null
    var homeTabId: String ?= null
    var parentView: MITM02SwipeModule ?= null

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DealingViewHolder)?.module?.let {
            // Holders whose view is not a MITM02Module are skipped.
            it.setData(itemList[position], homeTabId, fragment)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val module = MITM02Module(parent.context)
        // Pages fill the pager both ways, as ViewPager2 requires match-parent page views.
        module.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        return DealingViewHolder(module)
    }

    fun setData(dataList: ArrayList<MITM02AUiModel>?, homeTabId:String ?= null, fragment: HomeDisplayFragment?, parentView: MITM02SwipeModule) {
        // The list is cleared first, so a null dataList leaves the pager empty instead of showing
        // the previous pages.
        itemList.clear()
        this.fragment = fragment
        this.homeTabId = homeTabId
        this.parentView = parentView
        dataList?.let {
            itemList.addAll(it)
        }
        // The whole list is redrawn, because it was replaced rather than edited.
        notifyDataSetChanged()
    }

    /**
     * Exposes the page view as a MITM02Module, or null when the view is of another type.
     */
    class DealingViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {
        val module: MITM02Module?
        init {
            module = this.view as? MITM02Module
        }
    }
}
