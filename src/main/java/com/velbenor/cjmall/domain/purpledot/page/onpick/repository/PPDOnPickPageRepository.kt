/*
 * Declares the one suspend call that fetches the on-pick page, returning an untyped ApiResult.
 */
package com.velbenor.cjmall.domain.purpledot.page.onpick.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import result.ApiResult

interface PPDOnPickPageRepository {
    suspend fun getOnPickPage(parameter: RequiredParameter): ApiResult<*>
}
