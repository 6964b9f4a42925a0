/*
 * Feeds the shared broadcast module base with the Plus channel of broadcastManager, reading or
 * observing its Plus entity, Plus empty flag and remaining Plus time. The base class's observers
 * and binding render the data, and observers added with observeForever stay registered until
 * cancelObserve removes them.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MBRD01BroadcastTVPlusModule : BaseMBRD01BroadcastModule {
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun syncBroadcastData() {
        // Takes a one-off snapshot of the Plus entity; it is null when the manager is missing or
        // nothing has been posted.
        val entity = broadcastManager?.getPlusData()?.value
        setCurrentDataInfo(entity)
    }

    override fun checkEmptyView(): Boolean {
        // A missing manager or unset flag yields false, keeping binding.b visible and reporting
        // not empty.
        val isEmptyView = broadcastManager?.getEmptyPlusBroadcastView()?.value ?: false
        binding.b.visibility = if (isEmptyView)  View.GONE else View.VISIBLE
        return isEmptyView
    }

    override fun registerObserve() {
        broadcastManager?.getEmptyPlusBroadcastView()?.observeForever (emptyObserver)
        // The remaining time comes from the Plus-specific source, not the TV one.
        broadcastManager?.getRemainTVPlusTime()?.observeForever(remainTimeObserver)
        broadcastManager?.getPlusData()?.observeForever(broadcastEntityObserver)
    }

    override fun cancelObserve() {
        // The guard skips removal when the LiveData has no active observers.
        broadcastManager?.getEmptyPlusBroadcastView()?.takeIf { it.hasActiveObservers() }?.removeObserver(emptyObserver)
        broadcastManager?.getRemainTVPlusTime()?.takeIf { it.hasActiveObservers() }?.removeObserver(remainTimeObserver)
        broadcastManager?.getPlusData()?.takeIf { it.hasActiveObservers() }?.removeObserver(broadcastEntityObserver)
    }
}
