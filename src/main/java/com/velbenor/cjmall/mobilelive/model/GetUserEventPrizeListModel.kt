/*
 * Extends BaseModel with a nullable mutable list of strings as its result.
 */
package com.velbenor.cjmall.mobilelive.model

import com.velbenor.common.model.BaseModel

data class GetUserEventPrizeListModel  (

        var result: ArrayList<String>? = null
) :  BaseModel()
