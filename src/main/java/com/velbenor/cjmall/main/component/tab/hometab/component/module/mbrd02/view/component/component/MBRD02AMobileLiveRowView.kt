/*
 * Shows one row of a mobile live-broadcast widget, picking a live or an upcoming-broadcast layout
 * from the entity's bdStat and hiding the row for any other status. setData stores the entity and
 * logging context, clears the video flags, then fills the logo, texts, button, item area and media
 * view. The media view hands back its video and image views through a Register callback, and the
 * live stream is attached only when the row is live and setInitPlayer has marked the player valid,
 * whichever of the two happens last. Playback follows window attach and detach and the play, pause
 * and release calls passed on to the media view. Clicks open the entity's link and log it, and the
 * impression methods read the same entity.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view.component.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.ga.manager.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveContentEntity
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.mbrd02.LogMBRD02A

import com.velbenor.cjmall.adult.AdultAuthenticationView

import app.databinding.MBRD02ALiveRowBinding

/**
 * MBRD02A
 *
 * 설명: 모바일 LIVE 1열 위젯
 */
class MBRD02AMobileLiveRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : RelativeLayout(context, attrs, defStyle), MediaVideoInterface.MediaVideoPlayListener, ImpModuleTarget {

    /**
     * Inflated and attached to this layout at construction, so every binding view exists before
     * the init block runs.
     */
    private val binding = DataBindingUtil.inflate<MBRD02ALiveRowBinding>(
        LayoutInflater.from(context),
        R.layout.view_mbrd02a_mobile_live_row,
        this,
        true
    )

    /**
     * Set only when the media view calls Register.setInfo; until then it is null and setInitPlayer
     * cannot start video.
     */
    private var videoView: CommonMediaVideoView? = null
    private var imageView: ImageView? = null
    private var logGA: LogMBRD02A? = null
    private var rowIndex: Int? = null
    private var homeTabCode: String? = null
    private var entity: MBRD02AMobileLiveContentEntity? = null
    /**
     * True once setBroadcastVideo has run for the current data; setData clears it so a rebound row
     * can attach video again.
     */
    private var isSetVideo: Boolean = false
    /**
     * Set only for the "L" and "S" statuses; a hidden row keeps the value from its previous data.
     */
    private var isLive = false
    /**
     * Holds the last value given to setInitPlayer; setData clears it so new data waits for a fresh
     * signal before showing video.
     */
    private var isValidInitVideo = false

    init {
        binding.liveButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
        binding.previewButtonIcon.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
        // Does nothing while the entity or its link URL is null; the click is logged only after
        // navigation has been started.
        binding.contentLayout.setOnClickListener {
            entity?.linkUrl?.let {
                NavigationUtil.gotoWebViewActivity(context, it)
                sendClickGA()
            }
        }
        // Sends taps on the item info area to the thumbnail's own click handling, so both areas
        // act alike.
        binding.itemInfo.setOnClickListener {
            binding.itemThumbnail.callOnClick()
        }
        // Fixes the thumbnail width at 46 dp, converted to pixels for the device density.
        binding.itemThumbnail.setForceWidth(ConvertUtil.dpToPixel(context, 46))
    }

    fun setData(entity: MBRD02AMobileLiveContentEntity?, logGA: LogMBRD02A?, homeTabCode: String?, rowIndex: Int) {
        this.entity = entity
        this.logGA = logGA
        this.homeTabCode = homeTabCode
        this.rowIndex = rowIndex

        // The flags must be reset before the status branch, because the Register callback reached
        // from setImageMediaView reads them.
        this.isSetVideo = false
        this.isValidInitVideo = false

        // L: 라이브, S: 방송 예고
        visibility = View.VISIBLE
        // "L" builds the live layout and "S" the upcoming one; a null entity or any other code
        // hides the whole row.
        when(entity?.bdStat) {
            "L" -> {
                isLive = true
                setLive(entity)
            }
            "S" -> {
                isLive = false
                setPreview(entity)
            }
            else -> {
                visibility = View.GONE
            }
        }
    }

    private fun sendClickGA() {
        logGA?.sendMovePage(entity, rowIndex)
    }

    /**
     * 라이브
     */
    private fun setLive(entity: MBRD02AMobileLiveContentEntity?) {
        setLiveLogo(true)
        setImageMediaView(entity)
        setBenefitText(entity?.benefitTag)
        setBroadcastTitle(entity?.bdTit)
        setContentButton(false)
        // Thumbnail and item data are filled only when item info exists; otherwise the empty-item
        // layout is shown instead.
        if(this.setVisibleItemLayout(entity?.itemInfo)) {
            setItemThumbnail(entity?.baseInfoEntity, entity?.itemInfo)
            setItemData(entity?.itemInfo)
        }
    }

    /**
     * 방송 예고
     */
    private fun setPreview(entity: MBRD02AMobileLiveContentEntity?) {
        setLiveLogo(false)
        setImageMediaView(entity)
        setBenefitText(entity?.benefitTag)
        setBroadcastTitle(entity?.bdTit)
        // Passes the scheduled start time so the preview button can show when the broadcast
        // begins.
        setContentButton(true, entity?.scheStrDtm)
        if(this.setVisibleItemLayout(entity?.itemInfo)) {
            setItemThumbnail(entity?.baseInfoEntity, entity?.itemInfo)
            setItemData(entity?.itemInfo)
        }
    }

    private fun setLiveLogo(isLive: Boolean) {
        if(isLive) {
            binding.liveLogoLayout.visibility = View.VISIBLE
            ImageLoader.loadResource(binding.liveLogoImage, R.raw.flag_shocklive)
        } else {
            binding.liveLogoLayout.visibility = View.GONE
        }
    }

    private fun setBenefitText(benefitTag: String?) {
        // A null tag becomes empty text, so a reused row never keeps the previous entity's tag.
        binding.benefitText.text = benefitTag ?: ""
    }

    private fun setBroadcastTitle(title: String?) {
        binding.broadcastTitle.text = title ?: ""
    }

    private fun setBroadcastImage(
        imageBlur: ImageView,
        moduleInfo: ItemBaseInfoEntity?,
        imgUrl: String?,
        clickListener: AdultAuthentication.OnClickListener
    ) {
        binding.imageMediaView01.setImageInfo(imageBlur, moduleInfo, imgUrl, clickListener)
    }

    private fun setItemThumbnail(baseInfoEntity: ModuleBaseInfoEntity?, itemInfo: ItemInfoEntity?) {
        // Both must be non-null, or the thumbnail is left without new data.
        baseInfoEntity ?: return
        itemInfo ?: return
        binding.itemThumbnail.setData(baseInfoEntity, itemInfo, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {}
        })
    }

    private fun setItemData(itemInfo: ItemInfoEntity?) {
        binding.itemInfo.setData(itemInfo)
        // Hides the sale price, benefit flag and customer price parts, leaving only the rest of
        // the item info visible.
        binding.itemInfo.setVisibleComponent(isVisibleSalePrice = false, isVisibleBenefitFlag = false, isVisibleCustomerPriceLayout = false)
    }

    private fun setContentButton(isPreView: Boolean, scheduleDtm: String? = null) {
        binding.liveButton.visibility = if(isPreView) View.GONE else View.VISIBLE
        binding.previewButton.visibility = if(isPreView) View.VISIBLE else View.GONE

        if(isPreView) {
            // Parses scheduleDtm with DATE_STRING_FORMAT and formats it with the pattern from the
            // string resource; if the result is null the text is left empty.
            binding.previewDateText.text = ConvertUtil.getDateToString(ConvertUtil.getStringtoDate(scheduleDtm, DATE_STRING_FORMAT), context.getString(R.string.mbrd02a_preview_broadcast)) ?: ""
        }
    }


    private fun setImageMediaView(entity: MBRD02AMobileLiveContentEntity?) {
        // Video or image is chosen in this callback: a live row with a valid player gets video,
        // while a live row still waiting and any preview row get the static image with an empty
        // click listener.
        binding.imageMediaView01.setData(object : ImageViewType01.Register {
            override fun setInfo(
                videoView: CommonMediaVideoView,
                imageView: ImageView
            ) {
                this@MBRD02AMobileLiveRowView.videoView = videoView
                this@MBRD02AMobileLiveRowView.imageView = imageView
                if(isLive) {
                    if(isValidInitVideo) setBroadcastVideo(videoView) else setBroadcastImage(imageView, entity?.itemInfo?.itemBaseInfo, entity?.img) {  }
                } else {
                    setBroadcastImage(imageView, entity?.itemInfo?.itemBaseInfo, entity?.img) {  }
                }
            }

        })
    }

    /**
     * Returns true exactly when itemInfo is non-null, switching between the item views and the
     * empty-item layout.
     */
    private fun setVisibleItemLayout(itemInfo: ItemInfoEntity?): Boolean {
        var result = false
        if(itemInfo == null) {
            binding.itemThumbnailLayout.visibility = View.GONE
            binding.itemInfo.visibility = View.GONE
            binding.emptyItemLayout.visibility = View.VISIBLE
        } else {
            binding.itemThumbnailLayout.visibility = View.VISIBLE
            binding.itemInfo.visibility = View.VISIBLE
            binding.emptyItemLayout.visibility = View.GONE
            result = true
        }
        return result
    }

    private fun setBroadcastVideo(videoView: CommonMediaVideoView) {
        // Stops repeated calls, from setInfo or setInitPlayer, from setting up the same stream a
        // second time.
        if(isSetVideo) return
        isSetVideo = true
        // Hides the still image so only the video surface shows.
        imageView?.visibility = View.GONE
        videoView.visibility = View.VISIBLE
        // The broadcast code serves as the video id; the stream repeats, plays automatically and
        // is center-cropped like its thumbnail.
        binding.imageMediaView01.setVideo(
            videoId = entity?.bdCd,
            urlPath = entity?.recvUrl,
            thumbImgUrl = entity?.img,
            thumbImgScaleType = ImageView.ScaleType.CENTER_CROP,
            videoScaleTransformation = VideoCenterCropScaleTransformation(),
            repeat = true,
            isAdminAutoPlay = true,
            moduleTpCd = entity?.baseInfoEntity?.modulTpCd
        )
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Asks the media view to start any valid video each time the row is attached.
        binding.imageMediaView01.playAllValidVideo(true)
    }

    override fun onDetachedFromWindow() {
        // Releases the players before the super call, while the view is still attached.
        binding.imageMediaView01.releaseAllVideo()

        super.onDetachedFromWindow()
    }

    override fun playAllValidVideo(isPlay: Boolean) {
        binding.imageMediaView01.playAllValidVideo(isPlay)
    }

    override fun pauseAllVideo() {
        binding.imageMediaView01.pauseAllVideo()
    }

    override fun releaseAllVideo() {
        binding.imageMediaView01.releaseAllVideo()
    }

    override fun setInitPlayer(isInitVideo: Boolean) {
        // The flag is stored even when the row is not live, so a later Register callback can still
        // read it.
        this.isValidInitVideo = isInitVideo
        // Starts video right away only for a live row without video yet and with a video view
        // already received; otherwise the callback handles it later.
        if(!isSetVideo && isInitVideo && isLive) {
            videoView?.let {
                setBroadcastVideo(it)
                playAllValidVideo(true)
            }
        }
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.baseInfoEntity)
            .setHomeTabCode(homeTabCode)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Uses dummy item info when there is no item, so the impression still produces item data.
        val impItemInfoBuilder = if (entity?.itemInfo == null) {
            builder.setDummyItemInfo()
        } else {
            builder.setItemInfoEntity(entity?.itemInfo)
        }

        // Adds the broadcast code and title to the item impression.
        return impItemInfoBuilder
            .setMlcInfo(
                entity?.bdCd,
                entity?.bdTit
            )
            .build()
    }

    companion object {
        /**
         * Pattern for the schedule time string: a date and a time joined by a literal T, with no
         * time zone.
         */
        private const val DATE_STRING_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }

}
