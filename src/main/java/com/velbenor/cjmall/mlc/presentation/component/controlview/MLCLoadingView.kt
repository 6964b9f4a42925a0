/*
 * Shows a loading animation in the middle player area by inflating its layout into this view. The
 * animation view gets the first accessibility focus, and background colour changes go to the inner
 * container.
 */
package com.velbenor.cjmall.mlc.presentation.component.controlview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.MlcMiddleLoadingBinding
import com.velbenor.AppResources
import com.velbenor.common.player.view.middle.BaseMiddleView

class MLCLoadingView constructor(private val mContext: Context) : BaseMiddleView(mContext) {

    private var binding: MlcMiddleLoadingBinding

    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                AppResources.layout.view_mlc_middle_loading,
                this,
                true
        )
    }

    override fun getFirstAccessibilityFocus(): View {
        return binding.loadingLottieView
    }

    /**
     * Redirected so the colour is painted on the inner container instead of on this view itself.
     */
    override fun setBackgroundColor(color: Int) {
        binding.container.setBackgroundColor(color)
    }

}
