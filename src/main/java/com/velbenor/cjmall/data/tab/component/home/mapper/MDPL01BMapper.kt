/*
 * Builds the display rows for module type MDPL01B from its JSON content string. Only the first
 * parsed MDPL01ContentEntity is used, and its schedule info is copied onto its items. If at least
 * one item passes isValid, the whole content is wrapped in a single MDPL01BEntity with a title
 * above and a spacer below. A COMMON_BLANK_24 spacer and a "more" button may be placed between
 * them. The valid-item list only decides whether rows are built; the entity receives the full
 * content, not the filtered items.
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
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01BEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class MDPL01BMapper: ModuleMapper<String, ArrayList<MDPL01ContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        model: String?
    ): ArrayList<ModuleModel>? {
        // Null comes back for a mismatched type code, a null or empty string, or an empty parsed
        // list. Malformed JSON makes Gson throw.
        if (from.modulTpCd==ModuleTypeConstants.MODULE_TYPE_MDPL01B.tpCd) {
            model?.let {
                if (it.isNotEmpty()) {
                    val itemList = ArrayList<ModuleModel>()

                    val mdpl01Entity = MDPL01Entity()
                    mdpl01Entity.moduleBaseInfo = from
                    mdpl01Entity.contentList = Gson().fromJson(it, object : TypeToken<ArrayList<MDPL01ContentEntity>>() {}.type)
                    if(mdpl01Entity.contentList?.isNotEmpty() == true && mdpl01Entity.moduleBaseInfo != null) {
                        val contentEntity = mdpl01Entity.contentList?.get(0)
                        contentEntity?.let {
                            // The lambda parameter itemList shadows the result list. Each item,
                            // valid or not, gets the first content's scheduleInfo.
                            contentEntity.itemInfoList?.forEach { itemList ->
                                itemList.scheduleInfo = contentEntity.scheduleInfo
                            }

                            val filteredItemList: List<ItemInfoEntity>? =  contentEntity.itemInfoList?.filter { it.isValid() }

                            // Without valid items the list stays empty
                            if (!filteredItemList.isNullOrEmpty()) {
                                // 타이틀
                                val commonTitleEntity: ModuleEntity<BaseContentListItem?> = CommonTitleEntity()
                                commonTitleEntity.moduleBaseInfo = from
                                itemList.add(commonTitleEntity)

                                // The entity is built from the whole contentEntity, so items that
                                // fail isValid remain inside the content it holds.
                                val mdpl01bEntity = MDPL01BEntity(from, contentEntity)
                                itemList.add(mdpl01bEntity)

                                // Both conditions must hold: linkUseYn is exactly "Y" and bgTpCd
                                // is exactly "N". Otherwise neither the button nor the extra
                                // spacer appears. For example, "Y" with bgTpCd "Y" gives only
                                // title, content and spacer.
                                if(contentEntity.linkUseYn == "Y" && contentEntity.bgTpCd == "N") {
                                    val commonBlankEntity24 = CommonBlankEntity().apply {
                                        defaultValue = CommonBlankEntity.COMMON_BLANK_24
                                    }
                                    itemList.add(commonBlankEntity24)
                                    //더보기 버튼
                                    val commonBottomButtonEntity = CommonBottomButtonEntity(
                                        contentEntity.linkTextCnts ?: "", contentEntity.linkUrl ?: "")
                                    commonBottomButtonEntity.moduleBaseInfo = from
                                    commonBottomButtonEntity.name7Depth = "더보기버튼"
                                    commonBottomButtonEntity.linkType = contentEntity.linkTpCd
                                    commonBottomButtonEntity.contentsCd = contentEntity.linkVal
                                    commonBottomButtonEntity.contentsLabel = contentEntity.linkMatrNm
                                    itemList.add(commonBottomButtonEntity)
                                }

                                // 여백
                                val commonBlankEntity: ModuleEntity<BaseContentListItem> = CommonBlankEntity()
                                commonBlankEntity.moduleBaseInfo = from
                                itemList.add(commonBlankEntity)
                            }

                            // This line is also reached when no item is valid, and it then returns
                            // the empty list rather than null. MDPL01AMapper returns null in that
                            // same case.
                            return itemList

                        }
                    }
                }
            }
        }
        return null
    }
}
