/*
 * Shows one row of a live show module: a broadcast video player, a program or schedule header, a
 * product summary and a deal countdown, all filled from an entity and a content record. setData
 * stores the record, index and tab id, then runs the header, product, video and timer setters in
 * turn. Those setters and every click handler read the stored fields, so the fields must be set
 * first. Clicks open the web view for their link and send a log through LogMBRD08A. The row also
 * answers impression queries and forwards play, pause and release calls to its player.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd08a.view.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.Mbrd08aContentBinding

import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08.MBRD08AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08.MBRD08ContentEntity
import com.velbenor.cjmall.main.component.module.component.timer.DealTimerView
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbrd08.LogMBRD08A

import kotlin.math.min

/**
 * Implements ImpModuleTarget so impression tracking can read item and module info, and
 * MediaVideoPlayListener so a parent can drive playback of the embedded player.
 */
class MBRD08AContentRowView : ConstraintLayout, ImpModuleTarget, MediaVideoInterface.MediaVideoPlayListener {

    /**
     * These hold the last values passed to setData. Click handlers and impression builders read
     * them at call time, so a row reused with new data reports the new record.
     */
    var entity: MBRD08AEntity? = null
    var content: MBRD08ContentEntity? = null
    val binding: Mbrd08aContentBinding
    var index: Int = 0
    var homeTabId: String? = null
    /**
     * These are the views handed over by the player's Register callback in setLiveShowVod, and
     * they stay null until that callback runs.
     */
    private var videoView: CommonMediaVideoView? = null
    private var imageView: ImageView? = null

    /**
     * This listener is used only for the URL logo load. It shows the logo and separator when an
     * image arrives and hides them with INVISIBLE, which keeps their space, on failure or when the
     * resource is cleared.
     */
    private val pgmImageLoaderListener = object : ImageLoadListener {
        override fun onLoadFailed(error: Drawable?) {
            binding.pgmLogo.visibility = View.INVISIBLE
            binding.separatorView.visibility = View.INVISIBLE
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            binding.pgmLogo.visibility = View.INVISIBLE
            binding.separatorView.visibility = View.INVISIBLE
        }

        override fun onResourceReady(image: Drawable) {
            binding.pgmLogo.visibility = View.VISIBLE
            binding.separatorView.visibility = View.VISIBLE
        }
    }

    constructor(context: Context) : super(context) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout and the binding is ready before any setter runs.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_mbrd08a_content,
            this,
            true
        )
    }

    private fun setItemInfo() {

        // Without item info the block is made INVISIBLE rather than GONE, so it still takes its
        // space in the row.
        if (content?.itemInfo == null) {
            binding.infoLayout.visibility = View.INVISIBLE
            return
        }

        binding.infoLayout.visibility = View.VISIBLE
        val itemInfo = content?.itemInfo

        itemInfo?.let {
            // Fixes the thumbnail width at 48dp, converted to pixels for the current density.
            binding.productThumbView.setForceWidth(ConvertUtil.dpToPixel(context, 48))
            binding.productThumbView.setData(
                entity?.moduleBaseInfo,
                itemInfo,
                object : AdultAuthenticationView.OnClickListener {
                    // Logs an item click with the stored tab id, index, content and entity.
                    override fun onClick() {
                        val log = LogMBRD08A()
                        log.sendItemClick(homeTabId, index, content, entity)
                    }
                }
            )

            binding.productInfoView.setData(itemInfo)
            // Turns off every listed part of the product info view for this compact row.
            binding.productInfoView.setVisibleComponent(
                isVisibleSingleLabel = false,
                isVisibleSalePrice = false,
                isVisibleReview = false,
                isVisibleBasicFlag = false,
                isVisibleAttributeFlag = false,
                isVisibleBroadSchedule = false,
                isVisibleBenefitFlag = false,
                isVisibleCustomerPriceLayout = false,
                isVisibleOrderCount = false)

            // Taps anywhere on the info block are forwarded to the thumbnail's click handling, so
            // both areas behave alike.
            binding.infoLayout.setOnClickListener {
                binding.productThumbView.callOnClick()
            }
        }
    }

    private fun setLiveShowVod() {
        // The player supplies its video and image views through this callback. Video setup happens
        // here, after they are stored, because setVideoInfo reads videoView.
        binding.player.setData(object : ImageViewType01.Register {
            override fun setInfo(videoView: CommonMediaVideoView, imageView: ImageView) {

                this@MBRD08AContentRowView.videoView = videoView
                this@MBRD08AContentRowView.imageView = imageView

                videoView.visibility = View.VISIBLE
                imageView.visibility = View.GONE

                setVideoInfo()
                // The outside area and the play area both open the broadcast link and log a video
                // click; other click types are ignored.
                binding.player.setVideoClickListener{clickType  ->
                    when (clickType) {
                        ImageViewType01.VideoClickType.INIT_OUTSIDE_AREA,
                        ImageViewType01.VideoClickType.PLAY_VIDEO_AREA -> {
                            val linkUrl = content?.liveShowBdInfo?.linkUrl
                            NavigationUtil.gotoWebViewActivity(context, linkUrl)
                            val log = LogMBRD08A()
                            log.sendVideoClick(homeTabId, index, content, entity)
                        }
                        else -> {}
                    }
                }
            }
        }, "143:214")
    }

    /**
     * Fills the header. When allPgmYn is "Y" it shows the program name and logo and, if the
     * program has a link, makes the header open it; otherwise it hides the program views and shows
     * only the formatted broadcast start time. The title is set and made clickable in both cases.
     */
    private fun setPgmIngo() {
        /**
         * allPgmYn이 Y일때 allPgm 정보 노출한다. 미노출 시 숨김
         */

        if (content?.allPgmYn == "Y") {
            binding.priceText.text = content?.programInfo?.pgmNm
            binding.priceText.visibility = View.VISIBLE
            // With no logo URL, the bundled live show image is loaded directly and the logo and
            // separator are shown at once. With a URL, their visibility is left to
            // pgmImageLoaderListener.
            if (content?.programInfo?.logoImgUrl.isNullOrEmpty()) {
                binding.pgmLogo.visibility = View.VISIBLE
                binding.separatorView.visibility = View.VISIBLE

                binding.pgmLogo.let {
                    ImageLoadBuilder.getInstance(it)
                        .setResId(AppResources.drawable.common_img_pgm_liveshow)
                        .setCrop(Crop.CIRCLE_CROP)
                        .load()
                }

            } else {
                binding.pgmLogo.let {
                    ImageLoadBuilder.getInstance(it)
                        .setImageUrl(content?.programInfo?.logoImgUrl)
                        .setDefaultImgRes(AppResources.drawable.common_img_pgm_liveshow)
                        .setCrop(Crop.CIRCLE_CROP)
                        .setImageLoadListener(pgmImageLoaderListener)
                        .load()
                }
            }

            val pgmUrl = content?.programInfo?.linkUrl
            // With no program link, the top image is hidden and an empty listener replaces any
            // handler set by an earlier setData, so a tap on the header does nothing.
            if (!(pgmUrl.isNullOrEmpty())) {

                binding.topImage.visibility = View.VISIBLE

                binding.pgmInfoLayout.setOnClickListener {
                    NavigationUtil.gotoWebViewActivity(context, content?.programInfo?.linkUrl)
                    val log = LogMBRD08A()
                    log.sendPGMGateClick(homeTabId, index, content, entity)
                }
            } else {
                binding.topImage.visibility = View.GONE

                binding.pgmInfoLayout.setOnClickListener {

                }
            }
        } else {
            binding.pgmLogo.visibility = View.GONE
            binding.separatorView.visibility = View.GONE
            binding.topImage.visibility = View.GONE
            binding.priceText.visibility = View.GONE
            //template 문구만 표시한다.
            content?.liveShowBdInfo?.apply {
                // The start time is parsed as yyyy-MM-dd'T'HH:mm:ss and reformatted with the
                // pattern from resources. If the time is missing or the result is empty, priceText
                // stays GONE from the lines above.
                val scheStrDtm = this.scheStrDtm
                scheStrDtm?.let {
                    val pattern = resources.getString(AppResources.string.mbrd08a_broadcast_time_title)
                    val dateString =
                        TimeUtil.reformatDateString(it, "yyyy-MM-dd'T'HH:mm:ss", pattern)
                    if ( dateString.isNotEmpty()) {
                        binding.priceText.text = dateString
                        binding.priceText.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The title click goes to the broadcast link and is logged as a video click, the same as
        // the player area.
        binding.titleText.text = content?.liveShowTitleWithCharWrapped
        binding.titleText.setOnClickListener {
            val url = content?.liveShowBdInfo?.linkUrl
            NavigationUtil.gotoWebViewActivity(binding.titleText.context, url)
            val log = LogMBRD08A()
            log.sendVideoClick(homeTabId, index, content, entity)
        }
    }

    /**
     * Sets the timer only when both contsStrDtm and contsEndDtm are present; otherwise
     * timeDeal.setData is not called for this record.
     */
    private fun setTimeDeal(onFinishCallBack: (() -> Unit)) {
        val startTime = content?.contsStrDtm
        startTime?.let { start ->
            val endTime = content?.contsEndDtm

            endTime?.let {
                // This is the difference between the end and start strings in milliseconds, as
                // computed by TimeUtil.
                val leftTime = TimeUtil.calculateTimeDifferenceInMs(it, start, "yyyy-MM-dd'T'HH:mm:ss")

                // baseTime is that span capped at one day, 24*60*60*1000 = 86,400,000 ms. A
                // three-day deal (259,200,000 ms) passes 86,400,000, while a two-hour deal passes
                // 7,200,000 unchanged. The timer receives endTimeString and is given
                // onFinishCallBack as its finish callback.
                binding.timeDeal.setData(
                    backgroundColor = ContextCompat.getColor(context, AppResources.color.color1_0),
                    gaugeColor = ContextCompat.getColor(context, AppResources.color.color1_0_a70),
                    contentColor = ContextCompat.getColor(context, AppResources.color.color2_1),
                    displayType = DealTimerView.DisplayType.DAYS_HOURS_MINUTES_SECONDS,
                    endTimeString = it,
                    baseTime = min(leftTime, 24 * 60 * 60 * 1000L),
                    onDealFinishedCallBack = onFinishCallBack)

            }
        }
    }

    /**
     * Entry point for each bind. It stores the arguments, fixes the header width, then runs
     * setPgmIngo, setItemInfo, setLiveShowVod and setTimeDeal in that order. infoLayoutWidth is in
     * pixels and toInt truncates it, so 120.9 becomes 120.
     */
    fun setData(
        entity: MBRD08AEntity?,
        content: MBRD08ContentEntity?,
        index: Int,
        homeTabId: String?,
        infoLayoutWidth: Float,
        onFinishCallBack: (() -> Unit)
    ) {
        this.entity = entity
        this.content = content
        this.index = index
        this.homeTabId = homeTabId

        // 고정 width 값을 설정하여 일정하게 유지
        val layoutParams = binding.pgmInfoLayout.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = infoLayoutWidth.toInt()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Reassigning layoutParams makes the view request a new layout with the fixed width.
        binding.pgmInfoLayout.layoutParams = layoutParams

        setPgmIngo()
        setItemInfo()
        setLiveShowVod()
        setTimeDeal(onFinishCallBack)
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // The content sequence is the row index as text, so index 2 gives "2". A null itemInfo
        // passes null to the builder.
        return builder.setItemInfo(content?.itemInfo?.toUiModel())
            .setContentSequence(index.toString()).build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Module info comes from the stored entity and tab id, so it reflects the last setData
        // call.
        return builder.setModuleInfo(entity?.moduleBaseInfo).setHomeTabCode(homeTabId)
            .build()
    }

    private fun setVideoInfo() {
        videoView?.visibility = View.VISIBLE
        // Landscape broadcasts get a 1280x720 pixel ratio and all others 720x1280. Autoplay is on
        // only when the module base info reports admin autoplay as true, and it is off when that
        // info is missing.
        binding.player.setVideo(
            videoId = content?.liveShowBdInfo?.bdCd.toString(),
            urlPath = content?.liveShowBdInfo?.playbackUrl,
            thumbImgUrl = content?.liveShowBdInfo?.img,
            thumbImgScaleType = ImageView.ScaleType.CENTER_CROP,
            videoScaleTransformation = VideoCenterCropScaleTransformation(),
            isAdminAutoPlay = (entity?.moduleBaseInfo?.isAdminAutoPlay() == true),
            wdhPixRt = if (content?.liveShowBdInfo?.isLandScape() == true) 1280 else 720,
            hgtPixRt = if (content?.liveShowBdInfo?.isLandScape() == true) 720 else 1280
        )
    }

    /**
     * Playback control is delegated to the player view; this row keeps no playback state of its
     * own.
     */
    override fun playAllValidVideo(reset: Boolean) {
        binding.player.playAllValidVideo(reset)
    }

    override fun pauseAllVideo() {
        binding.player.pauseAllVideo()
    }

    override fun releaseAllVideo() {
        binding.player.releaseAllVideo()
    }
}
