/*
 * Wraps a top snackbar with its listener so that wrappers compare by content: two wrappers are
 * equal when their snackbars share the same parent activity and the same text.
 */
package com.velbenor.cjmall.mlc.noti

import android.app.Activity

/**
 * TOP Snackbar CLASS
 */
class TopNotifySnackBarWrapper(
    val notiItem: TopNotifySnackBar,
    val notiListener: TopNotifySnackBar.OnTopNotifySnackBarListener
) {

    override fun equals(other: Any?): Boolean {
        if (other is TopNotifySnackBarWrapper) {
            // 같은 activity에 쌓이고 같은 메시지라면 같은 인스턴스 구별함
            if (getActivity() == other.getActivity() && getNotiText() == other.getNotiText())
                return true
        }
        return false
    }

    /**
     * Hashes only the text; equal wrappers always share text, so this stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return getNotiText().hashCode()
    }

    fun getNotiText(): String {
        return notiItem.getNotiText()
    }

    fun getActivity(): Activity {
        return notiItem.getParentActivity()
    }
}
