/*
 * Reads one TODAY_PICK block twice with Gson, once as a title entity and once as a content entity,
 * and tags both TODAY_PICK. The title and the shuffled content are added only together. A blank
 * spacer always closes the list.
 */
package com.velbenor.cjmall.data.purpledot.page.onpick.mapper

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBlankEntity
import com.velbenor.cjmall.domain.purpledot.page.onpick.entity.todaypick.PPDTodayPickTitleEntity
import com.velbenor.cjmall.domain.purpledot.page.onpick.entity.todaypick.PurpleDotTodayPickContentEntity
import com.google.gson.Gson
import org.json.JSONObject
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * On픽 화면 투데이 픽 컨텐츠 Mapper
 */
class PPDOnPickTodayPickMapper: BaseMapper<JSONObject, List<PPDBaseEntity>>() {

    override fun convert(from: JSONObject): List<PPDBaseEntity> {
        val list = mutableListOf<PPDBaseEntity>()
        val componentType = PPDComponentType.TODAY_PICK

        val titleEntity = Gson().fromJson(from.toString(), PPDTodayPickTitleEntity::class.java)
            .apply { this.componentType = componentType }

        val contentEntity = Gson().fromJson(from.toString(), PurpleDotTodayPickContentEntity::class.java)
            .apply { this.componentType = componentType }

        if (titleEntity != null && contentEntity != null) {
            list.add(titleEntity)
            // The value returned by shuffleContent is what gets added.
            list.add(contentEntity.shuffleContent())
        }
        list.add(PPDBlankEntity())

        return list
    }

}
