/*
 * Turns the ranking module's JSON into a title row, a ranking body and a bottom spacer, but only
 * for the MRNK10B type code. Gson parses the payload into content items. Each item's sorting tabs
 * then have their filter entries pruned in place, and the parent entry's fields are copied into
 * each child filter. Items that still have sorting tabs become the ranking body's content. The
 * shared base info is attached to all three models.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankSortingTabContent
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 랭킹 mapper
 */
class MRNK10BMapper : ModuleMapper<String, ArrayList<MRNK10ContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {

        // Any other type code skips this branch and falls through to the null return at the end.
        when (from.modulTpCd) {
            ModuleTypeConstants.MODULE_TYPE_MRNK10B.tpCd -> {
                if (json.isNullOrEmpty()) return null
                val items: ArrayList<MRNK10ContentEntity> = Gson().fromJson(json, object : TypeToken<ArrayList<MRNK10ContentEntity>>() {}.type)

                // Only the first item's sorting-tab list is checked. An empty or missing one there
                // hides the whole module, even if later items have tabs.
                if (items.isNullOrEmpty()) return null
                items[0].srttbList ?: return null
                if (items[0].srttbList.isNullOrEmpty()) return null

                var rankSortingList = ArrayList<MRNK10ContentEntity>()

                items?.forEach {
                    val list = arrayListOf<RankSortingTabContent>()
                    it.srttbList?.let { srttbList ->
                        srttbList.forEach {
                            // An entry is kept only if its view type is toggle, list or grid and
                            // its filterTpCd is non-empty. List and grid entries also need a
                            // non-empty filterList. For example, a "list" entry with code "A" and
                            // no children is dropped, while a "toggle" entry with code "B" and no
                            // children is kept.
                            it.filterInfo = it.filterInfo?.filter {
                                val listType = listOf("list", "grid")
                                val isListType = listType.contains(it.filterViewType)

                                val isList = when (it.filterTpCd.isNullOrEmpty()) {
                                    true -> false
                                    false -> true
                                }

                                val filterList = when (isListType) {
                                    true -> {
                                        it.filterList.isNullOrEmpty().not()
                                    }
                                    else -> {
                                        true
                                    }
                                }

                                // Each child gets the parent's filterTitle, filterTpCd and
                                // filterType. This happens while the predicate runs, so children
                                // of entries that end up dropped are changed too.
                                it.filterList?.forEach { filter ->
                                    filter.filterTitle = it.filterTitle
                                    filter.filterTpCd = it.filterTpCd
                                    filter.filterViewType = it.filterType
                                }

                                val filterType = listOf("toggle", "list", "grid")

                                val isFilterType = filterType.contains(it.filterViewType)

                                isFilterType && isList && filterList
                            }
                            it.filterInfo?.run {
                                if (this.isNotEmpty()) {
                                    list.add(it)
                                }
                            }
                        }
                    }
                    // Sorting tabs are never removed, even when all their filter entries were
                    // pruned. An item is kept only when it has at least one tab.
                    if (it.srttbList.isNullOrEmpty().not()) {
                        rankSortingList.add(it)
                    }
                }

                val moduleList = arrayListOf<ModuleModel>()

                moduleList.add(CommonTitleEntity().apply {
                    moduleBaseInfo = from
                })

                moduleList.add(MRNK10Entity().apply {
                    moduleBaseInfo = from

                    // Only the first kept content item is marked to show the title, and only when
                    // the title is enabled with "Y" and has main text.
                    if (from.titUseYn == "Y" && from.titMainCnts.isNullOrEmpty().not()) {
                        rankSortingList.firstOrNull()?.useTitle = true
                    }
                    contentList = rankSortingList
                })

                moduleList.add(CommonBlankEntity().apply {
                    moduleBaseInfo = from
                })

                // The list order is always title, ranking body, spacer.
                return moduleList
            }

            else -> {
            }
        }
        return null
    }
}
