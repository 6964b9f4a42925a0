/*
 * Shows a fixed-size subtitle row with an optional circular image and optional text, and hides
 * itself when both are missing. onMeasure forces the size to 216 × 38 dp whatever the parent asks.
 * setSubTitleView sets the text at once and loads the image asynchronously, using loadToken so
 * that only the latest call's image result is applied.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.LiveShowSubTitleBinding

import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.common.lib.imagedownload.ImageLoader

class LiveShowSubTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LiveShowSubTitleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Incremented on every setSubTitleView call, including calls that hide the view or carry no
     * image, so a late image from an earlier call is ignored. For example, call 1 captures token
     * 1, call 2 raises it to 2, and call 1's result then fails the check.
     */
    private var loadToken = 0

    /**
     * Converted once at construction using the display density, e.g. at density 2.0, 216 dp
     * becomes 432 px; toInt drops any fraction.
     */
    private val fixedWidthPx: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        FIXED_WIDTH_DP,
        resources.displayMetrics
    ).toInt()

    private val fixedHeightPx: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        FIXED_HEIGHT_DP,
        resources.displayMetrics
    ).toInt()

    /**
     * Both specs are EXACTLY, so layout params and parent constraints never change this view's
     * measured size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fixedWidthSpec = MeasureSpec.makeMeasureSpec(fixedWidthPx, MeasureSpec.EXACTLY)
        val fixedHeightSpec = MeasureSpec.makeMeasureSpec(fixedHeightPx, MeasureSpec.EXACTLY)

        super.onMeasure(fixedWidthSpec, fixedHeightSpec)
    }

    fun setSubTitleView(imageUrl: String? = null, subText: String? = null) {
        loadToken++
        if (imageUrl.isNullOrEmpty() && subText.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE

            // 이미지가 없는 경우
            if (imageUrl.isNullOrEmpty()) {
                binding.subImageGroup.visibility = View.GONE
            } else {
                // Until the loader calls back, the image group keeps whatever visibility the
                // previous call left.
                val token = loadToken
                ImageLoader.loadCircleImage(CommonUtil.appendHttp(imageUrl), object : ImageLoader.OnResourceListener {
                    override fun onResourceReady(resource: Drawable) {
                        if (token != loadToken) return
                        binding.subImageGroup.visibility = View.VISIBLE
                        binding.subImageView.setImageDrawable(resource)
                    }

                    override fun onLoadFailed() {
                        if (token != loadToken) return
                        binding.subImageGroup.visibility = View.GONE
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {}
                })
            }

            // 서브타이틀이 없는 경우
            if (subText.isNullOrEmpty()) {
                binding.subTitleTextView.visibility = View.GONE
            } else {
                binding.subTitleTextView.visibility = View.VISIBLE
                binding.subTitleTextView.text = subText
            }
        }
    }

    companion object {

        private const val FIXED_WIDTH_DP = 216.0f
        private const val FIXED_HEIGHT_DP = 38.0f
    }
}
