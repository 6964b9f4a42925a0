/*
 * Holds one ranking content module: base info, converted module content, the raw API response, its
 * loading state, the tab id and name, and category-related values. State starts as LOADING, so a
 * new instance counts as loading until it is set to COMPLETE or ERROR.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ModuleEntity

class MRNK10AContentsEntity: ModuleModel {

    enum class State {
        // loading complate
        COMPLETE,
        // loading now
        LOADING,
        // loading error
        ERROR
    }

    /**
     * Null when moduleBaseInfo or its modulId is null; otherwise the id as text.
     */
    override fun getDpModuleId(): String? = moduleBaseInfo?.modulId?.toString()

    /**
     * The type code is fixed, whatever the content holds.
     */
    override fun getModuleType(): String? = ModuleTypeConstants.MODULE_TYPE_MRNK10A_CONTENT.tpCd

    /**
     * 모듈 기본 정보
     */
    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    /**
     * 모듈의 컨텐츠 변환 entity
     **/
    var content: MRNK10ModuleEntity? = null

    /**
     * API 응답 값
     */
    var apiResponse: MRNK10ContentEntity? = null

    /**
     * 로딩 상태
     */
    var state: State = State.LOADING

    var admin7depth: String? = null

    var front7depth: String? = null

    /**
     * 해당 탭의 id
     */
    var sortingTabId: String? = null

    /**
     * 해당 탭의 이름
     */
    var sortingTabName: String? = null

    /**
     * Null until assigned; nothing here fills or reads it.
     */
    var mgrpCtgIdList: MutableList<String>? = null
}
