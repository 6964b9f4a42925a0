/*
 * A RelativeLayout that inflates view_dmdl_video into itself and exposes the binding, so callers
 * can reach its child views. All three constructors do the same inflation, so the row has the same
 * content whether it is built in code or from XML attributes.
 */
package com.velbenor.cjmall.deal.dmdl05.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R

import app.databinding.ViewDmdlVideoBinding

class DMDL05VideoRowView : RelativeLayout {
    val binding: ViewDmdlVideoBinding
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_dmdl_video, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_dmdl_video, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_dmdl_video, this, true)
    }
}
