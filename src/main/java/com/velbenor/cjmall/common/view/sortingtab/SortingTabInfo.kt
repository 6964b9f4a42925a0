/*
 * Holds one sorting tab's id, name, per-state icon URLs, two display sequence numbers and a
 * mutable selected count.
 */
package com.velbenor.cjmall.common.view.sortingtab

data class SortingTabInfo (
    val tabId: String? = null,
    val tabName: String? = null,
    val tabSelectedIconUrl: String? = null,
    val tabUnselectedIconUrl: String? = null,
    val frontDpSeq: Int = 1,
    val adminDpSeq: Int = 1,
    var selectedCount: Int = 0
)
