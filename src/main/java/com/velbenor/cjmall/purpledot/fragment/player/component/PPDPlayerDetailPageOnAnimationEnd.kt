package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velbenor.common.pip.liveshow.overlay.session.PipSession

// invokes the callback with the session each time the page's lifecycle reaches RESUMED
internal suspend fun PPDPlayerDetailPage.onAnimationEndWhenResumed(
    onAnimationEnd: (PipSession) -> Unit,
    pipSession: PipSession.PurpleDotSession
) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed. The callback re-runs on every
    // return to RESUMED, so it must tolerate repeated calls.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        onAnimationEnd(pipSession)
    }
}
