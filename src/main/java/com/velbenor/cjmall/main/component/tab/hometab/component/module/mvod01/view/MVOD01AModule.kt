/*
 * Shows a home-tab module whose collapsed image banner grows into a video card, with a countdown
 * timer, a benefit label and a bottom button, once a slow enough downward scroll brings it into
 * the expand area. setData binds the first content entry and calls initBannerStatus to lay out the
 * collapsed or expanded state. onRecyclerScrollListener either runs animateView or, on a fast
 * fling, sets isSkipAnimation. onDetachedFromWindow then turns that flag into an expanded state,
 * so the next bind shows the card already open. model.isExpanded is the shared state that the
 * scroll callback, the lifecycle callbacks and rebinds all read, and lifecycle callbacks start or
 * stop the timer to match it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod01.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod01.MVOD01AEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollSpeedCallback
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import app.databinding.Mvod01Binding

/**
 * Also answers impression callbacks with item and module data built from the bound model and tab
 * id.
 */
class MVOD01AModule : ConstraintLayout, ModuleLifeCycleCallBack, ModuleOnRecyclerScrollSpeedCallback,
    ImpModuleTarget {

    /**
     * Only the first contentList entry is used, and its isExpanded flag carries the open state
     * across rebinds of this view.
     */
    var model: MVOD01AEntity? = null
    /**
     * Passed to the impression module info and to the bottom button.
     */
    var homeTabId: String? = null

    val binding: Mvod01Binding
    /**
     * With a 1080px display, and assuming the 20dp and 24dp margins convert to 60px and 72px, the
     * next fields come to bannerWidth 960, imageBannerHeight 240, collapsedModuleSize 240 + 144 =
     * 384 and expandedModuleSize 1179.
     */
    private val collapsedVerticalMargin: Int
    private val collapsedHorizontalMargin: Int
    private val bannerWidth: Int
    private val imageBannerHeight: Int
    private val collapsedModuleSize: Int
    private val expandedModuleSize: Int
    /**
     * Set when a fast scroll skips the expand animation, read at detach, and cleared on every
     * setData.
     */
    private var isSkipAnimation = false
    private var videoStatusChangedListener: PlayerInterface.VideoStatusListener? = null

    /**
     * 해당 속도보다 빠르게 터치되면, Skip 처리하기
     */
    private val SCROLL_SPEED_THRESHOLD = 4000

    /**
     * All three constructors compute the same sizes, and each starts the root at the collapsed
     * height.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mvod01,
            this,
            true
        )
        collapsedVerticalMargin = ConvertUtil.dpToPixel(context, 24)
        collapsedHorizontalMargin = ConvertUtil.dpToPixel(context, 20)
        bannerWidth = CommonUtil.getDisplayWidth(context) - collapsedHorizontalMargin * 2
        imageBannerHeight = bannerWidth / 4
        collapsedModuleSize = (CommonUtil.getDisplayWidth(context) - collapsedHorizontalMargin * 2) / 4 + collapsedVerticalMargin * 2
        // The expanded height is a fixed ratio of display width: 1080 * 1.0916667 truncates to
        // 1179.
        expandedModuleSize = (CommonUtil.getDisplayWidth(context) * 1.0916667f).toInt()
        // Uses the same formula as collapsedModuleSize, so a fresh view starts collapsed before
        // any data is bound.
        binding.root.layoutParams.height = (CommonUtil.getDisplayWidth(context) - collapsedHorizontalMargin * 2) / 4 + collapsedVerticalMargin * 2
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mvod01,
            this,
            true
        )
        collapsedVerticalMargin = ConvertUtil.dpToPixel(context, 24)
        collapsedHorizontalMargin = ConvertUtil.dpToPixel(context, 20)
        bannerWidth = CommonUtil.getDisplayWidth(context) - collapsedHorizontalMargin * 2
        imageBannerHeight = bannerWidth / 4
        collapsedModuleSize = (CommonUtil.getDisplayWidth(context) - collapsedHorizontalMargin * 2) / 4 + collapsedVerticalMargin * 2
        expandedModuleSize = (CommonUtil.getDisplayWidth(context) * 1.0916667f).toInt()
        binding.root.layoutParams.height = (CommonUtil.getDisplayWidth(context) - collapsedHorizontalMargin * 2) / 4 + collapsedVerticalMargin * 2
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mvod01,
            this,
            true
        )
        collapsedVerticalMargin = ConvertUtil.dpToPixel(context, 24)
        collapsedHorizontalMargin = ConvertUtil.dpToPixel(context, 20)
        bannerWidth = CommonUtil.getDisplayWidth(context) - collapsedHorizontalMargin * 2
        imageBannerHeight = bannerWidth / 4
        collapsedModuleSize = (CommonUtil.getDisplayWidth(context) - collapsedHorizontalMargin * 2) / 4 + collapsedVerticalMargin * 2
        expandedModuleSize = (CommonUtil.getDisplayWidth(context) * 1.0916667f).toInt()
        binding.root.layoutParams.height = (CommonUtil.getDisplayWidth(context) - collapsedHorizontalMargin * 2) / 4 + collapsedVerticalMargin * 2
    }

    /**
     * 이미지 베너 확장 애니메이션
     */
    private fun animateView() {
        // Runs in parallel: container height grows over 0–500ms and the card slides down 102dp.
        // The card fades out and the overlay fades in over 300–900ms. Timer, benefit and button
        // fade in over 800–1400ms.
        val animParentView = binding.container
        val animParentHeight = ValueAnimator.ofInt(collapsedModuleSize, expandedModuleSize).apply {
            duration = 500L
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue
                animParentView.layoutParams.apply {
                    height = (value as Int)
                    // Reassigning layoutParams makes the view lay out again, so each animated
                    // height is actually applied.
                    animParentView.layoutParams = this
                }
            }
        }

        val animImageBanner = ObjectAnimator.ofFloat(
            binding.card,
            "translationY",
            0f,
            ConvertUtil.dpToPixel(context, 102).toFloat()
        ).apply {
            duration = 500L
        }

        val animBgBanner = ObjectAnimator.ofFloat(binding.card, View.ALPHA, 1f, 0f).apply {
            duration = 600L
            startDelay = 300L
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue
                // Drops the card from layout once it is nearly transparent, leaving the expanded
                // state matching initBannerStatus(true).
                if ((value as Float) <= 0.05f) {
                    binding.card.visibility = GONE
                }
            }
        }

        val animVideo = ObjectAnimator.ofFloat(binding.cardOverlay, View.ALPHA, 0f, 1f).apply {
            duration = 600L
            startDelay = 300L
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue
                // Alpha runs from 0 upward, so the first update frame makes the overlay visible
                // before the fade.
                if ((value as Float) >= 0 && binding.cardOverlay.visibility == GONE) {
                    binding.cardOverlay.visibility = VISIBLE
                }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        val animTimer = ObjectAnimator.ofFloat(binding.timerView, View.ALPHA, 0f, 1f).apply {
            duration = 600L
            startDelay = 800L
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue
                // The timer is started only once, on the frame that turns it visible from
                // INVISIBLE.
                if ((value as Float) >= 0 && binding.timerView.visibility == INVISIBLE) {
                    binding.timerView.visibility = VISIBLE
                    binding.timerView.start()
                }
            }
        }

        val animBenefit = ObjectAnimator.ofFloat(binding.benefitView, View.ALPHA, 0f, 1f).apply {
            duration = 600L
            startDelay = 800L
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue
                // This check expects GONE, which is how initBannerStatus(false) leaves the benefit
                // view.
                if ((value as Float) >= 0 && binding.benefitView.visibility == GONE) {
                    binding.benefitView.visibility = VISIBLE
                }
            }
        }

        val animMoreBtn = ObjectAnimator.ofFloat(binding.bottomButton, View.ALPHA, 0f, 1f).apply {
            duration = 600L
            startDelay = 800L
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue
                if ((value as Float) >= 0 && binding.bottomButton.visibility == INVISIBLE) {
                    binding.bottomButton.visibility = VISIBLE
                }
            }
        }

        AnimatorSet().apply {
            playTogether(
                animParentHeight,
                animImageBanner,
                animBgBanner,
                animVideo,
                animBenefit,
                animTimer,
                animMoreBtn
            )
        }.start()

        // Marked expanded as soon as the animation starts, so later scroll callbacks do not start
        // it again.
        model?.isExpanded = true
    }

    /**
     * 스케줄 정보 데이터
     */
    private fun getScheduleInfo(): ScheduleInfoEntity? {
        // Prefers the schedule from shortsInfo, falls back to the entry's own, and returns null
        // when the model or list is null.
        model?.contentList?.get(0)?.apply {
            return shortsInfo?.scheduleInfo ?: this.scheduleInfo
        }

        return null
    }

    /**
     * 초기 베너 상태 정의
     */
    private fun initBannerStatus(expanded: Boolean) {
        // The visibility choices match what animateView expects. The card, benefit view and
        // overlay are toggled with GONE, while the timer and bottom button use INVISIBLE. Changing
        // these breaks the checks that reveal views during the animation.
        val imageVis = if (expanded) GONE else VISIBLE
        val videoVis = if (expanded) VISIBLE else GONE
        val bellBannerVis = if (expanded) VISIBLE else INVISIBLE

        binding.run {
            card.visibility = imageVis
            benefitView.visibility = videoVis
            cardOverlay.visibility = videoVis
            timerView.visibility = bellBannerVis
            bottomButton.visibility = bellBannerVis
        }

        if (expanded) {
            setExpandedViewParam()
        } else {
            setCollapsedViewParam()
        }

        // Keeps the timer running only while it is shown, so a collapsed banner never ticks.
        binding.timerView.let {
            if (it.visibility == VISIBLE) {
                it.start()
            } else {
                it.stop()
            }
        }
    }

    /**
     * The title shows only for exactly "Y"; null or any other value hides it.
     */
    private fun setAdFlag(adMarkYN: String?) {
        binding.title.visibility = if (TextUtils.equals(
                adMarkYN,
                "Y"
            )
        ) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * 일반 뷰 베너 셋팅
     */
    private fun setCollapsedViewParam() {
        // Also undoes the card's slide and fade from a previous animation, so a reused view shows
        // the banner in place with height 240 and 72px margins in the worked example.
        binding.root.layoutParams.height = collapsedModuleSize
        (binding.card.layoutParams as? MarginLayoutParams)?.apply {
            height = imageBannerHeight
            topMargin = collapsedVerticalMargin
            bottomMargin = collapsedVerticalMargin
        }
        binding.card.translationY = 0F
        binding.card.alpha = 1F
    }

    /**
     * 확장된 뷰 베너 셋팅
     */
    private fun setExpandedViewParam() {
        // Only the height changes; in this state the card is GONE, so its margins do not matter.
        binding.root.layoutParams.height = expandedModuleSize
    }

    /**
     * Null shorts data is passed through as nulls. Admin auto-play defaults to true when module
     * info is missing, and applyTo comes after all the settings.
     */
    private fun setVideoInfo(shortsInfo: ShortsInfoEntity?) {
        binding.playerView.videoConfigurator.run {
            setVideo(shortsInfo?.getPlayerUrl(), VideoCenterCropScaleTransformation())
            setVideoThumbnail(shortsInfo?.thumbImgUrl, ImageView.ScaleType.CENTER_CROP)
            setRepeatVideo(true)
            setVideoDurationMs(shortsInfo?.playngTm)
            setAdminAutoPlay(model?.moduleBaseInfo?.isAdminAutoPlayOrDefaultPlay() ?: true)
            applyTo()
        }
    }

    /**
     * Returns null when there is no first content entry, so no item impression is built.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return model?.contentList?.getOrNull(0)?.let { item ->
            builder.setDummyItemInfo()
                .setContentLinkInfo(item.linkVal, item.linkMatrNm, item.linkTpCd)
                .setVodInfo(item.shortsInfo)
                .setScheduleInfo(getScheduleInfo())
                .build()
        }
    }

    /**
     * Built even when model is null, with null module info.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(model?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Restarts the countdown when an expanded module comes back on screen, since detach
        // stopped it.
        if (model?.isExpanded == true) {
            // 재생 타이머 표시
            binding.timerView.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // A fast scroll that skipped the animation still counts as opened. On the next bind,
        // initBannerStatus(true) shows the expanded layout directly.
        if (isSkipAnimation) {
            model?.isExpanded = true
        }

        // 재생 타이머 정지
        binding.timerView.stop()
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    /**
     * Stops the timer; onResume restarts it only if it is visible.
     */
    override fun onPause() {
        super.onPause()
        binding.timerView.stop()
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int, speed: Double) {
        // Ignores upward scrolls and downward steps of 10px or less.
        if(dy <= 10) return
        val isInExpandArea = CommonUtil().isInExpandedAreaRange(context, binding.root)
        // A null model gives null rather than false here, so nothing happens before data is bound.
        if (isInExpandArea && model?.isExpanded == false) {
            // For example, speed 5000 only sets the skip flag, while speed 3000 runs animateView
            // at once.
            if (speed >= SCROLL_SPEED_THRESHOLD) {
                isSkipAnimation = true
            } else {
                isSkipAnimation = false
                animateView()
            }
        }
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)

        binding.timerView?.run {
            val entity = model?.contentList?.takeIf { model != null }?.getOrNull(0)
            // Rebinds the timer's end time and title from the first entry on resume, using an
            // empty title when none is present.
            setData(entity?.getContentLongEndDtm(), entity?.getTitle() ?: "")
            if (visibility == VISIBLE) {
                start()
            }
        }
    }

    fun setData(model: MVOD01AEntity?, homeTabId: String?) {
        this.model = model
        this.homeTabId = homeTabId
        // Cleared per bind, so a skip from a previous item cannot mark this item expanded at
        // detach.
        isSkipAnimation = false

        // With no first entry, nothing below runs and the views keep whatever they showed before.
        model?.contentList?.getOrNull(0)?.let { contents ->

            setAdFlag(contents.adMarkYn)

            binding.timerView.setData(contents.getContentLongEndDtm(), contents.getTitle() ?: "")

            // A missing discount rate is shown as "0".
            binding.benefitView.setData(
                contents.getDiscountRate() ?: "0"
            )

            // Background image for the expanded card; a default resource of 0 is passed.
            ImageLoadBuilder.getInstance(binding.thumbnail)
                .setImageUrl(contents.getBackgroundImageUrl())
                .setDefaultImgRes(0)
                .load()

            // The collapsed banner image.
            ImageLoadBuilder.getInstance(binding.image)
                .setImageUrl(contents.getCollapsedImageUrl())
                .setDefaultImgRes(0)
                .load()

            setVideoInfo(contents.shortsInfo)

            // 하단 버튼 처리
            binding.bottomButton.setData(CommonBottomButtonEntity(contents.getButtonText(), contents.getButtonLink()).apply {
                moduleBaseInfo = model.moduleBaseInfo
                buttonTheme = CommonBottomButtonEntity.ButtonTheme.DARK
                bottomMargin = 28
                enableMaxLength = false
                name7Depth = "더보기버튼"

                linkType = contents.linkTpCd
                contentsCd = contents.linkVal 
                contentsLabel = contents.linkMatrNm
                vodCd = contents.shortsInfo?.shortsId
                vodName = contents.shortsInfo?.shortsTit
                scheduleInfo = getScheduleInfo()
            }, homeTabId)

            // Runs after all the content is bound, so the restored expanded or collapsed state
            // also starts or stops the newly set timer.
            initBannerStatus(model.isExpanded)

            binding.includedBinding.run {
                // The included layout gets a view model that wraps the whole bound entity.
                setViewModel(BaseModuleViewModel(model))
            }
        }
    }
}
