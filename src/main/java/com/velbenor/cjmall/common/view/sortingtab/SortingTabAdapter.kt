/*
 * Supplies SortingTabInfo items to a SortingTabRecyclerView, chooses the row view class from the
 * parent's sortingType, and marks one position as selected. setData replaces the whole list, the
 * selection and the listener. setSelectedPosition redraws only the old and new rows. A click first
 * scrolls the tapped tab to the center through the recycler view reference, which is held only
 * while the adapter is attached, and then passes the position and item to the listener.
 */
package com.velbenor.cjmall.common.view.sortingtab

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class SortingTabAdapter : RecyclerView.Adapter<SortingTabAdapter.SortingTabViewHolder>() {

    private val itemList = arrayListOf<SortingTabInfo>()
    /**
     * This index is not checked against itemList. A value outside the list simply leaves no row
     * marked as selected.
     */
    private var selectedPosition = 0
    private var itemClickListener: ((position: Int, sortingTabInfo: SortingTabInfo?) -> Unit)? = null
    private var recyclerView: SortingTabRecyclerView? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Any RecyclerView that is not a SortingTabRecyclerView leaves this null, so clicks skip
        // the centering scroll.
        this.recyclerView = recyclerView as? SortingTabRecyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<SortingTabInfo>, selectedPosition: Int, itemClickListener: ((position: Int, sortingTabInfo: SortingTabInfo?) -> Unit)?) {
        this.selectedPosition = selectedPosition
        this.itemClickListener = itemClickListener

        itemList.clear()
        itemList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        val oldSelectedPosition = this.selectedPosition

        // Reselecting the same position does nothing. Moving from 2 to 5 rebinds only rows 2 and
        // 5.
        if (oldSelectedPosition != position) {
            this.selectedPosition = position

            notifyItemChanged(oldSelectedPosition)
            notifyItemChanged(this.selectedPosition)
        }
    }

    override fun onBindViewHolder(holder: SortingTabViewHolder, position: Int) {
        holder.bind(itemList[position], position, position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingTabViewHolder {
        // A parent that is not a SortingTabRecyclerView falls back to TYPE_DEFAULT, which produces
        // the text row view.
        val sortingType = (parent as? SortingTabRecyclerView)?.sortingType
            ?: SortingTabRecyclerView.SortingType.TYPE_DEFAULT

        val itemView: ConstraintLayout = when (sortingType) {
            SortingTabRecyclerView.SortingType.TYPE01 -> {
                // TYPE01 and default rows receive the parent's colour pair only when they are
                // created, so recycled holders keep those colours until new holders are made.
                SortingTabType01RowView(parent.context).also {
                    (parent as? SortingTabRecyclerView)?.apply {
                        it.setSelectTabColor(selectTabColor())
                        it.setUnselectTabColor(unselectTabColor())
                    }
                }
            }

            SortingTabRecyclerView.SortingType.TYPE02 -> SortingTabType02RowView(parent.context)
            SortingTabRecyclerView.SortingType.TYPE02_FASHION -> FashionSortingTabType02RowView(parent.context)
            else -> {
                SortingTabTypeTextRowView(parent.context).also {
                    (parent as? SortingTabRecyclerView)?.apply {
                        it.setSelectTabColor(selectTabColor())
                        it.setUnselectTabColor(unselectTabColor())
                    }
                }
            }
        }

        return SortingTabViewHolder(itemView, itemClickListener)
    }

    inner class SortingTabViewHolder(private val view: View, private val itemClickListener: ((position: Int, sortingTabInfo: SortingTabInfo?) -> Unit)?) : RecyclerView.ViewHolder(view) {

        /**
         * A row that does not implement SortingTabRowViewImpl gets no content, only the click
         * handler.
         */
        fun bind(tabInfo: SortingTabInfo?, position: Int, isSelected: Boolean) {
            (view as? SortingTabRowViewImpl)?.setContent(
                contents = tabInfo?.tabName,
                unselectedIconUrl = tabInfo?.tabUnselectedIconUrl,
                selectedIconUrl = tabInfo?.tabSelectedIconUrl,
                isSelected = isSelected
            )

            // The handler is replaced on every bind, so it captures the currently bound position.
            // It reads the adapter's listener at click time, so a listener set later through
            // setData also reaches existing holders.
            view.setOnClickListener {
                recyclerView?.scrollToCenter(position, false)

                this@SortingTabAdapter.itemClickListener?.invoke(position, tabInfo)
            }
        }
    }

}
