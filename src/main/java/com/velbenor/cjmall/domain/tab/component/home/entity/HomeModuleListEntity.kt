/*
 * Holds one home tab's ID, name, bucket, timestamp and ordered module list.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity

import com.velbenor.cjmall.domain.module.ModuleModel

data class HomeModuleListEntity(
    val hmtabMenuId: String? = null,
    var hmtabNm: String? = null,
    var bucket: String? = null,
    val moduleList: ArrayList<ModuleModel>,
    var date: Long
)
