/*
 * Shows a two-column grid of products fetched through an OtherProductRequestHandler, with a close
 * button and a refresh view for failed loads. setData stores the handler, ids and click callback,
 * then calls callApi, which asks the handler for the list and fills the adapter when the result
 * arrives. Tapping the refresh view reuses the stored handler, content id and platform type, so a
 * retry repeats the same request.
 */
package com.velbenor.cjmall.common.dialog.product

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.dialog.product.component.OtherProductListAdapter
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import app.databinding.ProductOtherItemListBinding

/**
 * 다른상품 보기 뷰
 */
class OtherProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ProductOtherItemListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_product_other_item_list,
        this,
        true
    )

    /**
     * Set by setData. While it is null, tapping refresh does nothing.
     */
    internal var requestHandler: OtherProductRequestHandler? = null
    private var itemList: List<ItemInfoEntity>? = null
    private val listAdapter = OtherProductListAdapter()
    private var contentId : String ?= null
    private var platformType : String ?= null

    init {
        binding.productList.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = listAdapter
            //This ensures that the addItemDecoration is only called once.
            if (itemDecorationCount == 0) {
                // Every item gets 24 dp below it, plus 6 dp of horizontal space toward the middle
                // of the grid.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)

                        val position = parent.getChildAdapterPosition(view)

                        // A view without an adapter position, such as one being removed, gets no
                        // extra offsets.
                        if (position == RecyclerView.NO_POSITION) {
                            return
                        }

                        // Even positions are in the left column and odd positions in the right.
                        // Position 0 gets 6 dp on its right and position 1 gets 6 dp on its left,
                        // which makes a 12 dp gap between the columns.
                        if(position % 2 ==0){
                            outRect.right = ConvertUtil.dpToPixel(parent.context,6)
                        }else{
                            outRect.left = ConvertUtil.dpToPixel(parent.context, 6)
                        }

                        outRect.bottom = ConvertUtil.dpToPixel(parent.context, 24)
                    }
                })
            }
        }

        binding.refreshView.setTextStyle(R.style.t5)
        // The retry callback runs only once setData has supplied a handler.
        binding.refreshView.initView(null) {
            requestHandler?.let { callApi(it) }
        }
    }

    internal fun callApi(requestHandler: OtherProductRequestHandler) {
        // While the request is pending, the error binding's root is shown and the refresh view is
        // hidden, which clears any earlier failure state.
        binding.errorBinding.root.visibility = View.VISIBLE
        binding.refreshView.visibility = View.GONE
        requestHandler.getProductList(contentId, platformType) { response ->
            if (response == null) {
                binding.refreshView.visibility = View.VISIBLE
            } else {
                itemList = response
                listAdapter.setData(itemList)
                // Shows the item count as text; for example, five items give "5".
                binding.emptyText.text = itemList?.size.toString()
            }
            // This runs after both a failed and a successful response.
            binding.errorBinding.root.visibility = View.GONE
        }
    }

    fun setCloseEvent(closeEvent: () -> Unit) {
        binding.closeButton.setOnClickListener { closeEvent() }
    }

    fun setData(
        requestHandler: OtherProductRequestHandler,
        contentId: String?,
        platformType: String?,
        itemClickCallback: ((Int, ItemInfoEntity) -> Unit)? = null,
        onExitButtonClickCallBack: (() -> Unit)? = null
    ) {
        // The handler, callback and ids are stored before the fetch starts, so both callApi and
        // later retries use them.
        this.requestHandler = requestHandler
        this.listAdapter.itemClickCallBack = itemClickCallback
        this.contentId = contentId
        this.platformType = platformType
        callApi(requestHandler)
    }
}
