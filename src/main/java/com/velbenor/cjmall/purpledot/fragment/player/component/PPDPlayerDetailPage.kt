/*
 * Shows one content entry as a page inside a player detail pager, with its media, account,
 * caption, tags, products and action buttons. onCreateView picks a simple or full layout from the
 * parent view model and then fills every sub-view from the constructor-supplied entity through
 * initUI. A horizontal ViewPager2 pages through the entry's media list, and a page-change callback
 * keeps the pagination dots, sound button and swipe logging in step. The product layer starts
 * hidden, and startAnimation fades and slides it in after a delay; stopAnimation and resetPage put
 * it back in that hidden state. Tapping a product can first shrink the current video into a
 * picture-in-picture window once overlay permission is granted. The content button is driven
 * either by a group-purchase alarm set plus a per-second tick from the parent or by the entry's
 * link type.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.R
import com.velbenor.cjmall.common.dialog.product.OtherProductRequestHandler
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastConstants
import com.velbenor.cjmall.purpledot.activity.main.PPDViewModel
import com.velbenor.cjmall.purpledot.constants.PPDConstants
import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailFragment
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailPageHandler
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailViewModel
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerSharedDataProvider
import com.velbenor.cjmall.purpledot.fragment.player.component.component.adapter.PPDPlayerDetailContentAdapter
import com.velbenor.cjmall.purpledot.fragment.player.component.component.adapter.PPDPlayerDetailHashtagAdapter
import com.velbenor.cjmall.purpledot.fragment.player.component.component.content.PPDPlayerDetailVideoContentRowView
import com.velbenor.cjmall.purpledot.fragment.player.component.viewbinding.PPDPlayerDetailPageFullViewBinding
import com.velbenor.cjmall.purpledot.fragment.player.component.viewbinding.PPDPlayerDetailPageSimpleViewBinding
import com.velbenor.cjmall.purpledot.fragment.player.component.viewbinding.PPDPlayerDetailPageViewBinding
import com.velbenor.cjmall.purpledot.fragment.player.pip.PPDPipAnimator
import com.velbenor.cjmall.purpledot.fragment.player.pip.PPDPipSessionData
import com.velbenor.cjmall.purpledot.listener.PPDCodeSetLiveDataHandler
import com.velbenor.cjmall.purpledot.listener.PPDTimeTickListener
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil
import com.velbenor.cjmall.purpledot.view.PPDPlayerContentButton.UIType.PLAYER_BRAND
import com.velbenor.cjmall.purpledot.view.PPDPlayerContentButton.UIType.PLAYER_GROUP_PURCHASE_OFF
import com.velbenor.cjmall.purpledot.view.PPDPlayerContentButton.UIType.PLAYER_GROUP_PURCHASE_ON
import com.velbenor.cjmall.purpledot.view.PPDPlayerContentButton.UIType.PLAYER_MLC_PREVIEW
import com.velbenor.cjmall.purpledot.view.PPDPlayerContentButton.UIType.PLAYER_PGM
import com.velbenor.cjmall.purpledot.view.player.PPDPlayerView
import com.velbenor.common.pip.liveshow.overlay.manager.NewPipManager
import com.velbenor.common.pip.liveshow.overlay.session.PipSession
import com.velbenor.common.permission.OverlayPermissionManager
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.video.view.base.BasePlayerTypeView
import com.velbenor.log.purpledot.LogPPDPlayer
import com.velbenor.log.purpledot.component.LogPPDItemScrollableView
import app.databinding.PurpleDotDetailBinding
import app.databinding.PurpleDotPlayerSimpleDetailBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All page data arrives through constructor parameters. Each handler and provider is optional, and
 * the page skips or returns null for the features whose handler is absent.
 */
class PPDPlayerDetailPage(
    private val topMargin: Int = 0,
    private val livedataHandler: PPDCodeSetLiveDataHandler? = null,
    private val otherProductRequestHandler: OtherProductRequestHandler? = null,
    private val pageHandler: PPDPlayerDetailPageHandler? = null,
    private val dataProvider: PPDPlayerSharedDataProvider? = null,
    internal val entity: PPDContentDetailEntity? = null,
    private val datasource: String? = null,
    private val recommendModel: String? = null,
    val pagePosition: Int = 0,
) : Fragment(),
    PPDCodeSetLiveDataHandler,
    OtherProductRequestHandler,
    PPDTimeTickListener {
    /**
     * Activity-scoped view model, shared with other screens. runPreEnterPip sets its hide-overlay
     * flag, and onViewCreated observes the same flag.
     */
    val activityViewModel: PPDViewModel by activityViewModels()

    /**
     * Both this delegate and the one below ask the parent fragment's store for the same class with
     * the default key, so they resolve to one shared instance.
     */
    private val parentViewModel: PPDPlayerDetailViewModel by viewModels({ requireParentFragment() })
    private val viewModel: PPDPlayerDetailViewModel by viewModels({ requireParentFragment() })

    /**
     * Holds 0 until onCreateView measures the display. onConfigurationChanged treats 0 as "not yet
     * laid out" and skips rebuilding.
     */
    private var deviceWidth: Int = 0
    /**
     * Assigned only in onCreateView. The animator update listeners, the pager callback and every
     * setter read it, so none of them may run before the view is created.
     */
    private lateinit var viewBinding: PPDPlayerDetailPageViewBinding

    /**
     * Start offset of the solid UI container, passed through toPx. setItemList parks the container
     * here, and the item animation slides it back to 0.
     */
    private var animateTranslationY: Int = 68
    private val animationDuration: Long = 800L
    /**
     * Wait in startAnimation before the item animation begins, so the product layer appears 1800
     * ms after the call (1000 ms delay plus 800 ms animation).
     */
    private val delayTime: Long = 1000L

    /**
     * Runs two 800 ms animators together: product alpha from 0 to 1, and container translation
     * from the start offset to 0. The set is built at construction, but it only touches
     * viewBinding inside update callbacks, so it is safe only after onCreateView.
     */
    internal val itemAnimatorSet: AnimatorSet = AnimatorSet().apply {
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            addUpdateListener {
                val alpha = it.animatedValue as Float
                viewBinding.product?.alpha = alpha
            }
        }

        // An int animator, so each frame converts a whole-number offset through toPx. At the end
        // the value is 0, which leaves the container at its laid-out position.
        val translateAnimator = ValueAnimator.ofInt(animateTranslationY, 0).apply {
            duration = animationDuration
            addUpdateListener {
                val translate = it.animatedValue as Int
                viewBinding.solidUiContainer?.translationY = translate.toPx()
            }
        }

        playTogether(alphaAnimator, translateAnimator)
    }
    /**
     * Delayed-start job created by startAnimation. stopAnimation cancels it so a pending start
     * cannot fire after a reset.
     */
    private var itemAnimatorTimer: Job? = null
    /**
     * Set true only in setItemList, when the product layer is shown in its pre-animation state.
     * startAnimation does nothing while this is false.
     */
    private var isReadyToAnimateCalled = false
    /**
     * Starts true so the initial onPageSelected is not logged as a user swipe. resetPage raises it
     * again before jumping back to media 0.
     */
    private var skipSendGA: Boolean = true
    /**
     * Created with this fragment at construction. onClickedItem calls request with an empty string
     * input and reads the returned state.
     */
    private val overlayPermissionManager = OverlayPermissionManager.create<String>(this)

    private val hashTagAdapter = PPDPlayerDetailHashtagAdapter()

    private val hashTagDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val edgeMargin = ConvertUtil.dpToPixel(context, 20)
            val spaceMargin = ConvertUtil.dpToPixel(context, 6)
            // Views that are being removed can report -1. That value reaches the else branch,
            // unless the adapter holds no items, in which case itemCount - 1 is also -1 and the
            // last-item branch matches.
            val pos = parent.getChildAdapterPosition(view)

            when (pos) {
                0 -> {
                    outRect.left = edgeMargin
                    outRect.right = if (parent.adapter!!.itemCount == 1) edgeMargin else spaceMargin / 2
                }

                // With one tag, position 0 gets the 20 dp edge on both sides. With three tags:
                // 20|3, 3|3, 3|20, which gives 6 dp between chips and 20 dp at both ends.
                parent.adapter!!.itemCount - 1 -> {
                    outRect.left = spaceMargin / 2
                    outRect.right = edgeMargin
                }

                else -> {
                    outRect.left = spaceMargin / 2
                    outRect.right = spaceMargin / 2
                }
            }
        }
    }

    /**
     * When the player's caption is shown, the overlay UI is hidden and paging is locked through
     * showUILayer(false). When the caption is dismissed, both return.
     */
    private val onControllerToggled = { isCaptionShown: Boolean ->
        showUILayer(!isCaptionShown)
    }

    /**
     * A true flag sends the pause event and a false flag sends the play event, each tagged with
     * this page's position.
     */
    private val onControllerButtonClick = { isPlaying: Boolean ->
        if (isPlaying) {
            // 동영상 재생
            LogPPDPlayer.sendPauseActionFromPlayer(pagePosition)
        } else {
            // 동영상 일시 정지
            LogPPDPlayer.sendPlayActionFromPlayer(pagePosition)
        }
    }

    private val onRetryButtonClicked = {
        LogPPDPlayer.sendClickRefreshContentButtonActionFromPlayer(pagePosition)
    }

    /**
     * Built at construction with this page's position and callbacks. Its media data is supplied
     * later, in initUI.
     */
    private val contentAdapter = PPDPlayerDetailContentAdapter(
        contentPosition = pagePosition,
        dataProvider = dataProvider,
        onControllerToggled = onControllerToggled,
        onControllerButtonClicked = onControllerButtonClick,
        onRetryButtonClicked = onRetryButtonClicked,
        fragment = this
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The simple layout is used when the parent view model reports the item main page. Either
        // wrapper exposes nullable views, so any view missing from the chosen layout is skipped by
        // the ?. calls throughout the class.
        viewBinding = if (parentViewModel.isItemMainPage) {
            PPDPlayerDetailPageSimpleViewBinding(PurpleDotPlayerSimpleDetailBinding.inflate(inflater))
        } else {
            PPDPlayerDetailPageFullViewBinding(PurpleDotDetailBinding.inflate(inflater))
        }
        deviceWidth = CommonUtil.getDisplayWidth(context)
        initUI()
        // The handler is told only after initUI has filled the views, so the page is fully bound
        // when the callback runs.
        pageHandler?.onPageCreatedCallBack()

        return viewBinding.root
    }

    private fun View.hideVisibleWhenEnteredFromItemPage() {
        post {
            visibility = if (visibility == View.VISIBLE && !viewModel.isItemMainPage) View.VISIBLE else View.GONE
        }
    }

    /**
     * Binds every sub-view from entity. It runs once from onCreateView and again from
     * onConfigurationChanged, so each step has to tolerate being repeated. The adapter is attached
     * before its data is set, and pagination runs after both, so setCurrentItem sees a populated
     * pager.
     */
    private fun initUI() {
        viewBinding.let {
            // A null entity shows the invalid-content layer, and the remaining setters then
            // receive nulls.
            it.invaildContentsLayer?.visibility = if (entity == null) View.VISIBLE else View.GONE

            it.tagList?.apply {
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                // Adds the constructor's topMargin to whatever margin the tag list already has.
                lp.topMargin += topMargin
                layoutParams = lp
            }

            it.promotionLandingButton?.run {
                visibility = View.VISIBLE
                setData(entity?.flagInfo) {
                    LogPPDPlayer.sendClickPromotionAction(entity, pagePosition)
                }
            }

            it.followButton?.setData(
                entity?.account?.acctId,
                onClickListener = { isFollow ->
                    if (isFollow) {
                        LogPPDPlayer.sendClickUnFollowActionFromPlayer(pagePosition)
                    } else {
                        LogPPDPlayer.sendClickFollowActionFromPlayer(pagePosition)
                    }
                }
            )

            it.contentPager?.apply {
                adapter = contentAdapter
                (getChildAt(0))?.overScrollMode = View.OVER_SCROLL_NEVER
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Keeps two media pages on each side of the current one attached. resetPage only
                // reaches holders that are still attached.
                offscreenPageLimit = 2
                // pagerCallback is a property initialized at construction, so it already exists
                // when this runs inside onCreateView.
                registerOnPageChangeCallback(pagerCallback)
            }

            contentAdapter.setData(entity?.mediaList, entity?.platformType)

            it.profileLayer?.setData(entity?.account, false, false) {
                LogPPDPlayer.sendClickProfileButtonActionFromPlayer(pagePosition)
            }

            // A null or empty caption hides the text view. Otherwise, expanding the text shows the
            // dim layer, and tapping the dim layer (below) collapses the text and hides the layer
            // again.
            if (entity?.contsCnts.isNullOrEmpty()) {
                it.contentText?.visibility = View.GONE
            } else {
                it.contentText?.setup(
                    text = entity?.contsCnts ?: "",
                    tagList = entity?.tagList ?: emptyList(),
                    expandedCallBack = { isExpanded ->
                        it.dimLayer?.visibility = if (isExpanded) View.VISIBLE else View.GONE
                    },
                    hashtagClickCallback = {
                        // log
                        LogPPDPlayer.sendOriginalTagClickActionFromPlayer(pagePosition, it)
                    },
                )
            }

            it.dimLayer?.setSafeOnClickListener { _ ->
                it.contentText?.reset()
                it.dimLayer?.visibility = View.GONE
            }

            setContentButtonData()
            setPaginationData()
            setThemeTagData()
            setItemList()

            context?.apply {
                val moveNextColor = ContextCompat.getColor(this, R.color.color2_1)
                viewBinding.moveNextBullet?.setColorFilter(
                    moveNextColor, android.graphics.PorterDuff.Mode.SRC_IN
                )
            }

            // The error button advances the parent pager through pageHandler, not this page's
            // media pager.
            it.errorButton?.setSafeOnClickListener {
                pageHandler?.moveToNextPage()

                // 콘텐츠의 다음 페이지 버튼 클릭 시 GA 전송.
                LogPPDPlayer.sendClickNextContentButtonAction()
            }

            setShareButton()
            setLikeButton()
            setBookmarkButton()
        }
    }

    private fun setItemList() {
        // A null entity or item list becomes empty, which together with a null plan shop hides the
        // product layer below.
        val entityList = entity?.itemInfoList ?: emptyList()
        val isItemPage = viewModel.isItemMainPage

        // On the item main page the plan-shop block is always suppressed, even when the entity
        // carries one.
        var planShopInfo = if (isItemPage) {
            // 상품메인
            null
        } else {
            entity?.planShopInfo
        }

        // Extra values handed to the product view. itemCd comes only from the first item, and it
        // is null when the list is empty.
        val itemExtraInfo = Bundle().apply {
            putString("contsId", entity?.contsId)
            putString("accountChannelTypeCode", entity?.account?.chnTpCd)
            putString("platformType", entity?.platformType)
            putString("itemCd", entityList.firstOrNull()?.itemBaseInfo?.itemCd)
            putString("pgmCode", entity?.pgmInfo?.pgmCd)
            putString("pgmBdStrDtm", entity?.pgmInfo?.bdStrDtm)
        }
        // Forwards product-layer events to LogPPDPlayer, always tagged with this page's position
        // as depth4Seq. Tab names get a suffix appended. A null tab name skips the tab log
        // entirely, while in the list-click log it stays null.
        val itemLayerListener =
            object : LogPPDItemScrollableView {
                override fun sendMoveClickTabAction(tabName: String?) {
                    tabName ?: return
                    LogPPDPlayer.sendClickTabActionFromList(
                        depth4Seq = pagePosition,
                        tabName = "${tabName}탭"
                    )
                }

                override fun sendShowItemLayerAction() {
                    LogPPDPlayer.sendClickOpenProductDetailMoreAction(pagePosition)
                }

                override fun sendCloseItemLayerAction() {
                    LogPPDPlayer.sendClickExitProductListAction(pagePosition)
                }

                override fun sendSwipeItemListAction() {
                }

                override fun sendMoveItemDetailPageAction(itemInfo: ItemInfoEntity, index: Int) {
                    LogPPDPlayer.sendClickProductActionFromPlayer(
                        ppdContentDetailEntity = entity,
                        depth4Seq = pagePosition,
                        dataSource = datasource,
                        recommendModel = recommendModel,
                        itemInfoEntity = itemInfo,
                    )
                }

                override fun sendMoveItemDetailPageFromLayerAction(
                    itemInfo: ItemInfoEntity,
                    index: Int,
                    tabName: String?
                ) {
                    LogPPDPlayer.sendClickProductActionFromList(
                        ppdContentDetailEntity = entity,
                        tabName = tabName?.run { "${tabName}탭" },
                        depth4Seq = pagePosition,
                        depth7Seq = index,
                        dataSource = datasource,
                        recommendModel = recommendModel,
                        itemInfoEntity = itemInfo
                    )
                }

                override fun sendMovePlanShopLinkAction(
                    linkTpCd: String?,
                    linkVal: String?,
                    linkMatrNm: String?,
                ) {
                    LogPPDPlayer.sendClickMovePlanShopAction(
                        depth4Seq = pagePosition,
                        linkTpCd = linkTpCd,
                        linkVal = linkVal,
                        linkMatrNm = linkMatrNm
                    )
                }
            }
        viewBinding.product?.setData(
            itemList = entityList,
            moreNumber = (entity?.itemCnt ?: 0) - 3,
            planShopInfo = planShopInfo,
            itemLayerType = PPDConstants.ItemLayerType.TYPE_FETCH_DATA,
            extraData = itemExtraInfo,
            logGA = itemLayerListener
        )
        // When there is something to show, the layer is made visible but transparent and offset,
        // which is the animation's start state. isReadyToAnimateCalled then lets startAnimation
        // run.
        if(planShopInfo == null && entityList.isEmpty()) {
            viewBinding.product?.visibility = View.GONE
        }  else {
            viewBinding.product?.visibility = View.VISIBLE
            viewBinding.solidUiContainer?.translationY = animateTranslationY.toPx()
            viewBinding.product?.alpha = 0.0f
            isReadyToAnimateCalled = true
        }
        viewBinding.product?.setOnItemClickedListener { itemInfoEntity ->
            onClickedItem(itemInfoEntity)
        }

    }

    /**
     * Only a PPDPlayerView inside a video row can enter picture-in-picture. Any other current
     * page, or no laid-out page, opens the item detail web page straight away. The permission
     * request suspends inside lifecycleScope. ALLOW_PERMISSION plays the PiP animation and then
     * navigates. A null result, any other state or an exception falls back to direct navigation.
     */
    fun onClickedItem(itemInfoEntity: ItemInfoEntity) {
        val currentContentRowView =
            (getCurrentPageView() as? PPDPlayerDetailVideoContentRowView)?.contentView as? PPDPlayerView
        if (currentContentRowView == null) {
            NavigationUtil.gotoItemDetailPageWebViewActivity(context, itemInfoEntity.toUiModel())
            return
        }

        // 권한 요청
        lifecycleScope.launch {
            try {
                val result = overlayPermissionManager.request(
                    inputData = ""
                )
                if (result?.state == OverlayPermissionManager.State.ALLOW_PERMISSION) {
                    runPreEnterPip(currentContentRowView) {
                        runPostEnterPip(itemInfoEntity)
                    }
                } else {
                    NavigationUtil.gotoItemDetailPageWebViewActivity(
                        context,
                        itemInfoEntity.toUiModel()
                    )
                }
            } catch (e: Exception) {
                NavigationUtil.gotoItemDetailPageWebViewActivity(
                    context,
                    itemInfoEntity.toUiModel()
                )
            }
        }

    }

    /**
     * Dispatches a back press to the activity first, then opens the item detail web view for the
     * tapped product.
     */
    internal fun runPostEnterPip(itemInfoEntity: ItemInfoEntity) {
        activity?.onBackPressedDispatcher?.onBackPressed()

        NavigationUtil.gotoItemDetailPageWebViewActivity(context, itemInfoEntity.toUiModel())
    }

    /**
     * Builds a PurpleDot PiP session from the shared view model, the parent pager index (0 when
     * the parent is not a PPDPlayerDetailFragment) and the current media index. It then plays the
     * enter-PiP animators for the given video view. onAnimationEnd receives the session after the
     * animation.
     */
    private fun runPreEnterPip(
        currentVideoView: BasePlayerTypeView,
        onAnimationEnd: (PipSession) -> Unit,
    ) {
        val currentPagerIdx =
            (parentFragment as? PPDPlayerDetailFragment)?.getCurrentPageIndex() ?: 0
        val mediaIdx = getCurrentPageIndex()

        val sessionData = PPDPipSessionData.newSessionData(
            viewModel,
            isLandscape = false,
            currentPagerIdx,
            mediaIdx
        )

        val session = PipSession.PurpleDotSession(sessionData)
        val animators = PPDPipAnimator.getEnterPiPAnimators(
            currentVideoView,
            session
        )
        val animatorSet = AnimatorSet().apply {
            // Setting the duration on the set overrides the duration of every child animator, so
            // all of them run for 300 ms.
            duration = 300

            val disableOverlayAnimator = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Pip 생성 Animation 동안 오버레이를 숨긴다.
                    activityViewModel.setHideOverlayUntilPIPAnimationDone(true)
                }

                // The callback is launched in lifecycleScope, so it does not run once the fragment
                // is destroyed. A cancelled animation also reaches this method, because Animator
                // calls onAnimationEnd after onAnimationCancel.
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        onAnimationEnd(session)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            }
            // The anonymous wrapper forwards all four callbacks to the listener above by
            // delegation.
            addListener(object : Animator.AnimatorListener by disableOverlayAnimator {})

            playTogether(animators)
        }

        animatorSet.start()
    }

    /**
     * Ending the set first snaps it to its final values, and then setItemList restores the hidden
     * start state and rebinds the products. Reversing the two steps would leave the layer fully
     * shown.
     */
    private fun stopAnimation() {
        if (itemAnimatorSet.isRunning) {
            itemAnimatorSet.end()
        }
        itemAnimatorTimer?.cancel()

        setItemList()
    }

    /**
     * Does nothing unless the fragment is visible and setItemList has prepared the layer. The
     * delay runs on a Default-dispatcher scope that is not tied to the lifecycle, so only
     * stopAnimation cancels it, and the start itself is switched to Main.
     */
    fun startAnimation() {
        OShoppingLog.DEBUG_LOG("DETAIL_PAGE","startAnimation called")
        if(!isVisible || !isReadyToAnimateCalled) {
            return
        }

        itemAnimatorTimer = CoroutineScope(Dispatchers.Default).launch {
            delay(delayTime)
            withContext(Dispatchers.Main) {
                itemAnimatorSet.start()
            }
        }
    }

    /**
     * The count comes from the entity once, at bind time. A click logs the event and asks the
     * parent view model to fetch a like for this content, with a no-op result callback.
     */
    private fun setLikeButton() {
        viewBinding.likeButton?.setCount(entity?.likeCnt)
        viewBinding.likeButton?.setOnClickListener {
            LogPPDPlayer.sendClickLikeContent(pagePosition)

            parentViewModel.fetchLikePlayer(
                entity?.contsId, entity?.platformType, { }
            )
        }
    }

    private fun setBookmarkButton() {
        viewBinding.bookmarkButton?.setData(
            entity?.contsId,
            entity?.platformType,
            onClickListener = {
                if (it) {
                    LogPPDPlayer.sendUnSaveContentActionFromPlayer(
                        depth4Seq = pagePosition,
                    )
                } else {
                    LogPPDPlayer.sendSaveContentActionFromPlayer(
                        depth4Seq = pagePosition,
                    )
                }
            }
        )
        viewBinding.bookmarkButton?.setCount(entity?.saveCnt)

    }

    private fun setThemeTagData() {
        viewBinding.let { binding ->
            if (entity?.themeTagList.isNullOrEmpty()) {
                // INVISIBLE rather than GONE, so the empty tag row still takes up its space in the
                // layout.
                binding.tagList?.visibility = View.INVISIBLE
            } else {
                binding.tagList?.apply {
                    visibility = View.VISIBLE
                    layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    adapter = hashTagAdapter
                    // initUI can run again after a configuration change, and this guard keeps the
                    // spacing decoration from being added twice.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(hashTagDecorator)
                    }
                }
                hashTagAdapter.setData(entity?.themeTagList, pagePosition)
            }
        }
    }

    private fun setShareButton() {
        // Builds the player link from the content id and platform type, and hands it to the share
        // button together with a fresh log model.
        val webUrl = PPDNavigationUtil.getPurpleDotPlayerUrl(
            contId = entity?.contsId, platformType = entity?.platformType
        )
        val moduleModel = LogPPDPlayer.generateModuleModel()
        viewBinding.shareButton?.setData(shareUrl = webUrl, entity = entity, logGA = moduleModel)
        viewBinding.shareButton?.setOnClickListener {
            LogPPDPlayer.sendClickShareContent(
                depth4Seq = pagePosition,
                platformType = entity?.platformType,
                contentId = entity?.contsId
            )
        }
    }

    private fun setContentButtonData() {
        // Each timestamp is converted with TimeUtil in the given pattern. A null timestamp or a
        // missing context yields 0, which blocks the group-purchase branch below.
        val pushTime = context?.run {
            if (entity?.pushSendDtm != null) {
                TimeUtil.getTimeSinceInMs(this, entity.pushSendDtm ?: "", "yyyy-MM-dd'T'HH:mm:ss")
            } else {
                0L
            }
        } ?: 0L

        val countTime = context?.run {
            if (entity?.countDtm != null) {
                TimeUtil.getTimeSinceInMs(this, entity.countDtm ?: "", "yyyy-MM-dd'T'HH:mm:ss")
            } else {
                0L
            }
        } ?: 0L

        viewBinding.contentButton?.visibility = View.VISIBLE
        // The alarm button is used only for a "schedule" group purchase with both times positive.
        // For example, a schedule entry whose pushSendDtm is null gets pushTime 0 and shows the
        // link button instead.
        if (entity?.groupPurchaseType == "schedule" && pushTime > 0 && countTime > 0) {
            startObserveGroupPurchaseAlarm()
        } else {
            setLinkContentsButton()
        }
    }

    /**
     * Re-binds the content button whenever the alarm id set changes, showing ON when this
     * content's id is in the set. hasAlarm also decides which of the two log events a click sends.
     * A null content id leaves the button unchanged.
     */
    private val alarmObserver = Observer<Set<String>> { set ->
        entity?.contsId?.let { contsId ->
            set.contains(contsId).also { hasAlarm ->
                viewBinding.contentButton?.setData(
                    type = if (hasAlarm) {
                        PLAYER_GROUP_PURCHASE_ON
                    } else {
                        PLAYER_GROUP_PURCHASE_OFF
                    },
                    linkContent = null,
                    bdStartDtm = entity?.pgmInfo?.bdStrDtm,
                    onClickCallBack = {
                        if (hasAlarm) LogPPDPlayer.sendClickUnRegisterGroupPurchaseActionFromPlayer(pagePosition)
                        else LogPPDPlayer.sendClickRegisterGroupPurchaseActionFromPlayer(pagePosition)
                    }
                )
            }
        }
    }

    /**
     * The observer is tied to the view lifecycle. Registering with a PPDBaseFragment parent starts
     * the onSecondTick calls that later switch this button over to the link form.
     */
    private fun startObserveGroupPurchaseAlarm() {
        getGroupPurchaseAlarmCodeSetLiveData()?.observe(viewLifecycleOwner, alarmObserver)
        (parentFragment as? PPDBaseFragment<*>)?.registerTickTimer(this@PPDPlayerDetailPage)
    }

    private fun setLinkContentsButton() {
        // Maps linkTpCd to a button type: "G" and "R" map directly, and "W" depends on whether the
        // program type equals the MLC channel's API value. Any other code maps to null.
        val uiType = when (entity?.linkTpCd) {
            null -> null

            "G" -> PLAYER_PGM

            "W" -> {
                if (entity?.pgmInfo?.pgmType == BroadcastConstants.ChannelType.MLC.apiValue) {
                    PLAYER_MLC_PREVIEW
                } else {
                    PLAYER_PGM
                }
            }

            "R" -> PLAYER_BRAND

            else -> null
        }
        // The button is hidden when the link type, URL or text is missing, or when the type has no
        // mapping. Once past this check, entity is smart-cast to non-null.
        if ((entity?.linkTpCd == null || entity.linkUrl == null || entity.linkTextCnts == null) || uiType == null) {
            viewBinding.contentButton?.visibility = View.GONE
            return
        }

        viewBinding.contentButton?.setData(
            type = uiType,
            linkContent = entity.linkMatrNm,
            bdStartDtm = entity.pgmInfo?.bdStrDtm,
            pgmType = entity.pgmInfo?.pgmType,
            linkUrl = entity.linkUrl,
            onClickCallBack = {
                // 콘텐츠 버튼 클릭 시 GA 전송
                LogPPDPlayer.sendClickContentsButtonActionFromPlayer(entity, pagePosition, uiType)
            }
        )
    }

    private fun setPaginationData() {
        viewBinding.let { binding ->
            var currentPage = 0
            // The provider's start media index applies only to the start page, and only when it
            // falls inside the media list. For example, start page 3 with start media 2 and four
            // media opens at media 2, while only two media fall back to 0.
            if ((dataProvider != null) && (dataProvider.getStartPageIndexData() == pagePosition) && (dataProvider.getStartMediaIndexData() < (entity?.mediaList?.size
                    ?: 0))
            ) {
                currentPage = dataProvider.getStartMediaIndexData()
            }

            val pageSize = entity?.mediaList?.size ?: 0
            // Zero or one media item hides the pagination dots. The pager is still positioned
            // either way.
            if (pageSize <= 1) {
                binding.pagination?.visibility = View.GONE
            } else {
                binding.pagination?.visibility = View.VISIBLE
                binding.pagination?.initPagination(pageSize, currentPage)
            }
            binding.contentPager?.setCurrentItem(currentPage, false)
            // Cleared after positioning, so the next selection is treated as the first one and
            // does not touch the sound button.
            pagerCallback.lastSelectedPage = -1
        }
    }

    /**
     * Keeps the pagination dots in step with every selection. The sound button updates only after
     * an earlier selection has been recorded since the last reset. One selection is exempt from
     * swipe logging each time skipSendGA is raised.
     */
    private val pagerCallback = object : ViewPager2.OnPageChangeCallback() {
        var lastSelectedPage = -1
        override fun onPageSelected(position: Int) {
            viewBinding.pagination?.setCurrentPageIndex(position)
            if (lastSelectedPage >= 0) {
                updateSoundBtn(position)
            }

            if (skipSendGA) {
                skipSendGA = false
            } else {
                // viewpager swipe 시 GA 전송
                LogPPDPlayer.sendSwipeMediaContentsActionFromPlayer(pagePosition)
            }

            lastSelectedPage = position
            super.onPageSelected(position)
        }
    }

    private fun updateSoundBtn(position: Int) {
        // Only a resumed page updates the sound button, so selections made in the background do
        // not change it.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return

        val mediaList = entity?.mediaList
        val mediaType = mediaList?.get(position)?.mediaType
        pageHandler?.showSoundBtn(mediaType)
    }

    /**
     * Hiding the UI also disables user swiping in the pager. The dim layer shows only while the UI
     * is shown and the caption is expanded, and a missing caption view counts as collapsed.
     */
    private fun showUILayer(isShowing: Boolean) {
        viewBinding.let { binding ->
            binding.uiLayer?.visibility = if (isShowing) View.VISIBLE else View.GONE
            binding.contentPager?.isUserInputEnabled = isShowing
            binding.dimLayer?.visibility =
                if (isShowing && binding.contentText?.isCollapsed == false) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns the page to its first-view state: the product layer goes back to hidden, every
     * attached media holder is reset, the caption collapses, and media 0 is selected without
     * animation.
     */
    fun resetPage() {
        stopAnimation()
        viewBinding.let { it ->
            (it.contentPager?.getChildAt(0) as? RecyclerView)?.let { pager ->
                (0 until pager.childCount).forEach { idx ->
                    val holder = pager.getChildViewHolder(pager.getChildAt(idx))
                    (holder as? PPDPlayerDetailContentAdapter.PurpleDotDetailContentViewHolder)?.resetContents()
                }
            }

            it.contentText?.reset()
            it.dimLayer?.visibility = View.GONE
            // Jumping from another page fires onPageSelected, so that one event is kept out of the
            // swipe log. On page 0 no event fires, so the flag is left as it is.
            if (getCurrentPageIndex() != 0) {
                skipSendGA = true
            }
            // 0번 재생
            it.contentPager?.setCurrentItem(0, false)
            pagerCallback.lastSelectedPage = -1
        }
    }

    /**
     * Returns 0 when the layout has no content pager.
     */
    fun getCurrentPageIndex(): Int {
        return viewBinding.contentPager?.currentItem ?: 0
    }

    /**
     * Looks up the holder for the current adapter position in the pager's internal RecyclerView.
     * It returns null when that position is not laid out.
     */
    fun getCurrentPageView(): View? {
        val pagerView = viewBinding.contentPager?.getChildAt(0) as RecyclerView
        val rowView =
            pagerView.findViewHolderForAdapterPosition(getCurrentPageIndex())?.itemView
        return rowView
    }

    /**
     * This and the next three getters delegate to the constructor's handler, and they return null
     * when no handler was given.
     */
    override fun getBookmarkSetLiveData(): LiveData<Set<PPDBookmark>>? {
        return livedataHandler?.getBookmarkSetLiveData()
    }

    override fun getFollowingCodeSetLiveData(): LiveData<Set<String>>? {
        return livedataHandler?.getFollowingCodeSetLiveData()
    }

    override fun getGroupPurchaseAlarmCodeSetLiveData(): LiveData<Set<String>>? {
        return livedataHandler?.getGroupPurchaseAlarmCodeSetLiveData()
    }

    override fun getPgmAlarmCodeSetLiveData(): LiveData<HashSet<String>>? {
        return livedataHandler?.getPgmAlarmCodeSetLiveData()
    }

    override fun getProductList(
        contentId: String?,
        platformType: String?,
        resultCallback: (List<ItemInfoEntity>?) -> Unit
    ) {
        // When no handler was given, resultCallback is never invoked.
        otherProductRequestHandler?.getProductList(contentId, platformType, resultCallback)
    }

    /**
     * Recomputes both times every tick. Once either one turns negative, the button switches to its
     * link form, this page stops receiving ticks and the alarm observer is removed, so the switch
     * happens only once. A zero value does not trigger it.
     */
    override fun onSecondTick() {
        val pushTime = context?.run {
            if (entity?.pushSendDtm != null) {
                TimeUtil.getTimeSinceInMs(this, entity.pushSendDtm ?: "", "yyyy-MM-dd'T'HH:mm:ss")
            } else {
                0L
            }
        } ?: 0L

        val countTime = context?.run {
            if (entity?.countDtm != null) {
                TimeUtil.getTimeSinceInMs(this, entity.countDtm ?: "", "yyyy-MM-dd'T'HH:mm:ss")
            } else {
                0L
            }
        } ?: 0L

        if (pushTime < 0 || countTime < 0) {
            setLinkContentsButton()

            (parentFragment as? PPDBaseFragment<*>)?.removeTickTimer(this@PPDPlayerDetailPage)
            getGroupPurchaseAlarmCodeSetLiveData()?.removeObserver(alarmObserver)
        }
    }


    override fun onDestroy() {
        (parentFragment as? PPDBaseFragment<*>)?.removeTickTimer(this)
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds only when the width was already known and has actually changed. For example, a
        // rotation from 1080 to 2340 px re-runs initUI, restarts the item animation and stores the
        // new width.
        if (deviceWidth != 0 && deviceWidth != CommonUtil.getDisplayWidth(context)) {
            pagerCallback.lastSelectedPage = -1
            initUI()
            startAnimation()
            deviceWidth = CommonUtil.getDisplayWidth(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set true when the PiP animation starts. It is applied only while the view is
        // resumed, and a true value hides the UI layer.
        activityViewModel.hideOverlayUntilPIPAnimation.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                viewBinding.let { binding ->
                    binding.uiLayer?.visibility = if (!it) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Moves the page's player to the spot of the current PiP window and copies playback from the
     * window's player. It returns without change if there is no window, window params or source
     * player. Once the surface becomes available, the UI layer is shown again.
     */
    fun restoreFromPip(
        playerView: PPDPlayerView,
        pipSession: PipSession.PurpleDotSession,
    ) {
        val drawWindow = NewPipManager.instance.drawWindow ?: return
        val param = drawWindow.windowLayoutParams ?: return
        val sourceVideoView = NewPipManager.instance.drawWindow?.playerView ?: return
        playerView.apply {
            val context = this.context
            layoutParams = layoutParams.apply {
                width = pipSession.width
            }

            val dm = context.resources.configuration
            // The screen size in dp from the current configuration, converted with toPx.
            val screenRealWidth =
                dm.screenWidthDp.toPx().toInt()
            val screenRealHeight =
                dm.screenHeightDp.toPx().toInt()

            // Positions are measured from the right and bottom edges. For example, a screen width
            // of 1080, a window width of 480, a window x of 30 and a right padding of 20 give x =
            // 590. The y value follows the same rule and also subtracts the bottom navigation bar
            // height.
            x = (screenRealWidth - param.width - param.x + pipSession.padding.right).toFloat()
            y =
                (screenRealHeight - param.height - CommonUtil.getDisplayBottomNavigatoinHeight(context) - param.y + pipSession.padding.bottom).toFloat()

            setOnSurfaceListener(object : PPDPlayerView.OnSurfaceListener {
                override fun onSurfaceAvailable() = this@PPDPlayerDetailPage.showUILayer(true)
                override fun onSurfaceUpdated() {}
            })

            ppdVideoConfigurator.copyPlayerView(
                sourceVideoView,
                null
            )
        }
    }
}
