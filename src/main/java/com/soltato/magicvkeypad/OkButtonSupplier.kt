/*
 * Supplies the OK ImageButton, looked up again through ViewLookup with the host's context and
 * anchor view on each call.
 */
package com.soltato.magicvkeypad

internal class OkButtonSupplier(private val host: KeypadController) : () -> android.widget.ImageButton {
    override fun invoke(): android.widget.ImageButton {
        return getOkButton()
    }

    private fun getOkButton(): android.widget.ImageButton {
        return ViewLookup.findView(host.context, KeypadViewId.OK.value, host.anchorView) as android.widget.ImageButton
    }
}
