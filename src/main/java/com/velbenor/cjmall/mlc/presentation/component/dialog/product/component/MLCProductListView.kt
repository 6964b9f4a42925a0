/*
 * A ConstraintLayout that inflates a data-bound layout with a close button, a count text, a live
 * countdown and a product RecyclerView laid out as a two-column grid. setData hands the list to
 * MLCProductListAdapter, resets the scroll and shows or hides the countdown. setLimitHeight only
 * stores bounds, which a layout-change listener then applies to the recycler's height. Clamping
 * stays off until both bounds are set.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mlc.common.model.BrandInfo
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.adapter.MLCProductListAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.manager.OrderBottomSheetTicker

import app.databinding.MlcProductListViewBinding

import java.util.ArrayList

class MLCProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        val TAG: String = MLCProductListView::class.java.simpleName
    }

    private val binding: MlcProductListViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_mlc_product_list_view,
        this,
        true
    )

    /**
     * -1 means unset. The layout listener skips clamping while either bound is -1.
     */
    private var recyclerMinHeight: Int = -1
    private var recyclerMaxHeight: Int = -1

    init {
        binding.productRecycler.apply {
            var manager = GridLayoutManager(context, 2)
            // Grid items take one column, every other row spans both
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // If no adapter is attached, the comparison fails and the position takes the full
                // width of 2.
                override fun getSpanSize(position: Int): Int {
                    if (adapter?.getItemViewType(position) == MLCProductListAdapter.ViewType.GRID_ITEM.typeId) {
                        return 1
                    } else {
                        return 2
                    }
                }
            }
            manager.orientation = GridLayoutManager.VERTICAL
            layoutManager = manager
            adapter = MLCProductListAdapter()
            // Runs after each layout of the recycler, so the height limits apply again whenever
            // its content changes size.
            addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->

                // Keep the list height within the limits once both are set
                if (recyclerMinHeight != -1 && recyclerMaxHeight != -1) {
                    var params = view.layoutParams
                    // Example: with limits 275..431, a measured 600 becomes 431 and a measured 100
                    // becomes 275. coerceIn throws if the minimum is greater than the maximum.
                    val measureHeight = view.measuredHeight.coerceIn(recyclerMinHeight, recyclerMaxHeight)
                    params.height = measureHeight
                    // Asks the parent to lay out again so it picks up the clamped height.
                    view.parent.requestLayout()
                    view.layoutParams = params
                }
            }
        }
    }

    /**
     * Replaces any earlier click listener on the close button, so only the latest callback runs.
     */
    fun setCloseEvent(closeEvent: () -> Unit) {
        binding.closeButton.setOnClickListener {
            closeEvent()
        }
    }

    fun setData(
        isLive: Boolean,
        itemDispTpCd: String,
        liveDetailInfo: MobileLivePgmDetailInfo?,
        productList: ArrayList<MLCItemEntity>?,
        brandInfo: BrandInfo?,
        ticker: OrderBottomSheetTicker
    ) {
        // With a null list, nothing changes: the count text, the adapter contents and the
        // countdown visibility keep their earlier state.
        if (productList == null) {
            return
        }
        // Writes the item count into productPrice. For example, three items show "3".
        binding.productPrice.text = productList.size.toString()
        val adapter = binding.productRecycler.adapter as? MLCProductListAdapter
        adapter?.setData(
            isLive = isLive,
            itemDispTpCd = itemDispTpCd,
            liveDetailInfo = liveDetailInfo,
            itemList = productList,
            brandInfo = brandInfo,
            ticker = ticker
        )

        // Posted so that the scroll to the first item runs after the current work on the main
        // thread, once the new data is in the adapter.
        binding.productRecycler.post {
            binding.productRecycler.layoutManager?.scrollToPosition(0)
        }

        binding.liveCountDownView.visibility = if (isLive) {
            VISIBLE
        } else {
            GONE
        }

        if (isLive) {
            // Parses the scheduled end time using an offset-bearing pattern. If liveDetailInfo is
            // null, null is passed on.
            val endDate = ConvertUtil.getStringDateWithTimeZoneToLongTime(
                liveDetailInfo?.scheEndDtm,
                "yyyy-MM-dd'T'HH:mm:ssZ"
            )
            // Uses the ticker's timer, which the close action stops through the same ticker.
            binding.liveCountDownView.initTimer(endDate, ticker.timer)
        }
    }

    /**
     * Only stores the bounds without forcing a relayout. They take effect at the recycler's next
     * layout change.
     */
    fun setLimitHeight(
        minHeight: Int,
        maxHeight: Int
    ) {
        recyclerMinHeight = minHeight
        recyclerMaxHeight = maxHeight
    }
}
