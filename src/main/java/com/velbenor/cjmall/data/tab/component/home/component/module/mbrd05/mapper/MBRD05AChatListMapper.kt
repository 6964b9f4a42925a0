/*
 * Maps the parsed result array to chat list entities, one per array element. Each element must be
 * an object with a bdCd readable as a long and a chimeMessages array. Gson deserializes that array
 * into MLCChattingMsg items. An element failing any step is printed and skipped, so the output can
 * be shorter than the input. A null array gives an empty list.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.dto.MBRD05AChatResultDto
import com.velbenor.cjmall.domain.mlc.entity.LiveShowChatListEntity
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/** MBRD05A 채팅 목록 조회 매퍼*/
class MBRD05AChatListMapper : BaseMapper<MBRD05AChatResultDto, List<LiveShowChatListEntity>>() {

    companion object {
        private const val KEY_BD_CD = "bdCd"
        private const val KEY_CHAT_LIST = "chimeMessages"
    }

    override fun convert(from: MBRD05AChatResultDto): List<LiveShowChatListEntity> {
        val result = mutableListOf<LiveShowChatListEntity>()
        from.result?.let { jsonArray ->
            for (i in 0 until jsonArray.length()) {
                try {
                    val jsonObject = jsonArray.getJSONObject(i)
                    // This throws, and the element is skipped, if bdCd is absent or cannot be read
                    // as a long.
                    val bcCd = jsonObject.getLong(KEY_BD_CD)
                    val jsonChatList = jsonObject.getJSONArray(KEY_CHAT_LIST)
                    val gson = Gson()
                    // The anonymous TypeToken keeps the List element type, so Gson builds
                    // MLCChattingMsg objects instead of generic maps.
                    val chattingMsg =
                        gson.fromJson<List<MLCChattingMsg>>(
                            jsonChatList.toString(),
                            object : TypeToken<List<MLCChattingMsg>>() {}.type
                        )

                    val chatEntityList = LiveShowChatListEntity(
                        bdCd = bcCd,
                        chimeMessages = chattingMsg
                    )

                    result.add(chatEntityList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }
}
