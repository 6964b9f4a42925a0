/*
 * Shows one banner page and reports it for impression and page-move logging. The page has a media
 * area that plays a shorts video or shows an image, a combined main title, a subtitle, an ad
 * marker and a flag image. setMediaType must run first, once per view, because it sets the media
 * kind and installs the click listeners. setData then stores the current content and fills every
 * part, and it may run again on rebinding. The click listeners and the impression builders read
 * the stored fields when they fire, so they use the content from the latest setData call.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.compoent.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewMbnr01RowBinding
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
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbnr01.LogMBNR01A

class MBNR01ModuleRowView : RelativeLayout, ImpModuleTarget, ImpAmplitudeTarget {

    private lateinit var binding: ViewMbnr01RowBinding
    private var mbnr01AEntity: MBNR01AEntity? = null
    private var contentEntity: MBNR01AContentEntity? = null
    private var moduleBaseInfo: ModuleBaseInfoEntity? = null
    /**
     * 1-based page sequence from the adapter, reported as the front sequence in logs and
     * impressions.
     */
    private var front7Seq: Int? = null
    /**
     * Display sequence taken from the content's dpSeq, logged next to front7Seq.
     */
    private var admin7Seq: String? = null
    private var homeTabId: String? = null

    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        // Inflates the row layout and attaches it to this view, so the binding exists before any
        // setter runs; every constructor calls this.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_mbnr01_row, this, true)
    }

    /**
     * Schedule info of the shorts video wins; the content's own schedule info is the fallback, and
     * the result is null when both are missing.
     */
    private fun getScheduleInfo(): ScheduleInfoEntity? {
        return contentEntity?.shortsInfo?.scheduleInfo ?: contentEntity?.scheduleInfo
    }

    private fun sendMovePage(shortsInfoEntity: ShortsInfoEntity? = null) {
        val scheduleInfo = getScheduleInfo()

        // Saves the chosen schedule info before the page-move log is sent with the same value.
        CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

        // front7Seq is sent as text, which is "null" if setData has not stored a sequence yet.
        LogMBNR01A(moduleBaseInfo, homeTabId)
            .setFrontSeq(front7Seq.toString(), admin7Seq)
            .setShortsInfoEntity(shortsInfoEntity)
            .setLinkInfo(
                contentEntity?.linkVal,
                contentEntity?.linkMatrNm,
                contentEntity?.linkTpCd
            )
            .sendMovePage(false, scheduleInfo)
    }

    private fun setAdFlag() {
        // A missing flag counts as "N", so the marker shows only when the content or its ad info
        // says exactly "Y".
        val isAd =
            TextUtils.equals(contentEntity?.adMarkYn ?: "N", "Y")
                || TextUtils.equals(contentEntity?.adInfo?.adMarkYn ?: "N", "Y")
        binding.txtAdFlag.visibility = if (isAd) View.VISIBLE else View.GONE
    }

    private fun setImageBanner(imgUrl: String?) {
        binding.mediaView.imageView?.run {
            ImageLoadBuilder.getInstance(this)
                .setImageUrl(imgUrl)
                .load()
        }
    }

    private fun setImageFlag() {
        // A null or empty flag URL hides the flag. Otherwise the flag is loaded and described by
        // the module name followed by a fixed flag description string.
        val flagImgUrl = contentEntity?.flagImgUrl

        if (flagImgUrl.isNullOrEmpty()) {
            binding.imageFlag.visibility = View.GONE
        } else {
            binding.imageFlag.visibility = View.VISIBLE
            binding.imageFlag.run {
                ImageLoadBuilder.getInstance(this)
                    .setImageUrl(contentEntity?.flagImgUrl)
                    .load()
                contentDescription = mbnr01AEntity?.moduleBaseInfo?.modulNm + context.getString(AppResources.string.description_image_flag)
            }
        }
    }

    /**
     * Fills titleText with bnrSubTit and removes the view from the layout when there is none.
     */
    private fun setSubTitle(entity: MBNR01AContentEntity) {
        val bnrSubTit = entity.bnrSubTit

        with(binding.titleText) {
            if (bnrSubTit.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setText(bnrSubTit)
            }
        }
    }

    /**
     * Joins bnrMainTit and n02BnrMainTit into subtitleText. Both present give two lines; only one
     * gives a single line with no newline.
     */
    private fun setTitle(entity: MBNR01AContentEntity) {
        val title = StringBuffer()

        val isPriceTitle = !entity.bnrMainTit.isNullOrEmpty()
        if (isPriceTitle) {
            title.append(entity.bnrMainTit)
        }

        val isVmdTitle = !entity.n02BnrMainTit.isNullOrEmpty()
        if (isVmdTitle) {
            if (isPriceTitle) {
                title.append("\n")
            }
            title.append(entity.n02BnrMainTit)
        }

        if (title.toString().isNotEmpty()) {
            binding.subtitleText.visibility = VISIBLE
            binding.subtitleText.text = title.toString()
        } else {
            // INVISIBLE rather than GONE, so an empty title still keeps its space in the layout.
            binding.subtitleText.visibility = INVISIBLE
        }
    }

    private fun setVideoBanner(shortsInfo: ShortsInfoEntity) {
        // Configures the player in one chain and applies it at the end. The video repeats and is
        // center-cropped. Nothing happens if the player view or its configurator is null.
        binding.mediaView.playerView?.videoConfigurator?.apply {
                setVideo(shortsInfo.getPlayerUrl(), VideoCenterCropScaleTransformation())
                setVideoThumbnail(shortsInfo.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
                setVideoDefaultThumbnail(AppResources.drawable.default_img, ImageView.ScaleType.CENTER_CROP)
                setRepeatVideo(true)
                // Autoplay follows the module setting and is on when there is no module info.
                setAdminAutoPlay(moduleBaseInfo?.isAdminAutoPlayOrDefaultPlay() ?: true)
                setVideoDurationMs(shortsInfo.playngTm)
                applyTo()
            }
    }

    fun closeToolTip() {
        binding.txtAdFlag.closeToolTip()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(mbnr01AEntity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setContentLinkInfo(
            contentEntity?.linkVal,
            contentEntity?.linkMatrNm,
            contentEntity?.linkTpCd
        )
            .setContentSequence(front7Seq?.toString())
            .build()
    }

    /**
     * Item-level impression data: link fields, the 1-based sequence, the shorts info and the same
     * schedule info that the page-move log uses.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setDummyItemInfo()
            .setContentLinkInfo(
                contentEntity?.linkVal,
                contentEntity?.linkMatrNm,
                contentEntity?.linkTpCd
            )
            .setContentSequence(front7Seq?.toString())
            .setVodInfo(contentEntity?.shortsInfo)
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(mbnr01AEntity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    fun setData(
        mbnr01AEntity: MBNR01AEntity?,
        entity: MBNR01AContentEntity,
        homeTabId: String?,
        position: Int
    ) {
        // State is stored first because the setters below, later clicks and the impression
        // builders all read these fields.
        this.mbnr01AEntity = mbnr01AEntity
        this.contentEntity = entity
        this.front7Seq = position
        moduleBaseInfo = mbnr01AEntity?.moduleBaseInfo
        this.homeTabId = homeTabId
        admin7Seq = entity.dpSeq

        // Chooses video or image by shorts info, matching the media type the adapter gave this
        // view type.
        if (entity.shortsInfo != null) {
            setVideoBanner(entity.shortsInfo!!)
        } else {
            setImageBanner(entity.bnrImgUrl)
        }

        setTitle(entity)
        setSubTitle(entity)
        setAdFlag()
        setImageFlag()
    }

    fun setMediaType(mediaType: MediaViewStub.MediaType) {
        binding.mediaView.mediaType = mediaType

        // Image rows navigate on every click, even with a null link URL, and log the move
        // afterwards.
        if (mediaType.isImageType()) {
            binding.mediaView.imageView?.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOnClickListener {
                    NavigationUtil.gotoWebViewActivity(
                        this@MBNR01ModuleRowView.context,
                        contentEntity?.linkUrl)
                    sendMovePage(contentEntity?.shortsInfo)
                }
            }
        } else if (mediaType.isPlayerType()) {
            // Player rows react only when a link URL exists, and log the move before navigating.
            binding.mediaView.playerView?.apply {
                setOnClickListener {
                    contentEntity?.linkUrl?.let { linkUrl ->
                        sendMovePage(contentEntity?.shortsInfo)
                        NavigationUtil.gotoWebViewActivity(this@MBNR01ModuleRowView.context, linkUrl)
                    }
                }
            }
        }
    }
}
