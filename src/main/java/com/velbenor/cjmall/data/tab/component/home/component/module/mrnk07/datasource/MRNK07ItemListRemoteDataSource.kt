package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.param.MRNK07ItemListParameter
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.dto.MRNK07ItemListDto
import network.ApiResponse

/**
 * 모듈 아이템 목차를 을 가져오기 위해 Remote DataSource가 구현해야 하는 인터페이스
 */
interface MRNK07ItemListRemoteDataSource {

    /**
     * Returns the MRNK07 item list response for the given request parameters.
     */
    suspend fun getMRNK07ItemListItems(parameter: MRNK07ItemListParameter): ApiResponse<MRNK07ItemListDto>
}
