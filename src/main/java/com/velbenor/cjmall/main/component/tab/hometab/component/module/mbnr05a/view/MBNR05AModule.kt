/*
 * Shows one banner of the MBNR05A home-tab module, an image or a short video, taken from the first
 * content of its entity, and reports impressions and clicks for it. The media type should be set
 * first, through the constructor or setMediaType, because that sets the media stub's type and
 * attaches the click listener to its image or player view. setData then stores the entity and tab
 * id, gives the banner view a BaseModuleViewModel, sets the stub's aspect ratio and either loads
 * the image or configures the video. The impression getters and the click handler read the fields
 * stored by the latest setData. A click opens the first content's link in a web view, saves its
 * schedule to shared preferences and sends a GA click log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05a.view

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
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05AEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.video.view.base.BasePlayerTypeView
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05A

import app.databinding.EasterEggBaseBinding

class MBNR05AModule constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack,
    ImpModuleTarget,
    ImpAmplitudeTarget{
    
    //binding
    private val binding: EasterEggBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_bnr05a
        , this, true)

    private var entity: MBNR05AEntity? = null
    /**
     * First content of the last non-empty list. A later setData with an empty or null list does
     * not clear it, so the previous content is kept.
     */
    private var bannerContent: MBNR05AContentEntity? = null //배너 content
    private var homeTabId: String? = null //홈탭 아이디

    companion object {
        private var TAG = MBNR05AModule::class.java.simpleName
    }

    constructor(context: Context) : this(context,null, -1){

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1) {

    }

    /**
     * Sets the media type right after construction, so the click listener exists before any
     * setData.
     */
    constructor(context: Context, mediaType : MediaViewStub.MediaType) : this(context) {
        setMediaType(mediaType)
    }

    /**
     * 현재 스케줄 정보를 가져온다.
     */
    private fun getScheduleInfo(): ScheduleInfoEntity? {
        // Prefers the schedule inside the first content's shortsInfo, then falls back to that
        // content's own scheduleInfo. It is null when there is no content.
        return entity?.contentList?.firstOrNull()?.shortsInfo?.scheduleInfo ?: entity?.contentList?.firstOrNull()?.scheduleInfo
    }

    /**
     * 데이터 세팅
     */
    fun setData(entity: MBNR05AEntity?, homeTabId: String?) {
        // The entity is stored even when null, but the view model below is replaced only for a
        // non-null entity.
        this.entity = entity
        this.homeTabId = homeTabId
        this.entity?.let { binding.bannerView.setViewModel(BaseModuleViewModel(it)) }

        // 컨텐츠가 있는 경우 첫 번째 컨텐츠 사용
        if(!entity?.contentList.isNullOrEmpty() && entity != null){
            entity.contentList?.first()?.also { item->
                //데이터 할당
                bannerContent = item

                //비율 설정
                setBannerSize(item);

                //미디어 셋팅
                if(item.isVideoBannerItem){
                    // isVideoBannerItem picks the path. For images, a null URL is passed on as an
                    // empty string.
                    setVideoInfo(item.shortsInfo)
                }else{
                    setImageInfo(item.bnrImgUrl ?: "")
                }
            }
        }
    }

    /**
     * 비율 설정
     */
    private fun setBannerSize(content: MBNR05AContentEntity) {
        //이미지 일 경우
        val dimensionRatio = if(content.isImageBannerItem){
            //ex) 750:250
            val widthValue = content.bnrWdhVal ?: return
            // A missing width or height returns from setBannerSize without touching the layout, so
            // the earlier ratio stays. For example, width 750 and height 250 give the ratio
            // "750:250". Non-image banners use the shorts ratio, or "1:1" when it is absent.
            val heightValue = content.bnrHgtVal ?: return

            "$widthValue:$heightValue"
        }else{
            //ex) 9:8 or 1:1
            content.shortsInfo?.shortsRt ?: "1:1"
        }

        //비율 설정
        binding.mediaStub.apply {
            // The cast expects ConstraintLayout params on mediaStub. Assigning layoutParams back
            // makes the view pick up the new ratio.
            val lp = this.layoutParams as LayoutParams
            lp.dimensionRatio = dimensionRatio
            this.layoutParams = lp
        }
    }

    /**
     * 이미지 정보 설정
     */
    private fun setImageInfo(imgUrl: String){
        // If mediaStub has no image view, nothing is loaded.
        binding.mediaStub.imageView?.let { imageView ->
            ImageLoadBuilder.getInstance(imageView)
                .setImageUrl(imgUrl)
                .load()
        }
    }

    /**
     * 동영상 정보 설정
     */
    private fun setVideoInfo(shortsInfoEntity: ShortsInfoEntity?) {
        // The video is set up only when both the player view and its configurator exist. Looping
        // is always on, and autoplay follows the module's admin flag, false when the flag is
        // missing.
        binding.mediaStub.playerView?.let { playerView ->
            playerView.getVideoConfigurator()?.let { config->
                //url 설정
                config.setVideo(shortsInfoEntity?.getPlayerUrl(), VideoCenterCropScaleTransformation())

                //썸네일 설정
                config.setVideoThumbnail(shortsInfoEntity?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)

                //자동재생
                config.setAdminAutoPlay(entity?.moduleBaseInfo?.isAdminAutoPlay() ?: false)

                //반복재생 설정
                config.setRepeatVideo(true)

                // 동영상 재생 시간
                config.setVideoDurationMs(shortsInfoEntity?.playngTm)

                // Applies all the settings above at once, so it has to stay the last call.
                config.applyTo()
            }
        }
    }

    /**
     * interface [ModuleLifeCycleCallBack]
     */
    override fun onResume(isParentOfChild : Boolean) {
        // These lifecycle callbacks only call the ModuleLifeCycleCallBack defaults and add no
        // player handling of their own.
        super.onResume(isParentOfChild)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    /**
     * interface [ImpModuleTarget]
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Module impression uses the stored base info and home tab id, which are null before
        // setData.
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // The item impression adds the VOD info and the schedule. The content sequence is passed
        // as null here, while getContentsInfo sends frontDpSeq.
        return builder
            .setDummyItemInfo()
            .setVodInfo(bannerContent?.shortsInfo)
            .setContentSequence(null)
            .setContentLinkInfo(bannerContent?.linkVal, bannerContent?.linkMatrNm, bannerContent?.linkTpCd)
            .setScheduleInfo(getScheduleInfo())
            .build()
    }

    /**
     * interface [ImpAmplitudeTarget]
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
                .setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // With no bannerContent, the safe call gives null and toString turns it into the text
        // "null".
        return builder
                .setContentSequence(bannerContent?.frontDpSeq.toString())
                .setContentLinkInfo(bannerContent?.linkVal, bannerContent?.linkMatrNm, bannerContent?.linkTpCd)
                .build()
    }

    /**
     * 미디어 타입 설정
     */
    fun setMediaType(mediaType: MediaViewStub.MediaType) {
        // The listener is attached only for image or player types. Any other type gets no click
        // handling.
        binding.mediaStub.mediaType = mediaType

        // 이미지 타입일 경우 클릭이벤트 추가
        if (mediaType.isImageType()) {
            binding.mediaStub.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.mediaStub.imageView?.setOnClickListener {
                // The content is read when the click happens, not when the listener is attached,
                // so it follows the latest setData.
                val contented = entity?.contentList?.firstOrNull()
                // No content or an empty linkUrl makes the click do nothing: no navigation, no
                // saved schedule and no log.
                if (contented != null && !TextUtils.isEmpty(contented.linkUrl)) {
                    NavigationUtil.gotoWebViewActivity(context, contented.linkUrl)

                    /**
                     * 스케줄 정보 SP 저장 및 로그 처리
                     */
                    val scheduleInfoEntity = getScheduleInfo()
                    // The same schedule object is both saved and sent in the GA log, so the two
                    // always match.
                    CommonSharedPreference.setScheduleInfo(context, scheduleInfoEntity)
                    LogMBNR05A().sendClickGA(homeTabId, entity?.moduleBaseInfo, contented, scheduleInfoEntity)
                }
            }
        }

        // 플레이어 타입일 경우 클릭이벤트 추가
        else if (mediaType.isPlayerType()) {
            // Same flow as the image click, but attached to the player view.
            binding.mediaStub.playerView?.setOnClickListener {
                val contented = entity?.contentList?.firstOrNull()

                if (contented != null && !TextUtils.isEmpty(contented.linkUrl)) {
                    NavigationUtil.gotoWebViewActivity(context, contented.linkUrl)

                    /**
                     * 스케줄 정보 SP 저장 및 로그 처리
                     */
                    val scheduleInfoEntity = getScheduleInfo()
                    CommonSharedPreference.setScheduleInfo(context, scheduleInfoEntity)
                    LogMBNR05A().sendClickGA(homeTabId, entity?.moduleBaseInfo, contented, scheduleInfoEntity)
                }
            }
        }
    }
}
