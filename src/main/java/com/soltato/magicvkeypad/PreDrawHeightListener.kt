/*
 * A one-shot pre-draw listener that fits the portrait keypad to its anchor view. On the first
 * pre-draw it stores the anchor's height in the shared IntRef and rebuilds the bottom and inner
 * params from that height. It then reapplies the configuration and unregisters itself.
 */
package com.soltato.magicvkeypad

import android.content.res.Configuration
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import kotlin.jvm.internal.Ref

class PreDrawHeightListener internal constructor(
    private val mLayoutHeight: Ref.IntRef,
    private val anchor: View,
    private val keypad: KeypadController,
    private val keyHeight: Int,
    private val config: Configuration
) :
    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        mLayoutHeight.element = anchor.height
        keypad.bottomLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mLayoutHeight.element)
        keypad.innerLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mLayoutHeight.element - keyHeight)

        keypad.applyConfiguration(config)

        anchor.viewTreeObserver.removeOnPreDrawListener(this)
        // Returning false cancels this draw pass, so the next pass uses the new params. Because
        // the listener is already removed, it fires only once.
        return false
    }
}
