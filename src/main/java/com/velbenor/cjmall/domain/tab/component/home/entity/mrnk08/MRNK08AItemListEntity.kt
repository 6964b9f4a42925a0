/*
 * Holds the state of the MRNK08A item list: its load state, a saved RecyclerView parcelable and
 * categoryIndex, which picks one category rank from the first content entry and, through that
 * rank, the category id.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk08

import android.os.Parcelable
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * 이형 모듈_쇼핑 키워드 정렬 티커 타입
 *
 * 빠른 인기 상품 정보를 가진 리스트 Module 타입
 */
class MRNK08AItemListEntity : MRNK08AEntity() {
    var state = State.LOADING
    var recyclerViewSavedInstance: Parcelable? = null
    var categoryIndex: Int = 0

    fun getCategoryRankEntity(): MRNK08CategoryRankEntity? {
        val list = contentList ?: return null
        if (list.isEmpty()) {
            return null
        }

        val content = list[0]
        if (content != null) {
            val rankList = content.categoryRankList
            // An out-of-range index returns null instead of throwing; for example, categoryIndex 2
            // with two ranks gives null.
            if (rankList != null && categoryIndex in rankList.indices) {
                return content.categoryRankList!![categoryIndex]
            }
        }
        return null
    }

    fun getCategoryId(): String? {
        return getCategoryRankEntity()?.ctgId
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK08A_ITEM_LIST.tpCd
    }

    enum class State {
        COMPLETE,
        LOADING,
        ERROR
    }
}
