/*
 * Feeds MVOD09 content entries to an infinitely scrolling ViewPager2 through the shared
 * InfiniteViewPager2Util adapter base. setData stores the module, home tab id and pager listener,
 * refills the entry list and refreshes every page. Each bind maps the pager position back onto the
 * list by remainder and passes that entry to a MVOD09ContentView. Every page shares the same
 * module, tab id and listener, so a new setData call changes what all later binds receive.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.conponent

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.MVOD09ViewPager

import java.util.ArrayList

class MVOD09VideoContentsAdapter : InfiniteViewPager2Util.Adapter<MVOD09VideoContentsAdapter.MVOD09ContentViewHolder, MVOD09AContentEntity>() {
    /**
     * Backing list handed to the base adapter through getItemList; it holds each content entry
     * once, and repeated pages reuse these entries by index.
     */
    private val itemList = ArrayList<MVOD09AContentEntity>()
    private var model: MVOD09Entity? = null
    private var homeTabId: String? = null
    private var listenr: MVOD09ViewPager? = null
    private var currentPage = 0

    override fun getItemList(): ArrayList<MVOD09AContentEntity> {
        return itemList
    }

    fun setData(model: MVOD09Entity?, homeTabId: String?, listener: MVOD09ViewPager) {
        this.model = model
        this.homeTabId = homeTabId
        this.listenr = listener

        // Cleared first so that a null or empty content list leaves no items instead of the
        // previous set; notifyDataSetChanged then rebinds every page.
        itemList.clear()
        val contentList = model?.contentList
        if (!contentList.isNullOrEmpty()) {
            setItemList(ArrayList(contentList))
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: MVOD09ContentViewHolder,
        position: Int
    ) {
        holder?.let {
            // Positions past the end wrap around: with 3 entries, position 7 shows entry 7 % 3 =
            // 1.
            val item = itemList[position % itemList.size]
            // Only the entry differs between pages; the module base info, tab id and listener are
            // the ones stored by the last setData call.
            holder.bind(item, this.model?.moduleBaseInfo, homeTabId, listenr)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MVOD09ContentViewHolder {
        // Each holder gets its own MVOD09ContentView built from the parent's context, and bind
        // later only pushes data into it.
        val view = MVOD09ContentView(parent.context)
        return  MVOD09ContentViewHolder(view)
    }

    class MVOD09ContentViewHolder(val view: MVOD09ContentView) : RecyclerView.ViewHolder(view) {

        fun bind(
            item: MVOD09AContentEntity?,
            moduleApiTuple: ModuleBaseInfoEntity?,
            homeTabId: String?,
            listener: MVOD09ViewPager?
        ) {
            view.setData(item, moduleApiTuple, homeTabId, listener)
        }

    }
}
