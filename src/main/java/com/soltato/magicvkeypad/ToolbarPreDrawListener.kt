package com.soltato.magicvkeypad

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM
import kotlin.jvm.internal.Ref

/**
 * Listener that sizes the keypad rows from the height of the keypad's anchor view before drawing, then invalidates the view and removes itself.
 *
 * @param keypadView The view controller managing the soft keyboard layout.
 * @param viewHeightRef Reference to hold the height of the anchor view.
 * @param adjustedHeightRef Reference to hold the anchor view height minus the fixed height.
 * @param fixedHeight The fixed height of the upper row.
 * @param anchorView The view this listener is registered on.
 */
internal class ToolbarPreDrawListener(
    private val keypadView: KeypadController2,
    private val viewHeightRef: Ref.IntRef,
    private val adjustedHeightRef: Ref.IntRef,
    private val fixedHeight: Int,
    private val anchorView: View
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // A null anchor view counts as height 0.
        viewHeightRef.element = keypadView.anchorView?.height ?: 0
        // For example, an anchor height of 900 with a fixed height of 150 gives the bottom row
        // 750.
        adjustedHeightRef.element = viewHeightRef.element - fixedHeight
        keypadView.rowLayoutParams = LinearLayout.LayoutParams(MATCH_PARENT, fixedHeight)
        keypadView.specialRowLayoutParams = LinearLayout.LayoutParams(MATCH_PARENT, adjustedHeightRef.element)

        // The bottom-alignment rule is added to these new params only after they are set.
        keypadView.keypadLayoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, viewHeightRef.element)
        // Update Layout parameters ================================================================
        keypadView.keypadLayoutParams?.addRule(ALIGN_PARENT_BOTTOM)

        keypadView.topRowContainer.layoutParams = keypadView.keypadLayoutParams
        keypadView.middleRowContainer.layoutParams = keypadView.rowLayoutParams

        keypadView.middleRowContainer.visibility = if (keypadView.model.useToolbar) View.VISIBLE else View.INVISIBLE
        keypadView.bottomRowContainer.layoutParams = keypadView.specialRowLayoutParams

        keypadView.topRowContainer.invalidate()
        // Removing itself makes the sizing run for only one draw pass. It is removed from the view
        // passed in, not from the controller's anchor view.
        anchorView.viewTreeObserver.removeOnPreDrawListener(this)
        // Returning false cancels this frame so the new params are drawn on the next pass.
        return false
    }
}
