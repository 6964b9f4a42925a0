package com.velbenor.cjmall.common.view.invertedview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.velbenor.R
import com.velbenor.cjmall.common.view.invertedview.component.InvertViewHelper
import com.velbenor.cjmall.common.view.invertedview.component.InvertedViewImpl

/**
 * 원래 이미지(origin_image_src)를 보여주고, 반전 애니메이션에 따라 Lottie 진행도가 바뀌는 뷰
 */
class InvertedLottieImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr), InvertedViewImpl {

    private val invertViewHelper = InvertViewHelper { progress = it }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InvertedLottieImageView)
        val originImageSrc = typedArray.getResourceId(R.styleable.InvertedLottieImageView_origin_image_src, 0)
        typedArray.recycle()
        if (originImageSrc != 0) setImageResource(originImageSrc)
    }

    override fun onApplyInvert(animator: ValueAnimator) = invertViewHelper.onApplyInvert(animator)

    override fun onRestoreInvert(animator: ValueAnimator) = invertViewHelper.onRestoreInvert(animator)
}
