/*
 * Keeps the host URL from UrlHostConstants.getMlcHost; esterEggHostUrl can replace it, and hostUrl
 * returns the latest value.
 */
package com.velbenor.cjmall.data.service

import com.velbenor.cjmall.data.constants.UrlHostConstants

class MlcHostApiService: BaseService() {
    private var url = UrlHostConstants.getMlcHost(null)

    fun esterEggHostUrl(status: String? = null){ //이스터에그용
        if(status == null){
            url = UrlHostConstants.getMlcHost()
        }else{
            // serverStatus is only changed when a status is given.
            serverStatus = status
            url = UrlHostConstants.getMlcHost(status)
        }
    }

    override fun hostUrl(): String {
        return url
    }
}
