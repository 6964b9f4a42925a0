/*
 * Converts MDPL02A deal-plan JSON into a title, one MDPL02AEntity holding the whole content list,
 * and a closing blank. convertMDPL02AContent flattens each entry's deal plans so that every item
 * becomes its own DealPlanListEntity, carrying its plan's sale start, end and night flag.
 * getItemList then classifies each deal with getItemViewType against the server-adjusted clock,
 * drops finished deals and numbers the rest. The constructor parameter supplies the server time
 * gap and the home tab id. Rows are emitted only when the first content entry still has a deal
 * after filtering; otherwise an empty list, not null, is returned.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import app.date.TextFormatter
import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleListParameter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DealItemViewType
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DealPlanListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DisplayMDPL02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.MDPL02AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.MDPL02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 딜 플랜 MDPL02A
 */
class MDPL02AMapper(
    private val parameter: ModuleListParameter?
) : ModuleMapper<String, ArrayList<MDPL02AEntity>, ArrayList<ModuleModel>>() {

    /**
     * - 서비스 명 : 딜 플랜 MDPL02A
     */
    private fun convertMDPL02AContent(
        moduleBaseInfo: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<DisplayMDPL02AContentEntity> {
        // Each parsed content entry becomes one display entry, and plans or entries without items
        // contribute no deals.
        return Gson().fromJson<ArrayList<MDPL02AContentEntity>>(
            json,
            object : TypeToken<ArrayList<MDPL02AContentEntity>>() {}.type
        ).let { contentList ->
            ArrayList<DisplayMDPL02AContentEntity>().also {
                contentList.forEach { item ->
                    it.add(DisplayMDPL02AContentEntity().apply {

                        // For example, plan A with 2 items and plan B with 1 item give 3 entries,
                        // and the first two share A's start and end times.
                        val itemList = arrayListOf<DealPlanListEntity>().also {
                            item.dealPlanList?.forEach { entity ->
                                val slStrDtm = entity.slStrDtm
                                val slEndDtm = entity.slEndDtm

                                entity.itemInfoList?.forEach { itemInfo ->
                                    it.add(
                                        DealPlanListEntity().apply {
                                            this.slStrDtm = slStrDtm
                                            this.slEndDtm = slEndDtm
                                            this.itemInfo = itemInfo
                                            this.nightYn = entity.nightYn
                                        }
                                    )
                                }
                            }
                        }

                        // Filtering and numbering run per content entry, so the index restarts at
                        // 0 for each entry.
                        this.dealPlanList = getItemList(itemList, moduleBaseInfo)
                    })
                }
            }
        }
    }

    /**
     * With no gap this returns null, and getItemList then keeps the deal with a null dealType,
     * since it drops only Done.
     */
    private fun getItemViewType(startTime: String?, endTime: String?, entity: DealPlanListEntity): DealItemViewType? {
        // 서버 시간 차이가 없으면 null
        if (parameter?.serverTimeGap == null) return null

        val diffTime = parameter.serverTimeGap ?: 0L

        val startMill = TextFormatter.parseMillisOrZero(startTime, TIME_ZONE_FORMAT)
        val endMill = TextFormatter.parseMillisOrZero(endTime, TIME_ZONE_FORMAT)
        // serverTimeGap is local minus server time, so the server's now is the local clock minus it.
        val serverNow = System.currentTimeMillis() - diffTime

        // With a gap of 1,000 and a local clock of 10,000, serverNow is 9,000. A deal ending at
        // 9,000 is Done, one starting at 9,500 is coming soon, and one running from 8,000 to
        // 12,000 is in progress.
        return when {
            // Both times are compared with the current time shifted by the gap. Done is tested
            // first, so an ended deal is never classed as upcoming.
            endMill - serverNow <= 0 -> {
                // 완료
                DealItemViewType.Done
            }
            // A start exactly equal to the server time still counts as not started, because the
            // test is >= 0.
            startMill - serverNow >= 0 -> {
                // 시작 전
                if (entity.itemInfo?.shortsInfo != null) {
                    // 숏폼 시작 전
                    DealItemViewType.ComingSoonVideo
                } else {
                    // 이미지 시작 전
                    DealItemViewType.ComingSoon
                }
            }
            else -> {
                // The video variant is chosen purely by whether the item has shortsInfo.
                if (entity.itemInfo?.shortsInfo != null) {
                    // 숏폼 진행 중
                    DealItemViewType.DealingVideo
                } else {
                    // 이미지 진행 중
                    DealItemViewType.Dealing
                }
            }
        }
    }

    fun getItemList(dealPlanList: ArrayList<DealPlanListEntity>?, moduleBaseInfo: ModuleBaseInfoEntity) : ArrayList<DealPlanListEntity> {
        return arrayListOf<DealPlanListEntity>().also { planList ->
            // 완료된 딜을 제외한 순번
            var index = 0
            // index counts only kept deals, so for [done, live, upcoming] the kept two get 0 and
            // 1.
            dealPlanList?.forEach { entity ->
                val type = getItemViewType(
                    entity.slStrDtm,
                    entity.slEndDtm,
                    entity
                )
                if (type == DealItemViewType.Done) {
                    return@forEach
                }
                // These fields are written onto the passed entities themselves, which are then
                // added to the result.
                entity.homeTabId = parameter?.hmtabMenuId
                entity.moduleBaseInfo = moduleBaseInfo
                entity.index = index
                entity.dealType = type
                planList.add(entity)
                index++
            }
        }
    }

    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        // 타입이 다르거나 json 이 없으면 null
        if (from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MDPL02A.tpCd || json.isNullOrEmpty()) return null

        val moduleList = ArrayList<ModuleModel>()
        // Schedule info is copied after filtering, so only deals that are kept receive it.
        val list = convertMDPL02AContent(from, json).apply {
            this.forEach { entity ->
                entity.dealPlanList?.forEach { item ->
                    item.itemInfo?.scheduleInfo = entity.scheduleInfo
                }
            }
        }

        (MDPL02AEntity().apply {
            // Later content entries are stored in contentList too, but only the first entry's deal
            // count decides whether anything is shown.
            moduleBaseInfo = from
            contentList = list
        }).also { entity ->
            if ((entity.contentList?.getOrNull(0)?.dealPlanList?.size ?: 0) > 0) {
                // 타이틀
                CommonTitleEntity().apply {
                    this.moduleBaseInfo = from
                }.also {
                    moduleList.add(it)
                }

                moduleList.add(entity)

                CommonBlankEntity().apply {
                    this.moduleBaseInfo = from
                }.also {
                    moduleList.add(it)
                }
            }
        }

        // Empty when the first entry has no deal left after filtering.
        return moduleList
    }

    companion object {
        /**
         * Pattern for the sale start and end strings, with no zone offset in it.
         */
        private const val TIME_ZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
