/*
 * Receives the result of the primary remote-config request and decides whether to fall back to the
 * backup host. An HTTP status of 400 or more triggers the backup Runnable, whether it arrives as
 * an HttpException or as a Response in onNext. In that case the listener is left to the backup
 * subscriber. Any other error notifies the listener at once, and any other response goes to
 * RemoteConfigManager.handleRemoteConfigResponse.
 */
package com.velbenor.cjmall.remoteconfig.manager

import com.velbenor.cjmall.remoteconfig.model.RemoteConfigData
import com.velbenor.common.util.OShoppingLog
import retrofit2.Response
import retrofit2.HttpException
import rx.Subscriber

class RemoteConfigDataSubscriber(
        private val requestRemoteConfigWithBackup: Runnable,
        private val listener: RemoteConfigManager.RemoteConfigListener?,
        private val manager: RemoteConfigManager
) : Subscriber<Response<RemoteConfigData>>() {

    override fun onCompleted() {
    }

    override fun onStart() {
        OShoppingLog.DEBUG_LOG(RemoteConfigManager.TAG, "[AppInfo] executeGetRemoteConfigTask() onStart()")
    }

    override fun onError(e: Throwable) {
        OShoppingLog.e(RemoteConfigManager.TAG, "[AppInfo] executeGetRemoteConfigTask() onError", e)


        // Only HTTP errors try the backup; non-HTTP failures such as network errors skip it and
        // notify the listener directly.
        if (e is HttpException) {
            if (e.code() >= 400) {
                requestRemoteConfigWithBackup.run()
                return
            }
        }

        listener?.onNext()
    }

    override fun onNext(response: Response<RemoteConfigData>?) {
        // With a Response<T> stream, error statuses can arrive here instead of in onError. A 404
        // therefore goes to the backup, while a 304 is passed on to handleRemoteConfigResponse,
        // which applies its own success check.
        if (response != null && response.code() >= 400) {
            requestRemoteConfigWithBackup.run()
            return
        }

        manager.handleRemoteConfigResponse(response, listener)
    }
}
