/*
 * Shows one banner as a ConstraintLayout, built from the first entry of its ui model's content
 * list. It draws that banner as an image or as a looping video, and which one is fixed by the
 * media type passed at construction. It also supplies impression and click analytics for the
 * banner. setData stores the model, home tab id and logger, works out the banner ratio, then sizes
 * the media view after layout and loads the media. Clicks and the impression callbacks read the
 * same stored first entry, so they return early or pass nulls until setData has run.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ModuleMsrt09aBannerBinding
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
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ABannerUiModel
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.msrt09.LogMSRT09A

/**
 * 직접콘텐츠 배너 view
 */

class MSRT09ABannerModuleParts : ConstraintLayout, ImpModuleTarget, ImpAmplitudeTarget {

    private val binding: ModuleMsrt09aBannerBinding

    /**
     * Height divided by width from the banner's size values, or -1 when either value is missing,
     * non-numeric or zero.
     */
    private var bannerRatio: Float = 0f

    private var logGA: LogMSRT09A? = null

    private var homeTabId: String? = null

    private var uiModel: MSRT09ABannerUiModel? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ModuleMsrt09aBannerBinding.inflate(LayoutInflater.from(context), this, true)

        // Deferred with post because the parent assigns layoutParams only when the view is added.
        // The cast assumes the parent gives margin params, and assigning them back makes the new
        // bottom margin take effect.
        post {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = 16.toPx().toInt() // 기본 하단 여백
                layoutParams = this
            }
        }
    }

    /**
     * Only the view matching the media type gets the click listener, so a type that is neither
     * image nor player has no click handling.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(context, null) {
        binding.mediaView.mediaType = mediaType
        if (mediaType.isImageType()) {
            binding.mediaView.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.mediaView.imageView?.setOnClickListener { onClickBanner() }
        } else if (mediaType.isPlayerType()) {
            binding.mediaView.playerView?.setOnClickListener { onClickBanner() }
        }
    }

    /**
     * Unparsable or zero sizes hide the media view and give -1. For example "720" and "360" keep
     * it visible and give 0.5.
     */
    private fun calculateBannerRatio(bnrWidth: String?, bnrHeight: String?) =
        (bnrWidth?.toIntOrNull() ?: 0).let { width ->
            (bnrHeight?.toIntOrNull() ?: 0).let { height ->
                if (width != 0 && height != 0) {
                    binding.mediaView.visibility = View.VISIBLE
                    height.toFloat() / width
                } else {
                    binding.mediaView.visibility = View.GONE
                    -1f
                }
            }
        }

    /**
     * With no model or no content entry this returns before navigating, so neither navigation nor
     * logging happens.
     */
    private fun onClickBanner() {
        val contentInfo = uiModel?.contentList?.firstOrNull() ?: return
        NavigationUtil.gotoWebViewActivity(context, contentInfo.linkUrl)

        val linkTpCd = contentInfo.linkTpCd
        val linkVal = contentInfo.linkVal
        val linkMatrNm = contentInfo.linkMatrNm

        // Only an image is logged without VOD fields. Anything else, including a null mediaInfo,
        // takes the other branch, which sends the VOD code and name from mediaInfo (null when it
        // is absent).
        if (contentInfo.mediaInfo?.isImageType == true) {
            logGA?.sendClickBannerEvent(
                tabName = contentInfo.tabName,
                tabId = contentInfo.tabId,
                adminSequence = contentInfo.adminSeq,
                frontTabIndex = contentInfo.tabIndex,
                vodCode = null,
                vodName = null,
                linkTpCd = linkTpCd,
                contentValue = linkVal,
                linkLabel = linkMatrNm
            )
        } else {
            logGA?.sendClickBannerEvent(
                tabName = contentInfo.tabName,
                tabId = contentInfo.tabId,
                adminSequence = contentInfo.adminSeq,
                frontTabIndex = contentInfo.tabIndex,
                vodCode = contentInfo.mediaInfo?.contsId,
                vodName = contentInfo.mediaInfo?.shortsNm,
                linkTpCd = linkTpCd,
                contentValue = linkVal,
                linkLabel = linkMatrNm
            )
        }
    }

    /**
     * If the media type is neither image nor player, nothing is loaded.
     */
    private fun setBanner(mediaInfo: MediaInfoUiModel?) {
        binding.mediaView.mediaType.let { mediaType ->
            if (mediaType?.isImageType() == true) {
                setImageBanner(mediaInfo)
            } else if (mediaType?.isPlayerType() == true) {
                setVideoBanner(mediaInfo)
            }
        }
    }

    private fun setImageBanner(mediaInfo: MediaInfoUiModel?) {
        binding.mediaView.imageView?.let { imageView ->
            ImageLoadBuilder.getInstance(imageView)
                .setMediaInfo(mediaInfo = mediaInfo)
                .load()
        }
    }

    private fun setVideoBanner(mediaInfo: MediaInfoUiModel?) {
        binding.mediaView.playerView?.videoConfigurator?.let { configurator ->
            configurator.setVideo(mediaInfo?.mediaUrl, VideoCenterCropScaleTransformation())
            configurator.setVideoThumbnail(mediaInfo?.thumbnailUrl)
            // Autoplay is on only when the module's admin flag is true, and a missing module info
            // counts as false.
            configurator.setAdminAutoPlay(uiModel?.moduleBaseInfo?.isAdminAutoPlay() == true)
            configurator.setRepeatVideo(true)
            configurator.setVideoDurationMs(mediaInfo?.playerTm)
            configurator.applyTo()
        }
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(uiModel?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Unlike getItemInfo, this always builds a result, passing null fields when there is no model
     * or no content entry.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        val contentInfo = uiModel?.contentList?.let { it.firstOrNull() }
        return builder.setFilterInfo(contentInfo?.tabId, contentInfo?.tabName)
            .setContentLinkInfo(contentInfo?.linkVal, contentInfo?.linkMatrNm, contentInfo?.linkTpCd)
            .build()
    }

    /**
     * Returns null when there is no content entry, or when any builder step returns null so the
     * chain stops.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        val contentInfo = uiModel?.contentList?.firstOrNull() ?: return null

        // The content sequence is 1-based, so tabIndex 0 is sent as "1".
        builder.setDummyItemInfo()
            ?.setListTabInfo(contentInfo.tabId, contentInfo.tabName)
            ?.setContentSequence((contentInfo.tabIndex + 1).toString())
            ?.setContentLinkInfo(contentInfo.linkVal, contentInfo.linkMatrNm, contentInfo.linkTpCd)
            ?.also { itemInfoBuilder ->
                if (contentInfo.mediaInfo?.isImageType == false
                ) {
                    itemInfoBuilder.setVodInfo(contentInfo.mediaInfo)
                }
            }?.also {
                return it.build()
            }

        return null
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(uiModel?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    fun setData(uiModel: MSRT09ABannerUiModel, homeTabId: String?) {
        this.uiModel = uiModel
        logGA = LogMSRT09A(uiModel.moduleBaseInfo, homeTabId)
        this.homeTabId = homeTabId
        // The let is not null-safe here, so it still runs when there is no content entry; the
        // ratio then becomes -1 and the media view is hidden.
        uiModel.contentList?.firstOrNull().let { contentInfo ->
            bannerRatio = calculateBannerRatio(contentInfo?.bnrWdhVal, contentInfo?.bnrHgtVal)
            // When this view is not visible, only the ratio and visibility are updated; no sizing
            // or media loading happens.
            if (visibility == View.VISIBLE) {
                post {
                    // This 16:9 height is the minimum. A width of 1080 gives 607 by integer
                    // division, and a ratio of 0.75 would raise the height to 810. A ratio of -1
                    // makes the product negative, so the 16:9 value is used.
                    val h = binding.mediaView.width * 9 / 16
                    binding.mediaView.apply {
                        val params = layoutParams as ViewGroup.LayoutParams
                        params.height = h.coerceAtLeast(
                            (width * bannerRatio).toInt()
                        )
                        layoutParams = params
                    }
                    // The media loads only after the height is set, and inside the same post, so
                    // the image or video is bound to the sized view.
                    setBanner(contentInfo?.mediaInfo)
                }
            }
        }
    }
}
