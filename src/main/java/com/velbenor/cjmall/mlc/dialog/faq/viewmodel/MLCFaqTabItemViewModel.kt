package com.velbenor.cjmall.mlc.dialog.faq.viewmodel

/**
 * tabPosition must match this tab's index in the adapter list.
 */
class MLCFaqTabItemViewModel(val title: String, private val tabPosition: Int) {

    var isTabSelected: Boolean = false
        private set
    private var clickListener: ((Int) -> Unit)? = null

    /**
     * 탭 클릭 시 변경될 상태(데이터 바인딩)
     */
    fun onClickedItem() {
        // The tab marks itself selected before it tells the parent.
        isTabSelected = true // faq tab click
        clickListener?.invoke(tabPosition) // 부모에게 이벤트 전달
    }

    fun setClickListener(clickListener: (Int) -> Unit) {
        this.clickListener = clickListener
    }

    fun setSelected(selected: Boolean) {
        isTabSelected = selected
    }
}
