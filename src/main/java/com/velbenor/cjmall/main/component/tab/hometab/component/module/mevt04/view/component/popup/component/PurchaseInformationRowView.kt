/*
 * Displays one purchase row: product name with an optional extra-items suffix, order date, order
 * number and a price line. The price line shows only the final paid amount, or, with
 * isShowSlPrcFlag on, the product amount followed on a new line by the paid amount in parentheses,
 * tinted with a color span. Every constructor inflates the layout into binding, and setData
 * returns without changes when binding is null.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.popup.component

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.OrderStatus
import com.velbenor.cjmall.extention.convertMarkThousand
import com.velbenor.cjmall.extention.setAboutOneOtherCaseEllipsizedText
import app.databinding.PurchaseInformationBinding
import util.LongParser

class PurchaseInformationRowView : ConstraintLayout {

    var binding: PurchaseInformationBinding? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate<PurchaseInformationBinding>(
            LayoutInflater.from(context),
            R.layout.view_purchase_information,
            this,
            true
        )
    }

    fun setData(entity: OrderStatus, isShowSlPrcFlag: Boolean, isLast: Boolean) {
        binding?.apply {

            // Here ordCnt is numeric; null counts as 0, so only a count of 2 or more adds the
            // suffix.
            val ordCnt = entity.ordCnt ?: 0 // 상품 주문수량
            val countText =
                if (ordCnt > 1) context.getString(R.string.purchase_one_more_count) else null
            val productText =
                if (ordCnt > 1) "${entity.itemNm} ${context.getString(R.string.purchase_one_more_count)}" else entity.itemNm
            productText?.let { it.setAboutOneOtherCaseEllipsizedText(subText, countText) }
            valueText.text = entity.ordDt // 주문 날짜
            noteText.text = entity.ordCnt?.toString() ?: "0"
            noteText.text = entity.ordNo

            // Null amounts become "0"; each string is then parsed with parseLongOrDefault using 0
            // as the default.
            val realOrdAmt = entity.realOrdAmt ?: "0" //최종 결제 금액
            val ordAmt = entity.ordAmt ?: "0" // 상품 금액

            // Stays -1 unless the flag is on, and is read only in the flagged branch below.
            var startIndex = -1
            val price = StringBuilder().apply {
                if (isShowSlPrcFlag) {
                    append(LongParser.parseLongOrDefault(ordAmt, 0L).convertMarkThousand())
                    append(context.getString(R.string.price_only_unit))
                    // Captured before "\n(" so the colored span covers the newline, the
                    // parentheses and the paid amount, e.g. if the product amount plus unit is 7
                    // characters, coloring starts at index 7.
                    startIndex = this.length
                    append("\n(")
                }
                append(LongParser.parseLongOrDefault(realOrdAmt, 0L).convertMarkThousand())
                append(context.getString(R.string.price_only_unit))
                if (isShowSlPrcFlag) append(")")

            }

            // 최종 결제 금액 부분 색상 변경
            if (isShowSlPrcFlag) {
                var spannableStringBuilder = SpannableStringBuilder(price.toString())
                // Runs from startIndex to the end of the text; SPAN_EXCLUSIVE_EXCLUSIVE keeps the
                // color from spreading to text inserted at either edge.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color2_5)),
                    startIndex,
                    price.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                titleText.text = spannableStringBuilder
            } else {
                titleText.text = price.toString()
            }
        } ?: run {
            return
        }

    }
}
