/*
 * Declares the one suspending lookup that the MRNK11 use case forwards its parameters to.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.param.MRNK11Parameter

import result.ApiResult

/**
 * MRNK11 Repository 인터페이스
 */
interface MRNK11Repository {
    /**
     * The result's type argument is a star, so callers cannot rely on the type of its data.
     */
    suspend fun getMRNK11Items(parameter: MRNK11Parameter): ApiResult<*>
}
