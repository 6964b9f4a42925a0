package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.model

import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo

/**
 * 필터 정보 관리 클래스
 * K : 아이디 (prdLcatId, programGroup 등등), V : 필터선택한 데이터
 * */
class MRNK10BFilterData {

    // K : 아이디 (prdLcatId, programGroup 등등), V : 필터선택한 데이터
    val selectedFilters: MutableMap<String, RankFilterInfo> = LinkedHashMap()

    // 선택된 필터 데이터 전체 목록
    val selectedAllFilters: MutableList<RankFilter> = ArrayList()
}
