/*
 * Turns a content-list JSON response into the flat entity list shown on a list or account page.
 * convert reads contsList and pageInfo and dispatches on uiType. The full path expands each
 * content into a ContentGroup of a main entity plus optional extras, and the simple path emits one
 * entity per content. Both paths stamp front4/front7 sequence numbers and append a loading entity
 * holding the next-page key when more pages exist. They fall back to an empty-state entity chosen
 * by componentType.
 */
package com.velbenor.cjmall.data.purpledot.mapper

import android.os.Bundle
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.async.content.entity.PPDFullContentEntity
import com.velbenor.cjmall.domain.purpledot.async.content.entity.PPDFullContentItemEntity
import com.velbenor.cjmall.domain.purpledot.async.content.entity.PPDFullContentThemeTagEntity
import com.velbenor.cjmall.domain.purpledot.constant.PPDDomainConstant
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBlankEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDEmptyContentEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDExpandableHashTagTextEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDSimpleContentEntity
import com.velbenor.cjmall.domain.purpledot.entity.setFront4Sequence
import com.velbenor.cjmall.domain.purpledot.entity.setFront7Sequence
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * 퍼플닷 리스트 페이지 / 계정 페이지 데이터 매퍼
 */
open class PPDFullContentMapper(
    private val uiType: PPDDomainConstant.FullContentUiType,
    private val componentType: PPDComponentType,
    private val params: Bundle? = null,
    private var front4Sequence: Int? = null,
    private val front7Sequence: Int? = null
) : BaseMapper<JSONObject, List<PPDBaseEntity>>() {

    /**
     * Holds the entities produced for one content, so sequence setters can be applied to them
     * together before they are flattened into the page list.
     */
    data class ContentGroup(
        val list: MutableList<PPDBaseEntity> = mutableListOf()
    )

    override fun convert(from: JSONObject): List<PPDBaseEntity> = with(from) {
        /**
         * A missing contsList is read as an empty array, which leads to empty-state or loading
         * handling rather than a failure.
         */
        val contentList = optJSONArray("contsList") ?: JSONArray()
        val nextPageKey = getNextPageKey(optJSONObject("pageInfo"))

        when(uiType) {
            PPDDomainConstant.FullContentUiType.FULL -> {
                convertFullUi(contentList, nextPageKey, params)
            }

            PPDDomainConstant.FullContentUiType.SIMPLE -> {
                convertSimpleUi(contentList, nextPageKey, params)
            }
        }
    }

    /**
     * hasNext is compared as text, so only a value reading exactly true yields a key. A missing
     * pageInfo means no next page.
     */
    private fun getNextPageKey(jsonObject: JSONObject?): String? {
        val hasNext = jsonObject?.optString("hasNext")
        return if (hasNext == "true") jsonObject?.optString("nextKey") else null
    }

    /**
     * The main entity always comes first, then any extras in a fixed order. visiblePlateText
     * records whether an extra was already added, so only the first extra is marked
     * isFirstExtraEntity.
     */
    private fun toMainContentGroup(detailDto: PPDContentDetailEntity) = ContentGroup().apply {
        // The content is serialized back to JSON once, and that compressed raw is shared by every
        // entity in the group.
        val saveJsonData = Gson().toJson(detailDto)
        val compressedData = PPDComponentCompressedRaw(
            saveJsonData,
            PPDContentDetailEntity::class.java
        )

        var visiblePlateText = false


        this.list.add(
            PPDFullContentEntity(
                value = detailDto,
                compressedRaw = compressedData,
                componentType = componentType
            )
        )

        // When at least one item or a plan shop exists, the item entity is added and is always the
        // first extra.
        if (!detailDto.itemInfoList.isNullOrEmpty() || detailDto.planShopInfo != null) {
            visiblePlateText = true
            this.list.add(
                PPDFullContentItemEntity(
                    compressedRaw = compressedData,
                    itemInfoList = detailDto.itemInfoList,
                    planShopInfo = detailDto.planShopInfo,
                    itemCount = detailDto.itemCnt,
                    contentId = detailDto.contsId,
                    shortsNm = detailDto.shortsNm,
                    platformType = detailDto.platformType,
                    accountChannelTypeCode = detailDto.account?.chnTpCd,
                    pgmInfo = detailDto.pgmInfo,
                    isFirstExtraEntity = true,
                    componentType = componentType
                )
            )
        }

        // A null text counts as length zero. With text but no items or plan shop, this entity
        // becomes the first extra.
        if (detailDto.contsCnts?.length ?: 0 > 0) {
            this.list.add(
                PPDExpandableHashTagTextEntity(
                    compressedRaw = compressedData,
                    contentText = detailDto.contsCnts,
                    tagList = detailDto.tagList,
                    isFirstExtraEntity = !visiblePlateText,
                    platformType = detailDto.platformType,
                    contentsId = detailDto.contsId,
                    componentType = componentType
                )
            )
            visiblePlateText = true
        }

        // The theme tag entity is marked first only when neither the item entity nor the text
        // entity was added.
        if (!detailDto.themeTagList.isNullOrEmpty()) {
            this.list.add(
                PPDFullContentThemeTagEntity(
                    compressedRaw = compressedData,
                    themeTagList = detailDto.themeTagList,
                    platformType = detailDto.platformType,
                    contentsId = detailDto.contsId,
                    isFirstExtraEntity = !visiblePlateText,
                    componentType = componentType
                )
            )
        }
    }

    /**
     * Only ACCOUNT_CONTENT_PROFILE, SAVED_CONTENT_FOLLOWING and ACCOUNT_CONTENT_FOLLOWING get an
     * empty-state entity. Null for other types means nothing is added.
     */
    private fun getEmptyComponent(params: Bundle?) : PPDBaseEntity? = when(componentType){
        PPDComponentType.ACCOUNT_CONTENT_PROFILE, PPDComponentType.SAVED_CONTENT_FOLLOWING -> {
            PPDEmptyContentEntity(
                componentType = componentType
            )
        }
        PPDComponentType.ACCOUNT_CONTENT_FOLLOWING -> {
            // The following tab's empty state also carries the profile name and account id from
            // the params, each null if absent.
            val acctName = params?.getString("profileNm")
            val acctId = params?.getString("acctId")

            PPDEmptyContentEntity(
                profileName = acctName,
                accountId = acctId,
                componentType = componentType
            )
        }
        else -> { null }
    }

    /**
     * Maps each detail to one group in input order. Being protected, it is reachable from
     * subclasses of this open class.
     */
    protected fun List<PPDContentDetailEntity>.toContentGroup(): List<ContentGroup> =
        mutableListOf<ContentGroup>().apply {
            this@toContentGroup.forEach {
                add(toMainContentGroup(it))
            }
        }

    private fun convertFullUi(
        contentDtoList: JSONArray,
        nextKey: String?,
        params: Bundle? = null
    ): MutableList<PPDBaseEntity> = mutableListOf<PPDBaseEntity>().apply {
        val listType = object : TypeToken<List<PPDContentDetailEntity?>?>() {}
        // The whole array is re-serialized and parsed by Gson in one pass. A null result produces
        // no content entities.
        val list: List<PPDContentDetailEntity>? = Gson().fromJson<List<PPDContentDetailEntity>?>(contentDtoList.toString(), listType.type)
        val contentList = list?.toContentGroup()

        contentList?.let {
            it.forEachIndexed { index, contentGroup ->
                contentGroup.list.setFront4Sequence(front4Sequence)
                // Groups are numbered from one after the base. With front7Sequence 10 and three
                // contents, the groups get 11, 12 and 13. A null base counts as 0.
                contentGroup.list.setFront7Sequence((front7Sequence ?: 0) + index + 1)
                addAll(contentGroup.list)
                add(PPDBlankEntity())   // 각 컨텐츠별 빈 뷰
            }
        }

        // The loading entity's bundle keeps acctId and profileNm from the incoming params, so the
        // next request stays on the same account.
        if(nextKey != null) {
            val acctId = params?.getString("acctId")
            val profileName = params?.getString("profileNm")
            val bundle = Bundle().apply {
                putString("nextKey", nextKey)
                putString("acctId", acctId)
                putString("profileNm", profileName)
            }

            add(PPDLoadingEntity(componentType = componentType, params = bundle).apply {
                contentList?.let {
                    this.setFront4Sequence(front4Sequence)
                    // Base plus group count matches the last group, so 10 plus 3 gives 13. If
                    // parsing yielded no list, the loading entity's sequences stay unset.
                    this.setFront7Sequence((front7Sequence ?: 0) + it.size)
                }
            })
        }

        // The empty-state entity is added only when nothing was produced and params has no
        // nextKey, meaning a first-page request. An empty later page stays empty.
        if(this.isEmpty() && params?.getString("nextKey") == null) {
            getEmptyComponent(params)?.let {
                add(it)
            }
        }
        // 계정 페이지의 팔로잉 탭은 목록 맨 앞에 여백 추가
        else if(when(componentType) {
                PPDComponentType.ACCOUNT_CONTENT_FOLLOWING -> true
                else -> false
            }) {
            add(0, PPDBlankEntity(blankDp = 24))
        }
    }

    private fun convertSimpleUi(
        contentDtoList: JSONArray,
        nextKey: String?,
        params: Bundle? = null
    ): MutableList<PPDBaseEntity> =
        mutableListOf<PPDBaseEntity>().apply {
            // Elements that are not JSON objects are skipped, but i still advances, so their
            // sequence numbers are skipped too.
            for (i in 0 until contentDtoList.length()) {
                val jsonObject = contentDtoList.optJSONObject(i)

                if (jsonObject != null) {
                    // Unlike the full path, the compressed raw keeps the original JSON text rather
                    // than a re-serialized copy.
                    val saveJsonData = jsonObject.toString()
                    val compressedData =
                        PPDComponentCompressedRaw(saveJsonData, PPDContentDetailEntity::class.java)
                    val dto = Gson().fromJson(jsonObject.toString(), PPDContentDetailEntity::class.java)

                    add(
                        PPDSimpleContentEntity(
                            platformType = dto.platformType,
                            contsId = dto.contsId,
                            mediaType = dto.mediaList?.firstOrNull()?.mediaType,
                            mediaUrl = dto.mediaList?.firstOrNull()?.mediaUrl,
                            thumbnailUrl = dto.mediaList?.firstOrNull()?.thumbnailUrl,
                            contsCnts = dto.contsCnts,
                            compressedRaw = compressedData,
                            componentType = componentType
                        ).apply {
                            setFront4Sequence(front4Sequence)
                            setFront7Sequence((front7Sequence ?: 0) + i + 1)
                        }
                    )
                }
            }
            // An empty result gets only the empty-state entity, if any, and no loading entity even
            // when a nextKey was returned.
            if (this.isEmpty()) {
                getEmptyComponent(params)?.let { add(it) }
            } else {
                // A page with more to load ends in a loading entity, and the last page ends in a
                // blank entity instead.
                if (nextKey != null) {
                    val acctId = params?.getString("acctId")
                    val profileNm = params?.getString("profileNm")
                    val bundle = Bundle().apply {
                        putString("nextKey", nextKey)
                        putString("acctId", acctId)
                        putString("profileNm", profileNm)
                    }

                    add(PPDLoadingEntity(componentType = componentType, params = bundle).apply {
                        setFront4Sequence(front4Sequence)
                        // This uses the raw array length, so skipped elements still count. Five
                        // elements with base 0 give the loading entity 5.
                        setFront7Sequence((front7Sequence ?: 0) + contentDtoList.length())
                    })
                } else  add(PPDBlankEntity())
            }
        }
}
