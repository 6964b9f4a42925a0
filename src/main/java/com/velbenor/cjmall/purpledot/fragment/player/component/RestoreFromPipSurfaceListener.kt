package com.velbenor.cjmall.purpledot.fragment.player.component

import android.animation.Animator
import android.animation.AnimatorSet
import com.velbenor.cjmall.purpledot.fragment.player.pip.PPDPipAnimator
import com.velbenor.cjmall.purpledot.view.player.PPDPlayerView
import com.velbenor.common.pip.liveshow.overlay.manager.NewPipManager
import com.velbenor.common.pip.liveshow.overlay.view.PipPlayerView

/**
 * surface listener that runs the restore-from-pip animation once the surface is in the right state.
 */
class RestoreFromPipSurfaceListener(
    private val pipPlayerView: PipPlayerView,
    private val playerView: PPDPlayerView,
    private val page: PPDPlayerDetailPage
) : PPDPlayerView.OnSurfaceListener {

    /**
     * While the PiP player is still playing, this waits for onSurfaceUpdated instead.
     */
    override fun onSurfaceAvailable() {
        // 1. if the pip player is not playing, stop listening and run the restore animation
        if (pipPlayerView.isPlaying().not()) {
            // Clearing the listener before animating makes the restore run at most once per
            // registration.
            playerView.setOnSurfaceListener(null)
            runRestoreAnimation()
        }
    }

    /**
     * This path does not check isPlaying. Any surface update triggers the restore.
     */
    override fun onSurfaceUpdated() {
        // 1. surface was updated, so run the restore animation right away
        playerView.setOnSurfaceListener(null)
        runRestoreAnimation()
    }

    /**
     * unbind the pip player, remove the pip and run the restore-from-pip animation.
     */
    private fun runRestoreAnimation() {
        // 1. collect the restore animators from the pip animator helper
        val animators = PPDPipAnimator.getRestorePiPAnimators(playerView)

        // 2. stop pip playback and remove the overlay pip
        pipPlayerView.unbindPlayer()
        // The animators are collected before the PiP is unbound and removed.
        NewPipManager.getInstance().removePip()

        // 3. run all restore animators together and reset the overlay-hide flag at the end
        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The overlay is hidden for the duration of the restore animation.
                page.activityViewModel.setHideOverlayUntilPIPAnimationDone(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                page.activityViewModel.setHideOverlayUntilPIPAnimationDone(false)
            }

            // A cancel leaves the hide flag as set in onAnimationStart.
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // AnimatorSet.setDuration overrides each child's duration, so every animator runs for 300
        // ms.
        animatorSet.duration = 300L
        animatorSet.playTogether(animators)
        animatorSet.start()
    }
}
