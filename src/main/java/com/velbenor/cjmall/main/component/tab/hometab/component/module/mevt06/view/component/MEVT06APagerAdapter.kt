/*
 * Feeds MEVT06AContentItem pages to an InfiniteViewPager2Util.Adapter. setData clears the backing
 * itemList, hands the new list to setItemList and refreshes everything. Each page is a
 * MEVT06APagerItemView that gets its item and the shared click callback.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt06.view.component

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt06.MEVT06AContentItem

class MEVT06APagerAdapter(
    private val clickPagerItem: (MEVT06AContentItem) -> Unit
): InfiniteViewPager2Util.Adapter<RecyclerView.ViewHolder, MEVT06AContentItem> () {

    private val itemList = ArrayList<MEVT06AContentItem>()


    override fun getItemList(): ArrayList<MEVT06AContentItem> {
        return itemList
    }
    fun getOriginItemCount() : Int {
        // Takes twice offsetItemLimit off itemCount. For example, 10 items with offsetItemLimit 2
        // gives 6.
        return itemCount - offsetItemLimit*2
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as? MEVT06APagerItemView)?.setData(getItemList().getOrNull(position), clickPagerItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(MEVT06APagerItemView(parent.context)) {}
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<MEVT06AContentItem>) {
        getItemList().clear()
        setItemList((list))
        // A full refresh follows because the whole list has just been replaced.
        notifyDataSetChanged()
    }
}
