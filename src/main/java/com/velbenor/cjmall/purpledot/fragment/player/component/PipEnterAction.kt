package com.velbenor.cjmall.purpledot.fragment.player.component

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.purpledot.view.player.PPDPlayerView
import com.velbenor.common.pip.liveshow.overlay.manager.NewPipManager
import com.velbenor.common.pip.liveshow.overlay.session.PipSession

internal class PipEnterAction(
    private val playerView: PPDPlayerView,
    private val page: PPDPlayerDetailPage,
    private val itemInfoEntity: ItemInfoEntity
) : Function1<PipSession, Unit> {
    /**
     * The overlay stays hidden until the manager runs the completion block. Post-enter work runs
     * before the hide flag is cleared.
     */
    override fun invoke(pipSession: PipSession) {
        // 1. hand the player and session over to the overlay PiP manager
        NewPipManager.getInstance().enterPiP(playerView, pipSession) {
            // 2. after entering PiP, run post-PiP work
            page.runPostEnterPip(itemInfoEntity)
            // 3. stop hiding the overlay
            page.activityViewModel.setHideOverlayUntilPIPAnimationDone(false)
        }
    }
}
