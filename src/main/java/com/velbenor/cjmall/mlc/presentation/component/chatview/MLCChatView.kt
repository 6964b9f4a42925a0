/*
 * Hosts the live/VOD chat overlay: it inflates its layout, links an MLCChattingManager with the
 * chatting list view, and serves as the callback target for incoming messages, the message input
 * view and the list view. updateBdCd is the entry point. It stores the live and chat flags, sets
 * up the layers, hands the bdCd to the manager, and then either connects the socket (live) or
 * pages the next history chunk (VOD). A socket connect loads the previous history and may forward
 * a pinned message. A one-shot keyboard checker swaps the body layer for the input layer while the
 * keyboard is up. setViewerMode must run before updateBdCd, because initLayout reads isViewer.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.MlcChatViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.common.model.UserActionInfo
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingListView
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingMessageInputView
import com.velbenor.cjmall.mlc.presentation.component.chatview.manager.MLCChattingManager
import com.velbenor.cjmall.mobilelive.SoftKeyboardVisiblityChecker
import com.velbenor.common.util.OShoppingLog
import java.util.ArrayList
import java.util.HashMap

class MLCChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    MLCChattingManager.OnReceiveMessageListener,
    MLCChattingMessageInputView.MLCChattingMsgInputViewInterface,
    MLCChattingListView.MobileLiveVerticalChattingViewInterface {

    companion object {
        const val TRUE = "true"
        private val TAG = MLCChatView::class.java.simpleName

        /**
         * Radius and stroke width handed to ViewUtil.setRoundView for the join-to-chat button;
         * VOD_NOTICE_RADIUS is used only for the VOD notice title background.
         */
        private const val JOIN_TO_CHAT_RADIUS = 18
        private const val JOIN_TO_CHAT_STROKE_WIDTH = 1
        private const val VOD_NOTICE_RADIUS = 4
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child; because it
     * is declared above the init block, it is already set when init runs.
     */
    private var binding: MlcChatViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.layout_mlc_chat_view,
            this,
            true
        )

    private lateinit var chattingManager: MLCChattingManager
    private var pgmInfo: MobileLivePgmDetailInfo? = null

    /**
     * isLive and enabledChatList are written only by updateBdCd and decide whether history is
     * paged forward (VOD) or streamed (live).
     */
    private var isLive: Boolean = false
    private var enabledChatList: Boolean = false
    private var listener: MLCConstants.ChattingViewListener? = null
    private var selectEmoticonPos: Int = 0
    /**
     * When true, the next keyboard-hidden callback only resets this flag and leaves the input
     * layer in place.
     */
    private var showEmoticonProcess: Boolean = false
    private var noticeNm: String = ""
    private var isViewer: Boolean = false
    private var nickName: String? = null
    /**
     * Null until updateBdCd finds one; both history fetchers return early and hide the pinned
     * layout while it is null.
     */
    private var bdCd: Int? = null
    private var isKeyShow = false
    private var isChatting = false

    private var softKeyboardVisiblityChecker: SoftKeyboardVisiblityChecker? = null

    private val pgmNoticeMap = HashMap<String, Boolean>()

    init {
        binding.chatView = this

        // Two-way link: the manager receives the list view, and the list view gets the manager
        // back through setChattingManager.
        chattingManager = MLCChattingManager(context, binding.mobileliveChattingView).apply {
            binding.mobileliveChattingView.setChattingManager(this)
        }
        binding.mobileliveChattingView.setInterface(this@MLCChatView)
        // Keeps the fake list placeholder as tall as the real list on every layout pass; the cast
        // assumes the placeholder sits in a ConstraintLayout.
        binding.mobileliveChattingView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            binding.layoutFakeChattingList.layoutParams = (binding.layoutFakeChattingList.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = view.getHeight()
            }
        }
        // Runs before any keyboard checker exists, so the destructor call inside is a no-op here.
        initAllChatData()
    }

    fun blockExpandingChattingList(isUse: Boolean) {
        binding.mobileliveChattingView.blockExpandingChattingList(isUse)
    }

    /**
     * 사용자 활동 피드를 피드 뷰에 전달한다.
     */
    fun collectUserActivityFeed(userActionInfoList: ArrayList<UserActionInfo>?) {
        binding.feedView.collectUserActivityFeed(userActionInfoList)
    }

    fun connectChatting() {
        chattingManager.connect()
    }

    fun destroyView() {
        softKeyboardVisiblityChecker?.desctructor()
    }

    fun disconnectChatting() {
        chattingManager.disconnect()
    }

    fun hideKeyboard() {
        // The zero-delay post queues the hide on the main looper, so it runs after the current
        // message's work and always on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.messageInputView.editText.windowToken, 0)
        }, 0)
    }

    /**
     * Resets the input and emoticon state and drops the keyboard checker, so keyboard callbacks
     * stop until setSoftKeyboardVisibilityListener is called again.
     */
    fun initAllChatData() {
        isChatting = false
        binding.messageInputView.clearInputChattingMessage()

        binding.mobileliveChattingView.visibility = View.VISIBLE

        hideKeyboard()
        selectEmoticonPos = 0
        showEmoticonProcess = false
        noticeNm = ""
        isKeyShow = false

        softKeyboardVisiblityChecker?.desctructor()
        softKeyboardVisiblityChecker = null
    }

    fun initChattingPreviousList(model: ArrayList<MobileliveChattingBaseListModel>?) {
        // A null list leaves the current chat list untouched.
        if (model == null)
            return

        binding.mobileliveChattingView.initChatInfo(model)
    }

    /**
     * 라이브 여부와 채팅 사용 여부에 따라 채팅 관련 뷰를 초기화한다.
     */
    private fun initLayout(enabledToInputChat: Boolean, hint: String?, isVisibleKeyboardView: Boolean) {
        // The receive listener is registered only for live, and the input callbacks only when the
        // chat list is also enabled; VOD never streams messages.
        if (isLive) {
            chattingManager.setOnReceiveMessageListener(this@MLCChatView)
            if (enabledChatList) {
                binding.messageInputView.setInterface(this@MLCChatView)
            }
        }

        // 뷰어 모드에 따라 여백을 조정한다.
        initChattingAndFixLayerMargin(isViewer)

        // 채팅에 참여하기 버튼
        initJoinToChatView(
            isLive && enabledChatList && enabledToInputChat,
            hint,
            isVisibleKeyboardView
        )

        // 채팅리스트 초기화
        initChattingListView(enabledChatList, isVisibleKeyboardView)

        // vod 공지문구
        showVodNotice(isLive.not() && isViewer.not())
    }

    /**
     * Margins are left, top, right, bottom in pixels from dimen resources: viewer gets right 12dp
     * and bottom 28dp, others left 18dp, right 74dp and bottom 20dp; non-margin params are left
     * unchanged.
     */
    private fun initChattingAndFixLayerMargin(isViewer: Boolean) {
        (binding.headerLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let { displayParams ->
            if (isViewer) {
                displayParams.setMargins(
                    0, 0,
                    context.resources.getDimension(AppResources.dimen.size_12dp).toInt(),
                    context.resources.getDimension(AppResources.dimen.size_28dp).toInt()
                )
            } else {
                displayParams.setMargins(
                    context.resources.getDimension(AppResources.dimen.size_18dp).toInt(), 0,
                    context.resources.getDimension(AppResources.dimen.size_74dp).toInt(),
                    context.resources.getDimension(AppResources.dimen.size_20dp).toInt()
                )
            }
            // Reassigning layoutParams is what requests the relayout with the new margins.
            binding.headerLayout.layoutParams = displayParams
        }
    }

    private fun initChattingListView(enabledToChat: Boolean, isVisibleKeyboardView: Boolean) {
        // With chat disabled the list view is not told to use chatting at all; only the enabled
        // branch calls useChatting.
        if (!enabledToChat) {
            binding.emptyGroup.visibility = View.GONE
            binding.layoutFakeChattingList.visibility = View.GONE
        } else {
            binding.emptyGroup.visibility = View.VISIBLE
            binding.layoutFakeChattingList.visibility = View.VISIBLE
            binding.mobileliveChattingView.useChatting(true, isViewer, isVisibleKeyboardView)
        }
    }

    fun initJoinToChatView(useChatting: Boolean, hint: String?, isVisibleKeyboardView: Boolean) {
        if (useChatting) {
            // While the keyboard layer is visible the body (join button) is hidden, since
            // showKeyboardToChangeView also hides it.
            if (isVisibleKeyboardView) {
                binding.bodyLayout.visibility = View.GONE
            } else {
                binding.bodyLayout.visibility = View.VISIBLE
            }

            ViewUtil.setRoundView(
                context,
                binding.unreadText,
                ContextCompat.getColor(context, AppResources.color.color3_24),
                ContextCompat.getColor(context, AppResources.color.color2_1_a40),
                JOIN_TO_CHAT_RADIUS,
                JOIN_TO_CHAT_STROKE_WIDTH
            )

            // A null hint falls back to the default join-to-chat string.
            binding.unreadText.text = hint ?: resources.getString(AppResources.string.mlc_join_to_chat)
        } else {
            binding.bodyLayout.visibility = View.GONE
        }
    }

    fun initNotice(enabledChatList: Boolean) {
        binding.noticeView.initNotice()
    }

    fun isExpandingChattingList(): Boolean {
        return binding.mobileliveChattingView.isExpandedChattingList
    }

    fun isShowInputChattingView(): Boolean {
        return isChatting
    }

    /**
     * Tracks the input layer toggled by show/hideKeyboardToChangeView, not the keyboard itself.
     */
    fun isVisibleKeyboardView() = binding.inputLayout.visibility == View.VISIBLE

    override fun isWebSocketConnected(isConnected: Boolean) {
        // The outer listener is told first; on connect, the manager's list is reset before the
        // initial history fetch with pinned message forwarding enabled.
        listener?.isWebSocketConnected(isConnected)

        if (isConnected) {
            chattingManager.initList()
            getPrevChattingList(true, true)
        } else {
            hideKeyboard()
        }
    }

    private fun onSendMessage(inputSendMessage: String) {
        // Sent as type "CONTENT" with the current nickName; only failures reach the outer
        // listener, and success produces no callback here.
        chattingManager.sendMessage(inputSendMessage,
            "CONTENT",
            nickName,
            object : MLCChattingManager.OnSendChattingListener {
                override fun onResult(success: Boolean, status: Int, message: String?) {
                    if (!success) listener?.onResultOfSendingChat(success, status, message)
                }
            })
    }

    override fun keyCloseInput(isClose: Boolean) {
        hideKeyboard()
    }

    override fun onChattingNewClick() {
        // Only VOD pages forward on the new-messages button; live messages arrive through
        // onReceiveTextMessage.
        if (isLive.not()) {
            getNextChattingList()
        }
    }

    override fun onClickNickName(isSettingOn: Boolean) {
        listener?.onClickNickName(isSettingOn)
    }

    override fun onRaffleDrawOpened(eventSeq: String) {
        listener?.onRaffleDrawOpened(eventSeq)
    }

    override fun onReceiveTextMessage(model: MLCChattingMsg) {
        if (model == null) {
            return
        }
        binding.mobileliveChattingView.notifyAddedChatting(model)
    }

    override fun onRemovePrevMessage(removeCount: Int) {
        binding.mobileliveChattingView.notifyRemovedPrevChatting(removeCount)
    }

    override fun onScrollingByUser(isUser: Boolean, isTopScroll: Boolean, isBottomScroll: Boolean) {
        // Auto-loads more VOD history at the bottom only for non-user scrolls, e.g. isLive=false,
        // isUser=false, isBottomScroll=true triggers a fetch.
        if (isLive.not() && isUser.not() && isBottomScroll) {
            getNextChattingList()
        }
    }

    fun responseSetNickName() {
        // Takes the typed nickname as the one used for later sends, echoes it to the input view,
        // then clears the nickname field.
        nickName = binding.messageInputView.getInputNickName()
        binding.messageInputView.setNickName(nickName)
        binding.messageInputView.clearInputNickName()
    }

    override fun sendMessage(msg: String) {
        onSendMessage(msg)
    }

    fun sendWalkInMessage() {
        OShoppingLog.DEBUG_LOG(TAG, "[MLCChatView] sendWalkInMessage")
        // Sent as type "JOIN" with no result listener, so a failed walk-in message is not
        // reported.
        chattingManager.sendMessage(resources.getString(AppResources.string.join_to_chat), "JOIN", nickName, null)
    }

    override fun setBackgroundDimExpanded(isExpanded: Boolean) {
        listener?.chattingViewExpanded(isExpanded)
    }

    fun setExpandingChattingList(isExpanded: Boolean) {
        binding.mobileliveChattingView.apply {
            // The flag is assigned before toggleToExpandChattingList is called on the same list
            // view.
            isExpandedChattingList = isExpanded
            toggleToExpandChattingList()
        }
    }

    fun setMobileLiveChatViewListener(listener: MLCConstants.ChattingViewListener) {
        this.listener = listener
    }

    fun setNickName(nickName: String?) {
        this.nickName = nickName
        binding.messageInputView.setNickName(nickName)
    }

    fun onClickChatting(view: View) {
        listener?.onClickChat()
    }

    override fun updateLayoutChatHeight(updateHeight: Int) {
        binding.layoutChat.layoutParams = binding.layoutChat.layoutParams.apply {
            height = updateHeight
        }
    }

    override fun updateNickName(nickName: String) {
        listener?.updateNickName(nickName)
    }

    override fun setPinnedChatVisibility(isvisible: Boolean) {
        // Without a pinned message the view stays hidden whatever isvisible says.
        if (binding.pinnedChatView.message == null) {
            binding.pinnedChatView.visibility = View.GONE
            return
        }

        binding.pinnedChatView.visibility = ((if (isvisible) View.VISIBLE else View.GONE))
    }

    fun setPinnedMessage(model: MLCChattingMsg) {
        // The current input-layer state is passed along with the message.
        binding.pinnedChatView.setData(model, isVisibleKeyboardView())
    }

    fun updateNotice(notice: String?) {
        binding.noticeView.setData(notice)
    }

    override fun showInputError(msg: String) {
        // Local input errors reuse the send-result callback with status -1.
        listener?.onResultOfSendingChat(false, -1, msg)
    }

    fun showKeyboard() {
        Handler(Looper.getMainLooper()).postDelayed({
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is requested first, since showSoftInput targets the focused edit text.
            binding.messageInputView.editText.requestFocus()
            imm.showSoftInput(
                binding.messageInputView.editText,
                0
            )
        }, 0)
    }

    override fun increasePVCount() {
        listener?.let {
            it.increasePVCount()
        }
    }

    /**
     * 채팅 데이터 업데이트를 위한 bdCd 를 호출하는 메소드
     * isLive 정보로 영상이 라이브인지 확인
     * vod채팅은 bdCd가 필요함
     */
    fun updateBdCd(value: MLCDetailModel, isLive: Boolean, enabledChatList: Boolean, enabledToInputChat: Boolean = true, hint: String?, isVisibleKeyboardView: Boolean = false) {
        // Stores both flags before any null check, so they persist even when no bdCd is found.
        OShoppingLog.DEBUG_LOG(TAG, "[MLC] updateBdCd: ${value.liveDetailInfo?.bdCd}")
        this.isLive = isLive
        this.enabledChatList = enabledChatList

        // A missing liveDetailInfo or bdCd hides the pinned layout and skips layout setup and
        // connection.
        value.liveDetailInfo?.let {
            pgmInfo = it
            it.bdCd?.let { bdCd ->
                this.bdCd = bdCd
                binding.pinnedLayout.visibility = View.VISIBLE
                // initLayout registers the receive listener before connectChatting, so a connect
                // callback finds this view registered.
                initLayout(enabledToInputChat, hint, isVisibleKeyboardView)
                chattingManager.setBdCd(this.bdCd)

                if (isLive)
                    connectChatting()

                // VOD with chat list enabled loads its first history chunk here; live waits for
                // isWebSocketConnected.
                if (enabledChatList) {
                    if (isLive.not()) {
                        getNextChattingList()
                    }
                }
            } ?: run {
                binding.pinnedLayout.visibility = View.GONE
            }
        } ?: run {
            binding.pinnedLayout.visibility = View.GONE
        }
    }

    private fun getNextChattingList() {
        if (bdCd == null) {
            binding.pinnedLayout.visibility = View.GONE
            return
        }

        chattingManager.getNextChattingList(object : MLCChattingManager.OnGetChattingListener {
            override fun onReceive(
                list: ArrayList<MLCChattingMsg>?, pinnedMessage: MLCChattingMsg?, moveToPositionIndex: Int
            ) {
                // An empty or null list causes no scroll; a fetch error hides the whole chat list.
                list?.let {
                    if (it.size > 0) {
                        binding.mobileliveChattingView.scrollToPosition(moveToPositionIndex, false)
                    }
                }
            }

            override fun onError(exception: String?) {
                binding.mobileliveChattingView.visibility = View.GONE
            }
        })
    }

    /**
     * Defaults fetch without init and without pinned forwarding; isWebSocketConnected passes true
     * for both.
     */
    private fun getPrevChattingList(
        init: Boolean = false,
        enabledPinnedChat: Boolean = false
    ) {
        if (bdCd == null) {
            binding.pinnedLayout.visibility = View.GONE
            return
        }

        chattingManager.getPrevChattingList(init, object : MLCChattingManager.OnGetChattingListener {
            override fun onReceive(list: ArrayList<MLCChattingMsg>?, pinnedMessage: MLCChattingMsg?, moveToPositionIndex: Int) {
                list?.let {
                    if (it.size > 0) {
                        // A moveToPositionIndex of -1 means the last item, e.g. 30 adapter items
                        // scroll to 29; with no adapter it falls back to 0.
                        binding.mobileliveChattingView.scrollToPosition(
                            when (moveToPositionIndex) {
                                -1 -> binding.mobileliveChattingView.chattingView.adapter?.itemCount?.minus(1)?: 0
                                else -> moveToPositionIndex
                            }, false)

                        // The pinned message is forwarded only when pinned chat is enabled and the
                        // list is non-empty.
                        if (enabledPinnedChat) {
                            pinnedMessage?.let {
                                listener?.setPinnedMessage(it)
                            }
                        }
                    }
                }
            }

            // Errors from previous history are ignored, unlike getNextChattingList.
            override fun onError(exception: String?) {}
        })
    }

    /**
     * 소프트 키보드 내려갈때 레이어 변경
     */
    private fun hideKeyboardToChangeView() {
        // Reverses showKeyboardToChangeView: collapses the list, restores the notice and body
        // layers and tells the listener.
        isChatting = false
        binding.inputLayout.visibility = View.GONE
        binding.mobileliveChattingView.toggleToExpandChattingList(false)
        binding.noticeView.showNoticeView(true)

        binding.bodyLayout.visibility = View.VISIBLE
        listener?.chattingViewVisibilityChanged(false)
    }

    /**
     * 소프트 키보드 변경에 따른 listener
     * softkeyboard visibility listener
     */
    fun setSoftKeyboardVisibilityListener() {
        // Any existing checker is destroyed first so only one is active; if the context is not an
        // Activity a null is passed.
        softKeyboardVisiblityChecker?.desctructor()
        softKeyboardVisiblityChecker = SoftKeyboardVisiblityChecker (
            context as? Activity,
            object : SoftKeyboardVisiblityChecker.OnKeyboardVisibility {
                override fun onKeyboardHidden() {
                    // The checker destroys itself on the first hide, so this listener must be
                    // re-installed before each keyboard session.
                    softKeyboardVisiblityChecker?.desctructor()
                    softKeyboardVisiblityChecker = null
                    isKeyShow = false

                    // The new-messages button is refreshed on every hide, including the emoticon
                    // case.
                    binding.mobileliveChattingView.refreshNewButton()

                    if (showEmoticonProcess) {
                        showEmoticonProcess = false
                    } else {
                        binding.messageInputView.clearInputNickName()
                        hideKeyboardToChangeView()
                    }
                }

                override fun onKeyboardShown(keyboardHeight: Int) {
                    // isKeyShow is set before the early returns below, so it is true even when the
                    // layer switch is skipped.
                    isKeyShow = true

                    // 주문 뷰가 노출되어 있으면 처리하지 않는다.
                    if (context is MLCConstants.OrderView){
                        if ((context as MLCConstants.OrderView).isVisibleOrderView()) {
                            return
                        }
                    }
                    // 상품 목록 뷰가 노출되어 있으면 처리하지 않는다.
                    if (context is MLCConstants.ItemListView) {
                        if ((context as MLCConstants.ItemListView).isVisibleItemListView()) {
                            return
                        }
                    }

                    showKeyboardToChangeView()
                }
            }
        )
    }

    /**
     * 소프트키보드 표출에 따른, 레이어 변경
     */
    private fun showKeyboardToChangeView() {
        // isChatting backs isShowInputChattingView and is cleared again in
        // hideKeyboardToChangeView and initAllChatData.
        isChatting = true
        listener?.chattingViewVisibilityChanged(true)
        binding.inputLayout.visibility = View.VISIBLE
        binding.mobileliveChattingView.toggleToExpandChattingList(true)
        binding.messageInputView.setChangeNickButtonUI()

        // 공지 내리기
        binding.noticeView.showNoticeView(false)

        binding.bodyLayout.visibility = View.GONE
    }

    fun setViewerMode(isViewer: Boolean) {
        // Must precede updateBdCd; initLayout reads it for margins, list setup and the VOD notice.
        this.isViewer = isViewer
    }

    private fun showVodNotice(isVisible: Boolean) {
        // run makes context resolve to the title view's own context.
        binding.titleText.run {
            if (isVisible) {
                visibility = View.VISIBLE
                ViewUtil.setRoundView(
                    context,
                    binding.titleText,
                    ContextCompat.getColor(context, AppResources.color.color2_1_a30),
                    VOD_NOTICE_RADIUS
                )
            } else visibility = View.GONE
        }
    }
}
