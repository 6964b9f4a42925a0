/*
 * Maps a common title entity to its UI model, converting base info and content items.
 */
@file:JvmName("CommonTitleUiModelKt")

package com.velbenor.cjmall.main.component.module.uimodel.module.title

import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.toUiModel

fun CommonTitleEntity?.toUiModel(): CommonTitleUiModel? {

    if(this == null) return null

    return CommonTitleUiModel().apply {
        this.moduleBaseInfo = this@toUiModel.moduleBaseInfo?.toUiModel()
        // Items that convert to null are dropped and the rest go into a new ArrayList; a null
        // source list leaves contentList null.
        this.contentList = this@toUiModel.contentList?.mapNotNull { baseContentListItemEntity ->
            baseContentListItemEntity.toUiModel()
        }?.toCollection(ArrayList())
    }
}
