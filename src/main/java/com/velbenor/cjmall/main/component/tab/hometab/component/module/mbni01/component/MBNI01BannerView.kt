/*
 * Shows one MBNI01 rolling banner. setMediaType sets up the media stub as an image or a player and
 * attaches click handling. setData then stores the module info, content and tab id, and fills in
 * the text, brand logo, media and blurred background. A click opens the content link in a web
 * view, saves a schedule info and sends a click log. The impression callbacks build module, item
 * and Amplitude records from the same stored fields, so clicks and impressions use whatever
 * setData last accepted, or nulls before that.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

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
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni01.MBNI01ContentEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbni01.LogMBNI01A

import app.databinding.Mbni01BannerViewBinding

/**
 *
 * MBNI01A - MBNI01 모듈 롤링 배너 아이템
 *
 */
class MBNI01BannerView : ConstraintLayout, ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Written only by setData, and only when both entities are non-null.
     */
    private var moduleApiTuple: ModuleBaseInfoEntity? = null

    private var contentsApiTuple: MBNI01ContentEntity? = null

    private var homeTabId: String? = null

    /**
     * Attached to this view as it is inflated, so the layout's children become this view's
     * children.
     */
    val binding = DataBindingUtil.inflate<Mbni01BannerViewBinding>(
        LayoutInflater.from(context), R.layout.view_mbni01_banner_view, this, true
    )

    /**
     *
     * 배너 클릭 처리
     *
     */
    private fun clickBanner() {
        // A null or empty link makes the click do nothing: no navigation, no saved schedule and no
        // log.
        if (!TextUtils.isEmpty(contentsApiTuple?.linkUrl)) {
            context.let {
                NavigationUtil.gotoWebViewActivity(it, contentsApiTuple?.linkUrl)
            }

            // scheduleInfo획득 : shortsInfo가 존재하면 shortsInfo의 scheduleInfo를, 없다면 콘텐츠의 scheduleInfo를 획득
            val scheduleInfo = getScheduleInfo()

            // The same schedule info is saved here and sent with the click log below.
            CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

            // GA 클릭 로그 전송
            LogMBNI01A().sendBannerClickGA(moduleApiTuple, contentsApiTuple, homeTabId, scheduleInfo)
        }
    }

    /**
     *
     * shortsInfo가 존재하면 shortsInfo의 scheduleInfo를, 없다면 콘텐츠의 scheduleInfo를 획득
     *
     */
    private fun getScheduleInfo(): ScheduleInfoEntity? {
        // The shorts schedule wins. If shortsInfo exists but its scheduleInfo is null, the
        // content's own scheduleInfo is used.
        val scheduleInfo = contentsApiTuple?.shortsInfo?.scheduleInfo
        return if (scheduleInfo != null) {
            scheduleInfo
        } else {
            contentsApiTuple?.scheduleInfo
        }
    }

    /**
     *
     * 배너 아이템 세팅
     *
     */
    private fun setBannerContents(item: MBNI01ContentEntity) {
        // 썸네일 image url
        val dynamicThumbnailUrl = when (item.isVideoBannerItem) {
            true -> {
                setVideoBanner(item.shortsInfo)
                // For video banners, the blurred background uses the first image of the first
                // item, or null if either list is empty.
                item.itemInfoList?.getOrNull(0)?.itemBaseInfo?.imgUrlList?.getOrNull(0)
            }
            else -> {
                setImageBanner(item.bnrImgUrl)
                // For image banners, one URL serves both the foreground and the blurred
                // background.
                item.bnrImgUrl
            }
        }
        // The background is reloaded with blur on every bind, even when the URL is null.
        ImageLoadBuilder.getInstance(binding.backgroundImage)
            .setImageUrl(dynamicThumbnailUrl)
            .setBlur(15, 5)
            .load()
    }

    /**
     *
     * 콘텐츠 배너 데이터 세팅
     *
     */
    private fun setContents(item: MBNI01ContentEntity) {
        // Banner Text
        binding.bannerText.text = "${item.bnrMainTit ?: ""}" + "\n" + "${item.bnrSubTit ?: ""}"

        // Banner 브랜드 로고 조회
        val bannerBrandImageVisibility = when (item.isBrandItem) {
            true -> {
                // The logo is visible only for brand items with a non-empty linkImgUrl.
                when { item.linkImgUrl.isNullOrEmpty() -> false else -> true }
            }
            else -> false
        }

        // 브랜드 로고 image
        binding.brandLogoImage.visibility =
            when (bannerBrandImageVisibility) {
                true -> View.VISIBLE
                else -> View.GONE
            }

        // 브랜드 로고 image load
        item.takeIf { it.isBrandItem }?.let {
            // Every brand item loads the logo with a default image and a circle crop. Non-brand
            // items skip the load, and the step above hides the logo for them.
            ImageLoadBuilder.getInstance(binding.brandLogoImage)
                .setImageUrl(item.linkImgUrl)
                .setDefaultImgRes(R.drawable.dm0040_related_default_img)
                .setCrop(Crop.CIRCLE_CROP)
                .load()
        }

        // 배너 클릭 처리
        binding.backgroundImage.setOnClickListener {
            // The background listener is set again on every bind. The media view's listener comes
            // from setMediaType.
            clickBanner()
        }

        // 배너 data setting
        setBannerContents(item)
    }

    /**
     *
     * 이미지 url 세팅
     *
     */
    private fun setImageBanner(imgUrl: String?) {
        // Does nothing when the stub exposes no image view.
        binding.bannerMedia.imageView?.let { imageView ->
            ImageLoadBuilder.getInstance(imageView)
                .setImageUrl(imgUrl)
                .load()
        }
    }

    /**
     *
     * 동영상 url 세팅
     *
     */
    private fun setVideoBanner(shortsInfo: ShortsInfoEntity?) {
        binding.bannerMedia.playerView?.getVideoConfigurator()?.let { configurator ->
            configurator.setAdminAutoPlay(moduleApiTuple?.isAdminAutoPlayOrDefaultPlay() ?: false)
            configurator.setVideo(shortsInfo?.getPlayerUrl(), VideoCenterCropScaleTransformation())
            configurator.setVideoThumbnail(shortsInfo?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
            configurator.setRepeatVideo(true)
            configurator.setVideoDurationMs(shortsInfo?.playngTm)
            configurator.applyTo()
        }
    }

    /**
     *
     * 아이템 세팅 및 ui 업데이트
     *
     */
    fun setData(contentsApiTuple: MBNI01ContentEntity?, moduleApiTuple: ModuleBaseInfoEntity?, homeTabId: String?) {
        // Both checks return before any field changes, so rejected input leaves the previous
        // content and stored fields in place.
        if (moduleApiTuple == null) return
        if (contentsApiTuple == null) return
        this.moduleApiTuple = moduleApiTuple
        this.contentsApiTuple = contentsApiTuple
        this.homeTabId = homeTabId
        // data setting
        setContents(contentsApiTuple)
    }

    /**
     *
     * 미디어 타입 처리 연결
     *
     */
    fun setMediaType(mediaType: MediaViewStub.MediaType) {
        // The adapter calls this when it creates the row, before setData. The click handlers read
        // the fields at click time, not when they are attached.
        mediaType.let {
            // binding
            binding.bannerMedia.mediaType = mediaType
            // Image types get a center crop and a click on the image. Player types get a click on
            // the player. Any other type gets no media click listener.
            if (mediaType.isImageType()) {
                binding.bannerMedia.imageView?.let { imageView ->
                    // 이미지 타입 이미지뷰 처리
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // 클릭 리스너
                    imageView.setOnClickListener { clickBanner() }
                }
            } else if (it.isPlayerType()) {
                binding.bannerMedia.playerView?.let { playerView ->
                    // 클릭 리스너
                    playerView.setOnClickListener { clickBanner() }
                }
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Built from the stored module info and tab id; both are null before the first accepted
        // setData.
        return builder
            .setModuleInfo(moduleApiTuple)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Uses a dummy item plus the content sequence as text, the link info and the shorts video.
        // The schedule follows the same shorts-first rule as a click.
        return builder
            .setDummyItemInfo()
            .setContentSequence(contentsApiTuple?.frontDpSeq?.toString())
            .setContentLinkInfo(
                contentsApiTuple?.linkVal, contentsApiTuple?.linkMatrNm, contentsApiTuple?.linkTpCd)
            .setVodInfo(contentsApiTuple?.shortsInfo)
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // Carries only the sequence and link info, with no video or schedule.
        return builder
            .setContentSequence(contentsApiTuple?.frontDpSeq?.toString())
            .setContentLinkInfo(
                contentsApiTuple?.linkVal, contentsApiTuple?.linkMatrNm, contentsApiTuple?.linkTpCd)
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        // Uses the same module info and tab id as getModuleInfo.
        return builder
            .setModuleInfo(moduleApiTuple)
            .setHomeTabCode(homeTabId)
            .build()
    }
}
