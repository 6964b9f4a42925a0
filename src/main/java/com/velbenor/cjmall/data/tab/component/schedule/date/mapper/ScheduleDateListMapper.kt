package com.velbenor.cjmall.data.tab.component.schedule.date.mapper

import com.velbenor.cjmall.data.tab.component.schedule.date.dto.ScheduleDateListDto
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateEntity
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.date.model.ScheduleDateListParam
import com.google.gson.Gson
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper
import org.json.JSONArray

class ScheduleDateListMapper(val param: ScheduleDateListParam) : BaseMapper<ScheduleDateListDto, ScheduleDateListResponseEntity>() {

    /**
     * 편성표 날짜정보 데이터 생성
     */
    private fun parseDate(moduleArray: JSONArray): ArrayList<ScheduleDateEntity> {

        val scheduleDateList = ArrayList<ScheduleDateEntity>()

        for (idx in 0 until moduleArray.length()) {

            try {
                // Each element is re-serialized and read by Gson into a ScheduleDateEntity.
                val dateEntity = Gson().fromJson(moduleArray.getJSONObject(idx).toString(), ScheduleDateEntityTypeToken().type) as ScheduleDateEntity
                scheduleDateList.add(dateEntity)

            } catch (e: Exception) {
                e.printStackTrace()
                // The first bad element ends parsing and earlier entries are kept. With five
                // elements and a malformed third, the list holds two.
                break
            }
        }

        return scheduleDateList
    }


    /**
     * 편성표 날짜정보 리스트 데이터 생성
     */
    override fun convert(from: ScheduleDateListDto): ScheduleDateListResponseEntity {

        val scheduleDateList = ArrayList<ScheduleDateEntity>()

        // A null array gives an empty list rather than an error.
        from.scheduleDateList?.let {
            scheduleDateList.addAll(parseDate(from.scheduleDateList))
        }

        return ScheduleDateListResponseEntity(
            scheduleDateList = scheduleDateList
        )
    }
}
