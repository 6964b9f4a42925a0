/*
 * Shows the mobile live-broadcast row: a video player, program title and description, and an info
 * panel that also shows live-talk messages. The hosting screen calls setInfoData and
 * setModuleModel to supply the tab id, the VOD-list flag, the listener and the module data.
 * setLiveInfo and setEmptyInfo then switch the row between its shown and hidden states.
 * OnStyleLiveTalkManager polls live-talk data for the current program and hands each result to
 * setLiveTalkInfo, which resizes the VOD-info margin. currentDataInfo is the shared state: it
 * decides whether a new tuple restarts the video, and it is what onResume uses to restart polling.
 */
package com.velbenor.cjmall.module.rowview.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.OnStyleMobileLiveBinding
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.manager.OnStyleLiveTalkManager
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.manager.live.OnStyleVideoType
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.live.LiveTalkListInfo
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.util.OShoppingLog

/*
 * 모바일 MOBILE - 본방송 뷰
 */
class OnStyleMobileLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseOnStyleRowView(context, attrs, defStyleAttr) {

    companion object {
        val TAG: String = OnStyleMobileLiveView::class.java.simpleName
    }

    /**
     * Inflated as a property initializer, so it exists before the init block below uses it.
     */
    private var binding: OnStyleMobileLiveBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_onstyle_mobile_live, this, true)

    private var listener: OnStyleMobileLiveViewListener? = null

    /**
     * Set only for a program that has actually started playing, and cleared by setEmptyInfo. It is
     * compared against each incoming tuple's itvPgmCd to skip reloading the same program.
     */
    private var currentDataInfo: TvBuyModel.LiveChannelTuple? = null

    /**
     * The value -1 marks "no tracked video"; clearLastVideoInfo restores this pair whenever
     * playback is reset.
     */
    private var lastVideoIdForGA: Int = 0
    private var isPlayStatsForGA: Boolean = false

    private var liveTalkManager: OnStyleLiveTalkManager? = null

    private var homeTabId: String? = null
    private var isExistVODList: Boolean = false

    private var moduleApiTuple: BaseModuleApiTupleModel? = null

    init {
        lastVideoIdForGA = -1
        binding.setView(this)

        // Links the info panel to the player it describes.
        binding.viewLiveInfo.setVideoView(binding.viewVideo)
        // Runs before liveTalkManager is assigned and before any listener is set, so the null-safe
        // calls inside only hide the layout, stop the video and reset the padding.
        setEmptyInfo()

        liveTalkManager = OnStyleLiveTalkManager(context) { infoModel ->
            setLiveTalkInfo(infoModel)
        }
    }

    interface OnStyleMobileLiveViewListener {
        fun onLiveViewVisibilityChanged(visible: Boolean)
    }

    private fun clearLastVideoInfo() {
        lastVideoIdForGA = -1
        isPlayStatsForGA = false
    }

    /**
     * Gives the VOD-info block more room when talk messages are present: 35dp instead of 10dp.
     */
    private fun setBottomMarginVODInfo(isExistLiveTalk: Boolean) {
        val layoutParams = binding.layoutVodInfo.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val bottomMargin =
            context.resources.getDimension(if (isExistLiveTalk) R.dimen.size_35dp else R.dimen.size_10dp).toInt()

        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, bottomMargin)
        binding.layoutVodInfo.layoutParams = layoutParams
    }

    private fun setLiveViewPadding(isLiveInfo: Boolean) {
        // Posted, so the padding is applied after the container's pending work rather than
        // immediately.
        binding.layoutContainer.post {
            val topPadding = if(isLiveInfo) context.resources.getDimension(R.dimen.size_12dp).toInt() else 0
            val sidePadding = context.resources.getDimension(R.dimen.size_18dp).toInt()
            // The VOD-list flag takes precedence: with a list the bottom padding is 1dp even for
            // live info. Example: isLiveInfo true with no VOD list gives top 12dp, bottom 12dp and
            // sides 18dp.
            val bottomPadding = when {
                isExistVODList -> context.resources.getDimension(R.dimen.size_1dp).toInt()
                isLiveInfo -> context.resources.getDimension(R.dimen.size_12dp).toInt()
                else -> 0
            }
            binding.layoutContainer.setPadding(sidePadding, topPadding, sidePadding, bottomPadding)
        }
    }

    fun getVideoView(): CommonInfiniteVideoView {
        return binding.viewVideo
    }

    /**
     * Restarts talk polling with the stored program's values, for example after stopAll. It does
     * nothing when no program is loaded.
     */
    fun onResume(isFromBackground: Boolean) {
        currentDataInfo?.run {
            liveTalkManager?.startLiveTalkInterval(broadType, liveTalkYn, itvPgmCd)
        }
    }

    /**
     * Hides the row, tells the listener, stops playback and polling, and forgets the program, so
     * the next setLiveInfo is treated as new.
     */
    override fun setEmptyInfo() {
        OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "방송 데이터 없음.")
        listener?.onLiveViewVisibilityChanged(false)

        binding.layoutLive.visibility = View.GONE
        binding.viewVideo.stopVideo()
        currentDataInfo = null

        liveTalkManager?.stopLiveTalkInterval()

        setLiveViewPadding(false)
    }

    /**
     * Must be called before live data arrives so the visibility callback and the padding rule
     * apply.
     */
    fun setInfoData(homeTabId: String, isExistVODList: Boolean, listener: OnStyleMobileLiveViewListener) {
        this.homeTabId = homeTabId
        binding.viewLiveInfo.setHomeTapId(homeTabId)
        this.isExistVODList = isExistVODList
        this.listener = listener
    }

    /**
     * Padding is updated before the null check, so a null tuple removes the top padding but leaves
     * layoutLive in whatever state it was.
     */
    override fun setLiveInfo(info: TvBuyModel.LiveChannelTuple?) {
        setLiveViewPadding(info != null)

        if (info == null) {
            OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "LiveChannelTuple 값 안넘어옴.")
            return
        }

        listener?.onLiveViewVisibilityChanged(true)
        // Polling is restarted on every non-null call, including repeats of the same program.
        liveTalkManager?.startLiveTalkInterval(info.broadType, info.liveTalkYn, info.itvPgmCd)

        OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "LiveChannelTuple 넘어옴")

        // If the program code matches the current one, only visibility is restored; the player and
        // texts are left untouched.
        if (currentDataInfo?.itvPgmCd.equals(info.itvPgmCd)) {
            OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "방송 itvPgmCd 또는 m3u8Url이 같음.")
            if (binding.layoutLive.visibility != View.VISIBLE) {
                binding.layoutLive.visibility = View.VISIBLE
            }
            return
        }

        OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "DM0045B 라이브 방송화면 노출")
        binding.layoutLive.visibility = View.VISIBLE

        currentDataInfo = info
        binding.viewLiveInfo.setLiveInfo(info)

        // A new program resets the tracked-video pair before playback starts.
        clearLastVideoInfo()

        binding.textTitle.text = info.pgmName
        binding.textSubDescription.text = info.getSubDescription()

        val imageUrl = info.thumbnailUrl
        val imageScale = info.thumbnailScaleType

        OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "url : " + (currentDataInfo?.m3u8Url ?: ""))

        // 디버그 설정이 켜져 있으면 테스트용 재생 URL로 대체
        var videoUrl: String? = currentDataInfo?.m3u8Url
        // When both debug flags are on, the second check runs last, so its URL wins.
        if (DebugUtil.isEnabledForcedMobileLive(context)) {
            videoUrl = "https://bitdash-a.akamaihd.net/content/MI201109210084_1/m3u8s/f08e80da-bf1d-4e3d-8899-f0f6155f6efa.m3u8"
        }
        if (DebugUtil.isEnabledForcedPlayerUrl(context)) {
            videoUrl = "https://live-test.example/api/video/v1/channel.m3u8"
        }

        // Falls back to "HD" when the tuple has no resolution code.
        binding.viewVideo.setData(
            videoUrl, false,
            currentDataInfo?.rsoltnTpCd ?: "HD",
            imageUrl,
            imageScale,
            false,
            false,
            OnStyleType.MOBILE,
            OnStyleVideoType.LIVE,
            moduleCd = moduleApiTuple?.dpModuleTpCd,
            listener = object : PlayerInterface.LiveVideoStatusListener {
                override fun onPlay() {
                }

                // Every terminal or interrupting player event resets the tracked-video pair; play
                // and buffering leave it unchanged.
                override fun onComplete() {
                    clearLastVideoInfo()
                }

                override fun onBuffering() {}

                // Error, release and stop also mute the player.
                override fun onError(videoErrorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
                    clearLastVideoInfo()
                    binding.viewVideo.setVideoMute(true)
                }

                override fun onPause() {
                    clearLastVideoInfo()
                }

                override fun onRelease(isMaintainCurrentState: Boolean) {
                    clearLastVideoInfo()
                    binding.viewVideo.setVideoMute(true)
                }

                override fun onStop() {
                    clearLastVideoInfo()
                    binding.viewVideo.setVideoMute(true)
                }
            })

    }

    override fun setLiveTalkInfo(liveTalkModel: LiveTalkListInfo?) {
        OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "setLiveTalkInfo : " + liveTalkModel?.toString())

        // True only when the message list exists and has at least one entry; a null model or null
        // list gives false.
        val isExist: Boolean = liveTalkModel?.result?.msgList?.let {
            it.size > 0
        } ?: false

        setBottomMarginVODInfo(isExist)
        binding.viewLiveInfo.setLiveTalkInfo(liveTalkModel)
    }

    fun setModuleModel(moduleApiTuple: BaseModuleApiTupleModel?, clickCd: String?) {
        this.moduleApiTuple = moduleApiTuple

        binding.viewLiveInfo.setModuleModel(moduleApiTuple, clickCd)
    }

    /**
     * Stops only live-talk polling; the video is not stopped here.
     */
    fun stopAll() {
        liveTalkManager?.stopLiveTalkInterval()
    }
}
