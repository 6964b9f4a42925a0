/*
 * Holds one tab's title, position and selected flag. A click marks the tab selected and passes its
 * position to the listener, which MobileLiveFaqTabAdapter sets to its own setClick.
 */
package com.velbenor.cjmall.mobilelive.common.dialog.faq.viewmodel

class MobileLiveFaqTabItemViewModel(val title: String, private val tabPosition: Int) {

    private var onClickedListener: ((Int) -> Unit)? = null

    private var isSelected: Boolean = false

    fun onClickedItem() {
        isSelected = true

        onClickedListener?.invoke(tabPosition)
    }

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    fun setClickListener(clickListener: (Int) -> Unit) {
        onClickedListener = clickListener
    }

    fun isTabSelected(): Boolean {
        return isSelected
    }
}
