/*
 * Turns the JSON content string of an MDPL01A module into the flat list of rows the home tab
 * shows. It outputs a title row, one product row per valid item, then either a bottom button row
 * or a last-part flag on the final product row, and always ends with a blank row. convertModule
 * parses the JSON with Gson into content entities held by an anonymous ModuleEntity and uses only
 * the first entry. It returns null when the type code differs, the JSON is empty, or no valid
 * items remain. Every row shares the same base info, from.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01AProductEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MDPL01Mapper : ModuleMapper<String, ArrayList<MDPL01AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {
        // Only MDPL01A modules with non-empty JSON are handled here; any other input falls through
        // to the null at the end.
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MDPL01A.tpCd && !json.isNullOrEmpty()) {
            val moduleModels = arrayListOf<ModuleModel>()

            // MDPL01A 엔티티 생성
            val moduleEntity = object : ModuleEntity<MDPL01AContentEntity>() { override fun getModuleType() = from.modulTpCd }.apply {
                moduleBaseInfo = from
                // Gson reads a JSON array into the list. A literal JSON null leaves contentList
                // null, which the next check rejects. Malformed JSON makes Gson throw, and nothing
                // here catches it.
                contentList = Gson().fromJson(
                    json,
                    object : TypeToken<ArrayList<MDPL01AContentEntity>>() {}.type
                )
            }

            // 유효한 컨텐츠가 없으면 null 반환
            if (moduleEntity.contentList.isNullOrEmpty() || moduleEntity.moduleBaseInfo == null) {
                return null
            }

            // Only the first content entry is used and any later entries are ignored. A null first
            // entry returns null.
            val item = moduleEntity.contentList?.get(0) ?: return null

            // Invalid items are dropped before numbering, so positions count only the survivors:
            // for [valid, invalid, valid], frontDpSeq becomes 1 and 2.
            val itemInfoList = item.itemInfoList?.filter { it.isValid() }

            // 상품정보가 유효하지 않다면
            if (itemInfoList.isNullOrEmpty()) {
                return null
            }

            // 1. 타이틀
            moduleModels.add(
                CommonTitleEntity().apply {
                    moduleBaseInfo = from
                }
            )

            // 2. 상품정보 리스트
            moduleModels.addAll(
                itemInfoList.mapIndexed { index, entity ->
                    MDPL01AProductEntity(
                        itemInfoEntity = entity,
                        moduleInfoEntity = from,
                        frontDpSeq = index + 1
                    )
                }
            )

            // 3. 하단 버튼
            if (item.linkUseYn == "Y") {
                // The button row is added only when linkUseYn is exactly "Y", and null text or URL
                // become empty strings. Otherwise the final row is a product row, since the list
                // is known to be non-empty, and it gets isLastModulePart set.
                moduleModels.add(
                    CommonBottomButtonEntity(
                        item.linkTextCnts ?: "",
                        item.linkUrl ?: "",
                    ).apply {
                        this.moduleBaseInfo = from
                        name7Depth = "더보기버튼"

                        linkType = item.linkTpCd
                        contentsCd = item.linkVal
                        contentsLabel = item.linkMatrNm
                    }
                )
            } else {
                (moduleModels.lastOrNull() as? MDPL01AProductEntity)?.isLastModulePart = true
            }

            // 마지막으로 공통 블랭크
            moduleModels.add(
                CommonBlankEntity().apply { moduleBaseInfo = from }
            )

            // The row order is title, products, optional button, blank. For example, 3 valid items
            // with the link on give 6 rows, and 5 rows without it.
            return moduleModels
        }

        return null
    }
}
