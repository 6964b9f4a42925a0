/*
 * Holds one ranking tab's data, all null by default; every field except filterInfo has a private
 * setter, so outside code can only read them.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.common

open class RankSortingTabContent {

    // 전시번호
    var dpSeq: String? = null
        private set

    // 랭킹타입코드
    var srttbId: String? = null
        private set

    // 타이틀명
    var srttbNm: String? = null
        private set

    // 랭킹정보
    var rankList: List<RankItemEntity>? = null
        private set

    // 연관필터정보
    var filterInfo: List<RankFilterInfo>? = null

    // categogryId
    var mgrpCtgIdList: List<String>? = null
        private set
}
