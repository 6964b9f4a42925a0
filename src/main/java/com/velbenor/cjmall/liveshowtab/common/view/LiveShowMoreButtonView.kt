/*
 * Shows a more button and, on click, asks the adapter to update this row with the button's more
 * item, then sends a click log. onViewCreated creates, binds and observes the view model, so
 * bindView must come after it or the lateinit view model throws. If setAdapterUpdater was never
 * called, a click still logs but updates nothing.
 */
package com.velbenor.cjmall.liveshowtab.common.view

import android.content.Context
import android.util.AttributeSet
import com.velbenor.R
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowMoreButtonModel
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowMoreButtonViewModel
import com.velbenor.cjmall.main.adapter.LiveShowTabItemAdapter
import com.velbenor.log.liveshow.LogLiveShowMoreButton
import app.databinding.LiveShowCommonMoreButtonViewBinding

/**
 *
 * 더보기 버튼 영역
 *
 */
class LiveShowMoreButtonView : LiveShowBaseView<LiveShowCommonMoreButtonViewBinding> {
    private var adapterUpdater: LiveShowTabItemAdapter.TabItemAdapterUpdater? = null // 어댑터에 통신하기 위한 업데이터
    private lateinit var viewModel: LiveShowMoreButtonViewModel
    private var logGA: LogLiveShowMoreButton? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayoutId(): Int {
        return R.layout.live_show_common_more_button_view
    }

    override fun onViewCreated() {
        viewModel = LiveShowMoreButtonViewModel()
        binding.viewModel = viewModel

        viewModel.eventClickEvent.observe(this, EventObserver {
            // The position is read when the click fires, so it is where the row sits at that
            // moment, not where it was bound.
            val adapterPosition = adapterPosition

            viewModel.getData()?.moreItem?.run {
                adapterUpdater?.updateItem(adapterPosition, this)
                logGA?.sendClickMoreButton()
            }
        })
    }

    override fun bindView(data: LiveShowBaseModel) {
        // Models of any other type are ignored, which leaves the previous data and log object in
        // place.
        if(data is LiveShowMoreButtonModel) {
            viewModel.setData(data)
            logGA = data.logGA
        }
    }

    /**
     * 어댑터에 추가된 사항들을 업데이트 하기 위한 통신 객체를 설정한다.
     */
    fun setAdapterUpdater(updater: LiveShowTabItemAdapter.TabItemAdapterUpdater) {
        this.adapterUpdater = updater
    }
}
