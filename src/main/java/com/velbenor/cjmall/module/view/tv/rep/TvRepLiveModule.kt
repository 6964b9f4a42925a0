/*
 * Shows one live TV broadcast slot with a countdown to its end time. The init block inflates the
 * layout and binds it, and setData fills the logo, item info and live-talk button from the model.
 * Attaching or resuming starts a per-second countdown coroutine and the image rolling, and
 * detaching or pausing stops both. setData must run before the first attach or resume, because
 * startTimer and clickLiveTalkBtn read the lateinit model and throw if it is unset.
 */
package com.velbenor.cjmall.module.view.tv.rep

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.databinding.TvRepLiveBinding
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.tv.rep.TvRepLiveModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.tv.rep.LogTvRep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * DMTV01A
 * TV 대표편성
 */
class TvRepLiveModule(context: Context): BaseModule(context) {

    lateinit var binding: TvRepLiveBinding
    lateinit var model: TvRepLiveModel

    var homeTabId = ""

    private var countDownTimerJob: Job? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.module_tv_rep_live, null)
        binding = TvRepLiveBinding.bind(view)
        addModule(view)
    }

    /**
     * Does nothing when there is no live-talk info or its URL is null or empty. Otherwise it opens
     * the URL in a web view, tagged with a path built from homeTabId, and only then sends the
     * live-talk log.
     */
    private fun clickLiveTalkBtn() {
        val url = model.broadcast.liveTalkInfo?.liveTalkUrl ?: return

        if (TextUtils.isEmpty(url)) {
            return
        }

        val path = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId)
        NavigationUtil.gotoWebViewActivity(context, url, path)

        LogTvRep().sendLiveTalkLog(model)
    }

    private fun startInterval() {
        startTimer()
        binding.liveImage.startRolling()
    }

    private fun startTimer() {
        // Without an end time no countdown starts, and priceText keeps whatever visibility the
        // layout gave it.
        val endTime = model.broadcast.bdEndDtm ?: return

        var diffTime = endTime - CommonUtil.getFixedTimeMillisWithServer(context)

        // Cancels any running countdown so two loops never write to priceText at once. The scope
        // is not tied to the view, so stopTimer is the only thing that ends the loop early.
        countDownTimerJob?.cancel()
        countDownTimerJob = CoroutineScope(Dispatchers.Main).launch {
            // A do-while always shows at least one value. For example, 2500 ms left displays 2500,
            // then 1500, then 500 is clamped to 0 and shown, then it drops to -1000 and the loop
            // ends. An end time already in the past displays 0 once.
            do {
                if (diffTime < 1000L) {
                    diffTime = 0
                }

                val timeText =
                    "${ConvertUtil.getMsToString(
                        diffTime,
                        true
                    )} ${context.getString(R.string.dmtv01_left_time)}"

                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = timeText
                diffTime -= 1000L
                delay(1000L)
            } while (diffTime >= 0)
        }
    }

    private fun stopInterval() {
        stopTimer()
        binding.liveImage.stopRolling()
    }

    private fun stopTimer() {
        countDownTimerJob?.cancel()
        countDownTimerJob = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startInterval()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopInterval()
    }

    override fun onPause() {
        super.onPause()
        stopInterval()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        startInterval()
    }

    fun setData(model: TvRepLiveModel, homeTabId: String) {
        this.model = model
        this.homeTabId = homeTabId

        binding.liveImage.setData(model, homeTabId, binding.itemInfo)

        // Any broadType other than LIVE or PLUS leaves iconImage with its previous or layout
        // image.
        if (model.broadType == "LIVE") {
            binding.iconImage.setImageResource(R.drawable.tv_img_live_logo)
        }
        else if (model.broadType == "PLUS") {
            binding.iconImage.setImageResource(R.drawable.tv_img_plus_logo)
        }

        ImageLoader.loadResource(binding.thumbnail, R.drawable.tv_ic_eq)

        binding.itemInfo.apply {
            setData(
                model.broadcast.itemInfo,
                model.broadcast.tagFlagInfo,
                null
            )

            this.showBrandName(false)
            this.showOrderCount(false)
            this.showComment(false)
        }

        val liveTalkInfo = model.broadcast.liveTalkInfo
        // The live-talk button is shown and clickable only when the broadcast carries live-talk
        // info.
        if (liveTalkInfo == null) {
            binding.container.visibility = View.GONE
        }
        else {
            binding.container.visibility = View.VISIBLE
            binding.container.setOnClickListener { clickLiveTalkBtn() }
        }

        // Debug label: it shows the module code and is visible only when the module-code debug
        // setting is on.
        binding.titleText.text = if (model.isDMTV01()) "DMTV01A" else model.moduleType
        binding.titleText.visibility = if (DebugUtil.getUseModuleCd(context)) View.VISIBLE else View.GONE
    }
}
