/*
 * Shows feed products in a two-column grid inside a panel that also holds the product type toggle
 * and the loading, error and empty views. setProductType stores the type and restyles the toggle.
 * setData chooses between the empty view and the grid, and passes the list plus the stored type to
 * FeedProductListAdapter. updateLayout switches the overlays from an async view state. Since
 * setData reads the stored type, setProductType must run first for the adapter to get the current
 * type.
 */
package com.velbenor.cjmall.media.feed.base.component.product.list

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.media.feed.base.FeedViewModel
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductTypeView
import com.velbenor.cjmall.media.feed.base.component.product.list.component.FeedProductListAdapter
import com.velbenor.cjmall.media.feed.shorts.FeedShortsViewModel
import app.databinding.FeedProductListViewBinding

/**
 * Feed Product List Layout
 */
class FeedProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: FeedProductListViewBinding
    internal val productAdapter = FeedProductListAdapter()
    private var productType : FeedProductTypeView.ProductType? = null

    private val productItemDecoration = object : RecyclerView.ItemDecoration() {

        // This must match the span count given to the GridLayoutManager in init, or the column
        // math below puts the gaps on the wrong side.
        val spanCount: Int = 2
        val vSpacing: Int = ConvertUtil.dpToPixel(context, 24)
        val hSpacing: Int = ConvertUtil.dpToPixel(context, 12)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount

            // Splits hSpacing so each row has one gap in the middle. With hSpacing at 36 px,
            // column 0 gets left 0 and right 36 - 36/2 = 18, and column 1 gets left 36/2 = 18 and
            // right 36 - 2*36/2 = 0.
            val left = column * hSpacing / spanCount
            val right = hSpacing - (column + 1) * hSpacing / spanCount
            val top = vSpacing

            if (outRect.left != left) {
                outRect.left = left
            }
            if (outRect.right != right) {
                outRect.right = right
            }
            // 첫번째 행 이후부터 상단 간격을 띄움
            if (position >= spanCount && outRect.top != top) {
                outRect.top = top
            }
            // 마지막 아이템만 하단 간격을 띄움
            if (position == productAdapter.itemCount - 1) {
                // Only the last position gets this bottom offset, so in a full final row the left
                // item has none.
                outRect.bottom = top
            }
        }
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.layout_feed_product_list_view,
            this,
            true
        )

        binding.recyclerView.layoutManager =
            GridLayoutManager(
                context,
                2
            )
        binding.recyclerView.addItemDecoration(productItemDecoration)
        binding.recyclerView.adapter = productAdapter
    }

    fun setCloseEvent(closeEvent: () -> Unit) {
        binding.container.setOnClickListener {
            closeEvent.invoke()
        }
    }

    /** 상품 목록 데이터 설정 */
    fun setData(
        productList: List<ItemInfoEntity>?,
        feedId: String?,
        feedName: String?,
        recomModelId: String?,
        dataSource: String?
    ) {
        // New data ends any loading or error state, so both overlays are hidden before the code
        // chooses between the empty view and the grid.
        binding.viewLoading.visibility = View.GONE
        binding.viewError.visibility = View.GONE

        binding.productType.setFeedInfo(feedId, feedName)

        // For a null or empty list the adapter is not updated, so it keeps its earlier items while
        // the grid is hidden behind the empty view.
        if (CommonUtil.isNullOrZeroSizeForList(productList) == true) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE

            productAdapter.setData(productList, feedId, feedName, recomModelId, dataSource, productType)
            // Scrolls back to the top so a new list does not open at the previous list's scroll
            // offset.
            binding.recyclerView.scrollToPosition(0)
        }
    }

    fun setProductType(productType: FeedProductTypeView.ProductType?) {
        this.productType = productType
        binding.productType.updateProductTypeLayout(productType)
    }

    /** 상품 목록 뷰 상태 관리 */
    fun updateLayout(productType: FeedProductTypeView.ProductType?, viewState: FeedShortsViewModel.AsyncViewState?) {
        // Only SHORTS_RELATED waits on an async load. For that type, null or Loading shows the
        // loading view, Error shows the error view, and the grid stays hidden. Done, or any other
        // type, hides all overlays and shows the grid, so SHORTS with Loading still shows the
        // grid.
        if(productType == FeedProductTypeView.ProductType.SHORTS_RELATED && viewState != FeedShortsViewModel.AsyncViewState.Done) {
            binding.viewLoading.visibility = if(viewState == null || viewState == FeedShortsViewModel.AsyncViewState.Loading) View.VISIBLE else View.GONE
            binding.viewError.visibility = if(viewState != FeedShortsViewModel.AsyncViewState.Error) View.GONE else View.VISIBLE
            binding.viewEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.viewLoading.visibility = View.GONE
            binding.viewError.visibility = View.GONE
            binding.viewEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /** 상품 목록 새로 고침 설정 */
    fun setRefreshEvent(refreshEvent: (() -> Unit)) {
        binding.viewError.initView(null, refreshEvent)
    }

    fun setViewModel(feedViewModel: FeedViewModel?) {
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(this)
        // Only the toggle is given the view model here. The grid and its adapter are not bound to
        // it.
        binding.productType.setViewModel(feedViewModel)
    }

    companion object {
        val TAG = FeedProductListView::class.java.simpleName
        private const val ITEM_SPACING = 16
    }
}
