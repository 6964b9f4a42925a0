/*
 * A suspending contract for loading an item list, where a successful result's value may be null.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.MEVT08Parameter
import result.ApiResult

interface MEVT08Repository {

    suspend fun getItemList(parameter: MEVT08Parameter): ApiResult<Any?>

}
