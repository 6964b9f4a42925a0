/*
 * A popup that previews a live broadcast in a small player, with its benefit tag and title, and
 * opens the broadcast's link when tapped. setToastPopupData binds the entity, sets up the player,
 * and asks the nested animation delegate to fade and slide the view up. About 3.5 s later the
 * delegate shrinks the width from the right and reveals the close area. close() is reached by the
 * close tap or by the player reporting STOP. It resets the delegate, clears the tab's drag state
 * in BroadcastMlcPipManager and stops the video.
 */
package com.velbenor.cjmall.main.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.databinding.MlcLiveMessagePopupBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.mlc.pip.entity.LiveShowPIPEntity
import com.velbenor.cjmall.extention.measureUnattached
import com.velbenor.cjmall.extention.toPx
import com.velbenor.common.manager.BroadcastMlcPipManager
import com.velbenor.common.player.transformation.BaseScaleTransformation
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation
import com.velbenor.common.player.transformation.VideoFitTopWithCropTransformation
import com.velbenor.common.video.view.constants.PlayerUiState
import com.velbenor.log.livetoastmessage.LogMlcLiveMessagePopup

/**
 * Default defStyle is -1, which is passed straight to ConstraintLayout.
 */
class MlcLiveMessagePopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The two-argument ViewBinding inflate attaches the layout's children directly into this view,
     * so binding.root refers to this popup.
     */
    private val binding: MlcLiveMessagePopupBinding = MlcLiveMessagePopupBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Owns all show, collapse and hide animation state; this view only forwards calls to it.
     */
    private val animationDeletate = AnimationDeletate(binding)

    /**
     * Kept so the click handler can read linkUrl; it is null until the first bind, and the link
     * call then receives null.
     */
    private var data: LiveShowPIPEntity? = null

    /**
     * Passed to resetDrag on close; it is only assigned by setToastPopupData.
     */
    private var tabId: String? = null

    /**
     * Rebuilt on every bind, so close and detail events are reported with the latest broadcast's
     * codes.
     */
    private var logGA: LogMlcLiveMessagePopup? = null

    init {
        binding.arrowIcon.setColorFilter(ContextCompat.getColor(context, AppResources.color.color2_1), PorterDuff.Mode.SRC_IN)

        binding.closeClickArea.setOnClickListener {
            close()
            logGA?.sendCloseEvent()
        }

        binding.clickArea.setOnClickListener {
            NavigationUtil.gotoWebViewActivity(context, data?.linkUrl)
            logGA?.sendMoveDetailPageEvent()
        }
    }

    fun setToastPopupData(tabId: String?, data: LiveShowPIPEntity, bottomMargin: Int) {
        this.tabId = tabId
        this.data = data
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = bottomMargin

        // 영상 설정
        setLiveVideo(data)
        // 체험 or 적립 설정
        setBenefitFlagText(data.benefitTag)
        // 방송명
        setBroadcastNameText(data.bdTit)

        //애니메이션 재생
        animationDeletate.fadeInSlidingUpVisible()

        // The display event is sent on every bind, even when the popup was already visible and no
        // animation replayed.
        logGA = LogMlcLiveMessagePopup(tabId, data.bdCd, data.bdTit, data.pgmCd, data.pgmNm)
        logGA?.sendDisplayEvent()
    }

    private fun setBenefitFlagText(benefitFlag: String?) {
        binding.benefitFlag.text = benefitFlag.orEmpty()
    }
    private fun setBroadcastNameText(broadcastName: String?) {
        binding.broadcastName.text = broadcastName.orEmpty()
    }

    private fun setLiveVideo(data: LiveShowPIPEntity) {
        val playerView = binding.player

        playerView.videoConfigurator.apply {

            // A scrnTpCd of exactly "L" gets a center crop. Any other value, including null, gets
            // a top-anchored crop with ratio 0.24.
            val transformation: BaseScaleTransformation = if(data.scrnTpCd ==  "L") VideoCenterCropScaleTransformation()
            else VideoFitTopWithCropTransformation(TOP_CROP_SIZE_RATIO)

            setVideo(data.recvUrl, transformation)
            setVideoThumbnail(data.img)
            setPlayerType(CommonPlayerFactory.PlayerType.IVS)
            setChangeUiStateListener {
                // A stopped stream hides the popup instead of leaving a frozen player on screen.
                if(it == PlayerUiState.STOP) {
                    close()
                }
            }
            setIgnoreVisibleCheck(true)
            applyTo()
        }
    }

    fun close(){
        // The guard makes repeated calls harmless. The delegate sets the root to GONE before
        // stopVideo runs, so a STOP callback triggered by stopVideo finds the view hidden and
        // returns.
        if(visibility == VISIBLE){
            animationDeletate.close()
            BroadcastMlcPipManager.getInstance().resetDrag(tabId)
            binding.player.stopVideo()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Once the guideline is fixed, later width changes are ignored, including the per-frame
        // changes made by the collapse animation. This keeps the info area from reflowing while
        // the popup shrinks.
        if (animationDeletate.hasFixedGuideline()) return

        // Only a real, non-zero width change triggers the first fix; height-only changes do not.
        if (w > 0 && h > 0 && w != oldw) {
            // Posted so that mlcLiveInfo has been measured at the new size before its width is
            // read.
            this.post {
                animationDeletate.setFixedGuideline()

                // Example: if mlcLiveInfo measures 300 px and toPx turns 12 into 36, the end
                // guideline begins at 264 px.
                val paddingEnd = MlcLiveMessagePopupView.PADDING_ENG_OFFSET.toPx().toInt()
                val endGuidelineTarget = binding.mlcLiveInfo.measuredWidth - paddingEnd

                val set = ConstraintSet().apply {
                    clone(binding.mlcLiveInfo)
                    setGuidelineBegin(binding.viewEndGuideline.id, endGuidelineTarget)
                    applyTo(binding.mlcLiveInfo)
                }
            }
        }
    }

    companion object {
        private const val PADDING_ENG_OFFSET: Int = 12
        private const val TOP_CROP_SIZE_RATIO: Float = 0.24f
    }

    /**
     * Toast 컴포넌트 애니메이션
     * - 페이드인 슬라이드 업 등장
     * - 오른쪽 축축 애니메이션
     */
    private class AnimationDeletate(
        val binding: MlcLiveMessagePopupBinding
    ) {
        /**
         * Stops a second collapse from running; it is reset only when the popup is shown again.
         */
        private var isCollapsed = false
        /**
         * Shared with the outer view's onSizeChanged. It is cleared on every show and close so the
         * guideline is recomputed for each appearance.
         */
        private var hasFixed = false
        private var originWidth = 0
        /**
         * Holds the delayed collapse so close() can cancel it before it fires.
         */
        private val collapseHandler = Handler(Looper.getMainLooper())
        private var animatorSet: AnimatorSet? = null

        private val root
            get() = binding.root

        private fun collapseFromRightKeepLeft(){
            if(isCollapsed) return
            isCollapsed = true

            // Animates from the current measured width down to COLLAPSED_WIDTH via toPx. Writing
            // layoutParams each frame re-lays out the view, and the left edge stays put.
            val animWidth = ValueAnimator.ofInt(root.measuredWidth, COLLAPSED_WIDTH.toPx().toInt()).apply {
                duration = COLLAPSE_ANIMATION_DURATION
                addUpdateListener {
                    val newWidth = it.animatedValue as Int
                    val lp = root.layoutParams
                    lp.width = newWidth
                    root.layoutParams = lp
                }
            }

            // A zero-length step placed between the shrink and the fade. On its end it hides the
            // info block and makes the close area visible at alpha 0, ready to fade in.
            val animDelay = ValueAnimator.ofInt(0, 0).apply {
                duration = COLLAPSE_ANIMATION_DELAY_DURATION
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {
                        binding.mlcLiveInfo.visibility = GONE

                        binding.closeClickArea.alpha = 0f
                        binding.closeClickArea.visibility = VISIBLE
                    }
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
            }

            val closeFadeInAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = CLOSE_ANIMATION_DURATION
                addUpdateListener { valueAnimator ->
                    val alpha = valueAnimator.animatedValue as Float
                    binding.closeClickArea.alpha = alpha
                }
            }

            // Runs in order: 300 ms shrink, the instant swap, then a 100 ms close-area fade. The
            // whole sequence takes about 400 ms.
            animatorSet = AnimatorSet().apply {
                playSequentially(animWidth, animDelay, closeFadeInAnimation)
                start()
            }
        }

        /**
         * 초기화
         */
        fun close() {
            // Cancelling both the collapse set and the pending handler callback prevents a
            // collapse from starting after the popup is hidden.
            animatorSet?.cancel()
            collapseHandler.removeCallbacksAndMessages(null)

            binding.closeClickArea.visibility = GONE
            binding.mlcLiveInfo.visibility = VISIBLE
            root.visibility = GONE

            val lp = root.layoutParams
            // Restores full width so the next show starts uncollapsed.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            root.layoutParams = lp
            
            hasFixed = false
        }

        /**
         * 전체 레이아웃
         *  - 페이드인 애니메이션
         *  - 슬라이드 업
         */
        fun fadeInSlidingUpVisible() {
            // If already visible, nothing replays and no new collapse is scheduled; only the
            // caller's rebinding takes effect.
            if (root.visibility == VISIBLE) return

            isCollapsed = false
            hasFixed = false
            root.alpha = 0f
            root.visibility = VISIBLE

            // The view is measured before layout so its height is known at once. Example: a height
            // of 200 and a margin of 50 push it 250 px below its resting place.
            root.measureUnattached()
            val height = root.measuredHeight
            val bottomMargin = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            val slideUpDistance = (height + bottomMargin).toFloat()
            root.translationY += slideUpDistance

            root.post {
                // 페이드 인
                val fadeIn = ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        val alpha = it.animatedValue as Float
                        root.alpha = alpha
                    }
                }

                // 슬라이딩 업
                val slideUp = ValueAnimator.ofFloat(0f, slideUpDistance).apply {
                    // Subtracting only the change since the last frame moves the view up by
                    // exactly slideUpDistance in total. This returns it to the offset it had
                    // before the push.
                    var lastValue = 0f
                    addUpdateListener {
                        val current = it.animatedValue as Float
                        root.translationY -= (current - lastValue) // translationY를 줄여서 위로 올림
                        lastValue = current
                    }
                }

                AnimatorSet().apply {
                    // Set on the AnimatorSet, so both the fade and the slide last 500 ms.
                    duration = SET_ANIMATION_DURATION
                    playTogether(fadeIn, slideUp)
                    start()
                }
            }

            // Counted from this call, not from the end of the entrance, so the collapse starts 3 s
            // after the 500 ms entrance finishes.
            collapseHandler.postDelayed({
                collapseFromRightKeepLeft()
            }, COLLAPSE_HANDLER_DELAY)
        }

        fun hasFixedGuideline(): Boolean = hasFixed

        fun setFixedGuideline() {
            originWidth = root.measuredWidth
            hasFixed = true
        }

        companion object {
            private const val SET_ANIMATION_DURATION : Long = 500

            private const val COLLAPSED_WIDTH = 126
            private const val COLLAPSE_HANDLER_DELAY : Long = 3500
            private const val COLLAPSE_ANIMATION_DURATION : Long = 300
            /**
             * Zero makes the swap step instantaneous within the sequence.
             */
            private const val COLLAPSE_ANIMATION_DELAY_DURATION : Long = 0
            private const val CLOSE_ANIMATION_DURATION : Long = 100
        }
    }
}
