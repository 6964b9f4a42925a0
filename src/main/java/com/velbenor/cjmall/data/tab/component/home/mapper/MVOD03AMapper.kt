/*
 * Expands a JSON array of videos into a flat list of display models. A title comes first, then for
 * each video the video itself, a product list and an optional more button, and a blank spacer
 * comes last. Every added model carries the module's base info. Each video's 1-based position is
 * passed as frontSeq to its product list and button. The module type code is not checked, and only
 * null or empty data returns null.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod03.MVOD03AVideoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod03.MVOD03ItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MVOD03AMapper : ModuleMapper<String, ArrayList<MVOD03AVideoEntity>, ArrayList<ModuleModel>?>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        data: String?
    ): ArrayList<ModuleModel>? {
        if (data.isNullOrEmpty()) {
            return null
        }

        val returnList = arrayListOf<ModuleModel>()

        val titleModule = CommonTitleEntity().apply {
            this.moduleBaseInfo = from
        }
        returnList.add(titleModule)

        val moduleData = getContentList(data)
        // Positions start at 1, so the third video gets frontSeq 3 and its list and button share
        // that value.
        moduleData.forEachIndexed { index: Int, element: MVOD03AVideoEntity ->
            val frontSeq = index + 1
            element.moduleBaseInfo = from
            element.frontSeq = frontSeq
            // The video's scheduleInfo is pushed down into its shorts info and into each of its
            // items, so they carry it on their own.
            element.shortsInfo?.scheduleInfo = element.scheduleInfo
            element.itemInfoList?.forEach {
                it.scheduleInfo = element.scheduleInfo
            }

            // 비디오 아이템
            returnList.add(element)

            // 동영상 상품 모듈
            element.itemInfoList?.let { itemList ->
                itemList.toList().let {
                    // Built only when itemInfoList is non-null, as is the button below. A video
                    // without items therefore adds only its own model, so two videos where only
                    // the first has items and a link give title, video, list, button, video,
                    // blank.
                    val mvod03ItemList =
                        MVOD03ItemListEntity(element.dpSeq, frontSeq, element.shortsInfo).apply {
                            this.moduleBaseInfo = from
                            // Only items whose isValid() returns true are added. The list module
                            // is still added even if none pass.
                            this.itemList.addAll(it.filter { item -> item.isValid() })
                        }
                    returnList.add(mvod03ItemList)

                    // 더보기 버튼
                    element.linkUrl.isNullOrEmpty().let {
                        // A button is added only when linkUrl is non-empty. It takes the shorts ID
                        // and title, frontSeq as its depth sequence, and a 20 top margin.
                        if (!it) {
                            val btn = CommonBottomButtonEntity("더 보러가기", element.linkUrl ?: "").apply {
                                this.vodCd = element.shortsInfo?.shortsId
                                this.vodName = element.shortsInfo?.shortsTit
                                this.seq7Depth = frontSeq.toString()
                                this.name7Depth = "더보기버튼"
                                this.moduleBaseInfo = from
                                this.topMargin = 20
                            }
                            returnList.add(btn)
                        }
                    }

                }
            }

        }

        val emptyModule = CommonBlankEntity().apply {
            this.moduleBaseInfo = from
        }
        returnList.add(emptyModule)

        return returnList
    }

    private fun getContentList(json: String): ArrayList<MVOD03AVideoEntity> {
        val type = object : TypeToken<ArrayList<MVOD03AVideoEntity>>() {}.type
        val obj = Gson().fromJson<ArrayList<MVOD03AVideoEntity>>(json, type)
        return obj
    }
}
