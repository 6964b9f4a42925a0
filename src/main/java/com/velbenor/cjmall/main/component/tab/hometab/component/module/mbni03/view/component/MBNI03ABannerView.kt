/*
 * Shows one banner as either a clickable image or a looping video inside a media stub, and
 * supplies impression data for analytics. setData stores the content, module info and tab id, then
 * loads an image or a video depending on the stored entity. setMediaType sets the stub type and
 * attaches a click listener that logs the click and opens the link in a web view. The listeners
 * and the impression getters read the stored fields when they run, not when they are attached, so
 * they always use the values from the latest successful setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni03.view.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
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
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni03.MBNI03AContentEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.util.VideoUtil
import com.velbenor.log.module.hometab.mbni03.LogMBNI03A

import app.databinding.BannerViewBinding

/**
 * 배너 view
 */
class MBNI03ABannerView : ConstraintLayout, ImpModuleTarget, ImpAmplitudeTarget {
    /**
     * Stays null until setData gets non-null module info, so clicks and impression getters before
     * then pass nulls to the loggers and builders.
     */
    private var entity: MBNI03AContentEntity? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null

    /**
     * Each constructor inflates the layout attached to this view, so the binding's root is part of
     * this view's tree.
     */
    val binding: BannerViewBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_mbni03a_banner_view, this, true
        )
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_mbni03a_banner_view, this, true
        )

    }

    fun setData(
        entity: MBNI03AContentEntity,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?
    ) {
        // Null module info hides the view and returns before any field is stored, so the fields
        // keep their values from an earlier call.
        if (moduleBaseInfoEntity == null) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.entity = entity
        this.homeTabId = homeTabId
        // The content is stored before loading because the image-or-video choice reads
        // this.entity, not the parameter.
        setBannerContents(entity)
    }

    fun setMediaType(type: MediaViewStub.MediaType) {
        binding.mediaViewStub.mediaType = type

        // Only image and player types get a click listener; any other type leaves both views
        // without one.
        if (type.isImageType()) {
            // ImageView
            binding.mediaViewStub.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            // The listener reads entity when clicked, so it stays correct after later setData
            // calls without being attached again.
            binding.mediaViewStub.imageView?.setOnClickListener(View.OnClickListener {
                // TextUtils.isEmpty is true for both null and "", so a banner without a link
                // neither logs nor navigates.
                if (TextUtils.isEmpty(entity?.linkUrl)) {
                    return@OnClickListener
                }

                LogMBNI03A().sendBannerClickGA(
                    moduleBaseInfoEntity,
                    entity,
                    homeTabId
                )

                NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl)
            })
        } else if (type.isPlayerType()) {
            // PlayerView
            binding.mediaViewStub.playerView?.setOnClickListener(View.OnClickListener {
                // Unlike the image branch, no link check comes before the log and the navigation.
                LogMBNI03A().sendVodClickGA(
                    moduleBaseInfoEntity,
                    entity,
                    homeTabId
                )

                NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl)
            })
        }
    }

    private fun setBannerContents(mbni03AContentEntity: MBNI03AContentEntity) {
        // A null entity counts as not video, so it takes the image path.
        if (isVideoItem()) {
            setVideoInfo(entity?.shortsInfo)
        } else {
            // A null image URL is passed as an empty string, not null.
            setImageInfo(mbni03AContentEntity.bnrImgUrl ?: "")
        }
    }

    private fun isVideoItem(): Boolean {
        return entity?.isVideoBannerItem() ?: false
    }

    private fun setImageInfo(imgUrl: String) {
        // If the stub has no image view, nothing is loaded.
        binding.mediaViewStub.imageView?.let {
            ImageLoadBuilder.getInstance(it)
                .setImageUrl(imgUrl)
                .load()
        }
    }

    private fun setVideoInfo(shortsInfoEntity: ShortsInfoEntity?) {
        // Without shorts info the player is not configured, and it keeps any earlier setup.
        shortsInfoEntity ?: return

        // VideoUtil builds the playable URL from the player URL, using fixed range and quality
        // arguments.
        val url = VideoUtil.getVideoM2Url(
            context, shortsInfoEntity.getPlayerUrl(),
            "00:00-01:00", "_720p"
        )

        binding.mediaViewStub.playerView?.getVideoConfigurator()?.run {
            // The setters only collect settings; applyTo below applies them together, so it must
            // stay last.
            setVideo(url, VideoCenterCropScaleTransformation())
            setVideoThumbnail(shortsInfoEntity.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
            setRepeatVideo(true)
            // Autoplay follows the module's setting and falls back to false if the module info is
            // missing.
            setAdminAutoPlay(moduleBaseInfoEntity?.isAdminAutoPlayOrDefaultPlay() ?: false)
            setVideoDurationMs(shortsInfoEntity.playngTm)

            applyTo()
        }
    }

    /****************************************************************
     * Amplitude
     ****************************************************************/
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        // The view-level impression data holds only the module info and the home tab id.
        return builder
            .setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // The display sequence is turned into a string; a null entity yields null sequence and
        // link values.
        return builder
            .setContentSequence(entity?.frontDpSeq?.toString())
            .setContentLinkInfo(entity?.linkVal, entity?.linkMatrNm, entity?.linkTpCd)
            .build()
    }

    /****************************************************************
     * Data 적재 영역
     ****************************************************************/
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Unlike the Amplitude item info, this also carries the video info, which is null for
        // image banners.
        return builder
            .setDummyItemInfo()
            .setContentSequence(entity?.frontDpSeq?.toString())
            .setContentLinkInfo(entity?.linkVal, entity?.linkMatrNm, entity?.linkTpCd)
            .setVodInfo(entity?.shortsInfo)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }
}
