/*
 * Immutable content item for the MVOD10A module, carrying a title, subtitle, title image, ad-mark
 * flag and a mutable, nullable list of shorts entries.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

data class MVOD10AContentsEntity(
    val adMarkYn: String? = null,
    val mainTit: String? = null,
    val subTit: String? = null,
    val titImgUrl: String? = null,
    var shortsInfoList: MutableList<ShortsInfoEntity>? = null
) : BaseContentListItem()
