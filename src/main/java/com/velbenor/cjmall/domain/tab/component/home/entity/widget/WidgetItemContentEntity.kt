package com.velbenor.cjmall.domain.tab.component.home.entity.widget

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

import kotlin.Pair

/**
 * Only index, selectedCategoryPosition and categoryDepth are non-null; the category fields are
 * vars so they can be filled after construction.
 */
class WidgetItemContentEntity(
    val dataSource: String?,                        // 리스트 데이터 소스
    val rank: String?,
    val rankChange: String?,
    val index: Int,
    val itemKbf: String?,                           // 뱃지 노출
    val itemInfoEntity: ItemInfoEntity?,
    var selectedCategoryName: String? = null,       // 앰플리튜드 필터명 전달을 위한 선택된 카테고리명
    var selectedCategoryPosition: Int,              // 앰플리튜드 필터명 전달을 위한 선택된 카테고리 위치
    var categoryDepth: Int,       // 1, 2 탭 depth 정보
    var amplitudeFilterInfo: Pair<String, String>? = null  // 앰플리튜드 필터명 전달을 위한 카테고리명의 경로(name - path)
) : BaseContentListItem()
