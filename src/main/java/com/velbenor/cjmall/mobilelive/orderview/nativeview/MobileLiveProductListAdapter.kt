/*
 * Feeds the RecyclerView inside MobileLiveProductListView. It keeps its own copy of the products
 * and the current program, creates one MobileLiveProductItemView per row, and on bind passes the
 * program, the item and its position to that row. setData does not notify the RecyclerView, so the
 * caller must call notifyDataSetChanged afterwards.
 */
package com.velbenor.cjmall.mobilelive.orderview.nativeview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.mobilelive.model.MobileLiveItemListInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmModel
import java.util.ArrayList

class MobileLiveProductListAdapter : RecyclerView.Adapter<MobileLiveProductListAdapter.ViewHolder>() {
    /**
     * setData clears and refills this list, so the caller's list object is never held here.
     */
    private var itemList = ArrayList<MobileLiveItemListInfo>()
    private var nowProgramInfo: MobileLivePgmModel? = null

    override fun getItemCount(): Int = itemList.size

    /**
     * A null program or list returns before any change, which keeps the previous rows.
     */
    fun setData(nowProgramInfo: MobileLivePgmModel?, itemList: ArrayList<MobileLiveItemListInfo>?) {
        nowProgramInfo ?: return
        itemList ?: return

        this.nowProgramInfo = nowProgramInfo
        this.itemList.clear()
        this.itemList.addAll(itemList)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The zero-based position is forwarded to the row, which logs it one-based.
        holder.setData(nowProgramInfo, itemList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = MobileLiveProductItemView(parent.context)
        // Rows take the full width and wrap their content height.
        itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every holder this adapter creates wraps a MobileLiveProductItemView, so the cast always
         * succeeds here.
         */
        fun setData(nowProgramInfo: MobileLivePgmModel?, itemInfo: MobileLiveItemListInfo, position: Int) {
            (itemView as? MobileLiveProductItemView)?.setData(nowProgramInfo, itemInfo, position)
        }
    }
}
