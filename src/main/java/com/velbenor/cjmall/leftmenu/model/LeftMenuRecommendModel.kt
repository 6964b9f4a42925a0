/*
 * Gson-mapped response for recommended brands: result holds a list of BrandInfo rows, each with
 * image, name, link, click code, ordering fields and a new-tag flag.
 */
package com.velbenor.cjmall.leftmenu.model

import com.velbenor.common.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class LeftMenuRecommendModel : BaseModel() {
    var result: Result? = null

    inner class Result() {
        /**
         * Filled from the JSON key "brandInfo".
         */
        @SerializedName("brandInfo")
        var brandInfos: ArrayList<BrandInfo>? = null
    }

    class BrandInfo {
        var rowType = 0
        var brandImage: String? = null
        var brandName: String? = null
        var brandLink: String? = null
        var clickCode: String? = null
        var index = 0
        var newTagUsed = false
        var dispOrder: String? = null
    }
}
