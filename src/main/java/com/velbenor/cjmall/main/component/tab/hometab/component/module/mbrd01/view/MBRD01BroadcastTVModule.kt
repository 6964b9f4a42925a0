/*
 * Connects the shared broadcast base view to the TV streams of a BroadcastManager. It pairs
 * emptyTVBroadcastView, remainTVTime and tvData with the inherited empty, remaining-time and
 * entity observers. registerObserve and cancelObserve work as a pair around the isRegisterObserve
 * flag, and checkEmptyView reads the current empty value directly instead of waiting for an
 * emission.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MBRD01BroadcastTVModule : BaseMBRD01BroadcastModule {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun cancelObserve() {
        // The flag is cleared first so that the next registerObserve is not skipped by its guard,
        // even when broadcastManager is null and nothing gets removed.
        isRegisterObserve = false
        broadcastManager?.emptyTVBroadcastView?.let {
            if (it.hasActiveObservers()) {
                it.removeObserver(emptyObserver)
            }
        }
        broadcastManager?.remainTVTime?.let {
            if (it.hasActiveObservers()) {
                it.removeObserver(remainTimeObserver)
            }
        }
        broadcastManager?.tvData?.let {
            if (it.hasActiveObservers()) {
                it.removeObserver(broadcastEntityObserver)
            }
        }
    }

    override fun checkEmptyView(): Boolean {
        // A null manager or an unset value counts as not empty, so the layout stays visible. Only
        // an explicit true hides it.
        val isEmpty = broadcastManager?.emptyTVBroadcastView?.value ?: false
        binding.broadcastLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        return isEmpty
    }

    override fun registerObserve() {
        // A repeat call does nothing until cancelObserve clears the flag.
        if (isRegisterObserve) return

        isRegisterObserve = true

        broadcastManager?.emptyTVBroadcastView?.observeForever(emptyObserver)
        broadcastManager?.remainTVTime?.observeForever(remainTimeObserver)
        broadcastManager?.tvData?.observeForever(broadcastEntityObserver)
    }
}
