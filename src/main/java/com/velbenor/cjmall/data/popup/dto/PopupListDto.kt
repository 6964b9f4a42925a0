/*
 * Wraps the popup list response, whose result may be null.
 */
package com.velbenor.cjmall.data.popup.dto

import com.velbenor.cjmall.data.dto.BaseModel
import java.io.Serializable

data class PopupListDto(
    val result: Result?
) : BaseModel(), Serializable
