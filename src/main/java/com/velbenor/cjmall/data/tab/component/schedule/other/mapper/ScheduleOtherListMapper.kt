/*
 * Turns a ScheduleOtherListDto into a ScheduleOtherListResponseEntity: broadType and pgmCd pass
 * through unchanged, while each element of the raw otherItemList JSON array is deserialized into a
 * ScheduleItem with Gson. The repository builds one mapper per successful response and calls
 * convert once on it.
 */
package com.velbenor.cjmall.data.tab.component.schedule.other.mapper

import com.velbenor.cjmall.data.tab.component.schedule.other.dto.ScheduleOtherListDto
import com.velbenor.cjmall.domain.tab.component.schedule.other.entity.ScheduleItem
import com.velbenor.cjmall.domain.tab.component.schedule.other.entity.ScheduleOtherListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.other.model.ScheduleOtherListParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * 기타 스케줄 매퍼
 *
 * [Data모델] -> [Domain모델]로 변환
 */
class ScheduleOtherListMapper(val param: ScheduleOtherListParam) :
    BaseMapper<ScheduleOtherListDto, ScheduleOtherListResponseEntity>() {

    /**
     * JSON 배열을 스케줄 아이템 리스트로 변환한다. 파싱 실패 시 그 이전까지의 결과만 반환한다.
     */
    private fun parseDate(moduleArray: JSONArray): ArrayList<ScheduleItem> {
        val items: ArrayList<ScheduleItem> = ArrayList()

        // Elements are read in index order and the loop stops at the first failure, so for five
        // elements where the third is not a JSON object, exactly two items come back.
        for (i in 0 until moduleArray.length()) {
            try {
                val json = moduleArray.getJSONObject(i)
                // A new Gson instance deserializes each element from its JSON string form.
                val item: ScheduleItem =
                    Gson().fromJson(json.toString(), object : TypeToken<ScheduleItem>() {}.type)
                items.add(item)
            } catch (e: Exception) {
                e.printStackTrace()
                break
            }
        }

        return items
    }

    override fun convert(from: ScheduleOtherListDto): ScheduleOtherListResponseEntity {
        // The list starts empty and a null otherItemList leaves it that way, so the entity always
        // receives a non-null item list.
        val scheduleItemList = ArrayList<ScheduleItem>()

        // 기타 자료 리스트를 파싱한다.
        from.otherItemList?.let {
            val otherlist = parseDate(it)
            scheduleItemList.addAll(otherlist)
        }

        return ScheduleOtherListResponseEntity(from.broadType, from.pgmCd, otherItemList = scheduleItemList)
    }
}
