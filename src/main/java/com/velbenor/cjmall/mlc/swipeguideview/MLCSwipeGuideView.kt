/*
 * Builds the swipe guide panel. It inflates its layout into itself. Each of the three constructors
 * then gives layoutGuideView a background in color2_1_a90, with its left corners rounded. The view
 * has no other behaviour, so its look is fixed when it is constructed.
 */
package com.velbenor.cjmall.mlc.swipeguideview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil

import app.databinding.MLCSwipeGuideBinding

class MLCSwipeGuideView : ConstraintLayout {

    /**
     * This initializer runs before any constructor body, so binding.layoutGuideView already exists
     * when createBackgroundDrawable is called.
     */
    private val binding: MLCSwipeGuideBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_mlc_swipe_guide,
            this,
            true
        )

    constructor(context: Context) : super(context) {
        createBackgroundDrawable(binding.layoutGuideView)
    }
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        createBackgroundDrawable(binding.layoutGuideView)
    }
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        createBackgroundDrawable(binding.layoutGuideView)
    }

    private fun createBackgroundDrawable(view: View) {
        // The corner radius is the pixel value that ConvertUtil.dpToPixel returns for 8.
        val radius = ConvertUtil.dpToPixel(context, 8).toFloat()
        // round only the left corners
        val radiusArray = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
        ViewUtil.setRoundView(
            view,
            0,
            ContextCompat.getColor(context, R.color.color2_1_a90),
            radiusArray
        )
    }
}
