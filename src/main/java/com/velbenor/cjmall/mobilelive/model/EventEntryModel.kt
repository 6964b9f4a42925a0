/*
 * Extends BaseModel with a nullable integer result that stays null until set.
 */
package com.velbenor.cjmall.mobilelive.model

import com.velbenor.common.model.BaseModel

data class EventEntryModel (

        var result: Int? = null
): BaseModel()
