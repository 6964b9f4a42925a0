/*
 * Shows one banner of a MUNT home module, either as an image or, when the content has shorts info,
 * as a video inside an ImageViewType01 container. setData must be called first. It stores the
 * module and content context, sizes the root view and registers with the container. The container
 * hands back its video and image views, and only then are the image and click handling wired.
 * Player control calls go to the container, and play-state changes reach subclasses through
 * onChangedVideoPlayState. The stored sequence values feed both the move-page logs and the
 * impression item info.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContent
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.munt.LogMUNT01A

/**
 * munt 컴포넌트 배너 base view
 */
open class BaseMUNTBannerContentView : ConstraintLayout, MediaVideoInterface.MediaVideoPlayListener, ImpModuleTarget {

    /**
     * Banner data from the last setData call whose content was not null; subclasses read it too.
     */
    protected var content: MUNTBannerUnitContent? = null

    private var contentRatio: String? = null

    private var moduleInfo: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null
    private var unitSeq: Int? = null
    private var contentsGrpSeq: Int? = null
    private var unitType: String? = null


    /**
     * Makes setInitPlayer set up the video only once per setData. setData resets it to false, and
     * setVideoInfo sets it to true whenever a video view is found.
     */
    private var isSet: Boolean = false


    private var viewContent: ImageViewType01? = null
    /**
     * Filled in by the container's Register callback; subclasses can read it, but only this class
     * assigns it.
     */
    protected var videoView: CommonMediaVideoView? = null
        private set
    private var imageView: ImageView? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setData(rootView: View, viewContent: ImageViewType01, moduleInfo: ModuleBaseInfoEntity?,
                content: MUNTBannerUnitContent?, ratio: String?, homeTabId: String?, contentsGrpSeq: Int?, unitSeq: Int?, unitType: String?){
        this.viewContent = viewContent
        this.moduleInfo = moduleInfo
        // A null content returns after replacing only viewContent and moduleInfo. The previous
        // content, sequences and isSet stay as they were, and no registration happens.
        if(content == null) return
        this.content = content
        this.contentRatio = ratio
        this.homeTabId = homeTabId
        this.unitSeq = unitSeq
        this.unitType = unitType
        this.contentsGrpSeq = contentsGrpSeq
        // Cleared so that the next setInitPlayer call sets the video up for this new content.
        this.isSet = false
        updateSizeAndComputeRatio(rootView, ratio)

        // The image, its click log and the video click listener are set up only inside this
        // callback, so they depend on the container calling setInfo.
        viewContent.setData( object : ImageViewType01.Register{
            override fun setInfo(videoView: CommonMediaVideoView, imageView: ImageView) {
                this@BaseMUNTBannerContentView.videoView = videoView
                this@BaseMUNTBannerContentView.imageView = imageView
                // The lambda becomes the image's click listener and writes the move-page log.
                setImageInfo(this@BaseMUNTBannerContentView.imageView, content) {
                    sendMovePageLog()
                }
                setClickListener()
            }
        }, ratio)
    }

    fun setImageInfo(
        view: ImageView? = null, content: MUNTBannerUnitContent?,
        listener: AdultAuthentication.OnClickListener
    ) {
         (view ?: imageView)?.run{
            // This return leaves setImageInfo entirely, so missing content hides the whole
            // container.
            val content = content?: run{
                viewContent?.visibility = GONE
                return
            }
            // Shorts content shows the video's thumbnail, and plain banners show bnrImgUrlAddr.
            val url = if(content.shortsInfo != null) content.shortsInfo!!.thumbImgUrl else content.bnrImgUrlAddr
            viewContent?.visibility = VISIBLE
            val itemEntity = ItemBaseInfoEntity().apply {
                this.itemLink = content.linkUrl
            }
            viewContent?.setImageInfo(this, itemEntity, url, listener)
        }

    }

    private fun sendMovePageLog(){
        // The shorts schedule info takes priority over the banner's own. It is saved to shared
        // preferences before the log is sent.
        val scheduleInfo = content?.shortsInfo?.scheduleInfo?: content?.scheduleInfo
        CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
        val bnrFrontSeq = content?.bnrFrontSeq
        LogMUNT01A(moduleInfo, homeTabId)
            .setLinkInfo(content?.linkVal, content?.linkMatrNm, content?.linkTpCd)
            .setFrontSeq(unitSeq, bnrFrontSeq)
            .setShortsInfoEntity(content?.shortsInfo)
            .setContentsGroupInfo(contentsGrpSeq)
            .sendBannerUnitMovePage(scheduleInfo, unitType)
    }

    override fun setInitPlayer(isValid: Boolean) {
        // Later calls after the first are ignored until setData resets isSet.
        if(isSet) return
        isSet = true
        content?.shortsInfo?.let { shortsInfo ->
            setVideoInfo(videoView, moduleInfo, shortsInfo)
        }
    }

    /**
     * Unlike setInitPlayer, this skips the isSet check, so it can set the video up again for the
     * current content.
     */
    fun setVideoInfo() {
        content?.shortsInfo?.let { shortsInfo ->
            setVideoInfo(videoView, moduleInfo, shortsInfo)
        }
    }

    fun setVideoInfo(
        videoView: CommonMediaVideoView? = null,
        moduleBaseInfo: ModuleBaseInfoEntity?,
        shortsInfoEntity: ShortsInfoEntity
    ) {
        (videoView ?: this.videoView)?.run {
            this.visibility = VISIBLE
            isSet = true
            // Autoplay defaults to true when there is no module info, and non-numeric pixel-ratio
            // strings become null.
            this@BaseMUNTBannerContentView.viewContent?.setVideo(
                videoId = shortsInfoEntity.shortsId,
                urlPath = shortsInfoEntity.getPlayerUrl(),
                thumbImgUrl = shortsInfoEntity.thumbImgUrl,
                thumbImgScaleType =  ImageView.ScaleType.CENTER_CROP,
                videoScaleTransformation =  VideoCenterCropScaleTransformation(),
                isAdminAutoPlay = moduleBaseInfo?.isAdminAutoPlayOrDefaultPlay() ?: true,
                videoDuration = shortsInfoEntity.playngTm,
                listener= object : PlayerInterface.VideoStatusListener {
                // The thumbnail image is hidden when playback starts and also on error. Every
                // other state only reports that the video is not playing.
                override fun onPlay() {
                    this@BaseMUNTBannerContentView.imageView?.visibility = View.GONE
                    onChangedVideoPlayState(true)
                }

                override fun onBuffering() {
                    onChangedVideoPlayState(false)
                }

                override fun onError(videoErrorType: PlayerInterface.VideoErrorType, exception: Exception) {
                    this@BaseMUNTBannerContentView.imageView?.visibility = GONE
                    onChangedVideoPlayState(false)
                }

                override fun onComplete() {
                    onChangedVideoPlayState(false)
                }

                override fun onStop() {
                    onChangedVideoPlayState(false)
                }

                override fun onRelease(isMaintainCurrentState: Boolean) {
                    onChangedVideoPlayState(false)
                }
            },
                defaultImageDrawable= ContextCompat.getDrawable(this@BaseMUNTBannerContentView.context, R.drawable.default_img),
                wdhPixRt =shortsInfoEntity.wdhPixRt?.toIntOrNull(),
                hgtPixRt =shortsInfoEntity.hgtPixRt?.toIntOrNull(),
                moduleTpCd = moduleBaseInfo?.modulTpCd
            )
        }
    }

    /**
     * 해당 컨텐츠의 재생 상태 변경시 호출
     */
    protected open fun onChangedVideoPlayState(play: Boolean){

    }

    /**
     * These overrides forward player control to the container; before setData they do nothing
     * because viewContent is null.
     */
    override fun pauseAllVideo() {
         viewContent?.pauseAllVideo()
    }

    override fun playAllValidVideo(reset: Boolean) {
        viewContent?.playAllValidVideo(reset)
    }

    override fun playHorizontalValidVideo(reset: Boolean) {
        viewContent?.playHorizontalValidVideo(reset)
    }

    override fun releaseAllVideo() {
        viewContent?.releaseAllVideo()
    }

    override fun onDetachedFromWindow() {
        viewContent?.playHorizontalValidVideo(true)
        super.onDetachedFromWindow()
    }

    private fun updateSizeAndComputeRatio(
        rootView: View,
        ratio: String?
    ) {
        // Splits the ratio on ':'. Any missing or non-numeric segment falls back to -1, which
        // Android layout params read as MATCH_PARENT, so a null ratio makes the root fill in both
        // directions.
        val splitRatio = ratio?.split(":")
        val width = splitRatio?.firstOrNull()?.toIntOrNull() ?: -1
        val height = splitRatio?.getOrNull(2)?.toIntOrNull() ?: -1
        (rootView.layoutParams as LayoutParams).apply {
            this.width = width
            this.height = height
        }.also {
            // Reassigning layoutParams makes the root apply the new size. The cast above needs
            // rootView's params to be ConstraintLayout params, or it throws.
            rootView.layoutParams = it
        }
    }

    fun setClickListener() {
        viewContent?.setVideoClickListener { videoClickType ->
            when (videoClickType) {
                // A tap on the initial play button does nothing here.
                ImageViewType01.VideoClickType.INIT_PLAY_BUTTON -> {

                }

                ImageViewType01.VideoClickType.INIT_OUTSIDE_AREA,
                ImageViewType01.VideoClickType.PLAY_VIDEO_AREA -> {
                    // Taps outside the video or on the playing video write the log and open
                    // linkUrl in a web view, but only when a link exists.
                    content?.linkUrl?.let {
                        sendMovePageLog()
                        NavigationUtil.gotoWebViewActivity(context, it)
                    }
                }
            }
        }
    }

    /**
     * The impression key is built only from the module info and the home tab id.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(moduleInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Gives subclasses a log builder with the sequence and group data already set, but without the
     * link or shorts info that sendMovePageLog adds.
     */
    protected fun getLogMUNT01A(): LogMUNT01A {
        val bnrFrontSeq = content?.bnrFrontSeq
        return LogMUNT01A(moduleInfo, homeTabId)
            .setFrontSeq(unitSeq, bnrFrontSeq)
            .setContentsGroupInfo(contentsGrpSeq)
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // The indices are zero-based and are sent one-based as strings, so a bnrFrontSeq of 0
        // becomes "1". A null index stays null.
        return builder.setDummyItemInfo()
            .setContentLinkInfo(content?.linkVal, content?.linkMatrNm, content?.linkTpCd)
            .setItemIndex(content?.bnrFrontSeq?.inc()?.toString())
            .setContentGroupSequence(contentsGrpSeq?.inc()?.toString()) //0 부터 시작하여 + 1 해주고 있다.
            .setContentSequence(unitSeq?.inc()?.toString())
            .setUnitType(unitType)
            .setVodInfo(content?.shortsInfo)
            .build()
    }
}
