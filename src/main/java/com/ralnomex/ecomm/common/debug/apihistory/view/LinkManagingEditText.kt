/*
 * A selectable text view that refuses the soft keyboard until made editable, and keeps links
 * clickable only while it is read-only.
 */
package com.ralnomex.ecomm.common.debug.apihistory.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 편집 불가능한 상태일 때 하이퍼링크 처리 가능
 */
internal class LinkManagingEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var isEditable: Boolean = false

    init {
        setTextIsSelectable(true)
    }

    override fun onCheckIsTextEditor(): Boolean {
        // While read-only, returning false tells the input system this view is not a text editor.
        return if (isEditable) super.onCheckIsTextEditor() else false
    }

    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
        // Links are clickable only while read-only, so a tap during editing moves the cursor
        // instead of opening a link.
        linksClickable = !isEditable
        invalidate()
    }

}
