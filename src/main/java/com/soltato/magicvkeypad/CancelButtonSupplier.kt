/*
 * Supplies the keypad's cancel ImageButton, looking it up again through ViewLookup by its
 * KeypadViewId on every call and casting the result.
 */
package com.soltato.magicvkeypad

internal class CancelButtonSupplier(private val host: KeypadController) : () -> android.widget.ImageButton {
    override fun invoke(): android.widget.ImageButton {
        return getCancelButton()
    }

    private fun getCancelButton(): android.widget.ImageButton {
        return ViewLookup.findView(host.context, KeypadViewId.CANCEL.value, host.anchorView) as android.widget.ImageButton
    }
}
