package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * MREC06 > MREC06B > category 가 요청상품일 경우 아이템인 데이터가 변경
 * 고정값인 요청상품모듈영역은 별도 타이틀과 카테고리 영역이다.
 * 따라서 카테고리영역, 리스트에 들어갈 데이터를 하나의 데이터로 합쳐서 랜더해야한다.
 * */

data class MRECTitleCategoryReqItemContentUiModel(
    // 고정값인 요청상품모듈영역 타이틀
    var titleContentUiModel: MRECTitleContentUiModel? = null,
    // 고정값인 요청상품모듈영역 카테고리
    var categoryContentUiModel: MREC06SoringTabContentUiModel? = null,
    // 고정값인 요청상품모듈영역 아이템 리스트
    var repItemUiModelList: List<ItemInfoUiModel?>? = null,
    // 요청상품모듈영역 대표플래그값 플래그 리스트
    var repFlagValueList: List<MREC06RepFlagInfo>? = null,
    // 리스트 전시 유형 코드
    var tnailDispTpCd: String? = null,
    // 쿼터 이미지 혹은 at 이미지 타입 ( false - 카테고리 )
    var isImageCategoryType: Boolean = false,
    // 랭킹타입 ( 에디터 랭킹, 초이스 ) ( false - 에디터 )
    var isRankingType: Boolean = false,
    // 모듈컨텐츠순번
    var moduleContentSeq: String? = null,
    // 태그코드
    var tagCd: String? = null,
    // 상품정보 DI 서비스 데이터 연동추적을 위한 데이터소스
    var dataSource: String? = null,
    // 상품아이디추천로직id
    var recomId: String? = null,
    // 정렬탭(순위, 인기, 가격) 노출 유무
    var isUseSortingTab: Boolean = false
) : BaseContentListItemUiModel()
