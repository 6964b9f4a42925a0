/*
 * Cable variant of the MBRD01 broadcast module. It hides broadcastLayout when the manager reports
 * no cable broadcast. It also hooks the inherited observers to the manager's cable LiveData for
 * the empty flag, remaining time and broadcast data. The isRegisterObserve flag limits
 * registration to one pass until cancelObserve clears it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.manager.BroadcastManager

class MBRD01BroadcastCableModule : BaseMBRD01BroadcastModule {

    override fun checkEmptyView(): Boolean {
        // A null manager or null value counts as not empty, so the layout stays visible.
        val isEmpty = broadcastManager?.emptyCableBroadcastView?.value ?: false
        binding.broadcastLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        return isEmpty
    }

    override fun cancelObserve() {
        // The flag is cleared even when no manager is set, so the next registerObserve runs again.
        isRegisterObserve = false
        broadcastManager?.let {
            if (it.emptyCableBroadcastView?.hasActiveObservers() == true) {
                it.emptyCableBroadcastView?.removeObserver(emptyObserver)
            }
            if (it.remainCableTime?.hasActiveObservers() == true) {
                it.remainCableTime?.removeObserver(remainTimeObserver)
            }
            if (it.cableData?.hasActiveObservers() == true) {
                it.cableData?.removeObserver(broadcastEntityObserver)
            }
        }
    }


    override fun registerObserve() {
        // Returns early when already registered, so repeated attach or bind calls do not add the
        // observers again.
        if (isRegisterObserve) return
        isRegisterObserve = true
        broadcastManager?.let {
            it.emptyCableBroadcastView?.observeForever(emptyObserver)
            it.remainCableTime?.observeForever(remainTimeObserver)
            it.cableData?.observeForever(broadcastEntityObserver)
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context) : super(context)

}
