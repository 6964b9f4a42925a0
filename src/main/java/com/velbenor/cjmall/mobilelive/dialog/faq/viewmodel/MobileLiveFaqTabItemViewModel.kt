package com.velbenor.cjmall.mobilelive.dialog.faq.viewmodel

/** *******************************************************
 * summary     : 모바일 라이브 FAQ Tab ViewModel
 */
class MobileLiveFaqTabItemViewModel constructor(title: String, position: Int) {
    private val tabTitle: String = title
    private val tabPosition: Int = position
    var isTabSelected: Boolean = false
        private set
    private var onClickedListener: ((Int) -> Unit)? = null

    fun getTitle(): String {
        return tabTitle
    }

    /**
     * Marks only this tab. Other tabs are never reset here and need setSelected(false).
     */
    fun onClickedItem() {
        isTabSelected = true

        // Passes the position fixed at construction, not one looked up at click time.
        onClickedListener?.invoke(tabPosition)
    }

    /**
     * 선택된 item 의 click Listener 를 설정한다.
     */
    fun setClickListener(clickListener: (Int) -> Unit) {
        onClickedListener = clickListener
    }

    /**
     * tab 이 선택되었을 때 설정한다.
     */
    fun setSelected(isSelected: Boolean) {
        isTabSelected = isSelected
    }
}
