/*
 * Holds one process-wide helper. Calls made before setup do nothing, and each setup replaces the
 * helper with one bound to the new activity.
 */
package com.ralnomex.ecomm.common.debug.view

import android.app.Activity
import android.view.View

object DraggableHoverViewManager {
    private var helper: DraggableHoverViewHelper? = null

    fun setup(activity: Activity) {
        helper = DraggableHoverViewHelper(activity)
    }

    fun addView(view: View) {
        helper?.addView(view)
    }

    fun removeViewById(id: Int) {
        helper?.removeViewById(id)
    }
}
