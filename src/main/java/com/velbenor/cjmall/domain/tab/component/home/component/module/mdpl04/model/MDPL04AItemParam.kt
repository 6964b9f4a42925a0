package com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.model

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl04.MDPL04AEntity

/**
 * MDPL04A 상품 목록 조회 파라미터
 */
data class MDPL04AItemParam(
    override val userAgent: String,                     // 유저 에이전트 명
    val isEmployee : Boolean,                   // 임직원 여부
    val employeeDiscountRate: String,           // 임직원 할인율
    val queryMap: HashMap<String, Any?>,        // api 호출을 위한 queryMap
    val tabInfo: List<MDPL04TabInfo>,              // 태브정보 목록
    val baseInfoEntity: MDPL04AEntity?,        // 기본 정보 엔티티
    val groupId : Int                           // 그룹아이디
) : RequiredParameter
