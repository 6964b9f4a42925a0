/*
 * Declares the suspending card list fetch that MBNR03BFavoriteCardUseCase delegates to.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.param.MBNR03BParam
import result.ApiResult

interface MBNR03BFavoriteCardRepository {
    /**
     * The use case rejects null before it calls this.
     */
    suspend fun getMBNR03BCardList(parameter: MBNR03BParam): ApiResult<*>
}
