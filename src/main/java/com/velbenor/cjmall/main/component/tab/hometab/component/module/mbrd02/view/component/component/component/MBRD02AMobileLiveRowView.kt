/*
 * Renders one row of a mobile live block, choosing a live or a preview layout from the entity's
 * broadcast status and hiding the row for any other status. Both layouts fill the same media view,
 * benefit text, title and product area. Only the live layout can swap the still image for a
 * streamed video. That swap needs the media view's Register callback to have supplied the video
 * and image views, and setInitPlayer to report a valid start; isSetVideo stops the setup from
 * running twice. All clickable regions share one navigation and logging handler, and the
 * impression getters read the same stored entity.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view.component.component.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.Mbrd02aMobileLiveRowBinding

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveContentEntity
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbrd02.LogMBRD02A

/**
 * Implements the media play listener so a parent can start, pause and release this row's video,
 * and the impression target interfaces so analytics can read its module, item and content info.
 */
@Suppress("DEPRECATION")
class MBRD02AMobileLiveRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : RelativeLayout(context, attrs, defStyle), MediaVideoInterface.MediaVideoPlayListener, ImpModuleTarget, ImpAmplitudeTarget {
    /**
     * Inflated in init with attachToRoot true, so the layout becomes this view's child.
     */
    private val binding: Mbrd02aMobileLiveRowBinding

    /**
     * Both views are assigned only inside the media view's Register callback; until then videoView
     * is null and setInitPlayer cannot swap in the video.
     */
    private var imageView: ImageView? = null
    private var videoView: CommonMediaVideoView? = null

    /**
     * True only after a bind with bdStat "L"; it gates initializeAndPlayVideo, setInitPlayer and
     * the video branch of the Register callback.
     */
    private var isLive: Boolean = false
    /**
     * Holds the last value passed to setInitPlayer and is reset in setData, so a rebound live row
     * starts on the still image until the player is confirmed again.
     */
    private var isValidInitVideo: Boolean = false

    /**
     * Set once setBroadcastVideo has given the stream to the media view; it blocks a second
     * setVideo call and makes initializeAndPlayVideo resume playback instead of setting up again.
     */
    private var isSetVideo: Boolean = false

    private var entity: MBRD02AMobileLiveContentEntity? = null
    private var logGA: LogMBRD02A? = null
    private var homeTabCode: String? = null
    /**
     * Zero-based position; click logs and the content sequence send rowIndex + 1, so row 0 is
     * reported as 1.
     */
    private var rowIndex: Int? = null

    init {
        binding  = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mbrd02a_mobile_live_row,
            this,
            true
        )

        binding.liveImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
        binding.playImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)

        // Shared click handler: it does nothing when the entity or its linkUrl is null, otherwise
        // it opens the link and then logs the click.
        binding.dividerView.setOnClickListener{
            entity?.linkUrl?.let {
                NavigationUtil.gotoWebViewActivity(context, it)
                sendClickGA()
            }
        }

        // The other regions forward through callOnClick, so every tap takes the same navigation
        // and logging path.
        binding.bottomDividerView.setOnClickListener {
            binding.dividerView.callOnClick()
        }

        binding.itemInfo.setOnClickListener{
            binding.dividerView.callOnClick()
        }

        binding.thumbLayout.setOnClickListener {
            binding.dividerView.callOnClick()
        }

        // The product thumbnail width is fixed at 40 dp, converted to pixels for this context.
        binding.productThumbView.setForceWidth(ConvertUtil.dpToPixel(context, 40))
    }

    /**
     * Call this before any play method, because it resets both video flags so a reused row never
     * keeps the previous entity's video state.
     */
    fun setData(entity:MBRD02AMobileLiveContentEntity?, logGA: LogMBRD02A?, homeTabCode: String?, rowIndex: Int) {
        this.entity = entity
        this.logGA = logGA
        this.homeTabCode = homeTabCode
        this.rowIndex = rowIndex

        this.isSetVideo = false
        this.isValidInitVideo = false

        // Visibility is restored first because an earlier bind with an unknown status may have
        // left the row GONE.
        this.visibility = View.VISIBLE
        when (entity?.bdStat) {
            "L" -> {
                isLive = true
                setLive(entity)
            }
            "S"  -> {
                isLive = false
                setPreview(entity)
            }
            else ->{
                // This branch also covers a null entity or a null bdStat.
                this.visibility = View.GONE
            }
        }
    }

    /**
     * Preview rows never play. A live row whose video is already set only resumes playback;
     * otherwise it goes through setInitPlayer(true), which still needs videoView to be registered.
     */
    fun initializeAndPlayVideo() {
        if (isLive == false) return
        if (isSetVideo == true) {
            playAllValidVideo(true)
        } else {
            setInitPlayer(true)
        }
    }

    /**
     * Logs with a one-based position; a null rowIndex stays null.
     */
    private fun sendClickGA(){
        logGA?.sendMovePage(entity, rowIndex?.plus(1))
    }

    // Live
    private fun setLive(entity: MBRD02AMobileLiveContentEntity?) {
        setLiveLogo(true, entity?.bdTpCd)
        setImageMediaView(entity)
        setBenefitText(entity?.benefitTag)
        setBroadcastTitle(entity?.bdTit)
        // bdTpCd "R" selects the re-broadcast label; every other value gets the plain live label.
        setContentButton(false, isReBroadcast = entity?.bdTpCd == "R")

        // When itemInfo is null the product area is hidden and thumbLayout is shown instead, so
        // the thumbnail and item data are filled only when an item exists.
        if (setVisibleItemLayout(entity?.itemInfo)) {
            setItemThumbnail(entity?.baseInfoEntity, entity?.itemInfo)
            setItemData(entity?.itemInfo)
        }
    }
    // Preview
    private fun setPreview(entity: MBRD02AMobileLiveContentEntity?) {
        setLiveLogo(false, entity?.bdTpCd)
        setImageMediaView(entity)
        setBenefitText(entity?.benefitTag)
        setBroadcastTitle(entity?.bdTit)
        // Preview rows pass the scheduled start time, which setContentButton formats into the
        // status text.
        setContentButton(true, entity?.scheStrDtm)

        if (setVisibleItemLayout(entity?.itemInfo)) {
            setItemThumbnail(entity?.baseInfoEntity, entity?.itemInfo)
            setItemData(entity?.itemInfo)
        }
    }

    private fun setBenefitText(benefitTag: String?) {
        binding.titleText.text = benefitTag ?: ""
    }

    private fun setBroadcastTitle(title: String?) {
        binding.priceText.text = title ?: ""
    }

    /**
     * liveLayout and statusLayout are mutually exclusive: a preview shows the formatted schedule,
     * and a live row shows one of two fixed strings.
     */
    private fun setContentButton(isPreView: Boolean, scheduleDtm: String? = null, isReBroadcast: Boolean = false) {
        binding.liveLayout.visibility = if (!isPreView) View.VISIBLE else View.GONE
        binding.statusLayout.visibility = if (isPreView) View.VISIBLE else View.GONE

        if (isPreView) {
            // scheduleDtm is parsed with DATE_STRING_FORMAT and reformatted with the pattern held
            // in a string resource; a null result becomes an empty string.
            binding.statusText.text =
                ConvertUtil.getDateToString(
                    ConvertUtil.getStringtoDate(
                        scheduleDtm,
                        DATE_STRING_FORMAT
                    ), context.getString(R.string.mbrd02a_preview_broadcast)
                )  ?: ""
        } else {
            binding.liveText.text = if (isReBroadcast) context.getString(R.string.mbrd02a_participation_live_re_broadcast) else context.getString(R.string.mbrd02a_participation_live_broadcast)
        }
    }

    /**
     * The Register callback reads isLive and isValidInitVideo as they are when it runs, not as
     * they were when setData called this method.
     */
    private fun setImageMediaView(contentEntity: MBRD02AMobileLiveContentEntity?) {
        binding.imageMediaView01.setData(object : ImageViewType01.Register {
            override fun setInfo(videoView: CommonMediaVideoView, imageView: ImageView) {
                this@MBRD02AMobileLiveRowView.videoView = videoView
                this@MBRD02AMobileLiveRowView.imageView = imageView

                // A live row shows the video only after setInitPlayer has marked the start valid;
                // until then, and for every preview row, the still image is loaded.
                if (isLive == true) {
                    if (isValidInitVideo == true) {
                        setBroadcastVideo(videoView)
                    } else {
                        setBroadcastImage(imageView, contentEntity?.itemInfo?.itemBaseInfo, contentEntity?.img) {
                            // Do Nothing
                        }
                    }
                } else {
                    setBroadcastImage(imageView, contentEntity?.itemInfo?.itemBaseInfo, contentEntity?.img) {
                        // Do Nothing
                    }
                }
            }
        })
    }

    /**
     * Returns without loading anything when no image view has been registered.
     */
    private fun setBroadcastImage(imageView: ImageView?, moduleInfo: ItemBaseInfoEntity?, imgUrl: String?, listener: AdultAuthentication.OnClickListener){
        binding.imageMediaView01.setImageInfo(imageView ?: return, moduleInfo, imgUrl, listener)
    }

    /**
     * Hides the still image and gives the media view the stream URL, fallback image, center-crop
     * scaling, the IVS player type and admin autoplay; the isSetVideo guard turns repeat calls
     * into no-ops.
     */
    private fun setBroadcastVideo(videoView: CommonMediaVideoView) {
        if (isSetVideo == true) return

        isSetVideo = true
        imageView?.visibility = View.GONE
        videoView.visibility = View.VISIBLE
        binding.imageMediaView01.setVideo(
            entity?.bdCd,
            entity?.recvUrl,
            entity?.img,
            ImageView.ScaleType.CENTER_CROP,
            VideoCenterCropScaleTransformation(),
            playerType = CommonPlayerFactory.PlayerType.IVS,
            listener = null,
            isAdminAutoPlay = true,
            moduleTpCd = entity?.baseInfoEntity?.modulTpCd
        )
    }

    /**
     * The logo card appears only for a live row with bdTpCd "M"; preview rows and other types
     * always hide it.
     */
    private fun setLiveLogo(isLive:Boolean, bdTpCd: String?){
        if (isLive && bdTpCd == "M") {
            binding.cardView.visibility = View.VISIBLE
            ImageLoadBuilder.getInstance(binding.liveLogo)
                .setResId(R.raw.flag_shocklive)
                .setDefaultImgRes(0)
                .load()
        } else {
            binding.cardView.visibility = View.GONE
        }
    }

    /**
     * Skips setup unless both the module base info and the item are present; the adult
     * authentication click callback does nothing.
     */
    private fun setItemThumbnail(baseInfoEntity:ModuleBaseInfoEntity?, itemInfo: ItemInfoEntity?) {
        if (baseInfoEntity == null || itemInfo == null) return
        binding.productThumbView.setData(baseInfoEntity, itemInfo, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                // Do Nothing
            }
        })
    }

    /**
     * Returns true when an item exists, telling the caller to fill the thumbnail and item data; it
     * also toggles the product views against thumbLayout.
     */
    private fun setVisibleItemLayout(itemInfo: ItemInfoEntity?):Boolean{
        return if(itemInfo == null) {
            binding.productThumbView.visibility = View.GONE
            binding.itemInfo.visibility = View.GONE

            binding.thumbLayout.visibility = View.VISIBLE
            false
        } else {
            binding.productThumbView.visibility = View.VISIBLE
            binding.itemInfo.visibility = View.VISIBLE

            binding.thumbLayout.visibility = View.GONE
            true
        }
    }

    /**
     * Only the basic item data stays visible: rating, reviews, order count and all three flag
     * groups are turned off.
     */
    private fun setItemData(itemInfo: ItemInfoEntity?) {
        binding.itemInfo.setData(itemInfo)
        binding.itemInfo.setVisibleComponent(
            isVisibleRate = false,
            isVisibleReview = false,
            isVisibleOrderCount = false,
            isVisibleBenefitFlag = false,
            isVisibleAttributeFlag = false,
            isVisibleBasicFlag = false
        )
    }

    companion object {
        /**
         * Pattern used to parse scheStrDtm before it is reformatted for the preview status text.
         */
        private const val DATE_STRING_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }

    /**
     * The flag is stored even when nothing can happen yet, so a later Register callback can take
     * the video branch. The swap and the play happen here only for a live row without a video
     * whose videoView is already known.
     */
    override fun setInitPlayer(isValidInitVideo: Boolean) {
        this.isValidInitVideo = isValidInitVideo
        if (isSetVideo == false && isValidInitVideo && isLive == true) {
            videoView?.let {
                setBroadcastVideo(it)
                playAllValidVideo(true)
            }
        }
    }

    override fun playAllValidVideo(isStart: Boolean) {
        binding.imageMediaView01.playAllValidVideo(isStart)
    }

    override fun playHorizontalValidVideo(playHorizontalVideo: Boolean) {
        // Adds nothing to the interface's default behaviour.
        super.playHorizontalValidVideo(playHorizontalVideo)
    }

    override fun pauseAllVideo() {
        binding.imageMediaView01.pauseAllVideo()
    }

    override fun releaseAllVideo() {
        binding.imageMediaView01.releaseAllVideo()
    }

    /**
     * Each attach asks the media view to play its valid videos, whatever the isLive state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.imageMediaView01.playAllValidVideo(true)

    }

    /**
     * Videos are released before the superclass detach runs; the isSetVideo flag is not cleared
     * here.
     */
    override fun onDetachedFromWindow() {
        binding.imageMediaView01.releaseAllVideo()
        super.onDetachedFromWindow()
    }

    /**
     * Module impression info comes only from the entity's base info and the home tab code.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.baseInfoEntity)
            .setHomeTabCode(homeTabCode).build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return  builder.setModuleInfo(this.entity?.baseInfoEntity)
            .setHomeTabCode(homeTabCode)
            .build()
    }

    /**
     * Rows without an item report a dummy item, so the impression still carries the broadcast code
     * and title.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        val impItemInfoBuilder: ImpItemInfoBuilder =
            if (entity?.itemInfo == null) {
                builder.setDummyItemInfo()
            } else {
                builder.setItemInfoEntity(this.entity?.itemInfo)
            }
        return impItemInfoBuilder
            .setMlcInfo(this.entity?.bdCd, this.entity?.bdTit)
            .build()
    }

    /**
     * The sequence is rowIndex + 1 as text, so row 2 is sent as "3"; before setData the safe call
     * gives null and toString yields "null".
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
            .setItemInfoEntity(this.entity?.itemInfo)
            .setPgmInfo("MLC", this.entity?.pgmCd, this.entity?.pgmNm)
            .setContentLinkInfo(
                this.entity?.bdCd,
                this.entity?.bdTit,
                AmplitudeConstants.LinkType.MLC_LIVE.typeCode
            )
            .setContentSequence((this.rowIndex?.plus(1)).toString())
            .build()
    }
}
