/*
 * A single ranking-category tab cell that creates and binds its own row view model. It turns that
 * view model's click events into a category-id callback plus a click log. The callback and log
 * fire only while the row is not already selected. setData pushes the category model into the view
 * model and copies its template number onto the logger.
 */
package com.velbenor.cjmall.liveshowtab.ranking.view.tab

import android.content.Context
import android.util.AttributeSet

import com.velbenor.R
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingCategoryModel
import com.velbenor.cjmall.liveshowtab.ranking.viewmodel.tab.LiveShowRankingTabRowViewModel
import com.velbenor.log.liveshow.LogLiveShowRanking

import app.databinding.LiveShowRankingTabRowBinding

class LiveShowRankingTabRowView : LiveShowLifecycleBaseView<LiveShowRankingTabRowBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * This is assigned only in onViewCreated, so setData called before that throws on the
     * uninitialized lateinit property.
     */
    private lateinit var viewModel: LiveShowRankingTabRowViewModel
    private var logGA: LogLiveShowRanking = LogLiveShowRanking()
    private var onTabClickListener: ((String) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.live_show_ranking_category_row_view
    }

    override fun onViewCreated() {
        viewModel = LiveShowRankingTabRowViewModel()
        binding.apply {
            setViewModel(this@LiveShowRankingTabRowView.viewModel)
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        // The observer is tied to this view as lifecycle owner, and each event payload is the row
        // model whose id and name are read below.
        viewModel.eventClickView.observe(this, EventObserver {
            it.also {
                // Only an explicit false passes, so a null selectedView value is treated like a
                // selected row and the click is dropped.
                if (viewModel.selectedView.value == false) {
                    // Both id and name must be present before anything fires, so the listener and
                    // the log never get half an event, and the !! calls below rely on this check.
                    if (it.getCategoryId() != null && it.categoryName.value != null) {
                        onTabClickListener?.invoke(it.getCategoryId()!!)
                        logGA.sendClickCategory(it.categoryName.value!!)
                    }
                }
            }
        })
    }

    fun setOnTabClickListener(listener: ((String) -> Unit)) {
        this.onTabClickListener = listener
    }

    fun setData(data: LiveShowRankingCategoryModel) {
        this.viewModel.setData(data)
        // Set here so that any later click log from this row carries this category's dpTemplNo.
        this.logGA.templeCode = data.dpTemplNo
    }
}
