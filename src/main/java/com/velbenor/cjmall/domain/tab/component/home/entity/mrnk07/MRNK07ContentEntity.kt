/*
 * Holds one category's ranking content for a module: its rank items, category id, name and display
 * order, plus stored scroll state and an item index. The module id comes from the base info, and
 * the module type is a fixed content code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07

import android.os.Parcelable

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 카테고리 컨텐츠 리스트 Entity
 */
class MRNK07ContentEntity : ModuleModel {

    /**
     * 모듈 기본 정보
     */
    var moduleBaseInfo: ModuleBaseInfoEntity? = null
    var scrollInfo: Parcelable? = null
    /**
     * -1 means no index has been assigned yet.
     */
    var itemIndex: Int = -1

    /**
     * 컨텐츠 리스트 변환 entity
     */
    var rankList: MutableList<RankItemEntity>? = null

    /**
     * 탭 Id
     */
    var ctgId: String? = null

    /**
     * 탭 Name
     */
    var ctgNm: String? = null

    /**
     * 진열 순서
     */
    var dpSeq: String? = null

    /**
     * Null when moduleBaseInfo or its modulId is null; otherwise the id as text.
     */
    override fun getDpModuleId(): String? = moduleBaseInfo?.modulId?.toString()

    override fun getModuleType(): String? = ModuleTypeConstants.MODULE_TYPE_MRNK07A_CONTENT.tpCd
}
