/*
 * A vertical chat list for a mobile live stream, backed by a RecyclerView that stacks messages
 * from the bottom. A caller hands in a shared message list with initChatInfo or
 * changeChattingList. After that, the caller reports each appended or trimmed message with
 * notifyAddedChatting or notifyRemovedPrevChatting. While chatting is enabled and the user is
 * mid-scroll, those notifications are held in itemCountToRemove and positionToUpdate, then flushed
 * when the scroll state returns to idle. A single tap toggles an expanded height, and
 * toggleToExpandChattingList reports each resulting maximum height through the callback interface
 * set with setInterface.
 */
package com.velbenor.cjmall.mlc.chatview.chattingList

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mlc.adapter.MLCChattingListAdapter
import com.velbenor.cjmall.mlc.chatview.chattingList.model.MLCChattingConstants
import com.velbenor.cjmall.mlc.manager.MLCChattingManager
import com.velbenor.cjmall.mobilelive.Interface.MobileLiveChattingBaseInterface
import com.velbenor.common.util.OShoppingLog
import app.databinding.ViewMlcChattingListBinding

/**
 * 모바일라이브 세로형 채팅 리스트뷰
 */
class MLCChattingListView : ConstraintLayout, MobileLiveChattingBaseInterface {
    /**
     * Callbacks to the host: onChattingNewClick fires from the new-message button.
     * onScrollingByUser(true) fires when a drag starts from idle, and onScrollingByUser(false,
     * top, bottom) fires when scrolling settles. updateLayoutChatHeight receives the max height
     * after every height change.
     */
    interface MobileLiveVerticalChattingViewInterface {
        fun onChattingNewClick()
        fun onScrollingByUser(byUser: Boolean, isTop: Boolean = false, isBottom: Boolean = false)
        fun updateLayoutChatHeight(updateHeight: Int)
    }

    companion object {
        val TAG: String = MLCChattingListView::class.java.simpleName
    }

    /** DataBinding */
    private lateinit var binding: ViewMlcChattingListBinding

    /** 새로운채팅 */
    private var chatInstance: MobileLiveVerticalChattingViewInterface? = null

    /** 채팅 매니저 */
    private var chattingManager : MLCChattingManager? = null

    /** 채팅리스트 데이터 */
    private var chattingList: ArrayList<MobileliveChattingBaseListModel> = ArrayList()

    /** 채팅리스트 어댑터 */
    private var chatAdapter: MLCChattingListAdapter? = null

    /**
     * Flipped by each single tap on the list; it only enlarges the list when the keyboard is
     * hidden and the view is not in viewer mode.
     */
    var isExpandedChattingList: Boolean = false

    /** 키보드 올라오는 여부 */
    private var isKeyboardShown : Boolean = false

    /** 채팅 사용 여부 */
    private var useChatting: Boolean = false

    /**
     * When true, the max height is 240dp whatever the expanded or keyboard state.
     */
    private var isViewer: Boolean = false

    /**
     * Last scroll state seen by the scroll listener; any non-idle value makes add and remove
     * notifications deferred while chatting is enabled.
     */
    private var prevScrollState: Int = 0
    /** 새로운 채팅 추가에 따라 스크롤이 있을 때(= 사용자가 보고 있지 않을 때) 제거해야 할 아이템 갯수 */
    private var itemCountToRemove: Int = 0
    /** 새로운 채팅 추가에 따라 스크롤이 있을 때(= 사용자가 보고 있지 않을 때) RecyclerView에 반영해야 할 인덱스 */
    private var positionToUpdate: Int? = null


    /**
     * Both constructors inflate the layout and wire up the list and button through initView.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initRecyclerView() {
        val margin = resources.getDimension(R.dimen.size_15dp).toInt()

        binding.chattingList.addItemDecoration(MLCChattingListItemDecoration(context, margin))

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Stacking from the end keeps a short list pinned to the bottom of the view.
        layoutManager.stackFromEnd = true

        binding.chattingList.layoutManager = layoutManager

        // Moves and removals apply instantly, so trimming old messages from the top does not
        // animate.
        val itemAnimator = DefaultItemAnimator().apply {
            moveDuration = 0
            removeDuration = 0
        }

        binding.chattingList.itemAnimator = itemAnimator

        chatAdapter = MLCChattingListAdapter(context)
        binding.chattingList.adapter = chatAdapter

        binding.chattingList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            var gestureDetector = GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {
                    // Taps are ignored while the keyboard is shown; otherwise the expanded flag
                    // flips and the height is re-applied with the keyboard flag reset to false.
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        if (isKeyboardShown) {
                            return false
                        }

                        isExpandedChattingList = !isExpandedChattingList

                        toggleToExpandChattingList()

                        return true
                    }
                }
            )

            // Every event is fed to the gesture detector, but returning false leaves dragging and
            // item touches to the RecyclerView.
            override fun onInterceptTouchEvent(rv: RecyclerView, motionEvent: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(motionEvent)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, motionEvent: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
    }

    private fun initView() {
        // binding must be assigned here, because both setNewButton and initRecyclerView read it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mlc_chatting_list, this, true)
        binding.setView(this)

        setNewButton()

        initRecyclerView()
    }

    private fun setNewButton() {

        // 초기 visibility
        binding.newButton.visibility = View.GONE

        binding.chattingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only an idle-to-dragging change counts as a user scroll; a fling that moves on
                // to settling is not reported again.
                if (prevScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        chatInstance?.onScrollingByUser(true)
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 사용자가 스크롤을 멈췄을 때
                    if (useChatting) {
                        // 새로운 채팅 추가에 따라 보류된 아이템 제거
                        val countToRemove = minOf(itemCountToRemove, chattingList.size)
                        // The pending count is capped at the list size, so 5 pending removals with
                        // 3 items left notify only 3.
                        if (countToRemove > 0) {
                            OShoppingLog.DEBUG_LOG(TAG, "[Chat] removeChattingItemCount: $countToRemove, chattingList.size: ${chattingList.size}")
                            chatAdapter?.notifyItemRangeRemoved(0, countToRemove)
                        }
                        // Reset after every flush so removals are never reported twice.
                        itemCountToRemove = 0

                        // 새로운 채팅 추가에 따라 보류된 아이템 업데이트
                        if (positionToUpdate != null && positionToUpdate!! < chattingList.size) {
                            // Check the first visible item and it's top position
                            val layoutManager = binding.chattingList.layoutManager as? LinearLayoutManager
                            // The first visible item and its top offset are captured before the
                            // range change so the view can be put back where the user left it.
                            var firstVisibleItemPosition: Int? = null
                            var topPadding: Int? = null

                            if (layoutManager != null) {
                                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                                topPadding = layoutManager.findViewByPosition(firstVisibleItemPosition)?.top
                            }

                            // Deferred additions are reported as changes from the first deferred
                            // index to the end. For example, positionToUpdate 7 with size 10
                            // refreshes items 7, 8 and 9.
                            chatAdapter?.notifyItemRangeChanged(positionToUpdate!!, chattingList.size - positionToUpdate!!)

                            // 위치 보정
                            if (firstVisibleItemPosition != null && topPadding != null) {
                                (binding.chattingList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                                    firstVisibleItemPosition,
                                    topPadding
                                )
                            }
                        }
                        // Cleared even when the index was out of range, so it cannot carry over to
                        // a later flush.
                        positionToUpdate = null
                    }
                    // 동작 멈춘 후 채팅뷰 스크롤을 인지하기 위해 onScrollingByUser() 콜백
                    val canScrollUp = !binding.chattingList.canScrollVertically(-1)
                    val canScrollDown = !binding.chattingList.canScrollVertically(1)
                    chatInstance?.onScrollingByUser(false, canScrollUp, canScrollDown)
                }

                // Stored after handling, so the next state change is compared against this one.
                prevScrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 스크롤 이벤트 발생시
                binding.newButton.post {
                    // Posted so the check runs after the pending layout. The button shows while
                    // newer content lies below and becomes INVISIBLE, keeping its space, at the
                    // bottom.
                    if (binding.chattingList.canScrollVertically(1)) {
                        // 신규 메시지 버튼 표시
                        binding.newButton.visibility = View.VISIBLE
                    } else {
                        // 신규 메시지 버튼 숨김
                        binding.newButton.visibility = View.INVISIBLE
                    }
                }
            }
        })
    }

    /**
     * The view and the adapter both keep the given list object itself, followed by a full rebind.
     */
    override fun changeChattingList(list: ArrayList<MobileliveChattingBaseListModel>) {
        this.chattingList = list
        chatAdapter?.list = list
        OShoppingLog.e(TAG, "[Chat] changeChattingList ${list.size}")
        chatAdapter?.notifyDataSetChanged()
    }

    override fun clearChattingList() {
        // The list is cleared in place, so the adapter and any caller holding the same list object
        // also see it empty.
        chattingList.clear()
        OShoppingLog.e(TAG, "[Chat] clearChattingList")
        chatAdapter?.notifyDataSetChanged()
    }

    override fun findFirstCompletelyVisibleItemPosition() : Int {
        // Falls back to 0 if the layout manager is not a LinearLayoutManager; with no visible item
        // the layout manager returns RecyclerView.NO_POSITION.
        return (binding.chattingList.layoutManager as? LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition() ?: 0
    }

    override fun findLastCompletelyVisibleItemPosition() : Int {
        return (binding.chattingList.layoutManager as? LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition() ?: 0
    }

    fun getChattingView(): RecyclerView {
        return binding.chattingList
    }

    fun initChatInfo(list: ArrayList<MobileliveChattingBaseListModel>?) {
        // A null list is ignored. Otherwise the list is bound and the view jumps to the last item,
        // or to 0 when the list is empty.
        list ?: return

        this.chattingList = list

        chatAdapter?.let { adapter ->
            adapter.list = this.chattingList
            adapter.notifyDataSetChanged()

            val newItemPosition = if (this.chattingList.size == 0) 0 else this.chattingList.size - 1

            binding.chattingList.scrollToPosition(newItemPosition)
        }
    }

    /** 새로운 채팅 추가 */
    fun notifyAddedChatting(model: MLCChattingMsg) {
        // Measured before notifying, so it tells whether the user was at the bottom before the new
        // message arrived.
        val isBottomReached = !binding.chattingList.canScrollVertically(1)

        // Store the first visible item and its top padding
        val layoutManager = binding.chattingList.layoutManager as? LinearLayoutManager
        // Anchor for restoring the position when the user is reading older messages.
        val position = layoutManager?.findFirstVisibleItemPosition()
        val topPadding = position?.let { layoutManager?.findViewByPosition(it)?.top }

        // The new message is taken to be already appended to the shared list; with 12 items the
        // insert index is 11.
        val insertPosition = if (chattingList.size == 0) 0 else chattingList.size - 1
        // During a user scroll the item count is left unchanged. Only the earliest deferred index
        // is kept, because the idle flush refreshes everything from there to the end.
        if (useChatting && prevScrollState != RecyclerView.SCROLL_STATE_IDLE) {
            // 사용자가 채팅뷰 스크롤하는 중에는 아이템 갯수 변동 없이 onScrollStateChanged() 에서 notify
            if (positionToUpdate == null) {
                // 가장 처음에 변경된 아이템 인덱스만 기록
                positionToUpdate = insertPosition
            }
        } else {
            chatAdapter?.notifyItemInserted(insertPosition)
        }

        // 채팅을 친 사람이 다른 사용자인 경우 && !isBottomReached 면 채팅 맨 아래에 있지 않으므로 포지션 그대로 유지
        // 목록 갱신 후 새 채팅을 친 사용자가 자신일 경우, 채팅 맨 아래로 스크롤
        if(isBottomReached
            || model.type == "ERROR"
            || MLCChattingConstants.compareCustNoWithMe(context, model.senderNo)) {
            // The list jumps to the newest message when it was already at the bottom, when the
            // message type is "ERROR", or when the sender matches the current customer. Otherwise
            // the saved anchor and offset are restored.
            val newItemPosition = if (chattingList.size == 0) 0 else chattingList.size - 1
            binding.chattingList.scrollToPosition(newItemPosition)
        }
        else if(!isBottomReached) {
            // Restore the scroll position to the first visible item with the same padding
            if (position != null && topPadding != null) {
                (binding.chattingList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    position,
                    topPadding
                )
            }
        }
    }

    /** 초과된 이전 채팅 갯수 반영 */
    fun notifyRemovedPrevChatting(itemCount:Int) {
        // Zero or negative counts do nothing.
        if (itemCount <= 0) return

        // Deferred removals add up; for example, 2 and then 3 during one scroll remove 5 items at
        // idle.
        if (useChatting && prevScrollState != RecyclerView.SCROLL_STATE_IDLE) {
            // 사용자가 채팅뷰 스크롤하는 중에는 아이템 갯수 변동 없이 onScrollStateChanged() 에서 notify
            itemCountToRemove += itemCount
        } else {
            // The oldest items sit at the front, so removal always starts at index 0.
            chatAdapter?.notifyItemRangeRemoved(0, itemCount)
        }
    }


    /**
     * The button is hidden with GONE after jumping to the newest message; the next scroll event
     * sets it visible or invisible again.
     */
    fun onClickNewButton(view: View) {
        chatInstance?.onChattingNewClick()
        val newItemPosition = if (chattingList.size == 0) 0 else chattingList.size - 1

        binding.chattingList.scrollToPosition(newItemPosition)
        binding.newButton.visibility = View.GONE
    }

    // newButton의 visibility를 갱신하는 메소드
    fun refreshNewButton() {
        // Same rule as the scroll listener, but applied at once instead of posted.
        if (binding.chattingList.canScrollVertically(1)) {
            // 신규 메시지 버튼 표시
            binding.newButton.visibility = View.VISIBLE
        } else {
            // 신규 메시지 버튼 숨김
            binding.newButton.visibility = View.INVISIBLE
        }
    }

    fun scrollToPosition(position: Int, animate: Boolean) {
        // Out-of-range positions, including any position on an empty list, are ignored.
        if (position < 0 || position >= chattingList.size) return

        if (animate) binding.chattingList.smoothScrollToPosition(position)
        else binding.chattingList.scrollToPosition(position)
    }

    fun setChattingManager(manager: MLCChattingManager?) {
        chattingManager = manager
    }

    fun setInterface(mInterface: MobileLiveVerticalChattingViewInterface?) {
        chatInstance = mInterface
    }

    /**
     * Calling without an argument also clears the keyboard flag. Viewer mode gives 240dp, expanded
     * without the keyboard gives 340dp, and every other case gives 144dp.
     */
    fun toggleToExpandChattingList(isKeyboardShown: Boolean = false) {
        this.isKeyboardShown = isKeyboardShown
        val isExpanded = !isKeyboardShown && isExpandedChattingList

        val maxChatHeight = if (isViewer) {
            context.resources.getDimension(R.dimen.size_240dp).toInt()
        } else if (isExpanded) {
            context.resources.getDimension(R.dimen.size_340dp).toInt()
        } else {
            context.resources.getDimension(R.dimen.size_144dp).toInt()
        }

        // Cloning the current constraints and then applying them changes only the list's max
        // height and keeps the rest of the layout.
        val cs = ConstraintSet()
        cs.clone(binding.chattingListLayout)
        cs.constrainMaxHeight(binding.chattingList.id, maxChatHeight)
        cs.applyTo(binding.chattingListLayout)

        // 채팅 리스트 높이 설정
        binding.chattingList.updateLayoutParams<ViewGroup.LayoutParams> {
            // With chatting on, MATCH_CONSTRAINT lets the list grow up to the max height; without
            // it, the list is fixed at that height.
            height = if (useChatting) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else maxChatHeight
        }

        // 변경된 채팅 높이 전달
        chatInstance?.updateLayoutChatHeight(maxChatHeight)
    }

    /**
     * Sets the mode flags first, because the height rules in toggleToExpandChattingList read both
     * of them.
     */
    fun useChatting(use: Boolean, isViewer: Boolean) {
        useChatting = use
        this.isViewer = isViewer
        toggleToExpandChattingList()
    }

}
