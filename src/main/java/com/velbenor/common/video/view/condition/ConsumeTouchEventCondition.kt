/*
 * Decides whether touches are consumed in the current UI state. The overlay view for that state
 * consumes them only when it is a ViewGroup with at least one child, and subclasses may override
 * the rule.
 */
package com.velbenor.common.video.view.condition

import android.view.ViewGroup
import com.velbenor.common.video.view.constants.PlayerUiState
import com.velbenor.common.video.view.interfaces.PlayerChildViewGetter

open class ConsumeTouchEventCondition {

    open fun consumedTouchEvent(playerUiState: PlayerUiState, viewGetter: PlayerChildViewGetter): Boolean {
        when (playerUiState) {
            // A null view or a view that is not a ViewGroup counts as having zero children, so it
            // never consumes touches.
            PlayerUiState.IDLE -> if (((viewGetter.getIdleView() as? ViewGroup)?.childCount ?: 0) > 0)
                return true
            PlayerUiState.LOADING -> if (((viewGetter.getLoadingView() as? ViewGroup)?.childCount ?: 0) > 0)
                return true
            PlayerUiState.PLAY -> if (((viewGetter.getPlayView() as? ViewGroup)?.childCount ?: 0) > 0)
                return true
            PlayerUiState.PAUSE -> if (((viewGetter.getPauseView() as? ViewGroup)?.childCount ?: 0) > 0)
                return true
            PlayerUiState.STOP -> if (((viewGetter.getStopView() as? ViewGroup)?.childCount ?: 0) > 0)
                return true
            PlayerUiState.ERROR -> if (((viewGetter.getErrorView() as? ViewGroup)?.childCount ?: 0) > 0)
                return true
            PlayerUiState.ADULT_ITEM -> if (((viewGetter.getAdultView() as? ViewGroup)?.childCount ?: 0) > 0)
                return true
        }

        // Reached when the state's overlay is empty, so the touch is left to other handlers.
        return false

    }
}
