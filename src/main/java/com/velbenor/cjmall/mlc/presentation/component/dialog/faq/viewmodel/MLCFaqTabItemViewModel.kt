/*
 * Holds one tab's title and selection flag. A click marks the tab selected and reports its fixed
 * position to the registered callback.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel

class MLCFaqTabItemViewModel(val title: String, private val tabPosition : Int) {
    var isTabSelected = false
        private set
    private var onClickedListener : ((Int) -> Unit)? = null

    fun onClickedItem() {
        isTabSelected = true
        onClickedListener?.invoke(tabPosition)
    }

    fun setClickListener(clickListener : (Int) -> Unit) {
        onClickedListener = clickListener
    }

    fun setSelected(selected: Boolean) {
        // Unlike onClickedItem, this changes the flag without calling the listener.
        isTabSelected = selected
    }

}
