/*
 * Displays one banner as either an image or a looping video inside mediaView. A click opens the
 * entity's linkUrl, stores the schedule info and sends a move-page log. It also answers impression
 * and Amplitude queries from the same state: entity, homeTabId and rowIndex, which setData fills
 * in. setMediaType should run before setData, because the media type decides which sub-view exists
 * and which one receives the click listener.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02b.view.component.component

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
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02BContentEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbnr02.LogMBNR02B
import app.databinding.ViewMbnr02bRowViewBinding

class MBNR02BModuleRowView : ConstraintLayout, ImpModuleTarget, ImpAmplitudeTarget {
    private var entity: MBNR02BContentEntity? = null
    private var homeTabId: String? = null
    private var rowIndex = -1
    val binding : ViewMbnr02bRowViewBinding = DataBindingUtil.inflate<ViewMbnr02bRowViewBinding>(
        LayoutInflater.from(context),
        R.layout.view_mbnr02b_row_view,
        this,
        true
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Prefers the schedule info of the linked shorts; it falls back to the entity's own schedule
     * info when shortsInfo or its scheduleInfo is null.
     */
    private fun getScheduleInfo(): ScheduleInfoEntity? {
        val linkInfo = entity?.shortsInfo?.scheduleInfo
        return if (linkInfo != null) {
            linkInfo
        } else entity?.scheduleInfo
    }

    /**
     * Does nothing when linkUrl is null or empty. The move-page log is sent only for row index 1
     * or 2, so any other index navigates and saves without logging.
     */
    private fun onClickedView() {
        if (!TextUtils.isEmpty(entity?.linkUrl)) {
            NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl)
            val scheduleInfo = getScheduleInfo()
            CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

            val moduleLog =
                LogMBNR02B(entity?.moduleBaseInfo, homeTabId)
            when (rowIndex) {
                1 -> moduleLog.sendMovePageFirstRow(entity, scheduleInfo)
                2 -> moduleLog.sendMovePageSecondRow(entity, scheduleInfo)

            }

        }
    }

    private fun setImageBanner(imgUrl: String?) {
        binding.mediaView.imageView?.let {
            ImageLoadBuilder.getInstance(it)
                .setImageUrl(imgUrl)
                .load()
        }
    }

    private fun setMenuIcon(entity: MBNR02BContentEntity?) {
        // A null entity has a null code, so neither branch runs and the media view keeps whatever
        // it last showed.
        when (entity?.bnrTpCd) {
            "I" -> {
                setImageBanner(entity.bnrImgUrl)
            }

            "V" -> {
                setVideoBanner(entity.shortsInfo)
            }
        }
    }

    /**
     * Skipped entirely when the player view or its configurator is null. Autoplay is on only when
     * the module's autoPlayngYn is exactly "Y", and the video always repeats. applyTo comes last
     * so that all the settings above are applied together.
     */
    private fun setVideoBanner(shortsInfoEntity: ShortsInfoEntity?) {
        val videoPlayer = binding.mediaView.playerView
        videoPlayer?.videoConfigurator?.let {
            it.setVideo(shortsInfoEntity?.getPlayerUrl(), VideoCenterCropScaleTransformation())
            it.setVideoThumbnail(shortsInfoEntity?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
            it.setAdminAutoPlay("Y" == entity?.moduleBaseInfo?.autoPlayngYn)
            it.setRepeatVideo(true)
            it.setVideoDurationMs(shortsInfoEntity?.playngTm)
            it.applyTo()
        }
    }

    /**
     * The ratio is a ConstraintLayout dimensionRatio string, for example "16:9". Reassigning
     * layoutParams makes the change take effect; the cast needs mediaView to be a direct
     * ConstraintLayout child.
     */
    fun setData(entity: MBNR02BContentEntity?, ratio: String, homeTabId: String?, rowIndex: Int) {
        this.entity = entity
        this.homeTabId = homeTabId
        this.rowIndex = rowIndex
        // 반응형 비율 적용
        val mediaView = binding.mediaView
        val params = mediaView.layoutParams as LayoutParams
        params.dimensionRatio = ratio
        mediaView.layoutParams = params

        setMenuIcon(entity)
    }

    /**
     * Only one sub-view gets the click listener, the image view or the player view, matching the
     * type. A type that is neither leaves both without a listener.
     */
    fun setMediaType(type: MediaViewStub.MediaType) {
        binding.mediaView.mediaType = type
        when {
            type.isImageType() -> {
                binding.mediaView.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.mediaView.imageView?.setOnClickListener{
                    onClickedView()
                }
            }
            type.isPlayerType() -> {
                binding.mediaView.playerView?.setOnClickListener{
                    onClickedView()
                }
            }
        }

    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * The content sequence is the row index as text, so row 2 gives "2", and an unset row gives
     * "-1".
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setDummyItemInfo()
            .setContentSequence(rowIndex.toString())
            .setContentLinkInfo(entity?.linkVal, entity?.linkMatrNm, entity?.linkTpCd)
            .setVodInfo(entity?.shortsInfo)
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {

        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Carries only the sequence and link info; the module and tab data come separately from
     * getAmplitudeViewInfo.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {

        return builder.setContentSequence(rowIndex.toString())
            .setContentLinkInfo(entity?.linkVal, entity?.linkMatrNm, entity?.linkTpCd)
            .build()
    }

}
