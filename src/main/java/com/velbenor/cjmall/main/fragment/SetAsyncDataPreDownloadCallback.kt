package com.velbenor.cjmall.main.fragment

/**
 * No-op callback used by setAsyncDataPreDownload.
 */
internal object SetAsyncDataPreDownloadCallback : Function1<Any?, Unit> {
    /**
     * Ignores its argument, so any value, including null, is accepted.
     */
    override fun invoke(preDownload: Any?) {
        // Intentionally does nothing.
    }
}
