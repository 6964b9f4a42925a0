package com.velbenor.cjmall.domain.tab.component.home.entity.mvod02

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

/**
 * 쇼츠 목록
 */
data class MVOD02AContentEntity (
    var shortsInfoList: MutableList<ShortsInfoEntity>? = null
) : BaseContentListItem()
