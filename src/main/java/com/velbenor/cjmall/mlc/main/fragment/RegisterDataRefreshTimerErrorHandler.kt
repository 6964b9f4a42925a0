/*
 * Logs an error under the detail activity's tag and maps any throwable to a null Long.
 */
package com.velbenor.cjmall.mlc.main.fragment

import com.velbenor.cjmall.mlc.main.activity.MLCDetailActivity
import com.velbenor.common.util.OShoppingLog

object RegisterDataRefreshTimerErrorHandler : (Throwable) -> Long? {
    override fun invoke(e: Throwable): Long? {
        OShoppingLog.e(MLCDetailActivity.TAG, "registerDataRefreshTimer() onErrorReturn")
        // Returns null whatever the throwable's type or message.
        return null
    }
}
