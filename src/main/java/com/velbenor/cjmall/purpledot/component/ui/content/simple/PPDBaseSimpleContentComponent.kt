/*
 * Abstract feed cell that shows one simple content entity and turns it into analytics data and
 * player navigation. setUiModel keeps the entity in contentEntity and applies padding, platform
 * tag and text, then hands the entity to the subclass. The impression callbacks getItemInfo and
 * getViewInfo, the GA senders and gotoPlayerFragment all read that stored entity. Where they need
 * more detail, they decode its compressedRaw payload with Gson, but only when the payload's
 * classType matches the expected type. gotoPlayerFragment picks a listing or a recommend route,
 * builds a Bundle, and navigates once the subclass reports the video playing time.
 */
package com.velbenor.cjmall.purpledot.component.ui.content.simple

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbenor.cjmall.common.analytics.impression.ImpViewTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationTitleEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDSimpleContentEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailViewModel
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil
import com.velbenor.cjmall.purpledot.provider.PPDComponentProvider
import com.velbenor.common.util.OShoppingLog
import com.velbenor.AppResources
import com.velbenor.log.purpledot.PPDLogProvider
import com.velbenor.log.purpledot.model.GAModelPPDComponent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Base layout that subclasses extend by supplying the tag and text views, their own data binding
 * and the current playing time; the default defStyle of -1 is passed straight to ConstraintLayout.
 */
abstract class PPDBaseSimpleContentComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : ConstraintLayout(context, attrs, defStyle), PPDComponentView, ImpViewTarget {

    /**
     * May return null, in which case setPlatformTag leaves the layout untouched.
     */
    abstract fun getPlatformTagTextView(): TextView?
    abstract fun getContentTextView(): TextView

    /**
     * Called from setUiModel before contentEntity is assigned, so implementations must use the
     * argument rather than the stored field.
     */
    abstract fun setContentData(contentEntity: PPDSimpleContentEntity)
    /**
     * Navigation in gotoPlayerFragment happens only inside this callback, so an implementation
     * that never invokes it means no navigation, although the GA event is still sent.
     */
    abstract fun getVideoPlayingTime(callback:(Long?) -> Unit)

    /**
     * Null until the first setUiModel; after that it is never null, because setUiModel falls back
     * to an empty PPDSimpleContentEntity.
     */
    private var contentEntity: PPDSimpleContentEntity? = null

    /**
     * Keeps input order and skips any entity whose payload is missing or holds another class; for
     * example, three entities where one carries a curation payload yield two detail entities, and
     * an empty list yields an empty list.
     */
    protected fun getFullContentEntityList(itemList: List<PPDBaseEntity>): List<PPDContentDetailEntity> {
        val fullEntityList = mutableListOf<PPDContentDetailEntity>()
        for (entity in itemList) {
            entity.compressedRaw?.let {
                val type =
                    object : TypeToken<PPDContentDetailEntity?>() {}.type
                // For a non-generic type the TypeToken type is the class itself, so this checks
                // that the payload was stored as PPDContentDetailEntity before it is decoded.
                val item: PPDContentDetailEntity? = if (it.classType == type) {
                    Gson().fromJson<PPDContentDetailEntity>(
                        it.decompressString(),
                        type
                    )
                } else {
                    null
                }
                item?.let { fullItem ->
                    fullEntityList.add(fullItem)
                }
            }
        }
        return fullEntityList
    }


    /**
     * Listing-route variant: platform, content id and shorts fields come from the decoded detail
     * entity, while the component model and dataSource still come from the stored contentEntity;
     * no recommend id is sent.
     */
    private fun sendGAMovePlayer(contentDetailEntity: PPDContentDetailEntity?) {
        val entityPlatformType = contentDetailEntity?.platformType
        val contsId = contentDetailEntity?.contsId
        var shortsId: String? = null
        var shortsNm: String? = null
        // Only shorts content fills vodCd and vodNm; for every other platform both stay null.
        if (entityPlatformType == "shorts") {
            shortsId = contentDetailEntity?.contsId
            shortsNm = contentDetailEntity?.shortsNm
        }

        val dataSource = contentEntity?.dataSource

        // Nothing is logged when the host fragment is not a PPDLogProvider or it returns no
        // component model for this entity.
        val fragment = findFragmentOrNull(this@PPDBaseSimpleContentComponent)
        val logProvider = fragment as? PPDLogProvider

        logProvider?.let { provider ->
            provider.getComponentModel(entity = contentEntity)?.let { model ->
                model.sendMovePlayerFromFeed(
                    platformType = entityPlatformType,
                    contentId = contsId,
                    vodCd = shortsId,
                    vodNm = shortsNm,
                    dataSource = dataSource
                )
            }
        }
    }

    /**
     * Recommend-route variant built entirely from the stored contentEntity, adding dataSource and
     * recommend model id for curation types.
     */
    private fun sendGAMovePlayer() {
        val entityPlatformType = contentEntity?.platformType
        val contsId = contentEntity?.contsId
        var shortsId: String? = null
        var shortsNm: String? = null
        if (entityPlatformType == "shorts") {
            shortsId = contentEntity?.contsId
            shortsNm = contentEntity?.shortsNm
        }

        var dataSource: String? = null
        var recomModelId: String? = null

        // Only curation components carry data source and recommend model info
        when (contentEntity?.componentType) {
            // For these six types the payload is decoded as PPDCurationEntity; if its classType
            // differs, dataSource and recomModelId stay null.
            PPDComponentType.RECOMMEND_ITEM,
            PPDComponentType.CURATION_RECOMMEND,
            PPDComponentType.CURATION_EVENT,
            PPDComponentType.CURATION_SEASON,
            PPDComponentType.CURATION_KEYWORD,
            PPDComponentType.CURATION_MANUAL -> {
                val curationInfoEntity = contentEntity?.compressedRaw?.run {
                    val type =
                        object : TypeToken<PPDCurationEntity?>() {}.type
                    if (classType == type) {
                        Gson().fromJson<PPDCurationEntity>(decompressString(), type)
                    } else {
                        null
                    }
                }
                dataSource = curationInfoEntity?.dataSource
                recomModelId = curationInfoEntity?.recomModelId
            }
            else -> Unit
        }

        val fragment = findFragmentOrNull(this@PPDBaseSimpleContentComponent)
        val logProvider = fragment as? PPDLogProvider

        logProvider?.let { provider ->
            provider.getComponentModel(entity = contentEntity)?.let { model ->
                model.sendMovePlayerFromFeed(
                    platformType = entityPlatformType,
                    contentId = contsId,
                    vodCd = shortsId,
                    vodNm = shortsNm,
                    dataSource = dataSource,
                    recommendId = recomModelId
                )
            }
        }
    }

    /**
     * LEFT spans get 20 on the left and 1 on the right, RIGHT spans the mirror, and any other or
     * null spec gets none, all converted with toPx; the top gets 2 only when repeatedCount is at
     * least 2, so a count of 1 gives a top padding of 0.
     */
    private fun setComponentPadding(spanSpec: PPDUiModel.SpanSpec?, repeatedCount: Int) {
        var leftPadding = 0
        var rightPadding = 0
        when (spanSpec) {
            PPDUiModel.SpanSpec.LEFT -> {
                leftPadding = 20.toPx().toInt()
                rightPadding = 1.toPx().toInt()
            }
            PPDUiModel.SpanSpec.RIGHT -> {
                leftPadding = 1.toPx().toInt()
                rightPadding = 20.toPx().toInt()
            }
            else -> Unit
        }
        setPadding(
            leftPadding,
            if (repeatedCount >= 2) 2.toPx().toInt() else 0,
            rightPadding,
            0
        )
    }

    private fun setContentText(contentText: String?) {
        // Trailing line breaks, LF or CRLF, are stripped before display, and a null text shows as
        // empty.
        getContentTextView().text = contentText?.replace("(\r?\n)$".toRegex(), "") ?: ""
    }

    private fun setPlatformTag(platformType: String?) {
        // Only "instagram" gets a label; any other type sets an empty string, so a reused view
        // does not keep the previous tag.
        getPlatformTagTextView()?.let {
            it.text =
                when (platformType) {
                    "instagram" -> resources.getString(AppResources.string.purple_dot_sns_instagram_en)
                    else -> ""
                }
        }
    }

    //region GA

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {

        // Item impressions decode the payload as PPDCurationTitleEntity, a different class from
        // the one used for view impressions and GA.
        val contentDetailEntity =
            contentEntity?.let { curationEntity ->
                curationEntity.compressedRaw?.run {
                    val type =
                        object : TypeToken<PPDCurationTitleEntity?>() {}.type
                    if (classType == type) {
                        Gson().fromJson<PPDCurationTitleEntity>(
                            decompressString(),
                            type
                        )
                    } else {
                        null
                    }
                }
            }
        val contentItem = contentDetailEntity?.itemInfo
        // Without item info from the payload, the builder falls back to dummy item info, so an
        // item impression is still produced.
        val itemInfoBuilder = contentItem?.let { builder.setItemInfoEntity(it) } ?: builder.setDummyItemInfo()
        itemInfoBuilder.setPurpleDotPlatformInfo(
            platformTpCd = contentEntity?.platformType,
            platformId = contentEntity?.contsId,
        )
        // Keyword curation reads the content sequence from sequenceInfo entry 9 and all other
        // types from entry 7; a missing sequenceInfo gives null.
        itemInfoBuilder.setContentSequence(
            when (contentEntity?.componentType) {
                PPDComponentType.CURATION_KEYWORD -> {
                    contentEntity?.sequenceInfo?.get(9)
                }
                else -> {
                    contentEntity?.sequenceInfo?.get(7)
                }
            }?.toString()
        )
        return itemInfoBuilder.build()

    }

    override fun getViewInfo(builder: ImpViewInfoBuilder): ImpInfo? {
        // Each supported component type maps to a fixed list id and name pair; any other type maps
        // to nulls.
        val (listId, listName) = when (contentEntity?.componentType) {
            PPDComponentType.RECOMMEND_ITEM -> "PCONTENTS02" to "최근본상품과비슷한콘텐츠"
            PPDComponentType.CURATION_RECOMMEND -> "PCONTENTS08" to "최근본콘텐츠와비슷한콘텐츠"
            PPDComponentType.CURATION_EVENT -> "PCONTENTS05" to "기념일큐레이션"
            PPDComponentType.CURATION_SEASON -> "PCONTENTS06" to "계절큐레이션"
            PPDComponentType.CURATION_KEYWORD -> "PCONTENTS07" to "키워드큐레이션"
            PPDComponentType.CURATION_MANUAL -> "PCONTENTS09" to "수동큐레이션"
            else -> {
                null to null
            }
        }

        // A null listId makes getViewInfo return null, so only the six mapped types report a view
        // impression.
        return listId?.let {
            val curationInfoEntity =
                contentEntity?.let { curationEntity ->
                    curationEntity.compressedRaw?.run {
                        val type =
                            object : TypeToken<PPDCurationEntity?>() {}.type
                        if (classType == type) {
                            Gson().fromJson<PPDCurationEntity>(decompressString(), type)
                        } else {
                            null
                        }
                    }
                }
            // The list sequence comes from sequenceInfo entry 4 and the recommend model id from
            // the decoded curation payload, which may be null.
            builder
                .setItemListName(itemListName = "퍼플닷")
                .setListId(id = listId)
                .setListName(name = listName)
                .setListSequence(
                    seq = contentEntity?.sequenceInfo?.get(4)?.toString()
                )
                .setRecommendModelId(recommendModelId = curationInfoEntity?.recomModelId)
                .build()
        }
    }

    //endregion

    //region set Data
    override fun setUiModel(uiModel: PPDUiModel?) {
        // A null uiModel or an entity of another type is replaced by an empty entity, so the steps
        // below always get a non-null entity.
        val contentEntityData = uiModel?.entity as? PPDSimpleContentEntity ?: PPDSimpleContentEntity()
        this.setComponentPadding(uiModel?.spanSpec, uiModel?.repeatCount ?: 0)
        this.setPlatformTag(contentEntityData.platformType)
        this.setContentText(contentEntityData.contsCnts)
        this.setContentData(contentEntityData)

        // Assigned last, so during setContentData the field still holds the previously bound
        // entity.
        contentEntity = contentEntityData
    }

    fun gotoPlayerFragment() {

        val compressedRaw = contentEntity?.compressedRaw
        val compressedRawType = compressedRaw?.classType

        // Identity check against the class object, equivalent to the TypeToken comparison below
        // for this non-generic type.
        val fullCallContentEntity = compressedRawType === PPDContentDetailEntity::class.java
        var listingType: String? = null

        // The saved-following type maps to the Saved listing; the three account types map to
        // Account; every other type leaves listingType null.
        when (contentEntity?.componentType) {
            PPDComponentType.SAVED_CONTENT_FOLLOWING -> listingType =
                PPDPlayerDetailViewModel.ListingType.Saved.type
            PPDComponentType.RECOMMEND_ACCOUNT_FOLLOWING -> listingType =
                PPDPlayerDetailViewModel.ListingType.Account.type
            PPDComponentType.ACCOUNT_CONTENT_PROFILE -> listingType =
                PPDPlayerDetailViewModel.ListingType.Account.type
            PPDComponentType.ACCOUNT_CONTENT_FOLLOWING -> listingType =
                PPDPlayerDetailViewModel.ListingType.Account.type
            else -> Unit
        }

        // The listing route needs both a detail payload and a listing type; otherwise the player
        // opens in Recommend mode with only the content id and platform type.
        if ( fullCallContentEntity && listingType != null) {
            val contentDetailEntity = compressedRaw?.run {
                val type =
                    object : TypeToken<PPDContentDetailEntity?>() {}.type
                if (classType == type) {
                    Gson().fromJson<PPDContentDetailEntity>(decompressString(), type)
                } else {
                    null
                }
            }

            // When the host fragment is not a PPDComponentProvider, contentDetailList is null and
            // the player gets an empty entity list.
            val componentProvider = findFragmentOrNull(this).let {
                it as? PPDComponentProvider
            }
            val contentDetailList =
                componentProvider?.collectSameItemBackward(currentEntity = contentEntity)

            val bundle = Bundle().apply {
                putString("type", listingType)
                putString("acctId", contentDetailEntity?.account?.acctId)
                putString("contsId", contentDetailEntity?.contsId)
                putString("platformType", contentDetailEntity?.platformType)
                // The listing route always starts at media index "0".
                putString("mediaContentsIndex", "0")
                putString("key", contentDetailEntity?.key)
            }

            // A null playing time is stored as an empty string rather than omitted.
            getVideoPlayingTime { playingTime ->
                bundle.putString("playingStrTm", (playingTime ?: "").toString())

                PPDNavigationUtil.gotoPurpleDotPage(
                    context = context,
                    nav = PPDNavHost.NavHost.PLAYER,
                    data = bundle,
                    pageTypeInfo = getFullContentEntityList(contentDetailList.orEmpty())
                )
            }

            // Sent right after requesting the playing time, not inside the callback, so logging
            // does not wait for navigation.
            sendGAMovePlayer(contentDetailEntity)

        } else {
            // Recommend route: no account, key or entity list is passed to the player.
            val bundle = Bundle().apply {
                putString("type", PPDPlayerDetailViewModel.ListingType.Recommend.type)
                putString("contsId", contentEntity?.contsId)
                putString("platformType", contentEntity?.platformType)
            }
            getVideoPlayingTime{ playingTime ->
                bundle.putString("playingStrTm", (playingTime ?: "").toString())

                PPDNavigationUtil.gotoPurpleDotPage(
                    context = context,
                    nav = PPDNavHost.NavHost.PLAYER,
                    data = bundle
                )
            }

            sendGAMovePlayer()
        }
        // Logs sequenceInfo entries 4, 7 and 9, the same entries read by the impression callbacks.
        OShoppingLog.DEBUG_LOG("PurpleDot Component Sequence", "4-DepthSequence [${contentEntity?.sequenceInfo?.get(4)}] 7-DepthSequence [${contentEntity?.sequenceInfo?.get(7)}] 9-DepthSequence [${contentEntity?.sequenceInfo?.get(9)}]")
    }
    //endregion
}
