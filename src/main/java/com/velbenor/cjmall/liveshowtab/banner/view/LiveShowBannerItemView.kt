/*
 * Displays one live show banner item. onViewCreated creates the view model and a GA logger, binds
 * them, and hands the same logger to the embedded alarm view; it must run before setData or
 * setAlarmWorkingListener, because the lateinit fields are set there. Each setData call pushes the
 * item into the view model, re-registers the click observer, loads the banner image and configures
 * or clears the alarm view. Clicks come back as events from eventClickBanner. The observer opens
 * the link URL in a web view and logs either a broadcast or a general banner move.
 */
package com.velbenor.cjmall.liveshowtab.banner.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.banner.model.LiveShowBannerModel
import com.velbenor.cjmall.liveshowtab.banner.viewmodel.LiveShowBannerItemViewModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowAlarmModel
import com.velbenor.cjmall.liveshowtab.common.view.LiveShowLifecycleBaseView
import com.velbenor.cjmall.liveshowtab.common.view.event.EventObserver
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.liveshow.LogLiveShowBanner

import app.databinding.LiveShowBannerItemBinding

/**
 * 라이브쇼 배너 아이템
 */
class LiveShowBannerItemView : LiveShowLifecycleBaseView<LiveShowBannerItemBinding> {

    private lateinit var viewModel: LiveShowBannerItemViewModel

    /**
     * The alarm view holds this same instance, so the templeCode set in setData also applies to
     * the alarm view's logs.
     */
    private lateinit var logGA: LogLiveShowBanner

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayoutId(): Int {
        return R.layout.live_show_banner_item_view
    }

    override fun onViewCreated() {
        viewModel = LiveShowBannerItemViewModel()
        binding.viewModel = viewModel

        // Replaces any layout params with match-parent RelativeLayout params, so the item fills
        // its parent in both directions.
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        logGA = LogLiveShowBanner()

        binding.alarmView.logGA = logGA
    }

    /**
     * 알람 동작 리스너 설정
     */
    fun setAlarmWorkingListener(alarmWorkingListener: ((Boolean) -> Unit)?) {
        binding.alarmView.alarmWorkingListener = alarmWorkingListener
    }

    fun setData(data: LiveShowBannerModel.BannerItem) {
        logGA.templeCode = data.dpTemplNo
        viewModel.setData(data)
        // The observer is replaced on each setData call, with this view as the lifecycle owner.
        observeViewModel()

        // A null image URL is passed on as an empty string, with default_mo given as the loader's
        // drawable.
        setBannerImage(data.bnrImg ?: "")
        setAlarmData(data)
    }

    private fun observeViewModel() {
        viewModel.eventClickBanner.removeObservers(this)
        viewModel.eventClickBanner.observe(this, EventObserver {
            NavigationUtil.gotoWebViewActivity(context, it.linkUrl)
            // The isBroadcastBanner flag on the event picks the log call, and each call sends a
            // different set of fields: live show id and title for broadcasts, link type and
            // material name for general banners.
            if (it.isBroadcastBanner) {
                logGA.sendMovePageBroadcastBanner(it.adminBannerIndex, it.frontBannerIndex, it.liveShowId, it.liveShowTitle)
            } else {
                logGA.sendMovePageGeneralBanner(it.adminBannerIndex, it.frontBannerIndex, it.linkTypeCode, it.linkTypeValue, it.linkMatrName)
            }
        })
    }

    private fun setAlarmData(bannerItem: LiveShowBannerModel.BannerItem) {
        // Only banners whose bnrGbCd code is "P" get alarm data, and a null bnrGbCd fails the
        // check. For example, nightBdYn "Y" maps to true, and bdStat "S" makes the view visible,
        // while any other bdStat value, including null, gives false.
        if("P" == bannerItem.bnrGbCd?.code) {
            val adaptedData = LiveShowAlarmModel(
                    nightBdYn = bannerItem.nightBdYn == "Y",
                    programCode = bannerItem.pgmCd,
                    isLargeView = true,
                    visibleView = bannerItem.bdStat == "S",
                    logoImageUrl = bannerItem.pgmBannerImg,
                    programName = bannerItem.pgmNm,
                    scheStrDtm = TypeAAlarmViewAdapter.convertNextBroadCastTime(context, bannerItem.scheStrDtm, "yyyy-MM-dd'T'HH:mm:ssZ")
            )
            binding.alarmView.setData(adaptedData)
        } else {
            // Passing null replaces any alarm data left from an earlier setData call on this view.
            binding.alarmView.setData(null)
        }
    }

    private fun setBannerImage(bannerImageUrl: String) {
        ImageLoader.loadImage(binding.bannerImageView, bannerImageUrl, R.drawable.default_mo)
    }

    companion object {
        private val TAG = LiveShowBannerView::class.java.simpleName
    }
}
