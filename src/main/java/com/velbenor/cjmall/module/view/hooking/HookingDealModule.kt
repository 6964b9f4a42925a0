/*
 * A home-feed module view that starts as a short image banner and, once scrolled into range,
 * animates into a taller layout with a muted video, a countdown timer, a benefit circle and a
 * landing button. setData stores the model, binds its first content entry and restores the
 * collapsed or expanded state from model.isExpanded. onRecyclerScrollListener triggers
 * animateView, which sets that flag. getVideoView returns the video only while the flag is set, so
 * every TopVideoModule call is a no-op or returns 0/false while collapsed. isPauseClicked, set by
 * the pause button and cleared by play or buffering callbacks, stops startAutoPlay from overriding
 * a user's pause.
 */
package com.velbenor.cjmall.module.view.hooking

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModuleHookingDealBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.deal.common.log.LogDeal
import com.velbenor.cjmall.module.model.common.CommonLandingButtonModel
import com.velbenor.cjmall.module.model.hooking.HookingDealModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.playerinterface.BaseVideoModule
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.player.view.CommonVideoView
import kotlin.math.ceil

class HookingDealModule(context: Context) : BaseModule(context), BaseVideoModule.TopVideoModule {

    var model: HookingDealModel? = null
    /**
     * Every size field below is in pixels and is computed once in init from the display width.
     */
    private val collapsedVerticalMargin: Int
    private val collapsedHorizontalMargin: Int
    private val expandedVerticalMargins: Int
    /**
     * Display width minus the horizontal margin on each side. For a 1080px display with a 54px
     * margin this is 972, giving an image height of 243 and a video height of ceil(546.75) = 547.
     */
    private val bannerWidth: Int
    private val imageBannerHeight: Int    // flick 4 : 1
    private val videoBannerHeight: Int    // flick 16 : 9
    private val collapsedModuleSize: Int  // module collapsed view size
    private val expandedModuleSize: Int   // module expanded view size
    val binding: ModuleHookingDealBinding
    /**
     * Defaults to true; setData replaces it with the module's admin auto-play code when one is
     * present.
     */
    var isAdminAutoPlay: Boolean = true
    /**
     * Kept in a field so the player holds a listener that reads this module's current state.
     */
    private var videoStatusChangedListener: PlayerInterface.VideoStatusListener? = null
    /**
     * True once the user taps pause. It blocks startAutoPlay until playback, buffering,
     * setInitialView or new data clears it.
     */
    var isPauseClicked: Boolean = false

    init {
        collapsedVerticalMargin = ConvertUtil.dpToPixel(context, 24)
        collapsedHorizontalMargin = ConvertUtil.dpToPixel(context, 18)
        expandedVerticalMargins = ConvertUtil.dpToPixel(context, 211)
        bannerWidth = CommonUtil.getDisplayWidth(context) - (collapsedHorizontalMargin * 2)
        imageBannerHeight = bannerWidth / 4
        videoBannerHeight = ceil(9f * bannerWidth / 16).toInt()
        // Equals imageBannerHeight plus the top and bottom collapsed margins that
        // setCollapsedViewParam applies to the image banner.
        collapsedModuleSize = (CommonUtil.getDisplayWidth(context) - (collapsedHorizontalMargin * 2)) / 4 + collapsedVerticalMargin * 2
        expandedModuleSize = videoBannerHeight + expandedVerticalMargins
        // Inflated with this view as parent but not attached, so the root gets layout params that
        // setCollapsedViewParam can edit before addView places it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_hooking_deal, this, false)

        addView(binding.root)

        // Every instance starts collapsed; setData later switches to expanded if the model says
        // so.
        setCollapsedViewParam()
    }

    /**
     * Plays seven animators at once. The height grows and the image banner slides 97dp in 0–500ms,
     * the image fades out while the video fades in over 300–900ms, and the timer, benefit circle
     * and button fade in over 800–1400ms.
     */
    private fun animateView() {
        val container = binding.container

        // container height animation
        val heightAnimation = ValueAnimator.ofInt(collapsedModuleSize, expandedModuleSize).apply {
            this.duration = 500
            this.addUpdateListener {
                // Reassigning layoutParams triggers a new layout pass; changing the height field
                // alone would not resize the container on each frame.
                container.layoutParams = container.layoutParams.apply {
                    this.height = it.animatedValue as Int
                }
            }
        }

        // show video
        val heightPx = ConvertUtil.dpToPixel(context, 97)
        val topFlickerAnimation = ObjectAnimator.ofFloat(binding.imageBannerLayout, "translationY", 0f, heightPx.toFloat()).apply {
            this.duration = 500
        }

        val topFlickerAlphaAnimation = ObjectAnimator.ofFloat(binding.imageBannerLayout, View.ALPHA, 1f, 0f).apply {
            this.duration = 600
            this.startDelay = 300
            this.addUpdateListener {
                // Hidden slightly before full transparency so the banner stops taking layout space
                // near the end of the fade.
                if (it.animatedValue as Float <= 0.05f) {
                    binding.imageBannerLayout.visibility = View.GONE
                }
            }
        }

        val bottomFlickerAnimation = ObjectAnimator.ofFloat(binding.videoBannerLayout, View.ALPHA, 0f, 1f).apply {
            this.duration = 600
            this.startDelay = 300
            this.addUpdateListener {
                val value = it.animatedValue as Float

                // 알파가 0 이상이고, 뷰가 gone인 경우 visible 처리
                if (value >= 0
                    && binding.videoBannerLayout.visibility == View.GONE) {
                    binding.videoBannerLayout.visibility = View.VISIBLE
                }

                // The auto-play flag is set only late in the fade-in, and onAnimationEnd reads it
                // back before starting playback.
                if (value > 0.8f) {
                    binding.videoView.setIsNeedAutoPlay(isAdminAutoPlay)
                }
            }

            this.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // 영상이 보이는 경우 자동재생한다
                    if(VideoUtil.isVideoVisibleFromMainActivity(context, getVideoView(), false)) {
                        val needAutoPlay = binding.videoView.getIsNeedAutoPlay()

                        if(needAutoPlay && !binding.videoView.isPlaying()) {
                            binding.videoView.startAutoPlay()
                        }
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }


        val timerAnimation = ObjectAnimator.ofFloat(binding.timerView, View.ALPHA, 0f, 1f).apply {
            this.duration = 600
            // The 800ms delay is the 500ms height animation plus the 300ms offset used by the
            // video fade.
            this.startDelay = 500 + 300
            this.addUpdateListener {
                if (it.animatedValue as Float >= 0
                    && binding.timerView.visibility == View.INVISIBLE) {
                    binding.timerView.visibility = View.VISIBLE
                    binding.timerView.start()
                }
            }
        }

        val benefitCircleAnimation = ObjectAnimator.ofFloat(binding.benefitCircle, View.ALPHA, 0f, 1f).apply {
            this.duration = 600
            this.startDelay = 500 + 300
            this.addUpdateListener {
                if (it.animatedValue as Float >= 0
                    && binding.benefitCircle.visibility == View.GONE) {
                    binding.benefitCircle.visibility = View.VISIBLE
                }
            }
        }

        val landingButtonAnimation = ObjectAnimator.ofFloat(binding.landingButton, View.ALPHA, 0f, 1f).apply {
            this.duration = 600
            this.startDelay = 500 + 300
            this.addUpdateListener {
                if (it.animatedValue as Float >= 0
                    && binding.landingButton.visibility == View.INVISIBLE) {
                    binding.landingButton.visibility = View.VISIBLE
                }
            }
        }

        // play all animation together
        AnimatorSet().apply {
            this.playTogether(heightAnimation, topFlickerAnimation, topFlickerAlphaAnimation
                , bottomFlickerAnimation, benefitCircleAnimation, timerAnimation, landingButtonAnimation)
            this.start()
        }

        // Set at the start rather than in onAnimationEnd. This stops later scroll events from
        // starting the animation again and lets getVideoView return the video during the
        // transition.
        model?.isExpanded = true
    }

    /**
     * Applies the end state of animateView without animating, for binding or rebinding. The
     * collapsed values here (GONE or INVISIBLE) must match the visibility checks in the animators,
     * or those animators will never reveal their views.
     */
    private fun initBannerStatus(isExpanded: Boolean) {
        val contViewVisibility = if (isExpanded) View.VISIBLE else View.GONE
        val otherViewVisibility = if (isExpanded) View.VISIBLE else View.INVISIBLE
        val fixedViewVisibility = if (isExpanded) View.GONE else View.VISIBLE

        binding.apply {
            imageBannerLayout.visibility = fixedViewVisibility
            benefitCircle.visibility = contViewVisibility
            videoBannerLayout.visibility = contViewVisibility
            timerView.visibility = otherViewVisibility
            landingButton.visibility = otherViewVisibility
        }

        if (isExpanded) {
            setExpandedViewParam()
            binding.videoView.setIsNeedAutoPlay(isAdminAutoPlay)
        } else {
            setCollapsedViewParam()
        }

        // timer
        val timerView = binding.timerView
        // The timer runs only while it is visible, which is the expanded case; collapsed views
        // stop it.
        if (timerView.visibility == View.VISIBLE) timerView.start()
        else timerView.stop()
    }

    /**
     * Resets root height, banner height and margins, and clears the translationY and alpha left by
     * animateView. A reused view that was expanded before then shows the banner in place and
     * opaque.
     */
    private fun setCollapsedViewParam() {
        // animateView 정지상태로 변경해야한다.
        val container = binding.root
        container.layoutParams = container.layoutParams.apply {
            this.height = collapsedModuleSize
        }

        binding.imageBannerLayout.apply {
            this.layoutParams = this.layoutParams.apply {
                this.height = imageBannerHeight
            }
        }

        binding.imageBannerLayout.apply {
            (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                this.bottomMargin = collapsedVerticalMargin
                this.topMargin = collapsedVerticalMargin
            }
        }

        binding.imageBannerLayout.translationY = 0f
        binding.imageBannerLayout.alpha = 1f
    }

    /**
     * Changes only the root height; initBannerStatus handles visibility for the expanded state.
     */
    private fun setExpandedViewParam() {
        val container = binding.root
        container.layoutParams = container.layoutParams.apply {
            this.height = expandedModuleSize
        }
    }

    /**
     * TopVideoModule 구현 처리
     */
    override fun getVideoView(): CommonVideoView? {
        // Null when there is no model or it is collapsed. Each override below then falls back to
        // 0, false or no action.
        return model?.let { currentModel ->
            if (currentModel.isExpanded) {
                binding.videoView
            } else null
        }
    }

    override fun getVideoViewId(): Int {
        return getVideoView()?.getVideoViewId() ?: 0
    }

    override fun isIdle(): Boolean {
        return getVideoView()?.isIdle() ?: false
    }

    override fun isPause(): Boolean {
        return getVideoView()?.isPause() ?: false
    }

    override fun isPlaying(): Boolean {
        return getVideoView()?.isPlaying() ?: false
    }

    override fun isStop(): Boolean {
        return getVideoView()?.isStop() ?: false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Restarts the timer stopped in onDetachedFromWindow and refreshes the auto-play flag from
        // the model, defaulting to true when no code is present.
        if (model?.isExpanded == true) {
            binding.timerView.start()
            binding.videoView.setIsNeedAutoPlay((model?.moduleApiTuple as HookingDealModel.ModuleApiTuple?)?.adminAutoPlayTypeCode?.isAdminAutoPlay() ?: true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.timerView.stop()
    }

    override fun onPause() {
        super.onPause()
        // The timer is stopped while the host is paused; onResume starts it again.
        binding.timerView.stop()
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)

        // Only a downward scroll of more than 10px in one event can expand the module, and only
        // while it is collapsed.
        if (dy > 10) {
            if (CommonUtil().isInExpandedAreaRange(context, binding.root)) {
                model?.let {
                    if (!it.isExpanded) {
                        animateView()
                    }
                }
            }
        }

        // A playing or paused video that is not visible is reset to its initial view.
        if(!VideoUtil.isVideoVisibleFromMainActivity(context, getVideoView(), false)) {
            if (isPlaying() || isPause()) {
                setInitialView()
            }
        }
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        binding.timerView.start()
    }

    override fun pauseVideo() {
        getVideoView()?.pause()
    }

    /**
     * Intentionally empty; this module does not resume playback on return.
     */
    override fun playContinueAfterReturn(intent: Intent?) { }

    override fun releaseVideo(isMaintainReleaseState: Boolean) {
        getVideoView()?.release()
    }

    /**
     * Logs an auto-stop event only when the video was actually playing. It then clears the pause
     * flag, so the video can auto-play again when it comes back into view.
     */
    override fun setInitialView() {
        getVideoView()?.apply {
            if(this.isPlaying()) {
                this.sendPlayerGA(CommonVideoView.PlayerGAEvent.AUTO_STOP)
            }
            this@HookingDealModule.isPauseClicked = false
            this.setResetVideoView(true)
        }
    }

    override fun startAutoPlay() {
        // A user's explicit pause wins over auto-play requests from the host.
        if(isPauseClicked) {
            return
        }

        getVideoView()?.startAutoPlay()
    }

    fun setData(model: HookingDealModel, homeTabId: String) {
        this.model = model
        // Only the first content entry is shown. If it is missing or null, binding stops here with
        // the model already stored.
        val data = model.contApiTupleList.getOrNull(0) ?: return

        // A new binding starts with no user pause recorded.
        isPauseClicked = false
        isAdminAutoPlay = model.moduleApiTuple?.adminAutoPlayTypeCode?.isAdminAutoPlay() ?: true
        // Restores the stored expanded or collapsed layout, so a reused view matches this model
        // without animating.
        initBannerStatus(model.isExpanded)

        binding.timerView.setData(data.contsEndDtm, data.mainContentText ?: "")
        // A missing benefit rate is shown as "0"; missing text and image URLs fall back to empty
        // strings.
        binding.benefitCircle.setData(data.benefitRate ?: "0")

        ImageLoader.loadImage(binding.topCropImage, data.backgroundImage ?: "")
        ImageLoader.loadImage(binding.image, data.collapsedImageUrl ?: "")

        val logDeal = LogDeal()
        // The GA module model carries the VOD id and title, so player events can be tied to this
        // video.
        val moduleModel = logDeal.generateGAModuleModel(
            model.homeTabId, model.moduleApiTuple,
            mapOf(
                Pair(GAKey.VOD_ID, data.vodInfo?.vodId),
                Pair(GAKey.VOD_NAME, data.vodInfo?.vodTitle)
            )
        )

        val exoPlayerModel = VideoPlayerModel(
            data.vodInfo,
            true,
            moduleModel,
            VideoCenterCropScaleTransformation()
        )

        videoStatusChangedListener = object :
            PlayerInterface.VideoStatusListener {
            override fun onBuffering() {
                isPauseClicked = false
            }

            override fun onComplete() {
                // Hides the progress bar before replaying, and then restarts from position 0, so a
                // finished video loops.
                getVideoView()?.getPlayerModel()?.run {
                    /**
                     * 재생 완료 후 다시 재생할 때는 진행바를 숨긴다.
                     */
                    this.enableProgressBar = false
                }

                getVideoView()?.startVideo(0L)
            }

            override fun onError(videoErrorType: PlayerInterface.VideoErrorType?, exception: Exception?) {
            }

            override fun onPlay() {
                // Playback resuming by any route (here or onBuffering) clears the user-pause flag.
                isPauseClicked = false
            }

            override fun onRelease(isMaintainCurrentState: Boolean) {
            }

            override fun onStop() {
            }
        }

        binding.videoView.apply {
            setVodVideoInfo(exoPlayerModel, false, HashMap())
            // Muted, with status and control listeners attached before any auto-play can start.
            setVideoMute(true)

            // video status change callback
            setOutVideoStatusListener(videoStatusChangedListener)
            setEnablePlayerGA(true)
            setOutVideoControlChangeListener(object : PlayerInterface.VideoControllerListener{
                override fun onClickPause() {
                    // Only this callback sets the flag that startAutoPlay checks.
                    this@HookingDealModule.isPauseClicked = true
                }
                override fun onClickPlay() {}
            })
        }

        // Button name and link fall back to empty strings. The GA map holds the module display
        // sequence, read after casting moduleApiTuple to HookingDealModel.ModuleApiTuple, or an
        // empty string when conversion returns null.
        val landingButtonModel = CommonLandingButtonModel(
            model.moduleApiTuple.viewMoreButtonName ?: "",
            model.moduleApiTuple.viewMoreButtonLinkUrl ?: "",
            null,
            "더보기",
            null,
            mapOf(
                Pair(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, GAUtil().convertSeqFormat((model.moduleApiTuple as HookingDealModel.ModuleApiTuple).moduleDpSeq) ?: "")
            ),
            model.moduleApiTuple
        ).apply {
            this.setButtonType(CommonLandingButtonModel.ButtonType.DARK)
            this.linkType = model.moduleApiTuple.viewMoreButtonLinkTypeCode?.code
            this.contentsCd = model.moduleApiTuple.viewMoreButtonLinkValue
            this.contentsLabel = model.moduleApiTuple.viewMoreButtonLinkMatrNm
        }

        binding.landingButton.setData(landingButtonModel, homeTabId)

        // The header is bound last from the same model.
        binding.headerBinding.setViewModel(BaseModuleViewModel(model))
    }
}
