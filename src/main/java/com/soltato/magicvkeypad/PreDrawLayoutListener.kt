/*
 * Runs once, just before the watched view's next draw. It rebuilds the keypad params from that
 * view's current height, hands them to KeypadController3.applyLayout and unregisters itself.
 * Returning false cancels that draw pass, so the next pass uses the new params. The shared Ref
 * holders let the controller and this listener swap the params objects.
 */
package com.soltato.magicvkeypad

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import kotlin.jvm.internal.Ref

class PreDrawLayoutListener(
    private val relLayoutParams: Ref.ObjectRef<RelativeLayout.LayoutParams>,
    private val view: View,
    private val linearLayoutParams: Ref.ObjectRef<LinearLayout.LayoutParams>,
    private val controller: KeypadController3
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        relLayoutParams.element = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            view.height
        )
        linearLayoutParams.element = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        controller.applyLayout(linearLayoutParams.element!!, relLayoutParams.element!!)
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return false
    }
}
