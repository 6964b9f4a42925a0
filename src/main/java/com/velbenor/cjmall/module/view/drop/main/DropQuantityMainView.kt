/*
 * Draws a remaining-stock bar for a drop item. setData records the sale status and then calls
 * setRemainingGraph with the counts from StockSimpleData. When the status is not SALE, the root
 * layout and the plus-button thumb are hidden. When it is SALE, the remaining count is shown, and
 * after the next layout pass bottomDivider's width is set in proportion to the stock left.
 */
package com.velbenor.cjmall.module.view.drop.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.DropQuantityBinding
import com.velbenor.R
import com.velbenor.cjmall.module.model.drop.BaseDropModel
import com.velbenor.cjmall.module.model.drop.StockSimpleData
import com.velbenor.cjmall.module.rowview.tab.module.drop.SaleStatus

/**
 * 상품 판매량 뷰
 */
class DropQuantityMainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = DropQuantityMainView::class.java.simpleName
        private const val Y = "Y"
        private const val S = "S"
        private const val TRUE = "true"
    }

    /**
     * Read by setRemainingGraph, so setData must assign it before drawing the graph.
     */
    private var status : SaleStatus = SaleStatus.BEFORE

    internal val binding: DropQuantityBinding

    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.view_drop_quantity,
            this, true
        ) as DropQuantityBinding
    }


    /**
     * 잔여 재고 그래프 표시
     * @param content
     * @param totalCnt : 전체수량
     * @param salCnt : 판매수량
     * @param availableCnt : 잔여재고수량
     */
    private fun setRemainingGraph(content: BaseDropModel.CateContGrpDtlApiTupule, totalCnt: Int, salCnt: Int, availableCnt: Int) {

        // 판매시작전 또는 판매종료시 그래프를 그리지 않는다.
        if( status !=  SaleStatus.SALE) {
            binding.rootLayout.visibility = View.GONE
            binding.plusButton.layoutThumb.visibility = View.GONE
            return
        }

        binding.rootLayout.visibility = View.VISIBLE
        binding.plusButton.layoutThumb.visibility = View.VISIBLE

        val view = binding.layoutThumb
        val textView = view.txtRemainingCount
        textView.text = availableCnt.toString()

        // Widths are known only after layout, so sizing waits for a layout pass. The listener
        // removes itself on its first callback, and each setData call adds a new one-shot
        // listener.
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The bar can use the root width minus the thumb container's width.
                val parentWidth = (binding.rootLayout.width - view.thumbContainer.width).toFloat()

                // Worked example: with parentWidth 300, totalCnt 100 and availableCnt 25, the
                // width is 300 / 100 × 25 = 75px. A saleCls of S or an availableCnt of 0 gives a
                // width of 0. A totalCnt of 0 with some stock left gives the full parentWidth.
                val graphWidth = if (S != content.itemInfo?.itemPriceInfo?.saleCls && availableCnt != 0) {
                    if (totalCnt == 0 && availableCnt > 0) {
                        (parentWidth / availableCnt) * availableCnt
                    } else {
                        (parentWidth / totalCnt) * availableCnt
                    }
                } else {
                    0.0f
                }

                val layoutParams = binding.bottomDivider.layoutParams
                layoutParams.width = graphWidth.toInt()

                binding.bottomDivider.apply {
                    this.layoutParams = layoutParams
                }
            }
        })
    }

    fun setData(content: BaseDropModel.CateContGrpDtlApiTupule, status : SaleStatus, stockData : StockSimpleData) {
        this.status = status

        setRemainingGraph(content, stockData.totalCnt, stockData.salCnt, stockData.availableCnt)
    }
}
