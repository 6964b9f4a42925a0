/*
 * Turns one profile JSON object into the ordered list of entities for the profile page: a profile
 * info entity, an optional expandable introduction text, then a follow-and-share entity. Every
 * entity is tagged PROFILE_INFO, so the page treats them as one section. The list always has two
 * or three items, with profile info first and follow-and-share last.
 */
package com.velbenor.cjmall.data.purpledot.page.profile.mapper

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDExpandableHashTagTextEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDLinkEntity
import com.velbenor.cjmall.domain.purpledot.page.profile.entity.PPDProfileFollowAndShareEntity
import com.velbenor.cjmall.domain.purpledot.page.profile.entity.PPDProfileInfoEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class PPDProfileMapper : BaseMapper<JSONObject, List<PPDBaseEntity>>() {

    override fun convert(from: JSONObject): List<PPDBaseEntity> {
        val collections = mutableListOf<PPDBaseEntity>()

        // isNull is true both for an absent key and for a JSON null, so either case becomes Kotlin
        // null rather than a string. linkList is the JSON array written back out as text and
        // parsed by Gson into PPDLinkEntity items.
        val profileInfo = PPDProfileInfoEntity(
            platformType = if (from.isNull("platformType")) null else from.optString("platformType"),
            acctId = if (from.isNull("acctId")) null else from.optString("acctId"),
            accountName = if (from.isNull("acctNm")) null else from.optString("acctNm"),
            profileName = if (from.isNull("profileNm")) null else from.optString("profileNm"),
            profileImgUrl = if (from.isNull("profileImgUrl")) null else from.optString("profileImgUrl"),
            outLinkUrl = if (from.isNull("outLinkUrl")) null else from.optString("outLinkUrl"),
            pgmCode = if (from.isNull("pgmCd")) null else from.optString("pgmCd"),
            repBrandCode = if (from.isNull("repBrandCd")) null else from.optString("repBrandCd"),
            linkList = Gson().fromJson(
                from.optJSONArray("linkList")?.toString().orEmpty(),
                object : TypeToken<List<PPDLinkEntity>>() {}.type,
            ),
            instagramId = if (from.isNull("instagramId")) null else from.optString("instagramId"),
            componentType = PPDComponentType.PROFILE_INFO,
        )
        collections.add(profileInfo)

        // The introduction is added only when it has at least one character; a missing key, a JSON
        // null or an empty string all skip it, which leaves a two-item list.
        val intrdcCnts = if (from.isNull("intrdcCnts")) null else from.optString("intrdcCnts")
        if (!intrdcCnts.isNullOrEmpty()) {
            collections.add(
                PPDExpandableHashTagTextEntity(
                    contentText = intrdcCnts,
                    isFirstExtraEntity = true,
                    componentType = PPDComponentType.PROFILE_INFO,
                ),
            )
        }

        // Reads the account and profile keys again for this entity and adds the share image URL
        // and the share text.
        collections.add(
            PPDProfileFollowAndShareEntity(
                acctId = if (from.isNull("acctId")) null else from.optString("acctId"),
                accountName = if (from.isNull("acctNm")) null else from.optString("acctNm"),
                platformType = if (from.isNull("platformType")) null else from.optString("platformType"),
                profileName = if (from.isNull("profileNm")) null else from.optString("profileNm"),
                profileImgUrl = if (from.isNull("profileImgUrl")) null else from.optString("profileImgUrl"),
                snsSharImgUrl = if (from.isNull("snsSharImgUrl")) null else from.optString("snsSharImgUrl"),
                snsSharStmtCnts = if (from.isNull("snsSharStmtCnts")) null else from.optString("snsSharStmtCnts"),
                componentType = PPDComponentType.PROFILE_INFO,
            ),
        )

        return collections
    }
}
