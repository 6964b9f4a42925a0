/*
 * Carries parsed card type codes; the list is null when absent or unparsed.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.dto

data class FavoriteCardListDto (
    val cardTpCdList: List<String>? = null
)
