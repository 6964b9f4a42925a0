/*
 * Adapter for product rows whose style is fixed by the viewType given at construction or through
 * changeAdapterViewType. DETAIL_PRODUCT builds detail rows, and any other type builds simple rows.
 * setData stores the items and one click callback. At bind time each holder saves its item, and
 * the row view's click is routed to that callback along with the item and the holder's current
 * position.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component.MSRT05ADetailItemRowView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component.MSRT05ASimpleItemRowView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component.RowViewClickInterface

/**
 * 속성에 따라 다른 스타일의 로우를 반환해주는 리스트 로우 어댑터
 */
class MSRT05AProductRowAdapter(viewType: ViewType) :
    MSRT05ABaseRowAdapter<ItemInfoEntity, MSRT05AProductRowAdapter.ProductViewHolder>(viewType),
    RowViewClickInterface {

    private var itemClickListener: ((ItemInfoEntity?, Int) -> Unit)? = null

    fun setData(
        list: List<ItemInfoEntity>,
        baseModuleInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?,
        listener: (ItemInfoEntity?, Int) -> Unit,
    ) {
        super.setData(list, baseModuleInfoEntity, homeTabId)
        itemClickListener = listener
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item, baseModuleInfoEntity, homeTabId)

        // Only row views that implement RowViewClickInterface forward clicks; other views are
        // bound without a listener.
        if (holder.itemView is RowViewClickInterface) {
            val viewClickInterface = holder.itemView as RowViewClickInterface

            viewClickInterface.setRowViewClickListener {
                // The item and the position are read at click time, not at bind time, so a
                // recycled holder reports its latest item. absoluteAdapterPosition is
                // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
                itemClickListener?.invoke(holder.getItemInfoEntity(), holder.absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        if (viewType == ViewType.DETAIL_PRODUCT.value) {
            val view = MSRT05ADetailItemRowView(parent.context)
            DetailProductViewHolder(view)

        } else {
            val view = MSRT05ASimpleItemRowView(parent.context)
            SimpleProductViewHolder(view)
        }

    /**
     * Listeners passed here are dropped, so clicks reach itemClickListener only through the
     * per-row listeners set in onBindViewHolder.
     */
    override fun setRowViewClickListener(listener: () -> Unit) {
        /**
         * 아무 동작도 하지 않음
         */
    }


    class SimpleProductViewHolder(val view: MSRT05ASimpleItemRowView) : ProductViewHolder(view) {
        override fun bind(
            data: ItemInfoEntity,
            baseModuleInfoEntity: ModuleBaseInfoEntity?,
            homeTabId: String?
        ) {
            itemEntity = data
            view.setData(data, baseModuleInfoEntity, homeTabId)
        }

    }

    class DetailProductViewHolder(val view: MSRT05ADetailItemRowView) : ProductViewHolder(view) {
        override fun bind(
            data: ItemInfoEntity,
            baseModuleInfoEntity: ModuleBaseInfoEntity?,
            homeTabId: String?
        ) {
            itemEntity = data
            view.setData(data, baseModuleInfoEntity, homeTabId)
        }
    }

    abstract class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each subclass's bind sets this field. It is null until the holder is first bound, and
         * getItemInfoEntity returns null in that case.
         */
        protected var itemEntity: ItemInfoEntity? = null

        fun getItemInfoEntity() = itemEntity

        abstract fun bind(
            data: ItemInfoEntity,
            baseModuleInfoEntity: ModuleBaseInfoEntity?,
            homeTabId: String?
        )
    }
}
