/*
 * Turns the raw response into the domain entity in two steps. appendDtoInfo first writes the
 * module info from the parameter into each show object inside the DTO's array, then convert parses
 * that array with Gson, so each parsed item can carry the module info.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.dto.MBRD02AMobileLiveDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.param.MBRD02AParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper
import org.json.JSONArray
import org.json.JSONObject

class MBRD02AMobileLiveMapper : BaseMapper<MBRD02AMobileLiveDto, MBRD02AMobileLiveEntity>(){
    override fun convert(from: MBRD02AMobileLiveDto): MBRD02AMobileLiveEntity {
        //live show list
        val liveShowList = Gson().fromJson<ArrayList<MBRD02AMobileLiveContentEntity>>(from.liveShowList.toString(), object : TypeToken<ArrayList<MBRD02AMobileLiveContentEntity>>() {}.type)

        val comingStartTime  = from.comingStartTime
        var comingEndTime = from.comingEndTime
        val linkUrl = from.linkUrl
        val linkBtnCnt = from.linkTextCnts

        return MBRD02AMobileLiveEntity(liveShowList,comingStartTime,comingEndTime,linkBtnCnt,linkUrl)
    }

    /**
     * 전달받은 파라미터에서 모듈정보를 추출하여 Dto 의 각 아이템에 넣어준다.
     */
    fun appendDtoInfo(dto: MBRD02AMobileLiveDto, param: MBRD02AParam) {

        // With no module info or no show list, the DTO is left unchanged.
        val moduleInfoEntity = param.baseInfoEntity ?: return

        val liveShowContentArray: JSONArray = dto.liveShowList ?: return

        // Built once, so every item shares this same JSONObject instance.
        val moduleInfoJsonObject = JSONObject(Gson().toJson(moduleInfoEntity))

        for (i in 0 until liveShowContentArray.length()) {
            val item = liveShowContentArray.get(i)
            if (item is JSONObject) {
                // This changes the DTO's array in place; entries that are not JSON objects are
                // skipped.
                item.put("baseInfoEntity", moduleInfoJsonObject)
            }
        }
    }
}
