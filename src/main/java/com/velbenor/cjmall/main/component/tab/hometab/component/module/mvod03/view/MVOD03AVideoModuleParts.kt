/*
 * Shows one short-video card for the MVOD03A module and supplies its impression data. setData runs
 * the bind in a fixed order: it sizes the player from the video ratio, then sets the player's URL,
 * thumbnail, autoplay and looping. It then fills the title and subtitle, sets the top padding by
 * position, binds the header view model and finally creates the GA logger. The ImpModuleTarget
 * methods build item and module impression data from the entity and tab id stored by the latest
 * setData call.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.view

import util.ViewPaddingUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod03.MVOD03AVideoEntity
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.log.module.hometab.mvod03.LogMVOD03A

import app.databinding.VideoItemBinding2

class MVOD03AVideoModuleParts @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), ImpModuleTarget {

    /*
     * 비디오 뷰 비율의 최소/최대값
     */
    companion object {
        /**
         * Bounds used to clamp the ratio in setVideoViewRatio; 16:9 is also the fallback when the
         * parsed ratio is not positive.
         */
        private const val MIN_VIDEO_RATIO = "16:9"
        private const val MAX_VIDEO_RATIO = "5:6"
    }

    private val binding: VideoItemBinding2 =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mvod030a_video, this, true)

    /**
     * Replaced on every setData call and null until the first one.
     */
    private var logGA: LogMVOD03A? = null

    private var entity: MVOD03AVideoEntity? = null
    private var homeTabId: String? = null

    init {
        binding.videoLayout.setCornerRadiusDp(2f)
    }

    private fun getVideoGAModel(): GAModuleModel? {
        // Returns null while logGA is unset; a missing entity or frontSeq is sent as sequence 0.
        return logGA?.getVideoGAModel(entity?.frontSeq ?: 0, entity?.shortsInfo)
    }

    private fun setContentDescription(entity: MVOD03AVideoEntity?) {
        // A null entity or null text both become empty, and empty text hides the matching view
        // instead of showing the old text.
        val title = entity?.n01ContsTextCnts ?: ""
        val subTitle = entity?.n02ContsTextCnts ?: ""
        if (title.isEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }
        if (subTitle.isEmpty()) {
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = subTitle
        }
    }

    /**
     * Settings are staged on the configurator and take effect only when applyTo is called at the
     * end. Autoplay is passed as true only when autoPlayngYn is exactly "Y"; null or any other
     * value passes false.
     */
    private fun setVideoInfo(shortsInfo: ShortsInfoEntity?) {
        val videoConfigurator = binding.playerView.videoConfigurator
        // 영상 URL 적용
        videoConfigurator.setVideo(shortsInfo?.getPlayerUrl(), VideoCenterCropScaleTransformation())
        // 썸네일 이미지 URL 적용
        videoConfigurator.setVideoThumbnail(shortsInfo?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
        // 자동재생 Y/N 설정
        videoConfigurator.setAdminAutoPlay(entity?.moduleBaseInfo?.autoPlayngYn == "Y")
        // repeat 설정
        videoConfigurator.setRepeatVideo(true)
        // (필수) 설정 적용
        videoConfigurator.applyTo()

        getVideoGAModel()

    }

    /* 첫번째 항목(frontSeq == 1)은 상단 여백 없음, 그 외에는 40dp */
    private fun setVideoTopPadding(entity: MVOD03AVideoEntity?) {
        // A null entity or any frontSeq other than 1 gets 40dp, which is converted to pixels
        // before it is applied.
        val paddingValue = if (entity?.frontSeq == 1) 0 else 40
        ViewPaddingUtil.setTopPadding(binding.layoutRoot,
            ConvertUtil.dpToPixel(context, paddingValue)
        )
    }

    private fun setVideoViewRatio(shortsInfo: ShortsInfoEntity?) {
        // The parsed value is compared only with bounds parsed by the same VideoUtil call, so the
        // clamping below follows whatever scale getVideoRatioFloat returns.
        val videoRatio = VideoUtil.getVideoRatioFloat(shortsInfo?.shortsRt)

        val videoViewLayoutParams = binding.playerView.layoutParams
        // The ratio is set only when the player's params are ConstraintLayout params; any other
        // params are left unchanged.
        if (videoViewLayoutParams is ConstraintLayout.LayoutParams) {
            // 비율 범위(16:9 ~ 5:6)를 벗어나면 경계값으로 보정
            videoViewLayoutParams.dimensionRatio = when {
                // Branches are checked in order, so a non-positive result falls back to 16:9
                // before the range checks. A value inside the range keeps the original shortsRt
                // string.
                videoRatio <= 0 -> MIN_VIDEO_RATIO
                videoRatio > VideoUtil.getVideoRatioFloat(MAX_VIDEO_RATIO) -> MAX_VIDEO_RATIO
                videoRatio < VideoUtil.getVideoRatioFloat(MIN_VIDEO_RATIO) -> MIN_VIDEO_RATIO
                else -> shortsInfo?.shortsRt
            }
        }
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // The schedule prefers the one inside shortsInfo and falls back to the entity's own;
        // frontSeq is sent as a string, or as null when absent.
        return builder.setDummyItemInfo()
                .setContentSequence(entity?.frontSeq?.toString())
                .setVodInfo(entity?.shortsInfo)
                .setScheduleInfo(entity?.shortsInfo?.scheduleInfo ?: entity?.scheduleInfo)
                .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Reads the module info and homeTabId stored by the latest setData; before any bind, both
        // are passed as null.
        return builder.setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * Each call overwrites the stored entity and tab id that the impression and GA methods read
     * later.
     */
    fun setData(entity: MVOD03AVideoEntity?, homeTabId: String?) {
        this.entity = entity
        this.homeTabId = homeTabId

        // 1. 비디오 뷰 컨테이너 사이즈 설정
        setVideoViewRatio(entity?.shortsInfo)

        // 2. 영상 세팅
        setVideoInfo(entity?.shortsInfo)

        // 3. Content Description 세팅
        setContentDescription(entity)

        // 4. 패딩설정
        setVideoTopPadding(entity)

        // 5. 헤더 영역 설정
        if (entity is ModuleModel) {
            binding.header.setViewModel(BaseModuleViewModel(entity))
        }

        // 6. 로그세팅
        this.logGA = LogMVOD03A(entity?.moduleBaseInfo, homeTabId)

    }

}
