/*
 * Feeds product info pages to an InfiniteViewPager2Util pager. setData replaces the item list and
 * the text-color flag and then refreshes the adapter. Each page is an MVOD04AProductInfoView03
 * that fills its parent and shows the item at its position, read from the same list that
 * getItemList exposes.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.component

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.util.InfiniteViewPager2Util
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 인포
 *
 */
class MVOD04AProductInfoAdapter : InfiniteViewPager2Util.Adapter<MVOD04AProductInfoAdapter.ViewHolder, ItemInfoEntity>() {

    /**
     * Passed to every page on bind, so a change only shows after the refresh that setData
     * triggers.
     */
    private var isLightTextColor: Boolean = false

    private var moduleInfo: ModuleBaseInfoEntity? = null

    private val itemList: ArrayList<ItemInfoEntity> = ArrayList()

    override fun getItemList() = itemList

    /**
     * dataList Set
     */
    fun setData(
        isLightTextColor: Boolean = false,
        moduleInfo: ModuleBaseInfoEntity?,
        dataList: List<ItemInfoEntity>?
    ) {
        this.isLightTextColor = isLightTextColor
        this.moduleInfo = moduleInfo
        // Cleared first so that a null or empty dataList leaves no pages from an earlier call.
        itemList.clear()

        dataList?.let {
            if (it.isNotEmpty()) {
                // A copy is handed over, so later changes to the caller's list do not reach the
                // adapter.
                setItemList(ArrayList(it))
            }
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull keeps an out-of-range position from throwing. With three items, position 3
        // yields null and that page is hidden.
        val item = itemList.getOrNull(position)

        item?.let {
            holder.view.visibility = View.VISIBLE
            holder.view.setData(this.isLightTextColor, it)
        } ?: kotlin.run {
            holder.view.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MVOD04AProductInfoView03(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        )
    }

    class ViewHolder(val view: MVOD04AProductInfoView03) : RecyclerView.ViewHolder(view)

}
