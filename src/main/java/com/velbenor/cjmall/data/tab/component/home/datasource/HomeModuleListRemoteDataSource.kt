package com.velbenor.cjmall.data.tab.component.home.datasource

import com.velbenor.cjmall.domain.module.entity.ModuleListParameter
import com.velbenor.cjmall.data.tab.component.home.dto.HomeModuleListDto
import network.ApiResponse

/**
 * 홈 모듈 항목 원격 소스 인터페이스
 */
interface HomeModuleListRemoteDataSource {

    /**
     * 홈 모듈 상품 아이템
     */
    suspend fun getHomeModuleListItems(parameter: ModuleListParameter): ApiResponse<HomeModuleListDto?>

}
