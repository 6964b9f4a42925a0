/*
 * Parameter object for an MSRT05A content-list request, usable wherever a RequiredParameter or
 * DiskCacheParam is expected.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.model

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class MSRT05AParam (
    override val userAgent: String,
    override var apiGroupId: String?,
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val categoryName: String,
    val categoryId: String,
    val categoryPosition: Int,
    val queryMap: HashMap<String, Any>
) : RequiredParameter, DiskCacheParam
