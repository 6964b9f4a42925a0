/*
 * Holds one VOD record returned by PPDTvVodPlayerRepository.getTvVod, with every field nullable,
 * so consumers must handle any value being absent, including the item list.
 */
package com.velbenor.cjmall.domain.purpledot.page.tv.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class PPDTvVodEntity (
    val vodId : String?
    , val vodNm : String?
    , val vodUrl : String?
    , val m3u8Url : String?
    , val thumbImgUrl : String?
    , val playngTm : String?
    , val mamId : String?
    , val vodCnts : String?
    , val subCnts : String?
    , val rtVal : String?
    , val itemInfoList: List<ItemInfoEntity>?
)
