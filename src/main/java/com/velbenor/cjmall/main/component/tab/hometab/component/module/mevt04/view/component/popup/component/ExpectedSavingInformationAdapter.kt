/*
 * Feeds a list of ExpectSavingOrder entries into a RecyclerView, one
 * ExpectedSavingInformationRowView per entry. setData swaps in the list and the expected-saving
 * flag, and onCreateViewHolder builds full-width rows. onBindViewHolder then passes each entry,
 * the shared flag and whether it is the final row down to the row view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.popup.component

import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.ExpectSavingOrder

class ExpectedSavingInformationAdapter: RecyclerView.Adapter<ExpectedSavingInformationAdapter.ViewHolder>() {

    private var productList = arrayListOf<ExpectSavingOrder>()
    private var isShowExpected:Boolean = false

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Only replaces the stored list and flag; the caller must notify the adapter afterwards for
     * visible rows to rebind.
     */
    fun setData(productList: ArrayList<ExpectSavingOrder>, isShowExpected:Boolean){
        this.productList = productList
        this.isShowExpected = isShowExpected
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = productList[position]
        // True only for the final position, e.g. with 3 items only position 2.
        val isLast = productList.size-1 == position
        holder.setData(item, isShowExpected, isLast)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val view = ExpectedSavingInformationRowView(context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * The cast holds because onCreateViewHolder only creates ExpectedSavingInformationRowView
         * instances.
         */
        private val rowView = itemView as ExpectedSavingInformationRowView

        fun setData(entity: ExpectSavingOrder, isShowExpected: Boolean, isLast:Boolean) {
            rowView.setData(entity, isShowExpected, isLast)
        }
    }

}
