package com.velbenor.cjmall.main.component.module.uimodel.listing

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel

/**
 * Every property has a default, so an empty instance can be built. clickCallBack is part of the
 * generated equals and hashCode, so models holding different lambda instances compare unequal even
 * when all other data matches.
 */
data class HorizontalListingProductUiModel(

    var itemInfo: ItemInfoUiModel? = null,               // 상품정보

    var categoryId: String? = null,      // 카테고리ID

    var categoryName: String? = null,    // 카테고리명

    var amplitudeCategoryId: String? = null,  // 엠플리튜드 로그용 카테고리ID

    var amplitudeCategoryName: String? = null, // 엠플리튜드 로그용 카테고리명

    var categoryFrontDpSeq: String? = null,  // 카테고리 FrontDpSeq

    var itemCd: String? = null,      // 상품번호

    var rank: String? = null,      // 랭크

    var flagText: String? = null,

    var recomModelId: String? = null,    // 추천 모델 아이디

    var baseInfoEntity: ModuleBaseInfoUiModel? = null, // 모듈 baseinfo 데이터

    var clickCallBack: (() -> Unit)? = null,

    var isVisibleAdFlag: Boolean = true,

    var isGradationBackground : Boolean ?= false,

    //랭킹 숫자가 있는지 확인하는 Flag
    var isRank: Boolean = false
)
