/*
 * Bundles the upload request inputs, including the image file, and supplies userAgent to satisfy
 * RequiredParameter.
 */
package com.velbenor.cjmall.domain.editor.image.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import java.io.File

data class MyCardMakeCropImageUploadParameter(
    override val userAgent: String,
    val isEmployee: Boolean,
    val tempOrderNo: String,
    val custNo: String,
    val file: File
) : RequiredParameter
