/*
 * Holds the pages built from the product list and binds each one to a fresh page view, telling the
 * view whether to keep room for a missing second product.
 */
package com.velbenor.cjmall.media.dm0078.product.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.media.dm0078.data.DM0078AProductPageEntity

class DM0078AProductAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var pageList = arrayListOf<DM0078AProductPageEntity>()

    override fun getItemCount(): Int {
        return pageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DM0078AProductPageView(parent.context)
        return ViewHolder(view)
    }

    /**
     * Only pages after the first in a multi-page list keep that room, so a short last page stays
     * the height of the others while a lone single page collapses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.bind(pageList[position], (pageList.size > 1) && position > 0)
    }

    fun setData(productList: ArrayList<DM0078AProductPageEntity>?) {
        pageList.clear()
        productList?.run {
            pageList.addAll(productList)
        }

        notifyDataSetChanged()
    }

    class ViewHolder(val view: DM0078AProductPageView) : RecyclerView.ViewHolder(view) {
        fun bind(entity: DM0078AProductPageEntity, secureSecondItemArea: Boolean) {
            view.setData(entity, secureSecondItemArea)
        }
    }
}
