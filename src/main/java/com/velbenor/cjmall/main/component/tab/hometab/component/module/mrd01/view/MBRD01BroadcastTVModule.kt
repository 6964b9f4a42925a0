/*
 * Feeds the shared broadcast module base with the TV channel of broadcastManager, reading or
 * observing its TV entity, TV empty flag and remaining TV time. The inherited observers and
 * binding do the display work, and observeForever registration means every registerObserve needs a
 * matching cancelObserve.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MBRD01BroadcastTVModule : BaseMBRD01BroadcastModule {
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun syncBroadcastData() {
        // Reads the current value once; a missing manager or unset LiveData passes null to
        // setCurrentDataInfo.
        val entity = broadcastManager?.getTvData()?.value
        setCurrentDataInfo(entity)
    }

    override fun checkEmptyView(): Boolean {
        // A missing manager or unset flag counts as not empty, so binding.b stays visible.
        val isEmptyView = broadcastManager?.getEmptyTVBroadcastView()?.value ?: false
        binding.b.visibility = if (isEmptyView)  View.GONE else View.VISIBLE
        return isEmptyView
    }

    override fun registerObserve() {
        broadcastManager?.getEmptyTVBroadcastView()?.observeForever (emptyObserver)
        broadcastManager?.getRemainTVTime()?.observeForever(remainTimeObserver)
        broadcastManager?.getTvData()?.observeForever(broadcastEntityObserver)
    }

    override fun cancelObserve() {
        // Each removal runs only while that LiveData reports active observers.
        broadcastManager?.getEmptyTVBroadcastView()?.takeIf { it.hasActiveObservers() }?.removeObserver(emptyObserver)
        broadcastManager?.getRemainTVTime()?.takeIf { it.hasActiveObservers() }?.removeObserver(remainTimeObserver)
        broadcastManager?.getTvData()?.takeIf { it.hasActiveObservers() }?.removeObserver(broadcastEntityObserver)
    }
}
