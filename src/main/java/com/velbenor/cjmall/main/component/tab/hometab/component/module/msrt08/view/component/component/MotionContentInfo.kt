package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component

/**
 * File : MotionContentInfo
 * Desc : 모션배너 하나에 대한 정보를 정의한 클래스
 */
data class MotionContentInfo(
    // Fade In
    var fadeInDuration: Long = 600L,        // fade in 에니메이션시간을 msec단위로 나타낸다.

    // Zoom In
    var zoomInDuration: Long = 1500L,       // zoom in 에니메이션시간을 msec단위로 나타낸다.
    var zoomInStartScale: Float = 1.1f,     // zoom in 에니메이션시작크기를 나타낸다. 이 값을 넘기지 않을 경우에는 1.1로 설정한다.
    var zoomInTargetScale: Float = 1.2f,    // zoom in 에니메이션종료크기를 나타낸다. 이 값을 넘기지 않을 경우에는 1.2로 설정한다.

    // Zoom Out
    var zoomOutDuration: Long = 1500L,      // zoom out 에니메이션시간을 msec단위로 나타낸다.
    var zoomOutStartScale: Float = 1.2f,    // zoom out 에니메이션시작크기를 나타낸다. 이 값을 넘기지 않을 경우에는 1.2로 설정한다.
    var zoomOutTargetScale: Float = 1.1f,   // zoom out 에니메이션종료크기를 나타낸다. 이 값을 넘기지 않을 경우에는 1.1로 설정한다.
    // Move In Left to Right
    var moveInLTRDuration: Long = 1500L,    // left to right 경우의 에니메이션시간을 msec단위로 나타낸다.
    var moveInLTRDistance: Float = 0f,      // left to right 경우의 에니메이션거리를 나타낸다. 이 값을 넘기지 않을 경우에는 애니메이션이 하나도 일어나지않는다.
    var moveInLTRStartScale: Float = 1.1f,  // left to right 경우의 에니메이션시작크기를 나타낸다. 이 값을 넘기지 않을 경우에는 1.1로 설정한다.
    var moveInLTRTargetScale: Float = 1.1f, // left to right 경우의 에니메이션종료크기를 나타낸다. 이 값을 넘기지 않을 경우에는 1.1로 설정한다.
    // Move In Right to Left
    var moveInRTLDuration: Long = 1500L,    // right to left 경우의 에니메이션시간을 msec단위로 나타낸다.
    var moveInRTLDistance: Float = 0f,      // right to left 경우의 에니메이션거리를 나타낸다. 이 값을 넘기지 않을 경우에는 애니메이션이 하나도 일어나지 않는다.
    var moveInRTLStartScale: Float = 1.1f,  // right to left 경우의 에니메이션시작크기를 나타낸다. 이 값을 넘기지 않을 경우에는 1.1로 설정한다.
    var moveInRTLTargetScale: Float = 1.1f, // right to left 경우의 에니메이션종료크기를 나타낸다. 이 값을 넘기지 않을 경우에는 1.1로 설정한다.
)
