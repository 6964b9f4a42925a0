/*
 * Declares the remote source of the server timestamp, returning a star-projected ApiResponse whose
 * data type the caller must check.
 */
package com.velbenor.cjmall.data.common.timestamp.datasource

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import network.ApiResponse

interface TimeStampRemoteDataSource {
    suspend fun getTimeStamp(parameter: RequiredParameter): ApiResponse<*>
}
