/*
 * Serializable type code: moCdYn "1" gives code "B"; anything else, null included, gives "I".
 */
package com.velbenor.cjmall.module.model

import java.io.Serializable

class CommonItemTypeCd(moCdYn: String?) : Serializable {
    var enumValue: String? = null
    var parentCode: String? = null
    var code: String? = null

    init {
        code = if ("1" == moCdYn) {
            "B"
        } else {
            "I"
        }
    }
}
