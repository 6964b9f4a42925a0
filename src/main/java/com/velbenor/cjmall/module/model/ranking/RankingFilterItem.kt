/*
 * Age-group option for the ranking filter drop-down, read from ageGrpCd and ageGrpNm. A null name
 * shows as an empty label.
 */
package com.velbenor.cjmall.module.model.ranking

import com.velbenor.cjmall.common.recycler.adapter.FilterDropDownAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RankingFilterItem : FilterDropDownAdapter.FilterItem(), Serializable{
    @SerializedName("ageGrpCd")
    var groupCode: String? = null
        private set

    @SerializedName("ageGrpNm")
    var name: String? = null
        private set


    override fun getFilterName(): String {
        return name ?: ""
    }

}
