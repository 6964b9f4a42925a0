/*
 * A ConstraintLayout base for an MSRT05A content module. It shows the first item of an entity over
 * a video or image background, sets the titles, and answers impression callbacks. Subclasses
 * supply the child views, the click handler and the impression info objects through abstract
 * members. initModule copies the constructor's media type onto the media stub and attaches click
 * handling. setData then reads that stub type to choose the video or image path. All four
 * impression callbacks read the stored entity and the subclass info, and return null while the
 * layer flag is set.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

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
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AItem
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.util.VideoUtil

import app.databinding.ModuleMsrt05aContentBinding

/**
 * With the default null mediaType, initModule attaches no click listener and setData falls through
 * to the image background path.
 */
abstract class MSRT05ABaseContentModuleParts @JvmOverloads constructor(
    context: Context,
    private val mediaType: MediaViewStub.MediaType? = null
) : ConstraintLayout(context), ImpModuleTarget, ImpAmplitudeTarget {
    abstract val mainTitleView: LiveShowMainTitleView
    abstract val mainTitleGuideLineView: View
    abstract val subTitleView: LiveShowSubTitleView
    abstract val backgroundContentView: ModuleMsrt05aContentBinding
    abstract val infoView: LiveShowInfoView
    // 콘텐츠 연결 정보
    data class ImpressionContentLinkInfo(
        val contentLinkValue: String?,
        val contentLinkName: String?,
        val contentLinkType: String?
    )
    /**
     * getItemInfo returns null only when this, impressionVodInfo and impressionMlcInfo are all
     * null at once.
     */
    abstract val impressionContentLinkInfo: ImpressionContentLinkInfo?
    // VOD 연결 정보
    data class ImpressionVodInfo(
        val vodCode: String?,
        val vodName: String?
    )
    abstract val impressionVodInfo: ImpressionVodInfo?
    // MLC 정보
    data class ImpressionMlcInfo(
        val mlcCode: String?,
        val mlcName: String?
    )
    abstract val impressionMlcInfo: ImpressionMlcInfo?
    data class ImpressionAmplitudePgmInfo(
        val pgmType: String?,
        val pgmCode: String?,
        val pgmName: String?
    )
    /**
     * Only getContentsInfo reads this value; getItemInfo does not use it.
     */
    abstract val impressionAmplitudePgmInfo: ImpressionAmplitudePgmInfo?
    // 탭 정보
    data class ImpressionTabInfo(
        val listTabId: String?,
        val listTabName: String?,
        val listContentSeq: Int?
    )
    /**
     * A new object is built from the current entity on every read. The sequence is one-based: a
     * tabPosition of 0 gives 1. Before setData runs, all three fields are null.
     */
    val impressionTabInfo: ImpressionTabInfo
        get() {
            return ImpressionTabInfo(
                entity?.tabId,
                entity?.tabName,
                entity?.tabPosition?.plus(1)
            )
        }


    /**
     * This stays null until setData is called, so every derived getter and callback must cope with
     * a missing entity.
     */
    protected var entity: MSRT05AContentEntity? = null
    protected var content: MSRT05AItem? = null
        /**
         * This is assigned only inside setData, as the first element of entity.contentList. It is
         * null when that list is null or empty.
         */
        private set
    /**
     * This flag can change through setData or setLayer. While it is true, every impression
     * callback returns null.
     */
    private var isLayer: Boolean = false // true 일 경우 엠프 연동을 하지 않음
    protected var homeTabId: String? = null            // 홈탭 코드 정보(엠프 연동용)

    protected fun isLayer(): Boolean {
        return isLayer
    }

    companion object {
        private const val SHORT_CONTENT_VIDEO_TYPE = "V"
    }

    // 모듈 초기 설정
    protected fun initModule() {
        // The stub's type is set here from the constructor argument, and setData later branches on
        // it.
        val mediaStub = backgroundContentView.mediaView
        mediaStub.mediaType = mediaType

        // An image type gets center-crop scaling and a click listener on the image view. A player
        // type gets a click listener on the player view. Any other type, including null, gets
        // neither.
        when {
            mediaStub.mediaType?.isImageType() == true -> {
                mediaStub.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                mediaStub.imageView?.setOnClickListener { onClickedContent() }
            }
            mediaStub.mediaType?.isPlayerType() == true -> {
                mediaStub.playerView?.setOnClickListener { onClickedContent() }
            }
        }
    }

    /**
     * MSRT05A 컨텐츠 모듈 데이터 설정
     * @param entity MSRT05AContentEntity
     * @param playShorts 쇼츠 콘텐츠 재생 여부(모듈 공통 동영상 설정시, 쇼츠 콘텐츠일 경우에는 쇼츠 VOD 재생하기 위하여 처리)
     */
    protected fun setData(entity: MSRT05AContentEntity, playShorts: Boolean, homeTabId: String?, isLayer: Boolean) {
        // The entity, tab id and layer flag are stored before the background is built, because the
        // video path reads entity for its autoplay setting.
        this.entity = entity
        this.homeTabId = homeTabId
        this.isLayer = isLayer

        // Only the first content item is displayed; any later items in the list are ignored by
        // this class.
        content = entity.contentList?.firstOrNull()

        // A player-type stub gets the video path. Every other case, including a null media type,
        // gets the image path.
        if (backgroundContentView.mediaView.mediaType?.isPlayerType() == true) {
            setVideoBackgroundContent(playShorts)
        } else {
            setImageBackgroundContent(playShorts)
        }

        // When content is null, both subtitle arguments are null.
        setSubTitle(content?.showHostInfo?.mobIconImgUrl, content?.srttbSubTit)
    }

    /**
     * This changes only the impression flag; the stored entity, content and views stay as they
     * are.
     */
    protected fun setLayer(isLayer: Boolean) {
        this.isLayer = isLayer
    }

    /**
     * 타이틀 설정
     */
    protected fun setMainTitle(titleImgUrl: String?, titleName: String?, width: Int, height: Int) {
        // 로고영역이 있을 경우 가이드 영역 설정이 필요하다.
        mainTitleGuideLineView.visibility = if (titleImgUrl.isNullOrEmpty()) GONE else VISIBLE
        // The guide line is visible only when a non-empty title image URL is given, for example to
        // leave room for a logo.
        mainTitleView.setMainTitleView(titleImgUrl, width, height, titleName)
    }

    /**
     * 타이틀 설정
     * 텍스트 타이틀만
     */
    protected fun setMainTitle(titleName: String?) {
        // A text-only title never needs the guide line, so it is always hidden here.
        mainTitleGuideLineView.visibility = GONE
        mainTitleView.setMainTitleView(mainText = titleName)
    }

    /**
     * 서브 타이틀 설정
     */
    private fun setSubTitle(imgUrl: String?, title: String?) {
        subTitleView.setSubTitleView(imgUrl, title)
    }

    abstract fun onClickedContent()

    /**
     * 비디오 배경 설정
     */
    private fun setVideoBackgroundContent(shortsContent: Boolean) {

        // These vals are assigned exactly once in each branch below, which lets the configurator
        // block read them without null defaults for unassigned cases.
        val playerUrl: String?
        val thumbnailImgUrl: String?
        val scaleFactorTransformation: VideoCenterCropScaleTransformation?
        val backgroundColor: Int?
        val playngTm: String?

        if (shortsContent) { // 쇼츠 동영상 재생

            // The center-crop transformation is created even if srttbShortsInfo is null. In that
            // case the URL, thumbnail and duration are all null.
            with(content?.srttbShortsInfo) {
                playerUrl = this?.getPlayerUrl()
                thumbnailImgUrl = this?.thumbImgUrl
                scaleFactorTransformation = VideoCenterCropScaleTransformation()
                backgroundColor = null // 쇼츠 동영상일 경우 설정하지 않는다.
                playngTm = this?.playngTm
            }
        } else { // 기존 동영상 재생

            // A landscape video gets no transformation and a transparent side background. Anything
            // else, including null broadcast info, is center-cropped over black.
            with (content?.liveshowBdInfo) {
                // 가로영상 비디오일 경우 백그라운드 변환없이 원본 사이즈로 재생합니다.
                val isLandScape = this?.isLandScape() == true

                playerUrl = this?.playbackUrl
                thumbnailImgUrl = this?.img
                scaleFactorTransformation = if (isLandScape) null else VideoCenterCropScaleTransformation() // CenterCrop 형태로 변환한다.
                backgroundColor = if (isLandScape) Color.TRANSPARENT else Color.BLACK // 백그라운드 사이드 색상을 설정한다.
                playngTm = null // 기존 동영상일 경우 설정하지 않는다.
            }
        }

        // This falls back to false when the entity or its moduleBaseInfo is missing.
        val adminAutoPlay = entity?.moduleBaseInfo?.isAdminAutoPlayOrDefaultPlay() ?: false // 자동재생 여부
        val updatedPlayerUrl = VideoUtil.getVideoM2Url(context, playerUrl, "00:00-00:10", null)

        // If playerView or its videoConfigurator is null, no video settings are applied at all.
        backgroundContentView.mediaView.playerView?.apply {
            this.videoConfigurator?.let { configurator ->
                configurator.setVideo(updatedPlayerUrl, scaleFactorTransformation)
                configurator.setVideoThumbnail(
                    thumbnailImgUrl,
                    ImageView.ScaleType.CENTER_CROP
                )
                // 자동재생 설정
                configurator.setAdminAutoPlay(adminAutoPlay)

                // 동영상 반복재생
                configurator.setRepeatVideo(true)

                // 쇼츠 재생 시간 설정
                configurator.setVideoDurationMs(playngTm)

                // 백그라운드 색상 설정
                configurator.setVideoBackgroundColor(backgroundColor)

                // applyTo is called last so that it runs after every setter above.
                configurator.applyTo()
            }
        }

        with(backgroundContentView) {
            // On the video path the dim layer is always shown. On the image path it depends on
            // itemImgUseYn.
            contentDim.visibility = View.VISIBLE
        }
    }

    private fun setImageBackgroundContent(shortsContent: Boolean) {

        // Shorts content uses srttbImgUrl; otherwise the broadcast image is used.
        val url = when {
            shortsContent -> {
                content?.srttbImgUrl
            }
            else -> {
                content?.liveshowBdInfo?.img
            }
        }

        // The dim flag is read from liveshowBdInfo even when shortsContent is true. Only an
        // explicit true shows it; false or null hides it.
        val visibility = when (content?.liveshowBdInfo?.itemImgUseYn) {
            true -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }

        backgroundContentView.apply {
            contentDim.visibility = visibility
            // No image load is attempted when the stub has no image view.
            this.mediaView.imageView?.let { imageView ->
                ImageLoadBuilder.getInstance(imageView)
                    .setImageUrl(url)
                    .load()
            }
        }
    }

    /**
     * When not a layer, module-level impression info is built from moduleBaseInfo and the home tab
     * code.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // 레이어일 경우 알림장을 미호출
        if (isLayer) {
            return null
        }

        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * This builds Amplitude view info with the same layer check and the same inputs as
     * getModuleInfo.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {

        // 레이어일 경우 알림장을 미호출
        if (isLayer) {
            return null
        }

        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Content-level Amplitude info combines the tab, content link and program info. Each nested
     * value may be null.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {

        // 레이어일 경우 알림장을 미호출 하여 노출표기 방지
        if (isLayer) {
            return null
        }

        val contentLinkInfo = impressionContentLinkInfo
        val pgmInfo = impressionAmplitudePgmInfo
        val tabInfo = impressionTabInfo

        // The sequence is passed as a single string. With no entity it becomes the text "null",
        // because toString is called on a null Int.
        return builder
            .setContentSequence(*arrayOf(tabInfo.listContentSeq.toString()))
            .setFilterInfo(tabInfo.listTabId, tabInfo.listTabName)
            .setContentLinkInfo(
                contentLinkInfo?.contentLinkValue,
                contentLinkInfo?.contentLinkName,
                contentLinkInfo?.contentLinkType
            )
            .setPgmInfo(
                pgmInfo?.pgmType,
                pgmInfo?.pgmCode,
                pgmInfo?.pgmName
            )
            .build()
    }

    /**
     * Item impression info combines the tab, content link, MLC and VOD info on top of
     * setDummyItemInfo.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {

        // 레이어일 경우 알림장을 미호출 하여 노출표기 방지
        if (isLayer) {
            return null
        }

        val contentLinkInfo = impressionContentLinkInfo
        val vodInfo = impressionVodInfo
        val mlcInfo = impressionMlcInfo
        val tabInfo = impressionTabInfo

        // When none of the three link sources exists, no item impression is produced.
        if (contentLinkInfo == null
            && vodInfo == null
            && mlcInfo == null) {
            return null
        }

        return builder
            .setDummyItemInfo()
            .setContentSequence(tabInfo.listContentSeq.toString())
            .setListTabInfo(tabInfo.listTabId, tabInfo.listTabName)
            .setContentLinkInfo(
                contentLinkInfo?.contentLinkValue,
                contentLinkInfo?.contentLinkName,
                contentLinkInfo?.contentLinkType
            )
            .setMlcInfo(mlcInfo?.mlcCode, mlcInfo?.mlcName)
            .setVodInfo(vodInfo?.vodCode, vodInfo?.vodName)
            .build()
    }

    protected val moduleTypeCode: String?
        get() = entity?.moduleType

    protected val tabId: String?
        get() = entity?.tabId

    protected val tabName: String?
        get() = entity?.tabName

    /**
     * Unlike impressionTabInfo, this falls back to 0 rather than null when there is no entity, and
     * it is not shifted by one.
     */
    protected val tabPosition: Int
        get() = entity?.tabPosition ?: 0
}
