/*
 * Connects the shared broadcast base view to the TV-plus streams of a BroadcastManager. It pairs
 * emptyPlusBroadcastView, remainTVPlusTime and plusData with the inherited empty, remaining-time
 * and entity observers. It differs from the TV variant only in which LiveData it reads.
 * Registration is gated by isRegisterObserve, which cancelObserve resets.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MBRD01BroadcastTVPlusModule : BaseMBRD01BroadcastModule {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun cancelObserve() {
        // The flag is reset before removal so the next registerObserve proceeds. Observers added
        // with observeForever count as active, so the hasActiveObservers checks pass once they are
        // registered.
        isRegisterObserve = false
        broadcastManager?.emptyPlusBroadcastView?.let {
            if (it.hasActiveObservers()) {
                it.removeObserver(emptyObserver)
            }
        }
        broadcastManager?.remainTVPlusTime?.let {
            if (it.hasActiveObservers()) {
                it.removeObserver(remainTimeObserver)
            }
        }
        broadcastManager?.plusData?.let {
            if (it.hasActiveObservers()) {
                it.removeObserver(broadcastEntityObserver)
            }
        }
    }

    override fun checkEmptyView(): Boolean {
        // The current value is read here so visibility is correct at once, without waiting for
        // emptyObserver. Null counts as not empty and leaves the layout visible.
        val isEmpty = broadcastManager?.emptyPlusBroadcastView?.value ?: false
        binding.broadcastLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        return isEmpty
    }

    override fun registerObserve() {
        // Returns early while already registered, until cancelObserve clears the flag.
        if (isRegisterObserve) return

        isRegisterObserve = true

        broadcastManager?.emptyPlusBroadcastView?.observeForever(emptyObserver)
        broadcastManager?.remainTVPlusTime?.observeForever(remainTimeObserver)
        broadcastManager?.plusData?.observeForever(broadcastEntityObserver)
    }

}
