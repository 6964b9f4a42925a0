/*
 * Describes one sort tab: its id, name, image URL, dpSeq and the products listed under it.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt07

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class MSRT07ASortingContent(
    val srttbId: String? = null, // 정렬탭 ID
    var srttbNm: String? = null, // 정렬탭 명
    val srttbImgUrlAddr: String? = null, // 정렬명 이미지 URL
    val dpSeq: String? = null,
    val itemInfoList: List<ItemInfoEntity>? = null
)
