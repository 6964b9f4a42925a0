/*
 * Turns MDPL01C JSON into a flat row list for a two-column grid. It emits a title, one
 * MDPL01CEntity per valid item numbered from 1, and a 24 blank between rows. It adds an empty
 * filler cell when the count is odd, an optional more-button with a blank above it, and a closing
 * blank. Only the first content entry is used, and its schedule info is copied onto each of its
 * items. The result is null when the type differs, the JSON is empty, parsing gives no entries or
 * no item passes isValid.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01CEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * - 모듈 : MDPL01C
 */
class MDPL01CMapper : ModuleMapper<String, ArrayList<MDPL01ContentEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(from: ModuleBaseInfoEntity, json: String?): ArrayList<ModuleModel>? {
        // 모듈 타입이 다르거나 json 이 없다면 null
        if (
            from.modulTpCd != ModuleTypeConstants.MODULE_TYPE_MDPL01C.tpCd ||
            json.isNullOrEmpty()
        ) {
            return null
        }

        val moduleList = ArrayList<ModuleModel>()
        val entity = MDPL01Entity().apply {
            this.moduleBaseInfo = from
            this.contentList = Gson().fromJson(
                json,
                object : TypeToken<ArrayList<MDPL01ContentEntity>>() {}.type
            )
        }

        // An empty parsed array stops here, as does a parse that yields no list.
        if (entity.contentList.isNullOrEmpty() || entity.moduleBaseInfo == null) {
            return null
        }

        // Entries after the first are ignored.
        val moduleEntity = entity.contentList?.getOrNull(0)

        if (moduleEntity != null) {
            // Copied onto every item, including items that the filter below then drops.
            moduleEntity.itemInfoList?.onEach { it.scheduleInfo = moduleEntity.scheduleInfo }

            moduleEntity.itemInfoList?.let { itemInfoList ->

                // 잘못된 데이터 필터
                val filteredItemInfoList = itemInfoList.filter { it.isValid() }

                // When every item fails isValid, the module yields no rows at all, not even the
                // title.
                if (filteredItemInfoList.isEmpty()) return null

                // 타이틀
                moduleList.add(CommonTitleEntity().apply {
                    this.moduleBaseInfo = from
                })

                // 공백 용
                val lastRowIndexForCheckBlank = (filteredItemInfoList.size - 1) / 2

                // lastRowIndexForCheckBlank is the zero-based index of the last pair, and a blank
                // follows the second cell of every earlier pair. For example, 5 items give (5 - 1)
                // / 2 = 2, so indices 1 and 3 get blanks and the last row gets none; 4 items get a
                // blank only after index 1; 1 item gets none, since no index is odd.
                filteredItemInfoList.onEachIndexed { index, itemInfo ->

                    moduleList.add(MDPL01CEntity(itemInfo, from, index + 1))

                    // 두번째 아이템이 있는 경우만 second_blank 24px 추가, 가장 마지막 row 가 아닐 때만 마진 적용, 아이템이 하나인 경우는 공백을 추가하지 않는다.
                    if (index % 2 == 1 && (index / 2) < lastRowIndexForCheckBlank) {
                        moduleList.add(CommonBlankEntity().apply {
                            defaultValue = CommonBlankEntity.COMMON_BLANK_24
                        })
                    }

                }

                // 아이템이 홀수개이면 두번째 요소 비어있는 empty 추가
                if (filteredItemInfoList.size % 2 == 1) {
                    // Fills the right cell of the last row so the grid stays even; 5 items get a
                    // 6th, empty cell.
                    moduleList.add(MDPL01CEntity(null, null, null))
                }

                // 더보기 링크 버튼
                if (moduleEntity.linkUseYn == "Y") {
                    // 버튼 존재할 경우 공백 추가
                    moduleList.add(CommonBlankEntity().apply {
                        defaultValue = CommonBlankEntity.COMMON_BLANK_24
                    })

                    // 더보기 버튼
                    CommonBottomButtonEntity(
                        moduleEntity.linkTextCnts ?: "",
                        moduleEntity.linkUrl ?: ""
                    ).apply {
                        // A missing link text or URL reaches the button as an empty string, not
                        // null.
                        moduleBaseInfo = from
                        name7Depth = "더보기버튼"
                        linkType = moduleEntity.linkTpCd
                        contentsCd = moduleEntity.linkVal
                        contentsLabel = moduleEntity.linkMatrNm
                    }.also {
                        moduleList.add(it)
                    }
                }

                // 마지막에 공백추가
                moduleList.add(CommonBlankEntity().apply {
                    // This closing blank carries the module base info, while the 24 blanks above
                    // carry only a default value.
                    this.moduleBaseInfo = from
                })

                return moduleList
            }
        }
        // Reached when the first content entry is null or has no item list.
        return null
    }
}
