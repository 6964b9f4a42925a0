/*
 * Holds one home tab's module list response, with the modules left as raw JSON.
 */
package com.velbenor.cjmall.data.tab.component.home.dto

import org.json.JSONArray

data class HomeModuleListDto(
    val bucket: String? = null,
    val hmtabMenuId: String? = null,
    var hmtabNm: String? = null,
    val moduleList: JSONArray? = null,
    var date: Long
)
