/*
 * Converts a module's JSON content string into three display rows: a CommonTitleEntity, an
 * MCOM04AEntity carrying the parsed MCOM04AContentItem list, and a CommonBlankEntity spacer. Each
 * row points at the same module base info. No module type code is compared here, so the rows are
 * built for whichever module is passed in.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mshr01.MCOM04AContentItem
import com.velbenor.cjmall.domain.tab.component.home.entity.mshr01.MCOM04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class MCOM04AMapper : ModuleMapper<String, ArrayList<MRNK02AContentEntity>, ArrayList<ModuleModel>?>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        model: String?
    ): ArrayList<ModuleModel>? {
        val itemList = ArrayList<ModuleModel>()

        // Gson returns null for a null model, and the elvis turns that into an empty list.
        // Malformed JSON throws instead.
        val contentList = Gson().fromJson<ArrayList<MCOM04AContentItem>>(model, object : TypeToken<ArrayList<MCOM04AContentItem>>() {}.type) ?: emptyList()

        // When no items are parsed the result is an empty list, not null, so neither a title nor a
        // spacer is produced.
        if (contentList.isEmpty()) {
            return itemList
        }

        // 타이틀
        val commonTitleEntity = CommonTitleEntity()
        commonTitleEntity.moduleBaseInfo = from
        itemList.add(commonTitleEntity)

        // 컨텐츠
        val mcom04AEntity = MCOM04AEntity().apply {
            moduleBaseInfo = from
            this.contentList = contentList
        }
        itemList.add(mcom04AEntity)

        // 여백
        val commonBlankEntity = CommonBlankEntity()
        commonBlankEntity.moduleBaseInfo = from
        itemList.add(commonBlankEntity)

        return itemList
    }
}
