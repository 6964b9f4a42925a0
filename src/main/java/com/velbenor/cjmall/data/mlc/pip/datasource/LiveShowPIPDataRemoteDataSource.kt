package com.velbenor.cjmall.data.mlc.pip.datasource

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import org.json.JSONArray
import network.ApiResponse

/**
 * 라이브방송 PIP 데이터 원격 DataSource
 */
interface LiveShowPIPDataRemoteDataSource {
    /**
     * PIP용 라이브 방송 데이터 호출
     * @param parameter
     */
    suspend fun getLiveShowPIPData(parameter: RequiredParameter): ApiResponse<JSONArray>
}
