package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.tab.component.home.entity.common.BannerContentListItem

/**
 * 이미지배너 & 비디오배너 모델
 */
data class MBNR05AContentEntity(

    var frontDpSeq: Int = 1,

) : BannerContentListItem()
