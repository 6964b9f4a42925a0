/*
 * Ranking content item that adds a nullable main text and sub text to the base list item; only the
 * class itself can set either one.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * 랭킹 콘텐츠 아이템
 */
class MRNK01ContentItem : BaseContentListItem() {

    /**
     * 랭킹 보조글
     */
    var contSubText : String? = null
        private set

    /**
     * 랭킹 주요글
     */
    var contsMainText : String? = null
        private set
}
