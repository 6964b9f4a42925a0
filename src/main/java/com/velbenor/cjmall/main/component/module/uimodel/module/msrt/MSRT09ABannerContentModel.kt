package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/*
	MSRT09A  배너 컨텐츠
 */
data class MSRT09ABannerContentModel(
    /**
     * 배너 탭 이름
     */
    val tabName: String? = null,

    /**
     * 배너 탭 아이디
     */
    val tabId: String? = null,

    /**
     * 배너 탭 인덱스
     */
    val tabIndex: Int,

    val adminSeq: String? = null,

    override val bnrWdhVal: String? = null,             // 배너 가로 사이즈
    override val bnrHgtVal: String? = null,             // 배너 세로 사이즈
    override val linkUrl: String? = null,               // 랜딩 URL
    override val linkTpCd: String? = null,              // 링크 코드
    override val linkVal: String? = null,
    override val linkMatrNm: String? = null,
    override val mediaInfo: MediaInfoUiModel? = null
) : BaseContentListItemUiModel(), BannerInfo
