/*
 * A LinearLayout that hosts a live or VOD chat panel: it inflates a data-bound layout, wires an
 * MLCChattingManager to the chat list view and passes chat events on to the ChattingViewListener
 * set by the host. updateBdCd is the entry point: it stores the live and list flags, takes bdCd
 * from the detail model and lays out the panel. It then either connects the socket for live or
 * pages the next chat list for VOD. After a connection, isWebSocketConnected resets the list and
 * loads the previous page. A soft-keyboard checker switches between the collapsed view and the
 * expanded input state, sharing isChatting, isKeyShow and showEmoticonProcess with the show and
 * hide helpers.
 */
package com.velbenor.cjmall.mlc.chatview.chattingList

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.manager.MLCChattingManager
import com.velbenor.cjmall.mlc.model.MLCDetailModel
import com.velbenor.cjmall.mlc.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.model.UserActionInfo
import com.velbenor.cjmall.mobilelive.SoftKeyboardVisiblityChecker
import com.velbenor.common.util.OShoppingLog

import java.util.ArrayList
import java.util.HashMap

import app.databinding.LayoutMlcChatViewBinding

/**
 * Implements the callback interfaces of the chatting manager, the message input view and the chat
 * list view, so those three objects call back into this view, which mostly relays the calls to the
 * host listener.
 */
class MLCChatView : LinearLayout, MLCChattingManager.OnReceiveMessageListener,
        MLCChattingMessageInputView.MLCChattingMsgInputViewInterface,
        MLCChattingListView.MobileLiveVerticalChattingViewInterface {

    companion object {
        private val TAG = MLCChatView::class.java.simpleName

        /**
         * Corner radii passed to ViewUtil.setRoundView, one for the join-to-chat button and one
         * for the VOD notice.
         */
        private const val JOIN_TO_CHAT_RADIUS = 18
        private const val VOD_NOTICE_RADIUS = 4

        const val TRUE = "true"
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. As a property
     * initializer it runs after the super call and before each constructor body, so the bodies can
     * use it.
     */
    private val binding: LayoutMlcChatViewBinding = DataBindingUtil .inflate(
        LayoutInflater.from(context),
        R.layout.layout_mlc_chat_view,
        this,
        true
    )

    /**
     * Every constructor does the same wiring: it creates the manager around the list view, gives
     * the list view that manager and this interface, links the fake list height to the real one
     * and then resets the chat state.
     */
    constructor(context: Context) : super(context) {
        binding.view = this
        chattingManager = MLCChattingManager(context, binding.mobileliveChattingView)
        binding.mobileliveChattingView.setChattingManager(chattingManager)
        binding.mobileliveChattingView.setInterface(this)
        // Runs on every layout of the real list and copies its height to the fake list, so a list
        // laid out at 300 px makes the fake list 300 px tall. The cast throws if the fake list's
        // parent does not give it ConstraintLayout params.
        binding.mobileliveChattingView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val fakeList = binding.layoutFakeChattingList
            val params: ConstraintLayout.LayoutParams = fakeList.layoutParams as ConstraintLayout.LayoutParams
            params.height = v.height
            fakeList.layoutParams = params
        }

        initAllChatData()
    }
    /**
     * Same wiring as the one-argument constructor, with XML attributes passed to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.view = this
        chattingManager = MLCChattingManager(context, binding.mobileliveChattingView)
        binding.mobileliveChattingView.setChattingManager(chattingManager)
        binding.mobileliveChattingView.setInterface(this)
        binding.mobileliveChattingView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val fakeList = binding.layoutFakeChattingList
            val params: ConstraintLayout.LayoutParams = fakeList.layoutParams as ConstraintLayout.LayoutParams
            params.height = v.height
            fakeList.layoutParams = params
        }

        initAllChatData()
    }
    /**
     * Same wiring again, also passing the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.view = this
        chattingManager = MLCChattingManager(context, binding.mobileliveChattingView)
        binding.mobileliveChattingView.setChattingManager(chattingManager)
        binding.mobileliveChattingView.setInterface(this)
        binding.mobileliveChattingView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val fakeList = binding.layoutFakeChattingList
            val params: ConstraintLayout.LayoutParams = fakeList.layoutParams as ConstraintLayout.LayoutParams
            params.height = v.height
            fakeList.layoutParams = params
        }

        initAllChatData()
    }

    private var softKeyboardVisiblityChecker: SoftKeyboardVisiblityChecker? = null

    /*******************************************************************************
     * 채팅 관련 ( 참고: 1. MLCChattingManager에서 채팅 전송 및 수신 받음, 2. 채팅 리스트 보여주는 View는 MLCChattingListView 임.
     * - 채팅 리스트를 가져 오려면 bdCd가 중요하여 밑에 채팅 리스트 부분과 라이브  정보 보여주는 Top 부분 등이 연동됨.
     * ***************************************************************************** */
    private lateinit var chattingManager: MLCChattingManager
    /**
     * Stays null until updateBdCd finds a broadcast code. While it is null, both paging methods
     * hide the whole chat layout instead of calling the manager.
     */
    private var bdCd: Int? = null
    private var isViewer // 뷰어인지 아닌지
            = false
    /**
     * True between showKeyboardToChangeView and hideKeyboardToChangeView; isShowInputChattingView
     * reports it.
     */
    private var isChatting = false
    private var isLive = false
    private var enabledChatList = false
    // 채팅의 닉네임 변경에 사용함.
    private var nickName: String? = null
    private var pgmInfo: MobileLivePgmDetailInfo? = null
    private val pgmNoticeMap = HashMap<String, Boolean>()

    /**
     * Pages forward through chat history; it is called for VOD from updateBdCd, the New button and
     * user scrolling. An error hides the list view. A non-empty page scrolls, with false as the
     * second argument, to the index the manager returns. An empty or null page leaves the scroll
     * position as it is.
     */
    private fun getNextChattingList() {
        if (bdCd == null) {
            binding.layoutChatting.visibility = View.GONE
        } else {
            chattingManager.getNextChattingList(object : MLCChattingManager.OnGetChattingListener {
                override fun onError(exception: String) {
                    binding?.mobileliveChattingView?.visibility = View.GONE
                }
                override fun onReceive(
                        list: ArrayList<MLCChattingMsg>?,
                        moveToPositionIndex: Int
                ) {
                    if (list != null && list.size > 0) {
                        binding.mobileliveChattingView.scrollToPosition(moveToPositionIndex, false)
                    }
                }
            })
        }
    }
    /**
     * Loads the earlier page; init is true only for the first load after the socket connects.
     * Errors are ignored, and an empty page changes nothing.
     */
    private fun getPrevChattingList(init: Boolean = false) {
        if (bdCd == null) {
            binding.layoutChatting.visibility = View.GONE
        } else {
            chattingManager.getPrevChattingList(init, object : MLCChattingManager.OnGetChattingListener {
                override fun onError(exception: String) {
                }
                override fun onReceive(
                        list: ArrayList<MLCChattingMsg>?,
                        moveToPositionIndex: Int
                ) {
                    if (list != null && list.size > 0) {
                        var position = moveToPositionIndex
                        // An index of -1 means the end of the list: with 25 adapter items it
                        // scrolls to 24, and with no adapter to 0.
                        if (position == -1) position = binding.mobileliveChattingView.chattingView.adapter?.itemCount?.minus(1) ?: 0
                        binding.mobileliveChattingView.scrollToPosition(position, false)
                    }
                }
            })
        }
    }
    /**
     * Undoes showKeyboardToChangeView: it collapses the list, shows the notice and join button
     * again and tells the listener that the input state has closed.
     */
    private fun hideKeyboardToChangeView() {
        isChatting = false
        binding.layoutKeyboardView.visibility = View.GONE
        binding.mobileliveChattingView.toggleToExpandChattingList(false)
        binding.noticeView.showNoticeView(true)

        binding.joinToChat.visibility = View.VISIBLE

        listener?.chattingViewVisibilityChanged(false)
    }
    /**
     * Sets the margins (left, top, right, bottom) of the chat-and-fix layer. A viewer gets 0, 0,
     * 18dp, 28dp; anyone else gets 18dp, 0, 82dp, 21dp. Nothing changes if the params are not
     * MarginLayoutParams.
     */
    private fun initChattingAndFixLayerMargin(isViewer: Boolean) {
        val layoutParams = binding.layoutChattingAndFixLayer.layoutParams
        val params: ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            if (isViewer) {
                params.setMargins(
                    0,
                    0,
                    context.resources.getDimension(R.dimen.size_18dp).toInt(),
                    context.resources.getDimension(R.dimen.size_28dp).toInt()
                )
            } else {
                params.setMargins(
                    context.resources.getDimension(R.dimen.size_18dp).toInt(),
                    0,
                    context.resources.getDimension(R.dimen.size_82dp).toInt(),
                    context.resources.getDimension(R.dimen.size_21dp).toInt()
                )
            }

            binding.layoutChattingAndFixLayer.layoutParams = params
        }
    }
    /**
     * The real and fake lists are always shown or hidden together. useChatting is called only when
     * the list is enabled, with the current viewer flag.
     */
    private fun initChattingListView(enabledToChat: Boolean) {
        if (!enabledToChat) {
            binding.layoutChattingList.visibility = View.GONE
            binding.layoutFakeChattingList.visibility = View.GONE
        } else {
            binding.layoutChattingList.visibility = View.VISIBLE
            binding.layoutFakeChattingList.visibility = View.VISIBLE

            binding.mobileliveChattingView.useChatting(true, isViewer)
        }
    }
    /**
     * initLayout passes true only when the session is live, the list is enabled and input is
     * allowed, so VOD never shows the join button.
     */
    private fun initJoinToChatView(useChatting: Boolean) {
        if (useChatting) {
            binding.joinToChat.visibility = View.VISIBLE
            ViewUtil.setRoundView(
                context,
                binding.joinToChat,
                ContextCompat.getColor(context, R.color.color1_7),
                JOIN_TO_CHAT_RADIUS
            )
        } else {
            binding.joinToChat.visibility = View.GONE
        }
    }
    /**
     * Registers the message listener and input interface only for live sessions with the list
     * enabled. The VOD notice shows only when the session is neither live nor viewer mode.
     */
    private fun initLayout(enabledToInputChat: Boolean) {
        if (isLive && enabledChatList) {
            chattingManager.setOnReceiveMessageListener(this)

            binding.inputChattingView.setInterface(this)
        }

        initChattingAndFixLayerMargin(isViewer)

        initJoinToChatView(isLive && enabledChatList && enabledToInputChat)

        initChattingListView(enabledChatList)

        showVodNotice(!isLive && !isViewer)
    }
    /**
     * Sends with type CONTENT and the current nickname. Only failures reach the listener; success
     * is silent.
     */
    private fun onSendMessage(inputSendMessage: String) {
        chattingManager.sendMessage(inputSendMessage, "CONTENT", nickName, object : MLCChattingManager.OnSendChattingListener {
            override fun onResult(success: Boolean, status: Int, message: String) {
                if (!success) listener?.onResultOfSendingChat(success, status, message)
            }
        })
    }
    /**
     * Set while an emoticon picker opens. The next keyboard-hidden event then only clears it and
     * keeps the expanded chat, because the chat must not collapse in that case.
     */
    private var showEmoticonProcess = false
    /**
     * Enters the input state: it expands the list, shows the keyboard area, refreshes the nickname
     * button, hides the notice and join button and informs the listener first.
     */
    private fun showKeyboardToChangeView() {
        isChatting = true
        listener?.chattingViewVisibilityChanged(true)

        binding.layoutKeyboardView.visibility = View.VISIBLE
        binding.mobileliveChattingView.toggleToExpandChattingList(true)
        binding.inputChattingView.setChangeNickButtonUI()
        binding.noticeView.showNoticeView(false)

        binding.joinToChat.visibility = View.GONE
    }
    private fun showVodNotice(show: Boolean) {
        val vodNotice = binding.vodNotice
        if (show) {
            vodNotice.visibility = View.VISIBLE
            ViewUtil.setRoundView(
                vodNotice.context,
                vodNotice,
                ContextCompat.getColor(vodNotice.context, R.color.color2_1_a30),
                VOD_NOTICE_RADIUS
            )
        } else {
            vodNotice.visibility = View.GONE
        }
    }


    fun collectUserActivityFeed(useractionfeedList: ArrayList<UserActionInfo>) {
        binding.userActivityFeedView.collectUserActivityFeed(useractionfeedList)
    }
    fun connectChatting() {
        chattingManager.connect()
    }

    /**
     * 종료 전 interface 삭제하기 호출.
     */
    fun destroyView() {
        softKeyboardVisiblityChecker?.desctructor()
    }
    fun disconnectChatting() {
        chattingManager.disconnect()
    }
    /**
     * Posted to the main looper with zero delay, so it runs after the current message rather than
     * at once. The keyboard is hidden using the input field's window token.
     */
    fun hideKeyboard() {
        Handler(Looper.getMainLooper()).postDelayed({
            val manager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(binding.inputChattingView.editText.windowToken, 0)
        }, 0)
    }
    override fun increasePVCount() {
        listener?.increasePVCount()
    }
    /**
     * Called by every constructor and public for later resets. It clears the input text, shows the
     * list view, hides the keyboard and returns the emoticon, notice and keyboard fields to their
     * starting values. It drops the checker reference, so setSoftKeyboardVisibilityListener must
     * run again to track the keyboard.
     */
    fun initAllChatData() {
        isChatting = false

        binding.inputChattingView.clearInputChattingMessage()
        binding.mobileliveChattingView.visibility = View.VISIBLE
        hideKeyboard()

        // 이모티콘을 선택할 키보드 포지션
        selectEmoticonPos = 0
        // 이모티콘 창이 나오는 프로세스 인지 아닌지 확인하는 boolean (이모티콘 창이 나왔을 때는 채팅뷰가 Collase되면 안됨)
        showEmoticonProcess = false
        //공지 사이의 ‘[’부분을 사용함
        noticeNm = ""

        isKeyShow = false
        softKeyboardVisiblityChecker = null
    }
    /**
     * A null history is ignored; otherwise the list view is seeded with it.
     */
    fun initChattingPreviousList(model: ArrayList<MobileliveChattingBaseListModel>?) {
        if (model == null) { return }
        binding.mobileliveChattingView.initChatInfo(model)
    }
    /**
     * The bottom margin is 10dp when the chat list is enabled and 0 otherwise. The margins are set
     * only when the notice view has RelativeLayout params.
     */
    fun initNotice(enabledChatList: Boolean) {
        binding.noticeView.initNotice()
        val layoutParams = binding.noticeView.layoutParams
        val params: ViewGroup.MarginLayoutParams? = layoutParams as? RelativeLayout.LayoutParams
        if (params != null) {
            params.setMargins(
                0,
                context.resources.getDimension(R.dimen.size_1dp).toInt(),
                0,
                if (enabledChatList) context.resources.getDimension(R.dimen.size_10dp).toInt() else 0
            )
        }
    }

    fun isExpandingChattingList() = binding.mobileliveChattingView.isExpandedChattingList()

    fun isShowInputChattingView() = isChatting

    fun isVisibleKeyboardView(): Boolean {
        if (binding == null) return false
        return binding?.layoutKeyboardView?.visibility == View.VISIBLE
    }

    /**
     * The join button is enabled only while connected. On connect the manager's list is reset and
     * the first previous page is loaded; on disconnect the keyboard is hidden.
     */
    override fun isWebSocketConnected(isConnected: Boolean) {
        listener?.isWebSocketConnected(isConnected)
        binding.joinToChat.isEnabled = isConnected
        if (isConnected) {
            chattingManager.initList()
            getPrevChattingList(true)
        } else {
            hideKeyboard()
        }
    }

    override fun keyCloseInput(isClose: Boolean) {
        hideKeyboard()
    }
    /**
     * Live sessions ignore the New button, since their messages arrive over the socket. VOD
     * fetches the next page.
     */
    override fun onChattingNewClick() {
        //VOD인 경우에는 New 버튼 처리
        if ( !isLive) {
            getNextChattingList()
        }
    }

    fun onClickChatting(view: View) {
        listener?.onClickChat()
    }
    override fun onClickNickName(isChangeText: Boolean) {
        listener?.onClickNickName(isChangeText)
    }
    /**
     * A null message is dropped; otherwise it is appended to the list view.
     */
    override fun onReceiveTextMessage(model: MLCChattingMsg?) {
        if (model == null) return
        binding.mobileliveChattingView.notifyAddedChatting(model!!)
    }
    /**
     * Relays the number of old items the manager removed, so the adapter can drop them from the
     * top.
     */
    override fun onRemovePrevMessage(itemCount: Int) {
        binding.mobileliveChattingView.notifyRemovedPrevChatting(itemCount)
    }

    //VOD의 경우에만 버튼 처리
    override fun onScrollingByUser(
            isScrollingDown: Boolean,
            isTouchLeft: Boolean,
            isTouchedRight: Boolean
    ) {
        if (!isLive) {
            if (!isScrollingDown && isTouchedRight) getNextChattingList()
        }
    }

    /**
     * Reads the nickname typed in the input view, stores it for later sends, shows it and clears
     * the field.
     */
    fun responseSetNickName() {
        nickName = binding.inputChattingView.getInputNickName()
        binding.inputChattingView.setNickName(nickName)
        binding.inputChattingView.clearInputNickName()
    }
    override fun sendMessage(msg: String) {
        onSendMessage(msg)
    }
    /**
     * Sends the join string with type JOIN and no result listener, so its failures are not
     * reported.
     */
    fun sendWalkInMessage() {//최초 입장시
        chattingManager.sendMessage(resources.getString(R.string.join_to_chat), "JOIN", nickName, null)
    }

    /**
     * Sets the expanded flag, then toggles the list with no argument.
     */
    fun setExpandingChattingList(isExpandingList: Boolean) {
        binding.mobileliveChattingView.setExpandedChattingList(isExpandingList)
        binding.mobileliveChattingView.toggleToExpandChattingList()
    }
    private var listener: MLCConstants.ChattingViewListener? = null
    fun setMobileLiveChatViewListener(listener: MLCConstants.ChattingViewListener) {
        this.listener = listener
    }

    fun setNickName(nickName: String) {
        this.nickName = nickName
        binding?.inputChattingView?.setNickName(nickName)

    }
    /**
     * The checker is single-use: when the keyboard hides, it destroys itself and clears the field.
     * This method must therefore be called again before the next keyboard appearance is tracked. A
     * context that is not an Activity is passed as null.
     */
    fun setSoftKeyboardVisibilityListener() {
        softKeyboardVisiblityChecker = SoftKeyboardVisiblityChecker(context as? Activity, object : SoftKeyboardVisiblityChecker.OnKeyboardVisibility {
            override fun onKeyboardShown(keyboardHeight: Int) {
                isKeyShow = true
                // 주문뷰, 아이템 리스트가 살아있을 때에는 채팅 뷰가 전환되면 안 됨
                if(context is MLCConstants.OrderView && (context as? MLCConstants.OrderView)?.isVisibleOrderView() == true) return
                if(context is MLCConstants.ItemListView && (context as? MLCConstants.ItemListView)?.isVisibleItemListView() == true) return

                //채팅창 활성화 상태로 전환
                showKeyboardToChangeView()
            }

            // Destroys and forgets the checker, refreshes the New button and then decides whether
            // the hide came from the emoticon picker.
            override fun onKeyboardHidden() {
                softKeyboardVisiblityChecker?.desctructor()
                softKeyboardVisiblityChecker = null

                //키보드 내림.
                isKeyShow = false

                binding?.mobileliveChattingView?.refreshNewButton()


                //키보드 내린 사용자 동작을 감지.
                if (showEmoticonProcess) {//이모티콘 선택창이 열리는 경우
                    showEmoticonProcess = false
                } else {//이모티콘창 선택 아닌 동작의 경우
                    binding.inputChattingView.clearInputNickName()
                    hideKeyboardToChangeView()
                }

            }
        })
    }

    private var isKeyShow // 소프트키 나타났는지 아닌지 확인하기 위한 boolean
            = false
    private var noticeNm // 공지 사이의 ‘[’부분을 사용함
            : String = ""
    private var selectEmoticonPos // 이모티콘을 선택할 키보드 포지션
            = 0
    fun setViewerMode(isViewer: Boolean) { this.isViewer = isViewer }
    /**
     * Input validation errors reach the host through the same callback as send failures, with
     * status -1.
     */
    override fun showInputError(msg: String) {
        listener?.onResultOfSendingChat(false, -1, msg)
    }
    /**
     * Posted like hideKeyboard; it focuses the input field before asking the input method to show.
     */
    fun showKeyboard() {
        Handler(Looper.getMainLooper()).postDelayed({
            val manager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            binding.inputChattingView.editText.requestFocus()
            manager.showSoftInput(binding.inputChattingView.editText, 0)
        }, 0)
    }

    /**
     * Stores isLive and enabledChatList first, even if it returns early. A missing detail info or
     * bdCd hides the whole chat layout. Otherwise it shows the layout, runs initLayout and gives
     * bdCd to the manager. With the list enabled it then connects if the session is live, or loads
     * the next page for VOD; with the list disabled it loads nothing.
     */
    fun updateBdCd(value: MLCDetailModel, isLive: Boolean, enabledChatList: Boolean, enabledToInputChat: Boolean = true) {
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] updateBdCd: ${value.liveDetailInfo?.bdCd}")

        this.isLive = isLive
        this.enabledChatList = enabledChatList
        pgmInfo = value.liveDetailInfo ?: run {
            binding.layoutChatting.visibility = View.GONE
            return
        }
        if (pgmInfo?.bdCd == null) {
            binding.layoutChatting.visibility = View.GONE
            return
        }
        bdCd = pgmInfo!!.bdCd
        binding.layoutChatting.visibility = View.VISIBLE

        initLayout(enabledToInputChat)

        // The manager needs bdCd before connect or getNextChattingList, so this call must come
        // first.
        chattingManager.setBdCd(bdCd)
        if (enabledChatList) {
            if (isLive) {
                connectChatting()
            } else {
                getNextChattingList()
            }
        }
    }

    /**
     * Called by the list view; it writes the given height into the chat container's params and
     * sets them back so the new size is applied.
     */
    override fun updateLayoutChatHeight(updateHeight: Int) {
        val layoutChat = binding.layoutChat
        val layoutParams = layoutChat.layoutParams
        layoutParams.height = updateHeight
        layoutChat.layoutParams = layoutParams
    }

    override fun updateNickName(nickName: String) {
        listener?.updateNickName(nickName)
    }

    fun updateNotice(notice: String) { binding.noticeView.setData(notice) }
}
