/*
 * Shows one schedule programme item as a still product image or, while its broadcast is live, as a
 * muted autoplaying video with a live info overlay. setData stores the entity, works out the
 * broadcast time state, builds the logger and then lets setBroadcastView choose between video and
 * image. An observer on ScheduleLiveManager's changeLiveState works the state out again and
 * redraws the row when it changes; the observer is registered again on attach and on resume.
 * Lifecycle callbacks pause, play and release the player and start or stop the live info timer,
 * and isSetVideo limits video setup to once per bound entity.
 */
package com.velbenor.cjmall.schedule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.SchedulePgmItemImageViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ItemBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmImageEntity
import com.velbenor.cjmall.media.common.CommonMediaVideoView
import com.velbenor.cjmall.media.common.MediaVideoInterface
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import com.velbenor.cjmall.schedule.manager.ScheduleLiveManager
import com.velbenor.cjmall.schedule.view.ScheduleMainView
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.log.schedule.LogSchedulePgm

/**
 * 스케줄 편성 이미지형 한줄 뷰
 */
class SchedulePgmItemImageRowView: ConstraintLayout, ScheduleMainView.PgmView, ModuleLifeCycleCallBack, MediaVideoInterface.MediaVideoPlayListener {
    /**
     * Set only by setData, which must run before setBroadcastView, goToDetailPage, getEntity or
     * the live observer reads it; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var imageEntity: SchedulePgmImageEntity
    private var homeTabId: String? = null
    private var landingStack: Boolean? = null
    private var logGA: LogSchedulePgm? = null
    /**
     * Stays PAST until setData asks ScheduleLiveManager for the real state.
     */
    private var broadTimeType = ScheduleConstants.BroadTimeType.PAST

    /**
     * True once setVideoInfo has configured the player; setData and onDetachedFromWindow clear it
     * so the next bind or reattach sets the player up again.
     */
    private var isSetVideo = false

    /**
     * The emitted value is ignored: the state is checked again from the entity's display start and
     * end times, and the row is redrawn only when the result differs from the stored one, e.g.
     * LIVE to PAST switches the row from video to image.
     */
    private val liveStateObserver = Observer<Any?> {
        if (broadTimeType != ScheduleLiveManager.getInstance(context).checkLiveState(imageEntity.dispBdStrDtm, imageEntity.dispBdEndDtm)) {
            broadTimeType = ScheduleLiveManager.getInstance(context).checkLiveState(imageEntity.dispBdStrDtm, imageEntity.dispBdEndDtm)
            logGA?.setState(broadTimeType)
            setBroadcastView()
        }
    }

    /**
     * Inflated with attach=true, so the layout's views become children of this ConstraintLayout
     * itself.
     */
    val binding: SchedulePgmItemImageViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.view_schedule_pgm_item_image_view,
        this,
        true
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    /**
     * A null link becomes an empty string; any other link gets isEtvItem=true appended.
     */
    private fun appendIsEtvItem(url: String?): String {
        return if (url == null) {
            ""
        } else {
            CommonUtil.appendParameter(url, "isEtvItem", "true")
        }
    }

    /**
     * The moCodeInfo link wins whenever moCodeInfo exists, even if that link is null, which then
     * opens an empty URL; with no pgmItem nothing happens.
     */
    fun goToDetailPage() {
        imageEntity.pgmItem?.let { pgmItem ->
            val url: String? = if (pgmItem.moCodeInfo != null) {
                pgmItem.moCodeInfo?.moCodeLink
            } else {
                pgmItem.itemBaseInfo?.itemLink
            }

            // 현재진행방송에서 상세 화면으로 갈 때 방송 요소가 붙어야할 부분
            val finalUrl = appendIsEtvItem(url)

            NavigationUtil.gotoWebViewActivity(context, finalUrl)
        }
    }

    /**
     * Puts the row in image mode: video and cover gone, live info invisible so it keeps its space,
     * default image shown, and the first image URL drawn at 1:1. Used by the non-live path and by
     * player callbacks that interrupt or end playback.
     */
    private fun setImageInfo(imgUrlList: ArrayList<String>?,
                             itemBaseInfoEntity: ItemBaseInfoEntity?,
                             listener: AdultAuthentication.OnClickListener) {
        binding.viewVideo.visibility = GONE
        binding.videoCover.visibility = GONE
        binding.liveInfoView.visibility = INVISIBLE
        binding.defaultImage.visibility = VISIBLE
        binding.productImage.setData(object : ImageViewType01.Register {
            override fun setInfo(videoView: CommonMediaVideoView, imageView: ImageView) {
                binding.productImage.setImageInfo(imageView, itemBaseInfoEntity, imgUrlList?.firstOrNull(), listener)
            }
        }, "1:1")
    }

    /**
     * Removing before observing keeps repeated calls from onAttachedToWindow and onResume from
     * adding duplicate registrations; with no lifecycle owner in the view tree nothing is
     * registered.
     */
    private fun setLiveManager() {
        ViewTreeLifecycleOwner.get(this@SchedulePgmItemImageRowView)?.let {
            // 실시간 방송 상태 변경
            ScheduleLiveManager.getInstance(context).changeLiveState.removeObserver(liveStateObserver)
            ScheduleLiveManager.getInstance(context).changeLiveState.observe(it, liveStateObserver)
        }
    }

    private fun setBroadcastView() {
        val isLive = broadTimeType == ScheduleConstants.BroadTimeType.LIVE
        // An MLC broadcast type later selects the IVS player instead of EXO.
        val isMLC = imageEntity.broadType == BaseSchedulePgmEntity.BroadcastType.MLC.toString()

        if (isLive) {
            // 방송중에는 영상 설정
            binding.viewVideo.visibility = VISIBLE
           setVideoInfo(isMLC)
        } else {
            // 방송중이 아니면 이미지 설정
            val imgUrlList: ArrayList<String>? = imageEntity.pgmItem?.itemBaseInfo?.imgUrlList
            val itemBaseInfoEntity : ItemBaseInfoEntity? = imageEntity.pgmItem?.itemBaseInfo

            setImageInfo(imgUrlList, itemBaseInfoEntity){
                logGA?.sendProductClickGA()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 실시간 방송 상태 변경
        setLiveManager()
        // Live info stays hidden until video setup or onPlay shows it.
        binding.liveInfoView.visibility = INVISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        binding.liveInfoView.stopTimer()
        isSetVideo = false
        // Clearing the flag and releasing the player lets the next live redraw or setInitPlayer
        // build the video again.
        binding.viewVideo.release()
    }

    /**
     * The click listener and visibility are applied on every call; everything after the guard runs
     * once until isSetVideo is cleared.
     */
    fun setVideoInfo(isMLC: Boolean) {
        binding.liveInfoView.setOnClickListener {
            goToDetailPage()
            logGA?.sendProductClickGA()
        }
        binding.viewVideo.visibility = View.VISIBLE

        // 비디오 세팅은 한번만 해야함
        if (isSetVideo) return

        isSetVideo = true
        binding.productImage.setData(object : ImageViewType01.Register {
            override fun setInfo(videoView: CommonMediaVideoView, imageView: ImageView) {
                binding.productImage.setImageInfo(imageView, imageEntity.pgmItem?.itemBaseInfo, imageEntity.pgmItem?.itemBaseInfo?.imgUrlList?.firstOrNull()) {
                    logGA?.sendProductClickGA()
                }
            }
        }, "1:1")
        binding.videoCover.visibility = View.VISIBLE
        binding.liveInfoView.visibility = View.VISIBLE
        // 이미지/썸네일 타입은 무조건 mute
        binding.viewVideo.setVideoMute(true)
        // LiveInfoView 에서 관리하는 Video 적용
        binding.liveInfoView.setVideoView(binding.viewVideo)
        binding.liveInfoView.setLiveInfo(imageEntity, homeTabId, landingStack)

        // The thumbnail is the first product image, center cropped, and autoplay is requested.
        binding.viewVideo.setData(
            videoId = imageEntity.pgmCd,
            urlPath = imageEntity.m3u8Url,
            thumbImgUrl = imageEntity.pgmItem?.itemBaseInfo?.imgUrlList?.firstOrNull(),
            thumbImgScaleType = ImageView.ScaleType.CENTER_CROP,
            isAdminAutoPlay = true,
            playerType = if (isMLC) CommonPlayerFactory.PlayerType.IVS else CommonPlayerFactory.PlayerType.EXO,
            listener = object : PlayerInterface.VideoStatusListener {
                // While buffering the product image is shown; onPlay then switches back to the
                // video and hides the default image.
                override fun onBuffering() {
                    setImageInfo(imageEntity.pgmItem?.itemBaseInfo?.imgUrlList, imageEntity.pgmItem?.itemBaseInfo){
                        logGA?.sendProductClickGA()
                    }
                }

                override fun onPlay() {
                    binding.viewVideo.visibility = VISIBLE
                    binding.liveInfoView.visibility = VISIBLE
                    binding.videoCover.visibility = VISIBLE
                    binding.defaultImage.visibility = GONE
                }

                // Error, release and stop all mute the player and fall back to the product image.
                override fun onError(videoErrorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
                    // 이미지/썸네일 타입은 무조건 mute
                    binding.viewVideo.setVideoMute(true)
                    setImageInfo(imageEntity.pgmItem?.itemBaseInfo?.imgUrlList, imageEntity.pgmItem?.itemBaseInfo){
                        logGA?.sendProductClickGA()
                    }
                }

                override fun onRelease(isMaintainCurrentState: Boolean) {
                    // 이미지/썸네일 타입은 무조건 mute
                    binding.viewVideo.setVideoMute(true)
                    setImageInfo(imageEntity.pgmItem?.itemBaseInfo?.imgUrlList, imageEntity.pgmItem?.itemBaseInfo){
                        logGA?.sendProductClickGA()
                    }
                }

                override fun onStop() {
                    // 이미지/썸네일 타입은 무조건 mute
                    binding.viewVideo.setVideoMute(true)
                    setImageInfo(imageEntity.pgmItem?.itemBaseInfo?.imgUrlList, imageEntity.pgmItem?.itemBaseInfo){
                        logGA?.sendProductClickGA()
                    }
                }

                // A finished video also falls back to the product image.
                override fun onComplete() {
                    setImageInfo(imageEntity.pgmItem?.itemBaseInfo?.imgUrlList, imageEntity.pgmItem?.itemBaseInfo){
                        logGA?.sendProductClickGA()
                    }
                }
            },
            defaultImageDrawable = ContextCompat.getDrawable(context, AppResources.drawable.img_default),
            defaultBgDimColor = ContextCompat.getColor(context, AppResources.color.color2_1),
            moduleTpCd = ModuleTypeConstants.SCHEDULE_TYPE_IMG_PLAYER.tpCd
        )
    }

    /**
     * Registers the live observer again, restarts playback from position 0 and resumes the live
     * info timer.
     */
    override fun onResume(isReturnFromBackground: Boolean) {
        setLiveManager()
        playAllValidVideo(true)
        binding.liveInfoView.startTimer()
    }

    /**
     * Pauses playback and stops the live info timer until the next onResume.
     */
    override fun onPause() {
        pauseAllVideo()
        binding.liveInfoView.stopTimer()
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    /**
     * Throws if called before setData, since imageEntity is lateinit.
     */
    override fun getEntity(): BaseSchedulePgmEntity {
        return imageEntity
    }

    /**
     * Sound is switched off before pausing; the pause only happens when viewVideo implements
     * MediaVideoValidationListener.
     */
    override fun pauseAllVideo() {
        // 정지시 mute 상태
        binding.liveInfoView.setSoundOnOff(false)
        (binding.viewVideo as? MediaVideoInterface.MediaVideoValidationListener)?.let {
            it.pauseVideo(binding.viewVideo)
        }
    }

    /**
     * reset=true gives position 0L and false gives -1L; playback is posted 200 ms later and only
     * runs when viewVideo implements MediaVideoValidationListener.
     */
    override fun playAllValidVideo(reset: Boolean) {
        val position = if (reset) {
            0L
        } else {
            -1L
        }

        binding.viewVideo?.postDelayed({
            (binding.viewVideo as? MediaVideoInterface.MediaVideoValidationListener)?.let {
                it.playValidVideo(context, binding.viewVideo, position)
            }
        }, 200L)
    }

    override fun playHorizontalValidVideo(isAfter: Boolean) {
        // Names the MediaVideoPlayListener supertype explicitly for the call.
        super<MediaVideoInterface.MediaVideoPlayListener>.playHorizontalValidVideo(isAfter)
    }

    /**
     * Releases the player without touching isSetVideo, so a later setVideoInfo call skips setup.
     */
    override fun releaseAllVideo() {
        binding.viewVideo.release()
    }

    /**
     * Order matters: fields first, then the video flag is cleared, then the state is worked out,
     * then the logger is built with that state, and only then is the row drawn.
     */
    fun setData(
        entity: SchedulePgmImageEntity,
        homeTabId: String?,
        landingStack: Boolean?
    ) {
        this.imageEntity = entity
        this.homeTabId = homeTabId
        this.landingStack = landingStack
        isSetVideo = false
        broadTimeType = ScheduleLiveManager.getInstance(context).checkLiveState(entity.dispBdStrDtm, entity.dispBdEndDtm)
        logGA = LogSchedulePgm(entity, broadTimeType, homeTabId, landingStack)

        setBroadcastView()
    }

    /**
     * When valid, draws the row only if video is not yet set up, then plays from the start; when
     * invalid, does nothing.
     */
    override fun setInitPlayer(isValid: Boolean) {
        if(isValid) {
            if(!isSetVideo){
                setBroadcastView()
            }
            playAllValidVideo(true)
        }
    }

}
