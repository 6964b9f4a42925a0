/*
 * Provides the player's loading overlay. It inflates the loading layout into this BaseMiddleView.
 */
package com.velbenor.cjmall.media.feed.base.component.control

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ViewFeedMiddleLoadingBinding
import com.velbenor.R
import com.velbenor.common.player.view.middle.BaseMiddleView

class FeedMiddleLoadingView(private val _context: Context) :
    BaseMiddleView(_context) {

    private var binding: ViewFeedMiddleLoadingBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_feed_middle_loading, this, true
        )
    }

    /**
     * Accessibility focus goes first to the loading view inside the inflated layout.
     */
    override fun getFirstAccessibilityFocus(): View {
        return binding.loadingView
    }
}
