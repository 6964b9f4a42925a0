/*
 * Shows one banner content item as an image or a looping video, with a title, and acts as an
 * impression target for analytics. The second constructor fixes the media type and routes clicks
 * on that media view to gotoDetailPage. setData stores the entity, homeTabId and moduleApiTuple,
 * which later clicks and impression callbacks read. It hides the root layout when any of the three
 * is null. When a shorts item has schedule info, that info is preferred over the entity's own
 * schedule info for clicks and impressions.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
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

import app.databinding.ModuleBnr05fFixRowBinding

class MBNR05FFitRowView : ConstraintLayout, ImpModuleTarget {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's children; the initializer
     * runs before any constructor body, so binding is ready inside the media-type constructor.
     */
    private val binding: ModuleBnr05fFixRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.module_bnr05f_fix_row,
        this,
        true
    )

    /**
     * Null until setData receives non-null values; gotoDetailPage and the impression builders read
     * these.
     */
    var entity: MBNR05ContentsEntity? = null
    var moduleApiTuple: ModuleBaseInfoEntity? = null
    var homeTabId: String? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(context) {
        binding.mediaView.mediaType = mediaType

        // Only the view that matches the media type gets a click listener; a type that is neither
        // image nor player gets none.
        if (mediaType.isImageType()) {
            binding.mediaView.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.mediaView.imageView?.setOnClickListener { gotoDetailPage() }
        } else if (mediaType.isPlayerType()) {
            binding.mediaView.playerView?.setOnClickListener { gotoDetailPage() }
        }
    }

    private fun getScheduleInfo(): ScheduleInfoEntity? {
        // Shorts schedule info wins when present, otherwise the entity's own is used; both absent
        // gives null.
        return when {
            (entity?.shortsInfo?.scheduleInfo != null) -> entity?.shortsInfo?.scheduleInfo
            else -> entity?.scheduleInfo
        }
    }

    private fun gotoDetailPage() {
        val entityInfo = entity ?: return

        // A null or empty linkUrl makes the click do nothing: no navigation, no stored schedule
        // and no event.
        if (!TextUtils.isEmpty(entityInfo.linkUrl)) {
            NavigationUtil.gotoWebViewActivity(context, entityInfo.linkUrl)

            val scheduleInfo = getScheduleInfo()
            // The schedule info is saved even when it is null, and the click event is sent after
            // it.
            CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
            LogMBNR05F().sendClickGA(homeTabId, moduleApiTuple, entityInfo, scheduleInfo)
        }
    }

    private fun setImageInfo(imgUrl: String?) {
        binding.mediaView.imageView?.let { imgView ->
            ImageLoadBuilder.getInstance(imgView)
                .setImageUrl(imgUrl)
                .load()
        }
    }

    private fun setVideoInfo(shortsInfo: ShortsInfoEntity?) {
        val playerUrl = shortsInfo?.getPlayerUrl()
        // If VideoUtil returns no derived URL for these arguments, the raw player URL is used
        // instead.
        val url = VideoUtil.getVideoM2Url(context, playerUrl, "00:00-00:10", "_480p") ?: playerUrl

        // An image-type row has no player view here, so video setup stops.
        val playerView = binding.mediaView.playerView ?: return

        // applyTo runs only when a configurator is returned; auto-play falls back to false when
        // moduleApiTuple is null.
        playerView.getVideoConfigurator()?.apply {
            setVideo(url, VideoCenterCropScaleTransformation())
            setVideoThumbnail(shortsInfo?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)

            setRepeatVideo(true)
            setVideoDurationMs(shortsInfo?.playngTm)
            setAdminAutoPlay(moduleApiTuple?.isAdminAutoPlayOrDefaultPlay() ?: false)
        }?.applyTo()
    }

    /**
     * itemInfo 만들기
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setDummyItemInfo()
            .setItemIndex(entity?.frontDpSeq.toString())
            .setVodInfo(entity?.shortsInfo)
            .setContentLinkInfo(entity?.linkTpCd, entity?.linkVal, entity?.linkMatrNm) // 컨텐츠 이동 타입(linkTargets)
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    /**
     * moduleInfo 만들기
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(moduleApiTuple)
            .setHomeTabCode(homeTabId)
            .build()
    }

    fun setData(
        entity: MBNR05ContentsEntity?,
        moduleApiTuple: ModuleBaseInfoEntity?,
        isHideTextView: Boolean,
        homeTabId: String?,
        contentHeight: Float
    ) {
        if (entity == null) {
            binding.rootLayout.visibility = View.GONE
            return
        }
        // The entity is stored before the homeTabId check, so a null homeTabId leaves the new
        // entity paired with the previous homeTabId and moduleApiTuple.
        this.entity = entity

        if (homeTabId == null) {
            binding.rootLayout.visibility = View.GONE
            return
        }
        this.homeTabId = homeTabId

        if (moduleApiTuple == null) {
            binding.rootLayout.visibility = View.GONE
            return
        }
        this.moduleApiTuple = moduleApiTuple

        // bnrBgColorCd is converted with color2_1 passed as the default colour.
        binding.rootLayout.setBackgroundColor(
            ConvertUtil.stringToColor(
                moduleApiTuple.bnrBgColorCd, ContextCompat.getColor(context, R.color.color2_1)
            )
        )

        // 텍스트 컬러
        val textColor = convertHaxColor(
            haxCode = moduleApiTuple.themeTextHaxCode,
            defaultColor = context.getColor(R.color.color2_2)
        )

        // 텍스트 배열 함수
        val textSortGbCd = moduleApiTuple.textSortGbCd ?: "L"

        binding.titleText.run {
            visibility = if (isHideTextView) View.GONE else View.VISIBLE
            // Non-breaking spaces keep the title from wrapping between words; for example, "New
            // arrivals" stays on one line.
            val text = entity.bnrMainTit?.replace(" ", "\u00A0")
            setText(text)
            setTextColor(textColor)
            // Only "C" centres the title; "L", the default, or any other code aligns it to the
            // start.
            val gravity = when (textSortGbCd) {
                "C" -> Gravity.CENTER_HORIZONTAL
                else -> Gravity.START
            }
            setGravity(Gravity.CENTER_VERTICAL or gravity)
        }

        binding.mediaContainer.run {
            // contentHeight is truncated to whole pixels, for example 412.7f becomes 412; setting
            // layoutParams again applies the new height.
            val layoutParam = layoutParams as ViewGroup.LayoutParams
            layoutParam.height = contentHeight.toInt()
            layoutParams = layoutParam
        }

        // 이미지 세팅
        if (entity.isImageBannerItem) {
            // Any item that is not an image banner goes down the video path, whatever media type
            // the row was built with.
            setImageInfo(entity.bnrImgUrl)
        } else {
            setVideoInfo(entity.shortsInfo)
        }
    }
}
