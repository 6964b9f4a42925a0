/*
 * Renders one TV program list entry: a thumbnail card that mirrors the model's selected flag, and
 * a label showing how many days remain until broadcast. Each constructor inflates the layout into
 * this view, and setData fills the image first and then the day label.
 */
package com.velbenor.cjmall.module.view.tv.pgm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TvProgramListItemBinding
import com.velbenor.R
import com.velbenor.cjmall.module.model.tv.pgm.TvRepPgmAModel
import com.velbenor.common.lib.imagedownload.ImageLoader

class TvRepPgmAListItemView : RelativeLayout {
    private val binding: TvProgramListItemBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_tv_program_list_item, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_tv_program_list_item, this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_tv_program_list_item, this, true)
    }

    fun setData(model: TvRepPgmAModel.ContentsApiTuple) {
        setPgmImage(model)
        setPgmDate(model)
    }

    /**
     * Handles three cases of bdRemainDt: null hides the label, "0" shows the today text, and any
     * other value is put before the remaining-day suffix, so "3" becomes "3" followed by that
     * suffix.
     */
    private fun setPgmDate(model: TvRepPgmAModel.ContentsApiTuple) {
        if(model.bdRemainDt == null) {
            binding.titleText.visibility = View.GONE
        } else {
            if(model.bdRemainDt == "0") {
                binding.titleText.text = context.getString(R.string.tv_rep_pgm_today)
                // Only the today case is marked selected, and the other branch clears it, so a
                // later setData call never keeps a stale selected state.
                binding.titleText.isSelected = true
            } else {
                binding.titleText.text = "${model.bdRemainDt}${context.getString(R.string.tv_rep_pgm_remaiin_day)}"
                binding.titleText.isSelected = false
            }

            // Set again here because an earlier call with a null bdRemainDt may have hidden the
            // label.
            binding.titleText.visibility = View.VISIBLE
        }
    }

    private fun setPgmImage(model: TvRepPgmAModel.ContentsApiTuple) {
        ImageLoader.loadImage(binding.thumbImage, model.tabImage ?: "", R.drawable.default_mo)
        // The card's selected state follows model.isSelected on every call, so it is also cleared
        // when the flag is false.
        binding.cardView.isSelected = model.isSelected
    }
}
