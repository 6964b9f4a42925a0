/*
 * Holds one content block for a home module: a list of item entries plus link and background
 * fields, every one nullable and defaulting to null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class MDPL01ContentEntity(
        var itemInfoList: List<ItemInfoEntity>? = null,
        val linkTextCnts: String? = null,
        val linkVal: String? = null,
        val linkTpCd: String? = null,
        val linkMatrNm: String? = null,
        val linkUrl: String? = null,
        val linkUseYn: String? = null,
        val bgTpCd: String? = null,
        val bgImgUrlAddr: String? = null,
        val bgColorCd: String? = null
) : BaseContentListItem()
