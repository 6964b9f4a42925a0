package com.velbenor.cjmall.data.purpledot.page.onpick.datasource

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import network.ApiResponse
import org.json.JSONArray

/**
 * On픽 화면 원격 DataSource 인터페이스
 */
interface PPDOnPickPageRemoteDataSource {

    /**
     * On픽 화면의 컨텐츠 정보를 요청한다.
     */
    suspend fun getOnPickPage(parameter: RequiredParameter): ApiResponse<JSONArray?>
}
