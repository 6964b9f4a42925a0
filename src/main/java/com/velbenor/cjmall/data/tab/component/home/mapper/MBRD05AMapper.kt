/*
 * Maps MBRD05A or MBRD05B module JSON into a flat list: a title, then each parsed content item as
 * its own model, then a blank spacer. A holder entity is built only to parse and carry the list
 * and is never added to the result. Other type codes and null or empty JSON return null. A parsed
 * array with no items returns an empty list instead.
 */
package com.velbenor.cjmall.data.tab.component.home.mapper

import com.velbenor.cjmall.data.module.mapper.ModuleMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd05.MBRD05AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd05.MBRD05AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MBRD05AMapper :
    ModuleMapper<String, ArrayList<MBRD05AContentsEntity>, ArrayList<ModuleModel>>() {
    override fun convertModule(
        from: ModuleBaseInfoEntity,
        json: String?
    ): ArrayList<ModuleModel>? {
        return if (from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MBRD05A.tpCd || from.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MBRD05B.tpCd ) {
            json?.let {
                if (json.isNotEmpty()) {
                    arrayListOf<ModuleModel>().apply {
                        // 콘텐츠 목록 파싱용 (목록에는 추가하지 않음)
                        val entity = MBRD05AEntity().apply {
                            moduleBaseInfo = from
                            contentList = Gson().fromJson(
                                json,
                                object : TypeToken<ArrayList<MBRD05AContentsEntity>>() {}.type
                            )
                        }

                        // A null parsed list counts as size 0, the same as "[]", so the title and
                        // spacer are skipped too.
                        val contentSize = entity.contentList?.size ?: 0

                        if (contentSize > 0) {
                            // 모듈 타이틀 영역 추가
                            this.add(CommonTitleEntity().apply {
                                this.moduleBaseInfo = from
                            })

                            // 콘텐츠 영역 추가
                            entity.contentList?.mapIndexed { index: Int, mbrD05AContentsEntity: MBRD05AContentsEntity ->
                                mbrD05AContentsEntity.moduleBaseInfo = from
                                mbrD05AContentsEntity.frontDpSeq = index + 1
                                // Every item except the last gets 40 of bottom padding, so three
                                // items get paddings 40, 40, 0.
                                mbrD05AContentsEntity.bottomPaddingDp =
                                    if (index == contentSize - 1) (0) else (40)
                                this.add(mbrD05AContentsEntity)
                            }

                            // 하단 여백 추가
                            CommonBlankEntity().apply {
                                this.moduleBaseInfo = from
                            }.let {
                                this.add(it)
                            }
                        }
                    }
                } else {
                    null
                }
            }
        } else {
            null
        }
    }
}
