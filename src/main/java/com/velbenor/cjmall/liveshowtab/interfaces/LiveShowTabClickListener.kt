package com.velbenor.cjmall.liveshowtab.interfaces

/**
 * 재정의 된 Click Event Listener
 */
interface LiveShowTabClickListener {

    fun onClick(enabledView: Boolean)

    /**
     * Carries one item's index together with whether it is enabled.
     */
    data class ItemClickInfo(val index: Int, val enabled: Boolean)
}
