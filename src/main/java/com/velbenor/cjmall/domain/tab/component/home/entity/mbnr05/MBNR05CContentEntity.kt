package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.tab.component.home.entity.common.BannerContentListItem
import java.io.Serializable

/**
 * 기획전 이미지배너 & 비디오배너 모델
 */
data class MBNR05CContentEntity(

    var frontDpSeq: Int = 1,

) : BannerContentListItem(), Serializable
