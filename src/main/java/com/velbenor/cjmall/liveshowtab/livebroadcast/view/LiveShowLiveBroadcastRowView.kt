/*
 * Shows one live show broadcast row. It binds a row view model, then drives either a video view or
 * a thumbnail image from that model's LiveData. setData must come after onViewCreated, because it
 * feeds the view model created there and then re-registers every observer. Playback is turned on
 * only when video is not blocked and the row's scale is exactly 1.0f. Pause always stops it, and a
 * click opens a web view and sends a page move log.
 */
package com.velbenor.cjmall.liveshowtab.livebroadcast.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.livebroadcast.model.LiveShowLiveBroadcastModel
import com.velbenor.cjmall.liveshowtab.livebroadcast.viewmodel.LiveShowLiveBroadcastRowViewModel
import com.velbenor.cjmall.module.manager.live.OnStyleVideoType
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.LiveShowLiveBroadcastRowBinding

/**
 * 라이브쇼 탭 라이브 방송 행 뷰
 */
class LiveShowLiveBroadcastRowView : LiveShowLiveBroadcastRowBaseView<LiveShowLiveBroadcastRowBinding> {

    private lateinit var viewModel: LiveShowLiveBroadcastRowViewModel

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun getLayoutId(): Int {
        return R.layout.live_show_live_broadcast_row_view
    }

    override fun onViewCreated() {
        // The lateinit view model exists only from here on, so a setData call made before
        // onViewCreated would throw.
        viewModel = LiveShowLiveBroadcastRowViewModel(CJmallApplication.instance)
        binding.setViewModel(viewModel)
        super.onViewCreated()
    }

    fun setData(data: LiveShowLiveBroadcastModel.LiveShowLiveBroadcastItemModel) {
        viewModel.setData(data)
        observeViewModel()

        // ADLOG
        logGA.templeCode = data.dpTemplNo
    }

    fun setBlockPlayVideo(blockPlayVideo: Boolean) {
        viewModel.setBlockPlayVideo(blockPlayVideo)
    }

    private fun observeViewModel() {
        // Old observers are removed first, so calling setData again when the row is rebound does
        // not stack duplicate observers.
        viewModel.visiblePVCountLayer.removeObservers(this)
        viewModel.isVideoType.removeObservers(this)
        viewModel.blockPlayVideo.removeObservers(this)
        viewModel.eventClickView.removeObservers(this)

        // PV 수 레이어가 다시 보이면 PV 수를 갱신
        viewModel.visiblePVCountLayer.observe(this) {
            binding.pvCountView.setData(
                viewModel.getPvCount(),
                viewModel.isLiveBroadcast(),
                true)
        }

        viewModel.isVideoType.observe(this) {
            if (it) {
                // The video type comes from the state string "L", while playerType comes from
                // isLiveBroadcast(). The flag passed last is true only for states other than "L".
                val isLiveBroadCast = viewModel.getBroadcastState() == "L"
                val onStyleVideoType = if (isLiveBroadCast) OnStyleVideoType.LIVE else OnStyleVideoType.VOD
                val playerType = if (viewModel.isLiveBroadcast()) CommonPlayerFactory.PlayerType.IVS else CommonPlayerFactory.PlayerType.EXO

                binding.videoView.setData(viewModel.getVideoUrl(), viewModel.getThumbnailUrl(),
                    onStyleVideoType, viewModel.getVideoRunningTime(), !isLiveBroadCast, playerType)
            } else {
                // For a non-video item only the thumbnail is loaded, and nothing is drawn if its
                // URL is null.
                viewModel.getThumbnailUrl()?.let { url ->
                    ImageLoader.loadImage(binding.thumbnailImage, url)
                }
            }
        }

        viewModel.blockPlayVideo.observe(this) {
            if (it) {
                binding.videoView.setPlayable(false)
            } else {
                // When blocking is lifted, playback still depends on the current scale, so a scale
                // of 0.9f keeps the video stopped.
                getViewScale {
                    binding.videoView.setPlayable(it == 1.0f)
                }
            }
        }

        // Each click event opens a web view with the event's value, then logs the move with the
        // broadcast state, id and title.
        viewModel.eventClickView.observe(this, EventObserver {
            NavigationUtil.gotoWebViewActivity(context, it)
            logGA.sendMovePageLiveShow(viewModel.getBroadcastState(),
                viewModel.getLiveShowId(), viewModel.getLiveShowTitle())
        })
    }

    fun onRecyclerScrollListener(dx: Int, dy: Int, parentPositionRect: Rect) {
        binding.videoView.onRecyclerScrollListener(dx, dy, parentPositionRect)
    }

    override fun getRootConstraintLayout(): ConstraintLayout {
        return binding.rootLayout
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops playback whatever the block state is.
        binding.videoView.setPlayable(false)
    }

    override fun onResume() {
        super.onResume()
        getViewScale {
            binding.videoView.setPlayable(it == 1.0f)
        }
    }

    override fun onChangeViewSize(scale: Float) {
        // Comparing with false skips both true and a null value, so size changes toggle playback
        // only after blocking has been explicitly set to false.
        if (viewModel.blockPlayVideo.value == false) {
            binding.videoView.setPlayable(scale == 1.0f)
        }
    }
}
