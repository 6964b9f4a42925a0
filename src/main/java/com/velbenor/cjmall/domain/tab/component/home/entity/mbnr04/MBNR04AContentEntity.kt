package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr04

import com.velbenor.cjmall.domain.tab.component.home.entity.common.BannerContentListItem

/**
 * 롤링배너 & 스크롤배너 모델
 */
data class MBNR04AContentEntity(

    var frontDpSeq: Int = 1,

) : BannerContentListItem()
