/*
 * Turns the raw broadcast JSON array into a BroadcastListEntity of display-ready broadcast
 * modules. convert hands the array to parseBroadcast. parseBroadcast parses each element into a
 * DisplayBroadcastEntity and converts its date strings to epoch millis. It then copies in the
 * module settings held in params, numbers the entries that will be shown and drops incomplete
 * product data. The only state kept is the constructor's params, which is read for every element.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.mapper

import app.date.TextFormatter
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.dto.BroadcastListDto
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.BroadcastListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01Parameter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class BroadcastListMapper(
    val params: MBRD01Parameter
) : BaseMapper<BroadcastListDto, BroadcastListEntity>() {
    companion object {
        private var TAG = BroadcastListMapper::class.java.simpleName
    }

    /**
     * Returns the parsed modules in array order, or an empty list when the array is null or empty.
     */
    private fun parseBroadcast(json: JSONArray?): ArrayList<ModuleModel> {
        val moduleDataList = ArrayList<ModuleModel>()
        // Display position counter. It only advances for entries that pass the broadType checks
        // below, so skipped entries leave no gaps.
        var moduleIndex = 0

        json?.let {
            for(idx in 0 until it.length()) {
                try {
                    val dataStr = json.getJSONObject(idx).toString()
                    // Each element is re-serialized to a string so that Gson can map it onto the
                    // entity's fields.
                    val broadcastContent: DisplayBroadcastEntity = Gson().fromJson(dataStr, object : TypeToken<DisplayBroadcastEntity>() {}.type)
                    // Placeholder entries of the empty type are skipped entirely: they are not
                    // added and do not consume a position.
                    if(broadcastContent.moduleType == ModuleTypeConstants.MODULE_TYPE_MBRD01A_EMPTY.tpCd) {
                        continue
                    }
                    // Positive when the device clock is ahead of the server time. This assumes
                    // serverTime is in the same format as the other fields.
                    broadcastContent.serverTimeGap = System.currentTimeMillis() - TextFormatter.parseMillis(broadcastContent.serverTime, "yyyy-MM-dd'T'HH:mm:ss")
                    // A missing start, end or next-start string becomes 0 rather than failing.
                    broadcastContent.displayBdStartTime = broadcastContent.bdStrDtm?.let { bdStrDtm -> TextFormatter.parseMillis(bdStrDtm, "yyyy-MM-dd'T'HH:mm:ss") } ?: 0
                    broadcastContent.displayBdEndTime = broadcastContent.bdEndDtm?.let { bdEndDtm -> TextFormatter.parseMillis(bdEndDtm, "yyyy-MM-dd'T'HH:mm:ss") } ?: 0
                    broadcastContent.displayBdNextStrDtm = broadcastContent.nextBdStrDtm?.let { nextBdstrDtm -> TextFormatter.parseMillis(nextBdstrDtm, "yyyy-MM-dd'T'HH:mm:ss") } ?: 0
                    broadcastContent.moduleBaseInfo = params.moduleBaseInfoEntity
                    broadcastContent.pgmTpcd = params.pgmTpCd
                    broadcastContent.bgDispYn = params.bgDispYn
                    broadcastContent.btnType = params.btnType
                    broadcastContent.bdItemDispYn = params.bdItemDispYn
                    broadcastContent.displayPgmCode = params.pgmCd
                    broadcastContent.displayContsId = params.contentsId

                    // check empty broad type
                    broadcastContent.broadType?.let { broadType ->
                        if(broadType.isNotEmpty()) {
                            // Gives contDp only to entries that are actually shown. An all-type
                            // entry qualifies only with a stream URL or a scheduled next start.
                            // For example, take three entries: the first is an all-type with
                            // m3u8Url, the second is an all-type with neither, and the third is of
                            // another type. They get 0, nothing and 1.
                            if(broadcastContent.isAllType()) {
                                if(broadcastContent.m3u8Url.isNullOrEmpty()) {
                                    if(broadcastContent.nextBdStrDtm?.isNotEmpty() == true) {
                                        broadcastContent.contDp = moduleIndex++
                                    }
                                } else {
                                    broadcastContent.contDp = moduleIndex++
                                }
                            } else {
                                broadcastContent.contDp = moduleIndex++
                            }
                        }
                    }

                    // The representative item is kept only if its code and name are both present.
                    // It checks moCodeInfo when that exists, and otherwise checks itemBaseInfo.
                    if(broadcastContent.repItem?.moCodeInfo != null) {
                        if(broadcastContent.repItem?.moCodeInfo?.moCd.isNullOrEmpty() || broadcastContent.repItem?.moCodeInfo?.moCdNm.isNullOrEmpty()) {
                            broadcastContent.repItem = null
                        }
                    } else {
                        if(broadcastContent.repItem?.itemBaseInfo?.itemCd.isNullOrEmpty() || broadcastContent.repItem?.itemBaseInfo?.itemNm.isNullOrEmpty()) {
                            broadcastContent.repItem = null
                        }
                    }

                    // Filters other items by the same code-and-name rule used for the
                    // representative item.
                    val otherItems = ArrayList<ItemInfoEntity>()
                    broadcastContent.otherItemList?.let { list ->
                        for(item in list) {
                            if(item.moCodeInfo != null) {
                                if(!item.moCodeInfo?.moCd.isNullOrEmpty() && !item.moCodeInfo?.moCdNm.isNullOrEmpty()) {
                                    otherItems.add(item)
                                }
                            } else {
                                if(!item.itemBaseInfo?.itemCd.isNullOrEmpty() && !item.itemBaseInfo?.itemNm.isNullOrEmpty()) {
                                    otherItems.add(item)
                                }
                            }
                        }
                    }

                    // A null list stays null, while a list with every item dropped becomes empty.
                    if(broadcastContent.otherItemList != null) {
                        broadcastContent.otherItemList = otherItems
                    }
                    moduleDataList.add(broadcastContent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    break
                }
            }
        }

        return moduleDataList
    }

    /**
     * A null broadcastList yields an entity with an empty module list.
     */
    override fun convert(from: BroadcastListDto): BroadcastListEntity {
        val modules = ArrayList<ModuleModel>()
        modules.addAll(parseBroadcast(from.broadcastList))
        return BroadcastListEntity(modules)
    }
}
