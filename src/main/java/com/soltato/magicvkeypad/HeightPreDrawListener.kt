/*
 * Runs once before the anchor's next draw: stores its measured height in the shared IntRef,
 * applies that as the key height, unregisters itself and cancels that frame.
 */
package com.soltato.magicvkeypad

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

internal class HeightPreDrawListener(
    private val heightHolder: Ref.IntRef,
    private val view: View,
    private val host: MagicVKeypad2,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        heightHolder.element = view.height
        MagicVKeypad2.applyKeyHeightOf(host, heightHolder.element)
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return false
    }
}
