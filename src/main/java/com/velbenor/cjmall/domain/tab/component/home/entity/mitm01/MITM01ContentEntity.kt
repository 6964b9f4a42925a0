/*
 * One MITM01 content entry: a nullable item list plus the background type, image URL and colour,
 * each defaulting to null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mitm01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class MITM01ContentEntity(
    val itemInfoList: List<ItemInfoEntity>? = null,
    val bgTpCd: String? = null,                 // 배경이미지 타입
    val bgImgUrlAddr: String? = null,           // 배경이미지 url
    val bgColorCd: String? = null,              // 배경색상
): BaseContentListItem()
