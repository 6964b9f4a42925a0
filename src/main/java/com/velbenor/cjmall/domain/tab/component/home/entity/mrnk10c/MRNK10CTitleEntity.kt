/*
 * Carries a ranking module's category list, selected index, content fields and a load flag on top
 * of CommonTitleEntity, and reports the MRNK10C title module type.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankSortingTabContent
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity

class MRNK10CTitleEntity : CommonTitleEntity() {
    var selectedPosition = 0
    var categoryRankList: List<RankSortingTabContent>? = null
    var contsId : String? = null // 모듈 콘텐츠ID
    var dispCnt : String ? = null // 전시수량
    var tgtItemTpCd : String? = null // 목표아이템유형코드
    var dataSource : String? = null // 데이터 소스
    var isAPILoad : Boolean = false

    /**
     * Any exception while reading the module id is printed and turned into null, so a caller gets
     * null both for a missing id and for a failure.
     */
    override fun getDpModuleId(): String?
        = try {
            moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MRNK10C_TITLE.tpCd
}
