/*
 * Keeps the host URL for this API group, first taken from UrlHostConstants and replaceable through
 * esterEggHostUrl, which hostUrl then returns.
 */
package com.velbenor.cjmall.data.service

import com.velbenor.cjmall.data.constants.UrlHostConstants

class CustSearchHostApiService : BaseService() {
    private var url = UrlHostConstants.getCustSearchHost(null)

    companion object {
        const val MODULE_PROGRAM_TYPE = "M"
        const val MOBILE_PROGRAM_TYPE = "MOBILE"
    }

    /**
     * Only a non-null status also updates the inherited serverStatus; a null call calls the
     * no-argument getCustSearchHost instead.
     */
    fun esterEggHostUrl(status: String? = null){ //이스터에그용
        if(status == null){
            url = UrlHostConstants.getCustSearchHost()
        }else{
            serverStatus = status
            url = UrlHostConstants.getCustSearchHost(status)
        }
    }

    override fun hostUrl(): String {
        return url
    }
}
