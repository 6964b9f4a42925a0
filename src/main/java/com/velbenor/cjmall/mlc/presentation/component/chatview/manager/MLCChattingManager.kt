/*
 * Runs one live chat room for a broadcast identified by bdCd. connect() asks the chatting REST
 * host for connection info, then opens an OkHttp WebSocket whose listener parses each frame and
 * hands it to the UI thread, where system actions drive the hosting activity and chat messages are
 * appended to mCurrentChattingList. On an MLCDetailActivity, closes and failures start a
 * five-second Rx retry timer that calls connect() again. History pages arrive through
 * getPrevChattingList and getNextChattingList, which share one pk/sk cursor and the
 * hasNextChattingList flag. enabledToConnect, mIsConnecting and session are shared by connect(),
 * disconnect() and the socket callbacks, and together decide whether a reply or a retry opens a
 * socket.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.manager

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import android.app.Activity
import android.content.Context
import android.net.Uri

import com.velbenor.R
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity
import com.velbenor.cjmall.mlc.presentation.fragment.currentFragment
import com.velbenor.cjmall.mlc.presentation.activity.viewer.MLCViewerActivity
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingMsgModel
import com.velbenor.cjmall.mobilelive.Interface.MobileLiveChattingBaseInterface
import com.velbenor.common.util.OShoppingLog
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

import rx.android.schedulers.AndroidSchedulers

import org.json.JSONObject

import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * The init block copies the constructor's view into mChattingView. context is tested against
 * Activity, MLCDetailActivity and MLCViewerActivity throughout to decide UI-thread posting,
 * retries and which system actions apply.
 */
class MLCChattingManager(val context: Context, val chattingView: MobileLiveChattingBaseInterface) {
    /**
     * Broadcast code. While it is null, connect() and requestChattingConnectionInfo() do nothing,
     * sendMessage() reports failure, and getChattingList() sends null as the id.
     */
    private var bdCd: Int? = null

    /**
     * Messages shown in the chat, oldest first. History pages are prepended or appended and live
     * messages are appended. Live and next-page additions trim the front to stay within
     * getMaxCattingCount().
     */
    var mCurrentChattingList: ArrayList<MobileliveChattingBaseListModel> = ArrayList()
    var mChattingView: MobileLiveChattingBaseInterface? = null
    /**
     * Set from each page's hasNext. Once false, getChattingList() sends no further requests until
     * initList() sets it back to true.
     */
    var hasNextChattingList = true

    /**
     * Paging cursor returned by the last page and sent with the next request. Both directions
     * share it, and initList() clears it so the next request goes out without a cursor.
     */
    var chattingListPK: String? = null
    var chattingListSK: String? = null

    /**
     * Open socket, set in onOpen. It is cleared by onClosed and onFailure (only when they report
     * this same socket) and by disconnect(). A non-null value makes connect() return early, and
     * sendMessage() requires it.
     */
    private var session: WebSocket? = null
    /**
     * Buffer for normal messages received since the socket opened. onOpen replaces it with an
     * empty list, and initList() merges it into mCurrentChattingList and sets it to null, after
     * which nothing is buffered. It is guarded by the manager's monitor because onMessage runs on
     * the OkHttp thread.
     */
    private var mTemporaryChattingList: ArrayList<MobileliveChattingBaseListModel>? = null

    /**
     * Set by connect() and cleared by disconnect() or a 4005 close. A pending connection-info
     * reply opens a socket, and a close or failure schedules a retry, only while it is true.
     */
    private var enabledToConnect = false
    /**
     * Ticks of the current retry timer; reset to 0 whenever the timer is unregistered.
     */
    private var mRetryCount = 0

    /**
     * True from connect() until the connection-info reply gives up or a socket callback fires, so
     * a second connect() in the meantime does not start another request.
     */
    private var mIsConnecting = false
    /**
     * Rebuilt on every socket attempt; disconnect() cancels its dispatcher's calls and drops it.
     */
    private var mClient: OkHttpClient? = null

    interface OnGetChattingListener {
        /**
         * moveToPositionIndex is the scroll target. For previous pages it is the last fully
         * visible row shifted by the prepended count, or -1. For next pages it is the list size
         * before the new messages were appended, after any trimming.
         */
        fun onReceive(
            list: ArrayList<MLCChattingMsg>?,
            pinnedMessage: MLCChattingMsg?,
            moveToPositionIndex: Int
        )

        fun onError(exception: String?)
    }

    interface OnSendChattingListener {
        /**
         * status is 0 and message is absent for any local or transport failure; otherwise both
         * come from the send response.
         */
        fun onResult(success: Boolean, status: Int, message: String? = null)
    }

    interface OnReceiveMessageListener {
        fun onReceiveTextMessage(model: MLCChattingMsg)
        /**
         * itemCount is how many messages were dropped from the front of the list;
         * updateChatMessages always passes 1.
         */
        fun onRemovePrevMessage(itemCount: Int)
        fun isWebSocketConnected(isConnected: Boolean)
        fun increasePVCount()
        /**
         * eventSeq is the winner's sequence number as a whole-number string.
         */
        fun onRaffleDrawOpened(eventSeq: String)
    }

    companion object {
        val TAG: String = MLCChattingManager::class.java.simpleName

        /**
         * Used only when the app control settings give no chatMaxCount.
         */
        private const val MAX_CHATTING_COUNT = 2000

        /**
         * Number of timer ticks that may call connect(); the tick after the last one stops the
         * timer.
         */
        private const val MAX_CONNECTION_RETRY_COUNT = 3

        /**
         * Seconds between retry ticks.
         */
        private const val CONNECTION_RETRY_INTERVAL = 5L

        /**
         * The standard WebSocket normal-closure status, sent by disconnect().
         */
        private const val CHAT_SOCKET_CLOSE_NORMAL = 1000

        const val CHAT_TAG = "[Chat]"

        /**
         * System property holding the platform HTTP agent, which webSocketInterceptor puts in
         * front of the web view agent.
         */
        private const val USER_AGENT_PROPERTY_KEY = "http.agent"
        private const val USER_AGENT_HEADER_NAME = "User-Agent"

        /**
         * Substring the socket URL's host must contain for webSocketInterceptor to be installed.
         */
        private const val VALID_WSS_URL_HOST_FOR_USER_AGENT = ".livechat.example"
    }

    interface OnInitChatListener {
        /**
         * Called once per request. info is null on any HTTP, API or network failure; otherwise it
         * is the result, whose wssUrl may still be empty.
         */
        fun getChattingConnectionInfo(info: MLCChattingMsgModel.MLCChattingInitModel.MLCChattingConnectionData?)
    }

    interface OnGetChattingHistoryListener {
        /**
         * data carries chimeMessages, pinnedMessage and the pk/sk cursor. getChattingList() calls
         * onReceive only when chimeMessages is non-null.
         */
        fun onReceive(data: MLCChattingMsgModel.MLCChattingListModel.MLCChattingListData?)
        fun onError(exception: String?)
    }

    /**
     * Receiver of live messages and connection state. While it is null, parseMessage() drops every
     * socket message.
     */
    private var mOnReceiveMessageListener: OnReceiveMessageListener? = null

    init {
        mChattingView = chattingView
    }

    fun setBdCd(bdCd: Int?) {

        OShoppingLog.DEBUG_LOG(TAG, CHAT_TAG + " setBdCd: " + bdCd)
        this.bdCd = bdCd
    }

    fun setOnReceiveMessageListener(listener: OnReceiveMessageListener?) {
        mOnReceiveMessageListener = listener
    }

    fun clearChattingList() {
        // Clears both the local list and the view, or neither when no view is set.
        if (mChattingView == null) {
            return
        }

        mCurrentChattingList.clear()
        mChattingView?.clearChattingList()
    }

    /**
     * Replaces any User-Agent on the socket handshake with the system agent and the web view agent
     * joined by a space, so the request carries one combined value rather than two headers.
     */
    private val webSocketInterceptor = Interceptor { chain ->
        val systemAgentStr: String? = System.getProperty(USER_AGENT_PROPERTY_KEY)
        val webViewAgentStr = AppUtil.getUserAgent()
        chain.proceed(
            chain.request()
                .newBuilder()
                .removeHeader(USER_AGENT_HEADER_NAME)
                .addHeader(USER_AGENT_HEADER_NAME, "$systemAgentStr $webViewAgentStr")
                .build()
        )
    }

    /**
     * True only when the URL parses and its host contains VALID_WSS_URL_HOST_FOR_USER_AGENT. For
     * example, a host of chat.livechat.example matches, while a null or empty URL or any parse
     * exception gives false.
     */
    private fun checkValidHostForUserAgent(wssUrl: String?) =
        try {
            if (wssUrl.isNullOrEmpty()) false
            else Uri.parse(wssUrl).host?.contains(VALID_WSS_URL_HOST_FOR_USER_AGENT) ?: false
        } catch (e: Exception) {
            false
        }

    /**
     * Called only from connect()'s reply, after wssUrl was found non-empty and enabledToConnect
     * true.
     */
    private fun connectToWebSocket(info: MLCChattingMsgModel.MLCChattingInitModel.MLCChattingConnectionData?) {
        if (info == null) {
            return
        }

        val wssUrl = info.wssUrl ?: return
        try {
            val request = Request.Builder()
                .url(wssUrl)
                .build()

            // Builds a new client for each attempt with a 60-second ping, so a silent dead link is
            // detected and reported through onFailure.
            mClient = OkHttpClient.Builder()
                .pingInterval(60, TimeUnit.SECONDS)
                .apply {
                    if (checkValidHostForUserAgent(wssUrl)) {
                        addInterceptor(webSocketInterceptor)
                    }
                }
                .build()

            mClient?.newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    OShoppingLog.DEBUG_LOG(
                        TAG,
                        "$CHAT_TAG WebSocket onOpen response: $response"
                    )
                    // Stores the live socket and stops any retry timer, which also resets
                    // mRetryCount. It then starts a fresh buffer before reporting connected on the
                    // UI thread.
                    session = webSocket

                    unregisterRetrySocketConnection()
                    // Any messages buffered for an earlier socket but not yet merged by initList()
                    // are discarded here.
                    initTemporaryList()

                    if (context is Activity) {
                        (context as Activity).runOnUiThread {
                            if (null != mOnReceiveMessageListener) mOnReceiveMessageListener!!.isWebSocketConnected(
                                true
                            )
                        }
                    }

                    mIsConnecting = false
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    OShoppingLog.DEBUG_LOG(
                        TAG,
                        "$CHAT_TAG WebSocket onClosed code: $code, reason: $reason"
                    )
                    // Clears session only if it is this socket, so a late callback from an older
                    // socket cannot drop a newer one.
                    if (session === webSocket) session = null

                    // Retries happen only on the detail screen and only while a connection is
                    // still wanted; disconnect() or a 4005 close turn that off.
                    if (context is MLCDetailActivity && enabledToConnect) {
                        registerRetrySocketConnection()
                    }

                    if (context is Activity) {
                        (context as Activity).runOnUiThread {
                            if (null != mOnReceiveMessageListener) mOnReceiveMessageListener!!.isWebSocketConnected(
                                false
                            )
                        }
                    }

                    mIsConnecting = false
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    OShoppingLog.DEBUG_LOG(
                        TAG,
                        "$CHAT_TAG WebSocket onClosing code: $code, reason: $reason"
                    )

                    // 동시 접속자 제출
                    if (code == 4005) {
                        // A 4005 code is handled as the concurrent-user case. Turning off
                        // enabledToConnect stops the following onClosed from scheduling a retry,
                        // and the user sees an error message in the chat.
                        enabledToConnect = false
                        handleConcurrentUserError()
                    }

                    if (context is Activity) {
                        (context as Activity).runOnUiThread {
                            if (null != mOnReceiveMessageListener) mOnReceiveMessageListener!!.isWebSocketConnected(
                                false
                            )
                        }
                    }

                    mIsConnecting = false
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    OShoppingLog.DEBUG_LOG(
                        TAG,
                        "$CHAT_TAG WebSocket Connection failed, response code: ${response?.code}, message: ${response?.message}, t.message: ${t.message}"
                    )
                    if (session === webSocket) session = null

                    // On the detail screen, a wanted connection schedules a retry; otherwise the
                    // socket is cancelled so it stops outright.
                    if (context is MLCDetailActivity) {
                        if (enabledToConnect) {
                            registerRetrySocketConnection()
                        } else {
                            // connection 취소
                            webSocket.cancel()
                        }
                    }

                    if (context is Activity) {
                        (context as Activity).runOnUiThread {
                            if (null != mOnReceiveMessageListener) mOnReceiveMessageListener!!.isWebSocketConnected(
                                false
                            )
                        }
                    }

                    mIsConnecting = false
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    OShoppingLog.DEBUG_LOG(TAG, "$CHAT_TAG WebSocket onMessage text: $text")
                    try {
                        // Each frame is JSON whose Payload string is itself JSON, and that JSON's
                        // Metadata string is the MLCChattingMsg. Frames missing either key are
                        // ignored, and malformed JSON is only logged.
                        val obj = JSONObject(text)
                        if (obj.has("Payload")) {
                            val payLoad = obj.getString("Payload")
                            val payLoadObj = JSONObject(payLoad)
                            if (payLoadObj.has("Metadata")) {
                                val metaData = payLoadObj.getString("Metadata")
                                val currentNode: MLCChattingMsg =
                                    Gson().fromJson(metaData, MLCChattingMsg::class.java)
                                        ?: return

                                // Buffered on the OkHttp thread before dispatch, so a message that
                                // arrives while history is loading can be merged by initList().
                                makeChattingTemporaryList(currentNode)

                                if (context is Activity) {
                                    (context as Activity).runOnUiThread {
                                        // Dispatch moves to the UI thread because it changes the
                                        // list and the view. With a non-Activity context, messages
                                        // are only buffered.
                                        parseMessage(currentNode)
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        OShoppingLog.e(
                            TAG,
                            "$CHAT_TAG setSocketClientListener",
                            e
                        )
                    }
                }
            })
        } catch (e: Exception) {
            // No socket callback fires when the connect call throws, so the flag is cleared here;
            // otherwise the callbacks clear it when they fire.
            mIsConnecting = false
        }
    }

    private fun initTemporaryList() {
        // Synchronized with makeChattingTemporaryList and initList because the socket thread and
        // the caller may touch the buffer at the same time.
        synchronized(this) { mTemporaryChattingList = ArrayList() }
    }

    private fun makeChattingTemporaryList(model: MLCChattingMsg) {
        val type = model.type

        // 일반적인 message type 이 아닐 때
        if (!checkNormalMessageType(type)) {
            return
        }

        synchronized(this) {
            // The buffer is null after initList() has run, which ends buffering until the next
            // onOpen.
            if (mTemporaryChattingList == null) {
                return
            }

            if (mTemporaryChattingList != null) {
                mTemporaryChattingList!!.add(model)
            }
        }
    }

    /**
     * Resets paging so the next history request goes out without cursors. On the detail screen it
     * first seeds the list with messages buffered since the socket opened, then hands the list to
     * the current fragment. Other contexts only get the reset.
     */
    fun initList() {
        mCurrentChattingList.clear()
        hasNextChattingList = true
        chattingListPK = null
        chattingListSK = null

        if (context is MLCDetailActivity) {
            synchronized(this) {
                if (mTemporaryChattingList != null) {
                    mCurrentChattingList.addAll(mTemporaryChattingList!!)
                }

                // Setting the buffer to null rather than clearing it stops further buffering, so
                // later live messages reach the list only through updateChatMessages.
                mTemporaryChattingList = null
            }
            (context as MLCDetailActivity).currentFragment?.initChattingPreviousList(
                chat = mCurrentChattingList
            )
        }
    }

    /**
     * Matches ignoring case, so talk and TALK both count as normal.
     */
    private fun checkNormalMessageType(type: String): Boolean {
        return (
            "CONTENT".equals(type, true) ||
                "TALK".equals(type, true) ||
                "REPLY".equals(type, true) ||
                "ERROR".equals(type, true)
            )
    }

    private fun parseMessage(model: MLCChattingMsg) {
        if (mOnReceiveMessageListener == null) {
            return
        }

        // Matches type exactly and with case: SYSTEM triggers startSystemAction, the six chat
        // types go to updateChatMessages, and anything else is dropped.
        when (model.type) {
            "SYSTEM" -> startSystemAction(model)
            "TALK", "REPLY", "ERROR", "CONTENT", "TALK_FEED", "EVENT_FEED" -> updateChatMessages(
                model
            )
            else -> return
        }
    }

    /**
     * Asynchronous. It needs bdCd and does nothing while a session is open. While a connection is
     * in progress it only wants it again, so the answer of a request that a disconnect() left in
     * flight still opens the socket.
     */
    fun connect() {
        OShoppingLog.DEBUG_LOG(
            TAG,
            "$CHAT_TAG connect, bdCd: $bdCd, session: $session, mIsConnecting: $mIsConnecting"
        )

        if (bdCd == null) return
        if (session != null) return

        enabledToConnect = true
        if (mIsConnecting) return
        mIsConnecting = true

        // The reply arrives on the main thread. An empty wssUrl or a failed request clears
        // mIsConnecting and, if a connection is still wanted, schedules a retry. Once disconnect()
        // has run, the reply only clears the flag and opens nothing.
        requestChattingConnectionInfo(
            object : OnInitChatListener {
                override fun getChattingConnectionInfo(info: MLCChattingMsgModel.MLCChattingInitModel.MLCChattingConnectionData?) {
                    OShoppingLog.DEBUG_LOG(
                        TAG,
                        "$CHAT_TAG getChattingConnectInfo, enabledToConnect: $enabledToConnect, wssUrl: ${info?.wssUrl}"
                    )

                    if (info?.wssUrl.isNullOrEmpty()) {
                        mIsConnecting = false

                        if (enabledToConnect) {
                            registerRetrySocketConnection()
                        }
                    } else {
                        if (enabledToConnect) {
                            connectToWebSocket(info)
                        } else {
                            mIsConnecting = false
                        }
                    }
                }
            }
        )
    }

    fun disconnect() {
        OShoppingLog.DEBUG_LOG(
            TAG,
            "$CHAT_TAG disconnect session: $session, mClient.dispatcher: ${mClient?.dispatcher}"
        )

        // Reconnection is turned off before cancelling, so callbacks triggered by the cancel or
        // close do not schedule retries. mIsConnecting is left for those callbacks or the pending
        // reply to clear.
        enabledToConnect = false

        unregisterRetrySocketConnection()

        // Cancels every queued and running call on this client, including a handshake still in
        // progress.
        mClient?.dispatcher?.cancelAll()
        mClient = null

        session?.close(CHAT_SOCKET_CLOSE_NORMAL, null)
        session = null
    }

    private fun registerRetrySocketConnection() {
        // At most one timer exists, so closes or failures while one runs add nothing. Each tick
        // counts as a try even when connect() returns early because a session is open or a
        // connection is in progress. With 3 tries, ticks at 5, 10 and 15 seconds call connect(),
        // and the tick at 20 seconds stops the timer and resets the count.
        if (mRetryInterval != null) {
            return
        }

        mRetryInterval = Observable.interval(CONNECTION_RETRY_INTERVAL, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .onBackpressureDrop()
            .onErrorReturn({
                OShoppingLog.e(
                    TAG,
                    "$CHAT_TAG retrySocketConnection() onErrorReturn"
                )
                null
            })
            .subscribe({
                if (mRetryCount >= MAX_CONNECTION_RETRY_COUNT) {
                    unregisterRetrySocketConnection()
                } else {
                    OShoppingLog.DEBUG_LOG(
                        TAG,
                        "$CHAT_TAG retrySocketConnection() retry connection count : $mRetryCount"
                    )

                    ++mRetryCount

                    connect()
                }
            }, {
                OShoppingLog.e(
                    TAG,
                    "$CHAT_TAG retrySocketConnection() Exception",
                    it
                )
            })
    }

    /**
     * Non-null while a retry timer runs. The null test in registerRetrySocketConnection relies on
     * unregisterRetrySocketConnection setting it back to null.
     */
    private var mRetryInterval: Subscription? = null

    private fun unregisterRetrySocketConnection() {
        OShoppingLog.DEBUG_LOG(
            TAG,
            "$CHAT_TAG unregisterRetrySocketConnection"
        )

        mRetryInterval?.unsubscribe()
        mRetryInterval = null

        // Resetting here means a later failure starts a new timer with a full set of tries.
        mRetryCount = 0
    }

    private fun requestChattingConnectionInfo(listener: OnInitChatListener?) {
        if (bdCd == null) {
            return
        }

        // Sends the sender identity, login state and bdCd; senderNick is empty when the user is
        // logged out.
        var params: HashMap<String, Any?> = hashMapOf(
            "senderNo" to MLCChattingConstants.getSHA256UserCustNo(context),
            "senderNick" to if (LoginSharedPreference.isLogin(context)) LoginSharedPreference.getUserName(
                context
            ) else "",
            "bdCd" to bdCd,
            "svcCd" to "CJON",
            "isLogin" to LoginSharedPreference.isLogin(context),
            "custNo" to LoginSharedPreference.getUserCustNO(context)
        )

        OShoppingLog.DEBUG_LOG(
            TAG,
            "$CHAT_TAG bdCd : ${params["bdCd"]}, senderNick : ${params["bdCd"]}, senderNo : ${params["senderNo"]}"
        )

        ApiListService
            .api(UrlHostConstants.getMLCChattingHost())
            .getMLCChattingConnectionInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    val requestManager = ApiRequestManager()
                    // Every failure path, including the network error handler below, reports null,
                    // which connect() treats the same as an empty wssUrl.
                    if (!requestManager.isRequestSuccess(response)) {
                        listener?.getChattingConnectionInfo(null)
                        return@subscribe
                    }

                    val model = response.body() as MLCChattingMsgModel.MLCChattingInitModel?
                    if (!requestManager.isApiRequestSuccess(model)) {
                        listener?.getChattingConnectionInfo(null)
                        return@subscribe
                    }

                    listener?.getChattingConnectionInfo(model?.result)
                },
                { e ->
                    OShoppingLog.DEBUG_LOG(TAG, "$CHAT_TAG  " + e.message)
                    e.printStackTrace()
                    listener?.getChattingConnectionInfo(null)
                }
            )
    }

    /**
     * When init is true, the view's scroll position is ignored and moveToPositionIndex stays -1.
     * Otherwise, for example, if row 7 is the last fully visible and 20 older messages are
     * prepended, it becomes 27 so the same message stays in view.
     */
    fun getPrevChattingList(init: Boolean, listener: OnGetChattingListener?) {
        getChattingList(
            isDesc = true,
            listener = object : OnGetChattingHistoryListener {
                override fun onReceive(data: MLCChattingMsgModel.MLCChattingListModel.MLCChattingListData?) {
                    var moveToPositionIndex = -1

                    val chattingView = if (init) null else mChattingView
                    if (chattingView != null) {
                        moveToPositionIndex = chattingView.findLastCompletelyVisibleItemPosition()
                    }

                    data?.chimeMessages?.let {

                        // Older messages go to the front; this path does not trim to the maximum
                        // count.
                        mCurrentChattingList.addAll(0, it)

                        if (moveToPositionIndex != -1) {
                            moveToPositionIndex += it.size
                        }
                    }

                    // The view is refreshed even when the page brought no messages.
                    mChattingView?.changeChattingList(mCurrentChattingList)

                    listener?.onReceive(data?.chimeMessages, data?.pinnedMessage, moveToPositionIndex)
                }

                override fun onError(exception: String?) {
                    OShoppingLog.e(
                        TAG,
                        "getPrevChattingList : $exception"
                    )
                    listener?.onError(exception)
                }
            }
        )
    }

    fun getNextChattingList(listener: OnGetChattingListener?) {
        getChattingList(
            isDesc = false,
            listener = object : OnGetChattingHistoryListener {
                override fun onReceive(data: MLCChattingMsgModel.MLCChattingListModel.MLCChattingListData?) {
                    // Example with a maximum of 2000: 1990 shown plus 15 received gives 2005. The
                    // first 5 are dropped, and listSize becomes 1985, the index of the first new
                    // message.
                    var listSize = mCurrentChattingList.size
                    data?.chimeMessages?.let {
                        mCurrentChattingList.addAll(it)

                        // 추가 후 최대 개수를 넘는 것들은 삭제 하고 데이터 로드 한다.
                        val removeChattingCount = mCurrentChattingList.size - getMaxCattingCount()
                        if (removeChattingCount > 0) {
                            try {
                                if (removeChattingCount > 1) {
                                    // Clearing the subList view removes indices 0 to
                                    // removeChattingCount-1 from the backing list in one step.
                                    mCurrentChattingList.subList(0, removeChattingCount).clear()
                                } else {
                                    mCurrentChattingList.removeAt(0)
                                }

                                listSize -= removeChattingCount
                            } catch (e: java.lang.Exception) {
                                OShoppingLog.e(
                                    TAG,
                                    "[Chat][ERROR] mCurrentChattingList.size: ${mCurrentChattingList.size}, removeChattingCount: $removeChattingCount, ${e.message}"
                                )
                            }
                        }

                        mChattingView?.changeChattingList(mCurrentChattingList)
                    }

                    // pinnedMessage is always null for next pages.
                    listener?.onReceive(data?.chimeMessages, null, listSize)
                }

                override fun onError(exception: String?) {
                    listener?.onError(exception)
                }
            }
        )
    }

    fun getCurrentChattingListSize(): Int {
        return mCurrentChattingList.size
    }

    /**
     * Shared by both directions. They read and overwrite the same cursor and hasNextChattingList,
     * so a page in either direction moves the cursor for the other.
     */
    private fun getChattingList(
        isDesc: Boolean = true,
        listener: OnGetChattingHistoryListener?
    ) {
        if (!hasNextChattingList) {
            OShoppingLog.DEBUG_LOG(
                TAG,
                "$CHAT_TAG no more chatting list"
            )
            return
        }

        ApiListService.api(UrlHostConstants.getMLCChattingHost())
            .getMLCChattingList(bdCd?.toString(), true, isDesc, chattingListPK, chattingListSK)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    OShoppingLog.DEBUG_LOG(TAG, "getChattingList onNext")

                    // With no listener, the response is dropped before the cursor and hasNext are
                    // updated, so the same page is requested again next time.
                    if (listener == null) {
                        return@subscribe
                    }

                    if (!ApiRequestManager().isRequestSuccess(response)) {
                        listener.onError("Http request failed")
                        return@subscribe
                    }

                    val model = response.body() as MLCChattingMsgModel.MLCChattingListModel?

                    hasNextChattingList = model?.result?.hasNext ?: false
                    chattingListPK = model?.result?.pk
                    chattingListSK = model?.result?.sk
                    // The cursors are already updated when chimeMessages is null, so even this
                    // error advances paging.
                    model?.result?.chimeMessages
                        ?: run {
                            listener.onError("data == null")
                            return@subscribe
                        }

                    OShoppingLog.DEBUG_LOG(
                        TAG,
                        "$CHAT_TAG chat response.raw : ${response.raw()}"
                    )

                    listener.onReceive(model?.result)
                },
                { t: Throwable ->
                    OShoppingLog.e(TAG, "getChattingList", t)
                    listener?.onError(t.message)
                }
            )
    }

    fun sendMessage(
        body: String?,
        type: String?,
        nickName: String?,
        listener: OnSendChattingListener?
    ) {
        // An empty body returns without calling the listener at all.
        if (body.isNullOrEmpty()) {
            return
        }

        // The message goes over REST, yet an open socket is still required, so sending is refused
        // while disconnected.
        if (bdCd == null ||
            type == null ||
            session == null
        ) {
            listener?.onResult(false, 0, context.resources.getString(R.string.mlc_send_chat_error))
            return
        }

        // senderNick is the given nickname only for logged-in users and is empty otherwise.
        val params: HashMap<String, Any?> = hashMapOf(
            "type" to type,
            "senderNick" to if (LoginSharedPreference.isLogin(context)) (if (nickName != null) nickName else "") else "",
            "senderPhone" to LoginSharedPreference.getUserLastPhoneNumber(context),
            "senderNo" to MLCChattingConstants.getSHA256UserCustNo(context),
            "svcCd" to "CJON",
            "sender" to MLCChattingConstants.getMaskingUserId(context),
            "content" to body,
            "bdCd" to (bdCd?.toInt() ?: 0),
        )

        ApiListService
            .api(UrlHostConstants.getMLCChattingHost())
            .sendMLCChattingMessage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<retrofit2.Response<MLCChattingMsgModel.MLCChattingSendModel>>() {
                override fun onNext(response: retrofit2.Response<MLCChattingMsgModel.MLCChattingSendModel>?) {
                    OShoppingLog.DEBUG_LOG(
                        TAG,
                        "$CHAT_TAG sendMessage onNext"
                    )

                    // Without a listener, nothing more is done with the response.
                    if (listener == null) {
                        return
                    }

                    try {
                        if (!ApiRequestManager().isRequestSuccess(response)) {
                            listener?.onResult(false, 0)
                            return
                        }

                        val model =
                            response?.body() as MLCChattingMsgModel.MLCChattingSendModel? ?: run {
                                listener?.onResult(false, 0)
                                return
                            }

                        // success compares the result's success string to true ignoring case;
                        // status and message pass through unchanged.
                        listener?.onResult(
                            "true".equals(model.result?.success, true),
                            model.status, model.message
                        )
                    } catch (e: Exception) {
                        listener?.onResult(false, 0)
                    }
                }

                override fun onCompleted() {
                    OShoppingLog.e(
                        TAG,
                        "$CHAT_TAG sendMessage, onCompleted"
                    )
                }

                override fun onError(e: Throwable?) {
                    OShoppingLog.e(
                        TAG,
                        "$CHAT_TAG sendMessage, onError: ",
                        e
                    )
                    listener?.onResult(false, 0)
                }
            })
    }

    private fun updateChatMessages(model: MLCChattingMsg) {
        // A pinned REPLY updates the fragment's pinned message, then is added like any other
        // message.
        if (model.isPinned == true && model.type == "REPLY") {
            val activity = (context as? MLCDetailActivity)
            activity?.currentFragment?.setPinnedMessage(model)
        }

        // Drops one message from the front when adding would exceed the maximum. For example, at
        // 2000 of 2000 the oldest is removed and the listener is told to remove 1 row before the
        // new one is appended.
        if (mCurrentChattingList.size + 1 > getMaxCattingCount()) {
            mCurrentChattingList.removeAt(0)

            mOnReceiveMessageListener?.onRemovePrevMessage(1)
        }

        // A REPLY whose target sender matches the current user also shows the FAQ balloon.
        if (MLCChattingConstants.compareCustNoWithMe(context, model.replyTargetData?.senderNo)
            && model.type == "REPLY"
        ) {
            val activity = (context as? MLCDetailActivity)
            activity?.currentFragment?.showFaqBalloon()
        }

        mCurrentChattingList.add(model)
        mOnReceiveMessageListener?.onReceiveTextMessage(model)
    }

    /**
     * Server-controlled cap from app settings, falling back to MAX_CHATTING_COUNT.
     */
    private fun getMaxCattingCount() = AppInfoSharedPreference.getMLCControl(context)?.chatMaxCount ?: MAX_CHATTING_COUNT

    private fun startSystemAction(model: MLCChattingMsg) {
        // actionData arrives as a Gson LinkedTreeMap because the field is untyped, and values are
        // read through toString. Any exception is logged and the rest of the action is skipped.
        try {
            if (context is MLCDetailActivity) {
                OShoppingLog.DEBUG_LOG(TAG, "[MLC_CHAT_SYSTEM_ACTION | MLCDetailActivity] ${model.systemAction?.actionType}")
                val actionData: LinkedTreeMap<String, Any>? = model.systemAction?.actionData as? LinkedTreeMap<String, Any>?
                when (model.systemAction?.actionType) {
                    "STREAM_CHANGE" -> {
                        val playbackUrl = actionData?.get("playbackUrl").toString()
                        (context as MLCDetailActivity).startStreamChange(playbackUrl)
                    }
                    "REFRESH" -> {
                        // hasItem is true only when the value prints as true; a missing key gives
                        // false.
                        val hasItem = actionData?.get("hasItem").toString() == "true"
                        val hasItemInvalid = actionData?.get("hasItemInvalid").toString() == "true"
                        (context as MLCDetailActivity).callRefreshApi(hasItem)
                    }
                    "EVENT_PRIZE" -> {
                        val prizeList = actionData?.get("prizeList") as? List<LinkedTreeMap<String, Any>?>
                        // Each winner notifies the listener. The lottie plays once for each winner
                        // entry whose senderNo matches the current user.
                        prizeList?.forEach { winner ->
                            val eventSeq = winner?.get("eventSeq").toString().toDouble().toInt().toString()
                            val senderNo = winner?.get("senderNo").toString()

                            mOnReceiveMessageListener?.onRaffleDrawOpened(eventSeq)

                            if (MLCChattingConstants.compareCustNoWithMe(context, senderNo)) {
                                (context as MLCDetailActivity).showEventLottie(model.systemAction?.actionType)
                            }
                        }
                    }
                    "RUNAWAY", "SOLDOUT" -> { (context as MLCDetailActivity).showEventLottie(model.systemAction?.actionType) }
                }
            } else if (context is MLCViewerActivity) {
                // The viewer screen handles only REFRESH and STREAM_CHANGE; other action types are
                // ignored.
                OShoppingLog.DEBUG_LOG(TAG, "[MLC_CHAT_SYSTEM_ACTION | MLCViewerActivity] ${model.systemAction?.actionType}")
                val actionData: LinkedTreeMap<String, Any>? = model.systemAction?.actionData as? LinkedTreeMap<String, Any>?
                when (model.systemAction?.actionType) {
                    "REFRESH" -> {
                        val hasItem = actionData?.get("hasItem").toString() == "true"
                        val hasItemInvalid = actionData?.get("hasItemInvalid").toString() == "true"
                        (context as MLCViewerActivity).callRefreshApi(hasItem)
                    }
                    "STREAM_CHANGE" -> {
                        val playbackUrl = actionData?.get("playbackUrl").toString()
                        (context as MLCViewerActivity).startStreamChange(playbackUrl)
                    }
                }
            }
        } catch (e: Exception) {
            OShoppingLog.DEBUG_LOG(TAG, "[MLC_CHAT_SYSTEM_ACTION] startSystemAction error")
        }
    }

    /**
     * Builds a local ERROR message and passes it through parseMessage on the UI thread, so it is
     * shown like a received message. With no listener set or a non-Activity context, nothing
     * appears. onClosing calls it from the socket thread.
     */
    fun handleConcurrentUserError() {
        if (context is Activity) {
            (context as Activity).runOnUiThread {
                val msg = MLCChattingMsg().apply {
                    this.bdCd = this@MLCChattingManager.bdCd?.toString()
                    type = "ERROR"
                    content = (context as Activity).resources.getString(R.string.mlc_concurrent_user_error)
                }

                parseMessage(msg)
            }
        }
    }
}
