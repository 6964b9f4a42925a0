/*
 * Wraps the shorts items for one page; the list itself may be null.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity

data class MVOD04APageListEntity(
    val shortsList: List<MVOD04APageEntity>?
)
