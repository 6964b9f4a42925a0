/*
 * Data item extending BaseContentListItem, with nullable size, image URL, type-code and link
 * fields that all default to null, so any subset can be given.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mjsp01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

data class MJSP01ContentEntity(
    val bnrHgtVal: Int? = null,
    val bnrWdhVal: Int? = null,
    val bnrImgUrl: String? = null,
    val bnrTpCd: String? = null,
    val linkMatrNm: String? = null,
    val linkTpCd: String? = null,
    val linkUrl: String? = null,
    val linkVal: String? = null,
    val mobJspLinkVal: String? = null,
    var frontDpSeq: Int = 1
) : BaseContentListItem()
