/*
 * Adds a hidden ImageButton with wrap-content size (-2) to the RelativeLayout that is the parent
 * of owner.topRowContainer, stores it as owner.hoverView, then invalidates that layout.
 */
package com.soltato.magicvkeypad

import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import kotlinx.coroutines.CoroutineScope

internal class HiddenButtonInserter(private val owner: KeypadController2) {
    suspend fun invokeTyped(scope: CoroutineScope) {
        owner.hoverView = ImageButton(owner.context)
        owner.hoverView.layoutParams = RelativeLayout.LayoutParams(-2, -2)
        val layout = owner.topRowContainer.parent as RelativeLayout
        layout.addView(owner.hoverView)
        owner.hoverView.visibility = View.GONE
        layout.invalidate()
    }
}
