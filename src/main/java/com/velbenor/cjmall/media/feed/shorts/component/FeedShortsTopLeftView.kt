/*
 * Builds the shorts top-left badge: the constructor inflates the data-bound layout into this
 * ConstraintLayout, points its animation view at assets named by MediaVideoViewModel and styles
 * the background, and setViewModel later wires in a FeedShortsViewModel.
 */
package com.velbenor.cjmall.media.feed.shorts.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.FeedShortsTopLeftBinding
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.media.common.MediaVideoViewModel
import com.velbenor.cjmall.media.feed.shorts.FeedShortsViewModel

class FeedShortsTopLeftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        // 둥근 모서리 크기
        private const val CORNER_RADIUS_DP = 20
    }

    /**
     * With attachToRoot set to true the layout becomes a child of this view, and because this
     * property is declared before init, binding already exists when init runs.
     */
    private val binding: FeedShortsTopLeftBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_feed_shorts_top_left_view,
        this,
        true
    )

    init {
        // A parent that calls addView without params keeps these wrap-content params.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        // shorts icon animation
        binding.loadingAnimation.apply {
            setImageAssetsFolder(MediaVideoViewModel.getShortsIconImageFolder())
            setAnimation(MediaVideoViewModel.getShortsIconAssetName())
        }

        ViewUtil.setRoundView(context, binding.topLeftLayout, ContextCompat.getColor(context, R.color.color2_2_a30), CORNER_RADIUS_DP)
    }

    fun setViewModel(shortsViewModel: FeedShortsViewModel) {
        binding.apply {
            // ViewTreeLifecycleOwner.get searches this view and its ancestors and returns null
            // when none has an owner, so call this once the view is attached or LiveData-backed
            // bindings will not observe.
            lifecycleOwner = ViewTreeLifecycleOwner.get(this@FeedShortsTopLeftView)
            setViewModel(shortsViewModel)
        }
    }
}
