/*
 * Shows a banner whose media is either an image or a looping video, with a header and a link
 * button that slides up into view. The constructor that takes a media type sets up the media stub
 * and its click listeners. setData later stores the entity and home tab id, fills the header,
 * media and button, and starts the slide. The click listeners and the four impression getters read
 * the stored fields when they run, so before setData they see null. Views built with the other
 * constructors leave the media type unset, and setBannerInfo then loads no media.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ModuleMsrt01BannerBinding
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
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt01.MSRT01ABannerEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.log.module.hometab.msrt01.LogMSRT01A
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MSRT01BannerModuleParts : ConstraintLayout,
    ImpModuleTarget,
    ImpAmplitudeTarget {

    /**
     * Holds the last entity given to setData; it is null until then and stays unchanged when
     * setData gets null.
     */
    private var entity: MSRT01ABannerEntity? = null
    val binding: ModuleMsrt01BannerBinding
    private var homeTabId: String? = null
    private val buttonHeight: Float
    private val animateDuration : Long = 500

    /**
     * Runs inside every constructor after the super call, so context is available; the value from
     * ConvertUtil.dpToPixel(context, 40) is the distance the button starts below its place.
     */
    init {
        buttonHeight = ConvertUtil.dpToPixel(context, 40).toFloat()
    }

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.module_msrt01_banner,
            this,
            true)
    }

    constructor(context: Context, mediaType: MediaViewStub.MediaType) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.module_msrt01_banner,
            this,
            true)
        binding.mediaViewStub.mediaType = mediaType
        // Only the listener for the chosen media kind is set; both open the current entity's link
        // URL in a web view and log the click with the current home tab id.
        if (mediaType.isImageType()) {
            binding.mediaViewStub.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.mediaViewStub.imageView?.setOnClickListener {
                NavigationUtil.gotoWebViewActivity(context, entity?.contentEntity?.linkUrl)
                LogMSRT01A().clickBanner(homeTabId, entity)
            }
        } else if (mediaType.isPlayerType()) {
            binding.mediaViewStub.playerView?.setOnClickListener {
                NavigationUtil.gotoWebViewActivity(context, entity?.contentEntity?.linkUrl)
                LogMSRT01A().clickBanner(homeTabId, entity)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.module_msrt01_banner,
            this,
            true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.module_msrt01_banner,
            this,
            true)
    }

    // Slides the button up from below into its place
    private fun animateView(){
        // The launch is dispatched to the main thread rather than run inline, so when setButton
        // calls this on the main thread, the offset it sets next is already in place before the
        // animator runs from buttonHeight down to 0 over 500 ms.
        CoroutineScope(Dispatchers.Main).launch {
            ObjectAnimator.ofFloat(binding.constraintLayout,TRANSLATION_Y, buttonHeight,0f).apply {
                duration = animateDuration
                start()
            }
        }
    }

    private fun setBannerInfo(msrt01ABannerEntity: MSRT01ABannerEntity) {
        val contentEntity = msrt01ABannerEntity.contentEntity
        val mediaType = binding.mediaViewStub.mediaType
        // A null media type matches neither branch, so nothing is loaded.
        if (mediaType?.isImageType() == true) {
            setImageInfo(contentEntity.contsImgUrl)
        } else if (mediaType?.isPlayerType() == true) {
            val isAutoPlay = msrt01ABannerEntity.moduleBaseInfo.isAdminAutoPlay()
            setVideoInfo(contentEntity.shortsInfo, isAutoPlay)
        }
    }

    private fun setButton(msrt01ABannerEntity: MSRT01ABannerEntity){
        binding.titleView.text = msrt01ABannerEntity.contentEntity.linkTextCnts.orEmpty()
        binding.imageView.setColorFilter(ContextCompat.getColor(context, R.color.color2_1))
        animateView()
        // Moves the button down by buttonHeight now; the animation launched above brings it back
        // to 0.
        binding.constraintLayout.translationY = buttonHeight
        // Turned off so the button container does not take clicks itself.
        binding.constraintLayout.isClickable = false
    }

    private fun setImageInfo(imgUr: String?) {
        binding.mediaViewStub.imageView?.let {
            ImageLoadBuilder.getInstance(it)
                .setImageUrl(imgUr)
                .load()
        }
    }

    private fun setVideoInfo(shortsInfoEntity: ShortsInfoEntity?, isAutoPlay: Boolean) {

        // Nothing is configured when the stub has no player view; applyTo is called after every
        // setting has been given.
        binding.mediaViewStub.playerView?.videoConfigurator?.apply {
            setVideo(shortsInfoEntity?.getPlayerUrl(), VideoCenterCropScaleTransformation())
            setVideoThumbnail(shortsInfoEntity?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
            setRepeatVideo(true)
            setVideoDurationMs(shortsInfoEntity?.playngTm)
            setAdminAutoPlay(isAutoPlay)
            applyTo()
        }
    }

    /**
     * Builds module-level amplitude info from the stored module base info and home tab code; with
     * no entity, the module info passed is null.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Filter info uses the content's tab name with no tab id; link value, name and type come from
     * the content entity.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setFilterInfo(
                    tabId = null,
                    tabName = entity?.contentEntity?.srttbNm
                )
                .setContentLinkInfo(
                    contentLinkValue = entity?.contentEntity?.linkVal,
                    contentLinkName = entity?.contentEntity?.linkMatrNm,
                    contentLinkType = entity?.contentEntity?.linkTpCd
                ).build()
    }

    /**
     * When entity or frontSeq7 is null, toString on the nullable value yields the text "null",
     * which is passed as the content sequence.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setDummyItemInfo()
            .setVodInfo(entity?.contentEntity?.shortsInfo)
            .setContentSequence(entity?.contentEntity?.frontSeq7.toString())
            .setListTabInfo(entity?.contentEntity?.dpSeq, entity?.contentEntity?.srttbNm)
            .setContentLinkInfo(
                contentLinkValue = entity?.contentEntity?.linkVal,
                contentLinkName = entity?.contentEntity?.linkMatrNm,
                contentLinkType = entity?.contentEntity?.linkTpCd
            ).build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
                .setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * Stores the entity and home tab id before filling the views, because the header, click
     * listeners and impression getters read them. A null entity returns at once and leaves the
     * previous banner in place.
     */
    fun setData(msrt01ABannerEntity: MSRT01ABannerEntity?, homeTabId: String?) {
        if (msrt01ABannerEntity == null) {
            return
        }
        this.entity = msrt01ABannerEntity
        this.homeTabId = homeTabId
        binding.headerView.setViewModel(BaseModuleViewModel(msrt01ABannerEntity))
        setBannerInfo(msrt01ABannerEntity)
        setButton(msrt01ABannerEntity)
    }
}
