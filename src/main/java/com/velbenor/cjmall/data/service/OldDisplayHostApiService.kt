/*
 * Keeps the host URL from getOldDisplayHost, replaceable by esterEggHostUrl; hostUrl always
 * returns the most recently assigned value.
 */
package com.velbenor.cjmall.data.service

import com.velbenor.cjmall.data.constants.UrlHostConstants

class OldDisplayHostApiService : BaseService(){
    private var url = UrlHostConstants.getOldDisplayHost(null)

    companion object {
        const val MODULE_PROGRAM_TYPE = "M"
        const val MOBILE_PROGRAM_TYPE = "MOBILE"
    }

    /**
     * A null status calls the no-argument getOldDisplayHost and keeps serverStatus; a non-null
     * status sets both.
     */
    fun esterEggHostUrl(status: String? = null){ //이스터에그용
        if(status == null){
            url = UrlHostConstants.getOldDisplayHost()
        }else{
            serverStatus = status
            url = UrlHostConstants.getOldDisplayHost(status)
        }
    }

    override fun hostUrl(): String {
        return url
    }
}
