/*
 * Declares the remote-source contract that loads the MSRT07A item list for one parameter object.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.model.MSRT07AParam

import network.ApiResponse

interface MSRT07AItemListRemoteDataSource {
    suspend fun getItemList(
        parameter : MSRT07AParam
    ): ApiResponse<*>
}
