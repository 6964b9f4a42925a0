/*
 * Hosts a live-commerce chat panel that runs in one of two modes chosen in updateItvPgmCd: live
 * mode connects NewMobileLiveChattingManager to the program's chat and appends each received
 * message, while replay mode fetches a saved chat history and plays it back on a one-second Rx
 * timer. Replay state is shared by several methods: autoScrollTime, autoScrollPosition,
 * nextListSizeForAutoScroll and totalChattingCount decide when to append, when to page in more
 * history and when to stop. Typing is gated by login, and a SoftKeyboardVisiblityChecker switches
 * the layout between the input state and the notice and banner state. Host screens are reached by
 * casting the context to optional listener interfaces, and each such call is skipped when the
 * context does not implement them.
 */
package com.velbenor.cjmall.mobilelive.legacy.chatview

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.velbenor.R
import app.databinding.MobileLiveChatViewBinding
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mobilelive.MobileLiveLoginCheckDialog
import com.velbenor.cjmall.mobilelive.SoftKeyboardVisiblityChecker
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.legacy.manager.NewMobileLiveChattingManager
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmInfo
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel
import com.velbenor.cjmall.mobilelive.view.MobileLiveFixMessage
import com.velbenor.cjmall.mobilelive.view.MobileLiveLikeAniamtionView
import com.velbenor.common.util.OShoppingLog

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class MobileLiveChatView : LinearLayout,
    NewMobileLiveChattingManager.OnReceiveMessageListener,
    NewMobileLiveChattingMessageInputView.MobileLiveChattingMsgInputViewInterface,
    MobileLiveFixMessage.fixMessageInteface,
    MobileLiveChattingListView.MobileLiveVerticalChattingViewInterface,
    MobileLivePromotionBannerView.OnCloseListener {

    companion object {
        /**
         * Log tag used by the send and auto-scroll logging below.
         */
        private val TAG = MobileLiveChatView::class.java.simpleName

        /**
         * Timer period in milliseconds, which is also the amount added to autoScrollTime on each
         * replay tick.
         */
        const val AUTO_SCROLL_INTERVAL = 1000L
        /**
         * Flag value that updateNotice compares commentNoticeUseYn against.
         */
        const val Y = "Y"
    }

    private lateinit var chattingManager: NewMobileLiveChattingManager

    private var pgmInfo: MobileLivePgmDetailInfo? = null

    /**
     * Running replay timer; null means no timer is active, which startAutoScrollChattingInterval
     * relies on so that it never starts a second one.
     */
    private var autoScrollInterval: Subscription? = null
    /**
     * Adapter index of the last replayed message, used as the scroll target and as the stop test
     * against totalChattingCount.
     */
    private var autoScrollPosition = 0
    /**
     * Replay clock passed to addChattingList; it is seeded from the requested time and grows by
     * AUTO_SCROLL_INTERVAL per tick.
     */
    private var autoScrollTime = 0L
    /**
     * Size of the last fetched history page; when the index returned by addChattingList reaches
     * its last slot, the next page is requested.
     */
    private var nextListSizeForAutoScroll = 0

    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child; as a
     * property initializer it runs before the init block, which already needs the binding.
     */
    private var binding: MobileLiveChatViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.layout_mobile_live_chat_view, this, true)
    private var nickName: String? = null
    private var likeAni: MobileLiveLikeAniamtionView? = null
    /**
     * Chosen by updateItvPgmCd: true for live socket chat, false for timed replay; the scroll and
     * new-button callbacks only drive the timer when it is false.
     */
    private var useChatting = false
    /**
     * True while the input layout is shown; the notice logic reads it through
     * isShowInputChattingView.
     */
    private var isChatting = false
    private var isChattingConnected = false
    private var itvPgmCd = ""
    private var noticeNm = ""
    /**
     * Reset to true by initAllData and cleared only when initChattingPreviousList receives a
     * non-null list.
     */
    private var isFirstInit = true
    private var isScrollingByUser = false
    private var isKeyShow = false
    /**
     * History size from the count request; replay stops once autoScrollPosition reaches this value
     * minus one. initAllData does not reset it.
     */
    private var totalChattingCount = 0

    private val pgmNoticeMap = HashMap<String, Boolean>()

    private var selectEmoticonPos = 0
    private var showEmoticonProcess = false
    private var softKeyboardVisiblityChecker: SoftKeyboardVisiblityChecker? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * All three constructors run the same property initializers and init block, so each one
     * inflates the layout and resets state.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    init {
        binding.chatView = this
        // The manager is given the list view so it can feed messages into it; the list view is
        // then given the same manager.
        chattingManager = NewMobileLiveChattingManager(context, binding.mobileliveChattingView)
        binding.mobileliveChattingView.setChattingManager(chattingManager)
        binding.mobileliveChattingView.setInterface(this)
        binding.mobileLivePromotionBannerview.setOnCloseListener(this)
        // Starts from a known idle state, which also disconnects the socket and asks for the
        // keyboard to be hidden.
        initAllData()
    }

    /**
     * 채팅 메지시 전송
     */
    private fun onSendMessage(inputSendMessage: String?) {

        // Type "T" is sent for typed text; each failure callback shows its own numbered
        // notification, and success shows nothing.
        chattingManager.sendMessage(inputSendMessage, "T", nickName, object : NewMobileLiveChattingManager.OnSendChattingListener {
            override fun onSuccess() {

            }

            override fun onError() {
                binding.chattingNotificationView.showErrorNotification(100)
            }

            override fun onInvalidKeyword() {
                binding.chattingNotificationView.showErrorNotification(101)
            }

            override fun onBlacklist() {
                binding.chattingNotificationView.showErrorNotification(102)
            }
        })
    }

    override fun sendMessage(msg: String?) {
        onSendMessage(msg)
    }

    /**
     * [입력 시작]
     * 키보드UI(킥보드 리스트, input view, button) 활성화
     */
    fun onClickChatting() {
        if (!LoginSharedPreference.isLogin(context)) {
            // Assumes the view's context is a FragmentActivity, since the login dialog needs its
            // fragment manager.
            val activity = context as FragmentActivity
            val manager = activity.supportFragmentManager ?: return

            MobileLiveLoginCheckDialog.newInstance().show(manager)
        } else {
            // The checker must be registered before the keyboard opens so that onKeyboardShown can
            // switch the layout.
            setSoftKeyboardVisibilityListener()
            showKeyboard() //키보드 활성화
        }
    }

    /**
     * Announces entry with type "W" and no text; the result is only logged.
     */
    fun sendWalkInMessage() {
        //       send walk-in
        chattingManager.sendMessage(null, "W", nickName, object : NewMobileLiveChattingManager.OnSendChattingListener {
            override fun onSuccess() {
                OShoppingLog.d(TAG, "[Feed] sendWalkInMessage, onSuccess")
            }

            override fun onError() {
                OShoppingLog.d(TAG, "[Feed] sendWalkInMessage, onError")
            }

            override fun onInvalidKeyword() {

            }

            override fun onBlacklist() {

            }
        })
    }

    /**
     * [키보드 이벤트] 소프트 키보드 이벤트 등록
     */
    private fun setSoftKeyboardVisibilityListener() {
        // Destroys any earlier checker so that repeated taps leave only one keyboard listener
        // active.
        softKeyboardVisiblityChecker?.desctructor()
        softKeyboardVisiblityChecker = SoftKeyboardVisiblityChecker(context as? Activity,
                object : SoftKeyboardVisiblityChecker.OnKeyboardVisibility {
                    override fun onKeyboardShown(keyboardHeight: Int) {
                        // isKeyShow is set even when an order or item list overlay stops the
                        // layout switch below.
                        isKeyShow = true

                        //주문 창 띄워진 상태에서는 키보드만
                        if (context is MLCConstants.OrderView && (context as MLCConstants.OrderView).isVisibleOrderView()) {
                            return
                        }

                        //상품 목록 창 띄워진 상태에서는 키보드만
                        if (context is MLCConstants.ItemListView && (context as MLCConstants.ItemListView).isVisibleItemListView()) {
                            return
                        }

                        showKeyboardToChangeView()
                        binding.mobileLiveChatbar.viewKeypadIcon(true)
                        // Users flagged by getBadUserInfo get the bad-customer state on the chat
                        // bar only while the keyboard is up; onKeyboardHidden clears it again.
                        if (LoginSharedPreference.getBadUserInfo(context)) {
                            binding.mobileLiveChatbar.setBadCus(true)
                        }
                    }

                    override fun onKeyboardHidden() {
                        // The checker tears itself down on the first hide, so each later open has
                        // to go through onClickChatting again.
                        softKeyboardVisiblityChecker?.desctructor()
                        softKeyboardVisiblityChecker = null
                        isKeyShow = false

                        binding.mobileliveChattingView.refreshNewButton()

                        // When showEmoticonProcess is set, the hide only clears the flag and
                        // leaves the input layout in place; otherwise the nickname input is
                        // cleared and the notice and banner layout comes back.
                        if (showEmoticonProcess) { // 이모티콘 선택 시
                            showEmoticonProcess = false
                        } else { //키보드 위에 버튼 클릭으로 키보드 hide
                            binding.mobileLiveChatbar.clearInputNickName()
                            // 키보드 닫힘 이벤트 발생시 키보드 숨기기 처리
                            hideKeyboardToChangeView()
                        }
                        if (LoginSharedPreference.getBadUserInfo(context)) {
                            binding.mobileLiveChatbar.setBadCus(false)
                        }
                    }
                })
    }

    /**
     * 키보드 버튼영역 show
     */
    private fun showKeyboardToChangeView() {
        // Raised before the host is told, so that notice updates arriving afterwards see the input
        // as open.
        isChatting = true

        (context as? MobileLiveConstants.ChattingViewListener)?.chattingViewVisibilityChanged(true)

        binding.apply {
            //키패드 버튼 show
            keypadButtonLayout.visibility = VISIBLE

            // 닉네임 변경 UI set
            mobileLiveChatbar.setChangeNickButtonUI()

            //입력창 visible
            (mobileLiveChatInputContainer.layoutParams as RelativeLayout.LayoutParams).run {
                // Uses a 21dp bottom margin while typing; hideKeyboardToChangeView sets it back to
                // 10dp.
                bottomMargin = resources.getDimensionPixelSize(R.dimen.size_21dp)
                mobileLiveChatInputContainer.layoutParams = this
            }

            //공지 layer invisible
            pgmNoticeView.viewNoticeLayer(false)
            mobileLivePromotionBannerview.setVisibility(false)
        }
    }

    /**
     * 초기화
     */
    fun initAllData() {

        disconnectChatting()

        isChatting = false
        binding.mobileliveChattingView.visibility = VISIBLE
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

        // The timer is stopped before the counters are zeroed, so no pending tick can use the
        // reset values.
        binding.pgmNoticeView.initNotice()

        // auto scroll reset
        stopAutoScrollChattingInterval()
        autoScrollPosition = 0
        nextListSizeForAutoScroll = 0
        autoScrollTime = 0
    }

    /**
     * Stops the replay timer and the keyboard checker; the socket connection is left to
     * disconnectChatting.
     */
    fun destroyView() {
        stopAutoScrollChattingInterval()
        softKeyboardVisiblityChecker?.desctructor()
    }

    /**
     * [키보드 이벤트] 키보드 풀리고 나서 merge layout visibility 처리
     */
    private fun hideKeyboardToChangeView() {
        isChatting = false
        binding.apply {
            keypadButtonLayout.visibility = GONE
            (mobileLiveChatInputContainer.layoutParams as RelativeLayout.LayoutParams).run {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.size_10dp)
                mobileLiveChatInputContainer.layoutParams = this
            }
            pgmNoticeView.viewNoticeLayer(true)
            mobileLivePromotionBannerview.setVisibility(true)
        }
        (context as? MobileLiveConstants.ChattingViewListener)?.chattingViewVisibilityChanged(false)
    }

    override fun keyCloseInput(isClose: Boolean) {
        hideKeyboard()
    }

    /**
     * Reads the current program's details: a missing program or program code hides the whole chat
     * area. Otherwise live mode connects and loads the notice, and replay mode first asks for the
     * history count.
     */
    fun updateItvPgmCd(value: MobileLivePgmInfo, useChatting: Boolean) {
        this.useChatting = useChatting

        value.nowProgramInfo?.pgmDetailInfo?.let {
            pgmInfo = it
            val cd = it.itvPgmCd

            if (cd == null) {
                binding.mobileLiveChatWrap.visibility = GONE
            } else {
                itvPgmCd = cd
                binding.mobileLiveChatWrap.visibility = VISIBLE

                initLayout(useChatting)

                if (useChatting) {
                    connectChatting()
                    loadNoticeMessage()
                } else {
                    getChattingTotalCount(itvPgmCd, object: NewMobileLiveChattingManager.OnGetChattingHistoryCountListener {
                        override fun onReceive(totalCount: Int) {
                            totalChattingCount = totalCount
                            // Replay starts only for a non-empty history, from the program's
                            // itvStrDtm with a full refresh.
                            if (totalChattingCount > 0) {
                                getNextChattingListAndStartAutoScrollInterval(itvPgmCd, value.nowProgramInfo?.pgmDetailInfo?.itvStrDtm, true)
                            }
                        }
                    })
                }
            }
        } ?:run {
            binding.mobileLiveChatWrap.visibility = GONE
        }
    }

    private fun getChattingTotalCount(pgmCd: String?, listener: NewMobileLiveChattingManager.OnGetChattingHistoryCountListener) {
        chattingManager.getChattingListTotalCount(pgmCd, listener)
    }

    /**
     * 기본 채팅 화면 설정
     */
    private fun initLayout(useChatting: Boolean) {
        // Only live mode registers for socket messages and wires the chat bar's input callbacks to
        // this view.
        if (useChatting) {
            chattingManager.setOnReceiveMessageListener(this)
            binding.mobileLiveChatbar.setInterface(this)
        }

        // Passes the mode to the list view as its flexible-height setting.
        binding.mobileliveChattingView.useFlexibleHeight(useChatting)
    }

    override fun fixMessageclose() {
    }

    /**
     * Null models are dropped; the text, emoticon and PD reply handlers all append through the
     * same list call.
     */
    override fun onReceiveTextMessage(model: MobileliveChattingModel?) {
        model?.let {
            binding.mobileliveChattingView.addChatting(it)
        }
    }

    override fun onReceiveEmoticon(model: MobileliveChattingModel?) {
        model?.let {
            binding.mobileliveChattingView.addChatting(it)
        }
    }

    override fun onReceivePdReply(model: MobileliveChattingModel?) {
        model?.let {
            binding.mobileliveChattingView.addChatting(it)
        }
    }

    /**
     * Activity feed events go to the feed collector, not to the chat list, and null is passed
     * through.
     */
    override fun onReceiveUserActivityFeed(model: MobileliveChattingModel?) {
        binding.mobileFeedCollectonView.collectUserActivityFeed(model)
    }

    /**
     * Each non-null like event adds exactly one to the host's count, whatever the model contains.
     */
    override fun onLikeStateChanged(model: MobileliveChattingModel?) {
        model?.let { it ->
            if (context is MobileLiveConstants.TopView) {
                (context as MobileLiveConstants.TopView).addLikeCount(1)
            }
        }

    }


    /**
     * The first argument is true only while the input is closed, so a notice that arrives during
     * typing is not shown over the input.
     */
    override fun onNoticeStateChanged(model: MobileliveChattingModel?) {
        val noticeText = model?.title_extends
        binding.pgmNoticeView.setData(!isShowInputChattingView(), noticeText)
    }

    override fun onFixMessageChanged(model: MobileliveChattingModel?) {
    }

    fun setNickName(nm: String?) {
        nickName = nm
        binding.mobileLiveChatbar.setNickName(nickName)
    }

    /**
     * [닉네임 변경] response 닉네임 변경 메소드
     */
    fun responseSetNickName() {
        nickName = binding.mobileLiveChatbar.getInputNickName()
        setNickName(nickName)

        binding.mobileLiveChatbar.clearInputNickName()
    }

    override fun onClickNickName(edit: Boolean) {
        (context as? MobileLiveConstants.ChattingViewListener)?.onClickNickName(edit)
    }

    override fun inputFocused() {
        binding.chattingNotificationView.showFirstChattingNotification()
    }

    override fun badCustomerMessage() {
        binding.chattingNotificationView.showErrorNotification(105)
    }

    /**
     * Only type 0 shows a notification; every other type is ignored.
     */
    override fun inputError(type: Int) {
        if (type == 0) {
            binding.chattingNotificationView.showErrorNotification(104)
        }
    }

    /**
     * 채팅 마지막 버튼이 선택시
     */
    override fun onChattingNewClick() {
        // In replay mode, tapping the new-message button restarts auto play.
        if (!useChatting) {
            startAutoScrollChattingInterval()
        }
    }

    override fun showBannedChatUserNoti() {
        (context as? MobileLiveConstants.ChattingViewListener)?.showBannedChatUserNoti()
    }

    override fun isBannedChattingUser(): Boolean {
        return (context as? MobileLiveConstants.ChattingViewListener)?.isBannedChattingUser() ?: false
    }

    /**
     * Feed collection runs only while the socket reports a connection.
     */
    override fun isWebSocketConnected(isConnected: Boolean) {
        (context as? MobileLiveConstants.ChattingViewListener)?.isWebSocketConnected(isConnected)
        if (isConnected) {
            binding.mobileFeedCollectonView.startCollectionInterval()
        } else {
            binding.mobileFeedCollectonView.stopCollectionInterval()
        }
    }

    /**
     * Replay pauses while the user drags the list and resumes when the drag ends; live mode
     * ignores these events.
     */
    override fun onScrollingByUser(byUser: Boolean) {
        if (!useChatting) {
            if (byUser) {
                stopAutoScrollChattingInterval()
            } else {
                startAutoScrollChattingInterval()
            }
        }
    }

    /**
     * 소프트키보드가 올라오는 메소드
     */
    private fun showKeyboard() {
        // Handler() binds to the calling thread's looper, so focus and showSoftInput run on its
        // next message turn instead of inside the current call.
        Handler().postDelayed({
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            binding.mobileLiveChatbar.getEditText().requestFocus()
            
            imm.showSoftInput(binding.mobileLiveChatbar.getEditText(), 0)
        }, 0)
    }

    /**
     * 소프트키보드가 내려오는 메소드
     */
    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The window token is read when the posted task runs, not when it is posted.
        Handler().postDelayed({ imm.hideSoftInputFromWindow(binding.mobileLiveChatbar.getEditText().windowToken, 0) }, 0)
    }

    /**
     * Loads the next history page and resumes replay. A refresh first resets everything and
     * empties the list, and a null program code hides the chat and stops the timer.
     */
    fun getNextChattingListAndStartAutoScrollInterval(pgmCd: String?, time: String?, isRefresh: Boolean) {
        if (isRefresh) {
            initAllData()
            chattingManager.clearChattingList()
        }

        if (pgmCd == null) {
            binding.mobileLiveChatWrap.visibility = GONE
            stopAutoScrollChattingInterval()
            return
        }

        // Needed after a refresh because initAllData has just blanked itvPgmCd.
        itvPgmCd = pgmCd

        chattingManager.getNextChattingList(itvPgmCd, 0, time, isRefresh, object : NewMobileLiveChattingManager.OnGetChattingListener {
            override fun onReceive(list: ArrayList<MobileliveChattingModel>?, moveToPositionIndex: Int) {
                if (list != null && list.isNotEmpty() && list.size > 0) {

                    // Targets the last item already in the list: for a list of 20, the position is
                    // 19; an empty list gives 0.
                    autoScrollPosition = if (chattingManager.getCurrentChattingListSize() > 0) chattingManager.getCurrentChattingListSize() - 1 else chattingManager.getCurrentChattingListSize()
                    // A null or empty time starts the replay clock at 0; otherwise the string is
                    // parsed as a Long, so "1500" gives 1500.
                    autoScrollTime = if (time.isNullOrEmpty() || time.isEmpty()) 0 else time.toLong()
                    nextListSizeForAutoScroll = list.size
                    chattingManager.addChattingList(autoScrollTime)
                    binding.mobileliveChattingView.scrollToPosition(autoScrollPosition,false)
                    // On paging calls from the timer this is a no-op, because the timer is already
                    // running.
                    startAutoScrollChattingInterval()

                } else {
                    stopAutoScrollChattingInterval()
                }
            }

            override fun onError(exception: String?) {
                // Only the list is hidden on error; the surrounding chat area stays visible.
                binding.mobileliveChattingView.visibility = GONE
            }
        })
    }

    override fun onClosedBanner() {
        (context as? MobileLiveConstants.ChattingViewListener)?.onClosePromotionBanner()
    }

    /**
     * Uses the current itvPgmCd, so it has to run after updateItvPgmCd has stored the code.
     */
    fun connectChatting() {
        isChattingConnected = true
        chattingManager.connect(itvPgmCd)
    }

    fun disconnectChatting() {
        isChattingConnected = false
        chattingManager.disconnect()
    }

    fun isChattingConnected(): Boolean {
        return isChattingConnected
    }

    /**
     * Only overwrites the flag; it neither opens nor closes the socket.
     */
    fun setIsChattingConnected(isConnect: Boolean) {
        isChattingConnected = isConnect
    }

    fun getIsFirstInit(): Boolean {
        return isFirstInit
    }

    private fun loadNoticeMessage() {
        chattingManager.getNoticeMessage()
    }

    /**
     * Whether the input layout is up is judged by the visibility of the keypad buttons.
     */
    fun isVisibleKeyboardView(): Boolean {
        return binding.keypadButtonLayout.visibility == VISIBLE
    }

    fun initChattingPreviousList(model: ArrayList<MobileliveChattingBaseListModel>?) {
        model?.let {
            binding.mobileliveChattingView.initChatInfo(it)
            // A null list leaves isFirstInit true.
            isFirstInit = false
        }
    }

    /**
     * Each tick appends the messages due at the advanced clock and scrolls to the newest one. For
     * example, with totalChattingCount 50 the tick that finds position 49 stops the timer.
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
                    .subscribe({

                        if (autoScrollPosition < totalChattingCount - 1) {
                            autoScrollTime += AUTO_SCROLL_INTERVAL
                            val currentIndex = chattingManager.addChattingList(autoScrollTime)
                            autoScrollPosition = chattingManager.getCurrentChattingListSize() -1
                            OShoppingLog.d(TAG, "[JE] currentIndex: $currentIndex, autoScrollPosition: $autoScrollPosition")
                            binding.mobileliveChattingView.scrollToPosition(autoScrollPosition,true)
                            // With a 30-item page, the tick whose index reaches 29 fetches the
                            // next page from the current clock without a refresh, while the
                            // running timer keeps going.
                            if (currentIndex >= nextListSizeForAutoScroll - 1) {
                                getNextChattingListAndStartAutoScrollInterval(itvPgmCd, autoScrollTime.toString(), false)
                            }
                        } else {
                            stopAutoScrollChattingInterval()
                        }
                    }, { t ->
                        OShoppingLog.e(TAG, "[JE] auto scroll, Throwable", t)
                        stopAutoScrollChattingInterval()
                    })
        }
    }

    /**
     * Clearing the field lets the next start create a new timer.
     */
    fun stopAutoScrollChattingInterval() {
        autoScrollInterval?.unsubscribe()
        autoScrollInterval = null
    }

    fun updateNotice(value: MobileLivePgmDetailInfo?) {
        binding.apply {
            // A null detail or any value other than "Y" disables the notice.
            val noticeUseYn = TextUtils.equals(value?.commentNoticeUseYn, Y)

            pgmNoticeView.setEnableNoticeView(noticeUseYn)
            // The notice layer shows only when notices are enabled and the input is closed.
            pgmNoticeView.viewNoticeLayer(if (noticeUseYn) !isShowInputChattingView() else false )
        }
    }

    fun isShowInputChattingView(): Boolean {
        return isChatting
    }

    fun updatePromotionBanner(data: MobileLivePgmDetailInfo?) {
        data?.let {
            // The banner needs both flags set to "Y", and it is shown only if setPromotion accepts
            // the content; a null detail changes nothing.
            if (it.promBnrUseYn == "Y" && it.promBnrDispYn == "Y") {
                if (binding.mobileLivePromotionBannerview.setPromotion(it.promBnrCnts, it.promBnrColorCd)) {
                    binding.mobileLivePromotionBannerview.setVisibility(true)
                }
            } else {
                binding.mobileLivePromotionBannerview.clearPromotion()
                binding.mobileLivePromotionBannerview.setVisibility(false)
            }
        }
    }
}
