/*
 * Adapter that holds the current program and its own copy of the item list, and creates one
 * MobileLiveProductItemView per row. On bind, it passes the program, the item and the position
 * into the row view. setData does not notify observers, so the caller must refresh afterwards, as
 * MobileLiveProductListView does with notifyDataSetChanged.
 */
package com.velbenor.cjmall.mobilelive.legacy.orderview.nativeview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemListInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmModel

class MobileLiveProductListAdapter : RecyclerView.Adapter<MobileLiveProductListAdapter.ViewHolder>() {
    private var nowProgramInfo: MobileLivePgmModel? = null
    private var itemList: ArrayList<MobileLiveItemListInfo> = ArrayList()

    /**
     * Null arguments are ignored. Otherwise the adapter's own list is cleared and refilled, so
     * later changes to the caller's list object are not seen here.
     */
    fun setData(nowProgramInfo: MobileLivePgmModel?, itemList: ArrayList<MobileLiveItemListInfo>?) {
    	if (nowProgramInfo == null || itemList == null) {
    		return
	    }

	    this.nowProgramInfo = nowProgramInfo
	    this.itemList.clear()
	    this.itemList.addAll(itemList)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is passed on so the row can log its one-based rank.
        holder.setData(nowProgramInfo, itemList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row view is created in code rather than inflated into the parent, so it is given
        // full-width, wrap-height layout params here.
        return ViewHolder(MobileLiveProductItemView(parent.context).apply {
	        this.layoutParams = ViewGroup.LayoutParams(
		        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
	        )
        })
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    	/**
    	 * If itemView is not a MobileLiveProductItemView, nothing is bound.
    	 */
    	fun setData(nowProgramInfo: MobileLivePgmModel?, itemInfo: MobileLiveItemListInfo, position: Int) {
    		(itemView as? MobileLiveProductItemView)?.apply {
				setData(nowProgramInfo, itemInfo, position)
		    }
	    }
    }
}
