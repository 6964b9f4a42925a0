/*
 * A full-screen list of feed products. init inflates the layout and sets up b's sibling c as a
 * vertical RecyclerView with item spacing and a FeedProductListAdapter. setData shows the product
 * count in d, hands the list and feed ids to that adapter, then calls notifyDataSetChanged. The
 * adapter does not notify by itself, so that call is needed. setCloseEvent connects a to a
 * callback the caller supplies.
 */
package com.velbenor.cjmall.media.feed.base.component.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.velbenor.R
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.media.common.product.ProductInfoEntity

import app.databinding.LayoutFeedProductListViewBinding

/**
 * 미디어 피드 연관상품 전체 목록 화면
 */
class FeedProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG = FeedProductListView::class.java.simpleName

        /**
         * The spacing is given in dp and converted to pixels in init.
         */
        private const val ITEM_SPACING = 16

    }

    private val binding: LayoutFeedProductListViewBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_feed_product_list_view,
            this,
            true
        )

        with(binding.c) {
            // Vertical orientation is set explicitly on the layout manager.
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(
                LinearSpacingItemDecoration(
                    ConvertUtil.dpToPixel(context, ITEM_SPACING),
                    true,
                    false,
                    0
                )
            )
            // setData finds this adapter again through a safe cast, so replacing it with another
            // type would make setData skip the list update.
            adapter = FeedProductListAdapter()
        }
    }

    fun setCloseEvent(closeEvent: () -> Unit) {
        // Each call replaces the earlier click listener on a.
        binding.a.setOnClickListener {
            closeEvent.invoke()
        }
    }

    fun setData(productList: ArrayList<ProductInfoEntity>?, feedId: String?, feedName: String?) {
        // A null list leaves the previous count and rows in place.
        if (productList == null) {
            return
        }

        // d shows the total number of products, not the number of visible ones.
        binding.d.text = productList.size.toString()
        (binding.c.adapter as? FeedProductListAdapter)
            ?.let {
                it.setData(productList, feedId, feedName)
                // This full refresh is needed because the adapter's setData does not notify.
                it.notifyDataSetChanged()
            }
    }
}
