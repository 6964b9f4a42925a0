/*
 * Works out a starting key height from the display size and orientation and applies it through
 * MagicVKeypad2.applyKeyHeightOf. It then hooks a one-shot pre-draw listener on the anchor view so
 * that the anchor's measured height replaces it before drawing.
 */
package com.soltato.magicvkeypad

import android.content.res.Configuration
import android.os.Build
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class KeypadHeightCoroutine(
    private val host: MagicVKeypad2,
    private val configuration: Configuration?,
) {
    suspend operator fun invoke(_scope: CoroutineScope) {
        val displayMetrics = host.context.resources.displayMetrics
        val layoutHelper = host.layoutHelper
        val keyHeight = MagicVKeypad2.computeKeyHeightFor(
            host,
            layoutHelper.isTablet(),
            displayMetrics.heightPixels
        )

        // Three quarters of the width when it fits in half the screen height, otherwise two fifths of the width
        var computedHeight = 0
        // Integer division truncates first: on a 1080 by 2400 display, 810 and 864 both fit under
        // 1200, giving 810 minus the key height; otherwise two fifths of the width.
        if ((displayMetrics.widthPixels / 4 * 3) <= ((displayMetrics.heightPixels / 2)) &&
            (displayMetrics.widthPixels / 5 * 4) <= ((displayMetrics.heightPixels / 2))
        ) {
            computedHeight = (displayMetrics.widthPixels / 4 * 3) - keyHeight
        } else {
            computedHeight = (displayMetrics.widthPixels / 5 * 2)
        }

        configuration?.let {
            val landscapeVn = android.content.res.Configuration.ORIENTATION_LANDSCAPE
            // In landscape on Vanilla Ice Cream or later, this overrides either branch above.
            if (it.orientation == landscapeVn && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                computedHeight = -(host.keypad.getStatusBarHeight() * 2)
            }
        }

        MagicVKeypad2.applyKeyHeightOf(host, computedHeight)
        host.anchorView?.let { anchorView ->
            anchorView.viewTreeObserver.addOnPreDrawListener(
                HeightPreDrawListener(heightHolder = Ref.IntRef().apply { element = computedHeight }, view = anchorView, host = host)
            )
        }
    }
}
