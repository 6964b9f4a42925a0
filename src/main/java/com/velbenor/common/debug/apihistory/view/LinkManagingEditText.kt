/*
 * Selectable text field that acts as a text editor only after setEditable(true); until then it
 * stays read-only but selectable.
 */
package com.velbenor.common.debug.apihistory.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class LinkManagingEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var isEditable = false

    init {
        setTextIsSelectable(true)
    }

    override fun onCheckIsTextEditor(): Boolean {
        return if (isEditable) super.onCheckIsTextEditor() else false
    }

    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
        // Links are clickable only while the text is not editable.
        setLinksClickable(!isEditable)
        invalidate()
    }
}
