/*
 * Binds one video source to the view and drives its playback through the
 * MediaVideoValidationListener default methods. setData stops any current playback and stores the
 * autoplay, repeat and visibility flags. It then builds a fresh VideoPlayerModel and passes it to
 * the live or VOD setup of CommonVideoView. Status events go through a wrapper listener, which
 * forwards them to an optional caller listener and restarts the video at completion when repeat is
 * on. Once setData returns, a posted playValidVideo call tries to start playback from 0.
 * getVideoM2Url separately builds an alternate video address when the app preference enables it.
 */
package com.velbenor.cjmall.media.common

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView

import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.playerinterface.PlayerInterface.VideoErrorType
import com.velbenor.common.player.playerinterface.PlayerInterface.VideoStatusListener
import com.velbenor.common.player.transformation.BaseScaleTransformation
import com.velbenor.common.player.view.CommonVideoView

open class CommonMediaVideoView : CommonVideoView, MediaVideoInterface.MediaVideoValidationListener {

    /**
     * Written by setData, where a null argument is stored as false.
     */
    var ignoreToCheckVisibleRatio = false
    private var videoStatusListener: VideoStatusListener? = null
    private var videoPlayerModel: VideoPlayerModel? = null
    /**
     * Defaults to true until setData overrides it; isAdminAutoPlay exposes it to outside code.
     */
    private var isAdminAutoPlay = true

    /**
     * The completion handler in setData reads the repeat argument of that same call, which holds
     * the same value as this field.
     */
    private var repeat = false

    @Throws(Exception::class)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // The thumbnail is visible from construction, before any data or playback exists.
        showVideoThumbnailVisible(true)
    }

    fun setData(videoId: String?, urlPath: String?, thumbImgUrl: String?,
                thumbImgScaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_CENTER,
                videoScaleTransformation: BaseScaleTransformation? = null,
                isAdminAutoPlay: Boolean = true,
                repeat: Boolean = false,
                videoDuration: String? = null,
                playerType: CommonPlayerFactory.PlayerType = CommonPlayerFactory.PlayerType.EXO,
                listener: VideoStatusListener? = null,
                gaModuleModel: GAModuleModel?=null,
                gaCommonModel: GACommonModel?=null,
                enabledPlayerGA:Boolean = true,
                isLive: Boolean = false,
                ignoreToCheckVisibleRatio: Boolean? = false,
                defaultImageDrawable: Drawable? = null,
                defaultBgDimColor: Int? = null,
                wdhPixRt: Int? = null,
                hgtPixRt: Int? = null,
                moduleTpCd: String? = null
                ) {
        // Stops the previous source before the new model replaces it, so two sources never share
        // this view.
        if(this@CommonMediaVideoView.isPlaying) {
            this@CommonMediaVideoView.release()
        }

        this@CommonMediaVideoView.ignoreToCheckVisibleRatio = ignoreToCheckVisibleRatio ?: false

        this@CommonMediaVideoView.isAdminAutoPlay = isAdminAutoPlay
        this@CommonMediaVideoView.videoStatusListener = listener
        this@CommonMediaVideoView.repeat = repeat

        // A new model on each call means no field from an earlier setData carries over.
        videoPlayerModel = VideoPlayerModel()

        videoPlayerModel?.apply {
            this.encVodUrlLow = urlPath
            this.scaleTransformation = videoScaleTransformation
            this.thumbImgUrl = thumbImgUrl
            this.thumbImgScaleType = thumbImgScaleType
            this.playerType = playerType
            this.isLive = isLive
            // The duration string is parsed as a Long: "15000" gives 15000, while null or "abc"
            // gives 0.
            this.durationTime.set(videoDuration?.runCatching { this.toLong() }?.getOrNull() ?: 0L)
            // Inside apply this call targets the view, not the model, as does setEnablePlayerGA
            // below.
            this@CommonMediaVideoView.setIsNeedAutoPlay(isAdminAutoPlay)
            this.gaModuleModel = gaModuleModel
            this.gaCommonModel = gaCommonModel
            this@CommonMediaVideoView.setEnablePlayerGA(enabledPlayerGA)
            this.defaultImgUrl = defaultImageDrawable
            this.defaultBgDimColor = defaultBgDimColor
            // Missing width and height ratios are stored as 0.
            this.wdhPixRt = wdhPixRt ?: 0
            this.hgtPixRt = hgtPixRt ?: 0
            this.moduleTpCd = moduleTpCd
        }

        // videoId fills bdCd for live streams and vmId for VOD, and each branch uses its matching
        // setup method.
        if(isLive) {
            videoPlayerModel?.bdCd = videoId
            videoPlayerModel?.let { model ->
                this@CommonMediaVideoView.setLiveVideoInfo(model, isAdminAutoPlay, null)
            }
        } else {
            videoPlayerModel?.vmId = videoId
            videoPlayerModel?.let { model ->
                this@CommonMediaVideoView.setVodVideoInfo(model, isAdminAutoPlay, null)
            }
        }

        // The wrapper always exists, so events arrive even when no listener was passed; each event
        // is forwarded only if the caller gave one.
        setOutVideoStatusListener(object : VideoStatusListener{
            override fun onComplete() {
                this@CommonMediaVideoView.videoStatusListener?.onComplete()

                if(repeat == true) {
                    // Runs after the caller's onComplete and restarts from position 0 with
                    // repeat=true, which loops the video.
                    this@CommonMediaVideoView.playValidVideo(this@CommonMediaVideoView.context, this@CommonMediaVideoView, 0L, repeat = true)
                }
            }

            override fun onPlay() {
                this@CommonMediaVideoView.videoStatusListener?.onPlay()
            }

            override fun onStop() {
                this@CommonMediaVideoView.videoStatusListener?.onStop()
            }

            override fun onError(videoErrorType: VideoErrorType?, exception: Exception?) {
                this@CommonMediaVideoView.videoStatusListener?.onError(videoErrorType, exception)
            }

            override fun onBuffering() {
                this@CommonMediaVideoView.videoStatusListener?.onBuffering()
            }

            override fun onRelease(isMaintainCurrentState: Boolean) {
                this@CommonMediaVideoView.videoStatusListener?.onRelease(isMaintainCurrentState)
            }
        })

        // Posted to the view's message queue, so the first play attempt runs after setData and the
        // live or VOD setup have finished.
        this.post {
            this@CommonMediaVideoView.playValidVideo(this@CommonMediaVideoView.context, this@CommonMediaVideoView, 0L)
        }
    }

    override fun getTargetRectToCompareVideoRect(context: Context): Rect? {
        // Here and in the next two overrides, the call delegates explicitly to the interface
        // default body.
        return super<MediaVideoInterface.MediaVideoValidationListener>.getTargetRectToCompareVideoRect(context)
    }

    override fun playValidVideo(context: Context?, videoView: CommonMediaVideoView?, position: Long, muted: Boolean?, repeat: Boolean, targetHorizontal: Boolean) {
        super<MediaVideoInterface.MediaVideoValidationListener>.playValidVideo(context, videoView, position, muted, repeat, targetHorizontal)
    }

    override fun pauseVideo(targetView: CommonMediaVideoView?) {
        super<MediaVideoInterface.MediaVideoValidationListener>.pauseVideo(targetView)
    }

    fun getVideoM2Url(context: Context?, fullVideoUrl: String?, m2VideoStretch: String?, m2VideoResolution: String?): String? {

        // The preference must equal "Y" exactly; any other value, including null, returns
        // fullVideoUrl unchanged.
        if (TextUtils.equals(AppInfoSharedPreference.isEnabledVodM2(context), "Y")) {

            // 비디오 url이 비어있으면 그대로 반환한다.
            if (fullVideoUrl.isNullOrEmpty()) {
               return fullVideoUrl
            } else {

                // With stretch "s" and resolution "r", the result is the M2 host + fullVideoUrl +
                // M2_SUFFIX + "/" + the stretch format filled with "s" + "/" + the resolution
                // format filled with "r". With both null, it is only the host + fullVideoUrl.
                var m2Url = UrlHostConstants.getVideoM2Host() + fullVideoUrl

                if (m2VideoStretch != null || m2VideoResolution != null) {
                    m2Url += UrlHostConstants.M2_SUFFIX

                    if (m2VideoStretch != null) {
                        m2Url += "/" + String.format(UrlHostConstants.M2_STRETCH_FORMAT, m2VideoStretch)
                    }

                    if (m2VideoResolution != null) {
                        m2Url += "/" + String.format(UrlHostConstants.M2_RESOLUTION_FORMAT, m2VideoResolution)
                    }
                }

                return m2Url

            }

        } else {
            return fullVideoUrl
        }
    }

    fun getVideoPlayerModel() : VideoPlayerModel? {
        // Null until the first setData call.
        return videoPlayerModel
    }

    fun isAdminAutoPlay() : Boolean {
        return isAdminAutoPlay
    }
}
