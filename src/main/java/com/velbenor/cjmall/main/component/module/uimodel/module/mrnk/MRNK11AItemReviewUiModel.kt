package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import android.os.Parcelable

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

class MRNK11AItemReviewUiModel : BaseContentListItemUiModel() {
    var recomId: String? = null //해당 모듈의 컨텐츠가 설정된 추천 코드 > API 키
    var recomType: String? = null //0, 1, 2
    var recomTitle1: String? = null //MRNK11A > TITLE
    var recomTitle2: String? = null //MRNK11A > 소 타이틀
    var tooltipUseYn: String? = null //툴팁 사용 여부
    var tooltipContents: String? = null //툴팁 컨텐츠
    var moduleContentSeq: String? = null //모듈컨텐츠 번호 , 클릭로그용
    var tagCd: String? = null //모듈 Title 태그코드 , H2, H3
    var dataSource: String? = null
    var chunkedItem: List<List<RecommendSearchItemUiModel>>? = null //chunked 시킨 상품 list
    /**
     * Scroll index and saved Parcelable are kept on the model, so a rebound view can restore where
     * it was scrolled; the index starts at zero.
     */
    var displayScrollIndex: Int = 0 //recyclerView scroll Index
    var displayParcelable: Parcelable? = null //recyclerView scroll Parcelable
}
