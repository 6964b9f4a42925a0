package com.velbenor.common.video.youtube

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.velbenor.R
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.extention.setStyle
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.util.NetworkCommonUtils
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.video.audiofocus.PlayerAudioFocusManager
import com.velbenor.common.video.view.base.PlaybackHandler
import com.velbenor.common.video.view.condition.CanPlayCondition
import com.velbenor.common.video.view.condition.SoundCondition
import com.velbenor.common.video.view.interfaces.AudioControllable
import com.velbenor.common.video.view.monitor.EventBusMonitor
import com.velbenor.common.video.view.monitor.ParentLifecycleMonitor
import com.velbenor.common.video.view.monitor.ScrollAutoPlayMonitor

import java.net.URL
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import java.util.zip.CRC32

import org.json.JSONObject

/**
 * Custom View that renders a YouTube iframe player inside a WebView.
 *
 * Player states, errors and playback quality values are exposed as nested enums.
 *
 * playerType: 1, 2 = black loading background (2 also shows a reload button on error),
 * 3 = white loading background.
 */
class YouTubePlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    backgroundPausePolicy: Int = ParentLifecycleMonitor.BackgroundPausePolicy.STOP.value,
    autoPlayType: Int = 2,
    playerType: Int = 3
) : FrameLayout(context, attrs, defStyleAttr),
    PlaybackHandler,
    AudioControllable {

    /**
     * YouTube Player Lifecycle Callbacks
     */
    interface YTPlayerCallBack {
        fun playerOnReady(playerView: YouTubePlayerView)
        fun onStateChanged(playerView: YouTubePlayerView, changeTo: YTPlayerState)
        /**
         * Called only for onPlayTime messages whose data parses as a Float; unparsable values are
         * dropped before reaching the callback.
         */
        fun onPlayTimeChanged(playerView: YouTubePlayerView, currentPlayTime: Float)
        fun onError(playerView: YouTubePlayerView, receivedError: YTPlayerError)
        fun onQualityChanged(playerView: YouTubePlayerView, changedTo: YTPlaybackQuality)
    }

    /**
     * YouTube Player States
     */
    enum class YTPlayerState {
        UNSTARTED,
        ENDED,
        PLAYING,
        PAUSED,
        BUFFERING,
        CUED,
        /**
         * Initial value. It is set again on detach and when isSafeView aborts a navigation, and it
         * is the result for any state string mapToPlayerState does not recognise.
         */
        UNKNOWN
    }

    /**
     * Filled from the onError data code in notifyYouTubeCallbackUrl; two codes map to
     * VIDEO_NOT_FOUND and two to NOT_EMBEDDABLE.
     */
    enum class YTPlayerError {
        INVALID_PARAM, // The request contains an invalid parameter value.

        HTML5_ERROR, // The requested content cannot be played in an HTML5 player

        VIDEO_NOT_FOUND, // The video requested was not found.

        NOT_EMBEDDABLE, // The owner of the requested video does not allow it to be played in embedded players.

        UNKNOWN // Unknown error.
    }

    /**
     * Built by mapToPlaybackQuality from the lower-case quality strings the player reports.
     */
    enum class YTPlaybackQuality {
        SMALL, // < 426x240

        MEDIUM, // 640x360

        LARGE, // 854x480

        HD720, // 1280x720

        HD1080, // 1920x1080

        HIGH_RES, // > 1920x1080

        AUTO,

        /**
         * Result for any quality string not listed in mapToPlaybackQuality.
         */
        UNKNOWN
    }

    private val originURL: String
    /**
     * Starts as the constructor argument and is replaced in init by the XML attribute. The lazy
     * monitors read it on first access, which is in onAttachedToWindow, so they see the XML value.
     * handleFocusLoss compares against it too.
     */
    private var backgroundPausePolicy = backgroundPausePolicy
    /**
     * Invoked before retryVideo when the reload button is tapped.
     */
    var onRetryButtonClicked:(()->Unit)? = null
    /**
     * Replaced in init by the XML attribute. The overlay colours and the reload button are built
     * from the constructor argument, because those initialisers run before init. onError reads
     * this property after init has applied the attribute.
     */
    private var playerType = playerType
    private var autoPlayType = autoPlayType
    /**
     * Created on first access, which is in onAttachedToWindow.
     */
    private val scrollAutoPlayMonitor: ScrollAutoPlayMonitor by lazy {
        ScrollAutoPlayMonitor(this)
    }
    private val parentLifecycleMonitor: ParentLifecycleMonitor by lazy {
        ParentLifecycleMonitor(this, ParentLifecycleMonitor.BackgroundPausePolicy.from(this@YouTubePlayerView.backgroundPausePolicy))
    }

    private val playerMuteMonitor: EventBusMonitor by lazy {
        EventBusMonitor(this, ParentLifecycleMonitor.BackgroundPausePolicy.from(this@YouTubePlayerView.backgroundPausePolicy))
    }

    /**
     * Reflects only the last state reported by the page, so it is false until an onStateChange
     * message with PLAYING arrives.
     */
    override fun isPlaying(): Boolean = state == YTPlayerState.PLAYING

    private val canPlayCondition: CanPlayCondition = CanPlayCondition()
    private val soundCondition: SoundCondition = SoundCondition()
    /**
     * Invoked at the end of every changeMute with the new value.
     */
    private var muteChangeListener: ((isMute: Boolean) -> Unit)? = null
    /**
     * Set by setData; while null, that null is what every PlayerAudioFocusManager call receives.
     */
    private var audioGroup: PlayerAudioFocusManager.PlayerAudioGroup? = null
    /**
     * Overlay stacked above the WebView that shows the thumbnail. It is hidden on PLAYING and
     * shown again by setData, retryVideo, the stopVideo callback and type-2 errors.
     */
    private val initialLoadingView: ImageView = ImageView(context).apply {
        when (playerType) {
            2, 1 -> setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            3 -> setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }
    /**
     * Stays empty for player types other than 2. onError makes it visible only when playerType is
     * 2.
     */
    private val errorView: FrameLayout = FrameLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Replay-only player shows a reload button on error
        if (playerType == 2) {
            val reloadView = LayoutInflater.from(context).inflate(R.layout.view_purple_dot_reload, null).apply {
                findViewById<ImageView>(R.id.reload_icon).apply {
                    setColorFilter(ContextCompat.getColor(context, R.color.color2_1))
                }
                // The external hook runs first. retryVideo then reloads the page using the values
                // stored by setData; it is null until setData runs without thumbnailOnlyMode.
                setOnClickListener {
                    onRetryButtonClicked?.invoke()
                    retryVideo?.invoke()
                }
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelSize(R.dimen.size_40dp)).apply {
                    gravity = Gravity.CENTER
                }
            }
            addView(reloadView)
        }
    }
    /**
     * Receives the same attrs and defStyleAttr as this view.
     */
    private val webView: WebView = WebView(context, attrs, defStyleAttr)
    /**
     * Shows the current video id and is visible only when isDebugMode is true.
     */
    private val debugTextView: TextView = TextView(context, attrs, defStyleAttr).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.GRAY)
        setStyle(R.style.t1b)
    }
    
    /**
     * When true, the next playVideo(position, isManualPlay) loads the whole page; onReady clears
     * it. setData compares against the previous id, so going from the initial "" to "abc" sets it
     * to true, and calling setData again with "abc" sets it to false.
     */
    private var shouldLoadVideo = true
    private var retryVideo: (() -> Unit)? = null

    // Player parameters
    private var videoId = ""
    /**
     * When true, an ENDED state immediately calls playVideo, so playback loops.
     */
    private var enableLoop:Boolean = true
    private var enabledController = false
    private var startedWithMute = false
    private var startTime = 0L
    private var state: YTPlayerState = YTPlayerState.UNKNOWN
    /**
     * Local mute cache, true at start. isMuted() falls back to it only when no audio-group
     * LiveData exists and PiP is not playing.
     */
    private var isMuted = true
    /**
     * A new random id on each attach, null while detached. changeMute broadcasts only while it is
     * non-null.
     */
    private var playerId:Int? = null

    // YouTube Player WebView CallBacks
    private var youtubePlayerCallBack: YTPlayerCallBack? = null

    init {
        // Webview setup
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.webViewClient = YTPlayerViewWebViewClient()
        originURL = "https://" + context.packageName.lowercase(Locale.ROOT)
        // The page script calls this name. Its methods run off the main thread, which is why
        // sendYouTubeMessage posts.
        webView.addJavascriptInterface(JavaScriptInterface(), "YTPlayerViewBridge")
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // XML attributes override the constructor values. recycle runs in finally, so the
        // TypedArray is released even if a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.YouTubePlayerView, defStyleAttr, 0).apply {
            try {
                this@YouTubePlayerView.backgroundPausePolicy = getInt(R.styleable.YouTubePlayerView_youtube_background_pause_policy, backgroundPausePolicy)
                this@YouTubePlayerView.autoPlayType = getInt(R.styleable.YouTubePlayerView_youtube_auto_play, autoPlayType)
                this@YouTubePlayerView.playerType = getInt(R.styleable.YouTubePlayerView_youtube_player_view_type, playerType)
            } finally {
                recycle()
            }
        }

        // The order of addView sets the z-order: WebView at the bottom, then the thumbnail
        // overlay, then the error overlay, with the debug text on top.
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(initialLoadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(debugTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
    }

    /**
     * Initialised after the init block because property initialisers run in declaration order;
     * setData reads it.
     */
    val isDebugMode: Boolean = DebugUtil.getUseDisplayDebugInfo(context)

    /**
     * 초기 로딩뷰를 활성/비활성 시킵니다.
     */
    fun enableInitialLoadingView(enable: Boolean) {
        initialLoadingView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * autoPlayType 1 always allows auto-play. For other types, auto-play needs the
     * "auto_play_always" preference or a true result from NetworkCommonUtils.isOnlyWifiConnected.
     * For example, type 2 with another preference and that check false gives false.
     */
    fun canAutoPlay(): Boolean {
        // autoPlayType 1: always auto play
        return if (autoPlayType == 1) true
        else ((CommonSharedPreference.getVideoAutoPlay(context) == "auto_play_always") || NetworkCommonUtils.isOnlyWifiConnected(context))
    }

    /**
     * A manual play skips the auto-play settings, but the result still goes through
     * canPlayCondition.canPlay, with false as the third argument.
     */
    override fun canPlayVideo(isManualPlay: Boolean): Boolean {
        val canPlay = isManualPlay || canAutoPlay()
        return canPlayCondition.canPlay(this, canPlay, false)
    }
    /**
     * 랜덤 ID를 생성합니다.
     *
     * @return 랜덤 ID
     */
    private fun getRandomPlayerId(): Int {
        // Takes the CRC32 of a random UUID string. crc.value is an unsigned 32-bit number held in
        // a Long, and toInt keeps its low 32 bits, so values above Int.MAX_VALUE become negative
        // ids.
        val _id = UUID.randomUUID()
        val id = _id.toString()

        val crc = CRC32()
        crc.update(id.toByteArray())

        return crc.value.toInt()
    }

    /**
     *
     * YouTube 플레이어 스크립트를 로드합니다.
     *
     * @param params 플레이어 설정값
     */
    private fun loadWithPlayerParams(params: MutableMap<String, Any?>): Boolean {
        // Tells the iframe API which function in the page to call for each event; the API's
        // onError is routed to a function named onPlayerError.
        val events = mapOf(
            "onReady" to "onReady",
            "onStateChange" to "onStateChange",
            "onPlaybackQualityChange" to "onPlaybackQualityChange",
            "onError" to "onPlayerError",
        )

        // Height and width default to "100%" only when the caller did not set them.
        if (!params.containsKey("height")) params["height"] = "100%"
        if (!params.containsKey("width")) params["width"] = "100%"
        params["events"] = events

        // Existing player vars are reused and origin is added to them; with none, a new map holds
        // only origin.
        val playerVars = params["playerVars"] as? MutableMap<String, Any?> ?: mutableMapOf()
        playerVars["origin"] = originURL
        params["playerVars"] = playerVars

        // The entire params map, as JSON, is the single format argument to the template read from
        // assets. The asset is read again on every load.
        val iframeTemplate = String.format(loadEmbedHTMLTemplate(), JSONObject(params).toString())
        // Using originURL as the base URL gives the page the same origin as the `origin` player
        // var and the host checked in handleHttpNavigation.
        webView.loadDataWithBaseURL(originURL, iframeTemplate, "text/html", "UTF-8", null)

        // Always returns true.
        return true
    }

    /**
     * 비디오 ID로 플레이어를 로드합니다.
     *
     * @param videoId 비디오 ID
     * @param playerVars 플레이어 설정값
     */
    fun loadWithVideoId(videoId: String, playerVars: Map<String, String>? = null): Boolean {

        // videoId goes at the top level of the params, and the caller's vars go nested under
        // playerVars.
        val args = mutableMapOf<String, Any?>("videoId" to videoId)
        playerVars?.let {
            args["playerVars"] = it
        }
        return loadWithPlayerParams(args)
    }

    /**
     * 플레이리스트 ID로 플레이어를 로드합니다.
     *
     * @param playlistId 플레이리스트 ID
     * @param playerVars 플레이어 설정값
     */
    fun loadWithPlaylistId(playlistId: String, playerVars: Map<String, String>? = null): Boolean {
        // Both the list settings and the caller's vars go into playerVars. A caller key with the
        // same name wins, so playerVars {"list" to "x"} replaces playlistId.
        val args = mutableMapOf<String, Any?>(
            "listType" to "playlist",
            "list" to playlistId
        )
        playerVars?.let {
            it.forEach { (key, value) ->
                args[key] = value
            }
        }

        // The only top-level key is playerVars; loadWithPlayerParams then adds origin to this same
        // map.
        return loadWithPlayerParams(mutableMapOf<String, Any?>("playerVars" to args))
    }

    /**
     * 플레이리스트를 재생합니다.
     *
     * @param videoIds 비디오 ID 리스트
     * @param index 시작 비디오 인덱스
     * @param startSeconds 시작 시간(초)
     */
    fun loadPlaylistByVideos(videoIds: List<String>, index: Int, startSeconds: Float) {
        // Builds a JavaScript array literal, so ["a", "b"] becomes "['a', 'b']".
        loadPlaylist(videoIds.joinToString(", ", "[", "]") { "'$it'" }, index, startSeconds)
    }

    /**
     * 플레이리스트를 재생합니다.
     *
     * @param playlistId 플레이리스트 ID
     * @param index 시작 비디오 인덱스
     * @param startSeconds 시작 시간(초)
     */
    fun loadPlaylistByPlaylistId(playlistId: String, index: Int, startSeconds: Float) {
        // Wraps the id in single quotes so it becomes a JavaScript string literal.
        loadPlaylist("'$playlistId'", index, startSeconds)
    }

    /**
     * 플레이리스트를 재생합니다.
     *
     * @param playlist 플레이리스트 ID 또는 비디오 ID 리스트
     * @param index 시작 비디오 인덱스
     * @param startSeconds 시작 시간(초)
     */
    private fun loadPlaylist(playlist: String, index: Int, startSeconds: Float) {
        // Only runs the script; the player's reply is ignored.
        webView.evaluateJavascript(
            "player.loadPlaylist(" + playlist + ", " + index + ", " + startSeconds + ");", null
        )
    }

    /**
     * 비디오를 로드합니다. 재생하지는 않습니다.
     *
     * @param videoId 비디오 ID
     * @param startSeconds 시작 시간(초)
     */
    fun cueVideoById(videoId: String, startSeconds: Float) {
        // The Float is written with Kotlin's toString, so 12.5f gives "12.5".
        webView.evaluateJavascript(
            "player.cueVideoById('" + videoId + "', " + startSeconds + ");", null
        )
    }

    /**
     * 비디오를 로드합니다. 재생하지는 않습니다.
     *
     * @param videoId 비디오 ID
     * @param startSeconds 시작 시간(초)
     * @param endSeconds 종료 시간(초)
     */
    fun cueVideoById(videoId: String, startSeconds: Float, endSeconds: Float) {
        // Uses the object form of the call so that an end time can be passed.
        webView.evaluateJavascript(
            "player.cueVideoById({" +
                    "'videoId': '" + videoId + "', " +
                    "'startSeconds': " + startSeconds + ", " +
                    "'endSeconds': " + endSeconds + "});", null
        )
    }

    /**
     * 비디오를 로드하고 재생합니다.
     *
     * @param videoId 비디오 ID
     * @param startSeconds 시작 시간(초)
     */
    fun loadVideoById(videoId: String, startSeconds: Float) {
        // Same as cueVideoById, but loadVideoById also starts playback.
        webView.evaluateJavascript(
            "player.loadVideoById('" + videoId + "', " + startSeconds + ");", null
        )
    }

    /**
     * 비디오를 로드하고 재생합니다.
     *
     * @param videoId 비디오 ID
     * @param startSeconds 시작 시간(초)
     * @param endSeconds 종료 시간(초)
     */
    fun loadVideoById(videoId: String, startSeconds: Float, endSeconds: Float) {
        webView.evaluateJavascript(
            "player.loadVideoById({" +
                    "'videoId': '" + videoId + "', " +
                    "'startSeconds': " + startSeconds + ", " +
                    "'endSeconds': " + endSeconds + "});", null
        )
    }

    /**
     * 비디오를 로드하고 재생합니다.
     *
     * @param videoUrl 비디오 URL
     * @param startSeconds 시작 시간(초)
     */
    fun loadVideoByUrl(videoUrl: String, startSeconds: Float) {
        // The URL is inserted between single quotes as written.
        webView.evaluateJavascript(
            "player.loadVideoByUrl('" + videoUrl + "', " + startSeconds + ");", null
        )
    }

    /**
     * 비디오를 로드하고 재생합니다.
     *
     * @param videoUrl 비디오 URL
     * @param startSeconds 시작 시간(초)
     * @param endSeconds 종료 시간(초)
     */
    fun loadVideoByUrl(videoUrl: String, startSeconds: Float, endSeconds: Float) {
        webView.evaluateJavascript(
            "player.loadVideoByUrl('" + videoUrl + "', " + startSeconds + ", " + endSeconds + ");", null
        )
    }

    /**
     * 다음 비디오로 이동합니다.
     */
    fun nextVideo() {
        webView.evaluateJavascript(
            "player.nextVideo();", null
        )
    }

    /**
     * 이전 비디오로 이동합니다.
     */
    fun previousVideo() {
        webView.evaluateJavascript(
            "player.previousVideo();", null
        )
    }

    fun playVideo() {
        webView.evaluateJavascript(
            "player.playVideo();", null
        )
    }

    override fun pauseVideo() {
        webView.evaluateJavascript(
            "player.pauseVideo();", null
        )
    }

    /**
     * The overlay is shown again only after the script has run; the script's result is ignored.
     */
    override fun stopVideo() {
        webView.evaluateJavascript(
            "player.stopVideo();"
        ) {
            enableInitialLoadingView(true)
        }
    }

    /**
     * seconds is in seconds; seekTo(Long) converts from milliseconds into this form.
     */
    fun seekTo(seconds: Float, allowSeekAhead: Boolean) {
        webView.evaluateJavascript(
            "player.seekTo(" + seconds + ", " + allowSeekAhead + ");", null
        )
    }

    /**
     * The result is returned from shouldOverrideUrlLoading, where true tells the WebView the
     * navigation was handled and false lets the WebView load the URL itself.
     */
    private fun handleHttpNavigation(url: URL): Boolean {
        // Always allow navigation within the origin host
        if (url.host.lowercase(Locale.ROOT) == URL(originURL).host.lowercase(Locale.ROOT)) {
            return true
        }

        // The patterns are compiled on every call. Because each one starts with ^, find only
        // matches at the start of the URL.
        val whitelistPatterns = listOf(
            "^http(s)://(www.)youtube.com/embed/(.*)$",
            "^http(s)://pubads.g.doubleclick.net/pagead/conversion/",
            "^http(s)://accounts.google.com/o/oauth2/(.*)$",
            "^https://content.googleapis.com/static/proxy.html(.*)$",
            "^https://tpc.googlesyndication.com/sodar/(.*).html$"
        )

        // Compile the whitelist patterns case-insensitively
        val regex = whitelistPatterns.map { Pattern.compile(it, Pattern.CASE_INSENSITIVE) }

        var allowNavigation = false

        val urlString = url.toString()
        // The list is never empty here. The loop stops at the first pattern that matches.
        if (regex.isNotEmpty()) {
            for (pattern in regex) {
                if (pattern.matcher(urlString).find()) {
                    allowNavigation = true
                    break
                }
            }
        }

        if (!allowNavigation) {
            // If the URL doesn't match the whitelist patterns, open it in a new browser activity
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
            return false
        }

        return true
    }

    /**
     * Reads the whole HTML template as UTF-8 text; use closes the stream.
     */
    private fun loadEmbedHTMLTemplate(): String {
        return context.assets.open("youtube/YTPlayerView-iframe-player.html")
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }
    }

    private fun notifyYouTubeCallbackUrl(url: String) {
        val uri = Uri.parse(url)
        val host = uri.host ?: return
        val data = uri.getQueryParameter("data")
        when (host) {
            "onReady" -> {
                // The callback runs before the auto-play check. Clearing shouldLoadVideo
                // afterwards stops later playVideo(position, isManualPlay) calls from reloading
                // the page.
                youtubePlayerCallBack?.playerOnReady(this)
                if (canPlayVideo(false)) playVideo()
                shouldLoadVideo = false
                OShoppingLog.DEBUG_LOG("YouTubePlayerView", "[$videoId] YT_PLAYER_CALLBACK_ON_READY ")
            }

            "onStateChange" -> {
                // With no data, state stays unchanged and no callback fires.
                if (data != null) {
                    state = mapToPlayerState(data)
                    when (state) {
                        YTPlayerState.PLAYING -> {
                            // Once playing, both overlays are hidden and the current mute decision
                            // from isMuted() is pushed to the player again.
                            enableInitialLoadingView(false)
                            errorView.visibility = GONE
                            changeMute(isMuted())
                        }

                        // Other states only update `state` and notify the callback.
                        YTPlayerState.ENDED -> if(enableLoop) playVideo()
                        else -> {}
                    }
                    OShoppingLog.DEBUG_LOG("YouTubePlayerView", "[$videoId] YT_PLAYER_CALLBACK_ON_STATE_CHANGE  $state")
                    youtubePlayerCallBack?.onStateChanged(this, state)
                }
            }

            "onPlayTime" -> {
                // Parsed as a Float; a missing or non-numeric value is skipped.
                data?.toFloatOrNull()?.let {
                    youtubePlayerCallBack?.onPlayTimeChanged(this, it)
                }
            }

            "onPlaybackQualityChange" -> {
                data?.let {
                    youtubePlayerCallBack?.onQualityChanged(this, mapToPlaybackQuality(it))
                }
            }

            "onError" -> {
                // Codes not listed become UNKNOWN; the callback fires for every code that comes
                // with data.
                data?.let {
                    // YouTube API 특정 코드
                    val error = when (it) {
                        "2" -> YTPlayerError.INVALID_PARAM
                        "5" -> YTPlayerError.HTML5_ERROR
                        "100" -> YTPlayerError.VIDEO_NOT_FOUND
                        "101" -> YTPlayerError.NOT_EMBEDDABLE
                        "105" -> YTPlayerError.VIDEO_NOT_FOUND
                        "150" -> YTPlayerError.NOT_EMBEDDABLE
                        else -> YTPlayerError.UNKNOWN
                    }

                    // Type 2 shows the reload overlay above the thumbnail. Other types only notify
                    // and log.
                    if (playerType == 2) {
                        errorView.visibility = VISIBLE
                        enableInitialLoadingView(true)
                    }

                    youtubePlayerCallBack?.onError(this, error)
                    OShoppingLog.e("YouTubePlayerView", "YouTube Player Error: $error")
                }
            }
        }
    }

    /**
     * Maps the numeric state codes sent by the page. "4" and any other value become UNKNOWN.
     */
    private fun mapToPlayerState(stateString: String): YTPlayerState {
        // YouTube API 특정 코드
        return when (stateString) {
            "-1" -> YTPlayerState.UNSTARTED
            "0" -> YTPlayerState.ENDED
            "1" -> YTPlayerState.PLAYING
            "2" -> YTPlayerState.PAUSED
            "3" -> YTPlayerState.BUFFERING
            "5" -> YTPlayerState.CUED
            else -> YTPlayerState.UNKNOWN
        }
    }

    private fun mapToPlaybackQuality(qualityString: String): YTPlaybackQuality {
        // YouTube API 특정 코드
        return when (qualityString) {
            "small" -> YTPlaybackQuality.SMALL
            "medium" -> YTPlaybackQuality.MEDIUM
            "large" -> YTPlaybackQuality.LARGE
            "hd720" -> YTPlaybackQuality.HD720
            "hd1080" -> YTPlaybackQuality.HD1080
            "highres" -> YTPlaybackQuality.HIGH_RES
            "auto" -> YTPlaybackQuality.AUTO
            else -> YTPlaybackQuality.UNKNOWN
        }
    }

    /**
     * Logs page and resource events, and routes navigations through the isSafeView check and the
     * callback or http handling.
     */
    private inner class YTPlayerViewWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            OShoppingLog.DEBUG_LOG("YouTubePlayerView", "${videoId} onPageFinished ")
        }

        /**
         * True only when the view exists, is attached, has a window token, and its
         * ViewTreeLifecycleOwner is at least STARTED. With no lifecycle owner it returns false.
         */
        private fun isSafeView(view: View?): Boolean {
            val lifecycle: Lifecycle? =
                view?.let { ViewTreeLifecycleOwner.get(view)?.lifecycle }
            return view != null && view.isAttachedToWindow && view.windowToken != null && lifecycle?.currentState?.isAtLeast(
                Lifecycle.State.STARTED
            ) == true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            OShoppingLog.e("YouTubePlayerView", "${videoId} onReceivedError ${error?.errorCode}, ${error?.description}")
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (!isSafeView(this@YouTubePlayerView)) {
                webView.stopLoading()
                state = YTPlayerState.UNKNOWN
                OShoppingLog.e("YouTubePlayerView", "${videoId} isSafeView false, 로딩 중단")
                return true
            }

            // Handle YouTube callbacks
            url?.let {
                when {
                    // Event URLs are handled here and never loaded.
                    it.startsWith("ytplayer://") -> {
                        notifyYouTubeCallbackUrl(it)
                        return true
                    }

                    it.startsWith("http://") || it.startsWith("https://") -> {
                        return handleHttpNavigation(URL(it))
                    }
                }
            }
            // Other schemes, and a null URL, get the default WebViewClient behaviour.
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Receives callbacks from the iframe player through the JavaScript bridge
     * and handles them on the main thread.
     */
    private inner class JavaScriptInterface {

        /**
         * Runs on a WebView thread. post queues the work on the main thread, so the event is
         * handled after any main-thread work already queued.
         */
        @JavascriptInterface
        fun sendYouTubeMessage(message: String) {
            this@YouTubePlayerView.post {
                notifyYouTubeCallbackUrl(message)
            }
        }
    }

    /**
     * PiP playing forces muted. Otherwise, when the audio group has LiveData, only the top player
     * uses its value (null counts as muted) and every other player is muted. With no LiveData, the
     * local field decides.
     */
    private fun isMuted(): Boolean {
        return if (PipManager.isPipShowing() && PipManager.isPlayingVideo()) {
            true
        } else {
            PlayerAudioFocusManager.getLiveData(audioGroup)?.run {
                if(PlayerAudioFocusManager.isTopPlayer(audioGroup, this@YouTubePlayerView)) value ?: true
                else true
            }?: isMuted
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every attach gets a new id, so a reattached view is treated as a different player in
        // mute broadcasts.
        playerId = getRandomPlayerId()

        scrollAutoPlayMonitor.startMonitor()
        parentLifecycleMonitor.startMonitor()
        playerMuteMonitor.startMonitor()
        PlayerAudioFocusManager.onAttachVideo(audioGroup, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops playback and loading before clearing the id. Once the id is null, changeMute no
        // longer broadcasts for this view.
        stopVideo()
        webView.stopLoading()
        state = YTPlayerState.UNKNOWN
        playerId = null
        scrollAutoPlayMonitor.stopMonitor()
        parentLifecycleMonitor.stopMonitor()
        playerMuteMonitor.stopMonitor()
        PlayerAudioFocusManager.onDetachVideo(audioGroup, this)
    }

    /**
     * Sends mute or unMute to the page and stores the value. When the view is playing, unmuted and
     * attached, it posts "action_mute_video" with this player's id as the one to exclude. The
     * listener always runs last.
     */
    private fun changeMute(isMute: Boolean) {
        webView.evaluateJavascript(if (isMute) "player.mute();" else "player.unMute();", null)
        isMuted = isMute
        if(isPlaying() && !isMute && playerId != null){
            val intent = Intent().setAction("action_mute_video")
            intent.putExtra("release_except_player_id", playerId)
            intent.putExtra("player_type_class", YouTubePlayerView::class.simpleName)
            EventBusManager.getInstance().postEvent(intent)
        }
        muteChangeListener?.invoke(isMute)
    }

    /**
     * Stores the playback settings and resets the overlays. playVideo(position, isManualPlay) and
     * retryVideo read these settings later.
     */
    fun setData(
        callBack: YTPlayerCallBack?,
        muteChangeListener: ((isMute: Boolean) -> Unit)? = null,
        videoId: String,
        thumbnailUrl: String? = null,
        thumbnailScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
        defaultImage: Int = R.drawable.pd_img_default_feed,
        loop: Boolean = true,
        enabledController: Boolean = false,
        startedWithMute: Boolean = true,
        startTime: Long = 0L,
        thumbnailOnlyMode: Boolean = false,
        audioGroup: PlayerAudioFocusManager.PlayerAudioGroup? = null
    ) {
        // Must be computed before this.videoId is overwritten, because it compares the new id with
        // the previous one.
        shouldLoadVideo = !thumbnailOnlyMode && this.videoId != videoId
        this.enableLoop = loop
        youtubePlayerCallBack = callBack
        this.muteChangeListener = muteChangeListener
        this.videoId = videoId
        this.enabledController = enabledController
        this.startedWithMute = startedWithMute
        this.startTime = startTime
        this.audioGroup = audioGroup
        debugTextView.text = videoId
        debugTextView.visibility = if(isDebugMode) VISIBLE else GONE
        // The thumbnail is loaded into the loading overlay, so it shows until the video reaches
        // PLAYING.
        ImageLoadBuilder.getInstance(initialLoadingView)
            .setImageUrl(thumbnailUrl)
            .setDefaultImgRes(defaultImage)
            .setScaleType(ImageView.ScaleType.CENTER_CROP, thumbnailScaleType)
            .setApplyThumbor(true)
            .load()
        enableInitialLoadingView(true)
        errorView.visibility = GONE
        // Thumbnail-only mode stops here, so isMuted and retryVideo keep their earlier values.
        if (thumbnailOnlyMode) return
        isMuted = startedWithMute
        // Captures this call's arguments. Mute is decided when the retry runs, through isMuted(),
        // not when setData runs.
        retryVideo = {
            enableInitialLoadingView(true)
            errorView.visibility = GONE
            loadWithVideoId(
                videoId,
                mutableMapOf(
                    "autoplay" to "0",
                    "controls" to if (enabledController) "1" else "0",
                    "mute" to if (isMuted()) "1" else "0",
                    "start" to startTime.toString()
                )
            )
        }
    }

    /**
     * Updates the audio group first, then the page and the local state.
     */
    override fun fetchAudioMute(mute: Boolean) {
        PlayerAudioFocusManager.fetchMute(audioGroup, mute)
        changeMute(mute)
    }

    override fun updateAudioMute(mute: Boolean) {
        fetchAudioMute(mute)
    }

    override val audioLiveData: LiveData<Boolean>? get() {
        return PlayerAudioFocusManager.getLiveData(audioGroup)
    }

    /**
     * Converts milliseconds to seconds, so 1500 becomes 1.5f, and allows seeking ahead.
     */
    override fun seekTo(position: Long) {
        seekTo((position / 1000f), true)
    }

    /**
     * Policies other than STOP and PAUSE leave playback running.
     */
    override fun handleFocusLoss() {
        when(backgroundPausePolicy) {
            ParentLifecycleMonitor.BackgroundPausePolicy.STOP.value -> stopVideo()
            ParentLifecycleMonitor.BackgroundPausePolicy.PAUSE.value -> pauseVideo()
        }
    }

    /**
     * Always 0; the real duration is only available asynchronously through getDurationTimeInfo.
     */
    override fun getVideoDuration(): Long = 0L // YouTubePlayer duration 없음
    /**
     * Pauses first, then seeks to 0 ms, so the player waits at the start.
     */
    override fun prepareForReplay() {
        pauseVideo()
        seekTo(0)
    }
    override fun getPlayerId(): Int? = playerId

    /**
     * Reports only two levels, 0 or 1, from the mute decision.
     */
    override fun getPlayerVolume(): Float = if(isMuted()) 0f else 1f
    override fun setPlayerVolume(volume: Float) {
        // Only exactly 0 mutes; 0.3f, for example, unmutes.
        changeMute(volume == 0f)
    }

    /**
     * Loads the page first when shouldLoadVideo is set, passing the stored controls, mute and
     * start values. If playback is allowed and not already running, it seeks and plays, then
     * decides mute. A view that is already playing returns without touching mute. If playback is
     * not allowed, it stops.
     */
    override fun playVideo(position: Long, isManualPlay: Boolean) {
        if (shouldLoadVideo) {
            DEBUG_LOG_LOADING@ run {
                OShoppingLog.DEBUG_LOG("YouTubePlayerView", "Loading video with ID: ${videoId}")
            }
            loadWithVideoId(
                videoId, mutableMapOf(
                    "autoplay" to "0",
                    "controls" to if (enabledController) "1" else "0",
                    "mute" to if (startedWithMute) "1" else "0",
                    "start" to startTime.toString()
                )
            )
        }

        if (canPlayVideo(isManualPlay)) {
            if (!isPlaying()) {
                seekTo(position / 1000f, true)
                playVideo()
                OShoppingLog.DEBUG_LOG("YouTubePlayerView", "playVideo video with ID: ${videoId}")
            } else return

            if (!PipManager.isPipShowing()) {
                // The top player in the group takes the group value (null counts as muted), and
                // other players are muted. Without group LiveData, a manual play is unmuted and an
                // automatic one asks soundCondition.
                PlayerAudioFocusManager.getLiveData(audioGroup)?.run {
                    if (PlayerAudioFocusManager.isTopPlayer(audioGroup, this@YouTubePlayerView)) value ?: true
                    else true
                } ?: run {
                    val canAutoPlay = canAutoPlay()
                    if (!isManualPlay) soundCondition.isMute(canAutoPlay, isMuted()) else false
                }
                    .let { changeMute(it) }
            } else changeMute(true)
        } else {
            // stopVideo also shows the thumbnail overlay again through its callback.
            stopVideo()
        }
    }

    /**
     * getDurationTimeInfo
     * 전체 영상의 총 재생 시간 정보를 가져옵니다.
     * Duration seconds 정보를 ms 기준으로 환산하여 전달합니다.
     *
     */
    override fun getDurationTimeInfo(callback: (Long?) -> Unit) {
        // The script result is JSON text; quotes are trimmed and seconds become milliseconds, so
        // "12.5" gives 12500. A non-numeric result such as "null" passes null to the callback.
        webView.evaluateJavascript("player.getDuration();") { result ->
            try {
                val duration = result?.trim('"')?.toDoubleOrNull()?.let { (it * 1000).toLong() }
                callback(duration)
            } catch (_: Exception) {
                callback(null)
            }
        }
    }

    /**
     * getPlayingTimeInfo
     * gets player playing time info
     *
     */
    override fun getPlayingTimeInfo(callback: (Long?) -> Unit) {
        // Same conversion as getDurationTimeInfo, applied to the current position: "3.25" becomes
        // 3250 ms.
        webView.evaluateJavascript("player.getCurrentTime();") { result ->
            try {
                val currentTime = result?.trim('"')?.toDoubleOrNull()?.let { (it * 1000).toLong() }
                callback(currentTime)
            } catch (_: Exception) {
                callback(null)
            }
        }
    }
}
