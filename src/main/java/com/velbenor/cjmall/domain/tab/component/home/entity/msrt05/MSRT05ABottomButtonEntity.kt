/*
 * Bottom button model that carries a category list and an observable category id, with fixed label
 * text passed to its superclass.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt05

import androidx.lifecycle.LiveData

import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity

import java.util.ArrayList

/**
 * MSRT05__A
 * 하단 버튼
 */
class MSRT05ABottomButtonEntity(
    val categoryList: ArrayList<MSRT05ACategoryInfo>,
    val categoryId: LiveData<String>
) : CommonBottomButtonEntity("전체보기", "") {
    init {
        this.name7Depth = "전체보기"
    }
}
