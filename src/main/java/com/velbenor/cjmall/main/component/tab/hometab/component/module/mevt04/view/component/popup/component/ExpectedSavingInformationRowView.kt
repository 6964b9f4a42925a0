/*
 * Displays one expected-saving order row: product name with an optional extra-items suffix, order
 * date, total paid amount and, when enabled, the expected saving amount. Every constructor
 * inflates the layout into binding, and setData fills it each time the adapter binds the row. If
 * binding is null, setData returns without changes.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.popup.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.ExpectSavingOrder
import com.velbenor.cjmall.extention.convertMarkThousand
import com.velbenor.cjmall.extention.setAboutOneOtherCaseEllipsizedText
import app.databinding.ViewExpectedSavingInformationBinding
import util.LongParser

class ExpectedSavingInformationRowView : ConstraintLayout {

    var binding: ViewExpectedSavingInformationBinding? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate<ViewExpectedSavingInformationBinding>(
            LayoutInflater.from(context),
            R.layout.view_expected_saving_information,
            this,
            true
        )
    }

    fun setData(entity: ExpectSavingOrder, isShowExpected:Boolean, isLast:Boolean) {
        binding?.apply {
            val ordCnt = entity.ordCnt?:"0" // 상품 주문수량
            // A count that is null or not an integer becomes 0, so the suffix is added only for
            // counts of 2 or more, e.g. "3" yields the suffix.
            val count = ordCnt.toIntOrNull() ?: 0
            val countText = if(count > 1) context.getString(R.string.purchase_one_more_count) else null
            val productText = if(count > 1) "${entity.itemNm} ${context.getString(R.string.purchase_one_more_count)}" else entity.itemNm
            // When itemNm is null and no suffix applies, valueText is left as it was.
            productText?.let { it.setAboutOneOtherCaseEllipsizedText(valueText, countText) }
            labelText.text = entity.ordDt
            // Null or empty becomes "0", which keeps the !! on the next line from throwing.
            val realOrdAmt = if(entity.realOrdAmt.isNullOrEmpty()) "0" else entity.realOrdAmt  // 총 주문 금액
            totalText.text = "${LongParser.parseLongOrDefault(realOrdAmt!!, 0L).convertMarkThousand()}${context.getString(R.string.price_only_unit)}"
            savingText.visibility = if(isShowExpected) View.VISIBLE else View.GONE
            dividerRight.visibility = if(isShowExpected) View.VISIBLE else View.GONE

            // With the flag off, the amount is formatted from "0" even though the view is hidden.
            val savingAmt = if(isShowExpected && !entity.savingAmt.isNullOrEmpty()) entity.savingAmt else "0" // 기대 적립금
            savingText.text =  "${LongParser.parseLongOrDefault(savingAmt!!, 0L).convertMarkThousand()}${context.getString(R.string.price_only_unit)}"
        }?: run {
            return
        }
    }
}
