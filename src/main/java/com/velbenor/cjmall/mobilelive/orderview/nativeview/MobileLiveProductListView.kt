/*
 * Shows a product count, a close button and a vertical product list backed by
 * MobileLiveProductListAdapter. The init block sets up the RecyclerView once. setData then updates
 * the count, replaces the adapter's contents and redraws the whole list. setCloseEvent connects
 * the close button to a callback supplied by the caller.
 */
package com.velbenor.cjmall.mobilelive.orderview.nativeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbenor.R
import app.databinding.MobileLiveProductListViewBinding
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mobilelive.model.MobileLiveItemListInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmModel
import java.util.ArrayList

/**
 * 상품 리스트 View
 */
class MobileLiveProductListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG = MobileLiveProductListView::class.java.simpleName
        /**
         * The value is in dp and is converted to pixels in init.
         */
        private const val ITEM_SPACING = 12
    }

    private val binding : MobileLiveProductListViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_product_list_view,
            this,
            true
    )

    fun setCloseEvent(closeEvent : () -> Unit) {
        // Each call replaces the earlier listener, so only the latest callback runs.
        binding.closeButton.setOnClickListener {
            closeEvent.invoke()
        }
    }

    /**
     * Runs after binding is initialised, because property initializers and init blocks run in
     * declaration order.
     */
    init {
        with(binding.productList) {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = linearLayoutManager

            // The spacing is converted once, using this view's context.
            val itemSpacing = ConvertUtil.dpToPixel(this.context, ITEM_SPACING)
            addItemDecoration(LinearSpacingItemDecoration(itemSpacing, true, false, 0))

            adapter = MobileLiveProductListAdapter()
        }
    }

    fun setData(nowProgramInfo: MobileLivePgmModel?, productList: ArrayList<MobileLiveItemListInfo>?) {
        // Both arguments are required. If either is null, the count and the list stay unchanged.
        if(nowProgramInfo == null || productList == null) {
            return
        }

        // The count is the list size as text, so three products show "3".
        binding.productCount.text = "${productList.size}"
        (binding.productList.adapter as? MobileLiveProductListAdapter)?.let { adapter ->
            adapter.setData(nowProgramInfo, productList)
            // Needed because the adapter's setData only swaps data without notifying the
            // RecyclerView.
            adapter.notifyDataSetChanged()
        }
    }
}
