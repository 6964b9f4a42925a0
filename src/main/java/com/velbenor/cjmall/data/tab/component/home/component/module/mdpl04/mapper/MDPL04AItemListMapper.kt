/*
 * Enriches item-list DTOs with tab data from a parameter, then flattens each DTO's item array into
 * one entity per item. appendDtoInfo has to run before convert, because convert reads the tab
 * name, index, dpSeq, type code, group id and base info that appendDtoInfo writes onto each DTO.
 * getAdditionInfo finds the tab entry for a DTO's contents id. convert parses the JSON item array
 * with Gson, keeps only valid items and pads MULTI lists to an even count before building
 * entities.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.dto.MDPL04AItemListDto
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.entity.MDPL04AItemEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.model.MDPL04AItemParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * mdpl04Itme 리스트 데이터 변환 Mapper
 */
class MDPL04AItemListMapper : BaseMapper<List<MDPL04AItemListDto>, List<MDPL04AItemEntity>>() {

    /**
     * Tab fields found for one contents id, together with the group id and base info taken from
     * the parameter.
     */
    private data class AdditionInfo(
        val tabName: String?,
        val index: Int,
        val dpSeq: String?,
        val itemTypeCode: String,
        val groupId: Int,
        val baseInfoEntity: ModuleBaseInfoEntity?
    )

    companion object {
        /**
         * Compared with the DTO's itemTypeCode in convert; any other code, null included, maps to
         * the single item type.
         */
        private const val ITEM_TYPE_MULTI = "MULTI"
        private const val ITEM_TYPE_MIX = "MIX"
    }

    fun appendDtoInfo(
        dtoList: List<MDPL04AItemListDto>,
        param: MDPL04AItemParam
    ): List<MDPL04AItemListDto> {
        val newList = arrayListOf<MDPL04AItemListDto>()
        dtoList.forEach { dto ->
            val info = getAdditionInfo(dto.contsId ?: "", param)
            // DTOs with no matching tab entry are dropped, so the result can be shorter than the
            // input.
            if (info != null) {
                // These writes change the caller's DTO objects in place, so the input list's items
                // are changed as well as returned.
                dto.dpSeq = info.dpSeq
                dto.itemTypeCode = info.itemTypeCode
                dto.tabName = info.tabName
                dto.tabIndex = info.index
                dto.groupId = info.groupId
                dto.baseInfoEntity = info.baseInfoEntity

                newList.add(dto)
            }
        }
        return newList
    }

    override fun convert(from: List<MDPL04AItemListDto>): List<MDPL04AItemEntity> {
        val result = arrayListOf<MDPL04AItemEntity>()
        from.forEachIndexed { index, dto ->
            val contentsId = dto.contsId
            if (contentsId != null) {
                val baseInfoEntity = dto.baseInfoEntity
                val jsonItemList = dto.itemInfoList.toString()
                // The TypeToken keeps the generic list type at runtime so Gson builds
                // ItemInfoEntity objects rather than plain maps.
                val type: Type = object : TypeToken<ArrayList<ItemInfoEntity?>?>() {}.type
                val itemInfoList = Gson().fromJson<ArrayList<ItemInfoEntity>>(jsonItemList, type)
                    .filter {
                        // Items failing isValid are removed before the MULTI padding and before
                        // itemCount is taken.
                        it.isValid()
                    }

                val itemTypeCode = dto.itemTypeCode
                val tpCd = when (itemTypeCode) {
                    ITEM_TYPE_MIX -> ModuleTypeConstants.MODULE_TYPE_MDPL04A_ITEM_MIX.tpCd
                    ITEM_TYPE_MULTI -> ModuleTypeConstants.MODULE_TYPE_MDPL04A_ITEM_MULTI.tpCd
                    else -> ModuleTypeConstants.MODULE_TYPE_MDPL04A_ITEM_SINGLE.tpCd
                }

                // True only for the last DTO in the input, so if that DTO has a null contsId, no
                // entity is marked as the end.
                val isEndModule = index == (from.size - 1)
                val tabName = dto.tabName
                val tabIndex = dto.tabIndex
                val dpSeq = dto.dpSeq
                val groupId = dto.groupId

                //ITEM_TYPE이 multi이고 아이템 개수가 홀수인 경우 더미데이터 한 개 추가
                if (tpCd == ModuleTypeConstants.MODULE_TYPE_MDPL04A_ITEM_MULTI.tpCd &&
                    itemInfoList.size % 2 == 1
                ) {
                    (itemInfoList as ArrayList).add(ItemInfoEntity())
                }

                // One entity per item, carrying its position and the padded count; for example,
                // three valid MULTI items gain a blank fourth, giving entityIndex 0 to 3 with
                // itemCount 4 on each.
                itemInfoList.forEachIndexed { entityIndex, itemInfo ->
                    val itemCount = itemInfoList.size

                    val newItem = MDPL04AItemEntity(
                        contentsId,
                        dpSeq,
                        itemInfo,
                        groupId,
                        tabName,
                        tabIndex,
                        entityIndex,
                        isEndModule,
                        itemCount,
                        tpCd
                    )

                    // Base info is not a constructor argument, so it is set on each entity after
                    // construction.
                    newItem.moduleBaseInfo = baseInfoEntity

                    result.add(newItem)
                }
            }
        }
        return result
    }

    /**
     * 탭 정보 가져오기
     *
     * @param contsId
     * @param param
     * @return AdditionInfo?
     */
    private fun getAdditionInfo(
        contsId: String,
        param: MDPL04AItemParam
    ): AdditionInfo? {
        // find returns the first entry with an equal contsId, so later entries with the same id
        // are ignored.
        val tabInfoFindRes = param.tabInfo.find {
            contsId == it.contsId
        }
        return tabInfoFindRes?.run {
            // Tab name, index, dpSeq and type code come from the matched entry, while groupId and
            // base info come from the parameter and are the same for every DTO.
            AdditionInfo(
                tabName,
                tabIndex,
                dpSeq,
                itemTypeCode,
                param.groupId,
                param.baseInfoEntity?.moduleBaseInfo
            )
        }
    }
}
