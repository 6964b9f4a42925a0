package com.velbenor.cjmall.main.fragment

import android.content.Intent
import android.graphics.Rect
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * A home-tab fragment implements this contract. The container drives progress, scrolling, paging
 * callbacks, video and module landing through it.
 */
interface MainFragmentWrapper {

    // UTILS CALLED BY TABS

    fun hideProgressbarTransparent()

    fun showProgressbarTransparent()

    /**
     * 탭 전환시 현재 탭의 Fragment 의 ScrollView 를 최상단으로 스크롤시켜준다.
     */
    fun onGotoTopButtonClick()

    /**
     * ScrollView 의 onPageFinish 콜백이 호출될 때 호출되어야 한다.
     */
    fun onPageFinish()

    /**
     * ScrollView 의 onPageSettledFinish 콜백이 호출될 때 호출되어야 한다.
     */
    fun onPageSettledFinish()

    /**
     * ScreenTab 이 보여질 때 호출되어야 한다.
     */
    fun onPageResume()

    // INTERFACES TO BUILD A WRAPPER

    fun getContentRecyclerView(): RecyclerView?

    fun getFragmentRootView(): ViewGroup?

    fun isFullScreenTab(): Boolean

    fun getHomeTabId(): String?

    fun getParentHomeTabId(): String?

    fun getCurrentScrollState(): Int

    fun getItemListRect(): Rect?

    fun setVideoVolume(isMute: Boolean)

    fun stopAllVideoAndPlayContinue(intent: Intent?)

    fun getLandingModulePosition(moduleId: String): Int

    fun moveToModulePosition(modulePosition: Int)

    fun getFirstContentType(): String?
}
