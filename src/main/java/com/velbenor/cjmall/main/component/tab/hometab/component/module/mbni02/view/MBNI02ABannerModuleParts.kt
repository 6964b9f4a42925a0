/*
 * Shows one banner that plays a video when the content has shortsInfo and otherwise loads an
 * image, sized by a width:height ratio held between two bounds. setData stores the content, module
 * info and tab id, turns the content into a ratio through getRatio and then getContentRatio, puts
 * that ratio on mediaView's layout params, and then loads the video or image. Tap handling is
 * attached only in setMediaType. A tap opens a web view, saves schedule info to shared preferences
 * and sends a click log. The stored fields also feed the two impression builders.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ModuleMbni02BannerViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni02.MBNI02ABannerEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni02.MBNI02ContentEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbni02.LogMBNI02A

class MBNI02ABannerModuleParts : ConstraintLayout, ModuleLifeCycleCallBack, ImpModuleTarget {

    companion object {
        /**
         * Both bounds are written as width:height. Through height/width, 5:6 gives 1.2 and 2:1
         * gives 0.5, and getContentRatio compares against these values.
         */
        const val IMAGE_RATIO_MAX = "5:6" // 최대 이미지 비율
        const val IMAGE_RATIO_MIN = "2:1" // 최소 이미지 비율
    }

    /**
     * Inflated and attached to this view by each constructor, so the two constructors must stay in
     * step.
     */
    private val binding: ModuleMbni02BannerViewBinding
    /**
     * Stays null until setData runs. clickBanner and getItemInfo read it through safe calls.
     */
    private var entity: MBNI02ContentEntity? = null
    private var moduleBaseInfo: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_mbni02_banner_view,
            this,
            true
        )
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_mbni02_banner_view,
            this,
            true
        )
    }

    /**
     * 이미지/VOD 배너 클릭 후 진행되는 액션 처리.
     */
    private fun clickBanner() {
        // When linkUrl is null or empty, a tap does nothing: no navigation, no preference write
        // and no log.
        if (!TextUtils.isEmpty(entity?.linkUrl)) {
            NavigationUtil.gotoWebViewActivity(context, entity?.linkUrl ?: "")

            // 스케줄 정보 저장
            val scheduleInfo: ScheduleInfoEntity? = getScheduleInfo()

            // The schedule info is saved before the click log is sent, and the same value is
            // passed to that log.
            CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

            LogMBNI02A().sendBannerClickGA(moduleBaseInfo, entity, homeTabId, scheduleInfo)
        }
    }


    /*******************************************
     * 서버에서 입력된 비율이 적용 가능한 최대, 최소 범위를 벗어난다면 최대, 최소 비율로 적용되도록 한다.
     * 3:5.5 -> 5:6
     * @param contentRatio 콘텐츠 이미지 영역 비율 dimensionRatio (예: "1:1")
     * @return 가능한 비율 문자열
     * ***************************************/
    private fun getContentRatio(contentRatio: String): String {
        // A part that is missing or not numeric falls back to 1. So "abc" is read as 1:1 and "3"
        // as 3:1.
        val xyRatio: List<String> = contentRatio.split(":")

        val x = xyRatio.getOrNull(0)?.toFloatOrNull() ?: 1f // x가 null 이면 1
        val y = xyRatio.getOrNull(1)?.toFloatOrNull() ?: 1f // y가 null 이면 1

        // This is height divided by width. With a width of 0 and a positive height it becomes
        // infinity and falls into the maximum case. With 0:0 it is NaN, both comparisons are
        // false, and the input string is returned.
        val contentRatioFloat = (y / x).toDouble() // 이미지 영역 비율

        // Worked examples: "3:5.5" gives about 1.83, which is above 1.2, so "5:6" is returned.
        // "3:1" gives about 0.33, which is below 0.5, so "2:1" is returned. "4:3" gives 0.75 and
        // is returned unchanged.
        return when {
            contentRatioFloat > IMAGE_RATIO_MAX.split(":").run { this[1].toDouble() / this[0].toDouble() } -> {
                IMAGE_RATIO_MAX
            }
            contentRatioFloat < IMAGE_RATIO_MIN.split(":").run { this[1].toDouble() / this[0].toDouble() } -> {
                IMAGE_RATIO_MIN
            }
            else -> {
                contentRatio
            }
        }
    }

    /**
     * 콘텐츠 높이 비율 가져오기
     *
     * @param entity - MBNI02ContentEntity
     *
     * @return String - ratio 문자열
     */
    private fun getRatio(entity: MBNI02ContentEntity): String {
        // The branch is chosen by isImageBannerItem, while setBannerContent chooses video or image
        // by whether shortsInfo is null.
        val isImageBannerItem = entity.isImageBannerItem

        var formattedRatio = IMAGE_RATIO_MIN

        if (isImageBannerItem) {
            val width = entity.bnrWdhVal?.toIntOrNull()
            val height = entity.bnrHgtVal?.toIntOrNull()

            // Both sizes must parse as integers. For example, "750" and "900" give "750:900", but
            // a blank or decimal value keeps the "2:1" default.
            if (width != null && height != null) {
                formattedRatio = "$width:$height"
            }
        } else {
            // A null shortsRt falls back to IMAGE_RATIO_MIN, which passes validation and is
            // returned as is.
            val shortsRatio = entity.shortsInfo?.shortsRt ?: IMAGE_RATIO_MIN

            formattedRatio = if (validateRatio(shortsRatio)) {
                shortsRatio
            } else {
                IMAGE_RATIO_MIN
            }
        }

        return formattedRatio
    }

    private fun getScheduleInfo(): ScheduleInfoEntity? {
        // A schedule on shortsInfo takes precedence over the one on the content itself. The click
        // log, the saved preference and the impression item all use this value.
        return entity?.shortsInfo?.scheduleInfo ?: entity?.scheduleInfo
    }

    /**
     * VOD or Image Layout 정보를 세팅한다.
     *
     * @param entity - MBNI02ContentEntity
     */
    private fun setBannerContent(entity: MBNI02ContentEntity) {
        if (entity.shortsInfo != null) {
            setVideoInfo(entity.shortsInfo)
        } else {
            // A null image URL is passed on as an empty string instead of skipping the load.
            setImageInfo(entity.bnrImgUrl ?: "")
        }
    }

    /**
     * Banner Content 요소 높이값 비율 적용
     *
     * @param ratio - [width, height] 형태의 Ratio
     */
    private fun setContentHeightRatio(ratio: String) {
        // If mediaView's params are not ConstraintLayout params, nothing is set. Assigning the
        // params back is what makes the new dimensionRatio take effect in layout.
        val layoutParams = binding.mediaView.layoutParams as? LayoutParams ?: return

        layoutParams.dimensionRatio = ratio
        binding.mediaView.layoutParams = layoutParams
    }

    /**
     * 이미지 정보 세팅
     * @param imgUrl - 이미지 URL
     */
    private fun setImageInfo(imgUrl: String) {
        // When mediaView has no imageView, the method returns without loading.
        ImageLoadBuilder.getInstance(binding.mediaView.imageView ?: return)
            .setImageUrl(imgUrl)
            .load()
    }

    /**
     * 비디오 정보 세팅
     * @param shortsInfoEntity - 비디오에 대한 데이터 정보
     */
    private fun setVideoInfo(shortsInfoEntity: ShortsInfoEntity?) {
        if (shortsInfoEntity == null) {
            return
        }

        val playerView = binding.mediaView.playerView
        // If playerView or its configurator is null, every call below is skipped. applyTo comes
        // last so that it sees all the settings made before it.
        val videoConfigurator = playerView?.getVideoConfigurator()

        videoConfigurator?.setVideo(
            shortsInfoEntity.getPlayerUrl(),
            VideoCenterCropScaleTransformation()
        )
        videoConfigurator?.setVideoThumbnail(
            shortsInfoEntity.thumbImgUrl,
            ImageView.ScaleType.CENTER_CROP
        )
        videoConfigurator?.setRepeatVideo(true)
        // Without module info, admin auto-play is off.
        videoConfigurator?.setAdminAutoPlay(moduleBaseInfo?.isAdminAutoPlayOrDefaultPlay() ?: false)
        videoConfigurator?.setVideoDurationMs(shortsInfoEntity.playngTm)

        videoConfigurator?.applyTo()
    }

    /**
     * 값에 대한 Validation 체크
     *
     * @param ratio - 가로, 세로 값
     *
     * @return Boolean - 올바를 경우 true, 올바르지 않을 경우 false
     */
    private fun validateRatio(ratio: String): Boolean {
        // A ratio is valid only when it splits into exactly two integer parts. "9:16" passes,
        // while "1.5:1", "9:16:1" and "16" fail.
        if (ratio.contains(":")) {
            val splitRatio = ratio.split(":")

            if (splitRatio.size == 2) {
                splitRatio.forEach { value ->
                    value.toIntOrNull() ?: return false
                }

                return true
            }
        }

        return false
    }

    /**--------------------------------
     * SI용 impression 전송 시작
     ----------------------------------*/

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Every value comes from fields set in setData. Before that, frontDpSeq.toString() yields
        // the text "null" and the other values are null.
        return builder
            .setDummyItemInfo()
            .setContentSequence(entity?.frontDpSeq.toString())
            .setContentLinkInfo(entity?.linkVal, entity?.linkMatrNm, entity?.linkTpCd)
            .setVodInfo(entity?.shortsInfo)
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    /**
     * Supplies module-level impression data from the module info and tab id saved by setData.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }
    /**--------------------------------
     * SI용 impression 전송 끝
     ----------------------------------*/

    fun setData(entity: MBNI02ABannerEntity, homeTabId: String?) {
        // The fields are assigned even when content is null. In that case nothing is measured or
        // loaded.
        this.entity = entity.content
        this.moduleBaseInfo = entity.moduleBaseInfoEntity
        this.homeTabId = homeTabId

        entity.content?.let {
            // Despite its name, this holds the clamped width:height string that drives the media
            // view's height.
            val height = getContentRatio(getRatio(it))

            setContentHeightRatio(height)
            setBannerContent(it)
        }
    }

    fun setMediaType(mediaType: MediaViewStub.MediaType) {
        // Only image and player types get a click listener. For the image type the image is also
        // center-cropped, matching the crop used for video.
        binding.mediaView.mediaType = mediaType
        if (mediaType.isImageType()) {
            binding.mediaView.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.mediaView.imageView?.setOnClickListener {
                clickBanner()
            }
        } else if (mediaType.isPlayerType()) {
            binding.mediaView.playerView?.setOnClickListener {
                clickBanner()
            }
        }
    }
}
