/*
 * Provides the feed video's middle overlay. It paints gradient dims over the top and bottom areas.
 * It also passes the base class's controller visibility changes to one optional listener.
 */
package com.velbenor.cjmall.media.feed.base.component.control

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutFeedMiddleViewBinding
import com.velbenor.R
import com.velbenor.common.player.playerinterface.BaseInsertMiddleView

/**
 * 미디어 피드 컨트롤 미들 뷰
 */
class FeedVideoMiddleView(private val mContext: Context) : BaseInsertMiddleView(mContext) {
    private lateinit var binding: LayoutFeedMiddleViewBinding
    /**
     * Only one listener is kept, and each set call replaces it. Until one is set, visibility
     * events are dropped.
     */
    private var listener: FeedVideoMiddleViewListener? = null

    /**
     * 컨트롤 미들 뷰를 초기화한다.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_feed_middle_view, this, true)

        // This must run after inflation because it styles topView and bottomView from the binding.
        setBackgroundDim()
    }

    /**
     * 상단/하단 배경 딤 그라데이션을 설정한다.
     */
    private fun setBackgroundDim() {
        // The top band fades from black_a40 at its top edge to transparent toward the middle.
        binding.topView.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ContextCompat.getColor(context, R.color.black_a40),
                Color.TRANSPARENT
            )
        )

        // The bottom band uses three stops from its bottom edge upward: color3_24, then its a60
        // variant, then transparent.
        binding.bottomView.background = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                ContextCompat.getColor(context, R.color.color3_24),
                ContextCompat.getColor(context, R.color.color3_24_a60),
                Color.TRANSPARENT
            )
        )
    }

    /**
     * 컨트롤러 보임/숨김 이벤트 핸들러
     */
    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        // This forwards the visibility flag unchanged, or does nothing when no listener is set.
        listener?.onControllerVisibilityChanged(isVisible)
    }

    /**
     * 컨트롤러 이벤트 핸들러 리스너를 설정한다.
     */
    fun setFeedVideoMiddleViewListener(listener: FeedVideoMiddleViewListener) {
        this.listener = listener
    }

    /**
     * 컨트롤러 보임/숨김 이벤트 핸들러 인터페이스
     */
    interface FeedVideoMiddleViewListener {
        fun onControllerVisibilityChanged(isVisible: Boolean)
    }
}
