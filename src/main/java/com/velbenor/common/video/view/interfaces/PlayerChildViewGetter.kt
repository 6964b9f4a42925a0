/*
 * Supplies one optional child view for each player state, such as loading, pause or error; any
 * getter may return null, which leaves that state without a view.
 */
package com.velbenor.common.video.view.interfaces

import android.view.View

interface PlayerChildViewGetter {
    /**
     * IdleView
     */
    fun getIdleView(): View?
    /**
     * LoadingView
     */
    fun getLoadingView(): View?


    /**
     * PlayView
     */
    fun getPlayView(): View?


    /**
     * PauseView
     */
    fun getPauseView(): View?


    /**
     * StopView
     */
    fun getStopView(): View?


    /**
     * AdultView
     */
    fun getAdultView(): View?


    /**
     * ErrorView
     */
    fun getErrorView(): View?
}
