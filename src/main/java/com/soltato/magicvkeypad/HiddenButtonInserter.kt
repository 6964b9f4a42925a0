package com.soltato.magicvkeypad

import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import kotlinx.coroutines.CoroutineScope

class HiddenButtonInserter(private val owner: KeypadController2) {
    /**
     * Adds a wrap-content ImageButton, hidden as GONE, to the RelativeLayout that holds the top
     * row.
     */
    suspend fun invokeTyped(scope: CoroutineScope) {
        setHoverViewButton(owner, ImageButton(getContext(owner)))
        getHoverView(owner).layoutParams = RelativeLayout.LayoutParams(-2, -2)
        val layout = getTopRowContainer(owner).parent as RelativeLayout
        layout.addView(getHoverView(owner))
        getHoverView(owner).visibility = View.GONE
        layout.invalidate()
    }
}
