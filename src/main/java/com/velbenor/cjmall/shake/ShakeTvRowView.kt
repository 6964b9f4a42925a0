/*
 * Hosts a video player and a ShakeLiveInfoView for one live channel and hides itself when there is
 * none. setLiveInfo shows the row and reports true to the status listener, then returns early when
 * the representative item's program code matches the stored one, so the running video is not
 * reloaded. Otherwise it stores the tuple, loads the player with the stream URL and thumbnail,
 * passes the tuple to the info view and fills in the brand and program names. setEmptyInfo hides
 * the row, stops the video, clears the stored tuple and reports false, so the next tuple is always
 * loaded in full.
 */
package com.velbenor.cjmall.shake

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.ModuleShakeTvRowViewBinding
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.manager.live.OnStyleVideoType
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.live.LiveTalkListInfo
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.rowview.live.BaseOnStyleRowView
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.util.OShoppingLog

/**
 *  방송화면 모듈뷰
 */
class ShakeTvRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseOnStyleRowView(context, attrs, defStyleAttr) {

    private var binding: ModuleShakeTvRowViewBinding

    /**
     * Tuple currently playing; it is compared against each incoming tuple to detect the same
     * program.
     */
    private var currentDataInfo: TvBuyModel.LiveChannelTuple? = null
    private var mHomeTabId: String? = null

    /**
     * Read only when the info view's move callback fires, so setting it after setLiveInfo still
     * takes effect.
     */
    private var moveListener: (() -> Unit)? = null
    private var statusListener: ((Boolean) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.module_shake_tv_row_view,
                this,
                true)
        binding.handler = this
        // Wiring in init ties the info view's sound toggle to this row's player before any data
        // arrives.
        binding.liveInfoView.setVideoView(binding.viewVideo)
    }

    // 동영상 뷰 get
    fun getVideoView(): CommonInfiniteVideoView {
        return binding.viewVideo
    }

    fun goToDetailPage() {
        // Going through the wrapper sends the analytics event before navigating.
        binding.liveInfoView.goToDetailPageWapper()
    }

    // 이동 클릭시 리스너
    fun setDetailMoveListener(listener: () -> Unit) {
        moveListener = listener
    }

    override fun setEmptyInfo() {
        OShoppingLog.DEBUG_LOG("${TAG} [DEV_TEST]", "ShakeLanding :: 방송 데이터 없음.")
        binding.rowContainer.visibility = View.GONE
        binding.viewVideo.stopVideo()
        // Clearing the tuple ensures the next setLiveInfo does not take the same-program shortcut.
        currentDataInfo = null

        statusListener?.invoke(false)
    }

    // set home tap id
    fun setHomeTapId(homeTabId: String) {
        this.mHomeTabId = homeTabId
        binding.liveInfoView.setHomeTapId(homeTabId)
    }

    // tv 정보 set
    override fun setLiveInfo(liveTalkInfo: TvBuyModel.LiveChannelTuple?) {

        // A null tuple leaves the row as it was: nothing is hidden and the status listener is not
        // called.
        if (liveTalkInfo == null) {
            OShoppingLog.DEBUG_LOG("${TAG} [DEV_TEST]", "ShakeLanding :: LiveChannelTuple 값 안넘어옴.")
            return
        }

        // The listener is told true on every non-null tuple, including repeats of the current
        // program.
        statusListener?.invoke(true)
        binding.rowContainer.visibility = View.VISIBLE

        OShoppingLog.DEBUG_LOG("${TAG} [DEV_TEST]", "ShakeLanding :: LiveChannelTuple 넘어옴, broadType: ${liveTalkInfo.broadType}")

        // The comparison is null-safe: with nothing stored, the left side is null, so an incoming
        // pgmCd that is also null counts as a match and returns here.
        if (currentDataInfo?.repItem?.pgmCd.equals(liveTalkInfo.repItem.pgmCd)) {
            OShoppingLog.DEBUG_LOG("${TAG} [DEV_TEST]", "ShakeLanding :: 방송 itvPgmCd 또는 m3u8Url이 같음, broadType: ${liveTalkInfo.broadType}")

            if (binding.rowContainer.visibility != View.VISIBLE) {
                binding.rowContainer.visibility = View.VISIBLE
            }

            return
        }

        OShoppingLog.DEBUG_LOG("${TAG} [DEV_TEST]", "ShakeLanding :: DM0049B 방송화면 노출, broadType: ${liveTalkInfo.broadType}")

        binding.rowContainer.visibility = View.VISIBLE

        currentDataInfo = liveTalkInfo

        val thumbnailUrl = getThumbnailUrl(liveTalkInfo)
        val scaleType = getThumbnailScaleType(liveTalkInfo)

        OShoppingLog.DEBUG_LOG("${TAG} [DEV_TEST]", "ShakeLanding :: thumbnailUrl: $thumbnailUrl, broadType: ${liveTalkInfo.broadType}")
        OShoppingLog.DEBUG_LOG("${TAG} [DEV_TEST]", "ShakeLanding :: video url: ${currentDataInfo?.m3u8Url}, broadType: ${liveTalkInfo.broadType}")
        OShoppingLog.DEBUG_LOG("${TAG} [DEV_TEST]", "ShakeLanding :: repItem - ${currentDataInfo?.repItem}, broadType: ${liveTalkInfo.broadType}")

        // 비디오 조건
        binding.viewVideo.setData(
            currentDataInfo?.m3u8Url,
            false,
            null,
            thumbnailUrl,
            scaleType,
            false,
            false,
            OnStyleType.TV,
            OnStyleVideoType.LIVE,
            null,
            null,
            null,
            object : PlayerInterface.LiveVideoStatusListener {
                // All player status callbacks are empty, so this row does not react to playback
                // events.
                override fun onPlay() {}
                override fun onPause() {}
                override fun onStop() {}
                override fun onRelease(isMaintainCurrentState: Boolean) {}
                override fun onError(errorType: PlayerInterface.VideoErrorType?, exception: Exception?) {}
                override fun onBuffering() {}
                override fun onComplete() {}
            }
        )

        // The info view gets the same stored tuple, so its clicks and price display match the
        // video being loaded.
        binding.liveInfoView.setLiveInfo(currentDataInfo)
        // Installed again for each new program; it forwards to whatever moveListener holds at
        // click time.
        binding.liveInfoView.setDetailMoveListener {
            moveListener?.invoke()
        }

        val brandName = getBrandName(liveTalkInfo)
        val programName = getPgmName(liveTalkInfo)

        // The brand row is hidden for a null or empty brand, while the program name is always set.
        if (brandName.isNullOrEmpty()) {
            binding.brandLayout.visibility = View.GONE
        } else {
            binding.brandLayout.visibility = View.VISIBLE
            binding.brandName.text = brandName
        }

        binding.programName.text = programName
    }

    override fun setLiveTalkInfo(liveTalkModel: LiveTalkListInfo?) {
        binding.liveInfoView.setLiveTalkInfo(liveTalkModel)
    }

    fun setModuleModel(moduleApiTuple: BaseModuleApiTupleModel?, clickCd: String?) {
        binding.liveInfoView.setModuleModel(moduleApiTuple, clickCd)
    }

    /**
     * Called with true for each non-null tuple and with false from setEmptyInfo.
     */
    fun setStatusListener(listener: (Boolean) -> Unit) {
        statusListener = listener
    }

    companion object {
        private val TAG = ShakeTvRowView::class.java.simpleName

        const val FALSE_VALUE = "N"
    }
}
