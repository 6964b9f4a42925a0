/*
 * Turns one recommendation JSON object into a flat entity list: a shared title entity parsed from
 * the whole object, followed by one entity per contsList element as mapped by
 * PPDSimpleContentMapper. Every entity is tagged with the requested component type, and for the
 * two recommendation types each item also carries the serialized title. If contsList is missing,
 * the result is empty even though the title was already parsed.
 */
package com.velbenor.cjmall.data.purpledot.async.recommend.mapper

import com.velbenor.cjmall.data.purpledot.mapper.PPDSimpleContentMapper
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationTitleEntity
import com.velbenor.cjmall.domain.purpledot.entity.setFront4Sequence
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw
import com.google.gson.Gson
import org.json.JSONObject
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class PPDRecommendMapper(
    private val sequenceInfo: Map<Int, Int>?,
    private val componentType: PPDComponentType?
) : BaseMapper<JSONObject, List<PPDBaseEntity>>() {

    override fun convert(from: JSONObject): List<PPDBaseEntity> {
        val entityList: MutableList<PPDBaseEntity> = mutableListOf()

        val contsTitleEntity = Gson().fromJson(
            /* contsList 객체가 존재하는 json */
            from.toString(),
            /* 공통 타이틀 정보 Enting Class */
            PPDCurationTitleEntity::class.java
        )

        entityList.add(contsTitleEntity)

        /* 메인 컨텐츠 리스트 json */
        val curationArray = from.optJSONArray("contsList")
            ?: return listOf()

        val curationEntityList = PPDSimpleContentMapper().convert(curationArray)
        contsTitleEntity.componentType = componentType

        // 서브데이터 설정
        curationEntityList.forEach {
            it.componentType = componentType
            if (componentType == PPDComponentType.RECOMMEND_ITEM ||
                componentType == PPDComponentType.CURATION_RECOMMEND
            ) {
                // The title is serialized after its componentType was set, so the stored JSON
                // includes that type. PPDCurationEntity is recorded as the class it is paired
                // with.
                val compressedJson: String = Gson().toJson(contsTitleEntity)
                val rawJsonData = PPDComponentCompressedRaw(compressedJson, PPDCurationEntity::class.java)
                it.compressedRaw = rawJsonData
            }
        }

        entityList.addAll(curationEntityList)

        // Only key 4 of sequenceInfo is read. If the map or that key is missing, no sequence is
        // applied.
        sequenceInfo?.get(4)?.also { front4Sequence ->
            entityList.setFront4Sequence(front4Sequence)
        }

        return entityList
    }
}
