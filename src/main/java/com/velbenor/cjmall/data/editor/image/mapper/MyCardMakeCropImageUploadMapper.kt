/*
 * Turns a crop-image upload response into its domain entity by writing the DTO's result back out
 * as text and letting a new Gson instance read that text into the entity's fields.
 */
package com.velbenor.cjmall.data.editor.image.mapper

import com.velbenor.cjmall.data.editor.image.dto.MyCardMakeCropImageUploadDto
import com.velbenor.cjmall.domain.editor.image.entity.MyCardMakeCropImageUploadEntity
import com.google.gson.Gson
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class MyCardMakeCropImageUploadMapper : BaseMapper<MyCardMakeCropImageUploadDto, MyCardMakeCropImageUploadEntity>(){
    override fun convert(from:MyCardMakeCropImageUploadDto) : MyCardMakeCropImageUploadEntity
        = Gson().fromJson(from.result.toString(), MyCardMakeCropImageUploadEntity::class.java)
}
