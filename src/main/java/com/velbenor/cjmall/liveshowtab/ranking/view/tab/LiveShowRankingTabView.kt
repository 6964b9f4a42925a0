/*
 * Shows a scrollable row of ranking category tabs backed by a RecyclerView. setData passes the
 * list to the view model, whose categoryTabData observer hands it to the adapter. Tab clicks from
 * the adapter are forwarded as category ids to whatever changedCategoryIdListener is set at click
 * time. A custom item decoration adds edge margins and gaps between tabs.
 */
package com.velbenor.cjmall.liveshowtab.ranking.view.tab

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.cjmall.liveshowtab.ranking.adapter.LiveShowRankingTabAdapter
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingCategoryModel
import com.velbenor.cjmall.liveshowtab.ranking.viewmodel.tab.LiveShowRankingTabViewModel

import app.databinding.LiveShowRankingTabBinding

class LiveShowRankingTabView : LiveShowLifecycleBaseView<LiveShowRankingTabBinding> {
    companion object {
        /**
         * Margin values are in dp and are converted to pixels with ConvertUtil.dpToPixel wherever
         * they are applied.
         */
        private const val MARGIN_LEFT = 18
        private const val MARGIN_RIGHT = 18
        private const val MARGIN_ITEM_SPACE = 6
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private lateinit var viewModel : LiveShowRankingTabViewModel
    private lateinit var adapter : LiveShowRankingTabAdapter

    override fun getLayoutId(): Int {
        return R.layout.live_show_ranking_category_view
    }

    override fun onViewCreated() {
        viewModel = LiveShowRankingTabViewModel()
        binding.apply {
            setViewModel(this@LiveShowRankingTabView.viewModel)

            adapter = LiveShowRankingTabAdapter()
            // The lambda reads changedCategoryIdListener when a tab is clicked, not when it is
            // registered. A listener set after onViewCreated still gets clicks, and while it is
            // null clicks are dropped.
            adapter.setOnTabClickListener { id ->
                changedCategoryIdListener?.invoke(id)
            }

            // RecyclerView 간격 및 효과 지정
            binding.recyclerView.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, MARGIN_LEFT))
            // With no item animator, list updates are applied without add, remove or change
            // animations.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = adapter
            // Offsets, traced for 4 items: position 0 gets left 18dp, and positions 1 and 2 get
            // left 6dp. Position 3 gets left 6dp and right 18dp.
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)

                    // This is the adapter's total item count for this layout pass, not the number
                    // of children on screen.
                    var count = state.itemCount
                    val position = parent.getChildAdapterPosition(view)

                    // A view with no adapter position, such as one being removed, keeps the zero
                    // offsets set by super.
                    if (position == RecyclerView.NO_POSITION) {
                        return
                    }

                    // The first-item branch is checked first, so with a single item that item gets
                    // only the left margin and no right margin.
                    if (position == 0) {
                        outRect.left = ConvertUtil.dpToPixel(parent.context, MARGIN_LEFT)
                    } else if (count > 0 && position == --count) {
                        // This is reached when position equals itemCount - 1, because --count
                        // lowers count to the last index before the comparison.
                        outRect.left = ConvertUtil.dpToPixel(parent.context, MARGIN_ITEM_SPACE)
                        outRect.right = ConvertUtil.dpToPixel(parent.context, MARGIN_RIGHT)
                    } else {
                        outRect.left = ConvertUtil.dpToPixel(parent.context, MARGIN_ITEM_SPACE)
                    }
                }

            })
        }

        observeViewModel()
    }

    /**
     * It is declared after onViewCreated, but that is harmless because the adapter's click lambda
     * reads this property lazily.
     */
    private var changedCategoryIdListener: ((String) -> Unit)? = null

    fun setChangedCategoryIdListener(listener: ((String) -> Unit)) {
        this.changedCategoryIdListener = listener
    }

    private fun observeViewModel() {

        // Each emitted list replaces the adapter's data, for as long as this view's lifecycle is
        // active.
        viewModel.categoryTabData.observe(this, { data ->
            adapter.setData(data)
        })
    }

    /**
     * The data goes through the view model rather than straight to the adapter, so the adapter is
     * updated only by the observer above.
     */
    fun setData(data: List<LiveShowRankingCategoryModel>) {
        viewModel.setData(data)
    }
}
