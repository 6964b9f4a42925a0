/*
 * Shows one banner item of a horizontally scrolling home-tab module as either an image or a
 * looping video, with a title text. The secondary constructor fixes the media type and wires taps
 * on that media to gotoDetail. setData then checks its inputs, stores the entity, tab id and
 * module info in fields, styles the background and title, sizes the media view and loads the image
 * or video. gotoDetail and the two impression methods read those fields later, so they see null
 * data until setData has run with non-null inputs.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.themeTextHaxCode
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05ContentsEntity
import com.velbenor.cjmall.extention.convertHaxColor
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.util.VideoUtil
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05F

import app.databinding.ModuleBnr05fHorizontalRowBinding

class MBNR05FScrollRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), ImpModuleTarget {

    /**
     * The binding is attached to this view, so the row layout becomes this ConstraintLayout's
     * child.
     */
    private val binding =
        DataBindingUtil.inflate<ModuleBnr05fHorizontalRowBinding>(
            LayoutInflater.from(context),
            AppResources.layout.module_bnr05f_horizontal_row,
            this,
            true
        )

    private var isSetVideo = false
    private var contentWidth: Int = 0
    private var contentHeight: Int = 0

    var homeTabId: String? = null
    var entity: MBNR05ContentsEntity? = null
    var moduleApiTuple: ModuleBaseInfoEntity? = null

    /**
     * Click listeners are only attached here, on the image or player view that matches mediaType.
     * setData chooses image or video from entity.isImageBannerItem, so the type passed here should
     * match the entities bound later.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(context) {

        binding.mediaView.mediaType = mediaType

        if (mediaType.isImageType()) {
            binding.mediaView.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.mediaView.imageView?.setOnClickListener {
                gotoDetail()
            }
        } else if (mediaType.isPlayerType()) {
            binding.mediaView.playerView?.setOnClickListener {
                gotoDetail()
            }
        }
    }

    private fun getScheduleInfo(): ScheduleInfoEntity? {
        // Prefers the schedule attached to the shorts info and falls back to the entity's own
        // schedule when that is null.
        return entity?.shortsInfo?.scheduleInfo ?: entity?.scheduleInfo
    }

    /**
     * Does nothing without an entity or with an empty linkUrl. Otherwise it opens the link, stores
     * the schedule info in shared preferences and then sends the click event with the current tab
     * id and module info.
     */
    private fun gotoDetail() {
        val baseContent = entity ?: return

        if (TextUtils.isEmpty(baseContent.linkUrl).not()) {

            NavigationUtil.gotoWebViewActivity(context, baseContent.linkUrl)

            val scheduleInfo = getScheduleInfo()
            CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

            LogMBNR05F().sendClickGA(homeTabId, moduleApiTuple, baseContent, scheduleInfo)

        }
    }

    private fun setImageInfo(imgUrl: String?) {

        binding.mediaView.imageView?.let {
            ImageLoadBuilder.getInstance(it)
                .setImageUrl(imgUrl)
                .load()
        }
    }

    private fun setVideoInfo(shortsInfoEntity: ShortsInfoEntity?) {

        // Auto-play is off when no module info has been set.
        val isAutoPlay = moduleApiTuple?.isAdminAutoPlayOrDefaultPlay() ?: false

        val videoUrl = shortsInfoEntity?.getPlayerUrl()

        // The player gets resourceUrl when it is non-null and falls back to the raw player URL
        // otherwise.
        val resourceUrl = VideoUtil.getVideoM2Url(
            context,
            shortsInfoEntity?.getPlayerUrl(),
            "00:00-00:10", //segment
            "_480p" //resolution
        )

        binding.mediaView.playerView?.apply {

            getVideoConfigurator()?.apply {
                setVideo(//비디오 정보 셋팅
                    resourceUrl ?: videoUrl,
                    VideoCenterCropScaleTransformation()
                )
                setVideoThumbnail(shortsInfoEntity?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)

                // 자동 재생 여부는 isAdminAutoPlayOrDefaultPlay() 값을 따라감
                setAdminAutoPlay(isAutoPlay)
                setRepeatVideo(true)

                setVideoDurationMs(shortsInfoEntity?.playngTm)
                // applyTo comes after all the setters so that every setting above is included.
                applyTo()
            }
        }
    }

    /**
     * Reports impression data for this item. A null entity or frontDpSeq gives the index string
     * "null" through toString().
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setDummyItemInfo()
            .setItemIndex(entity?.frontDpSeq.toString())
            .setVodInfo(entity?.shortsInfo)
            .setContentLinkInfo(
                entity?.linkTpCd,
                entity?.linkVal,
                entity?.linkMatrNm
            )
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(moduleApiTuple)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Each of entity, homeTabId and moduleApiTuple is checked in turn. The first null one hides
     * rootLayout and returns early. Fields assigned before that point keep their new values.
     */
    fun setData(
        entity: MBNR05ContentsEntity?,
        moduleApiTuple: ModuleBaseInfoEntity?,
        contentHeight: Float,
        isHideTextView: Boolean,
        homeTabId: String?
    ) {

        isSetVideo = false

        if(entity == null) {
            binding.rootLayout.visibility = GONE
            return
        } else {
            this.entity = entity
        }

        if (homeTabId == null) {
            binding.rootLayout.visibility = GONE
            return
        } else {
            this.homeTabId = homeTabId
        }

        if (moduleApiTuple == null) {
            binding.rootLayout.visibility = GONE
            return
        } else {
            this.moduleApiTuple = moduleApiTuple
        }

        // Only "C" centers the title. A null value defaults to "L", and every non-"C" value is
        // start-aligned and vertically centered.
        val titleTextAlign = moduleApiTuple.textSortGbCd ?: "L"
        val backgroundColor = ContextCompat.getColor(context, AppResources.color.color2_1)
        // When bnrBgColorCd cannot be converted, the color2_1 resource color is used instead.
        val bgColor = ConvertUtil.stringToColor(moduleApiTuple.bnrBgColorCd, backgroundColor)

        binding.rootLayout.setBackgroundColor(bgColor)

        val hexColorDefault = context.getColor(AppResources.color.color2_2)

        val textColor = moduleApiTuple.themeTextHaxCode
                .convertHaxColor(hexColorDefault)

        binding.txtImageViewType01.visibility = if (isHideTextView) GONE else VISIBLE

        // The parameter contentHeight shadows the field. For example, a parameter of 0F stores the
        // 116dp width as the field's height. A parameter of 180.6F stores 180.
        contentWidth = context.resources.getDimension(AppResources.dimen.size_116dp).toInt()
        contentHeight.takeIf { it != 0F }?.let { this.contentHeight = it.toInt() } ?: run {
            this.contentHeight = contentWidth
        }

        // Assigning layoutParams back is what makes the view apply the new height. Changing the
        // params object alone would not do that.
        binding.mediaView.layoutParams = binding.mediaView.layoutParams.also {
            it.height = contentHeight.toInt()
        }

        binding.txtImageViewType01.apply {

            // Non-breaking spaces stop the TextView from wrapping the title at spaces.
            text = entity.bnrMainTit?.replace(" ", "\u00A0")
            setTextColor(textColor)
            gravity = if (titleTextAlign == "C") Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
        }

        // Image banners load bnrImgUrl. Every other item is set up as a video from shortsInfo.
        if (entity.isImageBannerItem) {
            setImageInfo(entity.bnrImgUrl)

        } else {
            setVideoInfo(entity.shortsInfo)
        }

    }
}
