/*
 * Shows one video module: the constructor inflates a layout holding a video view, title, subtitle
 * and info section, and registers the video view with the parent class. setData then takes an
 * entity and sizes the video view from its ratio. It hands the video id, URL, thumbnail, autoplay
 * flag, duration and analytics model to the video view, and shows or hides the texts. setData can
 * be called again for a new entity, and each call replaces the stored entity and home tab id.
 */
package com.velbenor.cjmall.media.dm0078.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.velbenor.AppResources
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.media.common.CommonMediaVideoModule
import com.velbenor.cjmall.media.common.MediaVideoInfo
import com.velbenor.cjmall.media.dm0078.data.DM0078AVideoEntity
import com.velbenor.cjmall.media.dm0078.log.LogDM0078AVideo
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil

import app.databinding.ModuleDm0078aVideoBinding

/**
 * DM0078A - 동영상
 */
class DM0078AVideo @JvmOverloads constructor(
    context: Context
) : CommonMediaVideoModule(context) {

    /**
     * Holds the last entity passed to setData, and is overwritten on every call, including with
     * null.
     */
    private var entity: DM0078AVideoEntity? = null

    private val logGa = LogDM0078AVideo()

    private val binding: ModuleDm0078aVideoBinding

    init {
        // The layout is inflated without a parent, so it joins the hierarchy only through
        // addModule below.
        val view = LayoutInflater.from(context)
            .inflate(AppResources.layout.module_dm0078a_video, null)
        // binding must be assigned here, before setBindingVideo reads binding.videoView.
        binding = ModuleDm0078aVideoBinding.bind(view)
        addModule(view)

        //player
        setBindingVideo(binding.videoView)
    }

    /**
     * A null entity is accepted: both texts hide, the video view gets null ids and URLs, and
     * autoplay falls back to true.
     */
    fun setData(entity: DM0078AVideoEntity?) {
        this.entity = entity
        mHomeTabId = entity?.homeTabId
        // When vodInfo is null, every argument derived from it is passed as null.
        val vodInfo = entity?.vodInfo

        //set video view ratio
        setVideoViewRatio(vodInfo)
        //player
        binding.videoView.setData(
            vodInfo?.vodId,
            vodInfo?.getVideoUrl(entity?.moduleApiTuple?.dpModuleTpCd),
            vodInfo?.vodThumbImgUrl,
            thumbImgScaleType = ImageView.ScaleType.CENTER_CROP,
            videoScaleTransformation = VideoCenterCropScaleTransformation(),
            isAdminAutoPlay = entity?.moduleApiTuple?.adminAutoPlayTypeCode?.isAdminAutoPlay() ?: true,
            videoDuration = vodInfo?.vodTotalMs,
            playerType = CommonPlayerFactory.PlayerType.EXO,
            listener = null,
            // GA Data
            gaModuleModel = logGa.makeVideoGaModel(
                moduleApiTuple = entity?.moduleApiTuple,
                front7depthSeq = entity?.front7depthSeq,
                homeTabId = mHomeTabId,
                vodId = entity?.vodInfo?.vodId,
                vodName = entity?.vodInfo?.vodTitle
            )
        )

        //text
        val titleText = entity?.contTextCont1
        val subTitleText = entity?.contTextCont2
        binding.title.apply {
            text = titleText
            // A null or empty text collapses the view with GONE, so it takes no space.
            visibility = if (titleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        binding.subtitle.apply {
            text = subTitleText
            visibility = if (subTitleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // 모듈 정보 전달
        if (entity is ModuleModel) {
            // Only entities that also implement ModuleModel feed the info section; for any other
            // entity the info binding is not touched.
            binding.includedInfo.setViewModel(BaseModuleViewModel(entity))
        }
    }

    /**
     * 비디오 뷰 ratio 설정
     */
    private fun setVideoViewRatio (vodInfo:MediaVideoInfo?) {
        // cr is checked against both bounds after the same conversion, so the comparisons stay
        // consistent whatever scale that function returns.
        val cr = VideoUtil.getVideoRatioFloat(vodInfo?.vodRatio)
        val currentLayoutParam = binding.videoView.layoutParams
            as? ConstraintLayout.LayoutParams

        // A non-positive cr falls back to MIN_VIDEO_RATIO, and a value past either bound is
        // replaced by that bound's string. An in-range value keeps the original vodRatio string.
        // If the params are not ConstraintLayout params, nothing changes.
        currentLayoutParam?.dimensionRatio =
            if (cr <= 0f) MIN_VIDEO_RATIO
            else if (cr > VideoUtil.getVideoRatioFloat(MAX_VIDEO_RATIO)) MAX_VIDEO_RATIO
            else if (cr < VideoUtil.getVideoRatioFloat(MIN_VIDEO_RATIO)) MIN_VIDEO_RATIO
            else vodInfo?.vodRatio
    }


    /**
     * 공통으로 사용하는 변수나 상수는 companion object 안에서 선언한다.
     */
    companion object {

        /**
         * TAG to be used for logging
         */
        private var TAG: String = DM0078AVideo::class.java.simpleName

        /**
         * These bounds are dimensionRatio strings and are compared only after conversion by
         * VideoUtil.getVideoRatioFloat.
         */
        private const val MIN_VIDEO_RATIO = "16:9"
        private const val MAX_VIDEO_RATIO = "5:6"

    }
}
