package com.velbenor.cjmall.media.feed.shorts.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.FeedShortsBottomLeftBinding
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.media.feed.shorts.FeedShortsViewModel

/**
 * FeedShortsBottomLeftView
 *
 * 피드 숏츠 하단 좌측 영역
 */
class FeedShortsBottomLeftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: FeedShortsBottomLeftBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_feed_shorts_bottom_left_view, this, true)

    init {
        // The view spans the full parent width and takes its height from the inflated content.
        layoutParams = LayoutParams((LayoutParams.MATCH_PARENT), (LayoutParams.WRAP_CONTENT))

        // 피드 숏츠 풀 영역 fade in
        binding.middleLayout.setOnClickListener {
            // 더보기 영역 표시 안할시 영역 클릭이 일어나도 보여지지 않는다.
            if(!isAvailableToSeeMore()) return@setOnClickListener

            binding.viewModel?.expandFeedShortsContents()
        }

        // 피드 숏츠 fade out
        binding.nameText.setOnClickListener {
            binding.viewModel?.collapsedFeedShortsContents();
        }

        // 풀 영역에서 더보기 영역을 표시법
        binding.descText.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.titleText.visibility =
                    if (isAvailableToSeeMore()) View.VISIBLE else View.GONE
        }
    }

    /**
     * 피드 숏츠 fade in, out
     * @param expanded feed shorts open / close processing
     */
    private fun expandedContents(expanded: Boolean) {
        // Expanding needs both an expand request and an ellipsized description. If the text fits,
        // the collapsed middle layout stays shown.
        if (isAvailableToSeeMore() && expanded) {
            binding.scrollView.visibility = View.VISIBLE
            // Scroll resets to the top so every expand starts at the start of the text.
            binding.scrollView.scrollY = 0
            binding.middleLayout.visibility = View.GONE
        } else {
            binding.scrollView.visibility = View.GONE
            binding.middleLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Shorts 영역에 표시된 컨텐츠중 ellipsizing 처리된 컨텐츠가 있을경우 component 표시 처리
     */
    private fun isAvailableToSeeMore(): Boolean =
            ViewUtil.isTextEllipsize(binding.descText.layout)

    // 풀영역의 ui component 라이프 사이클과 라이브 데이터를 업데이트 처리
    // 피드 숏츠 바텀 좌측 영역 뷰 모델 셋팅
    fun setViewModel(shortsViewModel: FeedShortsViewModel?) {
        // Returns before binding or observing when no lifecycle owner is in the view tree, such as
        // before attach. Calling then leaves the view model unset.
        val owner = ViewTreeLifecycleOwner.get(this@FeedShortsBottomLeftView)
                ?: return
        binding.lifecycleOwner = owner
        binding.viewModel = shortsViewModel
        // Every call registers another observer with the same owner.
        binding.viewModel?.isExpandedFeedShortsContents?.observe(owner) { isExpanded ->
            expandedContents(isExpanded)
        }
    }
}
