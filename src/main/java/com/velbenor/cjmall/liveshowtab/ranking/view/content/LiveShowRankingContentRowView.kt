/*
 * Shows one ranked live-show VOD card. onViewCreated creates its own
 * LiveShowRankingContentRowViewModel, binds it to the layout and subscribes to it, and bindView
 * later feeds a LiveShowRankingVODModel into it. Each observer pushes one part of the view model's
 * state into a child view: the video player, the product info view or the view-count view. A click
 * event opens the item's link in a web view and sends a GA page-move log.
 */
package com.velbenor.cjmall.liveshowtab.ranking.view.content

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingVODModel
import com.velbenor.cjmall.liveshowtab.ranking.viewmodel.content.LiveShowRankingContentRowViewModel
import com.velbenor.cjmall.module.manager.live.OnStyleVideoType
import com.velbenor.cjmall.module.util.ModuleUtil
import com.velbenor.log.liveshow.LogLiveShowRanking
import app.databinding.LiveShowRankingContentRowViewBinding

class LiveShowRankingContentRowView: LiveShowBaseView<LiveShowRankingContentRowViewBinding> {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    /**
     * ViewModel
     */
    private lateinit var viewModel: LiveShowRankingContentRowViewModel

    /**
     * GA 로그
     */
    private val logGA: LogLiveShowRanking =
        LogLiveShowRanking()

    override fun getLayoutId(): Int = R.layout.live_show_ranking_content_row_view

    override fun onViewCreated() {

        viewModel = LiveShowRankingContentRowViewModel()
        binding.viewModel = viewModel

        observeViewModel()
    }

    /**
     * observe viewModel
     */
    private fun observeViewModel() {

        // The emitted value is not used; the video path and thumbnail are read back from the view
        // model when this fires.
        viewModel.setRankingData.observe(this, Observer {
            setVideoView(viewModel.getVideoPath(), viewModel.getThumbnailUrl())
        })

        viewModel.itemInfo.observe(this, Observer {
            binding.liveShowRankingProductInfoView.setData(it)
        })

        viewModel.pvCount.observe(this, Observer {
            binding.pvCountView.setData(it)
        })

        // Null payloads are skipped, so they cause no navigation and no log.
        viewModel.eventClickView.observe(this, EventObserver {
            it?.let {
                NavigationUtil.gotoWebViewActivity(context, it.getLinkUrl())
                logGA.sendMovePageLiveShow(
                    it.getFront9DepthSeq(),
                    it.getCategoryName(),
                    it.getLiveShowId(),
                    it.getLiveShowTitle()
                )
            }
        })
    }

    /**
     * Video set
     */
    private fun setVideoView(videoPath: String?, thumbnailImageUrl: String?) {
        binding.videoView.setData(
            videoPath,
            thumbnailImageUrl,
            OnStyleVideoType.VOD,
            null,
            true,
            null
        )
    }

    override fun bindView(data: LiveShowBaseModel) {

        // Any other model type is ignored entirely, which leaves the previous content, margin and
        // GA template in place.
        if (data is LiveShowRankingVODModel) {

            viewModel.setData(data)

            val model = data as? LiveShowRankingVODModel ?: return

            // An index of -1 returns before both the margin call and the template update, so logGA
            // keeps its earlier template code. Otherwise the margin call gets index - 1; for
            // example, index 1 passes 0.
            if (model.index == -1) {
                //인덱스값이 -1이면 여백처리 안함
                return
            }

            // 카드 여백 처리
            ModuleUtil.setModuleHorizontalMargin(binding.moduleContainer, model.index - 1)

            // GA data 초기화
            logGA.templeCode = data.dpTemplNo
        }
    }

    /**
     * Returns the bound video view so that code outside this row can reach the player directly.
     */
    fun getInfiniteVideoView() = binding.videoView
}
