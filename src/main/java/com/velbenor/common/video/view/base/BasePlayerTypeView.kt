/*
 * Binds a player borrowed from PlayerPool to this view's TextureView surface. It shows whichever
 * idle, buffering, error, pause, play or stop container matches the PlayerUiState reported back
 * through PlayerUiBridge. Subclasses supply those views and a touch-consumption rule, and must
 * call initView. Callers fill a VideoConfigurator and call applyTo, which stores a Video, swaps in
 * a pooled player when attached and posts an automatic playVideo. Attaching binds a player and
 * starts the scroll, lifecycle, event-bus and audio-focus monitors; detaching returns the player
 * to the pool, releases the surface and stops them. Between a preload or replay reset and the next
 * playVideo, a UiLock drops incoming UI states so the idle frame stays on screen.
 */
package com.velbenor.common.video.view.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView.ScaleType

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer

import com.velbenor.R
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory.PlayerType
import com.velbenor.cjmall.common.player.player.CommonExoPlayer
import com.velbenor.cjmall.common.player.player.CommonIVSPlayer
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.voddetail.manager.PipManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.player.playerinterface.PlayerInterface.PlayerBehavior
import com.velbenor.common.player.transformation.BaseScaleTransformation
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.NetworkCommonUtils
import com.velbenor.common.utils.ToastUtil
import com.velbenor.common.video.audiofocus.PlayerAudioFocusManager
import com.velbenor.common.video.audiofocus.PlayerAudioFocusManager.PlayerAudioGroup
import com.velbenor.common.video.log.LogPlayerView
import com.velbenor.common.video.pool.PlayerPool
import com.velbenor.common.video.preload.VideoPreloadThrottle
import com.velbenor.common.video.preload.VideoPreloadThrottle.PreloadThrottle
import com.velbenor.common.video.view.bridge.PlayerUiBridge
import com.velbenor.common.video.view.condition.CanPlayCondition
import com.velbenor.common.video.view.condition.ConsumeTouchEventCondition
import com.velbenor.common.video.view.condition.SoundCondition
import com.velbenor.common.video.view.constants.PlayerUiState
import com.velbenor.common.video.view.debug.PlayerDebugView
import com.velbenor.common.video.view.interfaces.AudioControllable
import com.velbenor.common.video.view.interfaces.PlayerChildViewGetter
import com.velbenor.common.video.view.interfaces.PlayerUiRender
import com.velbenor.common.video.view.interfaces.VideoPlayerBinder
import com.velbenor.common.video.view.monitor.AudioFocusMonitor
import com.velbenor.common.video.view.monitor.EventBusMonitor
import com.velbenor.common.video.view.monitor.ParentLifecycleMonitor
import com.velbenor.common.video.view.monitor.ParentLifecycleMonitor.BackgroundPausePolicy
import com.velbenor.common.video.view.monitor.ScrollAutoPlayMonitor
import com.velbenor.common.video.view.provider.PlayerContentTypeProvider

import app.databinding.VideoPlayerViewBinding2 as VideoPlayerViewBinding

import java.util.UUID
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.CRC32

/**
 * Binds a pooled player to a TextureView and shows the child view that matches the current [PlayerUiState].
 */
abstract class BasePlayerTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : ConstraintLayout(context, attrs, defStyle), VideoPlayerBinder, PlaybackHandler, AudioControllable, PlayerUiRender {

    /**
     * Current playback configuration, replaced by setVideoData. It is null until configured and is
     * cleared on the source view by copyPlayerView, so every read falls back to a default through
     * safe calls.
     */
    internal var videoData: Video? = null
    /**
     * First video size applied to the TextureView. Size(0, 0) means none yet, and each prepare or
     * preload resets it to zero so the next size reported is accepted. It is written from a posted
     * runnable, so it lags the call that accepted the size.
     */
    var videoSize = Size(0, 0)
        private set

    /**
     * Inflated in initView. Every method that touches binding throws
     * UninitializedPropertyAccessException if a subclass attaches or configures the view before
     * calling initView.
     */
    private lateinit var binding: VideoPlayerViewBinding

    /**
     * Player taken from PlayerPool for videoData's playerType. It is null while unbound, which
     * turns most playback calls into no-ops.
     */
    private var player: PlayerBehavior? = null
    /**
     * Random id made in bindPlayer, or copied from the source view in copyPlayerView.
     * setPlayerVolume sends it as the player to exempt when unmuting.
     */
    private var playerId: Int? = null
    /**
     * Set by ACTION_DOWN when this view handles the touch itself, and cleared on ACTION_CANCEL.
     * ACTION_UP performs a click only while it is true.
     */
    private var downEventInside = false
    private var debugViewLongClickHelper: DebugViewLongClickEventHelper? = null
    /**
     * Surface wrapping the TextureView's SurfaceTexture. It is null until the texture becomes
     * available and again after releaseSurface.
     */
    private var savedSurface: Surface? = null
    /**
     * Binding deferred by copyPlayerView until a surface exists. It runs once, from the surface
     * listener or from setVideoData when a surface is already saved, and is then cleared. While it
     * is non-null, standbyPlayer will not take a new player from the pool.
     */
    private var bindPlayerWhenSurfaceReady: (() -> Unit)? = null
    /**
     * Becomes true once PLAY is rendered; after that, LOADING states are ignored until
     * setVideoData resets it, so rebuffering does not bring the buffering view back.
     */
    private var showLoadingUiOnce = false
    /**
     * Audio group captured in startMonitor, so stopMonitor detaches from and unobserves the same
     * group even if videoData changed in between.
     */
    private var monitoredAudioGroup: PlayerAudioGroup? = null

    // 재생 상태 관련
    private val playerContentTypeProvider = PlayerContentTypeProvider()

    // 비디오 관련
    private var playerUiState = PlayerUiState.IDLE // 재생 관련 화면

    // condition
    private val canPlayCondition = CanPlayCondition()
    /**
     * Decides muting only on the fallback path of setVideoSound, that is, when there is no audio
     * group LiveData and no PiP video is playing.
     */
    private val soundCondition = SoundCondition()

    // monitor
    private val scrollAutoPlayMonitor: ScrollAutoPlayMonitor by lazy {
        // Built lazily, so startPlayingMilliSecond is read only once, on first access from
        // startMonitor or setStartPositionWhenInit; changing videoData later does not change the
        // value this monitor holds.
        ScrollAutoPlayMonitor(
            this,
            videoData?.startPlayingMilliSecond
        )
    }
    private val parentLifecycleMonitor: ParentLifecycleMonitor by lazy {
        // The background policy is read once, at first access; a subclass overriding
        // getBackgroundPausePolicy must return a fixed value for this to agree with
        // handleFocusLoss.
        ParentLifecycleMonitor(this, getBackgroundPausePolicy())
    }
    private val playerMuteMonitor: EventBusMonitor by lazy {
        // Receives the same background policy as the lifecycle monitor, also fixed at first
        // access.
        EventBusMonitor(this, getBackgroundPausePolicy())
    }
    private val audioFocusMonitor: AudioFocusMonitor by lazy {
        AudioFocusMonitor(this)
    }

    /**
     * Moves from NONE to DATA_SET in setVideoData or stopVideo, to PRELOADED when the throttle
     * prepares ahead, and to LOADED once playVideo runs. Preloading is allowed only from DATA_SET.
     */
    private var videoLoadState = VideoLoadState.NONE
    private val preloadThrottle = object : PreloadThrottle {
        // Called by VideoPreloadThrottle, and returns true only when it actually started a
        // prepare. That requires the view to be attached, autoplay to be allowed, the state to be
        // DATA_SET, the video not to be live and a surface to exist. For example, a live stream or
        // a view without a surface yet returns false and changes nothing.
        override fun preloadVideo(): Boolean {
            var result = false
            if (isAttachedToWindow && canAutoPlay() && videoLoadState == VideoLoadState.DATA_SET && videoData?.isLiveStreaming == false && savedSurface != null) {
                videoLoadState = VideoLoadState.PRELOADED
                videoSize = Size(0, 0)
                // Locks UI updates before preparing, so buffering or ready states from the preload
                // are dropped and the idle frame stays until playVideo unlocks.
                uiLock.lock()
                // Prepares from position 0 with the flag false, where prepareVideo passes true.
                player?.playerPrepare(videoData?.videoUrl, false, 0L)
                result = true
            }
            return result
        }
    }

    /**
     * Reacts to the audio group's LiveData: a true value silences this player immediately, while a
     * false value leaves the volume as it is.
     */
    private val audioGroupObserver = Observer<Boolean> {
        if (it) {
            player?.setPlayerVolume(0f)
        }
    }

    /**
     * Per-thread gate used by renderState; see UiLock.
     */
    private val uiLock = UiLock()

    /**
     * Default container lookup handed to ConsumeTouchEventCondition, returning the binding
     * containers and no adult view.
     */
    private val playerChildViewGetter = object : PlayerChildViewGetter {
        override fun getErrorView(): View {
            return binding.playerError
        }

        override fun getIdleView(): View {
            return binding.playerIdle
        }

        override fun getLoadingView(): View {
            return binding.playerBuffering
        }

        override fun getPauseView(): View {
            return binding.playerPause
        }

        override fun getPlayView(): View {
            return binding.playerPlay
        }

        override fun getStopView(): View {
            return binding.playerStop
        }

        override fun getAdultView(): View? {
            return null
        }
    }

    /**
     * Overridable so a subclass can point the touch-consumption check at different views.
     */
    protected open fun getPlayerChildViewGetter(): PlayerChildViewGetter {
        return playerChildViewGetter
    }

    /**
     * 기본 : BackgroundPausePolicy.PAUSE
     */
    protected open fun getBackgroundPausePolicy() = BackgroundPausePolicy.PAUSE

    /**
     * Decides, from the UI state and the child views, whether touches belong to the child views or
     * to this view.
     */
    protected abstract fun getConsumeTouchEventCondition(): ConsumeTouchEventCondition

    /**
     * Entry point for both automatic and user-triggered playback. It applies content type, repeat
     * and sound, unlocks the UI, then either starts or prepares depending on the player's state
     * and whether the media was preloaded.
     */
    override fun playVideo(position: Long, isManualPlay: Boolean) {
        // An automatic call is ignored once a finished, non-repeating video is showing its stop
        // state; only a manual call can restart it.
        if (null == player || !(isManualPlay || !isShownStopView())) return

        val videoUrl = videoData?.videoUrl
        // With no URL or no permission to play, a playing live stream is paused and a playing VOD
        // is rewound to 0 with the idle view shown; an idle player is left alone.
        if (null == videoUrl || 0 >= videoUrl.length || !canPlayVideo(isManualPlay)) {
            if (isPlaying()) {
                if (videoData?.isLiveStreaming == true) {
                    pauseVideo()
                } else {
                    prepareForReplay()
                }
            }
        } else if (player?.isPlayerPlaying == true) {
            // Do nothing
        } else {
            // The toast, content type, repeat mode and volume are all set before the player
            // starts, so the first frames already use them.
            showNetworkGuideToast()
            setPlayerContentType()
            setVideoRepeat()
            setVideoSound(isManualPlay)

            // Releases the lock taken by preload or prepareForReplay, so states from this playback
            // reach the UI.
            uiLock.unlock()

            // Read before videoLoadState is overwritten with LOADED, which also stops any later
            // preload for this data.
            val isPreloaded = videoLoadState == VideoLoadState.PRELOADED
            videoLoadState = VideoLoadState.LOADED
            VideoPreloadThrottle.instance.dequeuePreload(preloadThrottle)

            // A null state, meaning ready, not paused, not stopped and not buffering, falls to the
            // empty else branch.
            when (PlayerState.getPlayerState(player)) {
                PlayerState.IDLE, PlayerState.PREPARING -> {
                    // Preloaded media is already prepared, so it only needs starting at position;
                    // otherwise a full prepare at position is issued.
                    if (isPreloaded) {
                        startVideo(position, isManualPlay)
                    } else {
                        prepareVideo(videoUrl, position, isManualPlay)
                    }
                }

                PlayerState.PAUSE, PlayerState.STOP -> {
                    startVideo(position, isManualPlay)
                }

                // A buffering player that was not preloaded is left alone, since its prepare is
                // already in flight.
                PlayerState.BUFFERING -> {
                    if (isPreloaded) {
                        startVideo(position, isManualPlay)
                    }
                }

                else -> {
                }
            }
        }
    }

    override fun seekTo(position: Long) {
        player?.playerSeekTo(position)
    }

    override fun getPlayerId(): Int? {
        return playerId
    }

    override fun getPlayer(): PlayerBehavior? {
        return player
    }

    override val playerBehavior: PlayerBehavior? get() {
        return player
    }

    override fun getPlayerVolume(): Float {
        return player?.playerVolume ?: 0f
    }

    /**
     * Prefers the configured duration over the player's, and returns 0 when neither is known.
     */
    override fun getVideoDuration() = videoData?.videoDurationMs ?: (player?.playerDuration ?: 0L)
    /**
     * Calls back synchronously, passing null when no player is bound.
     */
    override fun getDurationTimeInfo(callback: (Long?) -> Unit) {
        callback(player?.playerDuration)
    }

    override fun getPlayingTimeInfo(callback: (Long?) -> Unit) {
        callback(player?.playerCurrentPosition)
    }

    /**
     * Null when videoData has no audio group, which sends setVideoSound down its fallback path.
     */
    override val audioLiveData: LiveData<Boolean>? get() =
        PlayerAudioFocusManager.getLiveData(videoData?.playerAudioGroup)

    override fun setPlayerVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float) {
        // Compared before the new volume is applied, so setting 1 while already at 1 counts as
        // unchanged.
        val isVolumeChanged = getPlayerVolume() != volume
        player?.setPlayerVolume(volume)
        onVolumeMuted(volume == 0f)
        // Any non-zero volume posts "action_mute_video" on the event bus, carrying this player's
        // id as the exception and this class's simple name. Without a bound player id, nothing is
        // posted.
        playerId?.let { exceptPlayerId ->
            if (volume != 0f) {
                val intent = Intent().setAction("action_mute_video").apply {
                    putExtra("release_except_player_id", exceptPlayerId)
                    putExtra("player_type_class", this@BasePlayerTypeView::class.simpleName)
                }
                EventBusManager.getInstance().postEvent(intent)
            }
        }
        // Audio focus is requested only for an audible volume, and only if the volume changed or
        // focus had been abandoned. For example, 0 to 1 requests focus; 1 to 1 with focus still
        // held does not.
        if (volume > 0 && (isVolumeChanged || audioFocusMonitor.isFocusAbandoned)) {
            audioFocusMonitor.requestAudioFocus()
        }
    }

    /**
     * Records the mute in the shared group state first, then applies 0 or 1 to this player.
     */
    override fun fetchAudioMute(mute: Boolean) {
        PlayerAudioFocusManager.fetchMute(videoData?.playerAudioGroup, mute)
        setPlayerVolume(if (mute) 0F else 1F)
    }

    /**
     * Resolves the volume in priority order: audio group, then a playing PiP video, then manual
     * unmute, then SoundCondition.
     */
    protected open fun setVideoSound(isManualPlay: Boolean) {
        val liveData = PlayerAudioFocusManager.getLiveData(videoData?.playerAudioGroup)
        if (null != liveData) {
            // Inside an audio group, playback is audible only for the group's top player while no
            // PiP video is playing, and then only when the group value is false; a null value
            // counts as muted.
            val isMute =
                if (PipManager.isPipShowing() && PipManager.isPlayingVideo()) true
                else if (PlayerAudioFocusManager.isTopPlayer(videoData?.playerAudioGroup, this)) liveData.value ?: true
                else true
            setPlayerVolume(if (isMute) 0F else 1F)
            return
        }
        else if (PipManager.isPipShowing() && PipManager.isPlayingVideo()) {
            // Without an audio group, a playing PiP video always mutes this player.
            setPlayerVolume(if (true) 0F else 1F)
            return
        }

        // Fallback path: a manual play unmutes when isUnMuteWhenManualPlay allows it; otherwise
        // SoundCondition decides from autoplay permission and the player's current mute flag.
        val canAutoPlay = canAutoPlay()
        val isMute =
            if (isManualPlay && isUnMuteWhenManualPlay()) {
                false
            } else {
                soundCondition.isMute(canAutoPlay, player?.isPlayerMuted ?: false)
            }
        setPlayerVolume(if (isMute) 0F else 1F)
    }

    /**
     * Default true, so a user-started play is audible on the fallback path of setVideoSound.
     */
    protected open fun isUnMuteWhenManualPlay(): Boolean {
        return true
    }

    fun setPreviewThumbnail(resId: Int) {
        // Any exception is printed and swallowed, including the one thrown if binding has not been
        // inflated yet.
        try {
            binding.playerThumbnail.setImageResource(resId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds an independent, mutable copy from the drawable's constant state, so the target view
     * does not share the source's drawable instance. It returns null if either the drawable or its
     * constant state is missing.
     */
    private fun copyThumbnailDrawable(): Drawable? =
        binding.playerThumbnail.drawable?.constantState?.newDrawable()?.mutate()

    private fun setVideoData(video: Video, thumbnailDrawable: Drawable?) {
        setVideoData(video)
        // Runs after setVideoData has started loadThumbnailImage, replacing the shown image with
        // the copied drawable.
        binding.playerThumbnail.setImageDrawable(thumbnailDrawable)
    }

    /**
     * Stores the data, resets load and loading-UI state, and starts the thumbnail load. When
     * attached, it also swaps in a fresh pooled player, reattaches any existing surface and posts
     * an automatic play from 0.
     */
    @OptIn(UnstableApi::class)
    private fun setVideoData(video: Video) {
        videoData = video
        videoLoadState = VideoLoadState.DATA_SET
        // Lets the buffering view appear again for the new video.
        showLoadingUiOnce = false
        binding.dimView.setBackgroundColor(video.videoBackgroundColor ?: Color.BLACK)
        loadThumbnailImage(video.videoThumbnail, video.videoThumbnailScaleType, video.defaultThumbnail, video.defaultThumbnailScaleType)

        // A detached view only stores the data; onAttachedToWindow binds the player later.
        if (isAttachedToWindow) {
            val prevPlayer = player
            // standbyPlayer() 분기 처리에서 player 가 null 이 아닌 경우 재생 관련 기존 리소스 해제
            player = null
            standbyPlayer()
            prevPlayer?.let { PlayerPool.instance.releasePlayer(it) }

            // The surface listener will not fire again for a surface that already exists, so the
            // deferred binding and surface hookup are done here.
            savedSurface?.let {
                bindPlayerWhenSurfaceReady?.invoke()
                bindPlayerWhenSurfaceReady = null
                player?.setPlayerSurface(it)
                onSurfaceAvailable()
            }
            // Posted so playback starts after the current message, as an automatic play
            // (isManualPlay false) from position 0.
            post {
                playVideo(0, false)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setOnClickVideo() {
        // Consumes every touch on the texture. On ACTION_UP in PLAY state with a play view
        // supplied, it shows the play container and clicks that view; otherwise it performs this
        // view's click.
        binding.textureView.setOnTouchListener { _, motionEvent ->
            val shouldShowPlayView = (playerUiState == PlayerUiState.PLAY && binding.playerPlay.childCount > 0)
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (shouldShowPlayView) {
                    binding.playerPlay.visibility = VISIBLE
                    binding.playerPlay.children.firstOrNull()?.callOnClick()
                } else {
                    performClick()
                }
            }
            true
        }
    }

    private fun setPlayerContentType() {
        // No data means VOD with duration 0.
        val isLiveStreaming = videoData?.isLiveStreaming ?: false
        val videoDurationMs = videoData?.videoDurationMs ?: 0L
        val playerContentType =
            playerContentTypeProvider.getContentType(isLiveStreaming, videoDurationMs)
        player?.setContentType(playerContentType)
    }

    private fun setVideoRepeat() {
        // Repeat is off when there is no data.
        player?.setRepeatMode(videoData?.repeat ?: false)
    }

    /**
     * Sets the state directly, skipping the UiLock, the loading filter and changeUiStateListener
     * that renderState applies.
     */
    fun renderPreviewState(uiState: PlayerUiState) {
        playerUiState = uiState
        updateUi()
    }

    private fun showNetworkGuideToast() {
        // The toast shows only when VideoUtil asks for it and the context resolves to an Activity.
        if (VideoUtil.showNetworkPopup(context)) {
            val activityContext = ConvertUtil.getActivityContext(context)
            if (activityContext is Activity) {
                ToastUtil.getInstance()
                    .makeDefaultToast(activityContext, context.getString(R.string.use_5g_lte))?.show()
            }
        }
    }

    private fun prepareVideo(videoUrl: String, startPosition: Long, isManualPlay: Boolean) {
        // Size and alpha are reset so the new media's first size is accepted and the render layer
        // stays hidden until a frame with position above 0 arrives.
        videoSize = Size(0, 0)
        setVideoRenderLayoutAlpha(0f)
        videoData?.logPlayerView?.sendPlayLog(isManualPlay)
        player?.playerPrepare(videoUrl, true, startPosition)
    }

    // 비디오 조작 Start
    private fun startVideo(
        position: Long,
        isManualPlay: Boolean,
    ) {
        // Resumes or starts at position without re-preparing; the play log is sent after the start
        // call.
        player?.playerStart(position)
        videoData?.logPlayerView?.sendPlayLog(isManualPlay)
    }

    override fun pauseVideo() {
        player?.playerPause()
        // Pausing also mutes; the volume is resolved again by setVideoSound on the next playVideo.
        setPlayerVolume(0F)
        videoData?.logPlayerView?.sendPauseLog()
    }

    override fun stopVideo() {
        player?.apply {
            // Clearing the media item makes the next playVideo see IDLE and issue a full prepare.
            // Resetting to DATA_SET allows a later preload for the same data.
            playerStop()
            clearMediaItem()
        }
        setPlayerVolume(0F)
        renderState(PlayerUiState.STOP)
        videoData?.logPlayerView?.sendStopLog()
        videoLoadState = VideoLoadState.DATA_SET
    }

    private fun isShownStopView(): Boolean {
        // Returns true only when the duration is known, the position has reached it, the player
        // reports stopped and repeat is off. For example, duration 30000 with position 30000,
        // stopped and not repeating, gives true; a duration of 0 always gives false.
        val duration = player?.playerDuration ?: 0L
        val currentPosition = player?.playerCurrentPosition ?: 0L
        return (duration > 0L && currentPosition > 0L && currentPosition >= duration) && player?.isPlayerStop == true && videoData?.repeat != true
    }

    override fun completeVideo() {
        // Only sends the completion log; the UI changes through renderState.
        videoData?.logPlayerView?.sendCompleteLog()
    }

    override fun prepareForReplay() {
        // Rewinds to 0 without clearing the media, so the next playVideo just starts it.
        player?.apply {
            playerPause()
            playerSeekTo(0)
        }
        // IDLE is rendered before locking; in the reverse order the lock would drop IDLE itself,
        // and seek or pause states would be dropped until the next playVideo.
        renderState(PlayerUiState.IDLE)
        uiLock.lock()

    }
    // 비디오 조작 end

    override fun updateAudioMute(mute: Boolean) {
        fetchAudioMute(mute)
    }

    // 재생 상태 관련 start
    override fun renderState(uiState: PlayerUiState) {
        // PLAY arms the loading filter even when the lock then drops the state. LOADING returns
        // early once PLAY has been seen.
        when (uiState) {
            PlayerUiState.PLAY -> showLoadingUiOnce = true
            PlayerUiState.LOADING -> if (showLoadingUiOnce) return
            else -> {
            }
        }
        // A dropped state is not stored, so the UI keeps its previous state rather than catching
        // up after unlock.
        if (uiLock.isUiLocked()) return
        playerUiState = uiState
        updateUi()
        // The listener hears only states that were actually applied.
        videoData?.changeUiStateListener?.invoke(uiState)
    }

    override fun redrawUi() {
        updateUi()
    }

    /**
     * Each updater changes visibility only when its container holds a subclass view.
     */
    private fun updateUi() {
        updateIdleView()
        updateBufferingView()
        updateErrorView()
        updatePlayView()
        updatePauseView()
        updateStopView()
    }

    private fun updateIdleView() {
        if (binding.playerIdle.childCount > 0) {
            val canAutoPlay = canAutoPlay()
            val shouldShowIdleView =
                playerUiState == PlayerUiState.IDLE && !canAutoPlay
            // The idle view shows only in IDLE state when autoplay is not allowed; with autoplay
            // on, the thumbnail stays uncovered.
            binding.playerIdle.visibility = if (shouldShowIdleView) VISIBLE else GONE
        }
    }

    private fun updateBufferingView() {
        if (binding.playerBuffering.childCount > 0) {
            val shouldShowBufferingView = playerUiState == PlayerUiState.LOADING
            binding.playerBuffering.visibility = if (shouldShowBufferingView) VISIBLE else GONE
        }
    }

    private fun updateErrorView() {
        if (binding.playerError.childCount > 0) {
            val shouldShowErrorView = playerUiState == PlayerUiState.ERROR
            binding.playerError.visibility = if (shouldShowErrorView) VISIBLE else GONE
        }
    }

    private fun updatePauseView() {
        if (binding.playerPause.childCount > 0) {
            val shouldShowPauseView = playerUiState == PlayerUiState.PAUSE
            binding.playerPause.visibility = if (shouldShowPauseView) VISIBLE else GONE
        }
    }

    private fun updatePlayView() {
        // Both PLAY and PAUSE keep the play view. Every other state hides the render layer with
        // alpha 0, which returns to 1 only from onSurfaceTextureUpdated.
        val shouldShowPlayView = when (playerUiState) {
            PlayerUiState.PLAY, PlayerUiState.PAUSE -> true
            else -> false
        }
        if (!shouldShowPlayView) {
            setVideoRenderLayoutAlpha(0f)
        }
        if (binding.playerPlay.childCount > 0) {
            binding.playerPlay.visibility = if (shouldShowPlayView) VISIBLE else GONE
        }
    }

    private fun updateStopView() {
        if (binding.playerStop.childCount > 0) {
            // The stop view is suppressed when the video repeats and autoplay is allowed.
            val shouldShowStopView = (playerUiState == PlayerUiState.STOP && (!(videoData?.repeat == true && canAutoPlay())))
            binding.playerStop.visibility = if (shouldShowStopView) VISIBLE else GONE
        }
    }
    // 재생 상태 end

    // 사용자 이벤트
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout preview skips the player, monitors and alpha entirely.
        if(isInEditMode) return
        // Binds a pooled player only if videoData is already set, and starts monitors; the render
        // layer stays hidden until a frame is drawn.
        standbyPlayer()
        startMonitor()
        setVideoRenderLayoutAlpha(0f)
    }

    // 사용자 이벤트
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dequeues first so the throttle cannot prepare on a player that is about to be returned
        // to the pool. videoData is kept, so reattaching rebinds a player.
        VideoPreloadThrottle.instance.dequeuePreload(preloadThrottle)
        clearPlayerView()
    }

    /**
     * - 디버깅 뷰 보일 때는 디버깅 뷰에서만 이벤트 받도록 분리
     * - shouldConsumeTouchEvent() : 자식 뷰의 이벤트 소비 여부에 따라 상위로 전파할지 결정
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        debugViewLongClickHelper?.isConsumeTouchEventInDebugView(ev) == true || !shouldConsumeTouchEvent()

    /**
     * shouldConsumeTouchEvent() : 자식 뷰의 이벤트 소비 여부에 따라 onTouchEvent가 이벤트를 소비할지 결정.
     * 같은 좌표내에 다른 뷰에서 이벤트를 처리하는 것을 방지하기 위해 사용
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The debug view gets first claim; a triggered long click consumes the event here.
        if (debugViewLongClickHelper?.onTouchEvent(event) == true)
            return true
        // When the condition says the child views do not consume touches, this view takes the
        // whole gesture and clicks on ACTION_UP after a DOWN; otherwise it returns false and the
        // touch propagates.
        if (!shouldConsumeTouchEvent()) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> downEventInside = true
                MotionEvent.ACTION_UP -> {
                    if (downEventInside) {
                        performClick()
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    downEventInside = false
                }
            }
            return true
        }
        return false
    }

    private fun shouldConsumeTouchEvent(): Boolean {
        // Also drives onInterceptTouchEvent, which intercepts exactly when this returns false.
        return getConsumeTouchEventCondition().consumedTouchEvent(playerUiState, getPlayerChildViewGetter())
    }

    // player 초기화 Start
    protected open fun onSurfaceUpdated() {
        // Do nothing
    }

    /**
     * Called after the surface is handed to the player, from either the surface listener or
     * setVideoData.
     */
    protected open fun onSurfaceAvailable() {
        // Do nothing
    }

    override fun onVideoFormatSize(width: Int, height: Int) {
        // The returned flag is ignored; the first size accepted wins.
        changeTextureViewSize(width, height)
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        // Returns only when both dimensions are non-positive.
        if (0 >= width && 0 >= height) return
        // Counts as changed only when both width and height differ; 1920x1080 after 1920x720 is
        // not a change. When the size is applied, the surface is detached and reattached so the
        // player draws at the new size.
        val isChanged = videoSize.width != width && videoSize.height != height
        if (isChanged && changeTextureViewSize(width, height)) {
            savedSurface?.let { surface ->
                player?.clearVideoSurface()
                player?.setPlayerSurface(surface)
            }
        }
    }

    override fun errorVideo(errorMsg: String?) {
        // A null message is logged as an empty string.
        videoData?.logPlayerView?.sendErrorLog(errorMsg.orEmpty())
    }

    // Applies only the first known video size; later sizes are ignored until videoSize is reset.
    @Synchronized
    private fun changeTextureViewSize(width: Int, height: Int): Boolean {
        // Once a non-zero size is stored, later sizes are refused until prepare or preload resets
        // videoSize.
        if (videoSize.width > 0 && videoSize.height > 0) return false
        if (width == videoSize.width && height == videoSize.height) return false
        updateVideoScale(width, height)
        // The size is stored on a later message, outside the @Synchronized block; until that runs,
        // videoSize still reads zero and the alpha check in onSurfaceTextureUpdated keeps the
        // render layer hidden.
        binding.adContainer.post {
            videoSize = Size(width, height)
        }
        return true
    }

    private fun addViewToContainer(parentView: ViewGroup, childView: View) {
        // Every supplied state view fills its container.
        childView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        parentView.addView(childView)
    }

    /**
     * Must be called by the subclass, once, before attachment. It inflates the layout into this
     * view, fills each container with the view its getter returns, installs the surface listener
     * and sets up the debug helper.
     */
    @OptIn(UnstableApi::class)
    protected fun initView() {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.video_player_view,
            this@BasePlayerTypeView, true
        )

        setOnClickVideo()
        getIdleView()?.let { addViewToContainer(binding.playerIdle, it) }
        getBufferingView()?.let { addViewToContainer(binding.playerBuffering, it) }
        getErrorView()?.let { addViewToContainer(binding.playerError, it) }
        getPauseView()?.let { addViewToContainer(binding.playerPause, it) }
        getPlayView()?.let { addViewToContainer(binding.playerPlay, it) }
        getStopView()?.let { addViewToContainer(binding.playerStop, it) }

        binding.textureView.surfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int,
                ) {
                    // A new Surface wraps each available texture. The deferred binding runs before
                    // the surface is set, so a player copied from another view receives it.
                    savedSurface = Surface(surface)
                    bindPlayerWhenSurfaceReady?.invoke()
                    bindPlayerWhenSurfaceReady = null

                    player?.setPlayerSurface(savedSurface)
                    onSurfaceAvailable()
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int,
                ) {
                    // Do nothing
                }

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    // The player is detached before the Surface is released. Returning true lets
                    // the TextureView release the SurfaceTexture itself.
                    player?.clearVideoSurface()
                    releaseSurface()
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                    // The render layer becomes visible only while playing, past position 0 and
                    // with a stored video size. onSurfaceUpdated fires on every such frame, not
                    // only the first one.
                    if (player?.isPlayerPlaying() == true) {
                        val isFirstFrameRendered = (player?.getPlayerCurrentPosition() ?: 0L) > 0L
                        if (isFirstFrameRendered && videoSize.width > 0 && videoSize.height > 0) {
                            setVideoRenderLayoutAlpha(1f)
                            onSurfaceUpdated()
                        }
                    }
                }
            }
        // Applies the initial IDLE state to the freshly added views.
        updateUi()

        binding.videoDebugView.let {
            // The lambda reads the current media address at long-click time: the Exo media item's
            // URI, the IVS path, or null for other player types.
            debugViewLongClickHelper = DebugViewLongClickEventHelper(it) {
                when (player) {
                    is CommonExoPlayer -> {
                        ((player as CommonExoPlayer).getPlayer() as ExoPlayer).currentMediaItem?.localConfiguration?.uri?.toString()
                    }
                    is CommonIVSPlayer -> {
                        (player as CommonIVSPlayer).getPath()
                    }
                    else -> {
                        null
                    }
                }
            }
        }
    }

    private fun standbyPlayer() {
        // Skips when a player is bound or a deferred binding is waiting, and does nothing without
        // videoData.
        if (null != bindPlayerWhenSurfaceReady || null != player) return

        videoData?.playerType?.also {
            bindPlayer(PlayerPool.instance.get(it))
            // Enqueued only after binding, since preloadVideo prepares on this player.
            VideoPreloadThrottle.instance.enqueuePreload(preloadThrottle)
        }
    }

    override fun bindPlayer(player: PlayerBehavior?, clearSurface: Boolean) {
        // Every bind makes a new random id, even when the same player instance is rebound.
        // copyPlayerView overwrites it afterwards.
        this@BasePlayerTypeView.player = player
        playerId = (player)?.run {
            getRandomPlayerId()
        }
        if (clearSurface)
            // Only callers that pass true clear the player's previous surface; copyPlayerView
            // passes false so the shared player keeps drawing until the new surface is set.
            player?.clearVideoSurface()
        player?.setCommonPlayerListener(PlayerUiBridge(this@BasePlayerTypeView))
        // Goes through renderState, so a held UiLock drops this IDLE.
        renderState(PlayerUiState.IDLE)
        // With a null player, the id string is "null".
        debugViewLongClickHelper?.init(player, playerId.toString())
    }

    private fun getRandomPlayerId(): Int {
        // CRC32 yields a value from 0 to 2^32 - 1 as a Long; toInt keeps the low 32 bits, so
        // values above Int.MAX_VALUE become negative. For example, 0xFFFFFFFF becomes -1.
        val crc = CRC32()
        crc.update(UUID.randomUUID().toString().toByteArray(Charsets.UTF_8))
        return crc.value.toInt()
    }

    override fun unbindPlayer() {
        // Only forgets the player; clearPlayerView is what returns it to the pool.
        player = null
        playerId = null
        releaseSurface()
    }

    private fun releaseSurface() {
        // Safe to call repeatedly, since a null surface is skipped.
        savedSurface?.release()
        savedSurface = null
    }

    protected open fun onVolumeMuted(mute: Boolean) {
        // Do nothing
    }

    /**
     * Defaults to the stored video size. A configured transformation crops to the view bounds;
     * otherwise the texture is sized to fit them.
     */
    fun updateVideoScale(width: Int = videoSize.width, height: Int = videoSize.height) {
        videoData?.videoScaleTransformation?.let { // 크롭이 있을경우
            binding.textureView.setTextureViewCrop(it, getWidth(), getHeight(), width, height)
        } ?: kotlin.run {
            binding.textureView.setTextureViewSize(getWidth(), getHeight(), width, height)
        }
    }

    private fun clearPlayerView() {
        // The player is released to the pool before unbindPlayer clears the field.
        PlayerPool.instance.releasePlayer(player)
        unbindPlayer()
        stopMonitor()
    }

    override fun isPlaying(): Boolean = player?.isPlayerPlaying ?: false

    protected open fun loadThumbnailImage(
        thumbnailUrl: String?,
        scaleType: ScaleType,
        defaultThumbnail: Int?,
        defaultScaleType: ScaleType,
        applyThumbor: Boolean? = null
    ) {
        // The placeholder uses defaultScaleType and the URL image uses scaleType, both forwarded
        // to ImageLoadBuilder.
        ImageLoadBuilder.getInstance(binding.playerThumbnail)
            .setImageUrl(thumbnailUrl)
            .setDefaultImgRes(defaultThumbnail)
            .setScaleType(defaultScaleType, scaleType)
            .setApplyThumbor(applyThumbor)
            .load()
    }
    // player 초기화 End

    override fun canPlayVideo(isManualPlay: Boolean): Boolean =
        canPlayCondition.canPlay(
            this@BasePlayerTypeView,
            isManualPlay || canAutoPlay(),
            videoData?.ignoreVisibleCheck ?: false
        )

    protected fun setStartPositionWhenInit(startMills: String?) {
        // Accessing the monitor here creates it if it does not exist yet.
        scrollAutoPlayMonitor.startPlayingTime = startMills
    }

    /**
     * Autoplay needs either the "auto_play_always" preference or a Wi-Fi-only connection, and
     * isAdminAutoPlay not set to false; forceAutoPlay overrides all of these. For example, with
     * the preference off and mobile data, autoplay is false unless forceAutoPlay is true.
     */
    protected open fun canAutoPlay() =
        ((CommonSharedPreference.getVideoAutoPlay(context) == "auto_play_always"
                || NetworkCommonUtils.isOnlyWifiConnected(context))
                && videoData?.isAdminAutoPlay != false)
                || videoData?.forceAutoPlay == true

    protected fun startMonitor() {
        // The group is remembered for stopMonitor. A null group still goes to the manager, and its
        // LiveData lookup may give nothing to observe.
        monitoredAudioGroup = videoData?.playerAudioGroup
        PlayerAudioFocusManager.onAttachVideo(videoData?.playerAudioGroup, this)
        // observeForever ignores lifecycles, so the matching removeObserver in stopMonitor is what
        // detaches it.
        PlayerAudioFocusManager.getLiveData(videoData?.playerAudioGroup)?.observeForever(audioGroupObserver)

        scrollAutoPlayMonitor.startMonitor()
        parentLifecycleMonitor.startMonitor()
        playerMuteMonitor.startMonitor()
        audioFocusMonitor.startMonitor()
    }

    protected fun stopMonitor() {
        // Uses the remembered group rather than videoData, which may have been replaced since
        // startMonitor.
        PlayerAudioFocusManager.onDetachVideo(monitoredAudioGroup, this)
        PlayerAudioFocusManager.getLiveData(monitoredAudioGroup)?.removeObserver(audioGroupObserver)

        scrollAutoPlayMonitor.stopMonitor()
        parentLifecycleMonitor.stopMonitor()
        playerMuteMonitor.stopMonitor()
        audioFocusMonitor.stopMonitor()
    }

    override fun handleFocusLoss() {
        // Policies other than PAUSE and STOP leave playback running.
        when (getBackgroundPausePolicy()) {
            BackgroundPausePolicy.PAUSE -> pauseVideo()
            BackgroundPausePolicy.STOP -> stopVideo()
            else -> Unit
        }
    }


    protected open fun setVideoRenderLayoutAlpha(alpha: Float) {
        // adContainer acts as the render layer whose alpha hides or shows the video; the alpha is
        // written only when it changes.
        if (binding.adContainer.alpha != alpha) binding.adContainer.alpha = alpha
    }

    /**
     * Each call returns a new configurator with an empty Video, so settings must be chained on one
     * instance before applyTo.
     */
    open fun getVideoConfigurator() = VideoConfigurator(this)
    /**
     * Renamed for JVM callers, because the default getter name would clash with
     * getVideoConfigurator.
     */
    @get:JvmName("videoConfiguratorProperty") val videoConfigurator: VideoConfigurator get() = getVideoConfigurator()

    //region Abstraction
    protected abstract fun getIdleView(): View?
    protected abstract fun getBufferingView(): View?
    protected abstract fun getErrorView(): View?
    protected abstract fun getPauseView(): View?
    protected abstract fun getPlayView(): View?
    protected abstract fun getStopView(): View?
    //endregion

    open class VideoConfigurator(private val playerView: BasePlayerTypeView) {
        // Holds the settings that applyTo hands to the view.
        private val video = Video()
        private var applyListener: (() -> Unit)? = null
        // Runs the apply listener first. Without a default thumbnail, it copies the URL
        // thumbnail's scale type into the default scale type before handing the Video to the view.
        fun applyTo() {
            applyListener?.invoke()
            if (null == video.defaultThumbnail)
                video.defaultThumbnailScaleType = video.videoThumbnailScaleType
            playerView.setVideoData(video)
        }

        open fun setVideo(
            url: String?,
            videoScaleTransformation: BaseScaleTransformation? = null
        ): VideoConfigurator {
            video.videoUrl = url
            video.videoScaleTransformation = videoScaleTransformation
            return this@VideoConfigurator
        }

        // The URL thumbnail defaults to CENTER_CROP, while the Video field itself defaults to
        // FIT_CENTER.
        open fun setVideoThumbnail(
            url: String?,
            thumbnailScaleType: ScaleType = ScaleType.CENTER_CROP,
        ) = apply {
            video.videoThumbnail = url
            video.videoThumbnailScaleType = thumbnailScaleType
        }
        fun setVideoDefaultThumbnail(
            defaultThumbnail: Int? = null,
            thumbnailScaleType: ScaleType = ScaleType.FIT_CENTER,
        ) = apply {
            video.defaultThumbnail = defaultThumbnail
            video.defaultThumbnailScaleType = thumbnailScaleType
        }
        fun setPlayerType(playerType: PlayerType) = apply { video.playerType = playerType }
        fun setAdminAutoPlay(adminAutoPlay: Boolean) =
            apply { video.isAdminAutoPlay = adminAutoPlay }

        fun setForceAutoPlay(forceAutoPlay: Boolean) =
            apply { video.forceAutoPlay = forceAutoPlay }

        fun setRepeatVideo(repeat: Boolean) = apply { video.repeat = repeat }
        fun setVideoBackgroundColor(videoBackgroundColor: Int?) = apply { video.videoBackgroundColor = videoBackgroundColor }
        // A null time becomes "0". This setter does not return the configurator, so it cannot be
        // chained.
        fun setStartPlayingTime(startPlayingTime: String?) {
            video.startPlayingMilliSecond = startPlayingTime ?: "0"
        }
        fun setVideoDurationMs(durationMs: String?): VideoConfigurator {
            // A non-numeric value becomes null, and getVideoDuration then falls back to the
            // player's duration.
            video.videoDurationMs = durationMs?.toLongOrNull()
            return this
        }

        fun setIgnoreVisibleCheck(ignoreVisibleCheck: Boolean) =
            apply { video.ignoreVisibleCheck = ignoreVisibleCheck }

        // The listener runs at the start of both applyTo and copyPlayerView.
        fun setApplyListener(listener: () -> Unit) {
            this.applyListener = listener
        }
        fun setChangeUiStateListener(changeUiStateListener: (PlayerUiState) -> Unit) {
            video.changeUiStateListener = changeUiStateListener
        }
        fun setLog(log: LogPlayerView?) = apply { video.logPlayerView = log }
        fun setIsLiveStreaming(isLiveStreaming: Boolean) = apply { video.isLiveStreaming = isLiveStreaming }
        fun setAudioControllable(playerAudioGroup: PlayerAudioGroup? = null) {
            // Without a group, setVideoSound uses the PiP check, manual unmute and SoundCondition
            // path.
            video.playerAudioGroup = playerAudioGroup
        }


        // Moves playback from playerView into this configurator's view. It defers binding the
        // source player, its id, volume, size and UI state until a surface exists, then takes over
        // the source's Video and a thumbnail copy with a new log. This configurator's own Video is
        // not used here.
        fun copyPlayerView(playerView: BasePlayerTypeView, logPIP: LogPlayerView?) {
            applyListener?.invoke()
            val sourcePlayer = playerView.getPlayer()

            this.playerView.apply {
                setVideoRenderLayoutAlpha(0f)
                sourcePlayer?.also {
                    val sourceVideoSize = playerView.videoSize
                    // Captured now because the source's videoSize is reset below, before the
                    // deferred binding runs.
                    bindPlayerWhenSurfaceReady = {
                        bindPlayer(sourcePlayer, false)
                        playerId = playerView.playerId
                        setPlayerVolume(playerView.getPlayerVolume())
                        changeTextureViewSize(sourceVideoSize.width, sourceVideoSize.height)
                        renderState(playerView.playerUiState)
                    }
                }

                // The callback runs synchronously, so the source's videoSize is zero from here on.
                playerView.getPlayingTimeInfo {
                    playerView.videoSize = Size(0, 0)
                }

                // The inline return exits copyPlayerView entirely when the source has no data, so
                // the source's videoData is not cleared in that case.
                setVideoData(playerView.videoData ?: return, playerView.copyThumbnailDrawable())
                videoData?.logPlayerView = logPIP
            }
            // The source gives up its data, and the target now holds the same Video instance.
            playerView.videoData = null
        }
    }


    /**
     * Mutable playback settings filled by VideoConfigurator and read across the view. Defaults
     * mean VOD on EXO, no repeat, admin autoplay on and FIT_CENTER thumbnails.
     */
    internal data class Video (
        var isLiveStreaming: Boolean = false,
        var videoUrl: String? = null,
        var videoScaleTransformation: BaseScaleTransformation? = null,
        var videoThumbnail: String? = null,
        var videoThumbnailScaleType : ScaleType = ScaleType.FIT_CENTER,
        @DrawableRes var defaultThumbnail: Int? = null,
        var defaultThumbnailScaleType : ScaleType = ScaleType.FIT_CENTER,
        var isAdminAutoPlay: Boolean = true,
        var forceAutoPlay: Boolean = false,
        var ignoreVisibleCheck: Boolean = false,
        var repeat: Boolean = false,
        var playerType: PlayerType = PlayerType.EXO,
        var videoDurationMs: Long? = null,
        @ColorInt var videoBackgroundColor: Int? = null,
        var consumedTouchEvent: Boolean? = null,
        var startPlayingMilliSecond: String? = null,
        var playerAudioGroup: PlayerAudioGroup? = null,
        var changeUiStateListener: ((state: PlayerUiState) -> Unit)? = null,
        var logPlayerView: LogPlayerView? = null,

    )

    /**
     * Handles touches on the visible debug overlay; a long press copies the current media address
     * to the clipboard.
     */
    private class DebugViewLongClickEventHelper(
        private val videoDebugView: PlayerDebugView,
        private val mediaUriStr: () -> String?,
    ) {
        private var downX = 0f
        private var downY = 0f
        private var longClickTriggered = false
        /**
         * Uses the system long-press delay, so the copy happens at the same moment a normal long
         * press would.
         */
        private val longClickTimeout =
            ViewConfiguration.getLongPressTimeout().toLong()
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Copies an empty string when no address is available.
         */
        private val longClickRunnable = Runnable {
            longClickTriggered = true
            val context = videoDebugView.context
            val uriStr = mediaUriStr.invoke() ?: ""
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText("text", uriStr))
        }

        fun init(player: PlayerBehavior?, playerId: String) {
            videoDebugView.init(player, playerId)
        }

        fun isConsumeTouchEventInDebugView(ev: MotionEvent?): Boolean {
            // The event counts only when the overlay is visible and the point lies inside its hit
            // rectangle; a null event is tested at (-1, -1).
            if (videoDebugView.visibility == View.VISIBLE) {
                val hitRect = Rect()
                videoDebugView.getHitRect(hitRect)
                if (hitRect.contains(ev?.x?.toInt() ?: -1, ev?.y?.toInt() ?: -1)) {
                    return true
                }
            }
            return false
        }

        /**
         * 디버깅 뷰에서 롱클릭 시 클립보드 복사
         * 이 때 이벤트는 소비
         */
        fun onTouchEvent(ev: MotionEvent?): Boolean {
            if (ev != null && isConsumeTouchEventInDebugView(ev)) {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        longClickTriggered = false
                        downX = ev.x
                        downY = ev.y
                        // A new press re-arms the timer and records the start point.
                        handler.postDelayed(longClickRunnable, longClickTimeout)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Moving more than 20 pixels on either axis cancels the pending copy.
                        if (Math.abs(ev.x - downX) > 20 || Math.abs(ev.y - downY) > 20) {
                            handler.removeCallbacks(longClickRunnable)
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        handler.removeCallbacks(longClickRunnable)
                        // UP or CANCEL is consumed only when the long press already fired, so a
                        // short tap still falls through to normal handling.
                        if (longClickTriggered)
                            return true
                    }
                }
            }
            return false
        }
    }

    private enum class VideoLoadState {
        /**
         * NONE holds until data is set. DATA_SET allows a preload. PRELOADED means prepared ahead,
         * and LOADED means playVideo took over.
         */
        NONE, DATA_SET, LOADED, PRELOADED
    }

    private enum class PlayerState {
        BUFFERING, IDLE, PREPARING, PAUSE, STOP;

        companion object {
            /**
             * Checks run in order: buffering wins, no player or no media item means IDLE, not
             * ready means PREPARING, then paused, then stopped. Anything else returns null.
             */
            fun getPlayerState(player: PlayerBehavior?): PlayerState? {
                return if (null != player && player.isBuffering()) {
                    BUFFERING
                } else if (null == player || null == player.getCurrentMediaItem()) {
                    IDLE
                } else if (!player.isPlayerReady) {
                    PREPARING
                } else if (player.isPlayerPause) {
                    PAUSE
                } else if (player.isPlayerStop) {
                    STOP
                } else null
            }
        }
    }

    /**
     * Used as a per-thread flag: lock never holds the lock twice and unlock is a no-op when not
     * held, so the hold count stays at 0 or 1. isUiLocked is true only on the thread that locked
     * it, and the other Lock methods are delegated unchanged.
     */
    private class UiLock(private val lock: ReentrantLock = ReentrantLock()) : Lock by lock {
        fun isUiLocked() = lock.isHeldByCurrentThread
        override fun lock() {
            if (!lock.isHeldByCurrentThread) lock.lock()
        }

        override fun unlock() {
            if (lock.isHeldByCurrentThread) lock.unlock()
        }
    }
}
