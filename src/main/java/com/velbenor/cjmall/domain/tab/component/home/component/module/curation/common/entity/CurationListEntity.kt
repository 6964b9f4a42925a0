/*
 * Holds a nullable list of CurationEntity items as a single value.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity

data class CurationListEntity(
    val curationList:List<CurationEntity>?,
)
