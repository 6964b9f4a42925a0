package com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.entity

/**
 * Holds card type codes; the list is null when omitted.
 */
data class MBNR03BFavoriteCardEntity(
    val cardTpCdList : List<String>? = null
)
