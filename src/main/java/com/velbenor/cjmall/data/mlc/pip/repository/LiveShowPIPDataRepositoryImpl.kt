/*
 * Turns the remote LiveShowPIP response into an ApiResult for the domain layer. It makes one
 * remote call and maps the returned array through LiveShowPIPMapper. Every other outcome becomes a
 * Failure.
 */
package com.velbenor.cjmall.data.mlc.pip.repository

import com.velbenor.cjmall.data.mlc.pip.datasource.LiveShowPIPDataRemoteDataSource
import com.velbenor.cjmall.data.mlc.pip.mapper.LiveShowPIPMapper
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.mlc.pip.entity.LiveShowPIPEntity
import com.velbenor.cjmall.domain.mlc.pip.repository.LiveShowPIPDataRepository
import result.ApiResult

class LiveShowPIPDataRepositoryImpl(
    private val remote: LiveShowPIPDataRemoteDataSource
) : LiveShowPIPDataRepository {

    override suspend fun getLiveShowPIPData(parameter: RequiredParameter): ApiResult<List<LiveShowPIPEntity>> {

        return with(remote.getLiveShowPIPData(parameter)) {
            // A null error counts as success, but a missing data array still fails with the
            // RESPONSE_EMPTY name.
            if (error == null) {
                data?.let {
                    // The mapper returns an empty list on parse errors, so malformed data still
                    // arrives here as Success.
                    ApiResult.Success(LiveShowPIPMapper().convert(it))
                } ?: ApiResult.Failure(
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )

            } else {
                // A server message is passed through only when it is non-null and non-empty;
                // otherwise the failure falls back to RESPONSE_EMPTY.
                message?.takeUnless { it.isEmpty() }?.let {
                    ApiResult.Failure(this.message)
                } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }
}
