/*
 * Creates a detached ViewHolder for a sticky header position, using the adapter's view type for
 * it, so the header can be shown outside the list. The holder is created but not bound, and it
 * gets MATCH_PARENT width and WRAP_CONTENT height as FrameLayout params.
 */
package com.ralnomex.ecomm.common.sticky

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderProvider(recyclerView: RecyclerView?){

    private val recyclerView: RecyclerView? = recyclerView

    /***
     * @param position(sticky header 등록시 position 정보)
     * @return viewholder
     * */
    fun getViewHolderForPosition(position : Int) : RecyclerView.ViewHolder?{
        val recyclerView = this.recyclerView
        recyclerView?.adapter?.let { adapter ->
            val viewType = when (adapter) {
                is StickyAdapterHandler -> {
                    (adapter as StickyAdapterHandler).getStickyItemViewType(position)
                }
                else -> {
                    adapter.getItemViewType(position)
                }
            }
            // -1 marks a position that gets no header holder.
            if (viewType == -1) {
                return null
            }

            // Requires the RecyclerView to sit in a ViewGroup parent, which is passed to
            // createViewHolder.
            val parent = this.recyclerView!!.parent as ViewGroup
            val holder = adapter.createViewHolder(parent, viewType)
            holder.itemView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            return holder
        }
        return null

    }
}
