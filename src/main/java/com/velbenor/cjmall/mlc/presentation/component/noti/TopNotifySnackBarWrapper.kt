/*
 * Pairs a bar with its show/dismiss listener. Two wrappers are equal when they belong to the same
 * activity and carry the same text, which is read live from the bar.
 */
package com.velbenor.cjmall.mlc.presentation.component.noti

import android.app.Activity

class TopNotifySnackBarWrapper(
    val notiItem: TopNotifySnackBar,
    val notiListener: TopNotifySnackBar.OnTopNotifySnackBarListener
) {
    val activity: Activity
        get() = notiItem.getParentActivity()

    val notiText: String
        get() = notiItem.getNotiText()

    override fun equals(other: Any?): Boolean {
        return if (other is TopNotifySnackBarWrapper) {
            activity == other.activity && notiText == other.notiText
        } else {
            false
        }
    }

    /**
     * Hashes only the text, which equal wrappers always share.
     */
    override fun hashCode(): Int {
        return notiText.hashCode()
    }
}
