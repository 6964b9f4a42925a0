/*
 * Parses a JSON array of content entries and flattens it into display models: a title first, then
 * for each entry a banner model followed by a product model, and a trailing blank. Both models
 * built for an entry hold the same content object, which is changed in place. It gets its 1-based
 * sequence, and its schedule info is pushed down to the shorts info and to each item. Null is
 * returned when the module type code does not match or the data is null or empty.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni02.MBNI02ABannerEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni02.MBNI02AProductEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni02.MBNI02ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MBNI02Mapper : ModuleMapper<String, ArrayList<MBNI02ContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(from: ModuleBaseInfoEntity, data: String?): ArrayList<ModuleModel>? {
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNI02.tpCd || data.isNullOrEmpty()) {
            return null
        }

        val moduleList: ArrayList<ModuleModel> = arrayListOf()

        val list = Gson().fromJson<ArrayList<MBNI02ContentEntity>>(data, object : TypeToken<ArrayList<MBNI02ContentEntity>>() {}.type)

        moduleList.add(CommonTitleEntity().apply {
            moduleBaseInfo = from
        })

        // Three entries give sequences 1, 2 and 3 and eight models in all: one title, three
        // banner-and-product pairs and one blank.
        list.forEachIndexed { index, contentEntity ->
            val frontDpSeq = index + 1
            // SHORTS
            MBNI02ABannerEntity().apply {
                moduleBaseInfoEntity = from
                contentEntity.run {
                    // Inside run, this is the content entity, so the sequence is set on the
                    // content, not on the banner.
                    this.frontDpSeq = frontDpSeq
                    shortsInfo?.scheduleInfo = scheduleInfo
                    itemInfoList?.forEach {
                        it.scheduleInfo = scheduleInfo
                    }
                    content = contentEntity
                }
                moduleList.add(this)
            }

            // PRODUCT
            MBNI02AProductEntity().apply {
                moduleBaseInfoEntity = from
                itemList = contentEntity.itemInfoList
                contentEntity.run {
                    this.frontDpSeq = frontDpSeq
                }
                this.contentEntity = contentEntity
                // Only the final entry's product is flagged; with three entries that is the one at
                // index 2.
                this.isLastItem = index == list.size - 1
                moduleList.add(this)
            }
        }

        moduleList.add(CommonBlankEntity().apply {
            moduleBaseInfo = from
        })
        return moduleList
    }

}
