/*
 * UI states of a player, each with an integer code; getUiState maps an unknown code back to IDLE.
 */
package com.velbenor.common.video.view.constants

enum class PlayerUiState(val value: Int) {
    IDLE(1),
    LOADING(2),
    PLAY(3),
    PAUSE(4),
    STOP(5),
    ERROR(6),
    ADULT_ITEM(7);

    companion object {
        fun getUiState(value: Int): PlayerUiState = entries.firstOrNull { it.value == value } ?: IDLE
    }
}
