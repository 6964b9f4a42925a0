/*
 * Connects the broadcast module base to the cable-TV streams of a BroadcastManager: the empty
 * flag, the remaining time and the broadcast data. registerObserve and cancelObserve attach and
 * detach the base's three observers on those streams. checkEmptyView toggles the cable empty view
 * from the current flag, and syncBroadcastData passes the current cable entity to
 * setCurrentDataInfo.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity

// CableTV data 영역
class MBRD01BroadcastCableModule : BaseMBRD01BroadcastModule {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /** 방송 모듈 공통 LiveData 처리용 Method */
    override fun checkEmptyView(): Boolean {
        val emptyCableBroadcastView = broadcastManager?.emptyCableBroadcastView?.value as? Boolean ?: false
        // A missing manager or a non-Boolean value counts as not empty, so the view stays visible.
        binding.cableEmptyView.visibility = if (emptyCableBroadcastView) View.GONE else View.VISIBLE

        return emptyCableBroadcastView
    }

    override fun registerObserve() {
        // observeForever ignores lifecycles, so every stream added here needs a matching removal
        // in cancelObserve.
        broadcastManager?.emptyCableBroadcastView?.observeForever(emptyObserver)
        broadcastManager?.remainCableTime?.observeForever(remainTimeObserver)
        broadcastManager?.cableData?.observeForever(broadcastEntityObserver)
    }

    override fun cancelObserve() {
        // Each stream is checked on its own, so a stream without observers does not stop removal
        // from the others.
        broadcastManager?.emptyCableBroadcastView?.let {
            if (it.hasActiveObservers()) {
                it.removeObserver(emptyObserver)
            }
        }
        broadcastManager?.remainCableTime?.let {
            if (it.hasActiveObservers()) {
                it.removeObserver(remainTimeObserver)
            }
        }
        broadcastManager?.cableData?.let {
            if (it.hasActiveObservers()) {
                it.removeObserver(broadcastEntityObserver)
            }
        }
    }

    /** 방송 모듈 공통 Method */
    override fun syncBroadcastData() {
        // A null value, or a value of another type, is passed on as null.
        val displayBdEntity = broadcastManager?.cableData?.value as? DisplayBroadcastEntity

        this.setCurrentDataInfo(displayBdEntity)
    }
}
