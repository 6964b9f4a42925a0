/*
 * Holds the nullable popupList carried in PopupListDto's result field.
 */
package com.velbenor.cjmall.data.popup.dto

import java.io.Serializable

data class Result(
    val popupList: List<PopupInfo>?
) : Serializable
