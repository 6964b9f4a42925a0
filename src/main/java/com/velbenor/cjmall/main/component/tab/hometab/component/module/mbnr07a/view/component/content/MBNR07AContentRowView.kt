/*
 * Shows one row of a sliding banner module, with its text, round title image, a short video or
 * still image, click navigation and an optional alarm button. A caller fills it through setData,
 * which stores the item, module entity, tab ID and position in fields and then binds every child
 * view. The impression callbacks build their analytics info from those same fields, so they only
 * carry real values after setData has run. setUIAlphaScale fades the row's overlay parts and
 * starts or stops their animations; setData calls it once, and callers can call it again as slides
 * move.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.component.content

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ModuleBnr07aContentsBinding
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
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07.MBNR07AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07.MBNR07ASrttbItem
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.util.VideoUtil
import com.velbenor.log.module.hometab.mbnr07.LogMBNR07A

/**
 * MBNR07A 모듈 content row view
 *
 */
class MBNR07AContentRowView @JvmOverloads constructor(
    context:Context,
    attrs:AttributeSet? = null,
    defStyle:Int = -1
):ConstraintLayout(context, attrs, defStyle), ImpModuleTarget, ImpAmplitudeTarget {

    /** 모듈 기본정보 */
    private var moduleBaseInfo:ModuleBaseInfoEntity? = null

    /** 콘텐츠 순번 (originPosition + 1) */
    private var contentSequence:Int = 0

    /** 슬라이딩 배너 이미지 아이템 */
    private var itm:MBNR07ASrttbItem? = null

    /** 모듈 데이터 MBNR07AEntity  */
    private var entity:MBNR07AEntity? = null

    /** 홈 탭 ID */
    private var homeTabId:String? = null

    /**
     * Inflated and attached in init, so every constructor, including the mediaType one, can use
     * the child views.
     */
    private val binding:ModuleBnr07aContentsBinding

    /**
     * Stored by setData; nothing else in this class reads it.
     */
    private var onVideoComplete:(() -> Unit)? = null

    private val logMBNR07A:LogMBNR07A = LogMBNR07A()

    init {
        // Passing this with attachToRoot true puts the layout's views directly inside this
        // ConstraintLayout.
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_bnr07a_contents, this, true)

        // 썸네일 이미지에 색상 필터 적용
        binding.thumbnailImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
    }

    /**
     *  mediaType 이 있는 경우
     */
    constructor(context:Context, mediaType: MediaViewStub.MediaType):this(context) {
        // Chooses the media kind before setData runs, so the image view or player view that
        // setData later fills depends on this value.
        binding.mediaStub.mediaType = mediaType

        if (mediaType.isImageType()) {
            // Only for image types, so still banners fill and crop the area the way the video
            // player's center-crop transformation does.
            binding.mediaStub.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * Shorts 또는 개별 아이템의 스케줄 정보 반환
     */
    private fun getScheduleInfo():ScheduleInfoEntity? {
        // Shorts schedule wins over the item's own schedule, and the result is null only when both
        // are null.
        return itm?.shortsInfo?.scheduleInfo ?: itm?.scheduleInfo
    }

    /**
     * 이미지 URL을 바인딩 처리
     */
    private fun setImageInfo(imgUrl:String?) {
        // imageView is nullable, so nothing loads when the stub holds no image view.
        binding.mediaStub.imageView?.let {
            ImageLoadBuilder.getInstance(it)
                .setImageUrl(imgUrl)
                .load()
        }
    }

    /**
     * 비디오 URL을 바인딩 처리하고 players 설정을 적용
     */
    private fun setVideoInfo(item:MBNR07ASrttbItem? = null) {
        val shortsInfo = item?.shortsInfo
        // Requests a 480p clip that starts at 00:00 and ends at intervalTime seconds; with
        // intervalTime 7 the range is "00:00-00:07", and a null time gives "00:00-00:00".
        val videoUrl = VideoUtil.getVideoM2Url(context,
            fullVideoUrl = shortsInfo?.getPlayerUrl(),
            m2VideoStretch = "00:00-00:${String.format("%02d",item?.intervalTime ?: 0L)}",
            m2VideoResolution = "_480p")


        // playerView and its configurator are nullable, so nothing is set up when the stub holds
        // no player.
        binding.mediaStub.playerView?.getVideoConfigurator()?.apply {
            this.setVideo(videoUrl, videoScaleTransformation = VideoCenterCropScaleTransformation())
            this.setVideoThumbnail(shortsInfo?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
            this.setRepeatVideo(true)
            this.setAdminAutoPlay(moduleBaseInfo?.isAdminAutoPlayOrDefaultPlay() ?: false)
            this.setVideoDurationMs(shortsInfo?.playngTm)
            this.setVideoBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
            // The setters before this only collect settings, and this call applies them to the
            // player all at once.
            this.applyTo()
        }
    }

    /**
     *  AMPLITUDE 모듈 정보
     */
    override fun getAmplitudeViewInfo(builder:ImpAmplitudeViewInfoBuilder):ImpAmplitudeInfo? {
        // Uses the module info from the stored entity, which is null until setData has run.
        return builder.setModuleInfo(entity?.moduleBaseInfo).setHomeTabCode(homeTabId).build()
    }

    /**
     * AMPLITUDE
     */
    override fun getContentsInfo(builder:ImpAmplitudeItemInfoBuilder):ImpAmplitudeItemInfo {
        // The content sequence is 1-based, so originPosition 0 is reported as "1".
        return builder.setFilterInfo(null, itm?.srttbNm)
            .setContentSequence(contentSequence.toString())
            .setContentLinkInfo( itm?.linkVal, itm?.linkMatrNm, itm?.linkTpCd )
            .build()
    }

    /**
     * CJAI 아이템 정보
     */
    override fun getItemInfo(builder:ImpItemRequiredInfoBuilder):ImpItemInfo? {
        // The contentSequence string is used both as the list tab value and as the sequence, and
        // the schedule comes from getScheduleInfo, so shorts items report the shorts schedule.
        return builder.setDummyItemInfo()
            .setContentSequence(null)
            .setListTabInfo(contentSequence.toString(), itm?.srttbNm)
            .setContentSequence(contentSequence.toString())
            .setContentLinkInfo( itm?.linkVal, itm?.linkMatrNm, itm?.linkTpCd)
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    /**
     * CJAI 모듈 정보
     */
    override fun getModuleInfo(builder:ImpModuleInfoBuilder):ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo).setHomeTabCode(homeTabId).build()
    }

    /**
     * Stores every input before binding views, because setUIAlphaScale, the click handlers and the
     * impression callbacks read these fields back later.
     */
    fun setData(originPosition:Int, item:MBNR07ASrttbItem?, entity:MBNR07AEntity?, homeTabId:String?, onVideoComplete:(() -> Unit)?) {
        moduleBaseInfo = entity?.moduleBaseInfo
        this.entity = entity
        this.itm = item
        this.onVideoComplete = onVideoComplete
        this.homeTabId = homeTabId
        // Keeps the 1-based number that the impression builders report.
        contentSequence = originPosition + 1

        // text info
        binding.titleText.text = item?.bnrMainTit ?: ""
        binding.timeText.text = item?.bnrSubTit ?: ""
        binding.badgeText.text = item?.linkTextCnts ?: ""

        // initial UI update (based on selectedPosition)
        val currentSlide = entity?.selectedPosition?.value ?: 1

        // The slide count comes from the first content's srttbList and falls back to 1 when that
        // list is null.
        val size = entity?.contentList?.firstOrNull()?.let {
            it.srttbList?.size
        } ?: 1

        // 인덱스와 현재 슬라이드인 포지션이 일치 하는경우에만 보이게 처리함.
        if (currentSlide.rem(size) == originPosition) {
            // Shows the row only when currentSlide mod size equals this position; with
            // currentSlide 4 and 3 slides, 4 rem 3 = 1, so only the row at originPosition 1
            // appears.
            setUIAlphaScale(1f)
        } else {
            setUIAlphaScale(0f)
        }

        // 타이틀 이미지 설정
        ImageLoadBuilder.getInstance(binding.titleImage)
            .setImageUrl(item?.titImgUrl)
            .setCrop(Crop.CIRCLE_CROP)
            .load()

        // 비디오 or 이미지
        if(item?.shortsInfo != null) {
            // Items with shortsInfo play video, and all other items show bnrImgUrl as an image.
            setVideoInfo(item)
        } else {
            setImageInfo(item?.bnrImgUrl)
        }

        // 클릭 이벤트
        binding.dimView.setOnClickListener {
            // Navigates only when linkUrl is non-empty, then saves the schedule and logs a click
            // with false as the first argument.
            if(!TextUtils.isEmpty(item?.linkUrl)) {
                NavigationUtil.gotoWebViewActivity(context, item?.linkUrl)
                val scheduleInfo = getScheduleInfo()
                CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
                logMBNR07A.sendContentClickEvent(false, originPosition + 1, item, moduleBaseInfo, homeTabId, scheduleInfo)
            }
        }

        // Sends the same click event as the dim overlay but with true, which tells the two click
        // sources apart.
        binding.cardLayout.setOnClickListener {
            NavigationUtil.gotoWebViewActivity(context, item?.linkUrl)
            val scheduleInfo = getScheduleInfo()
            CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
            logMBNR07A.sendContentClickEvent(true, originPosition + 1, item, moduleBaseInfo, homeTabId, scheduleInfo)
        }

        // 알람
        binding.alarmButton.apply {
            if(item?.programInfo != null) {
                // The callback gets the new alarm state and logs the on or off event with the
                // 1-based position.
                setData(homeTabId, item.programInfo, ) { isAlram ->
                    when(isAlram) {
                        true -> {
                            logMBNR07A.sendNoticeAlarmOnGA(originPosition + 1, item, moduleBaseInfo, homeTabId)
                        }
                        false -> {
                            logMBNR07A.sendNoticeAlarmOffGA(originPosition + 1, item, moduleBaseInfo, homeTabId)
                        }
                    }
                }
                // The alpha checked here was already set by the setUIAlphaScale call above, so a
                // hidden row keeps its alarm button gone.
                visibility = if (this.alpha == 0f) View.GONE else View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    fun setUIAlphaScale(alpha:Float) {
        // Snaps near-end values to the ends; 0.95 becomes 1, 0.03 becomes 0, and 0.5 stays 0.5.
        val alphaValue = when {
            alpha >= 0.9f -> 1f
            alpha < 0.05f -> 0f
            else -> alpha
        }
        binding.titleImage.alpha = alphaValue
        binding.infoLayout.alpha = alphaValue
        binding.loadingAnimation.alpha = alphaValue

        // Only the exact ends change the animation: 1 restarts it from progress 0 and 0 stops it,
        // while values in between only change transparency.
        when (alphaValue) {
            1f -> {
                binding.loadingAnimation.apply {
                    this.progress = 0f
                    this.playAnimation()
                }
            }
            0f -> {
                binding.loadingAnimation.apply {
                    this.progress = 0f
                    this.cancelAnimation()
                }
            }
        }

        // 알람 투명도 처리 및 애니메이션
        if (itm?.programInfo != null) {
            // Made visible before the check, so mid-fade values show the button partly transparent
            // and only 0 hides it again.
            binding.alarmButton.apply {
                this.alpha = alphaValue
                visibility = View.VISIBLE

                when (alphaValue) {
                    1f -> playAnimation()
                    0f -> {
                        visibility = View.GONE
                        cancelAnimation()
                    }
                }
            }
        } else {
            // Items without programInfo never show the alarm button, whatever the alpha.
            binding.alarmButton.visibility = View.GONE
        }
    }

}
