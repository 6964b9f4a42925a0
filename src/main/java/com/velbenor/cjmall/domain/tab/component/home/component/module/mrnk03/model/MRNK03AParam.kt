/*
 * Carries one ranking request's inputs: user agent, employee pricing, module base info, rank type
 * code, the API shape, the query map sent with the call, and the chosen category and filter
 * context, typed as both RequiredParameter and DiskCacheParam.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.model

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

import java.util.HashMap

class MRNK03AParam(
    override val userAgent: String,
    override var apiGroupId: String?,
    val isEmployee: Boolean,
    val employeeDiscountRate: String,
    val moduleBaseInfoEntity: ModuleBaseInfoEntity,
    val rankTpCd: String,
    val apiType: ApiType,
    val queryMap: HashMap<String, Any>, // api 호출시 사용될 queryMap
    val selectedCategoryName: String? = null, // 선택된 카테고리명
    val selectedCategoryPosition: Int, // 선택된 카테고리명 position
    val categoryDepth: Int, // 카테고리 depth
    val amplitudeFilterInfo: Pair<String, String>
) : RequiredParameter, DiskCacheParam {
    /**
     * Picks a plain list call or a grouped list call for the request.
     */
    enum class ApiType {
        LIST,
        GROUP_LIST
    }
}
