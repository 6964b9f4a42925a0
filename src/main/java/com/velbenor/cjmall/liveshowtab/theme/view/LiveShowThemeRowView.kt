/*
 * Renders one theme broadcast row. onViewCreated creates the row's view model, binds it to the
 * layout, and gives a new log object to the thumbnail view. setBroadcastData relies on those
 * lateinit fields, so it must run after onViewCreated. It feeds the view model, builds the
 * thumbnail model, sets the log template code and re-subscribes to the click event. A click opens
 * a web view at the event's URL and sends a page-move log.
 */
package com.velbenor.cjmall.liveshowtab.theme.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowThumbnailModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.liveshowtab.theme.model.LiveShowThemeModel
import com.velbenor.cjmall.liveshowtab.theme.viewmodel.LiveShowThemeRowViewModel
import com.velbenor.log.liveshow.LogLiveShowTheme

import app.databinding.LiveShowThemeRowBinding

class LiveShowThemeRowView : LiveShowLifecycleBaseView<LiveShowThemeRowBinding> {

    private lateinit var logGA: LogLiveShowTheme
    private lateinit var viewModel: LiveShowThemeRowViewModel

    constructor(context: Context) : super(context) {
        // Every constructor sets a fully transparent background.
        setBackgroundColor(Color.parseColor("#00000000"))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBackgroundColor(Color.parseColor("#00000000"))
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {

        setBackgroundColor(Color.parseColor("#00000000"))
    }

    override fun getLayoutId(): Int = R.layout.live_show_theme_row_view

    override fun onViewCreated() {
        viewModel = LiveShowThemeRowViewModel()
        binding.viewModel = viewModel
        logGA = LogLiveShowTheme()
        binding.thumbnailView.setLogGA(logGA)
    }

    /**
     * The adapter can call this many times on a recycled view, so the observers are re-attached on
     * each call.
     */
    fun setBroadcastData(data: LiveShowThemeModel.LiveShowThemeBroadcastItem) {
        viewModel.setData(data)
        setThumbnailViewData(data)
        logGA.templeCode = data.dpTemplNo
        observeViewModel()
    }

    private fun setThumbnailViewData(data: LiveShowThemeModel.LiveShowThemeBroadcastItem) {
        val model = LiveShowThumbnailModel(
            data.linkUrl,
            data.repImg,
            data.bdStat,
            data.scheStrDtm,
            true,
            data.pvCnt?.toInt(),
            listOf("S"),
            data.dispSeq,
            data.bdCd,
            data.bdTit
        )
        binding.thumbnailView.setData(model)
    }

    private fun observeViewModel() {
        // This clears the observers added by earlier binds. Without it, one click on a rebound row
        // would open the page and log once per past bind.
        viewModel.eventClickBroadcast.removeObservers(this)
        viewModel.eventClickBroadcast.observe(this, EventObserver {
            // The event's content is the URL that the view model posted for this broadcast.
            NavigationUtil.gotoWebViewActivity(context, it)
            logGA.sendMovePageBroadcast(
                viewModel.getAdmin7DepthSeq(),
                viewModel.getLiveShowId(),
                viewModel.getLiveShowoTitle()
            )
        })
    }
}
