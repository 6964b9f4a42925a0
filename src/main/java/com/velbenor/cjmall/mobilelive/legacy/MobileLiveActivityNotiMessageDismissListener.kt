/*
 * Bridges the snack bar's dismiss event to an optional callback; a null callback makes dismissal
 * do nothing.
 */
package com.velbenor.cjmall.mobilelive.legacy

import com.velbenor.cjmall.mobilelive.common.noti.TopNotifySnackBar

class MobileLiveActivityNotiMessageDismissListener(
    private val withEnd: (()->Unit)?
): TopNotifySnackBar.OnMessageDismissListener{
    override fun onDismiss() {
        withEnd?.invoke()
    }
}
