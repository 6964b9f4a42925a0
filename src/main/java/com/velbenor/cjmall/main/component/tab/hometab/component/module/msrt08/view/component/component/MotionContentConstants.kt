/*
 * Holds fixed timing and scale values for the info animations. It gives one fade time, plus a
 * start scale, target scale and duration for zoom in, zoom out and each move direction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component

object MotionContentConstants {
    //인포 에니메이션 관련
    const val INFO_FADE_DURATION = 600L // milliseconds

    /**
     * Zoom in grows from 1.1 to 1.2 over 1500 ms; zoom out below runs the same range in reverse.
     */
    const val INFO_ZOOM_IN_START_SCALE = 1.1f
    const val INFO_ZOOM_IN_TARGET_SCALE = 1.2f
    const val INFO_ZOOM_IN_DURATION = 1500L // milliseconds

    const val INFO_ZOOM_OUT_START_SCALE = 1.2f
    const val INFO_ZOOM_OUT_TARGET_SCALE = 1.1f
    const val INFO_ZOOM_OUT_DURATION = 1500L // milliseconds

    /**
     * Both move variants keep the scale at 1.1 from start to end, so only position changes.
     */
    const val INFO_MOVE_IN_LEFT_TO_RIGHT_START_SCALE = 1.1f
    const val INFO_MOVE_IN_LEFT_TO_RIGHT_TARGET_SCALE = 1.1f
    const val INFO_MOVE_IN_LEFT_TO_RIGHT_DURATION = 1500L // milliseconds

    const val INFO_MOVE_IN_RIGHT_TO_LEFT_START_SCALE = 1.1f
    const val INFO_MOVE_IN_RIGHT_TO_LEFT_TARGET_SCALE = 1.1f
    const val INFO_MOVE_IN_RIGHT_TO_LEFT_DURATION = 1500L // milliseconds
}
