/*
 * Turns the three raw JSON arrays of a schedule filter response into typed filter items, each
 * tagged with the list it came from. convert runs each non-null array through parseFilterList and
 * wraps the three lists in one entity, so a missing array gives an empty list.
 */
package com.velbenor.cjmall.data.tab.component.schedule.filter.mapper

import com.velbenor.cjmall.data.tab.component.schedule.filter.dto.ScheduleFilterListDto
import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.FilterItem
import com.velbenor.cjmall.domain.tab.component.schedule.filter.entity.ScheduleFilterListEntity
import com.velbenor.cjmall.domain.tab.component.schedule.filter.model.ScheduleFilterListParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/*
*   방송 편성 필터 데이터 매퍼
* */
class ScheduleFilterListMapper (val param: ScheduleFilterListParam)
    : BaseMapper<ScheduleFilterListDto, ScheduleFilterListEntity>() {

    /**
     * Each element is turned back into a string and decoded by Gson into a FilterItem. Items
     * decoded before the first failing element are kept; with five elements where the third
     * throws, two items come back.
     */
    private fun parseFilterList(moduleArray: JSONArray, filterType: FilterItem.FilterType): ArrayList<FilterItem> {
        val list = arrayListOf<FilterItem>()
        run loop@{
            (0 until moduleArray.length()).forEach { index ->
                try {
                    with(Gson()) {
                        val item = fromJson<FilterItem>(moduleArray.getJSONObject(index).toString(), object : TypeToken<FilterItem>(){}.type)
                        // The type always comes from the argument and overrides any value in the
                        // JSON.
                        item.type = filterType
                        list.add(item)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 파싱 실패 시 나머지 항목은 처리하지 않음
                    return@loop
                }
            }
        }
        return list
    }

    override fun convert(from: ScheduleFilterListDto): ScheduleFilterListEntity {
        var listData: ScheduleFilterListEntity? = null

        val categoryList = arrayListOf<FilterItem>()
        val brandList = arrayListOf<FilterItem>()
        val programList = arrayListOf<FilterItem>()

        // A null array is skipped, so that list stays empty and the conversion does not fail.
        from.categoryList?.let { categoryArray ->
            categoryList.addAll(parseFilterList(categoryArray,  FilterItem.FilterType.CATEGORY))
        }

        from.brandList?.let { brandArray ->
            brandList.addAll(parseFilterList(brandArray,  FilterItem.FilterType.BRAND))
        }

        from.programList?.let { programArray ->
            programList.addAll(parseFilterList(programArray,  FilterItem.FilterType.PROGRAM))
        }

        listData = ScheduleFilterListEntity(categoryList, brandList, programList)
        return listData
    }
}
