/*
 * Carries upload response fields, each nullable, so missing values stay null.
 */
package com.velbenor.cjmall.domain.editor.image.entity

data class MyCardMakeCropImageUploadEntity(
    val imgFilePath: String?,
    val imgFileName: String?,
    val resCode: String?,
    val errorCode: Int?,
    val resMsg: String?
)
