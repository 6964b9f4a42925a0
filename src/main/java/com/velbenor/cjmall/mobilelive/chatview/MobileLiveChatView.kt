/*
 * Hosts a live-broadcast chat panel made of a chat list, a message input, a notice layer, a
 * promotion banner and a like-collection view, all inflated from one data-binding layout. It runs
 * in one of two modes chosen by updateItvPgmCd. In live mode it connects a
 * NewMobileLiveChattingManager and adds incoming messages to the list. In replay mode it fetches
 * the stored chat count, then adds history page by page on a one-second Rx interval driven by a
 * replay clock, scrolling to the newest entry. Keyboard show and hide events switch the layout
 * between watching and typing, and events of interest are forwarded to the host context only when
 * it implements the matching MobileLiveConstants interface.
 */
package com.velbenor.cjmall.mobilelive.chatview

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.velbenor.R
import app.databinding.LayoutMobileLiveChatViewBinding
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.MobileLiveLoginCheckDialog
import com.velbenor.cjmall.mobilelive.SoftKeyboardVisiblityChecker
import com.velbenor.cjmall.mobilelive.manager.NewMobileLiveChattingManager
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmInfo
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel
import com.velbenor.cjmall.mobilelive.view.MobileLiveFixMessage
import com.velbenor.cjmall.mobilelive.view.MobileLiveLikeAniamtionView
import com.velbenor.common.util.OShoppingLog

import rx.Observable
import rx.Subscription

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers

/**
 * Implements the callback interfaces of the chatting manager, input view, fixed-message view, chat
 * list and promotion banner, so those children report back here and this view decides what to
 * change or forward.
 */
class MobileLiveChatView : LinearLayout, NewMobileLiveChattingManager.OnReceiveMessageListener, NewMobileLiveChattingMessageInputView.MobileLiveChattingMsgInputViewInterface, MobileLiveFixMessage.fixMessageInteface, MobileLiveChattingListView.MobileLiveVerticalChattingViewInterface, MobileLivePromotionBannerView.OnCloseListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    companion object {
        internal val TAG = MobileLiveChatView::class.java.simpleName

        // Serves both as the timer period and as the step added to autoScrollTime on each tick, so
        // the replay clock advances in step with elapsed time.
        const val AUTO_SCROLL_INTERVAL: Long = 1000 // 1초
        // Flag value compared against the program's Yn fields in updateNotice and
        // updatePromotionBanner.
        const val Y = "Y"
    }

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this
     * LinearLayout; it is a property initializer declared above init, so it exists before the init
     * block uses it.
     */
    private var binding: LayoutMobileLiveChatViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mobile_live_chat_view, this, true)

    private lateinit var chattingManager: NewMobileLiveChattingManager

    private var isChattingConnected: Boolean = false

    /**
     * Set only by the history-count callback in updateItvPgmCd; each auto-scroll tick checks
     * autoScrollPosition against totalChattingCount - 1 and stops the timer once it is reached.
     */
    private var totalChattingCount = 0
    /**
     * Index of the last list entry shown in replay mode, recomputed from the manager's list size
     * after each add.
     */
    private var autoScrollPosition: Int = 0
    /**
     * Non-null only while the replay timer runs; startAutoScrollChattingInterval does nothing
     * while it is set, and stopAutoScrollChattingInterval clears it.
     */
    private var autoScrollInterval: Subscription? = null
    private var isScrollingByUser: Boolean = false
    /**
     * Size of the most recently fetched history page; when the index returned by addChattingList
     * reaches this size minus one, the next page is requested.
     */
    private var nextListSizeForAutoScroll: Int = 0
    /**
     * Replay clock in milliseconds, taken from the time string passed to the page fetch and
     * advanced by AUTO_SCROLL_INTERVAL on every tick before it is handed to addChattingList.
     */
    private var autoScrollTime: Long = 0

    /**
     * When true, the next keyboard-hidden callback only clears this flag and keeps the typing
     * layout instead of calling hideKeyboardToChangeView.
     */
    private var showEmoticonProcess = false
    private var likeAni: MobileLiveLikeAniamtionView? = null
    private var isKeyShow: Boolean = false
    private var isChatting: Boolean = false
    private var selectEmoticonPos: Int = 0
    /**
     * Program code used to connect and to request further pages; initAllData empties it, and
     * updateItvPgmCd or the page fetch sets it again.
     */
    private var itvPgmCd = ""
    private var noticeNm = ""
    private var nickName: String? = null
    private var softKeyboardVisiblityChecker: SoftKeyboardVisiblityChecker? = null

    private var isFirstInit = true
    private var useChatting = false
    private var pgmInfo: MobileLivePgmDetailInfo? = null

    private val pgmNoticeMap: MutableMap<String, Boolean> = HashMap()

    /**
     * The manager is built around the chat list view, and the list is given the same manager, so
     * both share one chat list; initAllData then runs at construction, disconnecting the new
     * manager and resetting all state.
     */
    init {
        binding.setInterface(this)
        chattingManager = NewMobileLiveChattingManager(context, binding.mobileliveChattingView)
        binding.mobileliveChattingView.setChattingManager(chattingManager)
        binding.mobileliveChattingView.setInterface(this)

        binding.promotionBannerView.setOnCloseListener(this)

        initAllData()

    }

    private fun getChattingTotalCount(feedPgmCd: String, listener: NewMobileLiveChattingManager.OnGetChattingHistoryCountListener) {
        chattingManager.getChattingListTotalCount(feedPgmCd, listener)
    }

    /**
     * Reverses showKeyboardToChangeView: hides the keypad button, puts the fixed-message bottom
     * margin back to 10dp, shows the notice layer and banner, and tells the host that the chat
     * input is hidden.
     */
    private fun hideKeyboardToChangeView() {
        isChatting = false
        binding.keypadButton.visibility = View.GONE
        val layoutParams = binding.layoutMobileLiveFixMessage.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.size_10dp)
        binding.layoutMobileLiveFixMessage.layoutParams = layoutParams

        binding.noticeView.viewNoticeLayer(true)
        binding.promotionBannerView.setVisibility(true)

        (context as? MobileLiveConstants.ChattingViewListener)?.chattingViewVisibilityChanged(false)
    }

    /**
     * Listeners are attached only in live mode, so in replay mode this view receives no message
     * callbacks from the manager or send requests from the input; the list height mode follows the
     * same flag.
     */
    private fun initLayout(useChatting: Boolean) {

        if (useChatting) {
            chattingManager.setOnReceiveMessageListener(this)
            binding.neChattingInputMessageInputView.setInterface(this)
        }
        binding.mobileliveChattingView.useFlexibleHeight(useChatting)
    }

    private fun loadNoticeMessage() {
        chattingManager.getNoticeMessage()
    }


    /**
     * Each failure callback shows its own code on the fixed-message view; a successful send shows
     * nothing here.
     */
    private fun onSendMessage(inputSendMessage: String) {
        chattingManager.sendMessage(inputSendMessage, "T", nickName, object : NewMobileLiveChattingManager.OnSendChattingListener {
            override fun onError() {
                binding.mobileLiveFixMessage.showErrorNotification(100)
            }

            override fun onSuccess() {

            }

            override fun onInvalidKeyword() {
                binding.mobileLiveFixMessage.showErrorNotification(101)
            }

            override fun onBlacklist() {
                binding.mobileLiveFixMessage.showErrorNotification(102)
            }
        })
    }

    /**
     * Any earlier checker is destroyed first, so only one is active; the hidden callback destroys
     * the checker itself, so each checker lasts for one show/hide cycle and onClickChatting
     * creates a new one each time.
     */
    private fun setSoftKeyboardVisibilityListener() {
        softKeyboardVisiblityChecker?.desctructor()
        softKeyboardVisiblityChecker = SoftKeyboardVisiblityChecker(context as? Activity, object : SoftKeyboardVisiblityChecker.OnKeyboardVisibility {
            override fun onKeyboardHidden() {
                softKeyboardVisiblityChecker?.desctructor()
                softKeyboardVisiblityChecker = null

                isKeyShow = false

                binding.mobileliveChattingView.refreshNewButton()

                // A hide that happens during an emoticon step keeps the typing layout; any other
                // hide returns to the watching layout.
                if (showEmoticonProcess) {
                    showEmoticonProcess = false
                } else {
                    hideKeyboardToChangeView()
                }

                // The bad-customer state on the input is switched on while the keyboard is shown
                // and off again when it hides.
                if (LoginSharedPreference.getBadUserInfo(context)) {
                    binding.neChattingInputMessageInputView.setBadCus(false)
                }
            }

            override fun onKeyboardShown(keyboardHeight: Int) {
                isKeyShow = true

                // While the host shows an order view or item list, the chat layout does not switch
                // and the keypad icon stays hidden, although isKeyShow is still set to true.
                if (context is MobileLiveConstants.OrderView) {
                    if ((context as MobileLiveConstants.OrderView).isVisibleOrderView) return
                }

                if (context is MobileLiveConstants.ItemListView) {
                    if ((context as MobileLiveConstants.ItemListView).isVisibleItemListView) return
                }

                showKeyboardToChangeView()
                binding.neChattingInputMessageInputView.viewKeypadIcon(true)

                if (LoginSharedPreference.getBadUserInfo(context)) {
                    binding.neChattingInputMessageInputView.setBadCus(true)
                }
            }

        })
    }

    /**
     * requestFocus must run before showSoftInput because the input method only opens for a focused
     * view; posting with zero delay runs both after the current main-thread message.
     */
    private fun showKeyboard() {
        Handler().postDelayed({
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
                binding.neChattingInputMessageInputView.editText.requestFocus()
                showSoftInput(binding.neChattingInputMessageInputView.editText, 0)
            }
        }, 0)
    }

    /**
     * Switches to the typing layout: shows the keypad button, raises the fixed-message bottom
     * margin to 21dp, and hides the notice layer and banner so they do not cover the input.
     */
    private fun showKeyboardToChangeView() {
        isChatting = true
        (context as? MobileLiveConstants.ChattingViewListener)?.chattingViewVisibilityChanged(true)

        binding.keypadButton.visibility = View.VISIBLE
        binding.neChattingInputMessageInputView.setChangeNickButtonUI()
        val layoutParams = binding.layoutMobileLiveFixMessage.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.size_21dp)
        binding.layoutMobileLiveFixMessage.layoutParams = layoutParams

        binding.noticeView.viewNoticeLayer(false)
        binding.promotionBannerView.setVisibility(false)
    }

    override fun badCustomerMessage() {
        binding.mobileLiveFixMessage.showErrorNotification(105)
    }

    /**
     * Connects with whatever itvPgmCd holds, so it must run after the program code has been set.
     */
    fun connectChatting() {
        isChattingConnected = true
        chattingManager.connect(itvPgmCd)
    }

    /**
     * Stops the replay timer and releases the keyboard checker; the chat connection is left as it
     * is, so disconnectChatting is a separate call.
     */
    fun destroyView() {
        stopAutoScrollChattingInterval()
        softKeyboardVisiblityChecker?.desctructor()
    }

    fun disconnectChatting() {
        isChattingConnected = false
        chattingManager.disconnect()
    }

    fun getIsFirstInit(): Boolean = isFirstInit

    /**
     * With isRefresh, all local state is reset and the manager's list is cleared before fetching,
     * so the first page starts an empty list; with a null pgmCd the pinned area is hidden, the
     * timer stops and nothing is fetched.
     */
    fun getNextChattingListAndStartAutoScrollInterval(pgmCd: String?, time: String?, isRefresh: Boolean) {
        if (isRefresh) {
            initAllData()
            chattingManager.clearChattingList()
        }

        if (pgmCd == null) {
            binding.linearPinned.visibility = View.GONE
            stopAutoScrollChattingInterval()
            return
        }

        // 현재 채팅 정보 저장
        itvPgmCd = pgmCd

        chattingManager.getNextChattingList(pgmCd, 0, time, isRefresh, object : NewMobileLiveChattingManager.OnGetChattingListener {
            override fun onReceive(list: ArrayList<MobileliveChattingModel>?, moveToPositionIndex: Int) {

                if (list != null && list.size > 0) {
                    // Points at the last entry the manager already holds, e.g. 5 entries give 4;
                    // an empty list stays at 0.
                    autoScrollPosition = if (chattingManager.getCurrentChattingListSize() > 0) chattingManager.getCurrentChattingListSize() - 1 else chattingManager.getCurrentChattingListSize()
                    // A null or empty time starts the replay clock at 0.
                    autoScrollTime = if (time.isNullOrEmpty()) 0 else time.toLong()
                    nextListSizeForAutoScroll = list.size

                    // Hands the replay clock to the manager, which decides which stored entries to
                    // add to the visible list.
                    chattingManager.addChattingList(autoScrollTime)

                    binding.mobileliveChattingView.scrollToPosition(autoScrollPosition, false)

                    // Does nothing if the timer is already running, so a page requested from
                    // inside a tick keeps the same timer.
                    startAutoScrollChattingInterval()
                } else {
                    stopAutoScrollChattingInterval()
                }
            }

            // A failed fetch hides the whole chat list until initAllData makes it visible again.
            override fun onError(exception: String) {
                binding.mobileliveChattingView.visibility = View.GONE
            }

        })

    }

    /**
     * Hiding is posted with zero delay, so it runs after the current main-thread message, in the
     * same way as showKeyboard.
     */
    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            Handler().postDelayed({
                hideSoftInputFromWindow(binding.neChattingInputMessageInputView.editText.windowToken, 0)
            }, 0)
        }
    }

    /**
     * Disconnects first, then clears keyboard, emoticon, program, notice and auto-scroll state;
     * useChatting, nickName, pgmInfo and totalChattingCount keep their values.
     */
    fun initAllData() {
        disconnectChatting()

        isChatting = false
        binding.mobileliveChattingView.visibility = View.VISIBLE
        hideKeyboard()

        selectEmoticonPos = 0
        showEmoticonProcess = false

        isChattingConnected = false
        itvPgmCd = ""
        noticeNm = ""

        isFirstInit = true

        isKeyShow = false
        softKeyboardVisiblityChecker?.desctructor()
        softKeyboardVisiblityChecker = null

        binding.noticeView.initNotice()

        stopAutoScrollChattingInterval()
        autoScrollPosition = 0
        nextListSizeForAutoScroll = 0
        autoScrollTime = 0
    }


    /**
     * A null list is ignored and isFirstInit stays true; otherwise the list view receives the
     * earlier chats and isFirstInit turns false.
     */
    fun initChattingPreviousList(model: ArrayList<MobileliveChattingBaseListModel>?) {
        if (model == null) return

        binding.mobileliveChattingView.initChatInfo(model)

        isFirstInit = false
    }


    /**
     * Only type 0 shows a notification; other types are ignored.
     */
    override fun inputError(type: Int) {
        if (type == 0) {
            binding.mobileLiveFixMessage.showErrorNotification(104)
        }
    }

    override fun inputFocused() {
        binding.mobileLiveFixMessage.showFirstChattingNotification()
    }

    /**
     * Returns false when the host does not implement ChattingViewListener.
     */
    override fun isBannedChattingUser(): Boolean {
        return (context as? MobileLiveConstants.ChattingViewListener)?.let { (context as MobileLiveConstants.ChattingViewListener).isBannedChattingUser } ?: false
    }

    fun isChattingConnected(): Boolean = isChattingConnected

    val isShowInputChattingView: Boolean
        get() = isChatting

    /**
     * True while the keypad button is visible, which is the span between showKeyboardToChangeView
     * and hideKeyboardToChangeView.
     */
    fun isVisibleKeyboardView(): Boolean {
        if (binding == null) return false
        return if (binding != null && binding.keypadButton != null && binding.keypadButton.visibility == View.VISIBLE) true else false
    }

    /**
     * The like-collection interval runs only while the web socket is connected.
     */
    override fun isWebSocketConnected(isConnected: Boolean) {
        (context as? MobileLiveConstants.ChattingViewListener)?.isWebSocketConnected(isConnected)

        if (isConnected) {
            binding.likeCollectionView.startCollectionInterval()
        } else {
            binding.likeCollectionView.stopCollectionInterval()
        }
    }

    override fun keyCloseInput(isClose: Boolean) {
        hideKeyboard()
    }

    /**
     * In replay mode, tapping the new-messages button restarts the auto-scroll timer.
     */
    override fun onChattingNewClick() {
        if (!useChatting) startAutoScrollChattingInterval()
    }

    fun onClickChatting() {
        if (LoginSharedPreference.isLogin(context)) {
            setSoftKeyboardVisibilityListener()
            showKeyboard()
        } else {
            val supportFragmentManager: FragmentManager = (context as FragmentActivity).supportFragmentManager ?: return
            MobileLiveLoginCheckDialog.newInstance().show(supportFragmentManager)
        }
    }

    /**
     * Each like event adds exactly one to the host's top-view count when the host implements
     * TopView.
     */
    override fun onLikeStateChanged(model: MobileliveChattingModel?) {
        if (model == null) return

        if (context is MobileLiveConstants.TopView)
            (context as MobileLiveConstants.TopView).addLikeCount(1)

    }

    override fun onClosedBanner() {
        (context as? MobileLiveConstants.ChattingViewListener)?.onClosePromotionBanner()
    }

    override fun onClickNickName(edit: Boolean) {
        (context as? MobileLiveConstants.ChattingViewListener)?.let {
            (context as MobileLiveConstants.ChattingViewListener).onClickNickName(edit)
        }
    }

    override fun showBannedChatUserNoti() {
        (context as? MobileLiveConstants.ChattingViewListener)?.let {
            (context as MobileLiveConstants.ChattingViewListener).showBannedChatUserNoti()
        }
    }

    /**
     * The notice is shown only while the chat input is hidden; a null model passes null text.
     */
    override fun onNoticeStateChanged(model: MobileliveChattingModel?) {
        val text = model?.title_extends
        binding.noticeView.setData(!isShowInputChattingView, text)
    }

    override fun onReceiveEmoticon(model: MobileliveChattingModel?) {
        if (model == null) return
        binding.mobileliveChattingView.addChatting(model)
    }

    override fun onReceivePdReply(model: MobileliveChattingModel?) {
        if (model == null) return
        binding.mobileliveChattingView.addChatting(model)
    }

    override fun onReceiveTextMessage(model: MobileliveChattingModel?) {
        if (model == null) return
        binding.mobileliveChattingView.addChatting(model)
    }
    override fun onReceiveUserActivityFeed(model: MobileliveChattingModel?) {
        binding.likeCollectionView.collectUserActivityFeed(model)
    }

    /**
     * In replay mode a user scroll stops the timer and the end of that scroll restarts it; in live
     * mode scrolling leaves the timer alone.
     */
    override fun onScrollingByUser(byUser: Boolean) {
        if (!useChatting) { // 채팅 안쓰는 경우 채팅 버튼에 대한 강제 스크롤 ON/OFF 처리
            if (byUser) {
                stopAutoScrollChattingInterval()
            } else {
                startAutoScrollChattingInterval()
            }
        }
    }

    /**
     * Copies the entered nickname into the field used by later sends and into the input view, then
     * clears the entry box.
     */
    fun responseSetNickName() {
        nickName = binding.neChattingInputMessageInputView.inputNickName
        binding.neChattingInputMessageInputView.setNickName(nickName)
        binding.neChattingInputMessageInputView.clearInputNickName()
    }

    override fun sendMessage(msg: String) {
        onSendMessage(msg)
    }

    /**
     * Sends a message with null text under the current nickname; both results are only logged, and
     * keyword or blacklist rejections are ignored.
     */
    fun sendWalkInMessage() {
        chattingManager.sendMessage(null, "W", nickName, object : NewMobileLiveChattingManager.OnSendChattingListener {
            override fun onError() {
                OShoppingLog.d(TAG, "[Feed] sendWalkInMessage, onError")
            }

            override fun onSuccess() {
                OShoppingLog.d(TAG, "[Feed] sendWalkInMessage, onSuccess")
            }

            override fun onInvalidKeyword() {
            }

            override fun onBlacklist() {
            }
        })
    }

    /**
     * Sets the flag only; no connection is opened or closed.
     */
    fun setIsChattingConnected(isConnect: Boolean) {
        isChattingConnected = isConnect
    }

    fun setNickName(nm: String?) {
        nickName = nm
        if (binding != null && binding.neChattingInputMessageInputView != null) binding.neChattingInputMessageInputView.setNickName(nm)
    }


    /**
     * Ticks every AUTO_SCROLL_INTERVAL on the main thread. Example: with 50 stored chats and a
     * 20-entry page, each tick adds entries for the advanced clock and scrolls to the last one;
     * when addChattingList returns 19 the next page is fetched from the current clock without a
     * refresh, and once autoScrollPosition reaches 49 the timer stops.
     */
    fun startAutoScrollChattingInterval() {
        if (autoScrollInterval == null) {
            autoScrollInterval = Observable.interval(AUTO_SCROLL_INTERVAL, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { }
                    .onErrorReturn {
                        stopAutoScrollChattingInterval()
                        null
                    }
                    .subscribe({ _ ->
                        // 스크롤하면 인터벌을 제거하니까, 여기서는 스크롤을 올려서 안본 채팅이 있는지 체크해본다.

                        if (autoScrollPosition < totalChattingCount - 1) {
                            autoScrollTime += AUTO_SCROLL_INTERVAL

                            val currentIndex = chattingManager.addChattingList(autoScrollTime)

                            autoScrollPosition = chattingManager.getCurrentChattingListSize() - 1
                            OShoppingLog.d(TAG, "[JE] currentIndex: $currentIndex, autoScrollPosition: $autoScrollPosition")

                            binding?.mobileliveChattingView?.scrollToPosition(
                                    autoScrollPosition, true)

                            // Continues the replay by fetching the next page from the current
                            // clock, keeping the existing list because isRefresh is false.
                            if (currentIndex >= nextListSizeForAutoScroll - 1) {
                                // 다 스크롤 했으면 너머 추가
                                getNextChattingListAndStartAutoScrollInterval(itvPgmCd, autoScrollTime.toString(), false)
                            }
                        } else {
                            stopAutoScrollChattingInterval()
                        }
                    }, { e ->
                        OShoppingLog.e(TAG, "[JE] auto scroll, Throwable", e)
                        // Any error stops and clears the timer, so a later start can create a
                        // fresh one.
                        stopAutoScrollChattingInterval()
                    })
        }
    }

    /**
     * Has no effect on a subscription when none is running; clearing the field lets the next start
     * create a new timer.
     */
    fun stopAutoScrollChattingInterval() {
        autoScrollInterval?.unsubscribe()
        autoScrollInterval = null
    }

    /**
     * Records the mode and the program detail. A missing detail or program code hides the pinned
     * area. Live mode attaches listeners, connects and loads the notice; replay mode fetches the
     * chat count and, if it is above zero, starts replay from the program start time with a
     * refresh.
     */
    fun updateItvPgmCd(value: MobileLivePgmInfo, useChatting: Boolean) {

        this.useChatting = useChatting
        val pgmInfo = value.nowProgramInfo?.pgmDetailInfo

        if (pgmInfo != null) {
            this.pgmInfo = pgmInfo
            if (pgmInfo.itvPgmCd == null) {
                binding.linearPinned.visibility = View.GONE
                return
            } else {
                itvPgmCd = pgmInfo.itvPgmCd

                binding.linearPinned.visibility = View.VISIBLE

                initLayout(this.useChatting)

                if (this.useChatting) {
                    connectChatting()
                    loadNoticeMessage()
                } else {
                    getChattingTotalCount(itvPgmCd, object : NewMobileLiveChattingManager.OnGetChattingHistoryCountListener {
                        override fun onReceive(totalCount: Int) {
                            totalChattingCount = totalCount
                            if (totalChattingCount > 0) {
                                getNextChattingListAndStartAutoScrollInterval(itvPgmCd, value.nowProgramInfo?.pgmDetailInfo?.itvStrDtm, true)
                            }
                        }
                    })
                }
            }
        } else {
            binding.linearPinned.visibility = View.GONE
        }
    }

    /**
     * The notice is enabled only when commentNoticeUseYn equals Y (null counts as disabled), and
     * its layer is shown only if enabled while the chat input is hidden.
     */
    fun updateNotice(value: MobileLivePgmDetailInfo?) {
        val enableNoticeView = if (value == null) {
            false
        } else {
            TextUtils.equals(value.commentNoticeUseYn, Y)
        }
        binding.noticeView.setEnableNoticeView(enableNoticeView)


        binding.noticeView.viewNoticeLayer(enableNoticeView && !isShowInputChattingView)
    }

    /**
     * Null data leaves the banner unchanged; when both flags are Y the banner is shown only if
     * setPromotion returns true, otherwise it is cleared and hidden.
     */
    fun updatePromotionBanner(data: MobileLivePgmDetailInfo?) {
        if (data != null) {
            if (data.promBnrUseYn == Y && data.promBnrDispYn == Y) {
                if (binding.promotionBannerView.setPromotion(data.promBnrCnts, data.promBnrColorCd)) {
                    binding.promotionBannerView.setVisibility(true)
                }
            } else {
                binding.promotionBannerView.clearPromotion()
                binding.promotionBannerView.setVisibility(false)
            }
        }

    }

    /**
     * Both fixed-message callbacks take no action in this view.
     */
    override fun fixMessageclose() {
    }

    override fun onFixMessageChanged(model: MobileliveChattingModel?) {
    }
}
