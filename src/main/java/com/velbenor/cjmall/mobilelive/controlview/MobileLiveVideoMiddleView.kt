/*
 * Forwards controller visibility changes to the hosting Context when it implements
 * MobileLiveVideoMiddleViewListener; for any other context the safe cast gives null and the change
 * is dropped.
 */
package com.velbenor.cjmall.mobilelive.controlview

import android.content.Context

import com.velbenor.common.player.playerinterface.BaseInsertMiddleView

class MobileLiveVideoMiddleView(context: Context): BaseInsertMiddleView(context) {

    private var mContext = context

    override fun onControllerVisibilityChanged(visible: Boolean) {
        (mContext as? MobileLiveVideoMiddleViewListener)?.onControllerVisibilityChanged(visible)
    }

    interface MobileLiveVideoMiddleViewListener {
        fun onControllerVisibilityChanged(visible: Boolean)
    }
}
