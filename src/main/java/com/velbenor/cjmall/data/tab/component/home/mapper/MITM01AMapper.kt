/*
 * Builds MITM01A rows from only the first parsed content entry: its valid item infos become one
 * row each, with a title before them and a blank spacer after. Display sequence numbers are
 * 1-based, and the last item row is flagged as the module's last part. Null is returned for
 * another module type, empty JSON, no parsed content or no valid items, so no title or spacer is
 * produced then.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MITM01AMapper :
    ModuleMapper<String, ArrayList<MITM01ContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {

        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MITM01A.tpCd || json.isNullOrEmpty()) return null

        val list = ArrayList<ModuleModel>()

        val mitm01Entity = MITM01Entity()
        mitm01Entity.moduleBaseInfo = from
        mitm01Entity.contentList = Gson().fromJson<ArrayList<MITM01ContentEntity>>(
            json,
            object : TypeToken<ArrayList<MITM01ContentEntity>>() {}.type
        )

        if (mitm01Entity.contentList.isNullOrEmpty() || mitm01Entity.moduleBaseInfo == null) return null

        // Other content entries are ignored; items failing isValid() are dropped before numbering,
        // so the sequence numbers have no gaps.
        val itemList = mitm01Entity.contentList?.get(0)?.itemInfoList?.filter { item -> item.isValid() }

        if (itemList.isNullOrEmpty()) return null

        CommonTitleEntity().apply {
            this.moduleBaseInfo = from
            list.add(this)
        }

        // Example: three valid items give five rows: the title, items with frontDpSeq 1, 2, 3,
        // then the spacer; the third item is flagged below, before the spacer is added.
        itemList.mapIndexedTo(list) { index, itemInfo ->
            val dpSeq = index + 1
            MITM01AEntity(itemInfoEntity = itemInfo, moduleInfoEntity = from, frontDpSeq = dpSeq)
        }

        (list.lastOrNull() as? MITM01AEntity)?.run {
            isLastModulePart = true
        }

        CommonBlankEntity().apply {
            this.moduleBaseInfo = from
            list.add(this)
        }

        return list
    }
}
