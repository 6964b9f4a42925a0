/*
 * Builds the display rows for module type MDPL01A. The JSON string is parsed into
 * MDPL01ContentEntity records, and only the first record is used. Its schedule info is copied onto
 * each of its items, invalid items are dropped, and each remaining item becomes its own
 * MDPL01AEntity, numbered from 1. The rows come out in this order: a title, the item rows, either
 * a "more" button or a last-part flag on the final item row, and finally a spacer.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class MDPL01AMapper : ModuleMapper<String, ArrayList<MDPL01ContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        model: String?
    ): ArrayList<ModuleModel>? {

        if (from.modulTpCd==ModuleTypeConstants.MODULE_TYPE_MDPL01A.tpCd) {
            model?.let {
                if (it.isNotEmpty()) {
                    val itemList = ArrayList<ModuleModel>()

                    val mdpl01Entity = MDPL01Entity()
                    mdpl01Entity.moduleBaseInfo = from
                    mdpl01Entity.contentList = Gson().fromJson(it, object : TypeToken<ArrayList<MDPL01ContentEntity>>() {}.type)
                    if(mdpl01Entity.contentList?.isNotEmpty() == true && mdpl01Entity.moduleBaseInfo != null) {
                        // Any content entries after the first are ignored.
                        val contentEntity = mdpl01Entity.contentList?.get(0)
                        contentEntity?.let {
                            // The lambda parameter itemList shadows the result list of the same
                            // name; here it is one ItemInfoEntity. Every item gets the shared
                            // scheduleInfo, including items the filter then drops.
                            contentEntity.itemInfoList?.forEach { itemList ->
                                itemList.scheduleInfo = contentEntity.scheduleInfo
                            }

                            val filteredItemList: List<ItemInfoEntity>? =  contentEntity.itemInfoList?.filter { it.isValid() }
                            if (filteredItemList.isNullOrEmpty()) {
                                // Returning null here, before the title is added, means a module
                                // with no valid items produces no rows at all, not even a title.
                                return null
                            }
                            // 타이틀
                            val commonTitleEntity: ModuleEntity<BaseContentListItem?> = CommonTitleEntity()
                            commonTitleEntity.moduleBaseInfo = from
                            itemList.add(commonTitleEntity)

                            // Positions are 1-based and follow the filtered order. For example,
                            // with five items where the second fails isValid, the four rows get 1,
                            // 2, 3 and 4.
                            filteredItemList.mapIndexed { i, itemEntity ->
                                MDPL01AEntity(itemEntity, from, i + 1)
                            }.let{
                                itemList.addAll(it)
                            }


                            // Only the exact string "Y" adds the button; null or any other value
                            // takes the else branch. The link text and URL fall back to empty
                            // strings when missing.
                            if(contentEntity.linkUseYn == "Y") {
                                //더보기 버튼
                                val commonBottomButtonEntity = CommonBottomButtonEntity(
                                    contentEntity.linkTextCnts ?: "", contentEntity.linkUrl ?: "")
                                commonBottomButtonEntity.moduleBaseInfo = from
                                commonBottomButtonEntity.name7Depth = "더보기버튼"
                                commonBottomButtonEntity.linkType = contentEntity.linkTpCd
                                commonBottomButtonEntity.contentsCd = contentEntity.linkVal
                                commonBottomButtonEntity.contentsLabel = contentEntity.linkMatrNm
                                itemList.add(commonBottomButtonEntity)
                            } else {
                                (itemList.lastOrNull() as? MDPL01AEntity)?.isLastModulePart = true
                            }

                            // 여백
                            val commonBlankEntity: ModuleEntity<BaseContentListItem> = CommonBlankEntity()
                            commonBlankEntity.moduleBaseInfo = from
                            itemList.add(commonBlankEntity)

                            return itemList

                        }
                    }
                }
            }
        }
        return null
    }

}
