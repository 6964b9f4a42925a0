/*
 * Feeds a RecyclerView with rows of other products. setData copies the caller's list and a
 * broadcast flag. Each row is a fresh OtherProductItemRowView, and binding hands the row its
 * position, item, flag and the shared click callback.
 */
package com.velbenor.cjmall.common.dialog.product.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * 다른 상품 리스트 아이템 adapter
 */
class OtherProductListAdapter : RecyclerView.Adapter<OtherProductListAdapter.OtherProductItemViewHolder>() {
    /**
     * Read at bind time, so a callback set after setData reaches only rows bound afterwards.
     */
    var itemClickCallBack: ((Int, ItemInfoEntity) -> Unit)? = null
    private val otherItemList = mutableListOf<ItemInfoEntity>()
    private var isBroadcastItem = false

    fun setData(list: List<ItemInfoEntity>?, isBroadcastItem: Boolean = false) {
        this.isBroadcastItem = isBroadcastItem

        // A null list leaves the current rows and skips the refresh, while the flag above is
        // stored either way; an empty list clears all rows.
        list?.let {
            otherItemList.clear()
            otherItemList.addAll(it)

            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return otherItemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherProductItemViewHolder {
        // viewType is ignored, so every row uses the same view class.
        return OtherProductItemViewHolder(
            view = OtherProductItemRowView(parent.context)
        )
    }

    override fun onBindViewHolder(holder: OtherProductItemViewHolder, position: Int) {
        holder.bind(
            index = position,
            item = otherItemList[position],
            isBroadcastItem = isBroadcastItem,
            itemClickCallback = itemClickCallBack
        )
    }

    class OtherProductItemViewHolder(
        private val view: OtherProductItemRowView
    ) : RecyclerView.ViewHolder(view) {
        fun bind(
            index: Int,
            item: ItemInfoEntity,
            isBroadcastItem: Boolean,
            itemClickCallback: ((Int, ItemInfoEntity) -> Unit)? = null
        ) {
            view.setData(
                index,
                item,
                isBroadcastItem,
                itemClickCallback
            )
        }
    }
}
