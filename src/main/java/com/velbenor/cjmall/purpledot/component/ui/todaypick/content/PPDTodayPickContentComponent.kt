/*
 * Shows a swipeable, wrap-around pager of picked content cards with a hashtag title and a bar
 * pagination below, filled from the entity in a PPDUiModel. setUiModel sizes the pager, loads the
 * adapter, restores the saved page and sets the title and pagination. Pager callbacks keep the
 * scroll direction and drag flag, which the page transformer reads to move or animate each card.
 * Page selection updates the title, pagination and saved index. Clicks on cards and the hashtag
 * open other pages and send logs through the hosting fragment when it is a PPDLogProvider.
 */
package com.velbenor.cjmall.purpledot.component.ui.todaypick.content

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination
import com.velbenor.cjmall.domain.purpledot.page.onpick.entity.todaypick.PurpleDotTodayPickContent
import com.velbenor.cjmall.domain.purpledot.page.onpick.entity.todaypick.PurpleDotTodayPickContentEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.TodayPickContentAnimation
import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailViewModel
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil
import com.velbenor.log.purpledot.PPDLogProvider
import app.databinding.TodayPickContentBinding

class PPDTodayPickContentComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), PPDComponentView {

    /**
     * Inflated and attached to this layout at construction, so the pager and title views exist
     * before init runs.
     */
    private val binding: TodayPickContentBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.purple_dot_component_today_pick_content,
            this,
            true
        )

    /**
     * The adapter reports which area was tapped, the item index and the current video playing
     * time, and every tap is routed to onClickedContent.
     */
    private val adapter = PPDTodayPickContentAdapter { area, index, videoPlayingTime ->
        onClickedContent(area, index, videoPlayingTime)
    }

    /**
     * Shared between onPageScrolled, which writes the direction, and the page transformer and
     * pre-draw pass, which read it.
     */
    private val viewPagerDirectionHolder: ViewPagerDirectionHolder = ViewPagerDirectionHolder()
    /**
     * Stays null until setUiModel runs, so logging and saving the page index do nothing before
     * then.
     */
    private var uiModel: PPDUiModel? = null

    // 페이지 애니메이션 좌우 움직임 정도를 판별하기 위한 플래그
    private var isUserDraggingContent: Boolean = false

    init {
        initViewPager()
        binding.hashTag.setSafeOnClickListener {
            onClickedHashTag()
        }
    }

    /**
     * Pulls neighbouring cards inward by twice the margin per page of offset, then either follows
     * the finger or plays the animation. For example, position 1.0 gives a shift of -58dp in
     * pixels, and position 0 gives no shift.
     */
    private fun changeContentTranslationX(
        contentPageView: View,
        position: Float,
        direction: Int
    ) {
        // 아이템 Margin 만큼 translationX 를 보정한다.
        contentPageView.translationX = -(2 * CONTENT_ITEM_MARGIN) * position

        // 사용자가 드래그 중이면 위치에 따라 변환하고, 아니면 애니메이션을 시작한다.
        if (isUserDraggingContent) {
            (contentPageView as? TodayPickContentAnimation)?.transformPage(position)
        } else {
            (contentPageView as? TodayPickContentAnimation)?.startAnimation(position, direction)
        }
    }

    /**
     * Keeps one page on each side alive so the neighbouring cards are laid out and can be
     * transformed while the user swipes.
     */
    private fun initViewPager() = with(binding.pager) {
        offscreenPageLimit = 1        // Viewpager 레이아웃 자식 뷰 생성 수

        // Horizontal insets depend on the current adapter count, so they change when new data with
        // a different size is set.
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 아이템이 2개 이상이면 좌우 Margin 을 적용
                if ((binding.pager.adapter?.itemCount ?: 0) > 1) {
                    // With several items each side gets 29dp + 1dp, so 30dp each side in pixels.
                    outRect.right = CONTENT_ITEM_MARGIN.toInt() + CONTENT_ITEM_SPACE.toInt()
                    outRect.left = CONTENT_ITEM_MARGIN.toInt() + CONTENT_ITEM_SPACE.toInt()
                } else {
                    // A single card gets only a narrow 4dp inset and no peeking neighbours.
                    outRect.right = SINGLE_CONTENT_ITEM_SPACE.toInt()
                    outRect.left = SINGLE_CONTENT_ITEM_SPACE.toInt()
                }
            }
        })

        // Does nothing while user input is disabled, leaving the cards untransformed.
        setPageTransformer { page, position ->
            if (!binding.pager.isUserInputEnabled) return@setPageTransformer
            // position 의 offset 에 따른 정적 애니메이션
            changeContentTranslationX(page, position, viewPagerDirectionHolder.direction)
        }

        // Tracks drag state, swipe direction, the selected page and impressions for the pager.
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // lastOffset holds the previous pixel offset for direction detection, and prevState
            // holds the last DRAGGING or IDLE state seen.
            private var lastOffset = 0
            private var prevState = ViewPager2.SCROLL_STATE_IDLE

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // Set when the finger goes down, so the transformer follows the finger instead
                    // of animating.
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        isUserDraggingContent = true
                        prevState = ViewPager2.SCROLL_STATE_DRAGGING
                    }
                    // SETTLING does not touch prevState, so a swipe going DRAGGING, SETTLING, IDLE
                    // is still logged once. A settle with no drag before it is not logged.
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        if (prevState == ViewPager2.SCROLL_STATE_DRAGGING) {
                            sendGASwipeContent()
                        }
                        prevState = ViewPager2.SCROLL_STATE_IDLE

                        // Impressions are read on every idle state, using page name and URL from
                        // the hosting fragment when it is a PPDBaseFragment, else with nulls.
                        val fragment = this@PPDTodayPickContentComponent.findFragmentOrNull() as? PPDBaseFragment<*>

                        val pageViewType = fragment?.pageViewType

                        ImpTagManager.getInstance().read(
                            binding.pager,
                            pageViewType?.pageName,
                            pageViewType?.pageUrl
                        )
                    }
                    // After release the page settles, so later transforms run as animations.
                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        isUserDraggingContent = false  // 드래그가 끝나고 페이지가 자리 잡는 중
                    }
                    else -> {
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                // A growing offset means direction 1 and a shrinking one means -1. For example,
                // 120 then 180 pixels gives 1, and equal offsets keep the last direction.
                viewPagerDirectionHolder.direction = when {
                    (positionOffsetPixels > this.lastOffset) -> 1
                    (positionOffsetPixels < this.lastOffset) -> -1
                    else -> viewPagerDirectionHolder.direction
                }

                this.lastOffset = positionOffsetPixels
            }

            // Adapter positions wrap around the real list through modulo, and coerceAtLeast(1)
            // avoids dividing by zero when the list is empty.
            override fun onPageSelected(position: Int) {

                val contentAdapter = this@PPDTodayPickContentComponent.adapter
                val hashtag = contentAdapter.getItem(binding.pager.currentItem % contentAdapter.getRealItemCount().coerceAtLeast(1))?.hashtag
                setHashTag(hashtag)

                val currentIndex = position % contentAdapter.getRealItemCount().coerceAtLeast(1)

                // For example, with 3 real items, position 499 gives index 1.
                binding.pagination.refreshPagination(currentIndex, true)

                // Saved so that a later setUiModel with the same savedUiState reopens this page.
                uiModel?.savedUiState?.putInt("today_pick_page_index", currentIndex)
            }
        })

        this@PPDTodayPickContentComponent.binding.pager.adapter = this@PPDTodayPickContentComponent.adapter
    }

    /**
     * ITEM only sends a log, and CONTENT opens the player and then logs.
     */
    private fun onClickedContent(
        clickArea: PPDTodayPickContentAdapter.ClickArea,
        index: Int,
        videoPlayingTime: Long
    ) {
        when (clickArea) {
            PPDTodayPickContentAdapter.ClickArea.ITEM -> {
                val item = adapter.getItem(index)

                val dataSource = (uiModel?.entity as? PurpleDotTodayPickContentEntity)?.dataSource

                sendGAMoveItem(item, dataSource, index)
            }

            PPDTodayPickContentAdapter.ClickArea.CONTENT -> {

                val item = adapter.getItem(index)

                // Carries the recommend listing type, the content id, the platform type and the
                // playing time as a string, so the player can start from the same point.
                val data = Bundle().apply {
                    putString(
                        "type",
                        PPDPlayerDetailViewModel.ListingType.Recommend.type
                    )
                    putString("contsId", item?.contsId)
                    putString("platformType", item?.platformType)
                    putString("playingStrTm", videoPlayingTime.toString())
                }

                PPDNavigationUtil.gotoPurpleDotPage(
                    context,
                    PPDNavHost.NavHost.PLAYER,
                    data
                )

                sendGAMovePlayer(item, index)
            }
        }
    }

    /**
     * Uses the currently shown card, wrapped to the real list, to open related content for its
     * hashtag and apiKey.
     */
    private fun onClickedHashTag() {
        val item = adapter.getItem(binding.pager.currentItem % adapter.getRealItemCount().coerceAtLeast(1))

        val data = Bundle().apply {
            putString("tag", item?.hashtag)
            putString("apiKey", item?.apiKey)
        }

        PPDNavigationUtil.gotoPurpleDotPage(
            context,
            PPDNavHost.NavHost.RELATED_CONTENT,
            data
        )

        // The label is a fixed string passed as the page-name argument of the move-page log.
        sendGAMovePage(item, "\uCD94\uCC9C\uD0C0\uC774\uD2C0\uB354\uBCF4\uAE30")
    }

    /**
     * Every logging helper does nothing when the hosting fragment is not a PPDLogProvider or no
     * component model is returned.
     */
    private fun sendGAMoveItem(
        content: PurpleDotTodayPickContent?,
        dataSource: String?,
        contentPosition: Int
    ) {
        val entity = (uiModel?.entity as? PurpleDotTodayPickContentEntity)

        val platformType = content?.platformType

        val contsId = content?.contsId
        // Shorts id and name are sent only for items whose platformType is "shorts". For these the
        // shorts id is the content id.
        val shortsId = if (platformType == "shorts") content?.contsId else null
        val shortsNm = if (platformType == "shorts") content?.shortsNm else null

        val component = findFragmentOrNull()

        (component as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendMoveItem(
                content?.itemInfo,
                platformType,
                contsId,
                shortsId,
                shortsNm,
                dataSource,
                // 1, 2, 3..
                itemPosition = contentPosition + 1
            )
    }

    /**
     * Logs navigation to another page with the given label plus the card's platform type and
     * content id.
     */
    private fun sendGAMovePage(
        content: PurpleDotTodayPickContent?,
        front7DepthName: String
    ) {
        val entity = (uiModel?.entity as? PurpleDotTodayPickContentEntity)

        val platformType = content?.platformType
        val contsId = content?.contsId

        val component = findFragmentOrNull()

        (component as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendMovePage(
                front7DepthName,
                platformType,
                contsId
            )

    }

    /**
     * Positions are 1-based in the log, as in sendGAMoveItem.
     */
    private fun sendGAMovePlayer(content: PurpleDotTodayPickContent?, contentPosition: Int) {
        val entity = (uiModel?.entity as? PurpleDotTodayPickContentEntity)

        val platformType = content?.platformType
        val contsId = content?.contsId
        val shortsId = if (platformType == "shorts") content?.contsId else null
        val shortsNm = if (platformType == "shorts") content?.shortsNm else null
        // Data source is left out for items with manualDpYn "Y", and is taken from the entity
        // otherwise.
        val dataSource = if (content?.manualDpYn != "Y") (uiModel?.entity as? PurpleDotTodayPickContentEntity)?.dataSource else null

        val component = findFragmentOrNull()

        (component as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendMovePlayerFromFeed(
                platformType,
                contsId,
                shortsId,
                shortsNm,
                contentPosition + 1,
                dataSource
            )
    }

    /**
     * Called only when a drag ends in IDLE, as arranged in onPageScrollStateChanged.
     */
    private fun sendGASwipeContent() {
        val entity = (uiModel?.entity as? PurpleDotTodayPickContentEntity)

        val component = findFragmentOrNull()

        (component as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendSwipe()
    }

    /**
     * Replaces the data and, with two or more items, jumps to initialIndex just before the next
     * frame is drawn.
     */
    private fun setContentPager(
        contentList: List<PurpleDotTodayPickContent>,
        front4Sequence: Int?,
        initialIndex: Int
    ) = with(binding) {
        // Any running fake drag is ended before the data changes under it.
        if (pager.isFakeDragging) {
            pager.endFakeDrag()
        }

        adapter.setData(contentList, front4Sequence)

        // 아이템이 2개 이상일 때만 초기 위치로 이동
        if (contentList.size > 1) {
            // 다음 프레임이 그려지기 전에 초기 위치로 이동하고 페이지 변환을 적용한다.
            (pager.getChildAt(0) as? RecyclerView)?.let { recycler ->
                val listener = object : ViewTreeObserver.OnPreDrawListener {
                    // The listener removes itself first so it runs only for the next frame.
                    // Returning true lets that frame draw.
                    override fun onPreDraw(): Boolean {
                        recycler.viewTreeObserver.removeOnPreDrawListener(this)

                        // Jumps without smooth scrolling, so there is no visible scroll through
                        // intermediate pages.
                        pager.setCurrentItem(initialIndex, false)

                        // 강제로 애니메이션을 부여하기 위한 처리
                        val screenHalfCount = recycler.childCount / 2
                        (0 until recycler.childCount).forEachIndexed { index, i ->
                            changeContentTranslationX(
                                recycler.getChildAt(i)!!,
                                (index - screenHalfCount).toFloat(),
                                viewPagerDirectionHolder.direction
                            )
                        }

                        // Each child gets a position relative to the middle child. With 3
                        // children, screenHalfCount is 1, so the positions are -1, 0 and 1.
                        return true
                    }
                }
                recycler.viewTreeObserver.addOnPreDrawListener(listener)
            }
        }
    }

    /**
     * Does nothing when the pager's parent is not a ConstraintLayout.
     */
    private fun setContentPagerSize(pageSize: Int) = with(binding) {
        val parent = pager.parent as? ConstraintLayout ?: return@with
        ConstraintSet().apply {
            clone(parent)

            // Several cards use a shorter 360:450 ratio, and a single card or an empty list uses
            // the taller 360:528.
            val ratio = if (pageSize > 1) "360:450" else "360:528"

            setDimensionRatio(pager.id, ratio)
            applyTo(parent)
        }
    }

    /**
     * A null hashtag clears the title.
     */
    private fun setHashTag(hashTag: String?) {
        binding.titleText.text = hashTag ?: ""
    }

    /**
     * Hidden for 0 or 1 pages. Otherwise it is shown with auto-swipe off and the dark theme.
     */
    private fun setPagination(totalPageSize: Int, initialIndex: Int) = with(binding) {
        val needPagination = totalPageSize > 1

        pagination.visibility = when {
            needPagination -> View.VISIBLE
            else -> View.GONE
        }

        if (needPagination) {
            pagination.setData(
                autoSwipeIntervalList = listOf(),
                enableAutoSwipe = false,
                initialIndex = initialIndex,
                totalCount = totalPageSize,
                barPaginationTheme = BarPagination.BarPaginationTheme.DARK,
                barPaginationCallBack = null
            ) {
            }
        }
    }

    /**
     * A missing or mismatched entity falls back to an empty entity, so an empty list still runs
     * through every step.
     */
    override fun setUiModel(uiModel: PPDUiModel?) {
        val entity = (uiModel?.entity as? PurpleDotTodayPickContentEntity)
            ?: PurpleDotTodayPickContentEntity()

        // Entry 4 of sequenceInfo is handed to the adapter with the list.
        val front4Sequence = entity.sequenceInfo[4]
        val contentList = entity.contsList ?: listOf()
        // Starts near the middle of the adapter range, rounded down to a multiple of the list
        // size, then adds the saved index. For example, itemCount 1000 and size 3 give 500 - 2 + 1
        // = 499 for saved index 1.
        val initialIndex =
            (uiModel?.savedUiState?.getInt("today_pick_page_index", 0) ?: 0).let { initialIndex ->
                val startIndex = adapter.itemCount / 2
                startIndex - (startIndex % contentList.size.coerceAtLeast(1)) + initialIndex
            }

        // Order matters: size, then data, then title and pagination. All but the title use the
        // list set here.
        setContentPagerSize(contentList.size)
        setContentPager(contentList, front4Sequence, initialIndex)
        setHashTag(contentList.getOrNull(initialIndex % contentList.size.coerceAtLeast(1))?.hashtag)
        setPagination(
            totalPageSize = contentList.size,
            initialIndex = initialIndex % adapter.getRealItemCount().coerceAtLeast(1)
        )

        // Stored last, so the helpers called above still see the previous model.
        this.uiModel = uiModel
    }

    /**
     * Holds the last swipe direction: 1, -1, or 0 before any scroll.
     */
    private class ViewPagerDirectionHolder {
        var direction: Int = 0
    }

    companion object {
        /**
         * Pixel values are fixed once from the dp counts, using the display density when the
         * companion object is first loaded.
         */
        private val CONTENT_ITEM_MARGIN = 29.toPx().toFloat()
        private val CONTENT_ITEM_SPACE = 1.toPx().toFloat()
        private val SINGLE_CONTENT_ITEM_SPACE = 4.toPx().toFloat()
    }
}
