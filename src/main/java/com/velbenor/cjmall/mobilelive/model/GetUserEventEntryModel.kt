/*
 * Extends BaseModel with a nullable ResultInfo result that stays null until set.
 */
package com.velbenor.cjmall.mobilelive.model

import com.velbenor.common.model.BaseModel

data class GetUserEventEntryModel (

  var result: ResultInfo? = null
) : BaseModel()
