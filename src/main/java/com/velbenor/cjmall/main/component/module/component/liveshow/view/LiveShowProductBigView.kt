/*
 * Shows a title over a horizontally scrolling row of product cards, or a coming-soon message when
 * there are no products. The constructor must run first: it inflates the binding, applies the
 * container's background color and corner radii, and attaches the adapter, layout manager and
 * spacing rules to productList. After that, callers push content through updateProductInfoList. It
 * stores the list, hands mapped entries and the click callback to LiveShowProductBigViewAdapter,
 * and then sets visibility from the stored list.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import app.databinding.ViewLiveShowProductBigBinding

/**
 * 라이브쇼 상품 큰화면 컴포넌트 뷰
 */
class LiveShowProductBigView : ConstraintLayout {

    companion object {
        /**
         * Spacing in dp, converted to pixels on every offset pass: before the first card and after
         * every card except the last.
         */
        private const val MARGIN_RIGHT = 12
        /**
         * Wider trailing gap in dp, used only after the last card.
         */
        private const val MARGIN_RIGHT_END = 20
    }

    private val binding: ViewLiveShowProductBigBinding

    /**
     * Holds the same entity references the caller passed in, and is refilled in place on each
     * update.
     */
    private var productInfoList = ArrayList<ItemInfoEntity>()

    private var adapter: LiveShowProductBigViewAdapter = LiveShowProductBigViewAdapter()
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null
    private var clickListener: (() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {

        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_live_show_product_big, this, true)

        // Radius is 2 dp converted to pixels and reused for every rounded corner below.
        val roundRadius20: Float = ConvertUtil.dpToPixel(context, 2).toFloat()
        // Only the first and last two values are nonzero, so only the corners they address are
        // rounded.
        val cornerRadiusArray: FloatArray =
            floatArrayOf(roundRadius20, roundRadius20, 0f, 0f, 0f, 0f, roundRadius20, roundRadius20)
        ViewUtil.setRoundView(
            binding.container,
            0,
            ContextCompat.getColor(context, R.color.color2_1),
            cornerRadiusArray
        )

        binding.productList.adapter = adapter
        binding.productList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.productList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                val itemCount = state.itemCount

                // Views being removed or not yet bound report NO_POSITION and keep zero offsets.
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return
                }

                if (itemPosition == 0) {
                    outRect.left = ConvertUtil.dpToPixel(parent.context, MARGIN_RIGHT)
                }

                // Example with 5 items: position 0 gets 12 dp left and 12 dp right, positions 1 to
                // 3 get 12 dp right, position 4 gets 20 dp right. The itemCount > 0 guard keeps a
                // count of 0 from matching -1.
                if (itemCount > 0 && itemPosition == itemCount - 1) {
                    outRect.right = ConvertUtil.dpToPixel(parent.context, MARGIN_RIGHT_END)
                } else {
                    outRect.right = ConvertUtil.dpToPixel(parent.context, MARGIN_RIGHT)
                }
            }
        })
    }

    /**
     * Decides visibility from productInfoList, so it must run after the list is refilled.
     */
    private fun setLayoutVisibility(showEmptyMsgView: Boolean) {
        when {
            CommonUtil.isNullOrZeroSizeForList(productInfoList) -> {
                // With no products, everything is hidden unless showEmptyMsgView is true, in which
                // case only the coming-soon message shows.
                binding.root.visibility = if (showEmptyMsgView) View.VISIBLE else View.GONE
                binding.productComingSoonMsg.visibility = if (showEmptyMsgView) View.VISIBLE else View.GONE
                binding.productList.visibility = View.GONE
            }
            else -> {
                binding.root.visibility = View.VISIBLE
                binding.productComingSoonMsg.visibility = View.GONE
                binding.productList.visibility = View.VISIBLE
            }
        }
    }

    fun setBenefitTitleInfo(barText: String?) {
        binding.titleText.text = barText
    }

    fun updateProductInfoList(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        list: List<ItemInfoEntity>?,
        itemCount: Int? = null,
        showEmptyMsgView: Boolean = true,
        clickListener: (() -> Unit)?
    ) {
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.homeTabId = homeTabId
        this.clickListener = clickListener

        // A null list leaves productInfoList empty, which leads to the empty-state branch.
        this.productInfoList.clear()
        if (list != null) {
            for (info in list) {
                // The link fields are cleared on the caller's own objects, because the same
                // references are then added below.
                info?.moCodeInfo?.moCodeLink = null
                info?.itemBaseInfo?.itemLink = null
            }

            this.productInfoList.addAll(list)
        }

        // homeTabId is stored here but passed as null, so the adapter only receives products and
        // the callback.
        adapter.setData(
            this.productInfoList.map {
                HorizontalListingProductEntity(it, baseInfoEntity = moduleBaseInfoEntity)
            },
            null,
            clickListener
        )
        setLayoutVisibility(showEmptyMsgView)
    }
}
