package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * Every field defaults to null, so a partial response still builds; only moduleContentSeq and
 * tagCd are mutable and can be set after construction.
 */
data class MRECTitleContentUiModel(
    val recomId: String? = null, //해당 모듈의 컨텐츠가 설정된 추천 코드 > API 키
    val dataSource: String? = null,   //GNB Category, 바로가기 판매, MSL 카테고리, SSE, RSE 상품, 도슨트 검색, 도슨트 메뉴
    val recomType: String? = null, //0, 1, 2
    val recomTitle1: String? = null, //  MREC > TITLE
    val recomTitle2: String? = null, //  MREC > TITLE
    val recomSubTitle1: String? = null, //  MREC > 서브 타이틀
    val displayTit: String? = null, // MREC The-best 타이틀
    val tooltipUseYn: String? = null, //툴팁 사용 여부
    val tooltipContents: String? = null, //툴팁 컨텐츠
    val tooltipType: String? = null, //툴팁 타입
    var moduleContentSeq: String? = null, //모듈컨텐츠 번호 , 클릭로그용
    var tagCd: String? = null, //모듈 Title 태그코드 , H2, H3
) : BaseContentListItemUiModel()
