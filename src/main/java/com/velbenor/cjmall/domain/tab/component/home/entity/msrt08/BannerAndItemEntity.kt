/*
 * Holds one banner's content id, image URL and title, together with an optional product list and
 * shorts info. Every field is nullable and defaults to null, so any of them may be absent.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt08

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

data class BannerAndItemEntity(

    val contsId: String? = null,                                        // 컨텐츠 아이디
    val bnrImgUrl: String? = null,                                      // 배너 이미지 URL
    val bnrMainTit: String? = null,                                     // 배너 제목

    val itemInfoList: List<ItemInfoEntity>? = null,                     // 상품정보 리스트

    val shortsInfo: ShortsInfoEntity? = null                            // 숏츠 정보

)
