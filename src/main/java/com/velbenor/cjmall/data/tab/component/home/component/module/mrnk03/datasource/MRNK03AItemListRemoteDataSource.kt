package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.model.MRNK03AParam
import network.ApiResponse

/**
 *
 * MRNK03AItemListRemoteDataSource.kt
 * 홈 MRNK03A 랭킹 컴포넌트 서버 응답 데이터소스 (기본인터페이스 정의)  
 *
 */
interface MRNK03AItemListRemoteDataSource {

    /**
     * MRNK03A 응답 데이터
     */
    suspend fun getItemList(parameter: MRNK03AParam): ApiResponse<*>
}
