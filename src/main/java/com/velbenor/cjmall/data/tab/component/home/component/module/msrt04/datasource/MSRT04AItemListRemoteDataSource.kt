/*
 * Declares the suspending remote call that returns an item-list response whose payload is a
 * JSONObject.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.model.MSRT04AParam

import network.ApiResponse

import org.json.JSONObject

interface MSRT04AItemListRemoteDataSource {
    suspend fun getItemList(parameter: MSRT04AParam): ApiResponse<JSONObject>
}
