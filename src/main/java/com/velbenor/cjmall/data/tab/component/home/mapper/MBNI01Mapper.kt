/*
 * Maps an MBNI01 module's JSON into a title row, one MBNI01Entity holding the qualifying content
 * items, and a spacer row. In order, items are parsed, stripped of invalid products, kept only if
 * exactly two valid products remain, renumbered, and given their schedule. Returns null for
 * another type code, for missing JSON, or when no item qualifies.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni01.MBNI01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni01.MBNI01Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * MBNI01 Mapper
 */
class MBNI01Mapper : ModuleMapper<String, ArrayList<MBNI01ContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MBNI01.tpCd || json.isNullOrEmpty()) {
            return null
        }

        val itemList: ArrayList<MBNI01ContentEntity> = Gson().fromJson(
            json,
            object : TypeToken<ArrayList<MBNI01ContentEntity>>() {}.type
        )

        // 유효한 상품만 남김
        itemList.forEach { item ->
            item.apply {
                // Filtering happens in place on the parsed objects, so the size check below counts
                // only valid products. A null list stays null and so fails that check.
                itemInfoList = itemInfoList?.filter { it.isValid() }
            }
        }

        // 조건에 부합하지 않는 데이터 필터
        val newItemList = itemList.filter {
            (it.itemInfoList?.size ?: 0) == 2
        }.mapIndexed { index, itemEntity ->
            itemEntity.frontDpSeq = index + 1

            // 스케쥴 객체
            itemEntity.shortsInfo?.apply {
                // shortsInfo, when present, and every product share the item's scheduleInfo
                // object.
                scheduleInfo = itemEntity.scheduleInfo
            }
            itemEntity.itemInfoList?.forEach {
                it.scheduleInfo = itemEntity.scheduleInfo
            }

            // frontDpSeq counts the surviving items from 1: if the first and third of three items
            // pass, they get 1 and 2.
            itemEntity
        }

        // 유효한 모델 값이 생성되지 않으면 null
        if(newItemList.isEmpty()) {
            return null
        }


        val result = arrayListOf<ModuleModel>()
        // No isShowTitle check is made here, and the title row is always added.
        result.add(CommonTitleEntity().apply { moduleBaseInfo = from })
        result.add(MBNI01Entity().apply {
            moduleBaseInfo = from
            contentList = newItemList.toMutableList()
        })
        result.add(CommonBlankEntity().apply { moduleBaseInfo = from })

        return result
    }
}
