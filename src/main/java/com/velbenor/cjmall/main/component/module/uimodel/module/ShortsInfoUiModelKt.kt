/*
 * Converts a shorts entity to its UI model, copying the scalar fields directly and rebuilding both
 * nested lists.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module

import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

fun ShortsInfoEntity.toUiModel() = ShortsInfoUiModel(
    shortsItemList = shortsItemList?.map {
        ShortsItem(itemCd = it.itemCd, repItemYn = it.repItemYn, dispSeq = it.dispSeq, ctgId = it.ctgId)
    }?.toCollection(ArrayList()),
    itemInfoList = itemInfoList?.map { it.toUiModel() },
    shortsId = shortsId,
    shortsTit = shortsTit,
    wdhPixRt = wdhPixRt,
    hgtPixRt = hgtPixRt,
    shortsRt = shortsRt,
    m3u8Url = m3u8Url,
    shortsUrl = shortsUrl,
    thumbImgUrl = thumbImgUrl,
    playngTm = playngTm,
    cnts = cnts,
    contType1 = contType1,
    pvCcnt = pvCcnt,
    likeCnt = likeCnt,
    linkUrl = linkUrl,
)
