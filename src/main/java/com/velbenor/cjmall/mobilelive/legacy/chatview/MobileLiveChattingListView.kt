/*
 * Shows a live chat as a vertical list that stacks from the bottom and keeps the reader's place as
 * messages arrive. The owner hands over the message list through initChatInfo or
 * changeChattingList, calls addChatting after each new message, and must call setChattingManager
 * before the older-messages row is tapped. A scroll listener tracks the previous scroll state to
 * report to the listener set by setInterface when the user starts dragging and when they settle
 * back at the bottom. The same listener shows the new button whenever the list can still scroll
 * down.
 */
package com.velbenor.cjmall.mobilelive.legacy.chatview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import app.databinding.MobileLiveChattingListBinding
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.Interface.MobileLiveChattingBaseInterface
import com.velbenor.cjmall.mobilelive.common.rowview.ChattingGetPrevMsgRowView
import com.velbenor.cjmall.mobilelive.legacy.adapter.MobileLiveChattingListAdapter
import com.velbenor.cjmall.mobilelive.legacy.adapter.NewMobileLiveItemDecoration
import com.velbenor.cjmall.mobilelive.legacy.manager.NewMobileLiveChattingManager
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel
import java.util.ArrayList

class MobileLiveChattingListView : ConstraintLayout, MobileLiveChattingBaseInterface {

    /**
     * Callback to the owner: onChattingNewClick fires from the new button, and
     * onScrollingByUser(true) fires when a drag starts from rest, (false) when scrolling stops at
     * the bottom.
     */
    interface MobileLiveVerticalChattingViewInterface {
        fun onChattingNewClick()
        fun onScrollingByUser(byUser: Boolean)
    }

    // 채팅 리스트 Data
    private var chattingList: ArrayList<MobileliveChattingBaseListModel>? = ArrayList()

    private lateinit var binding: MobileLiveChattingListBinding

    private var chattingManager: NewMobileLiveChattingManager? = null

    private var chatAdapter: MobileLiveChattingListAdapter? = null
    private var chatInstance: MobileLiveVerticalChattingViewInterface? = null
    /**
     * Last state seen by onScrollStateChanged, starting at SCROLL_STATE_IDLE (0), so the first
     * drag is reported.
     */
    private var prevScrollState: Int = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initRecyclerView() {
        // Spacing passed to the item decoration, read from resources and truncated to whole
        // pixels.
        val mSpace = resources.getDimension(R.dimen.size_15dp).toInt()

        // 아이템 데코레이션 추가
        binding.chattingList.addItemDecoration(NewMobileLiveItemDecoration(context, mSpace))

        // 하단부터 쌓이게 처리
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // Anchors items to the bottom, so a short chat sits at the bottom edge like a messenger.
        linearLayoutManager.stackFromEnd = true

        binding.chattingList.layoutManager = linearLayoutManager
        binding.chattingList.itemAnimator = DefaultItemAnimator()
        // Taps on the older-messages row go to onClickGetPrevMsgListener, which needs
        // chattingManager to be set first.
        chatAdapter = MobileLiveChattingListAdapter(context, ChattingGetPrevMsgRowView.OnClickPrevMsgListener {
            onClickGetPrevMsgListener()
        })
        binding.chattingList.adapter = chatAdapter
    }

    private fun initView() {
        // Inflates into this layout and exposes the view to the layout's bindings.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mobilelive_chatting_list, this, true)
        binding.view = this
        setNewButton()
        initRecyclerView()
    }

    private fun onClickGetPrevMsgListener() {
        // Asks the manager for older messages; errors are dropped and the list stays as it was.
        chattingManager!!.getPrevChattingList(object : NewMobileLiveChattingManager.OnGetChattingListener {
            override fun onReceive(list: ArrayList<MobileliveChattingModel>?, moveToPositionIndex: Int) {
                // 콜백에서 전달된 위치로 이동
                val previousCount = binding.chattingList.adapter!!.itemCount
                var toMovePosition = previousCount
                if (previousCount < 0) {
                    toMovePosition = 0
                } else if (previousCount > 0) {
                    toMovePosition = previousCount - 1
                }

                // Scrolls to the index supplied by the manager so the view lands on the messages
                // that were just loaded.
                binding.chattingList.scrollToPosition(moveToPositionIndex)
            }

            override fun onError(exception: String?) {
            }
        })
    }

    /**
     * Starts hidden; after that, scrolling alone decides whether the button is visible or
     * invisible.
     */
    private fun setNewButton() {
        binding.newButton.visibility = View.GONE
        binding.chattingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only leaving rest by a drag counts as user scrolling; a fling or programmatic
                // settle from idle is not reported.
                if (prevScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            chatInstance?.onScrollingByUser(true)
                        }
                    }
                } else {
                    // True when the content is no taller than the view or the offset equals range
                    // minus height, for example range 1000, height 400, offset 600.
                    val scrolledToBottom = ! (recyclerView.computeVerticalScrollRange() >= recyclerView.height &&
                        recyclerView.computeVerticalScrollOffset() != recyclerView.computeVerticalScrollRange() - recyclerView.height)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Stopping above the bottom reports nothing, so the owner keeps
                            // treating the list as user-scrolled.
                            if (scrolledToBottom) {     // 사용자가 맨아래로 내려 갈때만.
                                chatInstance?.onScrollingByUser(false)
                            }
                        }
                    }
                }
                // Must run last so the next call compares against this state.
                prevScrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Updates the button later through its message queue; INVISIBLE at the bottom
                // keeps its layout space, while VISIBLE shows it as long as more content lies
                // below.
                binding.newButton.post {
                    if (!binding.chattingList.canScrollVertically(1)) {
                        // 더이상 아래로 못감 (하단)
                        binding.newButton.visibility = View.INVISIBLE
                    } else {
                        binding.newButton.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Nothing is added to chattingList here; the adapter is told of an insert at the list's last
     * index, so with 10 items position 9 is announced and the list must already hold the new
     * message.
     */
    fun addChatting(model: MobileliveChattingModel) {
        // Read before the insert so the decision reflects where the user was before the message
        // arrived.
        val listBottom = !binding.chattingList.canScrollVertically(1)

        // chattingList 의 현재 위치를 저장해 둔다. (위치변경 대응)
        val layoutManager = binding.chattingList.layoutManager
        // 어댑터의 index 값
        var index: Int? = null
        // 보여지는 view 상단 여백(offset)
        var offset: Int? = null
        // On an empty list the first visible position is NO_POSITION, no view is found, offset
        // stays null, and the restore below is skipped.
        if (null != layoutManager && layoutManager is LinearLayoutManager) {

            // 보여지는 첫번째 view 의 top 값을 저장
            index = layoutManager.findFirstVisibleItemPosition()
            val topView = layoutManager.findViewByPosition(index)
            offset = if (null != topView) topView.top else null
        }

        val listSize = chattingList?.size ?: 0
        val insertPosition = if (0 == listSize) 0 else listSize - 1
        chatAdapter?.notifyItemInserted(insertPosition)

        // A reader already at the bottom follows new messages; otherwise the saved first item and
        // its top offset are restored so the view does not jump.
        if (listBottom) {
            val toMovePosition = if (0 == listSize) 0 else listSize - 1
            binding.chattingList.scrollToPosition(toMovePosition)
        } else {
            // Not at the bottom: re-anchor to the saved top offset at the saved first
            // visible index instead of following new messages.
            if ( null != index && null != offset ) {
                val curRecyclerViewLayoutManager = binding.chattingList.layoutManager
                if (curRecyclerViewLayoutManager is LinearLayoutManager) {
                    curRecyclerViewLayoutManager.scrollToPositionWithOffset(index, offset)
                }
            }
        }

        // 내가보낸글은 무조건 아래로 내린다.
        if (LoginSharedPreference.getUserCustNO(context).equals(model.article_id, true)) {
            val moveToPosition = if (listSize == 0) 0 else listSize - 1
            binding.chattingList.scrollToPosition(moveToPosition)
        }
    }

    /**
     * Replaces the reference and hands the same list to the adapter, then redraws everything
     * without keeping the scroll position.
     */
    override fun changeChattingList(list: ArrayList<MobileliveChattingBaseListModel>) {
        chattingList = list
        chatAdapter?.setList(list)
        chatAdapter?.notifyDataSetChanged()
    }

    /**
     * Empties in place the list last handed over, not a copy.
     */
    override fun clearChattingList() {
        chattingList?.clear()
        chatAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns 0 when the layout manager is not linear; when no item is fully visible,
     * LinearLayoutManager's NO_POSITION (-1) is passed through.
     */
    override fun findFirstCompletelyVisibleItemPosition(): Int {
        val layoutManager = binding.chattingList.layoutManager as? LinearLayoutManager
        return layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
    }

    override fun findLastCompletelyVisibleItemPosition(): Int {
        val layoutManager = binding.chattingList.layoutManager as? LinearLayoutManager
        return layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
    }

    fun getChattingView(): RecyclerView {
        return binding.chattingList
    }

    /**
     * A null list is ignored; if the adapter does not exist yet, the list is only stored and no
     * scroll happens.
     */
    fun initChatInfo(list: ArrayList<MobileliveChattingBaseListModel>?) {
        if (list == null) {
            return
        }
        chattingList = list
        if (chatAdapter != null) {
            chatAdapter!!.setList(list)
            chatAdapter!!.notifyDataSetChanged()

            val listSize = chattingList?.size ?: 0
            val moveToPosition = if (0 == listSize) 0 else listSize - 1
            binding.chattingList.scrollToPosition(moveToPosition)
        }
    }

    // 신규 버튼 클릭 시, 리스너에 알리고 목록 맨 아래로 이동
    fun onClickNewButton(view: View?) {
        chatInstance?.onChattingNewClick()
        // 가장 아래쪽 메세지로 이동
        val listSize = chattingList?.size ?: 0
        val moveToPosition = if (0 == listSize) 0 else listSize - 1
        binding.chattingList.scrollToPosition(moveToPosition)
        // new버튼 숨김
        binding.newButton.visibility = View.GONE
    }

    // 하단 도달 여부에 따라 new 버튼 표시를 갱신한다.
    fun refreshNewButton() {
        binding.chattingList.run {
            if (!canScrollVertically(1)) {
                binding.newButton.visibility = View.INVISIBLE
            } else {
                binding.newButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Out-of-range positions are ignored, so with 5 messages position 5 or -1 does nothing.
     */
    fun scrollToPosition(position: Int, animate: Boolean) {
        if (position >= 0 && position < (chattingList?.size ?: 0)) {
            if (animate) {
                binding.chattingList.smoothScrollToPosition(position)
            } else {
                binding.chattingList.scrollToPosition(position)
            }
        }
    }

    fun setChattingManager(manager: NewMobileLiveChattingManager?) {
        this.chattingManager = manager
    }

    fun setInterface(mInterface: MobileLiveVerticalChattingViewInterface?) {
        this.chatInstance = mInterface
    }

    /**
     * A height of 0 inside the ConstraintLayout means match constraints, so the list fills the
     * space its constraints give it; otherwise it gets the fixed 178dp resource height.
     */
    fun useFlexibleHeight(use: Boolean) {
        if (use) {
            binding.chattingList.layoutParams.height = 0
        } else {
            binding.chattingList.layoutParams.height = resources.getDimension(R.dimen.size_178dp).toInt()
        }
        binding.chattingList.requestLayout()
    }

    companion object {
        val TAG: String = MobileLiveChattingListView::class.java.simpleName
    }
}
