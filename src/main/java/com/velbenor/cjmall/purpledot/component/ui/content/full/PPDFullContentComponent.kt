/*
 * Renders a full-width content card: the view inflates its binding, shows the entity's media in a
 * ViewPager2 through PPDFullContentAdapter, and fills the profile, follow, bookmark, link, alarm,
 * out-link and promotion controls from the PPDFullContentEntity given to setUiModel. User actions
 * are reported through the hosting fragment when it is a PPDLogProvider, and a tap on media opens
 * the player with a Bundle of entity fields. Four MutableStateFlows carry visibility flags.
 * setUiModel writes them, and coroutines started on attach in the lifecycle owner's scope and
 * cancelled on detach apply them to views and to a dim overlay. Subclasses supply only
 * contentRatio, which is read during construction to size the pager.
 */
package com.velbenor.cjmall.purpledot.component.ui.content.full

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.amplitude.model.page.AmplitudePurpleDotPageModel
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.async.content.entity.PPDFullContentEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDAccountEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDFlagInfoEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastConstants
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.constants.PPDConstants
import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailViewModel
import com.velbenor.cjmall.purpledot.listener.PPDCodeSetLiveDataHandler
import com.velbenor.cjmall.purpledot.listener.groupPurchaseAlarmCodeSetLiveData
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil
import com.velbenor.cjmall.purpledot.provider.PPDComponentProvider
import com.velbenor.cjmall.purpledot.view.PPDGateButton
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.purpledot.PPDLogProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding.PurpleDotComponentFullContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The JvmOverloads constructor gives the one-, two- and three-argument View constructors; defStyle
 * is -1 when not given.
 */
abstract class PPDFullContentComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), PPDComponentView {
    /**
     * Holds the model last passed to setUiModel. Every click handler and analytics method reads
     * the entity from here at call time, so events describe the currently bound item; before
     * binding they pass a null entity.
     */
    private var uiModel: PPDUiModel? = null

    companion object {
        /**
         * Component types whose player navigation also sends a backward list of same-kind
         * entities, mapped to the ListingType string put under "type". For example
         * ACCOUNT_CONTENT_PROFILE sends the Account type; any type missing here sends Recommend
         * and no list.
         */
        private val previousComponentType = hashMapOf<PPDComponentType, String>(
            PPDComponentType.SAVED_CONTENT_FOLLOWING to PPDPlayerDetailViewModel.ListingType.Saved.type,
            PPDComponentType.ACCOUNT_CONTENT_FOLLOWING to PPDPlayerDetailViewModel.ListingType.Account.type,
            PPDComponentType.RECOMMEND_ACCOUNT_FOLLOWING to PPDPlayerDetailViewModel.ListingType.Recommend.type,
            PPDComponentType.ACCOUNT_CONTENT_PROFILE to PPDPlayerDetailViewModel.ListingType.Account.type
        )
    }

    /**
     * Assigned first in init, so every later step of construction and every method can use it.
     */
    internal lateinit var binding: PurpleDotComponentFullContentBinding

    private val contentAdapter: PPDFullContentAdapter

    abstract val contentRatio: String

    init {
        // attachToParent is true, so the layout's views are added directly to this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.purple_dot_component_full_content,
            this,
            true
        )
        // The first callback receives the tapped page index and the adapter's playing-time string;
        // the second receives the adapter's muted flag, from which a mute or unmute event is
        // chosen.
        contentAdapter = PPDFullContentAdapter(
            { position, videoPlayingTime ->
                // 컨텐츠 화면 터치
                onClickedContent(position, videoPlayingTime)
            },
            { muted ->
                if (muted) {
                    sendGAVideoUnMute()
                } else {
                    sendGAVideoMute()
                }
            }
        )
        binding.pager.adapter = contentAdapter
        // The drag flag tells user swipes apart from page changes made in code: setCurrentItem
        // without smooth scroll never enters the dragging state, so it raises no swipe event.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var isUserSwipe = false

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // On settling, a swipe event is sent only if a drag started this scroll, and
                    // the flag is reset before the next one. Impressions are then read for the
                    // pager; page name and URL are null when the fragment is not a
                    // PPDBaseFragment.
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        if (isUserSwipe) sendGASwipeContent()
                        isUserSwipe = false
                        // impress
                        val pageViewType: AmplitudePurpleDotPageModel? =
                            (findFragmentOrNull() as? PPDBaseFragment<*>)?.pageViewType
                        ImpTagManager.getInstance().read(
                            binding.pager,
                            pageViewType?.pageName,
                            pageViewType?.pageUrl
                        )
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        isUserSwipe = true
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                binding.pagination.setCurrentPageIndex(position)
                // Storing the index in savedUiState lets setUiModel restore the page when the
                // model is bound again; the key must match the one read there.
                uiModel?.savedUiState?.putInt("main_content_page_index", position)
            }
        })

        // The browser is opened before the out-link event is logged, and both read the entity
        // bound at the time of the click.
        binding.outLink.setSafeOnClickListener {
            onClickedOutLinkButton()
            sendGAMoveOutLink()
        }

        // contentRatio is abstract and is read here, inside the base-class constructor, before any
        // subclass initializers have run.
        setContentRatio()
    }

    /**
     * Keeps only entities whose compressedRaw records exactly the PPDContentDetailEntity type and
     * decodes them with Gson; entities without compressedRaw or with another type are dropped.
     * Order is kept, and the result is never null but may be empty.
     */
    private fun getFullContentEntityList(entityList: List<PPDBaseEntity>): MutableList<PPDContentDetailEntity> {
        val resultContentList = mutableListOf<PPDContentDetailEntity>()
        entityList.forEach { contentItem ->
            contentItem.compressedRaw?.let { compressedRaw ->
                val type = object : TypeToken<PPDContentDetailEntity>() {}.type
                (
                    if (compressedRaw.classType == type) {
                        Gson().fromJson<PPDContentDetailEntity>(
                            compressedRaw.decompressString(),
                            type
                        )
                    } else {
                        null
                    }
                    )?.let { resultContentList.add(it) }
            }
        }
        return resultContentList
    }

    /**
     * Builds the player Bundle from the bound entity, chooses the listing type and the optional
     * entity list, navigates, and then logs the move. With no bound entity, every string extra
     * except the index and time is null.
     */
    private fun onClickedContent(position: Int, time: String?) {
        val entity = uiModel?.entity as? PPDFullContentEntity
        // DP Player로 화면 전환
        val entityList: MutableList<PPDContentDetailEntity>?
        val parameters = Bundle().apply {
            putString("acctId", entity?.value?.account?.acctId)
            putString("contsId", entity?.value?.contsId)
            putString("platformType", entity?.value?.platformType)
            // The page index is sent as text, so position 2 becomes "2".
            putString("mediaContentsIndex", "$position")
            putString("key", entity?.value?.key)
            putString("playingStrTm", time)
        }
        // With a null entity the component type is null, which is never a key, so the Recommend
        // branch runs.
        if (entity?.componentType in previousComponentType) {
            // If the fragment is not a PPDComponentProvider or returns null, an empty list is
            // decoded, so this branch passes an empty list rather than null.
            val prevEntityList = (findFragmentOrNull() as? PPDComponentProvider)?.collectSameItemBackward(entity)
            entityList = getFullContentEntityList(prevEntityList ?: emptyList())
            parameters.putString("type", previousComponentType[entity?.componentType])
        } else {
            entityList = null
            parameters.putString("type", PPDPlayerDetailViewModel.ListingType.Recommend.type)
        }

        // 플레이어로 이동
        PPDNavigationUtil.gotoPurpleDotPage(context, PPDNavHost.NavHost.PLAYER, parameters, entityList)
        // GA
        sendGAMovePlayer(position)

        val seq4 = entity?.sequenceInfo?.get(4)
        val seq7 = entity?.sequenceInfo?.get(7)
        val seq9 = entity?.sequenceInfo?.get(9)
        OShoppingLog.DEBUG_LOG("PurpleDot Component Sequence", "4-DepthSequence [$seq4] 7-DepthSequence [$seq7] 9-DepthSequence [$seq9]")
    }

    /**
     * A missing entity or outLinkUrl leaves url as the empty string, which is still passed to the
     * browser helper.
     */
    private fun onClickedOutLinkButton() {
        val context = context
        val entity = uiModel?.entity as? PPDFullContentEntity
        var url = ""
        entity?.let { url = it.value?.outLinkUrl ?: "" }
        NavigationUtil.goToExternalBrowser(context, url)
    }

    @SuppressLint("SetTextI18n")
    private fun setOutLinkButton(platformType: String?, groupPurchaseType: String?, outLink: String?) {
        // Returns true if any one of these holds: the platform is not in the SNS set, the group
        // type is not in the group-buy set, or the link is empty. The out link is therefore
        // visible only for an SNS platform with a group-buy type and a non-empty link.
        fun isOutLinkUrlIsValid(): Boolean {
            return !PPDConstants.PLATFORM_TYPE_SNS.contains(platformType) ||
                    !PPDConstants.GROUP_BUY_TYPE.contains(groupPurchaseType) ||
                    outLink.isNullOrEmpty()
        }
        visibleOutLink.value = isOutLinkUrlIsValid().not()

        val label = context.getString(R.string.purple_dot_goto_out_link)
        // Only "instagram" and "youtube" get a name. Any other platform gives an empty name, so
        // the title becomes the label preceded by a single space.
        val optName = when (platformType) {
            "instagram" -> context.getString(R.string.purple_dot_sns_instagram)
            "youtube" -> context.getString(R.string.purple_dot_sns_youtube)
            else -> ""
        }
        binding.titleText.text = "$optName $label"
    }

    private fun onViewLifecycleOwnerChanged(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
            }
            Lifecycle.Event.ON_PAUSE -> {
            }
            else -> {
            }
        }
    }

    /* GA 함수들 */
    private fun sendGAFollowClick() {
        // Each analytics method below sends nothing when the fragment is missing or is not a
        // PPDLogProvider, and passes the entity, possibly null, to getComponentModel.
        val entity = uiModel?.entity as? PPDFullContentEntity
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendClickFollow()
    }

    private fun sendGASaveContentClick() {
        val entity = uiModel?.entity as? PPDFullContentEntity
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendClickSaveContent()
    }

    /**
     * The key content id and name are filled only for the "shorts" platform; the index is sent
     * one-based, so page 0 is reported as 1.
     */
    private fun sendGAMovePlayer(contentIndex: Int) {
        val entity = uiModel?.entity as? PPDFullContentEntity
        val platformType = entity?.value?.platformType
        val contentId = entity?.value?.contsId
        var keyContentId: String? = null
        var keyName: String? = null
        if (platformType == "shorts") {
            keyContentId = entity?.value?.contsId
            keyName = entity?.value?.shortsNm
        }
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendMovePlayerFromFeed(
                platformType,
                contentId,
                keyContentId,
                keyName,
                contentIndex + 1
            )
    }

    /**
     * Sends the same five link fields as the program and preview methods below;
     * setBottomLinkButton picks one of the three by linkTpCd.
     */
    internal fun sendGAMoveLinkBrand() {
        val entity = uiModel?.entity as? PPDFullContentEntity
        val linkTypeCode = entity?.value?.linkTpCd
        val linkValue = entity?.value?.linkVal
        val linkName = entity?.value?.linkMatrNm
        val contentPlatform = entity?.value?.platformType
        val contentId = entity?.value?.contsId

        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendMoveLinkBrand(
                linkTypeCode,
                linkValue,
                linkName,
                contentPlatform,
                contentId
            )
    }

    internal fun sendGAMoveLinkPgm() {
        val entity = uiModel?.entity as? PPDFullContentEntity
        val linkTypeCode = entity?.value?.linkTpCd
        val linkValue = entity?.value?.linkVal
        val linkName = entity?.value?.linkMatrNm
        val contentPlatform = entity?.value?.platformType
        val contentId = entity?.value?.contsId

        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendMoveLinkProgram(
                linkTypeCode,
                linkValue,
                linkName,
                contentPlatform,
                contentId
            )
    }

    internal fun sendGAMoveLinkMlcPreview() {
        val entity = uiModel?.entity as? PPDFullContentEntity
        val linkTypeCode = entity?.value?.linkTpCd
        val linkValue = entity?.value?.linkVal
        val linkName = entity?.value?.linkMatrNm
        val contentPlatform = entity?.value?.platformType
        val contentId = entity?.value?.contsId

        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendMoveLinkMlcPreview(
                linkTypeCode,
                linkValue,
                linkName,
                contentPlatform,
                contentId
            )
    }

    private fun sendGAMoveOutLink() {
        val entity = uiModel?.entity as? PPDFullContentEntity
        val platformType = entity?.value?.platformType
        val contentId = entity?.value?.contsId
        // Only instagram and youtube platforms produce an event; any other value sends nothing.
        when (platformType) {
            "instagram" -> (findFragmentOrNull() as? PPDLogProvider)
                ?.getComponentModel(entity)
                ?.sendMoveInstagramOutLink(platformType, contentId)
            "youtube" -> (findFragmentOrNull() as? PPDLogProvider)
                ?.getComponentModel(entity)
                ?.sendMoveYoutubeOutLink(platformType, contentId)
        }
    }

    private fun sendGAMoveProfile() {
        val entity = uiModel?.entity as? PPDFullContentEntity
        val platformType = entity?.value?.platformType
        val contentId = entity?.value?.contsId

        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendMoveProfile(platformType, contentId)
    }

    private fun sendGASwipeContent() {
        val entity = uiModel?.entity as? PPDFullContentEntity
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendSwipe()
    }

    private fun sendGAUnFollowClick() {
        val entity = uiModel?.entity as? PPDFullContentEntity
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendClickUnFollow()
    }

    private fun sendGAUnSaveContentClick() {
        val entity = uiModel?.entity as? PPDFullContentEntity
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendClickUnSaveContent()
    }

    private fun sendGAVideoMute() {
        val entity = uiModel?.entity as? PPDFullContentEntity
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendVideoMute()
    }

    private fun sendGAVideoUnMute() {
        val entity = uiModel?.entity as? PPDFullContentEntity
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendVideoUnMute()
    }

    private fun sendGAPromotionLanding() {
        val entity = uiModel?.entity as? PPDFullContentEntity
        // Returns without logging when the bound entity has no flagInfo; the link fields come from
        // flagInfo, not from the entity value.
        val flagInfo = (uiModel?.entity as? PPDFullContentEntity)?.value?.flagInfo ?: return
        val linkTypeCode = flagInfo.linkTpCd
        val linkValue = flagInfo.linkVal
        val linkName = flagInfo.linkMatrNm

        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendMovePromotionPage(linkTypeCode, linkValue, linkName)
    }

    /**
     * The program alarm wins: each setData returns whether its button applies. When the program
     * alarm shows, the group-buy flag is forced to false and groupBuy.setData is never called.
     */
    private fun setAlarmButton(entity: PPDFullContentEntity) {
        val hasPgmAlarmButton = binding.pgmAlarmView.setData(entity)
        visiblePgmAlarmContainer.value = hasPgmAlarmButton
        if (hasPgmAlarmButton) {
            // pgm에 연결된 그룹 버튼 없음
            visibleGroupBuyContainer.value = false
            return
        }

        val hasGroupAlarmButton = binding.groupBuy.setData(entity)
        visibleGroupBuyContainer.value = hasGroupAlarmButton
    }

    private fun setBookmark(platformType: String?, id: String?) {
        // The callback's flag picks the event: true sends the unsave event, false the save event.
        binding.bookmarkButton.setData(id, platformType) { saved ->
            if (saved) {
                sendGAUnSaveContentClick()
            } else {
                sendGASaveContentClick()
            }
        }
    }

    private fun setBottomLinkButton(linkContent: String?, linkUrl: String?, linkTpCd: String?, pgmType: String?) {
        // Worked mapping: "W" with an MLC program type gives FEED_MLC_PREVIEW, "W" with any other
        // type gives FEED_PGM, "G" gives FEED_PGM, "R" gives FEED_BRAND, and anything else,
        // including null, gives null.
        val uiType: PPDGateButton.UIType? = when (linkTpCd) {
            "W" -> if (pgmType == BroadcastConstants.ChannelType.MLC.apiValue) PPDGateButton.UIType.FEED_MLC_PREVIEW else PPDGateButton.UIType.FEED_PGM
            "R" -> PPDGateButton.UIType.FEED_BRAND
            "G" -> PPDGateButton.UIType.FEED_PGM
            else -> null
        }

        // The button shows only when text, URL and type code are all non-empty and a UI type was
        // found. setData still runs when a UI type exists but text or URL is empty, leaving the
        // button hidden.
        binding.contentButton.isVisible = !linkUrl.isNullOrEmpty() &&
                !linkContent.isNullOrEmpty() &&
                !linkTpCd.isNullOrEmpty() &&
                uiType != null
        // With no UI type, setData is skipped, so the button keeps whatever data it had; it is
        // hidden by the line above.
        if (uiType == null) {
            return
        }

        binding.contentButton.setData(uiType, linkContent, linkUrl) {
            // The event is chosen from the raw type code, so "W" always logs the MLC-preview event
            // whatever the program type.
            when (linkTpCd) {
                "R" -> sendGAMoveLinkBrand()
                "G" -> sendGAMoveLinkPgm()
                "W" -> sendGAMoveLinkMlcPreview()
            }
        }
    }

    /**
     * Hands the whole entity to the adapter, then restores the saved page.
     */
    private fun setContentPager(entity: PPDFullContentEntity?, position: Int) {
        val entityList = entity?.value?.mediaList
        val platformType = entity?.value?.account?.platformType
        contentAdapter.setContentList(entity)
        // Posting the page change defers it until after the current message, once the adapter
        // update has been handled; without animation it also raises no swipe event.
        binding.pager.post {
            binding.pager.setCurrentItem(position, false)
        }
        // Pagination is flagged only for more than one media item; a null list gives false and
        // zero pages, with the given position still passed to initPagination.
        visiblePagination.value = entityList?.let { it.size > 1 } ?: false
        binding.pagination.initPagination(entityList?.size ?: 0, position)
    }

    /**
     * Applies contentRatio as the pager's dimension ratio in ConstraintLayout's ratio format, such
     * as "16:9", by cloning, editing and reapplying the parent's constraints. Nothing happens if
     * the pager's parent is not a ConstraintLayout.
     */
    private fun setContentRatio() {
        val ratio = contentRatio
        val parentView = binding.pager.parent as? ConstraintLayout ?: return
        val constraintSet = ConstraintSet()
        constraintSet.clone(parentView)
        constraintSet.setDimensionRatio(binding.pager.id, ratio)
        constraintSet.applyTo(parentView)
    }

    /**
     * The follow button is hidden only for ACCOUNT_CONTENT_FOLLOWING. Otherwise its callback flag
     * picks the event: true logs unfollow, false logs follow.
     */
    private fun setFollowing(componentType: PPDComponentType?, accountId: String?) {
        // 팔로우 버튼
        if (componentType == PPDComponentType.ACCOUNT_CONTENT_FOLLOWING) {
            binding.following.visibility = GONE
        } else {
            binding.following.visibility = VISIBLE
            binding.following.setData(accountId) {
                if (it) {
                    sendGAUnFollowClick()
                } else {
                    sendGAFollowClick()
                }
            }
        }
    }

    private fun setProfile(account: PPDAccountEntity?, isAd: Boolean) {
        binding.profileView.setData(account, true, isAd) {
            // 프로필 클릭
            sendGAMoveProfile()
        }
    }

    /**
     * A null flagInfo hides the button; otherwise the button gets the flag data and logs a
     * promotion landing when tapped.
     */
    private fun setPromotionLandingButton(flagInfo: PPDFlagInfoEntity?) {
        if (flagInfo == null) {
            binding.promotionLandingButton.visibility = GONE
            return
        }
        binding.promotionLandingButton.visibility = VISIBLE
        binding.promotionLandingButton.setData(flagInfo) {
            sendGAPromotionLanding()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a lifecycle owner, nothing is observed and no visibility flags are applied while
        // attached.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(lifecycleEventObserver)
        // Any earlier collection job is cancelled first, so a re-attach never leaves two sets of
        // collectors writing the same views.
        visibilityCollectJob?.cancel()
        // The launched coroutine passes its own scope, so the four collectors become its children,
        // and cancelling visibilityCollectJob stops them all.
        visibilityCollectJob = lifecycleOwner.lifecycleScope.launch {
            startCollectVisibilityFlow(this)
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            lifecycleEventObserver.onStateChanged(lifecycleOwner, Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onDetachedFromWindow() {
        // The owner is looked up again here and may be null, in which case the observer removal is
        // skipped.
        onViewLifecycleOwnerChanged(Lifecycle.Event.ON_PAUSE)
        visibilityCollectJob?.cancel()
        visibilityCollectJob = null
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(
            lifecycleEventObserver
        )
        super.onDetachedFromWindow()
    }

    /**
     * Binds one entity to every control, in the same order each time. A missing or wrong-typed
     * entity is replaced by an empty PPDFullContentEntity, so every setter runs with null fields
     * and resets anything left from a previous bind.
     */
    override fun setUiModel(uiModel: PPDUiModel?) {
        this.uiModel = uiModel
        val entity = uiModel?.entity as? PPDFullContentEntity ?: PPDFullContentEntity()
        // The page index saved by onPageSelected is restored; a null savedUiState or missing key
        // gives page 0.
        val position = uiModel?.savedUiState?.getInt("main_content_page_index", 0) ?: 0

        // Profile
        val isAd = entity.value?.isAd ?: false
        val account = entity.value?.account
        setProfile(account, isAd)
        setContentPager(entity, position)

        // Link button
        val linkText = entity.value?.linkTextCnts
        val linkUrl = entity.value?.linkUrl
        val linkTpCd = entity.value?.linkTpCd
        val pgmType = entity.value?.pgmInfo?.pgmType
        setBottomLinkButton(linkText, linkUrl, linkTpCd, pgmType)

        // Runs before setOutLinkButton; each writes its own visibility flags, which are applied
        // only while the view is attached.
        setAlarmButton(entity)

        // Out link
        val platformType = entity.value?.platformType
        val groupPurchaseType = entity.value?.groupPurchaseType
        val outLinkUrl = entity.value?.outLinkUrl
        setOutLinkButton(platformType, groupPurchaseType, outLinkUrl)

        // Following button
        val componentType = entity.componentType
        val acctId = entity.value?.account?.acctId
        setFollowing(componentType, acctId)

        // Saved
        val id = entity.value?.contsId
        val type = entity.value?.platformType
        setBookmark(type, id)

        // Promotion landing button
        setPromotionLandingButton(entity.value?.flagInfo)
    }

    private data class Countdown(
        var isVisible: Boolean,
        var endDtm: String? = null
    )

    /**
     * Kept in a field so the same instance is added on attach and removed on detach.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        onViewLifecycleOwnerChanged(event)
    }

    /**
     * Flags start as null, and every collector treats null as hidden. A StateFlow does not emit a
     * value equal to its current one, so writing the same flag again does not rerun its collector.
     */
    private val visiblePagination: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    private val visibleGroupBuyContainer: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    private val visiblePgmAlarmContainer: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    private val visibleOutLink: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    private var visibilityCollectJob: Job? = null

    /**
     * Each flow is collected in its own child coroutine because collect on a StateFlow never
     * completes; collecting them one after another in a single coroutine would stop at the first.
     */
    private fun startCollectVisibilityFlow(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            visiblePagination.collect {
                binding.pagination.isVisible = it == true
            }
        }

        coroutineScope.launch {
            // Besides toggling visibility, this refreshes the group-buy button from the fragment's
            // alarm code set, but only when the flag's value changes.
            visibleGroupBuyContainer.collect {
                binding.groupBuy.isVisible = it == true
                // 그룹 버튼 상태 갱신
                val fragment = findFragmentOrNull() ?: return@collect
                // Uses the live data's current value; a fragment without
                // PPDCodeSetLiveDataHandler, or a null value, gives an empty set.
                val remindCodeSet = (fragment as? PPDCodeSetLiveDataHandler)?.groupPurchaseAlarmCodeSetLiveData?.value ?: emptySet()
                binding.groupBuy.setGroupBuyAlarmButtonUi(remindCodeSet)
            }
        }

        coroutineScope.launch {
            visibleOutLink.collect {
                binding.outLink.isVisible = it == true
            }
        }

        // Each StateFlow always holds a value, so combine emits as soon as collection starts. For
        // example, pagination true and the rest false or null makes the list contain true, and the
        // dim is shown.
        coroutineScope.launch {
            combine(
                visiblePagination,
                visibleGroupBuyContainer,
                visiblePgmAlarmContainer,
                visibleOutLink
            ) { paginationVisible, groupBuyVisible, pgmVisible, outLinkVisible ->
                return@combine listOf(
                    paginationVisible,
                    groupBuyVisible,
                    pgmVisible,
                    outLinkVisible
                ).contains(true)
            }.collect {
                binding.contentDim.isVisible = it
            }
        }
    }
}
