/*
 * Shows live chat messages in a bottom-anchored RecyclerView and reports scrolling, expansion and
 * new-message button events to a host set through setInterface. Messages arrive through
 * notifyAddedChatting and old ones are trimmed through notifyRemovedPrevChatting. While chat is
 * enabled and the user is scrolling, both are held in pendingMessages and itemCountToRemove, and
 * the scroll listener applies them once scrolling stops. Whole-list updates come through
 * changeChattingList, initChatInfo and clearChattingList. A tap on the list toggles between a
 * short and a tall height, which toggleToExpandChattingList applies through a ConstraintSet and
 * reports to the host.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MlcChattingListViewBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.adapter.MLCChattingListAdapter
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants
import com.velbenor.cjmall.mlc.presentation.component.chatview.manager.MLCChattingManager
import com.velbenor.cjmall.mobilelive.Interface.MobileLiveChattingBaseInterface
import com.velbenor.common.util.OShoppingLog

class MLCChattingListView : ConstraintLayout, MobileLiveChattingBaseInterface {

    companion object {
        val TAG = MLCChattingListView::class.java.simpleName
    }

    private lateinit var binding: MlcChattingListViewBinding

    val chattingView: RecyclerView
        get() = binding.chattingList

    /**
     * Host callbacks for scroll state, dimming, pinned chat and height; every call on it is
     * null-safe, so events before setInterface are dropped.
     */
    private var chatInstance: MobileLiveVerticalChattingViewInterface? = null // 메인 view

    /**
     * Holds the list last passed to changeChattingList or initChatInfo, by reference. Messages
     * added through notifyAddedChatting go only to the adapter, so sizes taken from this list in
     * onClickNewButton and scrollToPosition count only those bulk-loaded items.
     */
    private var chattingList = arrayListOf<MobileliveChattingBaseListModel>()

    private var chatAdapter: MLCChattingListAdapter? = null

    private var chattingManager: MLCChattingManager? = null

    /**
     * Flipped by a single tap on the list; it only takes visual effect through
     * toggleToExpandChattingList, where a shown keyboard overrides it.
     */
    var isExpandedChattingList: Boolean = false

    /**
     * Set on every toggleToExpandChattingList call; while true, taps on the list do not toggle
     * expansion.
     */
    internal var isKeyboardShown: Boolean = false

    /**
     * When true, incoming messages and removals are deferred during scrolling, and the list height
     * is set to 0 so that the max-height constraint controls it.
     */
    private var useChatting: Boolean = false
    private var isViewer: Boolean = false

    /**
     * Last RecyclerView scroll state seen by the scroll listener; any value other than
     * SCROLL_STATE_IDLE means a drag or fling is in progress, and that is the trigger for
     * deferring updates.
     */
    private var prevScrollState: Int = 0
    /**
     * Sum of removal counts requested while scrolling. It is clamped to the adapter size when
     * applied on idle and reset to 0 after each flush or error.
     */
    private var itemCountToRemove: Int = 0

    /**
     * Incoming messages from other users held while the list scrolls, appended in arrival order
     * when scrolling stops.
     */
    private val pendingMessages = ArrayList<MLCChattingMsg>()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView()
    }

    /**
     * Sets up layout, animations, view recycling, the adapter and the tap listener; it must run
     * after binding is inflated.
     */
    private fun initRecyclerView() {
        val chattingListMargin = resources.getDimension(R.dimen.size_15dp).toInt()

        binding.chattingList.let {
            it.addItemDecoration(
                MLCChattingListItemDecoration(
                    context,
                    chattingListMargin
                )
            )
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.stackFromEnd = true // 새로운 데이터가 들어 올 때 하단에 위치하게 된다.

        binding.chattingList.layoutManager = layoutManager

        // All item animation durations are zero, so inserts and trims appear at once and do not
        // fight the manual scroll restoring done after each change.
        binding.chattingList.itemAnimator =
            DefaultItemAnimator().apply {
                moveDuration = 0
                removeDuration = 0
                addDuration = 0
                changeDuration = 0
                supportsChangeAnimations = false
            }

        binding.chattingList.animation = null

        // 아이템 캐싱 및 뷰홀더 재사용 설정
        binding.chattingList.setItemViewCacheSize(20)
        // Raises the recycled view pool cap for view type ids 2, 5 and 8; other view types keep
        // RecyclerView's default cap of 5.
        binding.chattingList.recycledViewPool.setMaxRecycledViews(2, 30)
        binding.chattingList.recycledViewPool.setMaxRecycledViews(5, 10)
        binding.chattingList.recycledViewPool.setMaxRecycledViews(8, 10)

        chatAdapter = MLCChattingListAdapter(context)

        binding.chattingList.adapter = chatAdapter
        binding.chattingList.addOnItemTouchListener(touchListener)
    }

    /**
     * Inflates the layout into this view, then wires the scroll listener before the RecyclerView
     * is configured. Both constructors call this.
     */
    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mlc_chatting_list,
            this,
            true
        )
        // Exposes this view to the layout's binding variables.
        binding.chattingListView = this

        setNewButton()

        initRecyclerView()
    }

    /**
     * Inserts one message, or queues it, then either follows the bottom or keeps the current
     * reading position, depending on where the list stood before the insert.
     */
    private fun notifyAddedChattingInternal(mobileliveBaseChattingModel: MLCChattingMsg) {
        try {
            // Measured before inserting: false from canScrollVertically(1) means the user was
            // already at the bottom, so the list should follow new messages.
            val canScrollDown = binding.chattingList.canScrollVertically(1)
            val isBottom = !canScrollDown

            // Error messages count as the user's own, so they are never deferred and always
            // scrolled into view.
            val isMine =
                if (mobileliveBaseChattingModel.type != "ERROR") {
                    MLCChattingConstants.compareCustNoWithMe(context, mobileliveBaseChattingModel.senderNo)
                } else true

            // Records the first visible item and its top pixel offset before the insert, for
            // example position 12 at top -30, so the same view can be restored afterwards with
            // scrollToPositionWithOffset(12, -30).
            var firstPosition: Int? = null
            var firstOffset: Int? = null
            val lm = binding.chattingList.layoutManager as? LinearLayoutManager
            if (lm != null) {
                val fp = lm.findFirstVisibleItemPosition()
                if (fp != RecyclerView.NO_POSITION) {
                    firstPosition = fp
                    val v = lm.findViewByPosition(fp)
                    firstOffset = v?.top
                }
            }

            // Only other users' messages are queued during a scroll; the user's own messages are
            // inserted at once so they can be scrolled to.
            if (useChatting && prevScrollState != RecyclerView.SCROLL_STATE_IDLE && !isMine) {
                pendingMessages.add(mobileliveBaseChattingModel)
            } else {
                try {
                    val adapter = chatAdapter ?: return
                    val count = adapter.itemCount
                    adapter.addItem(mobileliveBaseChattingModel)
                    // The old count is the index of the appended item, so only that one slot is
                    // announced.
                    adapter.notifyItemInserted(count)
                } catch (e: Exception) {
                    OShoppingLog.e(TAG, "[Chat] Error adding chat item: ${e.message}")
                }
            }

            // 스크롤 위치 조정
            if (isBottom || mobileliveBaseChattingModel.type == "ERROR" ||
                MLCChattingConstants.compareCustNoWithMe(context, mobileliveBaseChattingModel.senderNo)
            ) {
                ((chatAdapter?.itemCount ?: 1) - 1).let { pos ->
                    if (pos >= 0) {
                        // Posted so the scroll runs after the insert has been laid out.
                        binding.chattingList.post {
                            try {
                                binding.chattingList.scrollToPosition(pos)
                            } catch (e: Exception) {
                                OShoppingLog.e(TAG, "[Chat] Error scrolling to position: ${e.message}")
                            }
                        }
                    }
                }
            } else if (firstPosition != null && firstOffset != null) {
                // 스크롤 위치 유지
                val fp = firstPosition // non-null
                val fo = firstOffset   // non-null
                // Re-anchors to the saved item and offset, so a message added while the user reads
                // older chat does not shift the visible text.
                binding.chattingList.post {
                    try {
                        (binding.chattingList.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(fp, fo)
                    } catch (e: Exception) {
                        OShoppingLog.e(TAG, "[Chat] Error adjusting scroll position: ${e.message}")
                    }
                }
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "[Chat] Error in notifyAddedChattingInternal: ${e.message}")
        }
    }

    /**
     * Hides the new-message button at startup and installs the scroll listener that drives
     * deferred updates, host scroll callbacks and the button's visibility.
     */
    private fun setNewButton() {
        binding.chattingNew.visibility = GONE
        binding.chattingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The move from idle to dragging is the only transition reported as a user scroll
                // start; a fling that follows does not report again.
                if (prevScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        chatInstance?.onScrollingByUser(true)
                    }
                } else {
                    // Any move from a moving state back to idle triggers the flush of deferred
                    // removals and messages.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 스크롤이 멈춘 후 처리
                        recyclerView.post {
                            if (!recyclerView.isComputingLayout && useChatting) {
                                try {
                                    // 1. 제거된 아이템 처리
                                    if(itemCountToRemove > 0) {
                                        // Clamped to the current item count, for example 7 queued
                                        // removals with 5 items removes 5, so the range notified
                                        // never exceeds the adapter.
                                        val removeChattingItemCount =
                                            minOf(
                                                itemCountToRemove,
                                                chatAdapter?.itemCount ?: 0
                                            )

                                        if (removeChattingItemCount > 0) {
                                            OShoppingLog.DEBUG_LOG(TAG, "[Chat] removeChattingItemCount: $removeChattingItemCount, chattingList.size: ${chattingList.size}")

                                            val adapter = chatAdapter
                                            adapter?.removeItemsFromStart(removeChattingItemCount)
                                            adapter?.notifyItemRangeRemoved(0, removeChattingItemCount)
                                        }

                                        itemCountToRemove = 0
                                    }

                                    // 2. 보류 중인 메시지 적용
                                    if (pendingMessages.isNotEmpty()) {
                                        // 기존 아이템 개수
                                        val insertStartPos = chatAdapter?.itemCount ?: 0

                                        // 현재 첫 번째 아이템 위치와 오프셋 저장
                                        var firstPosition: Int? = null
                                        var firstOffset: Int? = null
                                        val lm = recyclerView.layoutManager as? LinearLayoutManager
                                        
                                        if (lm != null) {
                                            val fp = lm.findFirstVisibleItemPosition()
                                            if (fp != RecyclerView.NO_POSITION) {
                                                firstPosition = fp
                                                val v = lm.findViewByPosition(fp)
                                                firstOffset = v?.top
                                            }
                                        }

                                        // 새 메시지 추가
                                        for (item in pendingMessages) {
                                            chatAdapter?.addItem(item)
                                        }

                                        // 애니메이션 없이 아이템 추가 알림
                                        if (pendingMessages.isNotEmpty()) {
                                            chatAdapter?.notifyItemRangeInserted(insertStartPos, pendingMessages.size)
                                        }

                                        // Restores the anchor captured before the insert, so the
                                        // pending messages appear below without moving the user's
                                        // view.
                                        if (firstPosition != null &&
                                            firstPosition != RecyclerView.NO_POSITION &&
                                            firstOffset != null) {
                                            val pos = firstPosition
                                            val offset = firstOffset
                                            recyclerView.post {
                                                try {
                                                    (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                                                        scrollToPositionWithOffset(pos, offset)
                                                    }
                                                } catch (e: Exception) {
                                                    OShoppingLog.e(TAG, "[Chat] Error in scrollToPositionWithOffset: ${e.message}")
                                                }
                                            }
                                        }

                                        OShoppingLog.DEBUG_LOG(
                                            TAG,
                                            "[Chat] Applied ${pendingMessages.size} pending messages"
                                        )
                                        // Cleared only after its size has been logged; an
                                        // exception clears both queues so stale work is never
                                        // replayed.
                                        pendingMessages.clear()
                                    }
                                } catch (e: Exception) {
                                    OShoppingLog.e(TAG, "[Chat] Error processing pending messages: ${e.message}")
                                    itemCountToRemove = 0
                                    pendingMessages.clear()
                                }
                            }
                            
                            // 3. 스크롤 위치 알림
                            try {
                                // These hold canScrollVertically results, not positions: false for
                                // direction -1 means the list is at its top, false for direction 1
                                // means it is at its bottom, so both are negated for isTop and
                                // isBottom.
                                val firstCompletelyVisibleItemPosition =
                                    recyclerView.canScrollVertically(-1)
                                val lastCompletelyVisibleItemPosition =
                                    recyclerView.canScrollVertically(1)

                                // Runs on every transition to idle, even when chat is off or the
                                // flush was skipped.
                                chatInstance?.onScrollingByUser(
                                    false,
                                    !firstCompletelyVisibleItemPosition,
                                    !lastCompletelyVisibleItemPosition
                                )
                            } catch (e: Exception) {
                                OShoppingLog.e(TAG, "[Chat] Error notifying scroll state: ${e.message}")
                            }
                        }
                    }
                }

                prevScrollState = newState
            }

            // On every scroll step, the new-message button becomes INVISIBLE at the bottom,
            // keeping its layout space, and VISIBLE anywhere above it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.chattingNew.post {
                    if(binding.chattingList.canScrollVertically(1).not()) {
                        binding.chattingNew.visibility = INVISIBLE
                    } else binding.chattingNew.visibility = VISIBLE
                }
            }
        })
    }

    /**
     * Watches taps on the list without consuming them, so scrolling and child clicks keep working.
     */
    private val touchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        var gestureDetector: GestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if(isKeyboardShown) {
                        return false
                    } else {
                        // Flips the expand flag before applying it; the default isKeyboard = false
                        // then clears isKeyboardShown.
                        isExpandedChattingList = !isExpandedChattingList

                        toggleToExpandChattingList()

                        return true
                    }
                }
            })
        // Every event is fed to the detector, but false is returned so the RecyclerView never
        // gives up the touch stream to this listener.
        override fun onInterceptTouchEvent(rv: RecyclerView, motionEvent: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(motionEvent)
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, motionEvent: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    /**
     * Blocks or restores tap-to-expand. Removing the listener before adding it keeps it from being
     * registered twice when unblocking is called repeatedly.
     */
    fun blockExpandingChattingList(blockChatting: Boolean) {
        if (blockChatting) {
            binding.chattingList.removeOnItemTouchListener(touchListener)
        } else {
            binding.chattingList.removeOnItemTouchListener(touchListener)
            binding.chattingList.addOnItemTouchListener(touchListener)
        }
    }

    ///////////////// CHATTING LIST 데이터
    override fun changeChattingList(list: ArrayList<MobileliveChattingBaseListModel>) {
        // Stores the caller's list itself, not a copy, so a later clearChattingList empties the
        // caller's list as well.
        chattingList = list

        val adapter = chatAdapter ?: return

        // 레이아웃 계산 중일 때는 업데이트를 지연
        binding.chattingList.apply {
            // Adapter updates are posted while the RecyclerView is computing layout, since
            // RecyclerView rejects data changes made in the middle of a layout pass.
            if (isComputingLayout) {
                post {
                    adapter.setList(list)
                }
            } else {
                adapter.setList(list)
            }
        }

        OShoppingLog.e(TAG, "[Chat] changeChattingList ${list.size}")
    }

    /**
     * Empties the stored list, the deferred queues and the adapter, so nothing from before the
     * clear can be replayed.
     */
    override fun clearChattingList() {
        chattingList.clear()
        // Pending messages and queued removals are dropped so a later idle flush cannot re-add
        // old chat or remove new chat.
        pendingMessages.clear()
        itemCountToRemove = 0

        val adapter = chatAdapter ?: return

        binding.chattingList.apply {
            if (isComputingLayout) {
                post {
                    adapter.clearItems()
                    adapter.notifyDataSetChanged()
                }
            } else {
                adapter.clearItems()
                adapter.notifyDataSetChanged()
            }
        }

        OShoppingLog.e(TAG, "[Chat] clearChattingList")
    }

    /**
     * Loads the initial chat history and jumps to its last message; a null list is ignored.
     */
    fun initChatInfo(chattingInfoList: ArrayList<MobileliveChattingBaseListModel>?) {
        if (chattingInfoList == null) return

        chattingList = chattingInfoList
        val adapter = chatAdapter ?: return
        adapter.setList(chattingInfoList)

        // 약간의 지연 후 스크롤 처리
        val targetPosition = chattingList.size
        binding.chattingList.postDelayed({
            if(targetPosition > 0)
                try {
                    binding.chattingList.scrollToPosition(targetPosition-1)
                } catch (e: Exception) {
                    OShoppingLog.e(TAG, "[Chat] initChatInfo scroll error: ${e.message}")
                }
        }, 100)
    }

    /**
     * Entry point for a single new message; defers the work by one post if the RecyclerView is in
     * layout.
     */
    fun notifyAddedChatting(model: MLCChattingMsg) {
        binding.chattingList.apply {
            if (isComputingLayout) {
                post {
                    notifyAddedChattingInternal(model)
                }
            } else {
                notifyAddedChattingInternal(model)
            }
        }
    }

    /**
     * Trims itemCount messages from the top. While chat is on and scrolling, the counts add up
     * instead, for example 3 and then 4 become 7 and are applied on idle.
     */
    fun notifyRemovedPrevChatting(itemCount: Int) {
        if (itemCount <= 0) return

        if (useChatting && prevScrollState != RecyclerView.SCROLL_STATE_IDLE) {
            itemCountToRemove += itemCount
        } else {
            binding.chattingList.apply {
                if (isComputingLayout) {
                    post {
                        try {
                            chatAdapter?.removeItemsFromStart(itemCount)
                            chatAdapter?.notifyItemRangeRemoved(
                                0,
                                itemCount
                            )
                        } catch (e: Exception) {
                            OShoppingLog.e(TAG, "[Chat] Error removing chat items: ${e.message}")
                        }
                    }
                } else {
                    try {
                        chatAdapter?.removeItemsFromStart(itemCount)
                        chatAdapter?.notifyItemRangeRemoved(
                            0,
                            itemCount
                        )
                    } catch (e: Exception) {
                        OShoppingLog.e(TAG, "[Chat] Error removing chat items: ${e.message}")
                    }
                }
            }
        }
    }

    @JvmName("chattingRecyclerView")
    fun getChattingView(): RecyclerView {
        return binding.chattingList
    }

    ////// 스크롤 위치 확인

    override fun findFirstCompletelyVisibleItemPosition(): Int {
        val layoutManager = binding.chattingList.layoutManager as? LinearLayoutManager
        return layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
    }

    override fun findLastCompletelyVisibleItemPosition(): Int {
        val layoutManager = binding.chattingList.layoutManager as? LinearLayoutManager
        return layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
    }

    ///////////////////////////////////// 버튼 클릭
    fun onClickNewButton(v: View?) {
        chatInstance?.onChattingNewClick()

        val targetPosition = chattingList.size

        binding.chattingList.post {
            try {
                // With an empty stored list this scrolls to position 0 instead of -1.
                binding.chattingList.scrollToPosition(if(targetPosition == 0) 0 else targetPosition-1)
                binding.chattingNew.visibility = GONE
            } catch (e: Exception) {
                OShoppingLog.e(TAG, "[Chat] onClickNewButton scroll error: ${e.message}")
            }
        }
    }

    /**
     * Applies the same bottom test as onScrolled on demand, for use when content changes without
     * any scroll.
     */
    fun refreshNewButton() {
        // 새 메시지 버튼 제어 로직
        if(binding.chattingList.canScrollVertically(1).not()) {
            binding.chattingNew.visibility = INVISIBLE
        } else binding.chattingNew.visibility = VISIBLE
    }

    fun scrollToPosition(
        position: Int,
        animate: Boolean
    ) {
        // Out-of-range positions are ignored silently, checked against the stored list rather than
        // the adapter.
        if (position < 0 || position >= chattingList.size) return

        binding.chattingList.post {
            try {
                if (animate) {
                    binding.chattingList.smoothScrollToPosition(position)
                } else {
                    binding.chattingList.scrollToPosition(position)
                }
            } catch (e: Exception) {
                OShoppingLog.e(TAG, "[Chat] scrollToPosition error: ${e.message}")
            }
        }
    }

    fun setChattingManager(manager: MLCChattingManager?) {
        chattingManager = manager
    }

    fun setInterface(mInterface: MobileLiveVerticalChattingViewInterface?) {
        this.chatInstance = mInterface
    }

    /**
     * Chooses the list height and applies it as both a max-height constraint and a layout height.
     * The viewer case always uses 240dp; otherwise 340dp is used when expanded with no keyboard,
     * and 144dp in every other case.
     */
    fun toggleToExpandChattingList(isKeyboard: Boolean = false) {
        isKeyboardShown = isKeyboard
        // A shown keyboard forces the collapsed state even if isExpandedChattingList is true.
        val expanded = isKeyboard.not() && isExpandedChattingList
        val chattingViewHeight = if(isViewer) {
            context.resources.getDimension(R.dimen.size_240dp).toInt()
        } else if (expanded) {
            context.resources.getDimension(R.dimen.size_340dp).toInt()
        } else {
            context.resources.getDimension(R.dimen.size_144dp).toInt()
        }

        chatInstance?.setBackgroundDimExpanded(expanded)
        // The pinned chat shows only when the list is collapsed and no keyboard is up.
        chatInstance?.setPinnedChatVisibility(expanded.not() && isKeyboard.not())

        // Clones the current constraints of the parent layout so that only the max height of the
        // list changes.
        val set = ConstraintSet()
        set.clone(binding.chattingLayout)
        set.constrainMaxHeight(binding.chattingList.id, chattingViewHeight)
        set.applyTo(binding.chattingLayout)

        // 채팅 사용 시 height 0
        binding.chattingList.layoutParams = binding.chattingList.layoutParams.apply {
            // A height of 0 inside a ConstraintLayout means match constraints, so with chat on the
            // list fills the space the constraints allow, up to the max height set above.
            height = if(useChatting) 0 else chattingViewHeight
        }

        // The host receives the chosen height, not the measured height of the list.
        chatInstance?.updateLayoutChatHeight(chattingViewHeight)
    }

    /**
     * Stores the mode flags before applying the layout, because toggleToExpandChattingList reads
     * both useChatting and isViewer.
     */
    fun useChatting(use: Boolean, isViewer: Boolean, isVisibleKeyboardView: Boolean) {
        useChatting = use
        this.isViewer = isViewer

        toggleToExpandChattingList(isVisibleKeyboardView)
    }

    /**
     * Callbacks the host implements so it can react to list expansion, height changes, user
     * scrolling and the new-message button.
     */
    interface MobileLiveVerticalChattingViewInterface {
        fun setBackgroundDimExpanded(expanded: Boolean)
        fun updateLayoutChatHeight(updateHeight: Int)
        /**
         * Called with byUser true when a drag starts from rest, and with false plus the top and
         * bottom flags each time scrolling stops.
         */
        fun onScrollingByUser(
            byUser: Boolean,
            isTop: Boolean = false,
            isBottom: Boolean = false
        )
        fun onChattingNewClick()
        fun setPinnedChatVisibility(isvisible: Boolean)
    }
}
