/*
 * Holds a nullable broadcast list result, defaulting to null, on BaseModel.
 */
package com.velbenor.cjmall.liveshowtab.common.model

import com.velbenor.common.model.BaseModel

data class LiveShowBroadcastListModel(
        val result: LiveShowBroadcastListInfoModel? = null
) : BaseModel()
