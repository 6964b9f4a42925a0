/*
 * Shows one row of the live broadcast's benefits list. Each constructor inflates the row layout
 * into this LinearLayout, and setData then sets the container's top margin and fills the sequence,
 * subtitle and content texts from one AdTextList.
 */
package com.velbenor.cjmall.mobilelive.common.rowview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLiveBenefitsRowBinding
import com.velbenor.cjmall.mobilelive.legacy.model.AdTextList

class MobileLiveBenefitsRowView : LinearLayout {

    /**
     * Every constructor sets this through init, so it is ready before setData is called.
     */
    private lateinit var binding: MobileLiveBenefitsRowBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // binding 설정
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mobile_live_benefits_view_row, this, true)
    }

    fun setData(data: AdTextList, isFirst: Boolean) {
        setLayoutUI(isFirst)
        setView(data)
    }

    fun setLayoutUI(isFirst: Boolean) {
        // The cast throws ClassCastException unless the container's params are
        // LinearLayout.LayoutParams.
        val params = binding.layoutContainer.layoutParams as LinearLayout.LayoutParams
        // getDimension gives pixels as a float and toInt truncates them; the first row gets 10dp
        // above it and each later row gets 14dp.
        params.topMargin = if (isFirst) context.resources.getDimension(R.dimen.size_10dp).toInt() else context.resources.getDimension(R.dimen.size_14dp).toInt()
        binding.layoutContainer.layoutParams = params
    }

    fun setView(data: AdTextList) {
        binding.tvSeq.text = data.textSeq // 순번
        binding.tvSubTitle.text = data.subTit // 제목
        binding.tvContent.text = data.textCont // 내용
    }
}
