/*
 * Builds the shorts top-right control column: the constructor inflates the data-bound layout,
 * setViewModel binds a FeedViewModel with the view tree's lifecycle owner, showButtons switches
 * which button groups are visible, and updateCartCount writes and styles the cart badge.
 */
package com.velbenor.cjmall.media.feed.shorts.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.FeedShortsTopRightViewBinding
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.media.feed.base.FeedViewModel

class FeedShortsTopRightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        // 장바구니 수량 배경 모서리 크기
        private const val CART_COUNT_RADIUS = 8
    }

    private val binding: FeedShortsTopRightViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_feed_shorts_top_right_view,
        this,
        true
    )

    fun setViewModel(feedViewModel: FeedViewModel) {
        binding.apply {
            // This may be null if no ancestor has a lifecycle owner yet, so call this after the
            // view is attached.
            lifecycleOwner = ViewTreeLifecycleOwner.get(this@FeedShortsTopRightView)
            setViewModel(feedViewModel)
        }
    }

    /**
     * With show false only bottomLayout is hidden, and topLayout and the icons keep whatever
     * visibility they had; with show true and useOnlyCloseButton true, topLayout and iconShare go
     * GONE while iconComment stays VISIBLE; with it false all three become VISIBLE.
     */
    fun showButtons(show: Boolean, useOnlyCloseButton: Boolean = false) {
        if (show) {
            binding.bottomLayout.visibility = View.VISIBLE
            if (useOnlyCloseButton) {
                binding.topLayout.visibility = View.GONE
                binding.iconShare.visibility = View.GONE
                binding.iconComment.visibility = View.VISIBLE
            } else {
                binding.topLayout.visibility = View.VISIBLE
                binding.iconShare.visibility = View.VISIBLE
                binding.iconComment.visibility = View.VISIBLE
            }
        } else {
            binding.bottomLayout.visibility = View.GONE
        }
    }

    fun updateCartCount(count: Int) {
        // Does nothing when countText is null; otherwise it writes the count as plain digits (for
        // example 3 shows "3" and 0 shows "0") and reapplies the color1_1 background with radius 8
        // on every update.
        binding.countText?.run {
            text = count.toString()

            ViewUtil.setRoundView(
                context,
                this,
                ContextCompat.getColor(context, R.color.color1_1),
                CART_COUNT_RADIUS
            )
        }
    }
}
