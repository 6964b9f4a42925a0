/*
 * Abstract banner layout that shows one banner unit as an image, a player-based video or a YouTube
 * video, depending on the media type chosen with initMediaType. setBannerContent stores the
 * module, content and sequence data, sizes the media view from the ratio string, and then hands
 * the content to the loader for the current media type. Clicks go through onClickBanner, which
 * logs a move-page event and then opens the link in a web view. The same stored fields feed the
 * impression builders for module and Amplitude tracking, while subclasses hook in through the
 * video-state and mute-listener callbacks.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.common.entity.MediaInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContent
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.view.PlayerType03View
import com.velbenor.common.video.view.constants.PlayerUiState
import com.velbenor.common.video.youtube.YouTubePlayerView
import com.velbenor.log.munt.LogMUNT01A

/**
 * setBannerContent branches on the media type that initMediaType sets, and click listeners are
 * attached only in initMediaType, so that call is expected first.
 */
abstract class BaseMUNTBannerContentView : ConstraintLayout, ImpModuleTarget, ImpAmplitudeTarget {
    constructor(context: Context): this(context, null)

    constructor(context: Context, set: AttributeSet?): this(context, set, 0)

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int): super(context, set, defStyleAttr)

    abstract val mediaView: MediaViewStub

    /**
     * Stays null until setBannerContent receives non-null content; a later call with null content
     * keeps the previous value.
     */
    protected var content : MUNTBannerUnitContent? = null

    /**
     * Updated on every setBannerContent call, even when content is null, so it can describe a
     * different module than the content shown.
     */
    private var moduleInfo : ModuleBaseInfoEntity? = null

    private var contentRatio : String? = null

    private var homeTabId : String? = null

    private var unitSeq : Int? = null

    private var unitType : String? = null

    private var isSet: Boolean = false

    private var contentsGrpSeq : Int? = null

    fun setBannerContent(
        moduleInfo: ModuleBaseInfoEntity?,
        content: MUNTBannerUnitContent?,
        ratio: String?,
        homeTabId: String?,
        contentsGrpSeq: Int?,
        unitSeq : Int?,
        unitType: String?
    ) {

        // Assigned before the null check, so a null content still replaces moduleInfo but leaves
        // every other field and the shown media unchanged.
        this.moduleInfo = moduleInfo

        if(content == null) {
            return;
        }

        this.content = content
        this.contentRatio = ratio
        this.homeTabId = homeTabId
        this.unitSeq = unitSeq
        this.unitType = unitType
        this.contentsGrpSeq = contentsGrpSeq

        isSet = false

        // Sizing runs before any media is loaded, so the loaders work on a view that already has
        // its layout dimensions.
        updateSizeAndComputeRatio(ratio)

        // Any media type other than these three loads nothing, though the fields above are already
        // updated.
        when(mediaView.mediaType) {
            MediaViewStub.MediaType.IMAGE ->  { this.setImage(content) }
            MediaViewStub.MediaType.PLAYER_TYPE_03 ->  { this.setVideo(moduleInfo, content?.mediaInfo) }
            MediaViewStub.MediaType.YOUTUBE -> { this.setYoutubeVideo(content?.mediaInfo) }
            else -> {}
        }
    }

    private fun getScheduleInfo() : ScheduleInfoEntity? {
        // The media's schedule info wins over the content's own; the result is null only when both
        // are null.
        return content?.mediaInfo?.scheduleInfo ?: content?.scheduleInfo
    }

    fun initMediaType(mediaType: MediaViewStub.MediaType) {

        mediaView.mediaType = mediaType

        // Image clicks check for content and linkUrl here, and player clicks rely on
        // onClickBanner's own checks, so on both paths a banner without a link ignores the click.
        if(mediaType.isImageType()) {
            mediaView.imageView?.let {
                it.scaleType = ImageView.ScaleType.CENTER_CROP
                it.setOnClickListener {
                    if (null != content && null != content?.linkUrl) {
                        onClickBanner()
                    }
                }
            }
        } else if(mediaType.isPlayerType()) {
            mediaView.playerView?.let {
                it.setOnClickListener {
                    onClickBanner()
                }
            }
        }
    }

    /**
     * The log is sent before navigation starts, and nothing happens when content or its linkUrl is
     * null.
     */
    private fun onClickBanner() {
        content?.let {
            var linkUrl = it.linkUrl
            linkUrl?.let {
                sendMovePageLog()

                NavigationUtil.gotoWebViewActivity(context, linkUrl)
            }
        }
    }

    private fun sendMovePageLog() {
        val scheduleInfo = getScheduleInfo()
        // Schedule info is saved to shared preferences before the log goes out, and may be null
        // when neither the media nor the content carries one.
        CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
        val frontSeq = content?.bnrFrontSeq
        LogMUNT01A(moduleInfo, homeTabId)
            .setLinkInfo(content?.linkVal, content?.linkMatrNm, content?.linkTpCd)
            .setFrontSeq(unitSeq, frontSeq)
            .setMediaInfo(content?.mediaInfo)
            .setContentsGroupInfo(contentsGrpSeq)
            .sendBannerUnitMovePage(scheduleInfo, unitType)
    }

    private fun setImage(content: MUNTBannerUnitContent?) {

        if(null == content) {
            mediaView.visibility = View.GONE
            return;
        }

        val bannerImage = content.bnrImgUrlAddr
        mediaView.visibility = View.VISIBLE

        mediaView.imageView?.let {

            ImageLoadBuilder.getInstance(it)
                .setImageUrl(bannerImage)
                .load()
        }
    }

    private fun setVideo(moduleInfo: ModuleBaseInfoEntity?, mediaInfo: MediaInfoEntity?) {
        mediaView.playerView?.let {
            it.videoConfigurator?.let {
                it.setVideo(mediaInfo?.mediaUrl, VideoCenterCropScaleTransformation())
                it.setVideoThumbnail(mediaInfo?.thumbnailUrl, ImageView.ScaleType.CENTER_CROP)
                // Admin autoplay falls back to false when moduleInfo is null.
                it.setAdminAutoPlay(moduleInfo?.isAdminAutoPlay() ?: false)
                it.setRepeatVideo(true)
                it.setVideoDurationMs(mediaInfo?.playerTm)
                // PLAY reports true, and the listed loading, paused, stopped, error, adult and
                // idle states report false; any other state leaves the subclass unnotified.
                it.setChangeUiStateListener { newState ->
                    when(newState) {
                        PlayerUiState.PLAY -> {
                            onChangedVideoAvailableState(true)
                        }
                        PlayerUiState.LOADING,
                        PlayerUiState.PAUSE,
                        PlayerUiState.STOP,
                        PlayerUiState.ERROR,
                        PlayerUiState.ADULT_ITEM,
                        PlayerUiState.IDLE,
                        -> {
                            onChangedVideoAvailableState(false)
                        }
                        else -> {}
                    }
                }
                // Called after every setter above, once the player is fully configured.
                it.applyTo()
            }
        }

        val playerTypeView = mediaView.playerView as? PlayerType03View
        // The elvis return exits when the subclass supplies no mute listener, so the listener is
        // set only when it is non-null and the player view is a PlayerType03View.
        playerTypeView?.setMuteChangeListener(getOnMuteChangeListener() ?: return)

    }

    /**
     * Hook for subclasses: receives true when playback starts and false when it stops or fails,
     * from both the player and YouTube paths; the base does nothing.
     */
    protected open fun onChangedVideoAvailableState(play: Boolean) {

    }

    /**
     * Builds a log carrying only the front and group sequences; unlike sendMovePageLog it sets no
     * link or media info, leaving that to the caller.
     */
    protected fun getLogMUNT01A(): LogMUNT01A {
        val frontSeq = content?.bnrFrontSeq
        return LogMUNT01A(moduleInfo, homeTabId)
            .setFrontSeq(unitSeq, frontSeq)
            .setContentsGroupInfo(contentsGrpSeq)

    }

    private fun setYoutubeVideo(mediaInfo: MediaInfoEntity?) {
        val youTubeView = mediaView.youtubeView

        youTubeView?.setData(
            callBack = object : YouTubePlayerView.YTPlayerCallBack {
                override fun playerOnReady(playerView: YouTubePlayerView) {}

                override fun onError(playerView: YouTubePlayerView, receivedError: YouTubePlayerView.YTPlayerError) {}

                // Every state other than PLAYING, such as buffering or paused, reports false.
                override fun onStateChanged(playerView: YouTubePlayerView, changeTo: YouTubePlayerView.YTPlayerState) {
                    if(changeTo == YouTubePlayerView.YTPlayerState.PLAYING) {
                        onChangedVideoAvailableState(true)
                    } else onChangedVideoAvailableState(false)
                }

                override fun onQualityChanged(
                    playerView: YouTubePlayerView,
                    changedTo: YouTubePlayerView.YTPlaybackQuality
                ) {
                }

                override fun onPlayTimeChanged(playerView: YouTubePlayerView, currentPlayTime: Float) {}
            },
            muteChangeListener = getOnMuteChangeListener(),
            videoId = mediaInfo?.mediaUrl ?: "",
            thumbnailUrl = mediaInfo?.thumbnailUrl,
            defaultImage = R.drawable.img_default,
            startedWithMute = false,
            enabledController = true,
            startTime = 0L,
            thumbnailOnlyMode = false,
        )
    }

    /**
     * Default null: the PlayerType03 path then skips its mute listener, and the YouTube path
     * receives null.
     */
    protected open fun getOnMuteChangeListener() : ((Boolean) -> Unit)? {
        return null
    }

    // The ratio is given as "width:height"; a missing or non-numeric part becomes -1
    private fun updateSizeAndComputeRatio(ratio: String?) {
        // Parts go straight into layout params, so "16:9" gives width 16 and height 9 pixels,
        // while a null ratio gives -1 for both, Android's MATCH_PARENT.
        val sizes = ratio?.split(":")
        val width = sizes?.first()?.toIntOrNull() ?: -1
        val height = sizes?.getOrNull(1)?.toIntOrNull() ?: -1

        val layoutParams = mediaView.layoutParams
        layoutParams.width = width
        layoutParams.height = height

        mediaView.layoutParams = layoutParams
    }

    /**
     * Module impression data comes only from moduleInfo and homeTabId, so it reflects the latest
     * setBannerContent call even when content was null.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(moduleInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Zero-based sequences are sent one-based as strings, so bnrFrontSeq 0 becomes "1"; a null
     * sequence stays null.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        val frontSeq = content?.bnrFrontSeq
        return builder
            .setDummyItemInfo()
            .setContentLinkInfo(content?.linkVal, content?.linkMatrNm, content?.linkTpCd)
            .setItemIndex(frontSeq?.let { (it + 1).toString() })
            .setContentGroupSequence(contentsGrpSeq?.let { (it + 1).toString() })
            .setContentSequence(unitSeq?.let { (it + 1).toString() })
            .setUnitType(unitType)
            .setVodInfo(content?.mediaInfo)
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    //AMPLITUDE

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        // Uses the same moduleInfo and homeTabId as getModuleInfo, so both trackers report the
        // same module.
        return builder.setModuleInfo(moduleInfo).setHomeTabCode(homeTabId).build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
            .setUnitType(unitType)
            .setContentLinkInfo(content?.linkVal, content?.linkMatrNm, content?.linkTpCd)
            .setContentSequence(contentsGrpSeq?.let { (contentsGrpSeq!!.plus(1)).toString() }, unitSeq?.let { (unitSeq!!.plus(1)).toString() }, content?.bnrFrontSeq?.let { (content?.bnrFrontSeq!!.plus(1)).toString() })
            .build()
    }
}
