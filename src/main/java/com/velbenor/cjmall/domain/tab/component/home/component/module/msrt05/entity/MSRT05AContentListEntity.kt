/*
 * Bundles the MSRT05A content entities with a next token and a live-show tab link URL, and either
 * string may be null.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.entity

import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity

data class MSRT05AContentListEntity (
    val contentList: List<MSRT05AContentEntity>,
    val nextToken: String?,
    val liveshowTabLinkUrl: String?
)
