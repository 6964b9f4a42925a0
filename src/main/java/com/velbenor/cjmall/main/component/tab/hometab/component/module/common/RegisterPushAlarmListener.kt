/*
 * Handles the outcome of a push status change. On completion it records push as enabled and shows
 * an agreement toast on the activity taken from the context. On failure it asks the push manager
 * to show a network error alert. The start event is ignored.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import android.app.Activity
import android.content.Context
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.common.utils.ToastUtil
import com.velbenor.push.manager.PushManager
import com.velbenor.push.util.PushUtil

class RegisterPushAlarmListener(
    private val context: Context?,
    private val pushManager: PushManager
): PushManager.OnCompleteGetPushStatusChangeListener {
    override fun onStart() = Unit
    override fun onComplete() {
        PushUtil.setUsePush(context, true)
        ToastUtil.getInstance().makePushAgreementToast(
            ConvertUtil.getActivityContext(context) as Activity,
            ToastUtil.TYPE.PUSH
        )?.show()
    }

    override fun onFail() {
        pushManager.showNetworkErrorAlert()
    }
}
