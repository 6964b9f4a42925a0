/*
 * Forwards controller visibility changes to the hosting context when it implements
 * MobileLiveVideoMiddleViewListener; with any other context the change is dropped.
 */
package com.velbenor.cjmall.mobilelive.legacy.controlview

import android.content.Context

import com.velbenor.common.player.playerinterface.BaseInsertMiddleView

class MobileLiveVideoMiddleView(
        private val mContext: Context) : BaseInsertMiddleView(mContext) {

    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        (mContext as? MobileLiveVideoMiddleViewListener)?.onControllerVisibilityChanged(isVisible)
    }

    interface MobileLiveVideoMiddleViewListener {

        fun onControllerVisibilityChanged(isVisible: Boolean)

    }

}
