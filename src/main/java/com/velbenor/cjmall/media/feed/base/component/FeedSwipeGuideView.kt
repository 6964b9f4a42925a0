/*
 * Shows a swipe hint. It inflates the swipe-guide layout into this ConstraintLayout and loads the
 * hint animation from the image folder and asset name that MediaVideoViewModel supplies. The guide
 * text is replaced only when the swipe_guide_text XML attribute is set.
 */
package com.velbenor.cjmall.media.feed.base.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.FeedSwipeGuideBinding
import com.velbenor.R
import com.velbenor.cjmall.media.common.MediaVideoViewModel

class FeedSwipeGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The layout is attached to this view. Property initializers run before the init block below,
     * so the binding is ready when init reads it.
     */
    private val binding: FeedSwipeGuideBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_feed_swipe_guide, this, true)

    init {
        binding.animationView.run {
            // 스와이프 가이드 애니메이션 파일 로드
            imageAssetsFolder = MediaVideoViewModel.getFeedSwipeGuideImageFolder()
            setAnimation(MediaVideoViewModel.getFeedSwipeGuideAssetName())
        }

        // 가이드 텍스트 설정
        context.theme.obtainStyledAttributes(attrs, R.styleable.FeedSwipeGuideView, 0, 0).run {
            try {
                // If the attribute is absent, the layout's own guide text stays.
                getString(R.styleable.FeedSwipeGuideView_swipe_guide_text)?.let { text ->
                    binding.guideText.text = text
                }
            } finally {
                // The recycle call sits in finally, so the TypedArray is released even if reading
                // the attribute throws.
                recycle()
            }
        }
    }
}
