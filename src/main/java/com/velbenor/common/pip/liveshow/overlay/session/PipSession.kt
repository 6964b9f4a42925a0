/*
 * Defines the two kinds of floating picture-in-picture content as a sealed hierarchy. Each variant
 * fixes the overlay's pixel size, padding, margin and right/bottom offsets when it is constructed,
 * and supplies its own logging objects. Each variant also configures a PipPlayerView's video
 * configurator in loadVideo and leaves the overlay for a detail screen in moveDetailPiP.
 * LiveShowSession builds everything from a LiveShowPIPEntity and passes the player's current state
 * to the next screen, while PurpleDotSession navigates with the top activity alone.
 */
package com.velbenor.common.pip.liveshow.overlay.session

import android.graphics.Rect
import android.widget.ImageView
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.mlc.pip.entity.LiveShowPIPEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.purpledot.fragment.player.pip.PPDPipSessionData
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.pip.liveshow.overlay.view.PipPlayerView
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.transformation.VideoFitTopWithCropTransformation
import com.velbenor.common.video.log.LogPlayerView
import com.velbenor.log.pip.LogPPDPip
import com.velbenor.log.pip.LogPipImpl

/**
 * All sizes arrive already converted with toPx, so they are pixel values; supportSystemPiP is true
 * only for LiveShowSession.
 */
sealed class PipSession(
    val supportSystemPiP: Boolean,
    val width: Int,
    val height: Int,
    val padding: Rect,
    val margin: Rect,
    val right: Int,
    val bottom: Int
) {
    /**
     * Either log may be null: LiveShowSession returns null for both, while PurpleDotSession
     * returns one shared object for both.
     */
    abstract val logPip: LogPipImpl?

    abstract val logPlayer: LogPlayerView?

    abstract fun loadVideo(playerView: PipPlayerView?)

    /**
     * Unlike loadVideo, this takes a non-null view, because LiveShowSession reads its player,
     * position and size before navigating.
     */
    abstract fun moveDetailPiP(playerView: PipPlayerView)

    /**
     * As a data class, equality and hashCode depend on entity alone, because every base-class
     * value is a constant.
     */
    data class LiveShowSession(
        val entity: LiveShowPIPEntity
    ) : PipSession(
        supportSystemPiP = true,
        width = 108.toPx().toInt(),
        height = 192.toPx().toInt(),
        padding = Rect(
            4.toPx().toInt(),
            4.toPx().toInt(),
            4.toPx().toInt(),
            4.toPx().toInt()
        ),
        margin = Rect(),
        right = 20.toPx().toInt(),
        bottom = 132.toPx().toInt()
    ) {
        // Recomputed from entity on each access; true only when bdStat equals "L".
        private val isLive: Boolean
            get() = entity.bdStat == "L"

        override val logPip: LogPipImpl? = null

        override val logPlayer: LogPlayerView? = null

        override fun loadVideo(playerView: PipPlayerView?) {
            // Does nothing when playerView or its videoConfigurator is null.
            playerView?.videoConfigurator?.run {
                setVideo(entity.recvUrl, VideoCenterCropScaleTransformation())
                // The player type and the live-streaming flag both follow isLive: IVS for live and
                // EXO otherwise.
                setPlayerType(if (isLive) CommonPlayerFactory.PlayerType.IVS else CommonPlayerFactory.PlayerType.EXO)
                setIsLiveStreaming(isLive)
                setForceAutoPlay(true)
                setIgnoreVisibleCheck(true)
                setVideoThumbnail(entity.img, ImageView.ScaleType.CENTER_CROP)
                setLog(null)
                applyTo()
            }
        }

        override fun moveDetailPiP(playerView: PipPlayerView) {

            // Describes the stream to the destination screen; isLive here repeats the bdStat check
            // of the private property.
            val videoPlayerModel = VideoPlayerModel().apply {
                useHighVod = true
                thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
                thumbImgUrl = entity.img
                bdCd = entity.bdCd
                isLive = entity.bdStat == "L"
                // No transformation when scrnTpCd is "L"; otherwise the video is cropped to fit
                // the top with a 0f argument.
                scaleTransformation =
                    if (entity.scrnTpCd == "L") null else VideoFitTopWithCropTransformation(0f)
                encVodUrlHigh = entity.recvUrl
                // Both schedule times are parsed with the same pattern, which includes a zone
                // offset.
                scheduleStrTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(
                    entity.scheStrDtm,
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )
                scheduleEndTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(
                    entity.scheEndDtm,
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                )
                pgmCd = entity.pgmCd
                pgmName = entity.pgmNm
            }

            // With no player the position falls back to 0L, so the destination gets a
            // start-of-stream position.
            val playerCurrentPosition: Long = playerView.getPlayer()?.playerCurrentPosition ?: 0L

            val location = IntArray(2)
            // If reading the screen location throws, the position falls back to (0, 0), so
            // navigation still goes ahead.
            try {
                playerView.getLocationOnScreen(location)
            } catch (e: Exception) {
                location[0] = 0
                location[1] = 0
            }

            val posX: Float = location[0].toFloat()
            val posY: Float = location[1].toFloat()
            val playerViewWidth = playerView.width
            val playerViewHeight = playerView.height
            // Playback speed defaults to 1f when there is no player.
            val currentSpeed: Float = playerView.getPlayer()?.currentVideoSpeed() ?: 1f

            // Passes the overlay's screen position, size, playback position and speed along with
            // the model, tagged with PIP_SOURCE_OVERLAY as the source.
            NavigationUtil.gotoMobileLiveActivityFromPip(
                CJmallApplication.instance.topActivity,
                entity.bdCd,
                entity.scrnTpCd,
                true,
                false,
                playerCurrentPosition,
                videoPlayerModel,
                true,
                posX, posY,
                playerViewWidth, playerViewHeight,
                currentSpeed, null, com.velbenor.common.pip.PipUtil.PIP_SOURCE_OVERLAY, null
            )
        }

    }

    /**
     * Uses larger padding than LiveShowSession, a 4dp margin only on the top and right, and no
     * system PiP.
     */
    data class PurpleDotSession(
        val sessionData: PPDPipSessionData
    ) : PipSession(
        supportSystemPiP = false,
        width = 108.toPx().toInt(),
        height = 192.toPx().toInt(),
        padding = Rect(
            6.toPx().toInt(),
            6.toPx().toInt(),
            6.toPx().toInt(),
            6.toPx().toInt()
        ),
        margin = Rect(
            0,
            4.toPx().toInt(),
            4.toPx().toInt(),
            0
        ),
        right = 20.toPx().toInt(),
        bottom = 130.toPx().toInt()
    ) {
        /**
         * A single LogPPDPip built from sessionData backs both logPip and logPlayer, so both log
         * paths share one object.
         */
        private val logGA = LogPPDPip(
            platformType = sessionData.getPlatformType(),
            contentId = sessionData.getContentId(),
            shortsNm = sessionData.getShortsNm()
        )

        override val logPip: LogPipImpl = logGA

        override val logPlayer: LogPlayerView = logGA

        override fun loadVideo(playerView: PipPlayerView?) {
            playerView?.videoConfigurator?.run {
                setVideo(
                    "https://shorts.shop.example/public/confirm/contents/9cce4187-cd16-4d94-84cd-b57d4ea837a6/MP41/408e0a6b-e9ba-4c9f-b87e-946161e975d6_full.mp4",
                    VideoCenterCropScaleTransformation()
                )
                setVideoThumbnail(
                    url = "https://thumb.shop.example/unsafe/720x0/shorts.shop.example/public/confirm/contents/9cce4187-cd16-4d94-84cd-b57d4ea837a6/HLS1/FullImage_000000001.jpg"
                )
                // Turns on admin auto-play and looping and skips the visibility check before
                // applying; a null view or configurator skips all of it.
                setAdminAutoPlay(true)
                setRepeatVideo(true)
                setIgnoreVisibleCheck(true)
                applyTo()
            }
        }

        override fun moveDetailPiP(playerView: PipPlayerView) {
            // The playerView argument is not used; only the top activity is passed.
            NavigationUtil.gotoPurpleDotPlayerDetailFragmentFromPIP(CJmallApplication.instance.topActivity)
        }

    }

}
