/*
 * A ConstraintLayout that shows one short video in a 9:16 `ImageViewType01` child. Tapping the
 * video opens its link and sends a GA click log. The view also supplies impression data and passes
 * player and lifecycle calls on to the child. `setData` stores the module info, the content model
 * and the home tab id, then builds the video. The click handler, the GA module model and the
 * impression getters all read those stored fields later, so `setData` should run before any of
 * them fire.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.Mvod10VideoViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.ShortsInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10AVideoContentUiModel
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mvod09.LogMVOD10A

/**
 * MVOD10 용 비디오 View
 *
 * @property homeTabId GA 로그에 필요함.(탭의 타입 아님)
 */
class MVOD10VideoView : ConstraintLayout,
    MediaVideoInterface.MediaVideoPlayListener,
    ModuleLifeCycleCallBack,
    ImpModuleTarget {

    /**
     * Each of the three constructors inflates the same layout into this view, so `binding` is set
     * before any method can use it.
     */
    private val binding : Mvod10VideoViewBinding
    /**
     * This id is used in three places: the GA click log, the GA module model (where null becomes
     * an empty string) and the impression module info.
     */
    var homeTabId: String? = null
    val logGA: LogMVOD10A = LogMVOD10A()

    /**
     * Stays null until `setData` runs. Until then, the impression getters and the click log get
     * null content values.
     */
    private var uiModel: MVOD10AVideoContentUiModel? = null

    var moduleBaseInfoUiModel : ModuleBaseInfoUiModel? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_mvod10_video_view,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_mvod10_video_view,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_mvod10_video_view,
            this,
            true
        )
    }

    /**
     * The fields are assigned before `setImageContents` because the Register callback and
     * `setVideoInfo` read `this.moduleBaseInfoUiModel` and `homeTabId`, not the parameters.
     */
    fun setData(uiModel: MVOD10AVideoContentUiModel?,
                moduleBaseInfoUiModel: ModuleBaseInfoUiModel?,
                homeTabId:String?) {
        this.moduleBaseInfoUiModel = moduleBaseInfoUiModel
        this.uiModel = uiModel
        this.homeTabId = homeTabId
        setImageContents(uiModel)
    }

    // ------------------------------------------------------------
    // UI 세팅
    // ------------------------------------------------------------
    private fun setImageContents(uiModel: MVOD10AVideoContentUiModel?) {
        // The child calls back `setInfo` with its own video and image views. The trailing "9:16"
        // string is the ratio passed along with the callback.
        binding.videoView.setData(object : ImageViewType01.Register {
            override fun setInfo(
                videoView: CommonMediaVideoView,
                imageView: ImageView,
            ) {
                // The video view is shown and the image is hidden in every case, even when
                // `shortsInfo` is null and `setVideoInfo` returns without setting a video.
                videoView.visibility = View.VISIBLE
                imageView.visibility =  View.GONE

                // 동영상 세팅
                setVideoInfo(videoView,
                    uiModel?.shortsInfo,
                    moduleBaseInfoUiModel?.isAdminAutoPlayOrDefaultPlay() ?: false
                )

                // Only `INIT_OUTSIDE_AREA` and `PLAY_VIDEO_AREA` clicks open the link and log.
                // Every other click type is ignored.
                binding.videoView.setVideoClickListener { videoType ->
                    when(videoType) {
                        ImageViewType01.VideoClickType.INIT_OUTSIDE_AREA,
                        ImageViewType01.VideoClickType.PLAY_VIDEO_AREA -> {
                            //  동영상영역 클릭
                            NavigationUtil.gotoWebViewActivity(context, uiModel?.shortsInfo?.linkUrl)
                            // The click is logged after the navigation call, using the field
                            // values current at click time rather than the values captured when
                            // the view was set up.
                            logGA.clickVideo(
                                homeTabId,
                                moduleBaseInfoUiModel,
                                uiModel)

                        }
                        else -> {}
                    }
                }
            }

        },
            "9:16")
    }

    /**
     * 비디오 정보를 세팅한다.
     */
    private fun setVideoInfo(videoView: CommonMediaVideoView,
                             shortsInfoUiModel: ShortsInfoUiModel?,
                             isAutoPlay: Boolean) {
        // With no shorts info, nothing is passed to the player.
        shortsInfoUiModel ?: return

        // This is null when there is no module base info. Otherwise it carries the content
        // sequence plus the VOD id and VOD name as GA dimensions.
        val gaModuleModel = moduleBaseInfoUiModel?.let {
            GAModuleModel().generateGAModuleModel(
                it,
                homeTabId ?: "",
                frontSeq7 = uiModel?.shortsContentSeq,
                dimensionMap = mapOf(
                    Pair(GAKey.VOD_ID, shortsInfoUiModel.shortsId),
                    Pair(GAKey.VOD_NAME, shortsInfoUiModel.shortsTit)
                )
            )
        }


        // Pixel width and height arrive as strings and are parsed with `toIntOrNull`. For example,
        // "1080" becomes 1080, while a non-numeric or missing value becomes null. The auto-play
        // flag falls back to false when module info is null.
        binding.videoView.setVideo(
            shortsInfoUiModel.shortsId,
            shortsInfoUiModel.getPlayerUrl(),
            shortsInfoUiModel.thumbImgUrl,
            ImageView.ScaleType.CENTER_CROP,
            VideoCenterCropScaleTransformation(),
            isAutoPlay,
            true,
            videoDuration = shortsInfoUiModel.playngTm,
            gaModuleModel = gaModuleModel,
            wdhPixRt = shortsInfoUiModel.wdhPixRt?.toIntOrNull(),
            hgtPixRt = shortsInfoUiModel.hgtPixRt?.toIntOrNull(),
            moduleTpCd = moduleBaseInfoUiModel?.modulTpCd
        )
    }
    // ------------------------------------------------------------
    // 로깅관련
    // ------------------------------------------------------------
    /**
     * 비디오 아이템 정보를 설정합니다.
     *
     * @param builder [ImpItemRequiredInfoBuilder]
     * @return [ImpItemInfo]
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // The chain builds the impression item. It adds the VOD info and content sequence, then a
        // link entry typed "동영상" with the shorts id and title. Any of these may be null before
        // `setData` runs.
        return builder
            .setDummyItemInfo() // 로그생성 하라고 있는 함수.
            .setVodInfo(uiModel?.shortsInfo)
            .setContentSequence(uiModel?.shortsContentSeq)
            .setContentLinkInfo(
                "동영상",
                uiModel?.shortsInfo?.shortsId,
                uiModel?.shortsInfo?.shortsTit)
            .build()
    }

    /**
     * 모듈 정보를 설정합니다.
     *
     * @param builder [ImpModuleInfoBuilder]
     * @return [ImpInfo]
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // The module impression carries the module base info and the home tab id. Both are null
        // until `setData` runs.
        return builder
            .setModuleInfo(moduleBaseInfoUiModel)
            .setHomeTabCode(homeTabId)
            .build()
    }


    // ----------------------------------------------------------------------------
    //  Media 플레이어 Control 관련
    // ----------------------------------------------------------------------------

    override fun playAllValidVideo(isSetTimeStamp:Boolean) {
        // Forwards the call to the child video view along with the timestamp flag.
        binding.videoView.playAllValidVideo(isSetTimeStamp)
    }

    override fun pauseAllVideo() {
       // Forwards the pause to the child video view.
       binding.videoView.pauseAllVideo()
    }

    override fun releaseAllVideo() {
        // Forwards the release to the child video view.
        binding.videoView.releaseAllVideo()
    }

    override fun playHorizontalValidVideo(isSetTimeStamp:Boolean) {
        // The child plays first, then the interface's default behaviour runs.
        binding.videoView.playHorizontalValidVideo(isSetTimeStamp)
        super<MediaVideoInterface.MediaVideoPlayListener>.playHorizontalValidVideo(isSetTimeStamp)
    }

    override fun setInitPlayer(isInitPlayer: Boolean) {
        // Only the interface's default behaviour runs; the child is not told about the init state.
        super<MediaVideoInterface.MediaVideoPlayListener>.setInitPlayer(isInitPlayer)
    }

    override fun onPageResume() {
        // Runs only the default page-resume handling. It does not start playback here; `onResume`
        // does that.
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    override fun onPause() {
        // The child's videos are paused before the default pause handling runs.
        binding.videoView.pauseAllVideo()
        super<ModuleLifeCycleCallBack>.onPause()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        // The default resume handling runs first. Then every valid video is played with the
        // timestamp flag set, regardless of `isReturnFromBackground`.
        super<ModuleLifeCycleCallBack>.onResume(isReturnFromBackground)
        playAllValidVideo(true)
    }
}
