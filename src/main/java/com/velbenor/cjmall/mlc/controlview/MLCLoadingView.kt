/*
 * Shows a loading middle view. It inflates the loading layout into itself and offers the Lottie
 * animation as the first accessibility focus.
 */
package com.velbenor.cjmall.mlc.controlview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.common.player.view.middle.BaseMiddleView
import app.databinding.MLCLoadingBinding

class MLCLoadingView(private val mContext: Context) : BaseMiddleView(mContext) {

    private var binding: MLCLoadingBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_mlc_middle_loading, this, true)
    }

    override fun getFirstAccessibilityFocus(): View? {
        return binding.loadingLottieView
    }

    /**
     * Overridden so that the color is applied to the inner background layout instead of this
     * container.
     */
    override fun setBackgroundColor(color: Int) {
        binding.layoutBackground.setBackgroundColor(color)
    }
}
