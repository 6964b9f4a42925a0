/*
 * Turns a schedule DTO into an MBRD07AScheduleEntity whose moduleModelList is a flat, ordered list
 * of UI modules. The list holds an optional date tab, then date headers, then broadcast items laid
 * out two per row, and last an optional bottom button. The param object supplies the flags
 * isFromTitleModule and isSimple. It also supplies the shared holders searchDay and
 * selectedCategoryPosition, which convert both reads and posts into. findInitialSelectedPosition
 * picks which date starts out selected, and getTabModulePart uses that choice to build the tab.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.mapper

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.DateItem
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.MBRD07AScheduleDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.MBRD07AScheduleEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.model.MBRD07AScheduleParam
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ABottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ABroadcastContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ABroadcastDtmEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AContent
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ATabEntity

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

import app.date.TextFormatter

class MBRD07AScheduleListMapper(val param: MBRD07AScheduleParam) : BaseMapper<MBRD07AScheduleDto, MBRD07AScheduleEntity>() {

    /**
     * Returns the index of the first date whose bdDtm equals displayDate; for example, with three
     * dates where only the second matches, it returns 1. When the list is null or nothing matches,
     * it returns 0.
     */
    private fun findInitialSelectedPosition(dateList: List<DateItem>?, displayDate: String?): Int {
        if (dateList != null) {
            dateList.forEachIndexed { index, dateItem ->
                if (dateItem.bdDtm == displayDate) {
                    return index
                }
            }
        } else {
            if (param.isSimple) {
                return 0
            }
        }
        return 0
    }

    /**
     * Posts the initial date index into selectedCategoryPosition before building the tab entity,
     * so the tab shares that holder with the content items. contentList is a one-element list when
     * contentInfo is present and null when it is not.
     */
    private fun getTabModulePart(from: MBRD07AScheduleDto?): MBRD07ATabEntity {
        val initialSelectedPosition = findInitialSelectedPosition(from?.scheDataListTuple, from?.displayDate)
        val displayDateList = from?.convertDateItemList()
        param.selectedCategoryPosition?.postValue(initialSelectedPosition)
        return MBRD07ATabEntity(
                param.searchDay,
                param.selectedCategoryPosition,
                displayDateList
        ).apply {
            this.moduleBaseInfo = param.moduleBaseInfo
            this.contentList = param.contentInfo?.let { arrayListOf(it) }
        }
    }

    /**
     * Builds the models in display order: the tab, then for each day an optional header, that
     * day's items and a filler for an odd count, and then the bottom button.
     */
    override fun convert(from: MBRD07AScheduleDto?): MBRD07AScheduleEntity {
        // In title-module mode, the day comes from the DTO's date list and is posted back into
        // searchDay. Otherwise, the day already held in searchDay is used.
        val currentSearchDay = if (param.isFromTitleModule) {
            val initialSelectedPosition = findInitialSelectedPosition(from?.scheDataListTuple, from?.displayDate)
            // getOrNull turns an empty or null date list into a null day instead of throwing.
            val selectedDay = from?.scheDataListTuple?.getOrNull(initialSelectedPosition)?.bdDtm
            param.searchDay?.postValue(selectedDay)
            param.selectedCategoryPosition?.postValue(initialSelectedPosition)
            selectedDay
        } else {
            param.searchDay?.value
        }

        val entityList = ArrayList<ModuleModel>()
        if (param.isFromTitleModule) {
            entityList.add(getTabModulePart(from))
        }

        // Groups shows by the first eight characters of scheStrDtm after its hyphens are removed,
        // so that string must have at least eight characters. A null scheStrDtm goes under a null
        // key, and groupBy keeps the keys in order of first appearance.
        val liveIndexList = from?.liveShowInfoList?.groupBy {
            it.liveShowBdInfo?.scheStrDtm?.replace("-", "")?.substring(0, 8)
        }

        // Runs only when no position is held yet. If several dates match currentSearchDay, the
        // last matching index is posted last.
        if (param.selectedCategoryPosition?.value == null) {
            from?.scheDataListTuple?.forEachIndexed { index, dateItem ->
                if (dateItem.bdDtm == currentSearchDay) {
                    param.selectedCategoryPosition?.postValue(index)
                }
            }
        }

        // running index of the content items over all dates
        var contentIndex = 0

        liveIndexList?.keys?.forEach { key ->
            if (param.isSimple) {
                // In simple mode, each day except the searched day gets a date header before its
                // items.
                if (currentSearchDay != key) {
                    val moduleEntity = MBRD07ABroadcastDtmEntity(key).apply {
                        this.moduleBaseInfo = param.moduleBaseInfo
                    }
                    // 하나씩만 넣어주자
                    entityList.add(moduleEntity)
                }
            }

            // idx restarts at 0 for each day. topRow marks the first two items, which fill row
            // one, of the searched day only.
            liveIndexList[key]?.forEachIndexed { idx, item ->
                val topRow = currentSearchDay == key && idx < 2

                val today = when {
                    // The past/future test compares strings, so it orders days correctly only when
                    // both strings share the same fixed-width form.
                    key == from?.todayDate -> {
                        "오늘날짜"
                    }
                    (key ?: "") < (from?.todayDate ?: "") -> {
                        "과거날짜"
                    }
                    else -> {
                        "미래날짜"
                    }
                }

                // contentIndex++ passes the current value and then increments it, so the items are
                // numbered 0, 1, 2, … across all days.
                val moduleEntity = MBRD07ABroadcastContentEntity(
                        key,
                        today,
                        key,
                        key,
                        param.selectedCategoryPosition?.value,
                        contentIndex++,
                        idx,
                        item,
                        item.programInfo?.pgmNm,
                        TextFormatter.insertWordBreaks(item.liveShowBdInfo?.benefitTag),
                        TextFormatter.insertWordBreaks(item.liveShowBdInfo?.bdTit)
                )
                moduleEntity.moduleBaseInfo = param.moduleBaseInfo
                // Marks the items in the last two-item row. For 5 items, (5-1)/2 = 2, so only idx
                // 4 qualifies; for 4 items, (4-1)/2 = 1, so idx 2 and 3 qualify.
                if (((liveIndexList[key]?.size ?: 0) - 1) / 2 == (idx / 2)) {
                    moduleEntity.isLastRow = true
                }
                if (topRow) {
                    moduleEntity.isTopRow = true
                }
                entityList.add(moduleEntity)
            }

            // An odd count leaves the last row half full, so an all-empty entity is added as the
            // second cell; isLastRow is not set on it.
            if (liveIndexList[key]?.size?.rem(2) == 1) {
                val moduleEntity = MBRD07ABroadcastContentEntity(
                        null, null, null, null, 0, 0, 0, null, null, null, null
                ).apply {
                    this.moduleBaseInfo = param.moduleBaseInfo
                }
                entityList.add(moduleEntity)
            }
        }

        // 전체 스케쥴 보기
        if (param.isSimple) {
            // The button's text falls back to a fixed label when contentInfo or its linkTextCnts
            // is null. The selected position falls back to 0.
            val moduleEntity = MBRD07ABottomButtonEntity(
                    searchDay = currentSearchDay,
                    selectedCategoryPosition = param.selectedCategoryPosition?.value ?: 0,
                    buttonText = param.contentInfo?.linkTextCnts ?: "더보기",
                    landingUrl = ""
            ).apply {
                this.moduleBaseInfo = param.moduleBaseInfo
                this.name7Depth = "라이브쇼전체보기"
            }
            entityList.add(moduleEntity)
        }

        val displayDateList = from?.convertDateItemList()

        // Uses the searched day's shows, or else today's shows. from?.todayDate.toString() yields
        // the text "null" when todayDate is null, and that text never matches the null key.
        val broadcastList = if (liveIndexList != null) {
            liveIndexList[currentSearchDay] ?: liveIndexList[from?.todayDate.toString()]
        } else {
            liveIndexList?.get(from?.todayDate.toString())
        }

        // The result carries every date, but it carries only the shows for the chosen day.
        return MBRD07AScheduleEntity(
                todayDate = from?.todayDate,
                scheDataListTuple = displayDateList,
                liveShowInfoList = broadcastList,
                moduleModelList = entityList,
                basedModuleBaseInfo = param.moduleBaseInfo
        )
    }
}
