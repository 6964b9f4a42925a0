/*
 * Renders one MBNR05G banner row as either an image or a looping video, sized from a
 * width-to-height ratio, and acts as an impression target for the module and Amplitude analytics.
 * The media type is fixed by the secondary constructor, and setData then stores the entity,
 * content and tab id, resizes the root and loads the media. The click listeners and the impression
 * getters read those stored fields when they run, so they always reflect the latest setData call.
 * Before any setData call they report nulls.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05g.view.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.ViewMbnr05gRowItemBinding
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05GContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05GEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05G

class MBNR05GRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1)
    : ConstraintLayout(context, attrs, defStyle), ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * The layout is inflated straight into this ConstraintLayout, and binding.root is the view
     * that gets resized.
     */
    val binding: ViewMbnr05gRowItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_mbnr05g_row_item,
        this,
        true
    )

    private var entity: MBNR05GEntity? = null
    private var content: MBNR05GContentEntity? = null
    private var homeTabId: String? = null

    /**
     * This 20dp margin is subtracted from both sides of the screen when the module gives no item
     * width.
     */
    val moduleSpacing: Int = ConvertUtil.dpToPixel(context, 20)

    /**
     * The media type must be set on the stub first, because imageView and playerView are read
     * right after it. The listeners capture the fields rather than the values, so a click uses
     * whatever setData stored last.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(context) {
        binding.mediaStub.mediaType = mediaType

        when {
            mediaType.isImageType() -> {
                binding.mediaStub.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.mediaStub.imageView?.setOnClickListener { onClickBanner(homeTabId, entity, content) }
            }

            mediaType.isPlayerType() -> {
                binding.mediaStub.playerView?.setOnClickListener { onClickBanner(homeTabId, entity, content) }
            }
        }
    }


    // 스케줄 정보
    private fun getScheduleInfo() = content?.shortsInfo?.scheduleInfo ?: content?.scheduleInfo

    private fun onClickBanner(
        homeTabId: String?,
        entity: MBNR05GEntity?,
        content: MBNR05GContentEntity?
    ) {
        // Without a link URL the click does nothing: no navigation, no saved schedule and no click
        // log.
        if (TextUtils.isEmpty(content?.linkUrl)) return
        NavigationUtil.gotoWebViewActivity(context, content?.linkUrl)
        val scheduleInfo = getScheduleInfo()
        CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
        LogMBNR05G().sendClickGA(entity?.moduleBaseInfo, content, homeTabId, scheduleInfo)
    }

    private fun setAdFlag(enable: Boolean) {
        if (enable) {
            binding.titleText.let {
                val radius = ConvertUtil.dpToPixel(context, 2).toFloat()
                // Eight values hold four x/y corner pairs, and only the second and fourth pairs
                // get the 2dp radius.
                val radii = floatArrayOf(0f, 0f, radius, radius, 0f, 0f, radius, radius)

                ViewUtil.setRoundView(
                    it,
                    0,
                    ContextCompat.getColor(context, R.color.black_a30),
                    radii
                )

                it.visibility = View.VISIBLE
            }
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    private fun setImageInfo(imgUrl: String?) {
        binding.mediaStub.imageView?.let {
            ImageLoadBuilder.getInstance(it)
                .setImageUrl(imgUrl)
                .load()

        }
    }

    private fun setVideoInfo(shortsInfoEntity: ShortsInfoEntity?) {
        // If the stub has no player view, nothing is configured; applyTo comes last, after all
        // settings are made.
        binding.mediaStub.playerView?.getVideoConfigurator()?.apply {
            setVideo(
                shortsInfoEntity?.getPlayerUrl(),
                VideoCenterCropScaleTransformation()
            )
            setVideoThumbnail(shortsInfoEntity?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
            setRepeatVideo(true)
            setVideoDurationMs(shortsInfoEntity?.playngTm)
            // Autoplay follows the module's admin setting and is off when the module info is
            // missing.
            setAdminAutoPlay(entity?.moduleBaseInfo?.isAdminAutoPlay() ?: false)
            applyTo()
        }
    }

    private fun updateSizeAndComputeRatio(entity: MBNR05GEntity?, contentWidth: Int, contentHeight: Int) {
        // A nonzero swpContsWdhSize is taken as dp; otherwise the screen width minus both margins
        // is used. For example, at density 3 a 1080px screen gives 1080 - 120 = 960px.
        val itemMinWidth = entity?.moduleBaseInfo?.swpContsWdhSize?.takeIf { it != 0 }?.let {
            ConvertUtil.dpToPixel(context, it)
        } ?: (CommonUtil.getDisplayWidth(context) - moduleSpacing * 2)

        val maxImageHeight = ConvertUtil.dpToPixel(context, 480)

        val ratioImageWidth = itemMinWidth
        // Height keeps the content ratio with integer division and is capped at 480dp. For
        // example, 960 * 9 / 16 = 540px, which stays under the 1440px cap at density 3.
        val ratioImageHeight = ((ratioImageWidth * contentHeight) / contentWidth)
            .coerceAtMost(maxImageHeight)

        val layoutParams = binding.root.layoutParams as LayoutParams

        layoutParams.apply {
            width = ratioImageWidth
            height = ratioImageHeight
        }

        // The params are assigned back so the new size is applied in the next layout pass.
        binding.root.layoutParams = layoutParams
    }

    /**
     * Impression getters read the fields stored by setData, so module and tab codes match the last
     * bound row.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setContentSequence(content?.frontDpSeq?.toString())
            .setContentLinkInfo(
                content?.linkVal,
                content?.linkMatrNm,
                content?.linkTpCd
            )
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Item impressions carry dummy item info plus the content's sequence, link, video and
        // schedule data.
        return builder.setDummyItemInfo()
            .setContentSequence(content?.frontDpSeq?.toString())
            .setContentLinkInfo(
                content?.linkVal,
                content?.linkMatrNm,
                content?.linkTpCd
            )
            .setVodInfo(content?.shortsInfo)
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    fun setData(
        contentWidth: Int,
        contentHeight: Int,
        content: MBNR05GContentEntity,
        homeTabId: String?,
        entity: MBNR05GEntity?
    ) {
        this.entity = entity
        this.content = content
        this.homeTabId = homeTabId

        // The size is set before the media loads, so the image or video fills the final bounds.
        updateSizeAndComputeRatio(entity, contentWidth, contentHeight)
        // Only the exact value "Y" shows the ad label, and any other value or null hides it.
        setAdFlag(content.adMarkYn == "Y")

        if (content.isVideoBannerItem) {
            setVideoInfo(content.shortsInfo)
        } else {
            setImageInfo(content.bnrImgUrl)
        }
    }

    /**
     * Without bound content this returns -1.
     */
    fun getPosition() = content?.frontDpSeq ?: -1
}
