package com.velbenor.cjmall.purpledot.fragment.player.component

import com.velbenor.common.util.OShoppingLog

// Ends the item animation if it is running, otherwise starts it
internal fun PPDPlayerDetailPage.startAnimationToggle() {
    // Calling while running ends the animation at its final values instead of restarting it.
    if (itemAnimatorSet.isRunning) {
        itemAnimatorSet.end()
    } else {
        OShoppingLog.DEBUG_LOG("DETAIL_PAGE", "애니메이션 시작")
        itemAnimatorSet.start()
    }
}
