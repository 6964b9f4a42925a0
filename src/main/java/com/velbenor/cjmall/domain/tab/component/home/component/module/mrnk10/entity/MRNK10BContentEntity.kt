package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity

import android.os.Parcelable

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10Entity

class MRNK10BContentEntity(
    // 전체 항목 데이터
    var entity: MRNK10Entity? = null,

    // 선택된 필터목록 데이터
    var filterMap: Map<String, String>? = null,

    // 선택된 탭 데이터
    var srttbId: String? = null,
    var srttbNm: String? = null,

    // 베스트 모듈시 다음페이지 데이터
    var dpSeq: String? = null, // 모듈 노출순서
    var rank: String? = null, // 시작 rank 값
    var itemInfo: ItemInfoEntity? = null,
    var dataSource: String? = null, // 데이터 소스
    var tgtItemTpCd: String? = null, // 다음페이지에 사용됨
    var nextToken: String? = null,
    var dispCnt: String? = null,
    // 스티키 모듈에 사용
    var state: Parcelable? = null,
    var dispRank: Int = 0,
    // 짝수/홀수 위치로 좌/우 아이템 타입을 구분
    var position: Int = -1,

    // for top/bottom space
    var firstRow: Boolean = false,
    var lastRow: Boolean = false,

    // 빈 화면 표시를 위한 프로퍼티
    var isEmpty: Boolean = false
) : ModuleEntity<BaseContentListItem>(), StickyItem {

    // 현재 어떤 모듈의 컨텐츠 인지 디스플레이 모듈 아이디가 필요함
    override fun getDpModuleId(): String? = this.moduleBaseInfo?.modulId?.toString()

    /**
     * Falls back to -1 when moduleBaseInfo or its modulId is null.
     */
    override fun getItemGroupId(): Int = this.moduleBaseInfo?.modulId ?: -1

    /**
     * Odd positions are left items and even positions are right items. For example, 3 gives left
     * and 4 gives right. The default -1 gives right, because -1 % 2 is -1 in Kotlin, not 1.
     */
    override fun getModuleType(): String = if (position % 2 == 1) ModuleTypeConstants.MODULE_TYPE_MRNK10B_ITEM_LEFT.tpCd
    else ModuleTypeConstants.MODULE_TYPE_MRNK10B_ITEM_RIGHT.tpCd
}
