/*
 * Dims the live video's middle area with gradient bands that fade from a colour to transparent.
 * Portrait modes use top and bottom bands, and landscape uses start and end bands.
 * setBackgroundDim stores the mode, and showBackgroundDim later reads it to choose which pair to
 * toggle, so it should be called first; until then the mode is PORTRAIT. Controller visibility
 * changes are passed on to a single optional listener.
 */
package com.velbenor.cjmall.mlc.presentation.component.controlview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.MlcMiddleViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.common.player.playerinterface.BaseInsertMiddleView

/**
 * 모바일라이브 미들뷰
 */
internal class MLCVideoMiddleView(private val mContext: Context)
    : BaseInsertMiddleView(mContext) {

    /**
     * Only one listener is held, and setting another replaces it.
     */
    interface MobileLiveVideoMiddleViewListener {
        fun onControllerVisibilityChanged(isVisible: Boolean)
    }

    enum class Mode {
        PORTRAIT,
        EXPANDED_PORTRAIT,
        LANDSCAPE
    }

    private var binding: MlcMiddleViewBinding

    private var listener: MobileLiveVideoMiddleViewListener? = null

    private var mode: MLCVideoMiddleView.Mode = Mode.PORTRAIT

    init {

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                AppResources.layout.layout_mlc_middle_view,
                this,
                true
        )
    }

    /**
     * The change is dropped when no listener has been set.
     */
    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        listener?.onControllerVisibilityChanged(isVisible)
    }

    /**
     * 재생 화면 사이즈에 따라 DIM 백그라운드를 설정한다.
     */
    fun setBackgroundDim(mode: Mode) {
        this.mode = mode

        // Landscape shows the side bands and hides the top and bottom ones; both portrait modes do
        // the reverse. The hidden bands keep whatever background they had.
        binding.layoutStartDim.visibility = if (mode == Mode.LANDSCAPE) VISIBLE else GONE
        binding.layoutEndDim.visibility = if (mode == Mode.LANDSCAPE) VISIBLE else GONE
        binding.layoutTopDim.visibility = if (mode == Mode.LANDSCAPE) GONE else VISIBLE
        binding.layoutBottomDim.visibility = if (mode == Mode.LANDSCAPE) GONE else VISIBLE

        when (mode) {
            Mode.PORTRAIT -> {
                // The gradient ends at 0, which is fully transparent ARGB, so each band fades out
                // toward the video centre.
                binding.layoutTopDim.background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(ContextCompat.getColor(context, com.velbenor.AppResources.color.black_a40), 0)
                )

                binding.layoutBottomDim.background = GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        intArrayOf(ContextCompat.getColor(context, com.velbenor.AppResources.color.color3_24), 0)
                )

                // The bottom band is 240dp high in PORTRAIT and 400dp in EXPANDED_PORTRAIT, which
                // is the only difference between the two cases. Reassigning layoutParams triggers
                // a relayout.
                binding.layoutBottomDim.layoutParams.apply {
                    height = ConvertUtil.dpToPixel(context, 240)
                    binding.layoutBottomDim.layoutParams = this
                }


            }
            Mode.EXPANDED_PORTRAIT -> {
                binding.layoutTopDim.background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(ContextCompat.getColor(context, com.velbenor.AppResources.color.black_a40), 0)
                )

                binding.layoutBottomDim.background = GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        intArrayOf(ContextCompat.getColor(context, com.velbenor.AppResources.color.color3_24), 0)
                )

                binding.layoutBottomDim.layoutParams.apply {
                    height = ConvertUtil.dpToPixel(context, 400)
                    binding.layoutBottomDim.layoutParams = this

                }
            }
            // Landscape changes no heights; the left band fades from black_a30 and the right band
            // from black.
            Mode.LANDSCAPE -> {
                // L-R
                binding.layoutStartDim.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(ContextCompat.getColor(context, com.velbenor.AppResources.color.black_a30), 0)
                )
                // R-L
                binding.layoutEndDim.background = GradientDrawable(
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        intArrayOf(ContextCompat.getColor(context, com.velbenor.AppResources.color.black), 0)
                )
            }
        }
    }

    fun setMobileLiveVideoMiddleViewListener(listener: MobileLiveVideoMiddleViewListener) {
        this.listener = listener
    }

    /**
     * Only the pair matching the stored mode is toggled. For example, after
     * setBackgroundDim(LANDSCAPE), showBackgroundDim(true) makes the start and end bands visible
     * and leaves the top and bottom bands GONE.
     */
    fun showBackgroundDim(show: Boolean) {
        if (this.mode == Mode.LANDSCAPE) {
            binding.layoutStartDim.visibility = if (show) VISIBLE else GONE
            binding.layoutEndDim.visibility = if (show) VISIBLE else GONE
        } else {
            binding.layoutTopDim.visibility =if (show) VISIBLE else GONE
            binding.layoutBottomDim.visibility = if (show) VISIBLE else GONE
        }
    }
}
