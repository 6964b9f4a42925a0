/*
 * Shows a broadcast thumbnail with its alarm and viewer count, opens the broadcast page in a web
 * view when tapped, and logs that tap. onViewCreated creates and binds the view model. setData
 * then hands the model to the view model and to the alarm view and registers the observers again,
 * so it must follow onViewCreated. setLogGA shares one log object with the alarm view.
 */
package com.velbenor.cjmall.liveshowtab.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowThumbnailModel
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowThumbnailViewModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.liveshow.LogLiveShowThumbnail
import app.databinding.LiveShowCommonThumbnailViewBinding

/**
 *
 * 방송 화면 영역
 *
 */
class LiveShowThumbnailView : LiveShowLifecycleBaseView<LiveShowCommonThumbnailViewBinding> {
    private lateinit var viewModel: LiveShowThumbnailViewModel
    /**
     * This is read at tap time, so setLogGA may be called before or after setData.
     */
    private var logGA: LogLiveShowThumbnail? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayoutId(): Int {
        return R.layout.live_show_common_thumbnail_view
    }

    override fun onViewCreated() {
        viewModel = LiveShowThumbnailViewModel(CJmallApplication.getInstance())
        binding.viewModel = viewModel
    }

    /**
     * 데이터를 설정한다.
     */
    fun setData(data: LiveShowThumbnailModel) {
        viewModel.setData(data)

        binding.alarm.setData(data.alarmModel)

        observeViewModel()
    }

    /**
     * 로그 객체를 설정한다.
     */
    fun setLogGA(logGA: LogLiveShowThumbnail?) {
        this.logGA = logGA
        binding.alarm.logGA = logGA
    }

    /**
     * observe data
     */
    private fun observeViewModel() {
        val lifecycleOwner = this
        // setData can run many times on one view. Clearing first keeps this view at one observer
        // per LiveData instead of adding one per call.
        viewModel.thumbnailUrl.removeObservers(lifecycleOwner)
        viewModel.eventClickThumbnail.removeObservers(lifecycleOwner)
        viewModel.isBroadcastNotice.removeObservers(lifecycleOwner)
        viewModel.thumbnailUrl.observe(lifecycleOwner, Observer { url ->
            ImageLoader.loadImage(binding.ivThumbnail, url,
                    ImageView.ScaleType.CENTER_CROP,
                    R.drawable.default_mo)
        })

        // The log uses the view model's fields as they are when the tap happens.
        viewModel.eventClickThumbnail.observe(lifecycleOwner, EventObserver { moveUrl: String ->
            NavigationUtil.gotoWebViewActivity(context, moveUrl)
            logGA?.sendMovePageBroadcast(viewModel.admin7DepthSeq, viewModel.liveShowId, viewModel.liveShowTitle)
        })

        // Only a broadcast that is not a notice updates the viewer count, always with the GIF icon
        // off. For a notice, the count view keeps whatever it showed before.
        viewModel.isBroadcastNotice.observe(lifecycleOwner, Observer { broadcastNotice ->
            if (!broadcastNotice) {
                binding.pvCount.setData(viewModel.pvCount,
                    viewModel.isLive(),
                                        false)
            }
        })
    }
}
