/*
 * Holds the base API host URL, which starts as the default host; esterEggHostUrl can switch it,
 * and hostUrl returns the latest choice.
 */
package com.velbenor.cjmall.data.service

import com.velbenor.cjmall.data.constants.UrlHostConstants

internal class BaseHostApiService: BaseService(){

    private var url = UrlHostConstants.getBaseHost(null)

    /**
     * A non-null status also updates serverStatus, while null only restores the default host.
     */
    fun esterEggHostUrl(status: String? = null) {

        status?.let {
            this.serverStatus = it
            url = UrlHostConstants.getBaseHost(it)
        } ?: run {
            url = UrlHostConstants.getBaseHost()
        }
    }

    companion object {
        const val MODULE_PROGRAM_TYPE = "M"
        const val MOBILE_PROGRAM_TYPE = "MOBILE"
    }

    override fun hostUrl(): String {
        return this.url
    }
}
