package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoUiModel

// MSRT09A_Banner_Info
data class MSRT09ABannerInfo(
    override val bnrWdhVal: String? = null, // 배너 넓이
    override val bnrHgtVal: String? = null, // 배너 높이
    override val linkUrl: String? = null,           // 링크 URL
    override val linkTpCd: String? = null,          // 링크타입 코드
    override val linkVal: String? = null,           // 링크값
    override val linkMatrNm: String? = null,        // 링크분류명
    override val mediaInfo: MediaInfoUiModel? = null
) : BannerInfo
