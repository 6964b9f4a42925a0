/*
 * Shows the like button of a feed shorts item with a Lottie animation. init binds this view into
 * the layout so layout click bindings can reach onClickLike, and it loads the like animation. A
 * click plays the animation and then asks FeedShortsViewModel to like the item. Before
 * setViewModel runs, or with a null model, only the animation plays.
 */
package com.velbenor.cjmall.media.feed.shorts.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.FeedShortsBottomRightBinding
import com.velbenor.R
import com.velbenor.cjmall.media.common.MediaVideoViewModel
import com.velbenor.cjmall.media.feed.shorts.FeedShortsViewModel

/**
 * FeedShortsBottomRightView
 *
 * 피드 숏츠 하단 사용자 반응
 */
class FeedShortsBottomRightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: FeedShortsBottomRightBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_feed_shorts_bottom_right_view, this, true)

    /**
     * 생성자
     */
    init {
        // Exposes this view to layout expressions, so the layout can call onClickLike.
        binding.bottomRightView = this
        binding.lottieView.apply {
            // The image folder is set before setAnimation, so the animation's images load from
            // that folder.
            imageAssetsFolder = MediaVideoViewModel.getFeedShortsLikeImageFolder()
            setAnimation(MediaVideoViewModel.getFeedShortsLikeAssetName())
        }
    }

    /**
     * 피드 숏츠 좋아요 버튼 클릭
     * @param view View
     */
    fun onClickLike(view: View) {
        binding.lottieView.playAnimation()
        binding.viewModel?.likeFeedShorts()
    }

    /**
     * 피드 숏츠 하단 우측 뷰 모델 셋팅
     */
    // UI component 라이프 사이클과 라이브 데이터를 업데이트 처리
    fun setViewModel(shortsViewModel: FeedShortsViewModel?) {
        // This is null when no lifecycle owner is set on the view tree.
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(this@FeedShortsBottomRightView)
        binding.viewModel = shortsViewModel
    }
}
