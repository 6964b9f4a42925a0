/*
 * Supplies video rows for a list that repeats vodList. With two or more videos, the adapter
 * reports infiniteListLength items and maps each position back to a list index with a modulo. Each
 * bind sizes the player from the video's ratio, builds GA and player models, and wires player
 * callbacks to the owner's lambdas. playNextVideo runs when a video completes, and moveToNextVideo
 * runs when the initial play button is tapped. pauseClickedChanged reports true on a user pause
 * and false when playback starts or buffers.
 */
package com.velbenor.cjmall.deal.dmdl05.adapter

import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.deal.dmdl05.log.LogDMDL05
import com.velbenor.cjmall.deal.dmdl05.model.DMDL05Model
import com.velbenor.cjmall.deal.dmdl05.view.DMDL05VideoRowView
import com.velbenor.cjmall.module.model.video.VodInfo
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation

import java.util.HashMap

import kotlin.math.ceil

class DMDL05InfiniteVideoAdapter(
    val vodList: ArrayList<VodInfo?>,
    private val infiniteListLength : Int = Int.MAX_VALUE,
    private val homeTabId : String?,
    private val moduleApiTuple: DMDL05Model.ModuleApiTuple?,
    val isAdminAutoPlay: Boolean,
    val playNextVideo : () -> Unit,
    val moveToNextVideo : (DMDL05VideoRowView) -> Unit,
    val pauseClickedChanged : (Boolean) -> Unit,
    private val moduleContentType: String?
) : RecyclerView.Adapter<DMDL05InfiniteVideoAdapter.DMDLVideoViewHolder>() {

    companion object {
        const val INFINITE_VALUE = 1000
        /**
         * These are the fixed landscape player width and height in dp, used when more than one
         * video is listed; portrait rows swap the two values.
         */
        const val VIDEO_LANDSCAPE_WIDTH = 324
        const val VIDEO_LANDSCAPE_HEIGHT = 182
        /**
         * These ratio strings are compared with VodInfo.vodRatio to choose the player size and
         * popup view type.
         */
        const val PORTRAIT_RATIO = "9:16"
        const val LANDSCAPE_RATIO = "16:9"
    }

    /**
     * A single video is shown once and an empty list reports 0; any other size reports
     * infiniteListLength.
     */
    override fun getItemCount(): Int =
        if (vodList.size <= 1) {
            vodList.size
        } else {
            infiniteListLength
        }

    /**
     * Wraps adapter positions onto vodList; with 3 videos, position 7 maps to index 1. Callers
     * must not use it while vodList is empty, since a size of 0 makes the modulo throw.
     */
    fun getRealIndex(position: Int): Int = position % vodList.size

    // region :: ViewHolder callbacks
    override fun onBindViewHolder(holder: DMDLVideoViewHolder, position: Int) {
        val rowData = vodList[getRealIndex(position)]
        // enableFixedSize is true whenever more than one video exists, so landscape rows then use
        // the fixed 324x182 dp size; a single video gets the full-width size.
        holder.setData(
            rowData,
            vodList.size != 1,
            isAdminAutoPlay,
            moduleContentType,
            moveToNextVideo,
            playNextVideo,
            pauseClickedChanged
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DMDLVideoViewHolder {
        // Each holder gets a new row view plus the adapter's homeTabId and moduleApiTuple, which
        // its GA model uses.
        return DMDLVideoViewHolder(DMDL05VideoRowView(parent.context), homeTabId, moduleApiTuple)
    }

    class DMDLVideoViewHolder constructor(
        val view: DMDL05VideoRowView,
        private val homeTabId: String?,
        private val moduleApiTuple: DMDL05Model.ModuleApiTuple?
    ): RecyclerView.ViewHolder(view) {

        // 비디오뷰 초기 크기 설정
        fun initView(vodInfo: VodInfo?, enableFixedSize: Boolean) {
            view.binding.run {
                // The full-width player is the display width minus 36 dp, with a 16:9 height
                // rounded up; e.g. 1044 px wide gives ceil(587.25) = 588 px tall.
                val maxPlayerWidth = CommonUtil.getDisplayWidth(view.context) - ConvertUtil.dpToPixel(view.context, 36)
                val maxPlayerHeight = ceil(maxPlayerWidth*9.0/16).toInt()
                val fixPlayerWidth = ConvertUtil.dpToPixel(view.context, VIDEO_LANDSCAPE_WIDTH)
                val fixPlayerHeight = ConvertUtil.dpToPixel(view.context, VIDEO_LANDSCAPE_HEIGHT)
                // Ratios other than the two constants, including a null vodInfo, leave the current
                // width and height unchanged, though the params are still reassigned.
                playerLayout.layoutParams?.let {
                    when (vodInfo?.vodRatio) {
                        LANDSCAPE_RATIO -> {
                            it.width = if (enableFixedSize) fixPlayerWidth else maxPlayerWidth
                            it.height = if (enableFixedSize) fixPlayerHeight else maxPlayerHeight
                        }
                        // Portrait swaps the fixed landscape values, giving a player 182 dp wide
                        // and 324 dp tall whatever enableFixedSize is.
                        PORTRAIT_RATIO -> {
                            it.width = fixPlayerHeight
                            it.height = fixPlayerWidth
                        }
                    }
                    playerLayout.layoutParams = it
                }
            }
        }

        // 비디오뷰 바인딩
        fun setData(
            vodInfo: VodInfo?,
            enableFixedSize: Boolean,
            isAdminAutoPlay: Boolean,
            moduleContentType: String?,
            moveToNextVideo: (DMDL05VideoRowView) -> Unit,
            playNextVideo: () -> Unit,
            pauseClickedChanged: (Boolean) -> Unit
        ) {
            // Sizing runs first. A GA model holding the video id and title, plus the tab and
            // module identifiers, is then wrapped into a VideoPlayerModel with a center-crop
            // transformation.
            view.binding.run {
                // 플레이어 사이즈 설정
                initView(vodInfo, enableFixedSize)
                // 비디오뷰 ga 데이터 설정
                val gaModuleModel: GAModuleModel = LogDMDL05().generateGAModuleModel(
                    homeTabId,
                    moduleApiTuple,
                    mapOf(
                        GAKey.VOD_ID to vodInfo?.vodId,
                        GAKey.VOD_NAME to vodInfo?.vodTitle
                    )
                )
                // 비디오뷰 데이터 설정 요청
                val videoPlayerModel = VideoPlayerModel(
                    vodInfo,
                    true,
                    gaModuleModel,
                    VideoCenterCropScaleTransformation()
                )
                // moduleTpCd and the popup view type must be set on the model before
                // setVodVideoInfo hands it to the player.
                videoView.apply {
                    // moduleTpCd 속성에 값을 넣어준다.
                    videoPlayerModel.moduleTpCd = moduleContentType
                    // 팝업, 5G 뷰 타입처리
                    videoPlayerModel.popup5GLTEViewType =
                        if (TextUtils.equals(vodInfo?.vodRatio, PORTRAIT_RATIO)) {
                            PlayerInterface.Popup5GLTEViewType.PORTRAIT
                        } else {
                            // Landscape, unknown and null ratios all fall back to DEFAULT.
                            PlayerInterface.Popup5GLTEViewType.DEFAULT
                        }
                    // A new empty HashMap is passed on each bind, and each bound video is muted
                    // right after its info is set.
                    setVodVideoInfo(videoPlayerModel, isAdminAutoPlay, HashMap())
                    // 비디오 음소거
                    setVideoMute(true)
                    // 비디오 상태 리스너
                    setOutVideoStatusListener(object : PlayerInterface.VideoStatusListener {
                        // Both playing and buffering clear the paused flag through
                        // pauseClickedChanged(false).
                        override fun onPlay() {
                            pauseClickedChanged(false)
                        }
                        override fun onStop() {
                        }
                        override fun onBuffering() {
                            pauseClickedChanged(false)
                        }
                        override fun onError(
                            videoErrorType: PlayerInterface.VideoErrorType,
                            exception: Exception
                        ) {
                        }
                        // Completion asks the owner to advance through playNextVideo; stop, error
                        // and release events are ignored here.
                        override fun onComplete() {
                            playNextVideo()
                        }
                        override fun onRelease(isMaintainCurrentState: Boolean) {
                        }
                    })
                    // 비디오 플레이어 ga 로그수집 사용 설정
                    setEnablePlayerGA(true)
                    // 초기 재생 버튼 클릭 리스너
                    setOutInitPlayListener(object : PlayerInterface.OnClickInitPlay {
                        // Tapping the initial play button passes this row's view to
                        // moveToNextVideo first, then clears the paused flag.
                        override fun onClickInitPlayButton() {
                            // 다음 비디오로 이동
                            moveToNextVideo(this@DMDLVideoViewHolder.view)
                            // 일시정지 클릭 상태 해제
                            pauseClickedChanged(false)
                        }

                        override fun onClickOutsideArea() {
                        }
                    })
                    // 재생 및 일시정지 리스너
                    setOutVideoControlChangeListener(object :
                        PlayerInterface.VideoControllerListener {
                        override fun onClickPlay() {

                        }

                        // Only a user pause sets the flag to true; onClickPlay reports nothing and
                        // leaves onPlay to clear it.
                        override fun onClickPause() {
                            pauseClickedChanged(true)
                        }
                    })
                }
            }
        }
    }
}
