/*
 * Draws gradient dims along the video edges and passes controller visibility changes on to one
 * registered listener. setBackgroundDim picks the orientation: landscape uses the start and end
 * dims, portrait uses the top and bottom dims. It stores that choice, so later showBackgroundDim
 * calls toggle only that pair. Call setBackgroundDim before showBackgroundDim, because until then
 * isLandScape is false and the portrait pair is toggled.
 */
package com.velbenor.cjmall.mlc.controlview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.common.player.playerinterface.BaseInsertMiddleView
import app.databinding.MLCVideoBinding

/**
 * 미들뷰
 */
class MLCVideoMiddleView(private val mContext: Context) : BaseInsertMiddleView(mContext) {

    private var binding: MLCVideoBinding
    private var isLandScape: Boolean = false

    /**
     * Stays null until setMobileLiveVideoMiddleViewListener is called, and visibility changes that
     * arrive before then are dropped.
     */
    private var listener: MobileLiveVideoMiddleViewListener? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mlc_middle_view, this, true)
    }

    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        listener?.onControllerVisibilityChanged(isVisible)
    }

    /**
     * Hides the pair the orientation does not use and builds new drawables for the pair it does
     * use on every call.
     */
    fun setBackgroundDim(isLandScape: Boolean = false) {
        this.isLandScape = isLandScape
        binding.layoutStartDim.visibility = if(isLandScape) View.VISIBLE else View.GONE
        binding.layoutEndDim.visibility = if(isLandScape) View.VISIBLE else View.GONE

        binding.layoutTopDim.visibility = if(!isLandScape) View.VISIBLE else View.GONE
        binding.layoutBottomDim.visibility = if(!isLandScape) View.VISIBLE else View.GONE


        // Each gradient runs from a color at the screen edge to 0, which is fully transparent, so
        // the dim fades toward the center.
        if(isLandScape) {
            binding.layoutStartDim.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.black_a30),
                    0
                )
            )

            binding.layoutEndDim.background = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.black),
                    0
                )
            )
        } else {
            binding.layoutTopDim.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.black_a40),
                    0
                )
            )


            // The bottom dim starts from color3_24 at the bottom edge and fades upward.
            binding.layoutBottomDim.background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.color3_24),
                    0
                )
            )
        }
    }

    fun setMobileLiveVideoMiddleViewListener(listener: MobileLiveVideoMiddleViewListener) {
        this.listener = listener
    }

    interface MobileLiveVideoMiddleViewListener {
        fun onControllerVisibilityChanged(isVisible: Boolean)
    }

    /**
     * Changes visibility only. If setBackgroundDim has not run yet, the portrait pair is shown
     * without the gradients that method builds.
     */
    fun showBackgroundDim(show: Boolean) {
        if(this.isLandScape) {
            binding.layoutStartDim.visibility = if(!show) View.GONE else View.VISIBLE
            binding.layoutEndDim.visibility = if(!show) View.GONE else View.VISIBLE
        } else {
            binding.layoutTopDim.visibility = if(!show) View.GONE else View.VISIBLE
            binding.layoutBottomDim.visibility = if(!show) View.GONE else View.VISIBLE
        }
    }
}
