/*
 * Feeds a RecyclerView with sorting tab rows and tracks which row is selected. Each row is built
 * as a SortingTabType01RowView that wraps its content in width and has a fixed 36 dp height.
 * setData replaces the list, the selected index and the click callback in one step, then redraws
 * everything. setSelectedPosition later moves the highlight by redrawing only the old and new
 * rows. Each bind gives a row its name, both icon URLs and a selected flag, and wires a click that
 * reports the row's index and tab info.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view.component

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRowViewImpl
import com.velbenor.cjmall.common.view.sortingtab.SortingTabType01RowView

class MEVT08ASortingAdapter : RecyclerView.Adapter<MEVT08ASortingAdapter.SortingTabViewHolder>() {

    /**
     * Holds the RecyclerView this adapter is attached to, and is null while the adapter is
     * detached.
     */
    private var recyclerView: RecyclerView? = null
    private val itemList = ArrayList<SortingTabInfo>()
    /**
     * The index into itemList that draws as selected. It starts at 0 and is compared, not
     * range-checked, on every bind.
     */
    private var selectedPosition: Int = 0
    private var itemClickListener: ((position: Int, sortingTabInfo: SortingTabInfo?) -> Unit)? =
        null


    override fun getItemCount(): Int = itemList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        dataList: List<SortingTabInfo>,
        selectedPosition: Int,
        itemClickListener: ((position: Int, sortingTabInfo: SortingTabInfo?) -> Unit)?
    ) {

        // The listener is stored before the redraw, so holders created during that redraw receive
        // the new callback.
        this.selectedPosition = selectedPosition
        this.itemClickListener = itemClickListener
        // The caller's items are copied into the adapter's own list. An empty dataList leaves zero
        // rows.
        itemList.clear()
        itemList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        // The same index changes nothing. Moving from 2 to 4 rebinds only rows 2 and 4, so 2 loses
        // its highlight and 4 gains it.
        if (this.selectedPosition != position) {
            val preSelectedPosition = this.selectedPosition
            this.selectedPosition = position
            notifyItemChanged(preSelectedPosition)
            notifyItemChanged(this.selectedPosition)
        }
    }

    override fun onBindViewHolder(holder: SortingTabViewHolder, position: Int) {
        // The selected flag is recomputed on each bind, which is why setSelectedPosition only has
        // to rebind the two affected rows.
        holder.bind(itemList[position], position, position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingTabViewHolder {

        val view = SortingTabType01RowView(parent.context)

        val itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        // The height is ConvertUtil.dpToPixel applied to 36 for this context.
        val itemHeight = ConvertUtil.dpToPixel(parent.context, 36)

        val layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight)

        view.layoutParams = layoutParams

        return SortingTabViewHolder(
            view,
            itemClickListener
        )
    }

    inner class SortingTabViewHolder(
        private val view: View,
        itemClickListener: ((position: Int, sortingTabInfo: SortingTabInfo?) -> Unit)?
    ) : RecyclerView.ViewHolder(view) {

        private val itemClickListener: ((position: Int, sortingTabInfo: SortingTabInfo?) -> Unit)? =
            itemClickListener

        fun bind(
            tabInfo: SortingTabInfo?,
            position: Int,
            isSelected: Boolean
        ) {

            (view as? SortingTabRowViewImpl)?.setContent(
                tabInfo?.tabName,
                tabInfo?.tabSelectedIconUrl,
                tabInfo?.tabUnselectedIconUrl,
                isSelected
            )

            // The click reports the position captured at this bind and reads the adapter's
            // listener at click time, so a listener replaced by setData applies to rows already on
            // screen.
            view.setOnClickListener {
                this@MEVT08ASortingAdapter.itemClickListener?.invoke(position, tabInfo)
            }
        }
    }

}
