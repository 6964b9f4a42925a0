/*
 * Shows a show's main title as a remote image, or as plain text when there is no image URL or the
 * image fails to load. The view's width is always measured at 216dp. setMainTitleView chooses
 * between setMainImageView and setMainTextView, and the image path can later fall back to the text
 * path from the loader's failure callback. When there is nothing to show, the view is hidden.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.LiveShowMainTitleBinding

/**
 * 라이브쇼 메인 타이틀 뷰
 */
class LiveShowMainTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LiveShowMainTitleBinding = LiveShowMainTitleBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Converted once from 216dp to pixels using the display density; at a density of 2.0, for
     * example, this gives 432px.
     */
    private val fixedWidthPx: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 216f, resources.displayMetrics
    ).toInt()

    /**
     * Main title 이미지 설정
     */
    private fun setMainImageView(imageUrl: String?, width: Int, height: Int, mainText: String?) {
        if (imageUrl.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        binding.mainTitleTextView.visibility = View.GONE
        binding.mainImageView.visibility = View.VISIBLE

        // The caller's width and height are in dp and are converted to pixels here. The URL passes
        // through CommonUtil.appendHttp before loading, and the image is aligned to the start with
        // FIT_START.
        ImageLoader.loadImage(
            binding.mainImageView,
            CommonUtil.appendHttp(imageUrl),
            ConvertUtil.dpToPixel(context, width),
            ConvertUtil.dpToPixel(context, height),
            ImageView.ScaleType.FIT_START,
            R.drawable.default_mo,
            object : ImageLoader.OnResourceListener {
                // A failed load falls back to the text, which also hides the whole view if
                // mainText is empty.
                override fun onLoadFailed() {
                    setMainTextView(mainText)
                }

                override fun onResourceReady(drawable: Drawable) {
                    binding.mainImageView.setImageDrawable(drawable)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    // Empty body
                }
            }
        )
    }

    /**
     * Main Title 텍스트 설정
     */
    private fun setMainTextView(mainText: String?) {
        if (mainText.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            binding.mainImageView.visibility = View.GONE
            binding.mainTitleTextView.visibility = View.VISIBLE
            binding.mainTitleTextView.text = mainText
        }
    }

    /**
     * 너비는 항상 고정값으로 측정한다.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Whatever width the parent offers is replaced by an exact fixedWidthPx, while the height
        // spec passes through unchanged.
        val widthSpec = MeasureSpec.makeMeasureSpec(fixedWidthPx, MeasureSpec.EXACTLY)
        super.onMeasure(widthSpec, heightMeasureSpec)
    }

    /**
     * Main Title 설정 imageUrl이 없는 경우 text대체됨
     */
    fun setMainTitleView(
        imageUrl: String? = null, width: Int = 0, height: Int = 0, mainText: String? = null,
    ) {
        // With neither value present binding.root is hidden. When both are given, the image URL
        // takes priority over the text.
        if ((imageUrl.isNullOrEmpty() && mainText.isNullOrEmpty())) {
            binding.root.visibility = View.GONE
        } else {
            if (!imageUrl.isNullOrEmpty()) {
                setMainImageView(imageUrl, width, height, mainText)
            } else {
                setMainTextView(mainText)
            }
        }
    }
}
