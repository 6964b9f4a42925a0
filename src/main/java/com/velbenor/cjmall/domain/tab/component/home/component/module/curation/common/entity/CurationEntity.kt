/*
 * Holds one curation module's display data. The constructor fields carry its content, while the
 * body properties are set after construction and back the ModuleModel id and type lookups.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class CurationEntity(
    var curationTitle: String? = null,
    val titleFrontImgUrl: String? = null,
    val titleBackImgUrl: String? = null,
    val isRank: Boolean? = null,
    val shortsList: ArrayList<CurationShortsInfoEntity>? = null,
    val dataSource: String? = null,
    val adMarkYn: String? = null
) : BaseContentListItem(), ModuleModel {

    /**
     * Properties declared in the class body are excluded from the data class's generated equals,
     * hashCode, copy and toString.
     */
    var curationModuleTpCd: String? = null

    var front7depthSeq: String? = null

    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    var isFirstModule = false

    var isLastModule = false

    var keywordRangeList: List<IntRange>? = null

    /**
     * Returns null when moduleBaseInfo or its modulId is unset. Otherwise it returns the id's
     * string form.
     */
    override fun getDpModuleId() = moduleBaseInfo?.modulId?.toString()

    override fun getModuleType() = curationModuleTpCd
}
