package com.soltato.magicvkeypad

import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the layout of the keypad based on the current configuration and display metrics.
 *
 * @param scope The CoroutineScope in which the layout update is executed.
 * @param keypadView The view controller managing the soft keyboard layout.
 * @param configuration The current configuration of the device, containing orientation and display information.
 * @param isThreeButtonNav A boolean indicating if three-button navigation is present.
 * @param navBarHeight The height of the navigation bar, used to adjust the keypad layout.
 */
internal suspend fun startLayout(
    scope: CoroutineScope,
    keypadView: KeypadController2,
    configuration: Configuration,
    isThreeButtonNav: Boolean?,
    navBarHeight: Int
) {
    val displayMetrics = keypadView.context.resources.displayMetrics

    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

        keypadView.screenSize = displayMetrics.widthPixels
        if (keypadView.model.isFullMode) {
            // Full mode forces the toolbar on here and off in portrait. This must run before the
            // visibility check at the end.
            keypadView.model.useToolbar = true

            val keyHeight = keypadView.calculateKeyHeight(keypadView.displayHelper.isTablet())
            val adjustedKeyHeight = when {
                // Below Android 15 no extra offset is subtracted.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM -> 0 // Below Android 15
                isThreeButtonNav == true -> {
                    MagicVKeypadLogger.debug("isThreeBtn")
                    0
                }
                keypadView.displayHelper.isTablet() -> navBarHeight
                else -> keypadView.keyboardLayout.getStatusBarHeight()
            }

            // For example, height 1080, offset 0 and key height 120 give 960, and a status bar of
            // 60 leaves a bottom margin of 900.
            val rowHeight = displayMetrics.heightPixels - adjustedKeyHeight - keyHeight
            val bottomMargin = rowHeight - keypadView.keyboardLayout.getStatusBarHeight()
            keypadView.layoutKeyRows(ViewGroup.LayoutParams.WRAP_CONTENT, bottomMargin, keyHeight)

        } else {
            val keyHeight = keypadView.calculateKeyHeight(keypadView.displayHelper.isTablet())

            // For example, height 1080 and key height 120 give a width of 660, and the second
            // argument is 540.
            val width = displayMetrics.heightPixels / 2 + keyHeight
            keypadView.layoutKeyRows(width, width - keyHeight, keyHeight)
        }

    } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        if (keypadView.model.isFullMode) {
            keypadView.model.useToolbar = false
        }

        // Portrait records the display height as screen size, while landscape records the width.
        keypadView.screenSize = displayMetrics.heightPixels
        val keyHeight = keypadView.calculateKeyHeight(keypadView.displayHelper.isTablet())

        // For example, a width of 1000 and a screen size of 2400 pass both checks and give 800.
        // Otherwise the result is 400 plus the key height.
        val width = if (displayMetrics.widthPixels / 5 * 4 <= keypadView.screenSize / 2
            && displayMetrics.widthPixels / 4 * 3 <= keypadView.screenSize / 2)
            displayMetrics.widthPixels / 5 * 4
        else
            displayMetrics.widthPixels / 5 * 2 + keyHeight

        keypadView.layoutKeyRows(width, width - keyHeight, keyHeight)

    }

    // Update Layout parameters ================================================================
    keypadView.keypadLayoutParams?.addRule(ALIGN_PARENT_BOTTOM)

    keypadView.topRowContainer.layoutParams = keypadView.keypadLayoutParams
    keypadView.middleRowContainer.layoutParams = keypadView.rowLayoutParams

    // INVISIBLE keeps the toolbar row's space in the layout, unlike GONE.
    keypadView.middleRowContainer.visibility = if (keypadView.model.useToolbar) View.VISIBLE else View.INVISIBLE
    keypadView.bottomRowContainer.layoutParams = keypadView.specialRowLayoutParams

}
