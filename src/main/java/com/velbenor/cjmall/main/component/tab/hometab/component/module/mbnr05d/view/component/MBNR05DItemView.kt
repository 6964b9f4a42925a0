/*
 * Shows one banner cell as an image or a looping short video, opens its link on click, and
 * supplies the values the impression trackers read. The secondary constructor runs after init
 * because it configures the media stub that init inflated, and it sets that stub's media type for
 * the life of the view. setData then stores the entity, module info, tab id and logger and loads
 * the video or the image. The click listener and the four impression getters read those stored
 * fields when they run, so they always use the most recent bind.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05d.view.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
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
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05DContentsEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.util.VideoUtil
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05D

import app.databinding.Mbnr05dItemBinding

class MBNR05DItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Set in init by inflating into this view with attachToRoot true, so the layout's children
     * become children of this ConstraintLayout.
     */
    private val binding: Mbnr05dItemBinding
    private var entity: MBNR05DContentsEntity? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null
    private var logGa: LogMBNR05D? = null


    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mbnr05d_item,
            this,
            true
        )

        binding.itemLayout.setCornerRadiusDp(2.0f)

        binding.rootLayout.setOnClickListener {
            // A null or empty linkUrl makes the click do nothing: no schedule info is saved,
            // nothing is logged and nothing is opened.
            if (TextUtils.isEmpty(entity?.linkUrl).not()) {
                // run passes the same schedule info, which may be null, as this to both the
                // preference store and the click log, and both run before navigation starts.
                getScheduleInfo().run {
                    CommonSharedPreference.setScheduleInfo(context, this)
                    logGa?.sendItemClick(entity, moduleBaseInfoEntity, homeTabId, this)
                }

                NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl)
            }
        }
    }

    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(context) {
        binding.mediaStub.run {
            this.mediaType = mediaType
            // Only the image type gets center crop; with the player type the imageView is left as
            // it is, and the safe call skips it when it is null.
            if (mediaType.isImageType()) this.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    // 스케쥴 정보 트래킹
    private fun getScheduleInfo(): ScheduleInfoEntity? {
        // The shorts schedule comes first: if shortsInfo exists but has no scheduleInfo, the
        // entity's own scheduleInfo is used, and a null entity gives null.
        return entity?.shortsInfo?.scheduleInfo ?: entity?.scheduleInfo
    }

    private fun isVideoItem(): Boolean {
        // This uses the same check as the adapter's getItemViewType, so the data loaded in setData
        // matches the stub type chosen when the view was created; a null entity counts as an
        // image.
        return entity?.isVideoBannerItem() ?: false
    }

    private fun setImageInfo(imageUrl: String?) {
        binding.mediaStub.imageView?.run {
            ImageLoadBuilder.getInstance(this)
                .setImageUrl(imageUrl)
                .load()
        }
    }

    private fun setVideoInfo(shortsInfoEntity: ShortsInfoEntity?) {

        // 어드민 자동 재생 여부
        val isAutoPlay: Boolean = moduleBaseInfoEntity?.isAdminAutoPlayOrDefaultPlay() ?: false
        // 00:00~00:10 구간만 480p로 재생
        val fullMediaUrl =
            VideoUtil.getVideoM2Url(context, shortsInfoEntity?.getPlayerUrl(), "00:00-00:10", "_480p")

        // Player View 영상처리
        binding.mediaStub.playerView?.run {
            // If the player view or its configurator is null, none of these settings are applied;
            // applyTo comes last so it sees all the values set before it.
            getVideoConfigurator()?.run {
                setVideo(fullMediaUrl,  VideoCenterCropScaleTransformation())
                setVideoThumbnail(shortsInfoEntity?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
                setAdminAutoPlay(isAutoPlay)
                setRepeatVideo(true)
                setVideoDurationMs(shortsInfoEntity?.playngTm)
                applyTo()


            }
        }
    }

    /**
     * Both module-level getters build only from moduleBaseInfoEntity and homeTabId, while the two
     * item-level getters below read from the bound entity.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setDummyItemInfo()
            .setContentLinkInfo(entity?.linkVal, entity?.linkMatrNm, entity?.linkTpCd)
            .setContentSequence(entity?.frontDpSeq?.toString())
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setContentLinkInfo(entity?.linkVal, entity?.linkMatrNm, entity?.linkTpCd)
            .setContentSequence(entity?.frontDpSeq?.toString())
            .build()
    }

    fun setData(entity: MBNR05DContentsEntity?, moduleBaseInfoEntity: ModuleBaseInfoEntity?,
                homeTabId: String?, logGA: LogMBNR05D?) {
        this.entity = entity
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.homeTabId = homeTabId
        this.logGa = logGA

        // Each bind loads media again, so a recycled view drops the previous item's image or video
        // settings for the new item's.
        if (isVideoItem()) setVideoInfo(entity?.shortsInfo) else setImageInfo(entity?.bnrImgUrl)

    }


}
