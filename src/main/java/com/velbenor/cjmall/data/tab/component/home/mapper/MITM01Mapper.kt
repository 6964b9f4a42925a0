/*
 * Turns the JSON content string of an MITM01A module into home-tab rows: a title row, one product
 * row per valid item, and a closing blank row. It follows the same path as the MDPL01A mapper:
 * Gson parsing into an anonymous ModuleEntity, use of the first content entry only, and filtering
 * of items by isValid. It has no bottom button, so the final product row is always flagged as the
 * module's last part. Null is returned on a type mismatch, empty JSON, or no valid items.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01AProductEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MITM01Mapper : ModuleMapper<String, ArrayList<MITM01AContentEntity>, ArrayList<ModuleModel>>() {

    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {
        // Any module type other than MITM01A, or null or empty JSON, skips straight to the null
        // return.
        if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MITM01A.tpCd && !json.isNullOrEmpty()) {
            val moduleModels = arrayListOf<ModuleModel>()

            // MITM01A 엔티티 생성
            val moduleEntity = object : ModuleEntity<MITM01AContentEntity>() { override fun getModuleType() = from.modulTpCd }.apply {
                moduleBaseInfo = from
                contentList = Gson().fromJson(
                    json,
                    object : TypeToken<ArrayList<MITM01AContentEntity>>() {}.type
                )
            }

            // 유효한 컨텐츠가 없으면 null 반환
            if (moduleEntity.contentList.isNullOrEmpty() || moduleEntity.moduleBaseInfo == null) {
                return null
            }

            // If the first entry parsed as JSON null, item is null. itemInfoList then becomes null
            // and the check below returns null.
            val item = moduleEntity.contentList?.get(0)

            // Numbering happens after filtering, so frontDpSeq runs 1..n over the valid items
            // only.
            val itemInfoList = item?.itemInfoList?.filter { it.isValid() }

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
                    MITM01AProductEntity(
                        itemInfoEntity = entity,
                        moduleInfoEntity = from,
                        frontDpSeq = index + 1
                    )
                }
            )

            (moduleModels.lastOrNull() as? MITM01AProductEntity)?.isLastModulePart = true

            // 3. 마지막으로 공통 블랭크
            moduleModels.add(
                CommonBlankEntity().apply { moduleBaseInfo = from }
            )

            // The list always has the valid item count plus 2 rows, e.g. 4 items give 6 rows, with
            // the fourth product row flagged last.
            return moduleModels
        }

        return null
    }
}
