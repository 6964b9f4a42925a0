/*
 * Shows a text-only tab in the same scroll list, filled through the SetSubHomeTab contract.
 * setData sets the title and marks the selected tab with a white background and bold text. Every
 * other tab gets a transparent background and normal weight.
 */
package com.velbenor.cjmall.main.subhometablist.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SubHometabTextRowBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.main.subhometablist.SubTabPosition

class SubHomeTabScrollTextRowView : RelativeLayout, SubHomeTabScrollViewAdapter.SetSubHomeTab {

    /**
     * Property initializers run after whichever super constructor is chosen, so all three
     * constructors get the inflated, attached binding.
     */
    private val binding: SubHometabTextRowBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_sub_hometab_text_row, this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setData(
        homeMenu: HomeMenuItem.SubHomeMenu?,
        tabType: String?,
        tabDispType: String?,
        selected: Boolean,
        positionType: SubTabPosition,
        tabWidth: Int?,
        tabHeight: Int,
        isMultiLine: Boolean
    ) {
        // A null homeMenu shows an empty title; the parameters after selected are ignored.
        binding.textView.text = homeMenu?.homeTabMenuNm ?: ""

        // Both branches set background and typeface, so a reused row always drops its earlier
        // state.
        if (selected) {
            binding.rootView.setBackgroundColor(Color.WHITE)
            binding.textView.setTypeface(null, Typeface.BOLD)
        } else {
            binding.rootView.setBackgroundColor(Color.TRANSPARENT)
            binding.textView.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * This row type has no separate row view to return.
     */
    override fun getRow(): View? {
        return null
    }
}
