/*
 * Content for MBRD10A modules: string flags plus an optional list of BroadcastDispSeqEntity
 * entries. All fields default to null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd10

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * Because this is a data class, equals, hashCode and copy use only these five properties, not
 * fields inherited from BaseContentListItem.
 */
data class MBRD10AContentsEntity(
    val adMarkYn: String? = null,
    val dispChnGbCd: String? = null,
    val bdItemDispYn: String? = null,
    val bgDispYn: String? = null,
    val broadcastDispSeq: ArrayList<BroadcastDispSeqEntity>? = null
) : BaseContentListItem()
