/*
 * Hosts a live broadcast block made of a video player with a ShakeLiveInfoView beneath it, and
 * switches the block between shown and hidden as broadcast data arrives. init wires the player
 * into the info view so mute and the player's event model work there from the start. setLiveInfo
 * shows the block, skips reloading when the program code matches the one already stored, and
 * otherwise loads the stream, forwards the tuple to the info view and fills brand and program
 * text. setEmptyInfo hides and stops everything, and both report visibility through
 * statusListener; detail navigation is delegated to the info view.
 */
package com.velbenor.cjmall.shake.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.manager.live.OnStyleVideoType
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.live.LiveTalkListInfo
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.rowview.live.BaseOnStyleRowView
import com.velbenor.common.util.OShoppingLog

import app.databinding.ShakeTvRowViewBinding

/**
 * 쇼핑캐스트 쇼크 생중계 모듈
 * DM0049B
 */
class ShakeTvRowView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : BaseOnStyleRowView(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = ShakeTvRowView::class.java.simpleName

        const val FALSE_VALUE = "N"
    }

    private lateinit var binding : ShakeTvRowViewBinding

    private var mHomeTabId: String? = null

    /**
     * The tuple now playing, compared with each new one to detect a repeat; setEmptyInfo clears
     * it.
     */
    private var currentDataInfo : TvBuyModel.LiveChannelTuple? = null
    private var moveListener : (() -> Unit)? = null
    /**
     * Receives true when a tuple arrives and false from setEmptyInfo.
     */
    private var statusListener: ((Boolean) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_shake_tv_row_view,
            this,
            true)

        binding.rowView = this
        // Done once here so the info view's mute switch and bindings act on this row's own player.
        binding.liveInfoView.setVideoView(binding.viewVideo)
    }

    fun getVideoView() : CommonInfiniteVideoView {
        return binding.viewVideo
    }

    fun goToDetailPage() {
        // Goes through the wrapper, so the channel click is logged before navigating.
        binding.liveInfoView.goToDetailPageWapper()
    }

    fun setDetailMoveListener(listener : () -> Unit) {
        moveListener = listener
    }

    override fun setEmptyInfo() {
        OShoppingLog.DEBUG_LOG(TAG+" [SAMPLE_TEST]", "ShakeLanding :: 방송 데이터 없음.")
        binding.liveLayout.visibility = View.GONE
        binding.viewVideo.stopVideo() // 비디오 중지
        // Clearing the tuple makes the next setLiveInfo reload the stream even for the same
        // program.
        currentDataInfo = null
        statusListener?.invoke(false)
    }

    fun setHomeTapId(homeTabId: String) {
        mHomeTabId = homeTabId
        binding.liveInfoView.setHomeTapId(homeTabId)
    }

    override fun setLiveInfo(info: TvBuyModel.LiveChannelTuple?) {
        // A null tuple only logs; visibility and playback stay as they were.
        if(info == null) {
            OShoppingLog.DEBUG_LOG(TAG+" [SAMPLE_TEST]", "ShakeLanding :: LiveChannelTuple 값 안넘어옴.")
            return
        }
        // Reported before the repeat check, so a repeated program also reports true.
        statusListener?.invoke(true)

        // 보여주기...
        binding.liveLayout.visibility = View.VISIBLE

        OShoppingLog.DEBUG_LOG(TAG+" [SAMPLE_TEST]", "ShakeLanding :: LiveChannelTuple 넘어옴, broadType: ${info.broadType}")
        // On a matching program code the block stays shown but the player and info view are not
        // reset. With nothing stored, the null left side compares unequal to a non-null code, so a
        // first tuple with a code loads.
        if(currentDataInfo?.repItem?.pgmCd.equals(info.repItem.pgmCd)) {
            OShoppingLog.DEBUG_LOG(TAG+" [SAMPLE_TEST]", "ShakeLanding :: 방송 itvPgmCd 또는 m3u8Url이 같음, broadType: ${info.broadType}")
            if(binding.liveLayout.visibility != View.VISIBLE) binding.liveLayout.visibility = View.VISIBLE
            return
        }
        OShoppingLog.DEBUG_LOG(TAG+" [SAMPLE_TEST]", "ShakeLanding :: DM0049B 방송화면 노출, broadType: ${info.broadType}")

        // 보여주기...
        binding.liveLayout.visibility = View.VISIBLE

        // Stored before loading so later calls can be compared with it.
        currentDataInfo = info

        val thumbnailUrl = getThumbnailUrl(info)
        val thumbnailScaleType = getThumbnailScaleType(info)

        OShoppingLog.DEBUG_LOG(TAG+" [SAMPLE_TEST]", "ShakeLanding :: thumbnailUrl: ${thumbnailUrl}, broadType: ${info.broadType}")
        OShoppingLog.DEBUG_LOG(TAG+" [SAMPLE_TEST]", "ShakeLanding :: video url: ${currentDataInfo?.m3u8Url}, broadType: ${info.broadType}")

        val item = currentDataInfo?.repItem
        OShoppingLog.DEBUG_LOG(TAG+" [SAMPLE_TEST]", "ShakeLanding :: repItem - ${item}, broadType: ${info.broadType}")

        // Loads the tuple's m3u8 stream as a live TV video with the computed thumbnail and scale
        // type.
        binding.viewVideo.setData(currentDataInfo?.m3u8Url, false, null, thumbnailUrl, thumbnailScaleType, false, false,
            OnStyleType.TV, OnStyleVideoType.LIVE,null, null, null, null)

        binding.liveInfoView.setLiveInfo(info)
        // The lambda reads moveListener when it runs, so a listener set later through
        // setDetailMoveListener still gets the event.
        binding.liveInfoView.setDetailMoveListener {
            moveListener?.invoke()
        }

        // 방송 정보
        val brandName = getBrandName(info)
        val pgmName = getPgmName(info)
        // The brand row shows only for a non-empty brand name, while the program name is written
        // either way.
        val isShow = !brandName.isNullOrEmpty()
        binding.infoLayout.visibility = if(isShow) View.VISIBLE else View.GONE
        if(isShow) {
            binding.titleText.text = brandName
        }
        binding.timeText.text = pgmName
    }

    override fun setLiveTalkInfo(liveTalkModel: LiveTalkListInfo?) {
        // 라이브톡, 사용안함, 현재 쇼크라이브모듈에는 라이브톡 없음.
        binding.liveInfoView.setLiveTalkInfo(liveTalkModel)
    }

    fun setModuleModel(moduleApiTuple: BaseModuleApiTupleModel?, clickCd: String?) {
        // Passed straight to the info view, which just stores both values.
        binding.liveInfoView.setModuleModel(moduleApiTuple, clickCd)
    }

    fun setStatusListener(listener: (Boolean) -> Unit) {
        statusListener = listener
    }
}
