/*
 * Runs one live chat session: a WebSocket using the "wamp" subprotocol subscribes to the current
 * channel code, and each incoming event is parsed into a MobileliveChattingModel and routed by
 * type to an OnReceiveMessageListener. Two in-memory lists, the full chat and the PD replies, feed
 * the chatting view. Between socket open and list setup, normal messages are buffered in temporary
 * lists under a lock, and initList merges them in. Retrofit/RxJava calls fetch history pages, fix
 * and notice messages, like counts and total counts, and send messages, with results delivered on
 * the Android main thread. After a close or error, while the activity reports chatting as
 * connected, a 10-second timer retries the connection.
 */
package com.velbenor.cjmall.mobilelive.legacy.manager

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.EncryptUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.Interface.MobileLiveChattingBaseInterface
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveActivity
import com.velbenor.cjmall.mobilelive.legacy.chatview.MobileLiveChattingListView
import com.velbenor.cjmall.mobilelive.legacy.model.ChatTotalCountModel
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingFirstNoticeModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingRefreshViewModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingSendModel
import com.velbenor.cjmall.mobilelive.model.MobileliveFixMessageModel
import com.velbenor.cjmall.mobilelive.model.MobileliveLikeModel
import com.velbenor.common.util.OShoppingLog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

import retrofit2.Response

import rx.Observable
import rx.Subscriber
import rx.Subscription

import java.net.URI
import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import org.java_websocket.extensions.IExtension
import org.java_websocket.protocols.IProtocol
import org.java_websocket.protocols.Protocol
import org.java_websocket.drafts.Draft_6455

/**
 * 모바일 라이브 채팅 웹소켓 연결과 채팅 리스트를 관리한다.
 */
class NewMobileLiveChattingManager(
        val context: Context,
        private val chattingView: MobileLiveChattingBaseInterface
) {

    /**
     * Set just before the client connects and cleared in onOpen, onClose, onError or on a setup
     * exception, so connect cannot start a second client while a handshake is pending.
     */
    private var mIsConnecting: Boolean = false
    /**
     * Channel code. It is set by connect and getNextChattingList and used as the WAMP subscription
     * topic, the history and fix/notice/like path value, the "channel" send parameter and the
     * retry target; resetMetaData sets it to "".
     */
    private var mItvPgmCd: String? = null
    private var mClient: WebSocketClient? = null
    /**
     * Non-null only while the retry timer is subscribed; registerRetrySocketConnection checks it
     * so only one timer runs at a time.
     */
    private var mRetryInterval: Subscription? = null
    /**
     * Connect attempts made by the current retry timer; unregisterRetrySocketConnection resets it
     * to 0.
     */
    private var mRetryCount: Int = 0

    private var mIsPdReplyRequested: Boolean = false     // PD답변글 조회 여부
    /**
     * After initList runs, index 0 holds the "GPM" refresh row, which is why
     * initializeChattingList inserts history at index 1 and getPrevChattingList removes index 0
     * before prepending older messages.
     */
    private var mCurrentChattingList: ArrayList<MobileliveChattingBaseListModel> = ArrayList() // 채팅 리스트 (일반 메시지 + PD답변)
    private var mPdReplyList: ArrayList<MobileliveChattingBaseListModel> = ArrayList()      // PD답변 채팅 리스트
    /**
     * A null temporary list means buffering is off. initTemporaryList turns it on from the socket
     * thread and initList drains it and sets it back to null on the UI thread, so every access
     * goes through mTemporaryListLock.
     */
    private var mTemporaryChattingList: ArrayList<MobileliveChattingBaseListModel>? = null // 임시로 담아둘 채팅 리스트 (일반 메시지 + PD답변)
    private var mTemporaryPdReplyList: ArrayList<MobileliveChattingBaseListModel>? = null  // 임시로 담아둘 PD답변 채팅 리스트
    private val mTemporaryListLock = Any()

    private var mOnReceiveMessageListener: OnReceiveMessageListener? = null
    /**
     * Holds the same view as the constructor parameter; the methods below use it through null
     * checks.
     */
    private var mChattingView: MobileLiveChattingBaseInterface? = null

    /**
     * Created together on the first connect call; onMessage reads both with null checks.
     */
    private var mJsonParser: JsonParser? = null
    private var mGson: Gson? = null

    /**
     * Forward buffer filled by getNextChattingList. mNewChattingFocusIndex is the first entry that
     * addChattingList has not yet moved into mCurrentChattingList.
     */
    private var mNewChattingList = ArrayList<MobileliveChattingBaseListModel>()
    private var mNewChattingFocusIndex: Int = 0

    init {
        mCurrentChattingList = ArrayList()
        mPdReplyList = ArrayList()

        mChattingView = chattingView
    }

    /**
     * Returns the mtime of the first T, S or R message in the PD list or the full list, to be used
     * as the upper time bound for an older-history request. If the list is empty or holds only
     * other rows (such as GPM or FN), it returns the current epoch millis as text, so the fetch
     * starts from now. Example: [GPM, T(mtime "1000"), T("2000")] gives "1000".
     */
    private fun getFirstChattingTime(isPdReplyType: Boolean): String {
        val list = if (isPdReplyType) mPdReplyList else mCurrentChattingList

        if (list.size == 0) return System.currentTimeMillis().toString()

        for (chattingBaseListModel in list) {
            val type = chattingBaseListModel.type

            if (checkNormalMessageType(type) && chattingBaseListModel is MobileliveChattingModel) {
                val chattingModel = chattingBaseListModel as MobileliveChattingModel
                return chattingModel.mtime
            }
        }

        return System.currentTimeMillis().toString()
    }

    /**
     * Builds the history query (RSA-encrypted token from EncryptUtil, page size and a type filter,
     * where "" means all types and "R" means PD replies only) and hands it to getChattingList with
     * time as the reference point.
     */
    private fun getPrevChattingList(size: Int, time: String, type: String, listener: OnGetChattingHistoryListener?) {
        val paramsMap = HashMap<String, String>()

        val authenticationToken = EncryptUtil.encryptRSAPayload(context)

        paramsMap["authenticationToken"] = authenticationToken
        paramsMap["size"] = if(size == 0) "0" else size.toString()
        paramsMap["type"] = type

        getChattingList(time, paramsMap, listener)
    }

    /**
     * Requests channel history relative to time on the io scheduler and delivers on the main
     * thread. A null listener drops the result. An HTTP failure, a missing body or missing data,
     * or a thrown error each end in listener.onError with a short text.
     */
    private fun getChattingList(time: String, params: HashMap<String, String>, listener: OnGetChattingHistoryListener?) {
        val api = ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost())
        val call = api.getChattingHistory(mItvPgmCd, time, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        call.subscribe(
                { response ->
                    OShoppingLog.DEBUG_LOG(TAG, "getChattingList onNext")

                    if (listener == null) return@subscribe

                    if (!ApiRequestManager().isRequestSuccess(response)) {
                        listener.onError("Http request failed")
                        return@subscribe
                    }

                    val mobileliveChattingHistoryModel = response.body()

                    if (mobileliveChattingHistoryModel == null || mobileliveChattingHistoryModel.data == null) {
                        listener.onError("data == null")
                        return@subscribe
                    }

                    // Inside MobileLiveActivity, "S" items are dropped, and the list stays null
                    // (not empty) when data is empty or every item is "S", so every
                    // OnGetChattingHistoryListener must accept null.
                    if (context is MobileLiveActivity) {
                        var sendToApiModelList: ArrayList<MobileliveChattingModel>? = null
                        for (mobileliveChattingModel in mobileliveChattingHistoryModel.data) {
                            //S는 채팅 리스트에 추가하지 않는다.
                            if (!TextUtils.equals(mobileliveChattingModel.type, "S")) {
                                if (sendToApiModelList == null) {
                                    sendToApiModelList = ArrayList()
                                }

                                sendToApiModelList.add(mobileliveChattingModel)
                            }
                        }

                        listener.onReceive(sendToApiModelList)
                    } else {
                        listener.onReceive(mobileliveChattingHistoryModel.data)
                    }
                },
                { throwable ->
                    OShoppingLog.e(TAG, "getChattingList", throwable)

                    listener?.onError(throwable.message)
                }
        )
    }

    /**
     * Stores pgmCd, then requests up to size messages after time (200 when size is 0 or negative),
     * with is_after=T and "" as the time when none is given. On success, a refresh first clears
     * the current list and the view. The received list then replaces mNewChattingList and the
     * focus index goes back to 0, so addChattingList replays from the first entry. The listener
     * always gets index 0.
     */
    fun getNextChattingList(pgmCd: String?, size: Int, time: String?, isRefresh: Boolean, listener: OnGetChattingListener?) {
        mItvPgmCd = pgmCd

        val paramsMap = HashMap<String, String>()

        val authenticationToken = EncryptUtil.encryptRSAPayload(context)

        paramsMap["authenticationToken"] = authenticationToken  // 인증토큰
        paramsMap["size"] = (if (size > 0) size else DEFAULT_GET_MESSAGE_COUNT).toString()
        paramsMap["is_after"] = "T"  // 이후 메시지 요청 여부
        getChattingList(time ?: "", paramsMap, object : OnGetChattingHistoryListener {
            override fun onReceive(list: ArrayList<MobileliveChattingModel>?) {
                if (isRefresh) {
                    mCurrentChattingList.clear()
                    mChattingView?.clearChattingList()
                }
                if (list != null) {
                    list
                        .withIndex()
                        .forEach {
                            // mtime is parsed to Long here only for the log line; a non-numeric
                            // mtime throws before the list is stored.
                            if (it.value is MobileliveChattingModel) {
                                val model = it.value as MobileliveChattingModel
                                val chatTime = model.mtime.toLong()
                                OShoppingLog.i(TAG, "[JE] index: ${it.index}, ${model.title}, chatTime: $chatTime, ${ConvertUtil.milsecToTimeFormat(model.mtime)}")
                            }
                        }

                    mNewChattingList.clear()
                    mNewChattingFocusIndex = 0
                    mNewChattingList.addAll(list)
                }

                listener?.onReceive(list, 0)
            }

            override fun onError(exception: String?) {
                if (listener != null) {
                    listener.onError(exception)
                }
            }
        })
    }

    /**
     * Loads up to 200 messages older than the first normal message shown. On success in
     * MobileLiveActivity, the leading GPM row is removed first; the history is then prepended, the
     * view refreshed, the refresh text hidden, and the listener given getPrevRefreshViewIndex. In
     * other contexts the GPM row stays and the history is placed ahead of it.
     */
    fun getPrevChattingList(listener: OnGetChattingListener?) {
        getPrevChattingList(DEFAULT_GET_MESSAGE_COUNT, getFirstChattingTime(false), "", object : OnGetChattingHistoryListener {
            override fun onReceive(list: ArrayList<MobileliveChattingModel>?) {
                // 이전메세지 보기 Refresh버튼 제거
                if (context is MobileLiveActivity
                        && mCurrentChattingList.size > 0
                        && TextUtils.equals(mCurrentChattingList[0].type, "GPM")) {
                    mCurrentChattingList.removeAt(0)
                }

                if (list != null) {
                    mCurrentChattingList.addAll(0, list)
                }

                mChattingView?.changeChattingList(mCurrentChattingList)

                showPrevMsgText(false)

                listener?.onReceive(list, getPrevRefreshViewIndex())
            }

            // On failure the leading GPM row is removed whatever the context, and the view is
            // refreshed only when that removal happened.
            override fun onError(exception: String?) {
                OShoppingLog.e(TAG, "getPrevChattingList : " + exception)

                if (mCurrentChattingList.size > 0
                        && TextUtils.equals(mCurrentChattingList[0].type, "GPM")) {
                    mCurrentChattingList.removeAt(0)
                    mChattingView?.changeChattingList(mCurrentChattingList)
                }

                showPrevMsgText(false)

                listener?.onError(exception)
            }
        })
    }

    /**
     * Sets the observable isShowRefrestText flag on every refresh-row model in the full list; both
     * history callbacks call it with false.
     */
    private fun showPrevMsgText(isShow: Boolean) {
        for (chattingBaseListModel in mCurrentChattingList) {
            if (chattingBaseListModel is MobileliveChattingRefreshViewModel) {
                chattingBaseListModel.isShowRefrestText.set(isShow)
            }
        }
    }

    /**
     * Returns the index of the first FN notice model, but only when the view is a
     * MobileLiveChattingListView; otherwise, or when no FN row exists, it returns
     * DEFAULT_INIT_CHATTING_COUNT (0). Example: [GPM, FN, T] with a list view gives 1.
     */
    private fun getPrevRefreshViewIndex(): Int {
        val size = mCurrentChattingList!!.size

        for (i in 0 until size) {
            if (mChattingView is MobileLiveChattingListView
                    && mCurrentChattingList!![i] is MobileliveChattingFirstNoticeModel) {
                return i
            }
        }

        return DEFAULT_INIT_CHATTING_COUNT
    }

    /**
     * Clears both lists and puts a GPM refresh row at index 0. In MobileLiveActivity it then
     * drains the messages buffered since socket open into the two lists, nulls the buffers so
     * makeChattingTemporaryList stops collecting, and passes either the PD list or the full list
     * to the activity depending on isPdCommentChecked.
     */
    private fun initList(isPdCommentChecked: Boolean) {
        //초기화
        mCurrentChattingList!!.clear()
        mPdReplyList!!.clear()

        //list addFirstMessage 부분
        if (mCurrentChattingList!!.size == 0) {
            //이전메세지 보기 Refresh버튼 추가
            val mobileliveChattingRefreshViewModel = MobileliveChattingRefreshViewModel()
            // "GPM" marks the refresh row; getPrevChattingList looks for this type at index 0.
            mobileliveChattingRefreshViewModel.type = "GPM"
            mCurrentChattingList!!.add(mobileliveChattingRefreshViewModel)

            if (context !is MobileLiveActivity) {
                //첫 채팅안내 추가
                val firstNoticeModel = MobileliveChattingFirstNoticeModel()
                firstNoticeModel.type = "FN"

                if (context is MobileLiveActivity) {
                    mCurrentChattingList!!.add(firstNoticeModel)
                }
            }
        }

        //초기 채팅을 추가한다.
        if (context is MobileLiveActivity) {
            // The socket thread may be appending through makeChattingTemporaryList at the same
            // moment, so the drain and the reset happen in one locked block.
            synchronized(mTemporaryListLock) {
                if (mTemporaryChattingList != null) {
                    mCurrentChattingList!!.addAll(mTemporaryChattingList!!)
                }
                if (mTemporaryPdReplyList != null) {
                    mPdReplyList!!.addAll(mTemporaryPdReplyList!!)
                }

                mTemporaryChattingList = null
                mTemporaryPdReplyList = null
            }

            (context as MobileLiveActivity).initChattingPreviousList(if (isPdCommentChecked) mPdReplyList else mCurrentChattingList)
        }
    }

    /**
     * A size equal to DEFAULT_INIT_CHATTING_COUNT (0, as onOpen passes) only rebuilds through
     * initList. Any other size first fetches that many messages before time: T/S/R go to history
     * and R also goes to pdHistory. Then it rebuilds and inserts them. Example: initList yields
     * [GPM, b1, b2], and addAll(1, [h1, h2]) gives [GPM, h1, h2, b1, b2]. A null list leaves both
     * lists untouched; an error still rebuilds.
     */
    internal fun initializeChattingList(size: Int, time: String, isPdCommentChecked: Boolean) {
        if (size == DEFAULT_INIT_CHATTING_COUNT) {
            initList(isPdCommentChecked)
        } else {
            getPrevChattingList(size, time, "", object : OnGetChattingHistoryListener {
                override fun onReceive(list: ArrayList<MobileliveChattingModel>?) {
                    if (list == null) return

                    val history = ArrayList<MobileliveChattingBaseListModel>()
                    val pdHistory = ArrayList<MobileliveChattingBaseListModel>()
                    for (chattingModel in list) {
                        if (checkNormalMessageType(chattingModel.type)) {
                            history.add(chattingModel)
                        }

                        if ("R".equals(chattingModel.type, ignoreCase = true)) {
                            pdHistory.add(chattingModel)
                        }
                    }

                    initList(isPdCommentChecked)
                    mCurrentChattingList.addAll(1, history)
                    mPdReplyList.addAll(0, pdHistory)
                }

                override fun onError(exception: String?) {
                    initList(isPdCommentChecked)
                }
            })
        }
    }

    /**
     * Turns buffering on. onOpen calls this on the socket thread before posting initList to the UI
     * thread, so messages arriving in between are captured and later merged.
     */
    internal fun initTemporaryList() {
        synchronized(mTemporaryListLock) {
            mTemporaryChattingList = ArrayList()
            mTemporaryPdReplyList = ArrayList()
        }
    }

    /**
     * Buffers only T, S and R messages and only while buffering is on; an R message goes into both
     * temporary lists. onMessage calls it on the socket thread before parseMessage is posted to
     * the UI thread.
     */
    internal fun makeChattingTemporaryList(mobileliveChattingModel: MobileliveChattingModel) {
        val type = mobileliveChattingModel.type

        if (!checkNormalMessageType(type)) return

        synchronized(mTemporaryListLock) {
            if (mTemporaryChattingList != null && mTemporaryPdReplyList != null) {
                if ("R".equals(mobileliveChattingModel.type, ignoreCase = true)) {
                    mTemporaryPdReplyList!!.add(mobileliveChattingModel)
                }

                mTemporaryChattingList!!.add(mobileliveChattingModel)
            }
        }
    }

    /**
     * Runs on the UI thread. With no listener, or a null type, the message is neither stored nor
     * reported. T is stored and reported; L, W/O/B, F and N are only reported. R is stored in both
     * lists. S is stored and reported only outside MobileLiveActivity. Unknown types, and types
     * differing only in case, match no branch.
     */
    internal fun parseMessage(mobileliveChattingModel: MobileliveChattingModel) {
        if (mOnReceiveMessageListener == null) return

        // The same object may already be in the list when initList has drained the buffer holding
        // it before this posted call runs; the identity check then skips both the add and the
        // listener call.
        if (mCurrentChattingList.any { it === mobileliveChattingModel }) return

        when (mobileliveChattingModel.type ?: return) {
            "T" -> {
                mCurrentChattingList!!.add(mobileliveChattingModel)

                mOnReceiveMessageListener!!.onReceiveTextMessage(mobileliveChattingModel)
            }

            "L" -> mOnReceiveMessageListener!!.onLikeStateChanged(mobileliveChattingModel)

            "S" ->
                //2.0 모비톡 수정
                if (context is MobileLiveActivity) {        //2.0 일때

                } else {
                    mCurrentChattingList!!.add(mobileliveChattingModel)

                    mOnReceiveMessageListener!!.onReceiveEmoticon(mobileliveChattingModel)
                }

            "W", "O", "B" -> mOnReceiveMessageListener!!.onReceiveUserActivityFeed(mobileliveChattingModel)

            "F" -> mOnReceiveMessageListener!!.onFixMessageChanged(mobileliveChattingModel)

            "R" -> {
                mCurrentChattingList!!.add(mobileliveChattingModel)
                mPdReplyList!!.add(mobileliveChattingModel)

                mOnReceiveMessageListener!!.onReceivePdReply(mobileliveChattingModel)
            }

            "N" -> mOnReceiveMessageListener!!.onNoticeStateChanged(mobileliveChattingModel)
        }
    }

    /**
     * Case-insensitive, so "t" passes here even though parseMessage matches types
     * case-sensitively.
     */
    private fun checkNormalMessageType(type: String): Boolean {
        //T : 기본 메시지
        //S : 애니메이션 메시지
        //R : PD답변
        return "T".equals(type, ignoreCase = true) ||
                "S".equals(type, ignoreCase = true) ||
                "R".equals(type, ignoreCase = true)
    }

    /**
     * No-op while a timer exists. Ticks every 10 seconds, the first one 10 seconds after
     * registration, on the io scheduler; each tick calls connect with the stored code and no PD
     * filter. The fourth tick finds three attempts made and cancels the timer, which resets the
     * count. A successful onOpen cancels it earlier, and ticks the subscriber cannot keep up with
     * are dropped.
     */
    internal fun registerRetrySocketConnection() {
        if (mRetryInterval != null)
            return

        val observable = Observable.interval(CONNECTION_RETRY_INTERVAL.toLong(), TimeUnit.SECONDS).
                observeOn(Schedulers.io()).onBackpressureDrop()

        mRetryInterval = observable.onErrorReturn { e ->
                    OShoppingLog.e(TAG, "retrySocketConnection() onErrorReturn")
                    null
                }
                .subscribe(
                        { aLong ->
                            if (mRetryCount >= MAX_CONNECTION_RETRY_COUNT) {
                                unregisterRetrySocketConnection()
                                return@subscribe
                            }
                            OShoppingLog.DEBUG_LOG(TAG, "retrySocketConnection() retry connection count : " + mRetryCount)
                            mRetryCount++
                            connect(mItvPgmCd, false)
                        },
                        { e -> OShoppingLog.e(TAG, "retrySocketConnection() Exception", e) }
                )
    }

    /**
     * Resets the count before cancelling, so the next registration starts a fresh run of three
     * attempts.
     */
    internal fun unregisterRetrySocketConnection() {
        mRetryCount = 0
        if (mRetryInterval != null) {
            mRetryInterval!!.unsubscribe()
        }

        mRetryInterval = null
    }

    fun getCurrentChattingListSize(): Int {
        return mCurrentChattingList.size
    }

    /**
     * Moves, from the focus index on, every chat model with mtime at or before time into the full
     * list, stops at the first later one and pushes the list to the view. It returns the new focus
     * index, which is the number of buffered entries consumed. Example: buffered mtimes [100, 200,
     * 300], focus 0 and time 250 add two items and return 2; time 300 later adds the third and
     * returns 3.
     */
    fun addChattingList(time: Long): Int {
        for (i in mNewChattingFocusIndex until mNewChattingList.size) {
            val model = mNewChattingList.get(i)

            if (model is MobileliveChattingModel) {
                val chatTime = model.mtime.toLong()

                if (chatTime <= time) {
                    OShoppingLog.i(TAG, "[JE] index: $i, ${model.title}, chatTime $chatTime, ${ConvertUtil.milsecToTimeFormat(chatTime.toString())}")
                    mCurrentChattingList.add(model)

                    mNewChattingFocusIndex = i + 1
                } else {
                    if (chatTime > time) {
                        OShoppingLog.i(TAG, "[JE] chatTime > time")
                        break
                    }
                }
            }
        }

        mChattingView?.changeChattingList(mCurrentChattingList)

        return mNewChattingFocusIndex
    }

    /**
     * Scans the full list from currentIndex for the first chat model with mtime at or after time,
     * and returns that index when it is currentIndex, otherwise the one before it. With no match
     * it returns currentIndex. Example: [GPM, 100, 200, 300] with currentIndex 1 and time 250
     * stops at index 3 and returns 2; time 400 returns 1.
     */
    fun getFocusingChatIndex(currentIndex: Int, time: Long): Int {
        val size = mCurrentChattingList.size

        var returnIndex = currentIndex

        for (i in currentIndex until size) {
            val model = mCurrentChattingList.get(i)

            if (model is MobileliveChattingModel) {
                if (model.mtime.toLong() >= time) {
                    returnIndex = if (i == currentIndex) i else i - 1
                    break
                }
            }
        }

        return returnIndex
    }

    /**
     * Does nothing when there is no view, so the lists are cleared only together with the view.
     */
    fun clearChattingList() {
        if (mChattingView == null) return

        mCurrentChattingList.clear()
        mPdReplyList.clear()
        mChattingView!!.clearChattingList()
    }

    fun showFullChatting() {
        mChattingView?.changeChattingList(mCurrentChattingList)
    }

    /**
     * The first successful call fetches up to 9999 R messages older than the first PD reply held
     * (or older than now), prepends them and sets mIsPdReplyRequested, so later calls only show
     * the cached list. On error the flag stays false, so the next call fetches again, and the
     * cached list is shown anyway.
     */
    fun showPdReply() {
        if (mChattingView == null) return

        if (mIsPdReplyRequested) {
            mChattingView?.changeChattingList(mPdReplyList)
        } else {
            getPrevChattingList(PD_REPLY_ALL_SIZE, getFirstChattingTime(true), "R", object : OnGetChattingHistoryListener {
                override fun onReceive(list: ArrayList<MobileliveChattingModel>?) {
                    if (list != null) {
                        mPdReplyList.addAll(0, list)
                        mChattingView?.changeChattingList(mPdReplyList)
                    }

                    mIsPdReplyRequested = true
                }

                override fun onError(exception: String?) {
                    OShoppingLog.e(TAG, exception)

                    mChattingView?.changeChattingList(mPdReplyList)
                }
            })
        }
    }

    fun setOnReceiveMessageListener(listener: OnReceiveMessageListener?) {
        this.mOnReceiveMessageListener = listener
    }

    /**
     * With the code set to "", later retry ticks end at connect's empty check, and the next
     * showPdReply fetches again.
     */
    fun resetMetaData() {
        mIsPdReplyRequested = false
        mItvPgmCd = ""
    }

    fun connect(s: String?) {
        connect(s, false)
    }

    /**
     * Returns on an empty code. The code is stored before the open check, so REST calls switch to
     * the new code even while an already open socket stays subscribed to the old one. Setup is
     * skipped while a socket is open or connecting. The draft carries no extensions, the "wamp"
     * subprotocol and an Int.MAX_VALUE frame size limit. A setup exception clears mIsConnecting so
     * a later call can try again.
     */
    fun connect(itvPgmCd: String?, isPdCommentChecked: Boolean) {
        if (TextUtils.isEmpty(itvPgmCd)) return

        this.mItvPgmCd = itvPgmCd

        if (mClient != null && mClient!!.isOpen) {
            return
        }

        if (mJsonParser == null) {
            mJsonParser = JsonParser()
            mGson = Gson()
        }

        if (mIsConnecting) {
            return
        }

        try {
            mIsConnecting = true

            val uri = UrlHostConstants.getShockLiveChattingWebSocketHost()

            val protocolList = ArrayList<IExtension>()
            val protocolList2 = ArrayList<IProtocol>()
            protocolList2.add(Protocol("wamp"))
            val draft = Draft_6455(protocolList, protocolList2, Int.MAX_VALUE)

            // These callbacks run on the WebSocket library's own thread, which is why list
            // rebuilds and message parsing are posted with runOnUiThread.
            mClient = object : WebSocketClient(URI(uri), draft) {
                override fun onOpen(handshakedata: ServerHandshake) {
                    OShoppingLog.DEBUG_LOG(TAG, "WebSocket Connection onOpen : " + handshakedata.httpStatusMessage)

                    mIsConnecting = false

                    if (mOnReceiveMessageListener != null) {
                        mOnReceiveMessageListener!!.isWebSocketConnected(true)
                    }

                    try {
                        if (mClient != null) {
                            // Wamp 접속한다.
                            val subMessage = String.format("[5, \"%s\"]", mItvPgmCd)
                            mClient!!.send(subMessage)
                        }

                        // An open connection ends any retry run and resets the attempt count.
                        unregisterRetrySocketConnection()
                        OShoppingLog.DEBUG_LOG(TAG, "WebSocket Connection onOpen")

                        initTemporaryList()
                        (context as? Activity)?.runOnUiThread { initializeChattingList(DEFAULT_INIT_CHATTING_COUNT, System.currentTimeMillis().toString(), isPdCommentChecked) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Frames with at most two elements carry no payload and are ignored. A non-array
                // frame or a context that is not an Activity throws inside the try and is only
                // logged. The payload is buffered first, then handed to parseMessage on the UI
                // thread.
                override fun onMessage(message: String) {
                    OShoppingLog.DEBUG_LOG(TAG, "WebSocket Connection onMessage : $message")

                    try {
                        val rootArray = mJsonParser?.parse(message)?.asJsonArray

                        if (rootArray == null) return

                        if (rootArray.size() > 2) {
                            var mobileliveChattingModel: MobileliveChattingModel? = null
                            if (mGson != null) {
                                mobileliveChattingModel = mGson!!.fromJson(rootArray.get(2), MobileliveChattingModel::class.java)
                            }

                            if (mobileliveChattingModel == null) return

                            makeChattingTemporaryList(mobileliveChattingModel)

                            val activity = context as Activity?
                            activity?.runOnUiThread {
                                parseMessage(mobileliveChattingModel)
                            }
                        }
                    } catch (e: Exception) {
                        OShoppingLog.e(TAG, "setSocketClientListener", e)
                    }

                }

                // Retries are scheduled only while the activity reports chatting as connected; in
                // other contexts a close ends the session.
                override fun onClose(code: Int, reason: String, remote: Boolean) {
                    OShoppingLog.DEBUG_LOG(TAG, "WebSocket Connection onClose : $code = $reason")

                    mIsConnecting = false

                    if (mOnReceiveMessageListener != null) {
                        mOnReceiveMessageListener!!.isWebSocketConnected(false)
                    }

                    if (context is MobileLiveActivity &&
                            (context as MobileLiveActivity).isChattingConnected()) {
                        registerRetrySocketConnection()
                    }
                }

                // Mirrors onClose: clears the connecting flag, reports disconnected and may start
                // the retry timer.
                override fun onError(ex: Exception) {
                    OShoppingLog.DEBUG_LOG(TAG, "WebSocket Connection onError : $ex")

                    mIsConnecting = false

                    if (mOnReceiveMessageListener != null) {
                        mOnReceiveMessageListener!!.isWebSocketConnected(false)
                    }

                    if (context is MobileLiveActivity &&
                            (context as MobileLiveActivity).isChattingConnected()) {
                        registerRetrySocketConnection()
                    }
                }


            }

            // The library's connect() returns immediately and runs the handshake on its own
            // thread; the outcome arrives through onOpen or onError.
            mClient!!.connect()
        } catch (e: Exception) {
            mIsConnecting = false
        }

    }

    /**
     * Posts a chat message with the token, channel, type and the user id, custNo and phone from
     * LoginSharedPreference. The body goes in title for T, in title_extends for S and nowhere for
     * other types, and the nickname is sent only when non-empty. A null listener ignores the
     * response. HTTP failure, a null body, an unexpected code or any exception while reading the
     * result call onError.
     */
    fun sendMessage(body: String?, type: String?, nickName: String?, listener: OnSendChattingListener?) {
        val paramsMap = HashMap<String, String?>()

        val authenticationToken = EncryptUtil.encryptRSAPayload(context)

        paramsMap["authenticationToken"] = authenticationToken
        paramsMap["channel"] = mItvPgmCd

        if ("T".equals(type, ignoreCase = true)) {
            paramsMap["title"] = body                               // T타입일때 사용자가 입력한 텍스트 메시지
        }

        if ("S".equals(type, ignoreCase = true)) {
            paramsMap["title_extends"] = body                                     // S타입일때 선택한 이미지 정보
        }

        paramsMap["type"] = type                                    // 메시지 종류 (텍스트-T, 캐릭터-S)

        paramsMap["article"] = LoginSharedPreference.getUserID(context)         // 사용자 ID
        paramsMap["article_id"] = LoginSharedPreference.getUserCustNO(context)      // 사용자 CustNo
        paramsMap["article_phone"] = LoginSharedPreference.getUserLastPhoneNumber(context) // 사용자 휴대전화번호
        if (!TextUtils.isEmpty(nickName)) {                         // 사용자 닉네임
            paramsMap["article_nick"] = nickName
        }


        val api = ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost())
        val call = api.sendChatting(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        call.subscribe(object : Subscriber<Response<MobileliveChattingSendModel>>() {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                OShoppingLog.e(TAG, "sendMessage", e)
                listener?.onError()
            }

            override fun onNext(response: Response<MobileliveChattingSendModel>?) {
                OShoppingLog.DEBUG_LOG(TAG, "sendMessage onNext")

                if (listener == null) return

                try {
                    if (!ApiRequestManager().isRequestSuccess(response)) {
                        listener.onError()
                        return
                    }

                    val resultModel = response?.body()

                    if (resultModel == null) {
                        listener.onError()
                        return
                    }

                    // Success needs both success "true" and code "200". Otherwise the code alone
                    // picks the outcome, so success "false" with code "403" still reports an
                    // invalid keyword.
                    if ("true".equals(resultModel.success, ignoreCase = true) &&
                            "200".equals(resultModel.code, ignoreCase = true)) {
                        //SUCCESS
                        listener.onSuccess()

                    } else if ("403".equals(resultModel.code, ignoreCase = true)) {
                        //Invalid Keyword
                        listener.onInvalidKeyword()
                    } else if ("407".equals(resultModel.code, ignoreCase = true)) {
                        //Blacklist
                        listener.onBlacklist()
                    } else {
                        listener.onError()
                    }
                } catch (e: Exception) {
                    listener.onError()
                }

            }
        })
    }

    /**
     * Only an open socket is closed and reset. The close still reaches onClose, which may start
     * the retry timer, but with the code now "" each tick returns at once.
     */
    fun disconnect() {
        if (mClient != null && mClient!!.isOpen) {
            mClient!!.close()

            resetMetaData()
        }
    }

    /**
     * Fetches the channel's fixed message and reports only its title through onFixMessageChanged,
     * the same callback used for F frames. Failures and missing data are only logged or ignored.
     */
    fun getFixMessage(): Unit? {
        val paramsMap = HashMap<String, String>()

        val authenticationToken = EncryptUtil.encryptRSAPayload(context)

        paramsMap["authenticationToken"] = authenticationToken

        val api = ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost())
        val call = api.getFixMsg(mItvPgmCd, paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        call.subscribe(object : Subscriber<Response<MobileliveFixMessageModel>>() {
            override fun onCompleted() {
                OShoppingLog.e(TAG, "getFixMessage onCompleted")
            }

            override fun onError(e: Throwable) {
                OShoppingLog.e(TAG, "getFixMessage", e)
            }

            override fun onNext(response: Response<MobileliveFixMessageModel>?) {
                OShoppingLog.e(TAG, "getFixMessage onNext")

                if (!ApiRequestManager().isRequestSuccess(response)) {
                    return
                }

                if (response != null) {
                    val model = response.body()

                    if (model != null) {
                        val mobileliveChattingModel = MobileliveChattingModel()
                        if (model.data == null) return
                        mobileliveChattingModel.title = model.data.title

                        mOnReceiveMessageListener?.onFixMessageChanged(mobileliveChattingModel)
                    }
                }
            }
        })
        return Unit
    }

    /**
     * Fetches the notice and copies title, title_extends and title_link into a new model for
     * onNoticeStateChanged, the same callback used for N frames; failures are only logged.
     */
    fun getNoticeMessage() {
        val paramsMap = HashMap<String, String>()

        val authenticationToken = EncryptUtil.encryptRSAPayload(context)

        paramsMap["authenticationToken"] = authenticationToken

        val api = ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost())
        val call = api.getNoticeMsg(mItvPgmCd, paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        call.subscribe(object : Subscriber<Response<MobileliveFixMessageModel>>() {
            override fun onCompleted() {
                OShoppingLog.e(TAG, "getNoticeMessage onCompleted")
            }

            override fun onError(e: Throwable) {
                OShoppingLog.e(TAG, "getNoticeMessage", e)
            }

            override fun onNext(response: Response<MobileliveFixMessageModel>?) {
                OShoppingLog.e(TAG, "getNoticeMessage onNext")

                if (!ApiRequestManager().isRequestSuccess(response)) {
                    return
                }

                val data = response?.body()?.data ?: return
                val mobileliveChattingModel = MobileliveChattingModel()
                mobileliveChattingModel.title = data.title
                mobileliveChattingModel.title_extends = data.title_extends
                mobileliveChattingModel.title_link = data.title_link

                mOnReceiveMessageListener?.onNoticeStateChanged(mobileliveChattingModel)
            }
        })
    }

    /**
     * Returns the non-null constructor view, the same object held in mChattingView.
     */
    fun getChattingView(): MobileLiveChattingBaseInterface {
        return chattingView
    }

    /**
     * Fetches the like count and passes it as text in title to onLikeStateChanged, the callback
     * that L frames also reach.
     */
    fun getLikeCnt(): Unit? {
        val paramsMap = HashMap<String, String>()

        val authenticationToken = EncryptUtil.encryptRSAPayload(context)

        paramsMap["authenticationToken"] = authenticationToken

        val api = ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost())
        val call = api.getLikeCnt(mItvPgmCd, paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        call.subscribe(object : Subscriber<Response<MobileliveLikeModel>>() {
            override fun onCompleted() {
                OShoppingLog.e(TAG, "getLikeCnt onCompleted")
            }

            override fun onError(e: Throwable) {
                OShoppingLog.e(TAG, "getLikeCnt", e)
            }

            override fun onNext(response: Response<MobileliveLikeModel>?) {
                OShoppingLog.e(TAG, "getLikeCnt onNext")

                if (!ApiRequestManager().isRequestSuccess(response)) {
                    return
                }

                if (response != null) {
                    val model = response.body()

                    if (model != null) {
                        val mobileliveChattingModel = MobileliveChattingModel()
                        mobileliveChattingModel.title = model.data.toString()

                        mOnReceiveMessageListener?.onLikeStateChanged(mobileliveChattingModel)
                    }
                }
            }
        })
        return Unit
    }

    /**
     * Reads the raw body as a JSON array of ChatTotalCountModel and reports the first element's
     * totalCount. A missing body, unparsable JSON, an empty array or a network error each report
     * 0. The HTTP status is not checked.
     */
    fun getChattingListTotalCount(pgmCd: String?, listener: OnGetChattingHistoryCountListener) {
        val api = ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost())
        val call = api.getChattingHistoryTotalCount(pgmCd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        call.subscribe(
                { response ->
                    try {
                        val responseBody = response.body()
                        val json = responseBody?.string()
                        val totalCountList = Gson().fromJson<ArrayList<ChatTotalCountModel>>(
                                json,
                                object : TypeToken<ArrayList<ChatTotalCountModel>>() {}.type
                        )

                        listener.onReceive(totalCountList[0].totalCount)
                    } catch (e: Exception) {
                        listener.onReceive(0)
                    }

                },
                {
                    listener.onReceive(0)
                }
        )
    }

    /**
     * 리스너
     */
    interface OnReceiveMessageListener {
        /**
         * Called on the UI thread from parseMessage after the message has been stored.
         */
        fun onReceiveTextMessage(mobileliveChattingModel: MobileliveChattingModel?)

        fun onReceiveEmoticon(mobileliveChattingModel: MobileliveChattingModel?)

        fun onReceiveUserActivityFeed(mobileliveChattingModel: MobileliveChattingModel?)

        /**
         * Receives L frames and also getLikeCnt results, where title holds the count as text.
         */
        fun onLikeStateChanged(mobileliveChattingModel: MobileliveChattingModel?)

        /**
         * Receives F frames and also getFixMessage results, which set only title.
         */
        fun onFixMessageChanged(mobileliveChattingModel: MobileliveChattingModel?)

        /**
         * Called with true from onOpen and false from onClose or onError, on the socket thread
         * rather than the UI thread.
         */
        fun isWebSocketConnected(isConnect: Boolean)

        fun onReceivePdReply(mobileliveChattingModel: MobileliveChattingModel?)

        fun onNoticeStateChanged(mobileliveChattingModel: MobileliveChattingModel?)
    }

    interface OnSendChattingListener {
        fun onSuccess()

        fun onInvalidKeyword()

        fun onBlacklist()

        fun onError()
    }

    interface OnGetChattingListener {
        /**
         * index is getPrevRefreshViewIndex for older-history loads and 0 for getNextChattingList.
         */
        fun onReceive(list: ArrayList<MobileliveChattingModel>?, index: Int)

        fun onError(exception: String?)
    }

    interface OnGetChattingHistoryListener {
        /**
         * list may be null, as getChattingList passes null when filtering leaves nothing.
         */
        fun onReceive(list: ArrayList<MobileliveChattingModel>?)

        fun onError(exception: String?)
    }

    interface OnGetChattingHistoryCountListener {
        /**
         * Receives 0 on every failure path, so 0 does not tell an empty chat from a failed
         * request.
         */
        fun onReceive(totalCount: Int)
    }

    companion object {
        private val TAG = NewMobileLiveChattingManager::class.java!!.getSimpleName()

        /**
         * Doubles as the "no history fetch" size in initializeChattingList and as the fallback
         * index in getPrevRefreshViewIndex.
         */
        private val DEFAULT_INIT_CHATTING_COUNT = 0               // 채팅 메시지 불러오기 DEFAULT CNT
        private val DEFAULT_GET_MESSAGE_COUNT = 200         // 채팅 메시지 조회 기본 개수
        private val PD_REPLY_ALL_SIZE = 9999                // PD답변 전체 조회용

        /**
         * One retry run makes at most this many connect attempts, spaced CONNECTION_RETRY_INTERVAL
         * seconds apart.
         */
        private val MAX_CONNECTION_RETRY_COUNT = 3
        private val CONNECTION_RETRY_INTERVAL = 10

        private val AESKEY_LIST = arrayOf("AES_KEY_PLACEHOLDER_1", "AES_KEY_PLACEHOLDER_2", "AES_KEY_PLACEHOLDER_3")
    }
}
