/*
 * Turns a CurationListDto into a CurationListEntity by re-parsing its curationList with Gson into
 * CurationEntity objects. It then changes each entry that has shorts in place, setting the module
 * type, the base info, an arranged title with keyword ranges and a last-entry flag. Entries
 * without shorts stay in the returned list unchanged.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.curation.common.CurationConstants
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.common.dto.CurationListDto
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationListEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class MVOD06ACurationMapper(
	val moduleBaseInfo: ModuleBaseInfoEntity?
) : BaseMapper<CurationListDto, CurationListEntity>() {

	override fun convert(from: CurationListDto): CurationListEntity {
		var curationListDto: ArrayList<CurationEntity>? = null

		try {
			val response = from.curationList

			// Any parse failure is swallowed and leaves the list null, so the result then carries
			// a null curationList.
			curationListDto = Gson().fromJson(response.toString(), object : TypeToken<ArrayList<CurationEntity>>() {}.type)
		} catch (e: Exception) {
		}

		// Example: of three entries where only the first and third have shorts, count is 2, so
		// only the third gets isLastModule true.
		val count = curationListDto?.count { !it.shortsList.isNullOrEmpty() } ?: 0

		curationListDto?.run {
			this.filter {
				!it.shortsList.isNullOrEmpty()
			}.forEachIndexed { index, curationEntity ->
				curationEntity.curationModuleTpCd = ModuleTypeConstants.MODULE_TYPE_MVOD06A_CONTENTS.tpCd
				curationEntity.moduleBaseInfo = moduleBaseInfo
				val curationTitle = CurationConstants.arrangeCurationTitle(curationEntity.curationTitle)
				curationEntity.curationTitle = curationTitle?.curationTitle
				curationEntity.keywordRangeList = curationTitle?.keywordRangeList
				// count and index both cover only entries that have
				// shorts.
				curationEntity.isLastModule = index == count - 1
				// Positions restart at 0 for each curation's shorts, and isRank falls back to
				// false when the curation leaves it null.
				curationEntity.shortsList?.forEachIndexed { position, shortsEntity ->
					shortsEntity.position = position
					shortsEntity.isRank = curationEntity.isRank ?: false
				}
			}
		}

		return CurationListEntity(curationList = curationListDto)
	}
}
