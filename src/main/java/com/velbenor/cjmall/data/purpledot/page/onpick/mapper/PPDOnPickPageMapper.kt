/*
 * Converts the page's "result" array into one flat list of display entities. Each element is
 * dispatched by its "contsType" to TODAY_PICK, RECOMMEND_ITEM or MAIN_CONTENTS handling, and
 * unknown types are dropped. Each produced group is tagged with the element's 1-based position
 * through setFront4Sequence, so sequence numbers follow the array order and skipped types leave
 * gaps.
 */
package com.velbenor.cjmall.data.purpledot.page.onpick.mapper

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBlankEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import com.velbenor.cjmall.domain.purpledot.entity.setFront4Sequence
import org.json.JSONArray
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * On픽 화면 컨텐츠 리스트 컨텐츠 Mapper
 */
class PPDOnPickPageMapper : BaseMapper<JSONArray, List<PPDBaseEntity>>() {

    override fun convert(from: JSONArray): List<PPDBaseEntity> {
        val entity = from.run {
            val entity = mutableListOf<PPDBaseEntity>()
            for (i in 0 until length()) {
                val jsonObject = getJSONObject(i)
                // getJSONObject and getString throw when an element is not an object or lacks
                // "contsType". That fails the whole conversion rather than skipping the element.
                val contentType = jsonObject.getString("contsType")
                val new = when (contentType) {
                    PPDComponentType.TODAY_PICK.type -> {
                        val mapper = PPDOnPickTodayPickMapper()
                        mapper.convert(jsonObject).apply { setFront4Sequence(i + 1) }
                    }
                    // Recommended items are not read from the JSON. A loading placeholder with no
                    // params is added, followed by a blank spacer.
                    PPDComponentType.RECOMMEND_ITEM.type -> {
                        listOf(
                            PPDLoadingEntity(
                                isRequesting = false,
                                isError = false,
                                params = null,
                                componentType = PPDComponentType.RECOMMEND_ITEM
                            ),
                            PPDBlankEntity()
                        ).apply { setFront4Sequence(i + 1) }
                    }
                    PPDComponentType.MAIN_CONTENTS.type -> {
                        PPDOnPickMainContentMapper()
                            .convert(jsonObject).apply { setFront4Sequence(i + 1) }
                    }
                    else -> null
                }
                // Example: types [TODAY_PICK, unknown, MAIN_CONTENTS] yield groups tagged 1 and 3,
                // with nothing added for position 2.
                new?.let { entity.addAll(it) }
            }

            entity
        }

        return entity
    }
}
