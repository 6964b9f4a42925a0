/*
 * Shows the remaining stock count, plus a bar whose width is the available share of the row, but
 * only while the item is on sale. setData stores the status first, and setRemainingGraph then
 * reads it. The bar width is set inside a one-shot global layout listener, because quantityRow has
 * no width until it has been laid out.
 */
package com.velbenor.cjmall.module.view.drop.sub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.DropQuantitySubBinding
import com.velbenor.R
import com.velbenor.cjmall.module.model.drop.BaseDropModel
import com.velbenor.cjmall.module.model.drop.StockSimpleData
import com.velbenor.cjmall.module.rowview.tab.module.drop.SaleStatus

/**
 * 드랍페이지 수량반경을 보여주는 View
 */
class DropQuantitySubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DropQuantitySubBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_drop_quantity_sub,
            this,
            true
        )

    /**
     * Defaults to BEFORE, so the graph stays hidden until setData passes SALE.
     */
    private var status = SaleStatus.BEFORE

    /**
     * Any status other than SALE hides quantityLayout and adds no listener.
     */
    private fun setRemainingGraph(content: BaseDropModel.CateContGrpDtlApiTupule, totalCnt: Int, salCnt: Int, availableCnt: Int) {
        if (status != SaleStatus.SALE) {
            binding.quantityLayout.visibility = View.GONE
            return
        }
        // 수량반경은 판매중상태에서만 사용함 나머지 상태에서는 비 노출처리
        binding.quantityLayout.visibility = View.VISIBLE

        binding.quantityText.text = availableCnt.toString()

        binding.quantityRow.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call, so the width is computed once per setData; each later
                // setData adds a new listener.
                binding.quantityRow.viewTreeObserver.removeOnGlobalLayoutListener(this) // 반복호출 되는 부분에 대해 remove처리하여 중복호출 안되게 막음
                val endPosition = binding.quantityRow.width
                // A saleCls of "S" forces width 0, and so does an availableCnt of zero. When
                // totalCnt is 0 but stock remains, the division cancels out and the bar spans the
                // whole row. Otherwise width is row width × availableCnt / totalCnt: a 300px row
                // with 100 total and 25 available gives 75px.
                val width = when(content.itemInfo?.itemPriceInfo?.saleCls == SALE_CLS_CODE) {
                    true -> 0
                    else -> {
                        if (availableCnt != 0) {
                            if (totalCnt == 0 && availableCnt > 0) {
                                (((endPosition / availableCnt.toFloat()) * availableCnt)).toInt()
                            } else {
                                (((endPosition / totalCnt.toFloat()) * availableCnt)).toInt()
                            }
                        } else {
                            0
                        }
                    }
                }
                // Reassigning layoutParams makes the divider take the new width.
                binding.quantityDivider.layoutParams = binding.quantityDivider.layoutParams.apply {
                    this.width = width
                }
            }
        })
    }

    fun setData(content: BaseDropModel.CateContGrpDtlApiTupule, status: SaleStatus, stockData: StockSimpleData) {
        this.status = status
        setRemainingGraph(content, stockData.totalCnt, stockData.salCnt, stockData.availableCnt)
    }

    companion object {
        private val TAG = DropQuantitySubView::class.java.simpleName

        private const val SALE_CLS_CODE = "S"
        private const val TRUE = "true"
        private const val YES_CODE = "Y"
    }
}
