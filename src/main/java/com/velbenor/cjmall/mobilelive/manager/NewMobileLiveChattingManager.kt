/*
 * Runs the chat of one live broadcast program: it opens a WebSocket, subscribes to the program
 * code, and turns incoming frames into rows of in-memory lists that the chat view shows, while
 * REST calls load history, totals, fixed and notice messages and like counts, and send messages.
 * mCurrentChattingList holds every shown row and mPdReplyList only type R rows. mNewChattingList
 * is a queue of fetched messages that addChattingList releases by time, tracked by
 * mNewChattingFocusIndex. A successful open creates buffers and then, on the UI thread, initList
 * rebuilds both lists with header rows and the buffered messages. After a close or error while the
 * activity reports chatting as connected, a timer reconnects every 10 seconds, at most 3 times per
 * cycle.
 */
package com.velbenor.cjmall.mobilelive.manager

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
import com.velbenor.cjmall.mobilelive.MobileLiveActivity
import com.velbenor.cjmall.mobilelive.chatview.MobileLiveChattingListView
import com.velbenor.cjmall.mobilelive.model.ChatTotalCountModel
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingFirstNoticeModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingHistoryModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingRefreshViewModel
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingSendModel
import com.velbenor.cjmall.mobilelive.model.MobileliveFixMessageModel
import com.velbenor.cjmall.mobilelive.model.MobileliveLikeModel
import com.velbenor.common.util.OShoppingLog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

import retrofit2.Response

import rx.Observable
import rx.Subscriber
import rx.Subscription

import java.net.URI
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import org.java_websocket.extensions.IExtension
import org.java_websocket.protocols.IProtocol
import org.java_websocket.protocols.Protocol
import org.java_websocket.drafts.Draft_6455

/**
 * 채팅관리자 전용 클래스
 */
class NewMobileLiveChattingManager(
        /*
         * context, view, model 등 메모리를 연달아 잡고있는 변수들을 넣지 않도록 주의 바람
         */

        //context
        val context: Context,

        //pdreply, 메시지 두가지 채팅을 핸들링하는 인터페이스
        val chattingView: MobileLiveChattingBaseInterface) {


    //서버 받은 채팅리스트
    lateinit var mNewChattingList: ArrayList<MobileliveChattingBaseListModel>

    //focus Index
    var mNewChattingFocusIndex: Int = 0

    //chat View
    var mChattingView: MobileLiveChattingBaseInterface? = null

    //현재 채팅리스트
    lateinit var mCurrentChattingList: ArrayList<MobileliveChattingBaseListModel>

    //PD답글 채팅리스트
    private lateinit var mPdReplyList: ArrayList<MobileliveChattingBaseListModel>

    //연결 진행여부
    private var mIsConnecting: Boolean = false

    //PD답글 요청 여부
    private var mIsPdReplyRequested: Boolean = false

    //방송 프로그램 코드 (채널)
    private var mItvPgmCd: String? = null

    //재연결 카운트용
    private var mRetryCount: Int = 0

    //재연결 주기 구독
    private var mRetryInterval: Subscription? = null

    //클라이언트
    private var mClient: WebSocketClient? = null

    //임시 채팅 리스트 저장용(소켓 스레드와 메인 스레드가 달라 재 동기화 필요)
    private var mTemporaryChattingList: ArrayList<MobileliveChattingBaseListModel>? = null
    /**
     * Buffer for type R messages, filled next to mTemporaryChattingList from the socket. Both are
     * null until onOpen calls initTemporaryList, and initList sets them back to null only when
     * context is a MobileLiveActivity.
     */
    private var mTemporaryPdReplyList: ArrayList<MobileliveChattingBaseListModel>? = null

    /**
     * Created lazily together in connect before the client is built, so onMessage always finds a
     * parser once a connection exists.
     */
    private var mJsonParser: JsonParser? = null
    private var mGson: Gson? = null

    /**
     * When null, parseMessage drops every socket message, so nothing reaches the lists through it.
     */
    private var mOnReceiveMessageListener: OnReceiveMessageListener? = null

    /**
     * The lists are allocated here, so the lateinit fields can be read from the first call on;
     * mChattingView starts as the constructor's view, and later methods still null-check it.
     */
    init {

        mCurrentChattingList = ArrayList()
        mPdReplyList = ArrayList()
        mNewChattingList = ArrayList()
        mCurrentChattingList = ArrayList()
        mPdReplyList = ArrayList()

        mChattingView = chattingView
    }


    /**
     * 메시지 타입 체크 ( T : 문자, S : 이모티콘, R : PD답글 )
     * @param type
     */
    private fun checkNormalMessageType(type: String): Boolean {
        // Case-insensitive, so "t" counts as well; the header rows GPM and FN and the feed types
        // B, O, W, L, N and F are not normal messages.
        return "T".equals(type, ignoreCase = true) || "S".equals(type, ignoreCase = true) || "R".equals(type, ignoreCase = true)
    }

    /**
     * ( 서버 ) 채팅 기록값을 가져온다
     * @param time
     * @param params
     * @param listener
     */
    private fun getChattingList(time: String, params: HashMap<String, String>, listener: NewMobileLiveChattingManager.OnGetChattingHistoryListener?) {
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // listeners may touch the lists and views directly.
        ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost())
                .getChattingHistory(mItvPgmCd, time, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ response ->

                    OShoppingLog.DEBUG_LOG(TAG, "getChattingList onNext")

                    // With no listener the response is dropped after logging.
                    listener?: return@subscribe

                    if (!ApiRequestManager().isRequestSuccess(response)) {

                        listener.onError("Http request failed")
                    } else {
                        var model: MobileliveChattingHistoryModel? = response.body()

                        if (model?.data != null) {
                            // Inside MobileLiveActivity, emoticon entries (type S) are filtered
                            // out, matching parseMessage, which also ignores S there.
                            if (context is MobileLiveActivity) {

                                // data stays null until the first non-S entry, so an empty or
                                // all-S response gives onReceive(null), not an empty list; for
                                // example [S, S] gives null.
                                var data: ArrayList<MobileliveChattingModel>? = null

                                for (d in model.data) {
                                    if (!TextUtils.equals(d.type, "S")) {
                                        if(data == null)
                                        {
                                            data = ArrayList<MobileliveChattingModel>()
                                        }
                                        data?.add(d)
                                    }
                                }

                                listener.onReceive(data)
                            } else {
                                // Other contexts get the server list unchanged, emoticons
                                // included.
                                listener.onReceive(model.data)
                            }
                        } else {

                            listener.onError("data == null")
                        }
                    }
                }){ exception ->
                    OShoppingLog.e(TAG, "getChattingList", exception)
                    // Network and parsing failures land here; the message passed on may be null.
                    listener?.onError(exception.message)
                }
    }

    /**
     * 첫번째 채팅 시간을 가져온다
     */
    private fun getFirstChattingTime(isPdReplyType: Boolean): String {
        // Chooses the PD reply list or the full list as the starting point for a backward history
        // request.
        val list = if (isPdReplyType) mPdReplyList else mCurrentChattingList
        if(list.size == 0)
        {
            // With no rows yet, the current time in milliseconds is used, so the server returns
            // the newest messages before now.
            return System.currentTimeMillis().toString()
        }

        // Header rows (GPM, FN) fail checkNormalMessageType and are skipped; the first real
        // message gives the oldest time shown, because older pages are prepended.
        for (model in list) {
            val type = model.type
            if (checkNormalMessageType(type) && model is MobileliveChattingModel) {
                return model.mtime
            }
        }

        // Only header rows or other types are present, so the request falls back to now.
        return System.currentTimeMillis().toString()
    }

    /**
     * 이전 채팅 리스트를 가져온다
     * @param size
     * @param time
     * @param type
     * @param listener
     */
    private fun getPrevChattingList(size: Int, time: String, type: String, listener: NewMobileLiveChattingManager.OnGetChattingHistoryListener) {
        // Each request carries a freshly made encrypted token; type "" asks for all messages and
        // "R" for PD replies only.
        val params = HashMap<String, String>()
        val authenticationToken = EncryptUtil.encryptRSAPayload(context)
        params["authenticationToken"] = authenticationToken
        params["size"] = if (size == 0) "0" else size.toString()
        params["type"] = type
        getChattingList(time, params, listener);
    }


    /**
     * 이전 채팅 위치 Index 찾아오기
     *
     * @return
     */
    private fun getPrevRefreshViewIndex(): Int {

        // Finds the FN row, which only exists when context is not a MobileLiveActivity; e.g. with
        // [GPM, FN] and 20 messages prepended, the FN row sits at index 21 and that index is
        // returned. Without FN, or when the view is not a MobileLiveChattingListView, the result
        // is 0.
        val chattingBaseList = mCurrentChattingList
        if (chattingBaseList.size > 0) {
            var i = 0
            val size = chattingBaseList.size
            while (i < size) {
                if (mChattingView is MobileLiveChattingListView) {
                    if (chattingBaseList[i] is MobileliveChattingFirstNoticeModel) {
                        return i
                    }
                }
                i++
            }
        }
        return 0
    }

    /**
     * 채팅 리스트 초기화
     */
    private fun initList(isPdCommentChecked: Boolean) {

        // Both lists are cleared first, so the header rows below go in at the front of a fresh
        // list.
        mCurrentChattingList.clear()
        mPdReplyList.clear()

        if (mCurrentChattingList.size == 0) {
            val refreshViewModel = MobileliveChattingRefreshViewModel()
            refreshViewModel.type = "GPM"
            // The GPM row is kept at index 0; getPrevChattingList later removes index 0 only when
            // its type is GPM.
            mCurrentChattingList.add(refreshViewModel)
            // The FN row is added only outside MobileLiveActivity and is the row
            // getPrevRefreshViewIndex looks for.
            if (context !is MobileLiveActivity) {
                val model = MobileliveChattingFirstNoticeModel()
                model.type = "FN"
                mCurrentChattingList.add(model)
            }
        }

        // Messages received after onOpen were also appended by parseMessage, but the clear above
        // removed them; re-adding the buffered copies keeps them after the header row.
        if (context is MobileLiveActivity) {
            if (mTemporaryChattingList != null) {
                mCurrentChattingList.addAll(mTemporaryChattingList!!)
            }
            if (mTemporaryPdReplyList != null) {
                mPdReplyList.addAll(mTemporaryPdReplyList!!)
            }

            // Nulling the buffers stops makeChattingTemporaryList from collecting more, so later
            // messages arrive only through parseMessage.
            mTemporaryChattingList = null
            mTemporaryPdReplyList = null
            (context as MobileLiveActivity).initChattingPreviousList(
                    if (isPdCommentChecked) mPdReplyList else mCurrentChattingList)
        }
    }

    /**
     * Called on the socket thread in onOpen, before the UI-thread initialization is posted, so
     * every message posted after it is buffered.
     */
    private fun initTemporaryList() {

        mTemporaryChattingList = ArrayList()
        mTemporaryPdReplyList = ArrayList()
    }

    /**
     * 채팅 리스트 초기화 및 작성
     *
     * @param size
     * @param time
     */
    private fun initializeChattingList(size: Int, time: String, isPdCommentChecked: Boolean) {

        // A size of 0 (DEFAULT_INIT_CHATTING_COUNT) skips the server and only rebuilds the lists;
        // onOpen always passes 0.
        if (size == DEFAULT_INIT_CHATTING_COUNT) {
            initList(isPdCommentChecked)
        } else {
            getPrevChattingList(size, time, "", object : NewMobileLiveChattingManager.OnGetChattingHistoryListener {
                override fun onError(exception: String?) {
                    // On failure the lists are still rebuilt, so the header rows are present.
                    initList(isPdCommentChecked)
                }

                override fun onReceive(list: ArrayList<MobileliveChattingModel>?) {
                    // A null list returns without calling initList.
                    if (list == null) {
                        return
                    }
                    for (model in list) {

                        // Type R rows go to both lists, the same way parseMessage stores them.
                        if (checkNormalMessageType(model.type)) {
                            mCurrentChattingList.add(model)
                        }
                        if ("R".equals(model.type, ignoreCase = true)) {
                            mPdReplyList.add(model)
                        }
                    }

                    initList(isPdCommentChecked)
                }
            })
        }
    }

    /**
     * 채팅 임시 저장용 List ( 소켓 접속이 끝나고 나서 ui에 적용 하려면 따로 준비가 필요 )
     *
     * @param model
     */
    private fun makeChattingTemporaryList(model: MobileliveChattingModel) {

        // Only T, S and R are buffered; everything else reaches the listener through parseMessage
        // alone.
        val type = model.type
        if (!checkNormalMessageType(type)) {
            return
        }

        // Outside the window between initTemporaryList and initList the buffers are null and
        // nothing is kept.
        if (mTemporaryChattingList == null || mTemporaryPdReplyList == null) {
            return
        }

        // A PD reply is kept in both buffers, so initList can restore both lists.
        if ("R".equals(model.type, ignoreCase = true)) {
            if (mTemporaryPdReplyList != null) {
                (mTemporaryPdReplyList as ArrayList<MobileliveChattingBaseListModel>).add(model)
            }
        }
        if (mTemporaryChattingList != null) {
            (mTemporaryChattingList as ArrayList<MobileliveChattingBaseListModel>).add(model)
        }
    }

    /**
     * 채팅 새로운 값 추가
     *
     * @param time
     * @return
     */
    fun addChattingList(time: Long): Int {

        // Moves queued messages whose mtime is at or before time into the shown list and stops at
        // the first later one. E.g. mtimes [100, 200, 300], focus 0, time 250: rows 100 and 200
        // are added and 2 is returned; a later call with 350 adds 300 and returns 3. mtime must be
        // numeric text, or toLong throws.
        var i = mNewChattingFocusIndex
        val size = mNewChattingList.size

        if (i < size) {
            do {
                val model = mNewChattingList[i]
                if (model is MobileliveChattingModel) {
                    val msgModel = model as MobileliveChattingModel
                    val chatTime = msgModel.mtime.toLong()

                    if (chatTime <= time) {
                        OShoppingLog.i(TAG, "[JE] index: " + i + ", " + msgModel.title
                                + ", chatTime " + chatTime + ", "
                                + ConvertUtil.milsecToTimeFormat(chatTime.toString()))
                        mCurrentChattingList.add(model)

                        // Only added rows move the focus, so a queued row that is not a chat model
                        // does not advance it by itself.
                        mNewChattingFocusIndex = i + 1
                    } else if (chatTime > time) {
                        OShoppingLog.i(TAG, "[JE] chatTime > time")
                        break
                    }
                }

                i++
            } while (i < size)
        }

        // The view is refreshed even when no row was added.
        if (mChattingView != null) {
            mChattingView!!.changeChattingList(mCurrentChattingList)
        }

        return mNewChattingFocusIndex
    }

    /**
     * 채팅 리스트 지우기
     */
    fun clearChattingList() {

        // Without a view nothing is cleared, not even the lists.
        if (mChattingView == null) {
            return
        }

        mCurrentChattingList.clear()
        mPdReplyList.clear()

        if (mChattingView != null) {
            mChattingView!!.clearChattingList()
        }
    }

    /**
     * 소켓 서버 접속
     *
     * @param itvPgmCd
     */
    @JvmOverloads
    fun connect(itvPgmCd: String?, isPdCommentChecked: Boolean = false) {

        // A null or empty program code is ignored, and no state changes.
        if (TextUtils.isEmpty(itvPgmCd)) {
            return
        }
        // The code is stored before the open check, so REST calls use the new code even when a
        // connection already exists.
        mItvPgmCd = itvPgmCd

        if (mClient != null && mClient!!.isOpen) {
            return
        }

        if (mJsonParser == null) {
            mJsonParser = JsonParser()
            mGson = Gson()
        }

        // Prevents a second handshake while one is in flight; onOpen, onClose, onError or a
        // failure while building the client resets the flag.
        if (mIsConnecting) {
            return
        }

        try {
            mIsConnecting = true

            val baseUrl = UrlHostConstants.getShockLiveChattingWebSocketHost()
            // Draft 6455 with no extensions, the single subprotocol "wamp", and Integer.MAX_VALUE
            // as the maximum frame size.
            val draft = Draft_6455(ArrayList<IExtension>(), ArrayList<IProtocol>().apply { add(Protocol("wamp")) }, Integer.MAX_VALUE)
            val uri = URI(baseUrl)
            // The callbacks below run on the client's own thread, not the UI thread; only the work
            // passed to runOnUiThread reaches the main thread.
            mClient = object : WebSocketClient(uri, draft) {
                override fun onClose(code: Int, reason: String, remote: Boolean) {
                    OShoppingLog.DEBUG_LOG(TAG, "WebSocket Connection onClose : $code = $reason")

                    // The connected state is reported from the socket thread, not on the main
                    // thread.
                    mIsConnecting = false;
                    mOnReceiveMessageListener?.isWebSocketConnected(false)

                    // Retries start only when context is a MobileLiveActivity whose
                    // isChattingConnected is true; other contexts never reconnect by themselves.
                    if(context is MobileLiveActivity && (context as MobileLiveActivity).isChattingConnected)
                        registerRetrySocketConnection()
                }

                override fun onError(ex: Exception) {
                    OShoppingLog.DEBUG_LOG(TAG, "WebSocket Connection onError : $ex")

                    mIsConnecting = false;
                    mOnReceiveMessageListener?.isWebSocketConnected(false)

                    // Same retry rule as onClose, so an error followed by a close schedules only
                    // one timer, because registerRetrySocketConnection returns while one exists.
                    if(context is MobileLiveActivity && (context as MobileLiveActivity).isChattingConnected)
                        registerRetrySocketConnection()
                }

                override fun onMessage(message: String) {
                    OShoppingLog.DEBUG_LOG(TAG, "WebSocket Connection onMessage : $message")

                    try {
                        // A frame that is not a JSON array makes asJsonArray throw, and the catch
                        // below drops it.
                        val element = mJsonParser?.parse(message)
                        val array = element?.asJsonArray
                        array?: return

                        // Only arrays with at least three elements are used, and the third element
                        // is read as the chat model; shorter arrays are ignored.
                        if (array.size() > 2) {
                            val model = mGson?.fromJson(array.get(2), MobileliveChattingModel::class.java)
                            // A context that is not an Activity makes the cast below throw, and
                            // the catch turns that into a logged, dropped message.
                            model?: return

                            // The message is buffered on the UI thread right before
                            // parseMessage runs, so the buffers are only touched there.
                            (context as Activity?)?.runOnUiThread{
                                makeChattingTemporaryList(model)
                                parseMessage(model)
                            }
                        }
                    } catch (e: Exception) {
                        OShoppingLog.e(TAG, "setSocketClientListener", e)
                    }
                }

                override fun onOpen(handshakedata: ServerHandshake) {
                    OShoppingLog.DEBUG_LOG(TAG, "WebSocket Connection onOpen : ${handshakedata.httpStatusMessage}")

                    mIsConnecting = false;
                    mOnReceiveMessageListener?.isWebSocketConnected(true)

                    try {
                        // Sends a JSON array of 5 and the program code as the subscription frame
                        // for this channel.
                        val topic = String.format("[5, \"%s\"]", mItvPgmCd)
                        mClient?.send(topic)

                        // A successful open resets the retry count and stops the timer.
                        unregisterRetrySocketConnection()

                        OShoppingLog.DEBUG_LOG(TAG, "WebSocket Connection onOpen")

                        // Buffers are created before the UI-thread initialization is posted, so no
                        // message falls between the subscription and the rebuild.
                        initTemporaryList()
                        (context as? Activity)?.runOnUiThread{ initializeChattingList(0, System.currentTimeMillis().toString(), isPdCommentChecked)}
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

            }

            // 소켓 연결
            mClient?.connect()
        }
        catch (e: Exception) {
            // Failures here, such as a malformed URI, fire no callback, so the flag is cleared to
            // let a later connect try again.
            mIsConnecting = false
        }
    }

    /**
     * 소켓 서버 접속 종료
     */
    fun disconnect() {

        // Only an open client is closed and reset. onClose still follows, so retries can start;
        // they then call connect with the emptied code and return at once.
        if (mClient != null && mClient!!.isOpen) {
            mClient?.close()
            resetMetaData()
        }
    }

    /**
     * 채팅 수 가져오기
     *
     * @param pgmCd
     */
    fun getChattingListTotalCount(pgmCd: String?, listener: NewMobileLiveChattingManager.OnGetChattingHistoryCountListener) {
        // The raw body is read once as text and parsed as a JSON array of ChatTotalCountModel, and
        // the first element's count is passed on.
        ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost())
                .getChattingHistoryTotalCount(pgmCd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ response ->

                    try {

                        var responseBody: ResponseBody? = response?.body()

                        val chatinoHistoryTotalCount = responseBody?.string()
                        val gson = Gson()
                        val type = object : TypeToken<ArrayList<ChatTotalCountModel>>() {
                        }.type
                        val chatinoHistoryCount: ArrayList<ChatTotalCountModel>? = gson.fromJson<ArrayList<ChatTotalCountModel>>(chatinoHistoryTotalCount, type)
                        // An empty array, an empty body or a parse error throws, and the catch
                        // reports 0; network errors also report 0, so the listener always gets a
                        // number.
                        listener?.onReceive(chatinoHistoryCount!!.get(0).getTotalCount())

                    } catch (exception: Exception) {

                        listener?.onReceive(0)
                    }

                }){ exception ->
                    listener?.onReceive(0)
                }
    }

    /**
     * 현재 채팅 사이즈 가져오기
     *
     * @return
     */
    fun getCurrentChattingListSize(): Int {
        return mCurrentChattingList.size
    }

    /**
     * 고정 메시지 가져오기
     */
    fun getFixMessage(): Unit? {

        // Returns at once; the result comes later through onFixMessageChanged as a chat model that
        // carries only the title.
        val params = HashMap<String, String>()
        val authenticationToken = EncryptUtil.encryptRSAPayload(context)
        params["authenticationToken"] = authenticationToken
        ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost()).getFixMsg(mItvPgmCd, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Response<MobileliveFixMessageModel>>() {
                    override fun onCompleted() {

                        OShoppingLog.e(TAG, "getFixMessage onCompleted")
                    }

                    override fun onError(e: Throwable) {

                        OShoppingLog.e(TAG, "getFixMessage", e)
                    }

                    override fun onNext(response: Response<MobileliveFixMessageModel>?) {

                        OShoppingLog.e(TAG, "getFixMessage onNext")
                        // Failed requests, empty bodies and missing data are dropped without
                        // notifying the listener.
                        if (!ApiRequestManager().isRequestSuccess(response)) {
                            return
                        }

                        val body = response?.body()
                        if (body == null) {
                            return
                        }

                        var noticeModel = MobileliveChattingModel()
                        if (body.data == null) {
                            return
                        }
                        noticeModel.title = body.data.title

                        mOnReceiveMessageListener?.onFixMessageChanged(noticeModel)
                    }
                })
        return Unit
    }

    /**
     * 채팅 포커스된 인덱스 Index 가져오기
     *
     * @param currentIndex
     * @param time
     */
    fun getFocusingChatIndex(currentIndex: Int, time: Long): Int {

        // Scans forward from currentIndex for the first chat row with mtime at or after time and
        // returns that row, or the row before it when the scan moved. E.g. mtimes [100, 200, 300,
        // 400] at indexes 3 to 6, currentIndex 3: time 250 gives 4 and time 50 gives 3.
        val chattingBaseList = mCurrentChattingList
        val size = chattingBaseList.size

        if (currentIndex < size) {
            var i = currentIndex
            do {
                val model = chattingBaseList[i]
                if (model is MobileliveChattingModel) {
                    val msgModel = model
                    val chatTime = msgModel.mtime.toLong()

                    if (chatTime >= time) {
                        return if (i == currentIndex) i else i - 1
                    }
                }
                i++
            } while (i < size)
        }

        // No row reached time, or currentIndex is past the end, so the index comes back unchanged.
        return currentIndex;
    }

    /**
     * 라이브 좋아요 카운트 수 조회
     */
    fun getLikeCnt(): Unit? {

        // Like getFixMessage, the result arrives through the listener, not the return value.
        val params = HashMap<String, String>()
        val authenticationToken = EncryptUtil.encryptRSAPayload(context)
        params["authenticationToken"] = authenticationToken

        ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost()).getLikeCnt(mItvPgmCd, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Response<MobileliveLikeModel>>() {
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

                        val body = response?.body()
                        if (body == null) {
                            return
                        }

                        var likeModel = MobileliveChattingModel()
                        // The like count is passed as text in title on an otherwise empty chat
                        // model.
                        likeModel.title = body.data.toString()

                        mOnReceiveMessageListener?.onLikeStateChanged(likeModel)
                    }
                })
        return Unit
    }

    /**
     * 서버에서 받은 다음 채팅 리스트 가져오기
     * @param pgmCd
     * @param size
     * @param time
     * @param isRefresh
     * @param listener
     */
    fun getNextChattingList(pgmCd: String?, size: Int, time: String?, isRefresh: Boolean, listener: OnGetChattingListener?) {

        // Overwrites the program code that connect stored, so later REST calls use this one.
        mItvPgmCd = pgmCd

        val map = HashMap<String, String>()
        val authenticationToken = EncryptUtil.encryptRSAPayload(context)
        map.put("authenticationToken", authenticationToken)
        // A size of 0 or less falls back to DEFAULT_GET_MESSAGE_COUNT (200); is_after is sent as
        // "T", and a null time is sent as "".
        map.put("size", if (size > 0) size.toString() else DEFAULT_GET_MESSAGE_COUNT.toString())
        map.put("is_after", "T")

        getChattingList(time ?: "", map, object : OnGetChattingHistoryListener {
            override fun onError(exception: String?) {
                listener?.onError(exception)
            }

            override fun onReceive(list: ArrayList<MobileliveChattingModel>?) {

                // A refresh clears the full list and the view but not mPdReplyList.
                if (isRefresh) {
                    mCurrentChattingList.clear()
                    mChattingView?.clearChattingList()
                }

                if (list != null) {

                    // This loop only logs; each mtime still has to parse as a number.
                    for (i in 0..list.size - 1) {
                        var model = list.get(i)
                        if(model is MobileliveChattingModel)
                        {
                            var chatTimeInt = model.mtime.toLong()
                            OShoppingLog.i(TAG, "[JE] index: $i, ${model.title}, chatTime: $chatTimeInt, ${ConvertUtil.milsecToTimeFormat(model.mtime)}")
                        }
                    }

                    // The queue is replaced and the focus reset only when a list arrives; a null
                    // list keeps the earlier queue for addChattingList.
                    mNewChattingList.clear()
                    mNewChattingFocusIndex = 0

                    mNewChattingList.addAll(list)
                }

                // The position index is 0 on this path.
                listener?.onReceive(list, 0)
            }
        })
    }

    /**
     * 공지사항 가져오기
     */
    fun getNoticeMessage() {

        val params = HashMap<String, String>()
        val authenticationToken = EncryptUtil.encryptRSAPayload(context)
        params["authenticationToken"] = authenticationToken
        // Reads the program code stored by connect or getNextChattingList; the result arrives
        // through onNoticeStateChanged.
        ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost()).getNoticeMsg(mItvPgmCd, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Response<MobileliveFixMessageModel>>() {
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

                        val body = response?.body()
                        if (body?.data == null) {
                            return
                        }

                        // The notice model carries title, title_extends and title_link, unlike the
                        // fixed message, which carries only the title.
                        var noticeModel = MobileliveChattingModel()
                        noticeModel.title = body.data.title
                        noticeModel.title_extends = body.data.title_extends
                        noticeModel.title_link = body.data.title_link

                        mOnReceiveMessageListener?.onNoticeStateChanged(noticeModel)
                    }
                })
    }

    /**
     * 메타 데이터 초기화
     */
    fun resetMetaData() {

        // The code becomes "" rather than null, so a retry calls connect with "" and returns at
        // once, and the next showPdReply fetches the replies again.
        mIsPdReplyRequested = false
        mItvPgmCd = ""
    }

    /**
     * 서버 채팅 등록
     * @param body   메시지
     * @param type   문자: T, 이모티콘: S
     * @param listener
     */
    fun sendMessage(body: String?, type: String?, nickName: String?, listener: OnSendChattingListener?) {

        // Builds the form from the stored channel, the message type and the user data held in
        // LoginSharedPreference.
        val map = HashMap<String, String?>()
        val authenticationToken = EncryptUtil.encryptRSAPayload(context)
        map.put("authenticationToken", authenticationToken)
        map.put("channel", mItvPgmCd)
        // The body goes into title for T and into title_extends for S; other types send neither
        // field.
        if (("T").equals(type, true))
            map.put("title", body)

        if (("S").equals(type, true))
            map.put("title_extends", body)

        map.put("type", type)

        map.put("article", LoginSharedPreference.getUserID(context))
        map.put("article_id", LoginSharedPreference.getUserCustNO(context))
        map.put("article_phone", LoginSharedPreference.getUserLastPhoneNumber(context))
        // The nickname is sent only when it is not empty.
        if (!TextUtils.isEmpty(nickName)) {
            map.put("article_nick", nickName)
        }

        ApiListService.api(UrlHostConstants.getShockLiveChattingAPIHost()).sendChatting(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Response<MobileliveChattingSendModel>>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                        OShoppingLog.e(TAG, "sendMessage", e)
                        listener?.onError()
                    }

                    override fun onNext(response: Response<MobileliveChattingSendModel>?) {

                        OShoppingLog.DEBUG_LOG(TAG, "sendMessage onNext")

                        // Without a listener the response is ignored, while stream errors are
                        // still logged in onError.
                        if (listener == null) return

                        try {
                            if (!ApiRequestManager().isRequestSuccess(response)) {
                                listener!!.onError()
                                return
                            }

                            val body = response?.body()
                            if (body == null) {
                                listener!!.onError()
                                return
                            }
                            // success "true" with code "200" means onSuccess; otherwise the code
                            // decides: "403" gives onInvalidKeyword, "407" gives onBlacklist,
                            // anything else gives onError. E.g. success "true" with code "403"
                            // gives onInvalidKeyword.
                            if ("true".equals(body.success, ignoreCase = true) && "200".equals(body.code, ignoreCase = true)) {
                                listener!!.onSuccess()
                            } else if ("403".equals(body.code, ignoreCase = true)) {
                                listener!!.onInvalidKeyword()
                            } else if ("407".equals(body.code, ignoreCase = true)) {
                                listener!!.onBlacklist()
                            } else {
                                listener!!.onError()
                            }
                        } catch (e: Exception) {
                            // Any exception while reading the response becomes a plain error.
                            listener!!.onError()
                        }

                    }
                })
    }

    /**
     * Passing null stops forwarding, and parseMessage then stores nothing either.
     */
    fun setOnReceiveMessageListener(listener: OnReceiveMessageListener?) {
        mOnReceiveMessageListener = listener
    }

    /**
     * 전체 보기 타입 채팅으로 변경하기
     */
    fun showFullChatting() {

        // Shows the full list again after showPdReply swapped in the PD reply list.
        if (mChattingView != null) {
            mChattingView!!.changeChattingList(mCurrentChattingList)
        }
    }

    /**
     * PD답글 영역 보여주기
     */
    fun showPdReply() {

        // The first call fetches up to PD_REPLY_ALL_SIZE older replies before the earliest one
        // held; later calls just show the cached list.
        if (mChattingView == null) {
            return
        }

        if (mIsPdReplyRequested) {
            mChattingView!!.changeChattingList(mPdReplyList)

        } else {
            // The time of the earliest stored PD reply, or now when there is none.
            val time = getFirstChattingTime(true)
            getPrevChattingList(PD_REPLY_ALL_SIZE, time, "R", object : NewMobileLiveChattingManager.OnGetChattingHistoryListener {
                override fun onError(exception: String?) {
                    OShoppingLog.e(TAG, exception)

                    if (mChattingView != null) {
                        mChattingView!!.changeChattingList(mPdReplyList)
                    }
                }

                override fun onReceive(pdReplyList: ArrayList<MobileliveChattingModel>?) {

                    if (pdReplyList != null) {
                        // Fetched replies are older than the ones already received from the
                        // socket, so they go in at the front.
                        mPdReplyList.addAll(0, pdReplyList)
                        if (mChattingView != null) {
                            mChattingView!!.changeChattingList(mPdReplyList)
                        }
                    }
                    // Set even when the list is null, so there is no refetch; after an error it
                    // stays false, and the next call tries again.
                    mIsPdReplyRequested = true
                }
            })
        }
    }

    /**
     * 이전 채팅과 PD답글 가져오기
     */
    fun getPrevChattingList(listener: OnGetChattingListener?) {

        // Pages backward from the oldest message shown, fetching DEFAULT_GET_MESSAGE_COUNT (200)
        // messages of every type.
        val time = getFirstChattingTime(false)
        getPrevChattingList(DEFAULT_GET_MESSAGE_COUNT, time, "", object : NewMobileLiveChattingManager.OnGetChattingHistoryListener {
            override fun onError(exception: String?) {
                OShoppingLog.e(TAG, "getPrevChattingList : " + exception)

                // On failure the GPM row at index 0 is removed in every context.
                if (mCurrentChattingList.size > 0 && TextUtils.equals(mCurrentChattingList.get(0).type, "GPM")) {
                    mCurrentChattingList.removeAt(0)
                    mChattingView?.changeChattingList(mCurrentChattingList)
                }

                showPrevMsgText(false)
                listener?.onError(exception)
            }

            override fun onReceive(list: ArrayList<MobileliveChattingModel>?) {
                // On success the GPM row is removed only in MobileLiveActivity; elsewhere it stays
                // and the older messages go in front of it.
                if (context is MobileLiveActivity) {
                    if (mCurrentChattingList.size > 0 && TextUtils.equals(mCurrentChattingList.get(0).type, "GPM")) {
                        mCurrentChattingList.removeAt(0)
                    }
                }

                if (list != null) {
                    mCurrentChattingList.addAll(0, list)
                }
                mChattingView?.changeChattingList(mCurrentChattingList)
                showPrevMsgText(false)
                // Passes the FN row index so the view can keep its place, e.g. 21 after 20 rows
                // are prepended to [GPM, FN].
                listener?.onReceive(list, getPrevRefreshViewIndex())
            }
        })
    }

    //이전 메시지 보기 텍스트 표시 여부 갱신
    private fun showPrevMsgText(isShow: Boolean) {

        // Sets the refresh-text flag on every refresh row; the calls shown always pass false.
        val chattingBaseList = mCurrentChattingList

        for (model in chattingBaseList) {
            if (model is MobileliveChattingRefreshViewModel) {
                model.isShowRefrestText.set(isShow)
            }
        }
    }

    /**
     * 메시지 수신 파싱
     * @param model
     */
    private fun parseMessage(model: MobileliveChattingModel) {

        // With no listener the message is neither stored nor forwarded, though
        // makeChattingTemporaryList may already have buffered it.
        val listener = mOnReceiveMessageListener?: return

        val type = model.type ?: return

        // Only T, R and S are stored; the other types are just forwarded, and unknown types are
        // ignored.
        when (type) {
            "T" -> {
                mCurrentChattingList.add(model)
                listener.onReceiveTextMessage(model)
            }
            "R" -> {
                mCurrentChattingList.add(model)
                mPdReplyList.add(model)
                listener.onReceivePdReply(model)
            }
            "S" -> {
                // Emoticons are dropped in MobileLiveActivity, as in getChattingList.
                if(context is MobileLiveActivity) return

                mCurrentChattingList.add(model)
                listener.onReceiveEmoticon(model)
            }
            "B", "O", "W" -> listener.onReceiveUserActivityFeed(model)
            "L" -> listener.onLikeStateChanged(model)
            "N" -> listener.onNoticeStateChanged(model)
            "F" -> listener.onFixMessageChanged(model)
        }
    }

    /**
     * 소켓 서버 재 접속 등록
     */
    private fun registerRetrySocketConnection() {

        // Only one timer runs at a time; unregisterRetrySocketConnection clears the field so a new
        // cycle can start.
        if (mRetryInterval != null) {
            return
        }
        mRetryInterval = Observable.interval(CONNECTION_RETRY_INTERVAL.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .onErrorReturn {
                    OShoppingLog.e(TAG, "retrySocketConnection() onErrorReturn")
                    null
                }
                .subscribe ( { aLong ->
                    if (mRetryCount >= MAX_CONNECTION_RETRY_COUNT) {
                        unregisterRetrySocketConnection()
                    }
                    else {
                        OShoppingLog.DEBUG_LOG(TAG, "retrySocketConnection() retry connection count : $mRetryCount")
                        mRetryCount++
                        connect(mItvPgmCd)
                    }
                }){ throwble ->
                    OShoppingLog.e(TAG, "retrySocketConnection() Exception", throwble)
                }
    }

    /**
     * 소켓 서버 재 접속 해제
     */
    private fun unregisterRetrySocketConnection() {

        // Resetting the count here means each new close or error starts a fresh cycle of 3
        // attempts.
        mRetryCount = 0

        mRetryInterval?.unsubscribe()
        mRetryInterval = null
    }

    /**
     * Callbacks from parseMessage and the REST calls run on the main thread, while
     * isWebSocketConnected is called directly from the socket thread.
     */
    interface OnReceiveMessageListener {
        fun onReceiveEmoticon(model: MobileliveChattingModel)
        fun onReceiveTextMessage(model: MobileliveChattingModel)

        fun onReceivePdReply(model: MobileliveChattingModel)
        fun onReceiveUserActivityFeed(model: MobileliveChattingModel)
        fun onFixMessageChanged(model: MobileliveChattingModel)
        fun onNoticeStateChanged(model: MobileliveChattingModel)
        fun onLikeStateChanged(model: MobileliveChattingModel)
        fun isWebSocketConnected(isConnected: Boolean)
    }

    /**
     * moveToPositionIndex is 0 from getNextChattingList and the FN row index from
     * getPrevChattingList.
     */
    interface OnGetChattingListener {
        fun onReceive(list: ArrayList<MobileliveChattingModel>?, moveToPositionIndex: Int)
        fun onError(exception: String?)
    }

    /**
     * The outcomes match the send response: success, code 403, code 407, or any other failure.
     */
    interface OnSendChattingListener {
        fun onSuccess()
        fun onInvalidKeyword()
        fun onBlacklist()
        fun onError()
    }

    /**
     * The list can be null when every entry was filtered out inside MobileLiveActivity.
     */
    interface OnGetChattingHistoryListener {
        fun onReceive(list: ArrayList<MobileliveChattingModel>?)
        fun onError(exception: String?)
    }

    /**
     * Receives 0 for any failure, which looks the same as a real count of zero.
     */
    interface OnGetChattingHistoryCountListener {
        fun onReceive(totalCount: Int)
    }

    companion object {

        private val TAG = NewMobileLiveChattingManager::class.java.simpleName

        /**
         * 0 makes initializeChattingList skip the history request and only rebuild the lists.
         */
        private val DEFAULT_INIT_CHATTING_COUNT = 0
        private val DEFAULT_GET_MESSAGE_COUNT = 200
        private val PD_REPLY_ALL_SIZE = 9999

        /**
         * Seconds between reconnect attempts.
         */
        private val CONNECTION_RETRY_INTERVAL = 10
        /**
         * Attempts per retry cycle before the timer stops itself.
         */
        private val MAX_CONNECTION_RETRY_COUNT = 3

        private val AESKEY_LIST = arrayOf("AES_KEY_PLACEHOLDER_1", "AES_KEY_PLACEHOLDER_2", "AES_KEY_PLACEHOLDER_3")
    }
}
