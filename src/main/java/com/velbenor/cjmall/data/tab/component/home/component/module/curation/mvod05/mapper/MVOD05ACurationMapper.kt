/*
 * Turns a curation list DTO, whose curationList holds raw JSON, into domain entities via Gson. It
 * then fills display fields only on curations that have shorts: module type, base info, a
 * one-based sequence, a reworked title with keyword ranges, shorts positions and rank flags, and a
 * last-module flag.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.curation.common.CurationConstants
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.common.dto.CurationListDto
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationListEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class MVOD05ACurationMapper(
    val moduleBaseInfo: ModuleBaseInfoEntity?
) : BaseMapper<CurationListDto, CurationListEntity>() {
    override fun convert(from: CurationListDto): CurationListEntity {
        // Any parse failure, including malformed JSON, is swallowed and yields a null list.
        val curationList: ArrayList<CurationEntity>? = try {
            val gson = Gson()
            gson.fromJson(
                from.curationList.toString(),
                object : TypeToken<ArrayList<CurationEntity>>() {}.type
            )
        } catch (e: Exception) {
            null
        }

        // Counts only curations that have shorts, matching the filtered indices.
        val curationListSize = curationList?.count { !it.shortsList.isNullOrEmpty() } ?: 0

        // Only curations that have shorts are set up; the full parsed list is returned
        curationList?.filter { !it.shortsList.isNullOrEmpty() }?.onEachIndexed { moduleIndex, entity ->
            entity.curationModuleTpCd = ModuleTypeConstants.MODULE_TYPE_MVOD05A_CONTENTS.tpCd
            entity.moduleBaseInfo = moduleBaseInfo
            // The sequence counts only curations with shorts: for [A with shorts, B without, C
            // with shorts], A gets "1", C gets "2", and B is left untouched.
            entity.front7depthSeq = (moduleIndex + 1).toString()

            // If arrangeCurationTitle returns null, both the title and the keyword ranges become
            // null.
            val curationTitleEntity = CurationConstants.arrangeCurationTitle(entity.curationTitle)
            entity.curationTitle = curationTitleEntity?.curationTitle
            entity.keywordRangeList = curationTitleEntity?.keywordRangeList

            entity.shortsList?.onEachIndexed { index, shorts ->
                shorts.position = index
                shorts.isRank = entity.isRank ?: false
            }

            // With two curations having shorts, curationListSize is 2, so only the one at filtered
            // index 1 is marked last.
            entity.isLastModule = (moduleIndex == (curationListSize - 1))
        }

        return CurationListEntity(
            curationList = curationList
        )
    }
}
