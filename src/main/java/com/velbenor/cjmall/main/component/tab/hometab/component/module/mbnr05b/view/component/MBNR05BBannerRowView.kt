/*
 * A banner row that shows one MBNR05B content as either a centre-cropped image or a looping video,
 * and reports its clicks and impressions. The secondary constructor fixes the media type and
 * attaches a click listener to the image or player view. setData later stores the content, module
 * and tab id, and both the listener and the impression getters read those fields. A click opens
 * the content's link in a web view, saves its schedule info and sends a click log. Before setData
 * succeeds, every stored field is null, so the impression builders receive nulls.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05b.view.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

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
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05BContentEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05B

import app.databinding.Mbnr05bRowItemBinding

class MBNR05BBannerRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs),
    ImpModuleTarget,
    ImpAmplitudeTarget {

    /**
     * Inflated with attach-to-parent set to true, so the row layout becomes a child of this
     * LinearLayout as soon as the view is constructed.
     */
    private val binding: Mbnr05bRowItemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_mbnr05b_row_item,
            this,
            true
        )
    /**
     * These three fields are null until setData is called with both content and module non-null.
     * The click listener and all impression callbacks read them.
     */
    private var moduleApiTuple: ModuleBaseInfoEntity? = null
    private var contentsApiTuple: MBNR05BContentEntity? = null
    private var homeTabId: String? = null

    init {
        // Each row fills its parent in both directions.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Only this constructor sets a media type and click handling. Views built through the other
     * constructors get neither from this class.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(context) {

        // 미디어 타입을 적용한다.
        binding.mediaStub.mediaType = mediaType

        // 클릭 이벤트를 설정한다.
        if (mediaType.isImageType()) {
            binding.mediaStub.imageView?.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            binding.mediaStub.imageView?.setOnClickListener(View.OnClickListener {
                // The content is read at click time rather than captured, so a reused row always
                // acts on its most recently bound content.
                contentsApiTuple?.let {
                    if (TextUtils.isEmpty(it.linkUrl)) {
                        return@OnClickListener
                    }
                    // The steps run in order: navigate, store the schedule info in shared
                    // preferences, then send the click log with that same schedule value.
                    NavigationUtil.gotoWebViewActivity(context, it.linkUrl)
                    val scheduleInfo = scheduleInfo
                    CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
                    LogMBNR05B().sendClickGA(homeTabId, moduleApiTuple, it, scheduleInfo)
                } ?: run {
                    return@OnClickListener
                }
            })
        } else if (mediaType.isPlayerType()) {
            binding.mediaStub.playerView?.setOnClickListener(View.OnClickListener {
                contentsApiTuple?.let {
                    if (TextUtils.isEmpty(it.linkUrl)) {
                        return@OnClickListener
                    }
                    NavigationUtil.gotoWebViewActivity(context, it.linkUrl)
                    val scheduleInfo = scheduleInfo
                    CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
                    LogMBNR05B().sendClickGA(homeTabId, moduleApiTuple, it, scheduleInfo)
                } ?: run {
                    return@OnClickListener
                }
            })
        }
    }

    /**
     * The shorts schedule wins over the content's own. For example, if shortsInfo is null or its
     * scheduleInfo is null, the content's scheduleInfo is used instead.
     */
    private val scheduleInfo: ScheduleInfoEntity?
        get() = contentsApiTuple?.shortsInfo?.scheduleInfo ?: contentsApiTuple?.scheduleInfo

    fun setData(
        contentsApiTuple: MBNR05BContentEntity?,
        moduleApiTuple: ModuleBaseInfoEntity?,
        homeTabId: String?
    ) {
        // If either argument is null, the method returns before touching any field, so the
        // previous binding and its shown media stay in place.
        val tempContent = contentsApiTuple ?: return
        val tempModule = moduleApiTuple ?: return

        // The fields are stored before setContents runs, so setVideoInfo reads the new module's
        // autoplay setting.
        this.moduleApiTuple = moduleApiTuple
        this.contentsApiTuple = tempContent
        this.homeTabId = homeTabId
        setContents(tempContent)
    }

    private fun setContents(content: MBNR05BContentEntity) {
        // The adapter picks the media type from the same isVideoBannerItem flag, so video content
        // lands on a player-type row and image content on an image-type row.
        if (content.isVideoBannerItem) {
            setVideoInfo(content.shortsInfo)
        } else {
            setImageInfo(content.bnrImgUrl)
        }
    }

    private fun setImageInfo(imgUrl: String?) {
        // If the stub has no image view, nothing is loaded.
        binding.mediaStub.imageView?.let {
            ImageLoadBuilder
                .getInstance(it)
                .setImageUrl(imgUrl)
                .load()
        }
    }

    /**
     * If the stub has no player view, nothing is configured.
     */
    private fun setVideoInfo(shortsInfoEntity: ShortsInfoEntity?) {
        val playerView = binding.mediaStub.playerView ?: return

        playerView.getVideoConfigurator()?.apply {
            setVideo(shortsInfoEntity?.getPlayerUrl(), VideoCenterCropScaleTransformation())
            setVideoThumbnail(shortsInfoEntity?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
            setRepeatVideo(true)
            // When no module is stored, admin autoplay falls back to false. applyTo comes last, so
            // it commits all the settings above.
            setAdminAutoPlay(moduleApiTuple?.isAdminAutoPlayOrDefaultPlay() ?: false)
            setVideoDurationMs(shortsInfoEntity?.playngTm)
            applyTo()
        }
    }

    /**
     * Reports the same module and tab code as getModuleInfo.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(moduleApiTuple)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
            .setContentSequence(contentsApiTuple?.frontDpSeq.toString())
            .setContentLinkInfo(
                contentsApiTuple?.linkVal,
                contentsApiTuple?.linkMatrNm,
                contentsApiTuple?.linkTpCd
            )
            .build()
    }

    /**
     * Uses the same schedule precedence as the scheduleInfo getter: shorts schedule first, then
     * the content's own.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setDummyItemInfo()
            .setVodInfo(contentsApiTuple?.shortsInfo)
            .setContentSequence(contentsApiTuple?.frontDpSeq.toString())
            .setContentLinkInfo(contentsApiTuple?.linkVal, contentsApiTuple?.linkMatrNm, contentsApiTuple?.linkTpCd)
            .setScheduleInfo(contentsApiTuple?.shortsInfo?.scheduleInfo ?: contentsApiTuple?.scheduleInfo)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(moduleApiTuple)
            .setHomeTabCode(homeTabId)
            .build()
    }
}
