/*
 * Collects the keypad's four line layouts in display order, finding each one by its resource name
 * under the anchor view.
 */
package com.soltato.magicvkeypad

import android.widget.LinearLayout

private class LineLayoutsProvider(
    private val keypadView: KeypadController2
) : () -> ArrayList<LinearLayout> {
    override operator fun invoke(): ArrayList<LinearLayout> {
        // Index 0 holds FIRST_LINE and index 3 holds FORTH_LINE. If any line is not found, its
        // cast fails before the list is created, so no partial list is ever returned.
        return arrayListOf(
            ViewLookup.findView(
                keypadView.context,
                KeyResourceType.FIRST_LINE.resourceName,
                keypadView.anchorView
            ) as LinearLayout,
            ViewLookup.findView(
                keypadView.context,
                KeyResourceType.SECOND_LINE.resourceName,
                keypadView.anchorView
            ) as LinearLayout,
            ViewLookup.findView(
                keypadView.context,
                KeyResourceType.THIRD_LINE.resourceName,
                keypadView.anchorView
            ) as LinearLayout,
            ViewLookup.findView(
                keypadView.context,
                KeyResourceType.FORTH_LINE.resourceName,
                keypadView.anchorView
            ) as LinearLayout
        )
    }
}
