/*
 * Adapter for the feed product list. It keeps its own copy of the product entities plus feed-level
 * values that every row shares. Each holder wraps a new FeedProductItemView that fills the
 * parent's width. On bind, the row's entity, its position and the shared values go to that view.
 * setData replaces the list and all shared values, then redraws every row. Null entries stay in
 * the list and appear as hidden rows.
 */
package com.velbenor.cjmall.media.feed.base.component.product.list.component

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductTypeView

/**
 * feed.product list Adapter
 */
internal class FeedProductListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Elements are nullable and are kept as given, so the item count includes null entries.
     */
    private var itemList: ArrayList<ItemInfoEntity?> = arrayListOf()

    private var recomModelId: String? = null
    private var dataSource: String? = null
    /**
     * feedId is public and can be read or set from outside, but the next setData call overwrites
     * it.
     */
    var feedId: String? = null
    private var feedName: String? = null
    private var productType: FeedProductTypeView.ProductType? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The list is cleared and then refilled, so a null list leaves it empty. addAll copies the
     * references, so later changes to the caller's list do not reach this adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        itemList: List<ItemInfoEntity?>?,
        feedId: String?,
        feedName: String?,
        recomModelId: String?,
        dataSource: String?,
        productType: FeedProductTypeView.ProductType?
    ) {
        this.itemList.clear()

        itemList?.let {
            this.itemList.addAll(it)
        }

        // The shared values are stored before notifyDataSetChanged, so the rebinds it triggers
        // already see the new feed context.
        this.feedId = feedId
        this.feedName = feedName
        this.recomModelId = recomModelId
        this.dataSource = dataSource
        this.productType = productType
        notifyDataSetChanged()
    }

    /**
     * onCreateViewHolder builds only ItemViewHolder, so this check passes for every holder created
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.setData(itemList[position], position, feedId, feedName, recomModelId, dataSource, productType)
        }
    }

    /**
     * viewType is ignored, because each row uses the same view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(FeedProductItemView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
    }

    /**
     * ViewHolder
     *
     * @constructor
     *
     * @param itemView
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Data 설정
         *
         * @param entity
         * @param position
         * @param feedId
         * @param feedName
         * @param dataSource
         * @param recomModelId
         */
        fun setData(
            entity: ItemInfoEntity?,
            position: Int,
            feedId: String?,
            feedName: String?,
            recomModelId: String?,
            dataSource: String?,
            productType: FeedProductTypeView.ProductType?
        ) {
            (itemView as? FeedProductItemView)?.setData(entity, position, feedId, feedName, recomModelId, dataSource, productType)
        }
    }
}
