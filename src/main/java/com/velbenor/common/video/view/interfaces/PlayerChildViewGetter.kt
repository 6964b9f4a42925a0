package com.velbenor.common.video.view.interfaces

import android.view.View

/**
 * One optional view per player state; null means that state has no view.
 */
interface PlayerChildViewGetter {
    /**
     * IdleView
     */
    val idleView: View?
    /**
     * LoadingView
     */
    val loadingView: View?


    /**
     * PlayView
     */
    val playView: View?


    /**
     * PauseView
     */
    val pauseView: View?


    /**
     * StopView
     */
    val stopView: View?


    /**
     * AdultView
     */
    val adultView: View?


    /**
     * ErrorView
     */
    val errorView: View?
}
