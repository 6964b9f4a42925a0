package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * tnailDispTpCd is the only field with no default, so every instance must be given the item
 * display type. As a data class, equality and copy() cover all seven constructor fields.
 */
data class MREC06SoringTabContentUiModel(
        /**
         * Sorting Tab 정보
         */
        val sortingTabInfo: List<SortingTabInfo>? = null,

        /**
         * Asc, Desc, Recommend Item 정보
         */
        val sortingInfoItem: List<MREC6AContentUiModel>? = null,

        /**
         * 모듈 컨텐츠 일련번호
         */
        val moduleContentSeq: String? = null,

        /**
         * 태그 코드
         */
        val tagCd: String? = null,

        /**
         * ITEM 표시형태(이미지, 타이틀)
         */
        val tnailDispTpCd: String,

        /**
         * 데이터소스
         */
        var dataSource: String? = null,

        /**
         * 추천 아이디
         */
        var recomId: String? = null

): BaseContentListItemUiModel()
