package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 제목 : MRNK05 모듈의 아이템에 사용되는 엔티티 클래스
 */
data class MRNK05ItemEntity(
    var itemInfo : ItemInfoEntity? = null,            // 아이템 정보
    var categoryId : String? = null,                  // 카테고리 ID
    var categoryName : String? = null,                // 카테고리 이름
    var categoryFrontDpSeq : String? = null,          // 카테고리 순서
    var itemIndex : String? = null,                   // 아이템 인덱스
    var itemCd : String? = null,                      // 상품번호
    var rank : String? = null,                        // 순위 ( 위치 )
    var flagText : String? = null,                    // 뱃지 텍스트
    var baseInfoEntity : ModuleBaseInfoEntity? = null,
    var clickCallBack : (() -> Unit)? = null,
)
