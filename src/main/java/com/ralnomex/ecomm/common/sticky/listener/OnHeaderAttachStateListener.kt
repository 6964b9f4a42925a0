/*
 * Declares callbacks for when a sticky header view is attached or detached at an adapter position.
 */
package com.ralnomex.ecomm.common.sticky.listener

import android.view.View

interface OnHeaderAttachStateListener {
    fun onStickyHeaderAttached(headerView: View, adapterPosition: Int)

    fun onStickyHeaderDetached(headerView: View, adapterPosition: Int)
}
