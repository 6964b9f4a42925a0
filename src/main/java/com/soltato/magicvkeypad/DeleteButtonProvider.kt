/*
 * Finds the activity's delete button through ViewLookup by the INSERTBOX_DELETE id and casts it to
 * ImageButton, usable as a () -> ImageButton.
 */
package com.soltato.magicvkeypad

import android.widget.ImageButton

internal class DeleteButtonProvider(private val activity: DSFullModeActivity) : (() -> ImageButton) {

    fun getDeleteButton(): ImageButton {
        return ViewLookup.findView(activity, ViewId.INSERTBOX_DELETE.value) as ImageButton
    }

    override fun invoke(): ImageButton {
        return getDeleteButton()
    }

}
