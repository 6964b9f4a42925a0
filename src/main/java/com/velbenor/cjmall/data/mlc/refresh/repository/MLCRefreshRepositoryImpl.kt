/*
 * Turns the remote refresh-on-air response into an ApiResult. When there is no error and the body
 * is JSON, it returns Success with a Gson-parsed MLCRefreshEntity. When there is an error, it
 * passes the whole response to CommonResponse.createResultFail.
 */
package com.velbenor.cjmall.data.mlc.refresh.repository

import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.mlc.refresh.datasource.MLCRefreshRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.mlc.refresh.entity.MLCRefreshEntity
import com.velbenor.cjmall.domain.mlc.refresh.param.MLCRefreshParameter
import com.velbenor.cjmall.domain.mlc.refresh.repository.MLCRefreshRepository
import com.google.gson.Gson
import result.ApiResult
import org.json.JSONObject

class MLCRefreshRepositoryImpl(
    private val remote: MLCRefreshRemoteDataSource
) : MLCRefreshRepository {

    override suspend fun refreshOnAir(parameter: MLCRefreshParameter): ApiResult<MLCRefreshEntity> =
        remote.refreshOnAir(parameter).run {
            if (error == null) {
                // If the body is null and there is no error, refreshOnAir returns early with a
                // Failure carrying RESPONSE_EMPTY.
                val json: JSONObject = body
                    ?: return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                // The JSONObject is turned back into a string so that Gson can parse it.
                val responseEntity = Gson().fromJson(json.toString(), MLCRefreshEntity::class.java)
                ApiResult.Success(responseEntity)
            } else {
                CommonResponse.createResultFail(this)
            }
        }
}
