/*
 * Backs a vertical RecyclerView of feed products, creating one FeedProductItemView per holder.
 * setData copies the given list into the adapter's own list and stores the feed ids. It does not
 * notify, so the caller must refresh the adapter afterwards. Each bind passes the entry, its
 * position and the stored feed ids down to the row view.
 */
package com.velbenor.cjmall.media.feed.base.component.product

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.media.common.product.ProductInfoEntity

/**
 * 미디어 피드 연관상품 전체 목록 화면 리스트 어댑터
 */
class FeedProductListAdapter : RecyclerView.Adapter<FeedProductListAdapter.ViewHolder>() {

    /**
     * This is the adapter's own list. Changing the caller's list later does not affect it.
     */
    private var itemList = ArrayList<ProductInfoEntity>()

    var feedId: String? = null
    var feedName: String? = null

    /**
     * The row is cast with a safe cast. A holder whose itemView is not a FeedProductItemView is
     * silently left unbound.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(entity: ProductInfoEntity?, position: Int, feedId: String?, feedName: String?) {
            (itemView as? FeedProductItemView)?.setData(entity, position, feedId, feedName)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setData(itemList: ArrayList<ProductInfoEntity>?, feedId: String?, feedName: String?) {
        // A null list keeps the current rows and feed ids. An empty list clears the rows.
        if (itemList == null) {
            return
        }

        this.itemList.clear()
        this.itemList.addAll(itemList)
        this.feedId = feedId
        this.feedName = feedName
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The raw 0-based position is passed, and the row shows it as position + 1.
        holder.setData(itemList[position], position, feedId, feedName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FeedProductItemView(parent.context)
                .apply {
                    // Rows fill the parent width and wrap their content height.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
        )
    }

}
