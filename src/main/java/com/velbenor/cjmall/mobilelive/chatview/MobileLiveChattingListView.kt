/*
 * Shows live chat messages in a vertical RecyclerView that fills from the bottom, so the newest
 * message sits against the lower edge. The owner hands in the message list through initChatInfo or
 * changeChattingList. The owner also supplies a manager through setChattingManager, which loads
 * older messages when the load-previous row is tapped. One scroll listener reports user drags to
 * the registered interface and switches the NEW button by whether the list can still scroll down.
 * Each constructor runs initView, which inflates the layout, attaches that listener and then
 * builds the RecyclerView.
 */
package com.velbenor.cjmall.mobilelive.chatview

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
import com.velbenor.cjmall.mobilelive.adapter.MobileLiveChattingListAdapter
import com.velbenor.cjmall.mobilelive.adapter.NewMobileLiveItemDecoration
import com.velbenor.cjmall.mobilelive.manager.NewMobileLiveChattingManager
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel
import com.velbenor.cjmall.mobilelive.rowview.ChattingGetPrevMsgRowView

import java.util.ArrayList

class MobileLiveChattingListView : ConstraintLayout, MobileLiveChattingBaseInterface {
    companion object {
        val TAG = MobileLiveChattingListView::class.java.simpleName
    }

    /**
     * @property prevScrollState 이전 스크롤 정보
     */
    private lateinit var binding: MobileLiveChattingListBinding
    /**
     * Receives the NEW-click and scrolled-by-user callbacks; while it is null, every call through
     * it is skipped.
     */
    private var chatInstance: MobileLiveVerticalChattingViewInterface? = null
    /**
     * Last state seen by onScrollStateChanged, compared with the new state to tell a drag starting
     * from a scroll settling.
     */
    private var prevScrollState: Int = 0
    /**
     * The list most recently passed to the adapter's setList; its size bounds the last-item
     * scrolls and scrollToPosition.
     */
    private var chattingList: ArrayList<MobileliveChattingBaseListModel> = arrayListOf()
    private var chatAdapter: MobileLiveChattingListAdapter? = null
    private var chattingManager: NewMobileLiveChattingManager? = null

    constructor(context: Context): super(context) { this.initView() }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) { this.initView() }

    private fun initRecyclerView() {
        val margin = this.resources.getDimension(R.dimen.size_15dp).toInt()
        this.binding.chattingList.addItemDecoration(NewMobileLiveItemDecoration(this.context, margin))

        this.binding.chattingList.layoutManager = LinearLayoutManager(this.context).apply {
            orientation = RecyclerView.VERTICAL
            // stackFromEnd keeps a short list against the bottom edge instead of the top.
            stackFromEnd = true
        }

        this.binding.chattingList.itemAnimator = DefaultItemAnimator()
        // A tap on the load-previous row goes to onClickGetPrevMsgListener.
        this.chatAdapter = MobileLiveChattingListAdapter.create(
            this.context,
            ChattingGetPrevMsgRowView.OnClickPrevMsgListener {
                onClickGetPrevMsgListener()
            }
        )

        this.binding.chattingList.adapter = this.chatAdapter
    }

    private fun initView() {
        // Passing true for attachToParent adds the inflated layout as a child of this view.
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.view_mobilelive_chatting_list,
            this,
            true
        )

        // Exposes this view to the layout through the binding's view variable.
        this.binding.view = this
        this.setNewButton()
        this.initRecyclerView()
    }

    // 이전 대화 불러오기 리스너
    private fun onClickGetPrevMsgListener() {
        // 이전 채팅 목록 조회
        chattingManager!!.getPrevChattingList(object: NewMobileLiveChattingManager.OnGetChattingListener{
            override fun onReceive(
                list: ArrayList<MobileliveChattingModel>?,
                moveToPositionIndex: Int
            ) {
                var position = binding.chattingList.adapter!!.itemCount

                position = when {
                    position < 0 -> 0
                    position > 0 -> position - 1
                    else -> position
                }
                // Jumps without animation to the index the manager supplies for the loaded batch.
                binding.chattingList.scrollToPosition(moveToPositionIndex)
            }

            // A failed load leaves the list and the scroll position as they were.
            override fun onError(exception: String?) {
            }
        })
    }

    /**
     * 채팅 리스트 업데이트시 NEW 버튼 표출을 위한 스크롤 리스너 추가
     *
     * @see MobileLiveChattingListView.refreshNewButton
     */
    private fun setNewButton() {
        // Hidden until the first onScrolled call sets it to INVISIBLE or VISIBLE.
        binding.newButton.visibility = View.GONE
        binding.chattingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Posting runs the check after this callback returns, so canScrollVertically sees
                // the new offset.
                binding.newButton.post {
                    refreshNewButton()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


                // 사용자에 의한 스크롤 여부 체크
                if (prevScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) chatInstance?.onScrollingByUser(true)
                } else {
                    // The list counts as at the bottom when its content is shorter than the view,
                    // or when offset equals range minus height. With range 2000 and height 800,
                    // offset 1200 is the bottom and 1100 is not.
                    val isOnBottom = !(recyclerView.computeVerticalScrollRange() >= recyclerView.height
                            && recyclerView.computeVerticalScrollOffset() != recyclerView.computeVerticalScrollRange() - recyclerView.height)
                    // The false callback fires only when a scroll comes to rest at the bottom; a
                    // scroll that stops higher up leaves the user-scrolling flag set.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isOnBottom) chatInstance?.onScrollingByUser(false)
                }
                prevScrollState = newState
            }
        })
    }

    /**
     * NEW 버튼 확인
     *
     */
    fun refreshNewButton() {
        // At the bottom the button becomes INVISIBLE, which keeps its space, while
        // onClickNewButton uses GONE.
        if (binding.chattingList.canScrollVertically(1).not()) binding.newButton.visibility = View.INVISIBLE
        else binding.newButton.visibility = View.VISIBLE
    }

    /**
     * 메시지 추가
     *
     * @param model 새로운 채팅메시지
     */
    fun addChatting(model: MobileliveChattingModel) {
        // The last index is size minus one, clamped to 0: a size of 5 gives 4 and a size of 0
        // gives 0.
        val size = chattingList?.size ?: 0

        chatAdapter?.notifyItemInserted(if (size == 0) 0 else size - 1)
        // The list follows the new message only if it was already at the bottom, so a reader
        // scrolled up stays put.
        if (binding.chattingList.canScrollVertically(1).not()) binding.chattingList.scrollToPosition(if (size == 0) 0 else size - 1)

        // The author id is compared with the stored customer number, ignoring case; the user's own
        // messages scroll to the end even when scrolled up.
        if (model.article_id.equals(LoginSharedPreference.getUserCustNO(context), true)) {
            binding.chattingList.scrollToPosition(if (size == 0) 0 else size - 1)
        }
    }

    override fun changeChattingList(list: ArrayList<MobileliveChattingBaseListModel>) {
        chattingList = list
        // Full rebind: the adapter gets the new list and redraws every row.
        chatAdapter?.setList(chattingList)
        chatAdapter?.notifyDataSetChanged()
    }

    override fun clearChattingList() {
        chattingList?.clear()
        chatAdapter?.notifyDataSetChanged()
    }

    fun getChattingView(): RecyclerView {
        return this.binding.chattingList
    }

    fun initChatInfo(list: ArrayList<MobileliveChattingBaseListModel>?) {
        // A null list leaves the current list and adapter unchanged.
        if(list == null) return
        this.chattingList = list
        this.chatAdapter?.let {
            it.setList(chattingList)
            it.notifyDataSetChanged()

            val size = chattingList?.size ?: 0

            // After the first load the view jumps to the last message.
            binding.chattingList.scrollToPosition(if (size == 0) 0 else size - 1)
        }
    }

    fun onClickNewButton(view: View?) {
        chatInstance?.onChattingNewClick()

        val size = chattingList?.size ?: 0

        binding.chattingList.scrollToPosition(if (size == 0) 0 else size - 1)
        // Hidden with GONE; the next onScrolled call sets it again from the scroll position.
        binding.newButton.visibility = View.GONE
    }

    fun scrollToPosition(position: Int, animate: Boolean) {
        // Out-of-range positions are ignored; with 10 items only 0 through 9 scroll.
        if (position >= 0 && position < (chattingList?.size ?: 0)) {
            if (animate) binding.chattingList.smoothScrollToPosition(position)
            else binding.chattingList.scrollToPosition(position)
        }
    }


    fun setChattingManager(manager: NewMobileLiveChattingManager?) {
        this.chattingManager = manager
    }

    /**
     * Flexible Height 설정
     *
     * @param use 대화창 높이 설정 flag
     */
    fun useFlexibleHeight(use: Boolean) {
        // A height of 0 in a ConstraintLayout means match constraints, so the list stretches to
        // its constraints instead of using the fixed 178dp height.
        if (use) binding.chattingList.layoutParams.height = 0
        else binding.chattingList.layoutParams.height = context.resources.getDimension(R.dimen.size_178dp).toInt()
        // Changing layoutParams in place does not start a layout pass, so one is requested here.
        binding.chattingList.requestLayout()
    }

    fun setInterface(mInterface: MobileLiveVerticalChattingViewInterface?) {
        this.chatInstance = mInterface
    }

    /**
     * Implemented by the owner to learn about NEW taps and user scrolling.
     */
    interface MobileLiveVerticalChattingViewInterface {
        fun onChattingNewClick()
        fun onScrollingByUser(byUser: Boolean)
    }
}
