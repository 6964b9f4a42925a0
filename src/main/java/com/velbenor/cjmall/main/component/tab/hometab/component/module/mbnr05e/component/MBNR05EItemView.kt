/*
 * Renders one carousel banner as either an image or a looping video, with title text and a
 * clickable bottom area, and reports itself to impression tracking. The adapter creates it with a
 * fixed media type and calls setData on every bind. setData stores the entity, module info, tab id
 * and logger in fields that the click handler and the impression callbacks read later. Content
 * flows from setData to setContents to setImageContents, which picks the video or image path from
 * the entity.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05e.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05EContentsEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.util.VideoUtil
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05E

import app.databinding.Mbnr05eItemBinding

/**
 * Implements both impression target interfaces, so module-level, Amplitude view-level and per-item
 * info are all built from the currently bound fields.
 */
class MBNR05EItemView : ConstraintLayout, ImpModuleTarget, ImpAmplitudeTarget {
    val binding: Mbnr05eItemBinding
    private var isSetVideo: Boolean = false
    /**
     * Latest bound entity; the click listener and the impression methods read it when they run, so
     * they reflect the most recent setData rather than the item present at construction.
     */
    private var entity: MBNR05EContentsEntity? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null
    private var logGa: LogMBNR05E? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is inflated and attached to this view, so its content lives inside this
        // ConstraintLayout.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mbnr05e_item, this, true)
        // Matches the parent in both directions, so each item takes the full size of its parent
        // list.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        setTopGrapic()
        // A click does nothing without a link URL; otherwise it opens the web view, saves the
        // schedule info to shared preferences and logs the click with that same schedule info.
        binding.mbnrBottomView.setOnClickListener {
            if (!TextUtils.isEmpty(entity?.linkUrl)) {
                NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl)
                val scheduleInfo = getScheduleInfo()
                CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
                logGa?.sendClickGA( moduleBaseInfoEntity, entity, homeTabId, scheduleInfo )
            }
        }
    }

    /**
     * The adapter uses this constructor: it runs the one-argument constructor for inflation and
     * the click listener, then fixes the media type, and image types also crop to fill.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(context) {
        binding.mbnrMediaView.mediaType = mediaType
        if(mediaType.isImageType()){
            binding.mbnrMediaView.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * The top area gets a gradient that runs from the color resource at the bottom to fully
     * transparent at the top.
     */
    private fun setTopGrapic() {
        binding.mbnrTopView.background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                ContextCompat.getColor(
                    context,
                    R.color.color2_2_a60
                ),
                Color.TRANSPARENT
            )
        )
    }

    fun setData(
        entity: MBNR05EContentsEntity?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId:String?,
        logGA: LogMBNR05E?
    ) {
        this.entity = entity
        isSetVideo = false
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.homeTabId = homeTabId
        this.logGa = logGA


        // A null entity hides the layout content, so a recycled view does not keep showing the
        // previous item's data.
        if(entity == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            setContents(entity)
        }
    }

    // 숏츠 편성 정보가 없으면 콘텐츠의 편성 정보를 사용
    private fun getScheduleInfo(): ScheduleInfoEntity? {
        // The same fallback feeds the click log, the saved preference and getItemInfo, so all
        // three report one schedule.
        return entity?.shortsInfo?.scheduleInfo ?: entity?.scheduleInfo
    }

    private fun isVideoItem(): Boolean {
        return entity?.isVideoBannerItem() ?: false
    }

    private fun setContents(entity: MBNR05EContentsEntity) {
        // Null titles become empty strings, and the second main title is added on a new line only
        // when present; e.g. titles A and B show as A, a line break, then B, while A with a null
        // second title shows just A.
        val bnrMainTit = entity.bnrMainTit ?: ""
        val n02BnrMainTit = entity.n02BnrMainTit ?: ""

        if (n02BnrMainTit.isEmpty()) binding.mbnrSubTitleText.text = bnrMainTit
        else binding.mbnrSubTitleText.text = "$bnrMainTit\n$n02BnrMainTit"

        // This title view is hidden when bnrSubTit is null or empty, but its text is still
        // assigned either way.
        val hasMediaTit = !entity.bnrSubTit.isNullOrEmpty()
        binding.mbnrTitleText.visibility = if (hasMediaTit) View.VISIBLE else View.GONE
        binding.mbnrTitleText.text = entity.bnrSubTit

        setImageContents(entity)
    }

    private fun setImageContents(entity: MBNR05EContentsEntity) {
        // isVideoItem reads the entity field rather than the parameter; setData assigns the field
        // before calling setContents, so both refer to the same item.
        if (isVideoItem()) {
            setVideoInfo(entity.shortsInfo)
        } else {
            setImageInfo(entity.bnrImgUrl)
        }
    }

    private fun setImageInfo(imgUrl: String?) {
        binding.mbnrMediaView.imageView?.let {
            ImageLoadBuilder.getInstance(it).setImageUrl(imgUrl).load()
        }
    }

    private fun setVideoInfo(shortsInfoEntity: ShortsInfoEntity?) {
        // Does nothing when the media view offers no player view or configurator; otherwise
        // applyTo runs last, after the URL, thumbnail, repeat, autoplay and duration are set.
        binding.mbnrMediaView.playerView?.getVideoConfigurator()?.let {
            it.setVideo(
                VideoUtil.getVideoM2Url(
                    context,
                    shortsInfoEntity?.getPlayerUrl(),
                    "00:00-00:10",
                    null
                ),
                VideoCenterCropScaleTransformation()
            )
            it.setVideoThumbnail(shortsInfoEntity?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
            it.setRepeatVideo(true)
            // Autoplay follows the module setting and falls back to off when module info is
            // missing.
            it.setAdminAutoPlay(this.moduleBaseInfoEntity?.isAdminAutoPlayOrDefaultPlay() ?: false)
            it.setVideoDurationMs(shortsInfoEntity?.playngTm)
            it.applyTo()
        }
    }

    /**
     * Amplitude view-level info names the module and the home tab, not the individual banner.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(this.moduleBaseInfoEntity)
            .setHomeTabCode(this.homeTabId)
            .build()
    }

    /**
     * Per-item Amplitude info carries the display sequence as text plus the link value, name and
     * type; a null entity yields null fields.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setContentSequence(entity?.frontDpSeq?.toString())
            .setContentLinkInfo(
                contentLinkValue = entity?.linkVal,
                contentLinkName = entity?.linkMatrNm,
                contentLinkType = entity?.linkTpCd
            )
            .build()
    }

    /**
     * Item impression info adds the video info and the same schedule used by the click log, so
     * impressions and clicks report matching schedules.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? =
        builder.setDummyItemInfo()
            .setVodInfo(entity?.shortsInfo)
            .setContentSequence(entity?.frontDpSeq?.toString()) //현재 순번
            .setContentLinkInfo(entity?.linkVal, entity?.linkMatrNm, entity?.linkTpCd)
            .setScheduleInfo(getScheduleInfo())
            .build()

    /**
     * Module impression info uses the same module and tab fields as getAmplitudeViewInfo.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? =
        builder.setModuleInfo(this.moduleBaseInfoEntity)
            .setHomeTabCode(this.homeTabId)
            .build()

}
