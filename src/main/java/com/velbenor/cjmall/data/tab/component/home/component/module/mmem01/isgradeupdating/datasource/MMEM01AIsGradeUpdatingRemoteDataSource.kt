/*
 * Declares the remote call that asks the server whether the user's grade is being updated.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.datasource

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import network.ApiResponse

interface MMEM01AIsGradeUpdatingRemoteDataSource {
    suspend fun isGradeUpdating(parameter: RequiredParameter): ApiResponse<Boolean>
}
