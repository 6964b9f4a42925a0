package com.velbenor.cjmall.mlc.common.session

/**
 * Process-wide flag that starts true and keeps its value only while the process lives.
 */
object MLCAppSession {
    /* Touch, Swipe Guide UI ON/OFF */
    var liveSwipeGuideOn = true
}
