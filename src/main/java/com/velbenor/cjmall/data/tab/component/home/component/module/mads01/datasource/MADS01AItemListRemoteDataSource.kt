/*
 * Declares a single suspend call that fetches the MADS01A item list for a MADS01AParam and returns
 * the raw ApiResponse wrapper, not a domain result.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mads01.datasource

import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.dto.MADS01AItemListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.param.MADS01AParam
import network.ApiResponse

interface MADS01AItemListRemoteDataSource {
	suspend fun getMADS01AItemList(
		parameter: MADS01AParam
	): ApiResponse<MADS01AItemListDto>
}
