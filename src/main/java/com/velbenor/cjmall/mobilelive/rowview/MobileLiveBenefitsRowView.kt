/*
 * Shows one benefit entry as a row. The layout is inflated through data binding into this
 * LinearLayout, and setData first sets the row's top margin by whether it is the first row, then
 * fills three text views from an AdTextList.
 */
package com.velbenor.cjmall.mobilelive.rowview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.LayoutMobileLiveBenefitsViewRowBinding
import com.velbenor.cjmall.mobilelive.model.AdTextList

class MobileLiveBenefitsRowView : LinearLayout {

    /**
     * Inflated with attachToRoot true, so the layout's root becomes a child of this view. Property
     * initializers run before constructor bodies, so binding is ready when each constructor
     * assigns rowView.
     */
    private val binding: LayoutMobileLiveBenefitsViewRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mobile_live_benefits_view_row, this, true)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding.rowView = this
    }
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding.rowView = this
    }
    constructor(context: Context) : super(context) {
        binding.rowView = this
    }

    fun setData(data: AdTextList, isFirst: Boolean) {
        setLayoutUI(isFirst)
        setView(data)
    }

    fun setLayoutUI(isFirst: Boolean) {
        val params = binding.layoutContainer.layoutParams as LinearLayout.LayoutParams
        // The first row gets size_10dp and later rows get size_14dp; getDimension returns pixels
        // as a float, which toInt truncates.
        params.topMargin = context.resources.getDimension(if (isFirst) R.dimen.size_10dp else R.dimen.size_14dp).toInt()
        binding.layoutContainer.layoutParams = params
    }

    fun setView(data: AdTextList) {
        with(binding) {
            tvTextSeq.text = data.textSeq
            tvSubTit.text = data.subTit
            tvTextCont.text = data.textCont
        }
    }
}
