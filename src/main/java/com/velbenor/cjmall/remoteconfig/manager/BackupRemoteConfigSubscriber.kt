/*
 * Receives the result of the backup remote-config request, the last attempt in the chain. A
 * response is passed to RemoteConfigManager.handleRemoteConfigResponse, which saves it and
 * notifies the listener. An error is logged and the listener is notified directly, so the caller
 * goes on without fresh config and no further retry is made.
 */
package com.velbenor.cjmall.remoteconfig.manager

import com.velbenor.cjmall.remoteconfig.model.RemoteConfigData
import com.velbenor.common.util.OShoppingLog
import retrofit2.Response
import rx.Subscriber

class BackupRemoteConfigSubscriber(
        private val listener: RemoteConfigManager.RemoteConfigListener?,
        private val manager: RemoteConfigManager
) : Subscriber<Response<RemoteConfigData>>() {

    /**
     * Does nothing; the listener is always notified from onNext or onError instead.
     */
    override fun onCompleted() {
    }

    override fun onStart() {
        OShoppingLog.e(RemoteConfigManager.TAG, "[AppInfo] RemoteConfigSubscriber, onStart")
    }

    override fun onError(e: Throwable) {
        OShoppingLog.e(RemoteConfigManager.TAG, "[AppInfo] RemoteConfigSubscriber, onError", e)

        // Notifying on failure as well lets the waiting caller continue even when both hosts
        // failed.
        listener?.onNext()
    }

    override fun onNext(response: Response<RemoteConfigData>?) {
        manager.handleRemoteConfigResponse(response, listener)
    }
}
