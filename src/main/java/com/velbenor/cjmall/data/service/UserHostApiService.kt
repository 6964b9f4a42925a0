/*
 * Keeps the user API host URL, replaceable through esterEggHostUrl, and returns it from hostUrl.
 */
package com.velbenor.cjmall.data.service

import com.velbenor.cjmall.data.constants.UrlHostConstants

class UserHostApiService : BaseService() {
    private var url = UrlHostConstants.getUserHost(null)

    fun esterEggHostUrl(status: String? = null){ //이스터에그용
        if(status == null){
            url = UrlHostConstants.getUserHost()
        }else{
            // serverStatus changes only on this branch.
            serverStatus = status
            url = UrlHostConstants.getUserHost(status)
        }
    }

    override fun hostUrl(): String {
        return url
    }
}
