package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.dto

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import org.json.JSONArray

/**
 *  mdpl04Item Dto
 */
data class MDPL04AItemListDto(
    val contsId: String? = null,
    var dpSeq: String? = null,
    var itemTypeCode: String? = null,
    var tabIndex: Int = -1,
    var tabName: String? = null,
    var groupId: Int = -1,
    var baseInfoEntity: ModuleBaseInfoEntity? = null,
    var itemInfoList: JSONArray? = null
)
