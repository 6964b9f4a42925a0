/*
 * Lists a category's products in a RecyclerView. Each row is an MBRD10AOtherProductItemRowView.
 * setData replaces the items and records the tab name and category index, and binding passes these
 * with the row position and the shared callbacks. Each holder remembers its last item, so the
 * thumbnail is reset only when the item changes.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.bottomsheet.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import callback.ButtonClickCallback
import callback.ItemClickCallback

class MBRD10AOtherProductListAdapter(
    private val itemClickCallBack: ItemClickCallback? = null,
    private val buttonCallBack: ButtonClickCallback? = null,
    private val moveToOrderView: ((ItemInfoUiModel) -> Unit)? = null,
    private val homeTabId: String? = null

) : RecyclerView.Adapter<MBRD10AOtherProductListAdapter.OtherProductItemViewHolder>() {

    private val otherItemList = mutableListOf<ItemInfoUiModel?>()
    private var currentTabName: String? = null
    /**
     * Stays -1 until setData is called.
     */
    private var categoryIndex = -1

    override fun getItemCount(): Int {
        return otherItemList.size
    }

    /**
     * A null list keeps the current rows and sends no refresh, but the new tab name and index
     * apply to rows bound later. An empty list clears every row.
     */
    fun setData(tabName : String?, list: List<ItemInfoUiModel?>?, categoryIndex: Int) {
        this.categoryIndex = categoryIndex
        this.currentTabName = tabName
        list?.let {
            otherItemList.clear()
            otherItemList.addAll(it)

            // Refreshes the whole list at once, with no per-item diffing.
            notifyDataSetChanged()
        }

    }

    override fun onBindViewHolder(holder: OtherProductItemViewHolder, position: Int) {
        // The entry at this position may be null, and the row view then hides itself.
        holder.bind(
            homeTabId,
            categoryIndex,
            currentTabName,
            position,
            otherItemList[position],
            itemClickCallBack,
            buttonCallBack,
            moveToOrderView
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherProductItemViewHolder {
        return OtherProductItemViewHolder(
            MBRD10AOtherProductItemRowView(parent.context)
        )
    }


    class OtherProductItemViewHolder(private val view: MBRD10AOtherProductItemRowView) :
        RecyclerView.ViewHolder(view) {

        var item: ItemInfoUiModel? = null

        fun bind(
            homeTabId: String?,
            categoryIndex: Int,
            tabName : String?,
            index: Int,
            item: ItemInfoUiModel?,
            itemClickCallback: ItemClickCallback? = null,
            buttonCallBack: ButtonClickCallback? = null,
            moveToOrderView: ((ItemInfoUiModel) -> Unit)? = null
        ) {
            // Compared with equals, so rebinding an equal item, for example after a full refresh,
            // keeps the current thumbnail.
            if (this.item != item) {
                view.thumbViewReset()
            }

            view.setData(
                homeTabId,
                categoryIndex,
                tabName,
                index,
                item,
                itemClickCallback,
                buttonCallBack,
                moveToOrderView
            )

            // Stored after setData so the next bind can compare against it.
            this.item = item
        }
    }
}
