package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * Every field is a nullable var that defaults to null, so the entity can be built empty and filled
 * later. Rank and display order are kept as strings.
 */
data class MRNK07ItemEntity(
        var categoryId: String? = null,                     // 카테고리 아이디
        var categoryName: String? = null,                   // 카테고리명
        var categoryFrontDpSeq: String? = null,             // 카테고리별 전시 순서
        var itemCd: String? = null,                         // 상품 코드
        var rank: String? = null,                           // 상품 순위
        var reviewNo: String? = null,                       // 리뷰번호
        var reviewKindCd: String? = null,                   // 리뷰 타입코드
        var reviewSumryCnts: String? = null,                // 리뷰요약 컨텐츠
        var itemInfo: ItemInfoEntity? = null,               // 상품 정보
        var flagText: String? = null,                       // 플래그 문구



        var itemIndex: Int? = null,                          // 아이템 인덱스
        var baseInfoEntity: ModuleBaseInfoEntity? = null,
        var clickProductCallBack: (() -> Unit)? = null,                 // 상품 클릭 콜백
        var clickReviewCallBack: (() -> Unit)? = null

)
