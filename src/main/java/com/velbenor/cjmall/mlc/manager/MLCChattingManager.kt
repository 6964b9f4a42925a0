/*
 * Runs the live chat for one broadcast code: it asks an HTTP endpoint for a WebSocket URL, opens
 * an OkHttp WebSocket, and turns each incoming frame into a chat message. Messages go into a
 * capped in-memory list and are pushed to the registered listener on the UI thread. History pages
 * are fetched over HTTP using a pk/sk cursor, and outgoing messages are posted over HTTP, not over
 * the socket. Connection state is shared by connect, the socket callbacks, disconnect and a retry
 * timer: session, mIsConnecting, enabledToConnect, mRetryInterval and mRetryCount. setBdCd must
 * run before connect or sendMessage can do anything, and initList merges the messages buffered
 * since the socket opened.
 */
package com.velbenor.cjmall.mlc.manager

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.velbenor.R
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.ApiRequestManager
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.chatview.chattingList.model.MLCChattingConstants
import com.velbenor.cjmall.mlc.chatview.chattingList.model.MLCChattingMsgModel
import com.velbenor.cjmall.mlc.chatview.chattingList.model.MLCChattingMsgModel.MLCChattingInitModel.MLCChattingConnectionData
import com.velbenor.cjmall.mlc.main.activity.MLCDetailActivity
import com.velbenor.cjmall.mobilelive.Interface.MobileLiveChattingBaseInterface
import com.velbenor.common.util.OShoppingLog
import com.google.gson.Gson

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import rx.android.schedulers.AndroidSchedulers

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

import rx.Subscriber

/**
 * The context controls behaviour. Listener calls are posted to the UI thread only when it is an
 * Activity, and retries and the merge in initList happen only when it is an MLCDetailActivity.
 */
class MLCChattingManager(val context: Context,
                         val chattingView: MobileLiveChattingBaseInterface) {

    /**
     * Backing list mirrored to the chat view; it is capped at getMaxCattingCount(). It is changed
     * from parseMessage (posted to the UI thread) and from history callbacks, which observe on the
     * main thread.
     */
    var mCurrentChattingList: ArrayList<MobileliveChattingBaseListModel> = arrayListOf()

    companion object {
        internal val TAG = MLCChattingManager::class.java.simpleName
        internal val CHAT_TAG = "[Chat]"
        // Fallback cap used by getMaxCattingCount when the stored app control has no chatMaxCount.
        private const val MAX_CHATTING_COUNT = 2000
        // 1000 is the WebSocket normal-closure status code, sent by disconnect.
        private const val CHAT_SOCKET_CLOSE_NORMAL = 1000
        private const val CONNECTION_RETRY_INTERVAL = 5  // 초
        // Number of retry ticks that call connect() before the retry timer stops itself;
        // mRetryCount is reset to 0 whenever the timer is unregistered.
        private const val MAX_CONNECTION_RETRY_COUNT = 3

        private const val USER_AGENT_PROPERTY_KEY = "http.agent"
        private const val USER_AGENT_HEADER_NAME = "User-Agent"
        // Host suffix checked by checkValidHostForUserAgent; only URLs whose host ends with it get
        // the User-Agent interceptor.
        private const val VALID_WSS_URL_HOST_FOR_USER_AGENT = ".vendor-live.example"
    }

    /**
     * Every method here is called inside context.runOnUiThread, so none of them fire when the
     * context is not an Activity.
     */
    interface OnReceiveMessageListener {
        fun increasePVCount()
        fun isWebSocketConnected(isConnected: Boolean)
        fun onReceiveTextMessage(model: MLCChattingMsg?)
        fun onRemovePrevMessage(itemCount: Int)
    }

    /**
     * Set only in onOpen and cleared by disconnect or by onClosed/onFailure of the same socket.
     * connect skips while it is non-null, and sendMessage refuses to send while it is null.
     */
    private var session: WebSocket? = null
    /**
     * Broadcast code; while null, connect, requestChattingConnectionInfo and sendMessage do
     * nothing except report failure where a listener exists.
     */
    private var bdCd: Int? = null
    /**
     * Turned on by connect and off by disconnect or close code 4005. While false, no retry is
     * scheduled and no socket is created after the connection-info response.
     */
    private var enabledToConnect: Boolean = false // 접속 시도 가능 상태
    private var mRetryCount: Int = 0
    /**
     * Non-null exactly while a retry timer subscription is active; registerRetrySocketConnection
     * uses this to keep at most one timer.
     */
    private var mRetryInterval: Subscription? = null
    /**
     * True from connect until a socket callback or an empty connection-info result resets it; it
     * stops overlapping connection attempts.
     */
    private var mIsConnecting: Boolean = false
    /**
     * A new client is built for each connection attempt and kept only so disconnect can cancel its
     * dispatcher.
     */
    private var mClient: OkHttpClient? = null

    /**
     * Buffer of socket messages received since onOpen. It is written from the socket thread and
     * drained by initList, both under synchronized(this). It is null until onOpen and again after
     * initList, and messages arriving while it is null are not buffered.
     */
    private var mTemporaryChattingList: ArrayList<MobileliveChattingBaseListModel>? = null

    private var mOnReceiveMessageListener: OnReceiveMessageListener? = null

    /**
     * Paging cursor for history requests; once hasNextChattingList turns false, getChattingList
     * only logs and calls no listener.
     */
    var hasNextChattingList: Boolean = true
    var chattingListPK: String? = null
    var chattingListSK: String? = null

    var mChattingView: MobileLiveChattingBaseInterface? = null

    /**
     * Replaces any User-Agent header on the handshake request with the JVM http.agent property and
     * the app's common agent, joined by a single space.
     */
    private val webSocketInterceptor: Interceptor = Interceptor { chain ->

        val appUserAgent = System.getProperty(USER_AGENT_PROPERTY_KEY)

        // 공통으로 사용하는 User-Agent
        val singleUserAgent = AppUtil.getUserAgent()

        val requestBuilder = chain.request().newBuilder()

        // 요청 Header에 추가(기존 Header에 사용자가 선언한 Header가 있으면 대체한다.)
        requestBuilder.removeHeader(USER_AGENT_HEADER_NAME).addHeader(USER_AGENT_HEADER_NAME, "$appUserAgent $singleUserAgent")

        chain.proceed(requestBuilder.build())
    }

    /**
     * Copies the constructor's view into the nullable mChattingView, which the list, paging and
     * clear methods read.
     */
    init {
        chattingView?.let {
            mCurrentChattingList = ArrayList()
            mChattingView = it
        }
    }

    /**
     * Case-insensitive check for the four kinds kept in the temporary buffer, so "talk" and "TALK"
     * both pass.
     */
    private fun checkNormalMessageType(type: String): Boolean {
        return "CONTENT".equals(type, ignoreCase = true) ||
                "TALK".equals(type, ignoreCase = true) ||
                "REPLY".equals(type, ignoreCase = true) ||
                "ERROR".equals(type, ignoreCase = true)
    }

    /**
     * WebSocket url의 host 값이 허용된 도메인으로 끝나는지 검증합니다.
     *
     * @param wssUrl WebSocket url
     * @return boolean true/false
     */
    private fun checkValidHostForUserAgent(wssUrl: String?): Boolean {
        // Returns false for an empty URL, for a URL without a host, or when parsing throws. For
        // example, host chat.vendor-live.example matches, but the bare host vendor-live.example
        // does not, because the suffix starts with a dot.
        return try {
            if (TextUtils.isEmpty(wssUrl)) {
                false

            } else {
                val parsedUrl = Uri.parse(wssUrl)

                parsedUrl?.host?.endsWith(VALID_WSS_URL_HOST_FOR_USER_AGENT) ?: false
            }

        } catch (Observable: Exception) {
            false
        }
    }

    /**
     * Opens the socket asynchronously; the listener callbacks below run on OkHttp threads, so
     * every UI-facing call is wrapped in runOnUiThread and shared state is reset there.
     */
    private fun connectToWebSocket(
            connectionInfo: MLCChattingConnectionData?
    ) {
        connectionInfo?.wssUrl?.let { wssUrl ->

            try {
                // Request.Builder.url throws for a malformed URL; that lands in the catch below,
                // which releases mIsConnecting so a later connect can run.
                val request = Request.Builder()
                        .url(wssUrl)
                        .build()

                // The 60-second ping keeps idle connections alive and lets OkHttp detect a dead
                // peer, which then arrives as onFailure.
                val builder = OkHttpClient.Builder()
                        .pingInterval(60, TimeUnit.SECONDS)

                // WebSocket url의 host 값이 허용된 도메인으로 끝나는 경우
                if (checkValidHostForUserAgent(wssUrl)) {

                    builder.addInterceptor(webSocketInterceptor)
                }

                mClient = builder.build()

                mClient?.newWebSocket(request, object : WebSocketListener() {
                    override fun onClosed(
                            webSocket: WebSocket,
                            code: Int,
                            reason: String
                    ) {
                        OShoppingLog.DEBUG_LOG(
                                TAG,
                                "$CHAT_TAG WebSocket onClosed code: $code, reason: $reason"
                        )

                        // The identity check keeps a late callback from an older socket from
                        // clearing the session of a newer one.
                        if (session === webSocket) {
                            session = null
                        }

                        // Retries are scheduled only for the detail screen, and only while
                        // enabledToConnect is true, so a deliberate disconnect or a 4005 close
                        // does not reconnect.
                        if (context is MLCDetailActivity) {

                            // enabledToConnect가 true일 때만 연결을 재시도 합니다.
                            if (enabledToConnect) {
                                registerRetrySocketConnection()
                            }
                        }

                        if (context is Activity) {
                            context.runOnUiThread {
                                mOnReceiveMessageListener?.isWebSocketConnected(false)
                            }
                        }

                        mIsConnecting = false
                    }

                    // onClosing does not clear session; that happens in onClosed or onFailure for
                    // the same socket.
                    override fun onClosing(
                            webSocket: WebSocket,
                            code: Int,
                            reason: String
                    ) {
                        // 서버에 의한 consume
                        OShoppingLog.DEBUG_LOG(
                                TAG,
                                "$CHAT_TAG WebSocket onClosing code: $code, reason: $reason"
                        )

                        // 중복 로그인 에러
                        if (code == 4005) {
                            // 재연결 중단을 위해 연결 시도 가능 상태를 false로 변경
                            enabledToConnect = false

                            // Shows a locally built ERROR message; enabledToConnect was cleared
                            // first, so the onClosed that follows schedules no retry.
                            handleConcurrentUserError()
                        }

                        if (context is Activity) {
                            context.runOnUiThread {
                                mOnReceiveMessageListener?.isWebSocketConnected(false)
                            }
                        }

                        mIsConnecting = false
                    }

                    // Handles handshake and I/O failures; response is null when no HTTP response
                    // was received.
                    override fun onFailure(
                            webSocket: WebSocket,
                            t: Throwable,
                            response: Response?
                    ) {
                        // 바르지 않은 종료
                        OShoppingLog.DEBUG_LOG(
                                TAG,
                                "$CHAT_TAG WebSocket Connection failed, response code: ${response?.code}, message: ${response?.message}, t.message: ${t.message}"
                        )

                        if (session === webSocket) {
                            session = null
                        }

                        if (context is MLCDetailActivity) {

                            // enabledToConnect가 true일 때만 연결을 재시도 합니다.
                            if (enabledToConnect) {
                                registerRetrySocketConnection()

                            } else {
                                // With reconnection disabled, the failed socket is cancelled
                                // instead of retried.
                                webSocket.cancel()
                            }
                        }

                        if (context is Activity) {
                            context.runOnUiThread {
                                mOnReceiveMessageListener?.isWebSocketConnected(false)
                            }
                        }

                        mIsConnecting = false
                    }

                    override fun onMessage(
                            webSocket: WebSocket,
                            text: String
                    ) {
                        // 정상적인 수신
                        OShoppingLog.DEBUG_LOG(
                                TAG,
                                "$CHAT_TAG WebSocket onMessage text: $text"
                        )

                        // The frame is parsed in three layers: the top-level JSON must have
                        // "Payload", whose string value is parsed as JSON and must have
                        // "Metadata", whose string is mapped by Gson to MLCChattingMsg. Frames
                        // missing either key are ignored, and parse errors are only logged.
                        try {
                            val json = JSONObject(text)
                            if (json.has("Payload")) {
                                val payloadJson = JSONObject(json.getString("Payload"))
                                if (payloadJson.has("Metadata")) {

                                    val chattingMsg = Gson().fromJson(payloadJson.getString("Metadata"), MLCChattingMsg::class.java)

                                    chattingMsg?.let {
                                        // The message is buffered on the socket thread before the
                                        // UI post, so initList can rebuild the list from the
                                        // buffer even if it clears messages that parseMessage has
                                        // already added.
                                        makeChattingTemporaryList(it)

                                        if (context is Activity) {
                                            context.runOnUiThread {
                                                parseMessage(it)
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Observable: Exception) {
                            OShoppingLog.e(
                                    TAG,
                                    "$CHAT_TAG setSocketClientListener",
                                    Observable
                            )
                        }
                    }

                    // Marks the socket as live, stops any retry timer (which resets the retry
                    // count), and starts an empty buffer that initList will drain.
                    override fun onOpen(
                            webSocket: WebSocket,
                            response: Response
                    ) {
                        OShoppingLog.DEBUG_LOG(
                                TAG,
                                "$CHAT_TAG WebSocket onOpen response: $response"
                        )

                        session = webSocket

                        unregisterRetrySocketConnection()
                        initTemporaryList()

                        if (context is Activity) {
                            context.runOnUiThread {
                                mOnReceiveMessageListener?.isWebSocketConnected(true)
                            }
                        }

                        mIsConnecting = false
                    }
                })

            } catch (Observable: Exception) {
                // WebSocket connection 실패일 경우,이곳에서 처리할 경우는 없음,
                // onFailure()의 파라미터인 Throwable t로 유입됨.
                // Runs only when the socket request could not be handed off; otherwise the socket
                // callbacks reset mIsConnecting on their own.
                mIsConnecting = false
            }
        }
    }

    /**
     * Replaces the buffer with a new empty list; anything buffered from a previous socket that
     * initList never drained is discarded.
     */
    private fun initTemporaryList() {
        ArrayList<MobileliveChattingBaseListModel>().let {
            mTemporaryChattingList = it
        }
    }

    /**
     * Only the four normal kinds are buffered; the lock is shared with the drain in initList,
     * which runs on another thread.
     */
    private fun makeChattingTemporaryList(model: MLCChattingMsg) {
        if (checkNormalMessageType(model.type)) {
            synchronized(this) {
                mTemporaryChattingList?.let {
                    it.add(model)
                }
            }
        }
    }

    /**
     * Runs on the UI thread. Without a listener the message is dropped entirely and not even added
     * to the list. The type match here is case-sensitive, unlike checkNormalMessageType.
     */
    private fun parseMessage(model: MLCChattingMsg) {
        if (mOnReceiveMessageListener == null) {
            return
        }

        when (model.type) {
            "CONTENT", "TALK", "REPLY", "ERROR" -> {

                // Keeps the list at the cap by removing the oldest entry first. With a cap of 2000
                // and 2000 items, item 0 is removed, onRemovePrevMessage(1) fires, and the new
                // message makes 2000 again.
                if (mCurrentChattingList.size + 1 > getMaxCattingCount()) {
                    mCurrentChattingList.removeAt(0)
                    mOnReceiveMessageListener?.onRemovePrevMessage(1)
                }

                mCurrentChattingList.add(model)
                mOnReceiveMessageListener?.onReceiveTextMessage(model)
            }
        }
    }

    /**
     * Shared pager for both directions, with isDesc choosing the direction. The cursor fields are
     * updated only on a successful response delivered to a non-null listener, so a failed request
     * can be repeated with the same pk/sk.
     */
    private fun getChattingList(isDesc: Boolean = true, listener: OnGetChattingHistoryListener?) {
        if (hasNextChattingList) {

            val observable = ApiListService.api(UrlHostConstants.getMLCChattingHost()).getMLCChattingList(bdCd?.toString(), true, isDesc, chattingListPK, chattingListSK).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

            observable.subscribe(
                    {
                        OShoppingLog.DEBUG_LOG(TAG, "getChattingList onNext")


                        if (listener == null) {
                            return@subscribe
                        }

                        if (!ApiRequestManager().isRequestSuccess(it)) {
                            listener.onError("Http request failed")
                            return@subscribe
                        }

                        val body = it.body()

                        // A missing hasNext counts as the last page, which blocks all later
                        // history requests until initList resets it.
                        hasNextChattingList = body?.result?.hasNext ?: false

                        chattingListPK = body?.result?.pk
                        chattingListSK = body?.result?.sk

                        // A successful response without chimeMessages is reported as an error even
                        // though the cursor has already moved.
                        body?.result?.chimeMessages?.let { _ ->
                            OShoppingLog.DEBUG_LOG(TAG, CHAT_TAG + " chat response.raw : " + it.h())
                            listener.onReceive(body?.result)
                        } ?: run {
                            listener.onError("data == null")
                        }
                    },
                    {
                        OShoppingLog.e(TAG, "getChattingList", it)
                        listener?.onError(it.message)
                    }
            )

        } else {
            OShoppingLog.DEBUG_LOG(TAG, "${CHAT_TAG} no more chatting list")
        }
    }

    /**
     * Appends newer messages at the end, then trims the oldest over the cap. moveToIndex is the
     * position of the first appended message after trimming: with 1990 items, 30 received and a
     * cap of 2000, 20 are removed and moveToIndex = 1990 - 20 = 1970.
     */
    fun getNextChattingList(listener: OnGetChattingListener?) {
        getChattingList(isDesc = false, listener = object : OnGetChattingHistoryListener {
            override fun onError(exception: String?) {
                listener?.onError(exception)
            }

            override fun onReceive(data: MLCChattingMsgModel.MLCChattingListModel.MLCChattingListData?) {
                var moveToIndex = mCurrentChattingList.size

                data?.chimeMessages?.let {
                    mCurrentChattingList.addAll(it)

                    // 최대채팅수로 인해 의도치 않게 채팅이 없어진 경우 ArrayIndexOutOfBoundsException 방어
                    val removeChattingCount = mCurrentChattingList.size - getMaxCattingCount()
                    if (removeChattingCount > 0) {
                        try {
                            if (removeChattingCount > 1) {
                                // subList(...).clear() removes the whole leading range in one
                                // operation; removeAt(0) covers the single-item case.
                                mCurrentChattingList.subList(0, removeChattingCount).clear()

                            } else {
                                mCurrentChattingList.removeAt(0)
                            }

                            moveToIndex -= removeChattingCount

                        } catch (Observable: Exception) {
                            OShoppingLog.e(TAG, "[Chat][ERROR] mCurrentChattingList.size: ${mCurrentChattingList.size}, removeChattingCount: $removeChattingCount, ${Observable.message}")
                        }
                    }

                    // The view is refreshed only when messages arrived, but the caller's listener
                    // is always told, with a null list when there were none.
                    mChattingView?.changeChattingList(mCurrentChattingList)
                }

                listener?.onReceive(data?.chimeMessages, moveToIndex)
            }
        })
    }

    /**
     * 상단 채팅 불러오기
     * [ex.] 현재 마지막 아이템 포지션 : 10 -> 새로 불러온 채팅 데이터 180개 -> 새로 갱신(190개)
     * 이 때, 갱신된 리스트에서 10 + 180 => 190 포지션으로 이동하면
     * 이전 화면에서 보던 마지막 아이템을 그대로 보는 결과가 됨(새로 불러온 채팅이 맨 위로 붙은 것처럼 보임)
     */
    fun getPrevChattingList(init: Boolean, listener: OnGetChattingListener?) {
        // Prepends older messages at the front. To keep the same item on screen, the last fully
        // visible position is shifted by the number inserted: position 4 with 50 received becomes
        // 54. No trimming is done in this direction.
        getChattingList(isDesc = true, listener = object : OnGetChattingHistoryListener {
            override fun onError(exception: String?) {
                OShoppingLog.e(TAG, "getPrevChattingList : $exception")
                listener?.onError(exception)
            }

            override fun onReceive(data: MLCChattingMsgModel.MLCChattingListModel.MLCChattingListData?) {
                // -1 means "no scroll target". It stays -1 on the first load, or when the view is
                // missing or reports -1.
                var moveToIndex: Int = -1

                // 첫 리스트 로드시은 아래 moveToIndex 연산의 예외
                if (!init) {
                    moveToIndex = mChattingView?.findLastCompletelyVisibleItemPosition() ?: -1
                }


                data?.chimeMessages?.let {
                    mCurrentChattingList.addAll(0, it)

                    if (moveToIndex != -1) {

                        moveToIndex += it.size
                    }
                }

                mChattingView?.changeChattingList(mCurrentChattingList)

                listener?.onReceive(data?.chimeMessages, moveToIndex)
            }
        })
    }

    /**
     * 1. 파라미터 널처리(bdCd, type, body)
     * 2. bdCd, type, session이 없을경우 에러메시지
     *
     */
    fun sendMessage(body: String?, type: String?, nickName: String?, listener: OnSendChattingListener?) {
        // An empty or null body returns silently without calling the listener.
        if (body.isNullOrEmpty()) {
            return
        }

        val cd = bdCd

        // A live socket is required even though the message travels over HTTP. If the code, type
        // or session is missing, the listener gets the localized send-error text instead.
        if (cd != null && type != null && session != null) {

            HashMap<String, Any>().run {
                put("type", type)
                // The nickname is sent only for a logged-in user; guests send an empty string.
                put("senderNick", LoginSharedPreference.isLogin(context).let { isLogin ->
                    if (isLogin) {
                        nickName ?: ""

                    } else {
                        ""
                    }
                })
                put("senderPhone", LoginSharedPreference.getUserLastPhoneNumber(context))
                put("senderNo", MLCChattingConstants.getSHA256UserCustNo(context))
                put("svcCd", "CJON")
                put("sender", MLCChattingConstants.getMaskingUserId(context))
                put("content", body)
                put("bdCd", cd)

                ApiListService.api(UrlHostConstants.getMLCChattingHost()).sendMLCChattingMessage(this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<retrofit2.Response<MLCChattingMsgModel.MLCChattingSendModel?>?>() {
                            override fun onCompleted() {
                                OShoppingLog.e(TAG, "$CHAT_TAG sendMessage, onCompleted")
                            }

                            override fun onError(Observable: Throwable) {
                                OShoppingLog.e(TAG, "$CHAT_TAG sendMessage, onError: ", Observable)

                                listener?.onResult(false, 0)
                            }

                            override fun onNext(response: retrofit2.Response<MLCChattingMsgModel.MLCChattingSendModel?>?) {

                                OShoppingLog.DEBUG_LOG(TAG, "$CHAT_TAG sendMessage onNext")

                                listener?.let { listener ->
                                    try {
                                        if (!ApiRequestManager().isRequestSuccess(response)) {
                                            listener.onResult(false, 0)
                                            return
                                        }

                                        val chatData = response?.body()

                                        if (chatData == null) {
                                            // JSON 데이터 파싱 에러
                                            listener.onResult(false, 0)
                                            return
                                        }

                                        // Success comes from the result's success string compared
                                        // to "true" without regard to case, while status and
                                        // message are passed through from the response body.
                                        listener.onResult(
                                                "true".equals(chatData.result?.success, ignoreCase = true),
                                                chatData.status,
                                                chatData.message)

                                    } catch (Observable: Exception) {
                                        listener.onResult(false, 0)
                                    }
                                }
                            }
                        })
            }
            // Returns so the send-error callback below runs only when a precondition failed.
            return
        }

        listener?.onResult(false, 0, context.resources.getString(R.string.mlc_send_chat_error))
    }

    /**
     * Does nothing while bdCd is null, and then the listener is never called. Every other outcome
     * (HTTP failure, body failure, exception) reaches the listener, with null standing for
     * failure.
     */
    private fun requestChattingConnectionInfo(listener: OnInitChatListener?) {
        bdCd?.let {
            val bdCd = it
            HashMap<String, Any>().run {

                val isLogin = LoginSharedPreference.isLogin(context)

                put("senderNo", MLCChattingConstants.getSHA256UserCustNo(context))
                put("senderNick", if (isLogin) LoginSharedPreference.getUserName(context) else "")
                put("bdCd", bdCd)
                put("svcCd", "CJON")
                put("isLogin", isLogin)
                put("custNo", LoginSharedPreference.getUserCustNO(context))

                OShoppingLog.DEBUG_LOG(TAG, "$CHAT_TAG bdCd : ${get("bdCd")}, senderNick : ${get("bdCd")}, senderNo : ${get("senderNo")}")

                val observable =
                        ApiListService.api(UrlHostConstants.getMLCChattingHost())
                                .getMLCChattingConnectionInfo(this)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())

                observable.subscribe(
                        {

                            val apiRequestManager = ApiRequestManager()
                            val isRequestSuccess = apiRequestManager.isRequestSuccess(it)

                            if (!isRequestSuccess) {
                                listener?.getChattingConnectionInfo(null)
                                return@subscribe
                            }

                            val body = it.body()
                            // Two checks are made: the HTTP layer through isRequestSuccess, then
                            // the API envelope through isApiRequestSuccess.
                            val isBodySuccess = apiRequestManager.isApiRequestSuccess(body)

                            if (!isBodySuccess) {
                                listener?.getChattingConnectionInfo(null)
                                return@subscribe
                            }

                            listener?.getChattingConnectionInfo(body?.result)
                        },
                        {
                            OShoppingLog.DEBUG_LOG(TAG, "$CHAT_TAG  ${it.message}")
                            it.printStackTrace()
                            listener?.getChattingConnectionInfo(null)
                        }

                )
            }
        }
    }

    /**
     * Flow: get connection info, then open the socket in connectToWebSocket, then the socket
     * callbacks, which may schedule retries that call connect() again from the timer thread.
     */
    fun connect() {
        OShoppingLog.DEBUG_LOG(
                TAG,
                "$CHAT_TAG connect, bdCd: $bdCd, session: $session, mIsConnecting: ${mIsConnecting}"
        )

        // Skips when there is no broadcast code, when a socket has already opened (session is set
        // only in onOpen and cleared in disconnect or when that socket closes or fails), or while a
        // connection attempt is in flight.
        if (bdCd == null || session != null || mIsConnecting) {
            return
        }

        // Both flags are set before the async request, so a disconnect during the request clears
        // enabledToConnect and the response then creates no socket.
        enabledToConnect = true
        mIsConnecting = true

        requestChattingConnectionInfo(object : OnInitChatListener {
            override fun getChattingConnectionInfo(chattingConnectionData: MLCChattingConnectionData?) {

                OShoppingLog.DEBUG_LOG(
                        TAG,
                        "$CHAT_TAG getChattingConnectInfo, enabledToConnect: $enabledToConnect, wssUrl: ${chattingConnectionData?.wssUrl}"
                )

                // A null result or an empty URL is treated as a failed attempt: the in-flight flag
                // is released and a retry is scheduled if reconnection is still allowed.
                if (chattingConnectionData?.wssUrl.isNullOrEmpty()) {
                    mIsConnecting = false

                    if (enabledToConnect) {
                        registerRetrySocketConnection()
                    }
                } else {
                    // 접속 시도 가능 상태일때만 connection 객체를 생성합니다.
                    if (enabledToConnect) {
                        connectToWebSocket(chattingConnectionData)
                    }
                }
            }
        })
    }

    /**
     * The reconnection flag is cleared before closing, so the close and failure callbacks this
     * triggers do not schedule new retries. Then the timer is stopped, the client's queued and
     * running calls are cancelled, and the socket gets a normal close.
     */
    fun disconnect() {
        OShoppingLog.DEBUG_LOG(
                TAG,
                "$CHAT_TAG disconnect session: $session, mClient.dispatcher: ${mClient?.dispatcher}"
        )
        enabledToConnect = false

        unregisterRetrySocketConnection()

        mClient?.let {
            it.dispatcher.cancelAll()
            mClient = null
        }

        session?.let {
            it.close(CHAT_SOCKET_CLOSE_NORMAL, null)
            session = null
        }
    }

    /**
     * Only stores the code; an open socket is not affected until the next connect, and sendMessage
     * uses the new value at once.
     */
    fun setBdCd(bdCd: Int?) {
        OShoppingLog.DEBUG_LOG(
                TAG,
                "$CHAT_TAG setBdCd: $bdCd"
        )
        this.bdCd = bdCd
    }

    /**
     * Resets the list and the paging cursor. On the detail screen it then replaces what
     * parseMessage added with the buffered socket messages and nulls the buffer, so later messages
     * reach the list only through parseMessage. The result goes to the current fragment.
     */
    fun initList() {
        mCurrentChattingList.clear()
        hasNextChattingList = true
        chattingListPK = null
        chattingListSK = null

        if (context is MLCDetailActivity) {
            // 채팅 연결 중에 들어온 메시지들은 임시 List에 저장되기 때문이 이 메소드가 호출이 되는 시점에는 임시 List에 들어있는 채팅들을 list에 추가합니다.
            synchronized(this) {
                mTemporaryChattingList?.forEach {
                    mCurrentChattingList.add(it)
                }
                mTemporaryChattingList = null
            }

            val fragment = context.currentFragment
            fragment?.initChattingPreviousList(mCurrentChattingList)
        }
    }

    /**
     * moveToPositionIndex is the adapter position to scroll to after the update, or -1 when there
     * is none.
     */
    interface OnGetChattingListener {
        fun onError(exception: String?)
        fun onReceive(list: ArrayList<MLCChattingMsg>?, moveToPositionIndex: Int)
    }

    interface OnSendChattingListener {
        fun onResult(success: Boolean, status: Int, message: String? = null)
    }

    /**
     * Internal contract between getChattingList and the two paging wrappers, which decide how the
     * page is merged into the list.
     */
    interface OnGetChattingHistoryListener {
        fun onError(exception: String?)
        fun onReceive(data: MLCChattingMsgModel.MLCChattingListModel.MLCChattingListData?)
    }

    /**
     * Keeps at most one timer. It ticks every CONNECTION_RETRY_INTERVAL seconds on the io
     * scheduler, and each tick calls connect(), which returns early while connecting or connected.
     * If failures continue, the ticks at 5, 10 and 15 s attempt connects 1 to 3, and the tick at
     * 20 s unregisters the timer. onOpen stops it earlier.
     */
    private fun registerRetrySocketConnection() {
        if (mRetryInterval != null) {
            return
        }

        mRetryInterval = Observable
                .interval(CONNECTION_RETRY_INTERVAL.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .onErrorReturn { _ ->
                    OShoppingLog.e(TAG, "$CHAT_TAG retrySocketConnection() onErrorReturn")
                    null
                }
                .subscribe(
                        { _ ->
                            if (mRetryCount >= MAX_CONNECTION_RETRY_COUNT) {
                                unregisterRetrySocketConnection()
                                return@subscribe
                            }

                            OShoppingLog.DEBUG_LOG(
                                    TAG,
                                    "$CHAT_TAG retrySocketConnection() retry connection count : $mRetryCount"
                            )

                            mRetryCount++
                            connect()
                        },
                        { Observable ->
                            OShoppingLog.e(
                                    TAG,
                                    "$CHAT_TAG retrySocketConnection() Exception",
                                    Observable
                            )
                        }
                )
    }

    /**
     * Resets the count together with the timer, so the next registration gets the full number of
     * attempts again.
     */
    private fun unregisterRetrySocketConnection() {
        OShoppingLog.DEBUG_LOG(TAG, "$CHAT_TAG unregisterRetrySocketConnection")
        mRetryInterval?.unsubscribe()
        mRetryInterval = null
        mRetryCount = 0
    }

    fun setOnReceiveMessageListener(onReceiveMessageListener: OnReceiveMessageListener?) {
        mOnReceiveMessageListener = onReceiveMessageListener
    }

    interface OnInitChatListener {
        fun getChattingConnectionInfo(chattingConnectionData: MLCChattingConnectionData?)
    }

    /**
     * Builds a local ERROR message for the duplicate-login close and sends it through
     * parseMessage. It is not buffered, so a later initList drops it from the list.
     */
    fun handleConcurrentUserError() {
        if (context is Activity) {

            context.runOnUiThread {

                val model = MLCChattingMsg()
                model.bdCd = bdCd?.toString()
                model.type = "ERROR"
                model.content = context.resources.getString(R.string.mlc_concurrent_user_error)

                parseMessage(model)
            }
        }
    }

    fun getCurrentChattingListSize(): Int {
        return mCurrentChattingList.size
    }

    /**
     * Does nothing without a view; it leaves the paging cursor and the temporary buffer untouched.
     */
    fun clearChattingList() {
        if (mChattingView == null) {
            return
        }

        mCurrentChattingList.clear()
        mChattingView?.clearChattingList()
    }

    /**
     * Read on every call, so a changed stored chatMaxCount applies to the next insert or trim;
     * without it the limit is 2000.
     */
    private fun getMaxCattingCount(): Int {
        return AppInfoSharedPreference.getMLCControl(context)?.chatMaxCount ?: MAX_CHATTING_COUNT
    }
}
