/*
 * Builds the recommended-accounts section of the following page from a JSON array of account
 * objects. The output starts with a title row. Then, for each account with at least four contents,
 * it adds a profile title, that account's first four contents as simple content rows, and a blank
 * spacer. Every row in an account's group shares one front-4 sequence counted over included
 * accounts only, and each content row also gets a 1-based front-7 position. When no account
 * qualifies, an empty-content row follows the title, so the list never holds the title alone.
 */
package com.velbenor.cjmall.data.purpledot.page.following.mapper

import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDAccountEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBlankEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDEmptyContentEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDSimpleContentEntity
import com.velbenor.cjmall.domain.purpledot.entity.setFront4Sequence
import com.velbenor.cjmall.domain.purpledot.entity.setFront7Sequence
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw
import com.velbenor.cjmall.domain.purpledot.page.following.entity.PPDFollowingRecommendProfileTitleEntity
import com.velbenor.cjmall.domain.purpledot.page.following.entity.PPDFollowingRecommendTitleEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class PPDFollowingRecommendListMapper : BaseMapper<JSONArray, List<PPDBaseEntity?>?>() {
    /**
     * The returned list is never null, despite the nullable return type.
     */
    override fun convert(from: JSONArray): List<PPDBaseEntity?>? {
        // TypeToken carries the generic list type to Gson, which a plain class literal cannot
        // express.
        val listType = object : TypeToken<List<PPDContentDetailEntity?>?>() {}.type
        val items: MutableList<PPDBaseEntity?> = ArrayList()

        items.add(
            PPDFollowingRecommendTitleEntity(
                componentType = PPDComponentType.RECOMMEND_ACCOUNT_FOLLOWING
            )
        )

        // This count starts at 1 and rises only when an account is added. With accounts holding 5,
        // 2 and 4 contents, the first gets 1, the second is skipped, and the third gets 2.
        var profileCriterionCount = 1
        for (index in 0 until from.length()) {
            val accountObject = from.getJSONObject(index)

            // A missing "account" object becomes an empty string, for which Gson returns null, so
            // the profile title can carry a null account.
            val entity = Gson().fromJson<PPDAccountEntity>(
                (accountObject.optJSONObject("account") ?: "").toString(),
                PPDAccountEntity::class.java
            )
            // dataSource stays null when the key is absent, and the same value is copied onto all
            // four content rows of this account.
            val dataSource = if (accountObject.has("dataSource")) accountObject.optString("dataSource") else null
            val contentList = Gson().fromJson<List<PPDContentDetailEntity>>(
                (accountObject.optJSONArray("contsList") ?: JSONArray()).toString(),
                listType
            )

            // Accounts with fewer than four contents are dropped entirely, and any contents past
            // the fourth are cut off.
            if (contentList.size >= MIN_CONTENT_SIZE) {
                val slicedContentList = contentList.subList(0, MIN_CONTENT_SIZE)

                items.add(
                    PPDFollowingRecommendProfileTitleEntity(
                        account = entity,
                        componentType = PPDComponentType.RECOMMEND_ACCOUNT_FOLLOWING
                    ).apply {
                        this.setFront4Sequence(profileCriterionCount)
                    }
                )

                var sequence = 0
                for (contentInfo in slicedContentList) {
                    items.add(
                        PPDSimpleContentEntity(
                            platformType = contentInfo.account?.platformType,
                            contsId = contentInfo.contsId,
                            mediaType = contentInfo.mediaList?.firstOrNull()?.mediaType,
                            mediaUrl = contentInfo.mediaList?.firstOrNull()?.mediaUrl,
                            thumbnailUrl = contentInfo.mediaList?.firstOrNull()?.thumbnailUrl,
                            contsCnts = contentInfo.contsCnts,
                            compressedRaw = PPDComponentCompressedRaw(
                                Gson().toJson(contentInfo),
                                PPDContentDetailEntity::class.java
                            ),
                            componentType = PPDComponentType.RECOMMEND_ACCOUNT_FOLLOWING,
                            dataSource = dataSource
                        ).apply {
                            this.setFront4Sequence(profileCriterionCount)
                            // The pre-increment numbers the four rows 1 to 4 in contsList order.
                            this.setFront7Sequence(++sequence)
                        }
                    )
                }

                profileCriterionCount++
                items.add(PPDBlankEntity())
            }
        }

        // Size 1 means only the title was added. In the example above, the list instead holds 13
        // rows: the title, then a profile row, four content rows and a blank for each of the two
        // included accounts.
        if (items.size == 1) {
            items.add(
                PPDEmptyContentEntity(
                    componentType = PPDComponentType.RECOMMEND_ACCOUNT_FOLLOWING
                )
            )
        }

        return items
    }

    companion object {
        private const val MIN_CONTENT_SIZE = 4
    }
}
