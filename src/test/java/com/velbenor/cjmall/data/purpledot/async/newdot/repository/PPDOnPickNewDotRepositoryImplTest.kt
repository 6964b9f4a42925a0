package com.velbenor.cjmall.data.purpledot.async.newdot.repository

import com.velbenor.cjmall.data.purpledot.async.newdot.datasource.PPDOnPickNewDotRemoteDataSource
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.newdot.entity.PPDNewDotEntity
import com.velbenor.cjmall.domain.purpledot.async.newdot.usecase.PPDOnPickNewDotUseCase
import kotlinx.coroutines.runBlocking
import network.ApiResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ApiResult

/**
 * The new-dot fetch as the screen runs it: use case -> repository -> data source, where the
 * repository turns the data source's ApiResponse into ApiResult.Success or ApiResult.Failure.
 */
class PPDOnPickNewDotRepositoryImplTest {

    private val parameter = object : RequiredParameter {
        override val userAgent = "test-agent"
    }

    /** Runs the use case the way its caller does and returns what the callback receives. */
    private fun fetch(response: ApiResponse<*>, param: RequiredParameter? = parameter): ApiResult<PPDNewDotEntity> {
        val remote = object : PPDOnPickNewDotRemoteDataSource {
            override suspend fun getNewDot(parameter: RequiredParameter) = response
        }
        var received: ApiResult<PPDNewDotEntity>? = null
        runBlocking { PPDOnPickNewDotUseCase(PPDOnPickNewDotRepositoryImpl(remote))(param) { received = it } }
        return received!!
    }

    @Test
    fun goodResponseGivesSuccessWithTheParsedBody() {
        val result = fetch(ApiResponse(message = "200", data = JSONObject("""{"isNewDot":"Y","lastUpdateDtm":"20240501120000"}""")))
        assertEquals(ApiResult.Success(PPDNewDotEntity("Y", "20240501120000")), result)
    }

    @Test
    fun errorCodeGivesFailureWithTheServerMessage() {
        val result = fetch(ApiResponse<Any>(errorCode = "500", message = "Internal Server Error"))
        assertEquals("Internal Server Error", (result as ApiResult.Failure).message)
    }

    @Test
    fun noBodyOrNoMessageGivesResponseEmptyFailure() {
        assertEquals(ApiServiceErrorType.RESPONSE_EMPTY.toString(), (fetch(ApiResponse<Any>()) as ApiResult.Failure).message)
        assertEquals(ApiServiceErrorType.RESPONSE_EMPTY.toString(), (fetch(ApiResponse<Any>(errorCode = "500", message = "")) as ApiResult.Failure).message)
    }

    @Test
    fun missingParameterFailsAsRequestError() {
        assertEquals(ApiServiceErrorType.REQUEST.toString(), (fetch(ApiResponse<Any>(), null) as ApiResult.Failure).message)
    }
}
