/*
 * Shows a live-broadcast player as a floating view added straight to the activity's WindowManager,
 * and keeps it in step with the activity lifecycle, system picture-in-picture and configuration
 * changes. One shared instance holds the binding, the window layout params, the broadcast data and
 * a weak activity reference. enterPip and enterPIPFromFrontPIP fill these in, inflate and size the
 * view, add it to the window, and register a lifecycle observer, drag handling and a volume
 * receiver. removePIP undoes those steps and nulls the binding, which is what isInPip reads.
 * Tapping the video pops the player into savedPlayer and opens the full live screen with its
 * position, speed and on-screen rectangle.
 */
package com.velbenor.common.pip.liveshow.minipip

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.util.Size
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.databinding.LiveShowMiniPipBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.mlc.pip.entity.LiveShowPIPEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.pip.liveshow.handler.LiveShowPIPPollingHandler
import com.velbenor.common.pip.liveshow.view.LiveShowPIPPlayerView
import com.velbenor.common.pip.systempip.SystemPipHelper
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.player.transformation.VideoFitTopWithCropTransformation
import com.velbenor.common.video.view.base.BasePlayerTypeView
import com.velbenor.common.video.view.constants.PlayerUiState
import com.velbenor.log.pip.LogPIP
import java.lang.ref.WeakReference

/**
 * The private constructor and the companion make this a process-wide singleton, so every entry
 * point overwrites the same fields below.
 */
class LiveShowMiniPIPManager private constructor(
) {
    // 단일 WindowManager LayoutParams
    private var windowLayoutParams: LiveShowMiniPIPWindowLayoutParams? = null
    /**
     * Supplies the schedule end time, the orientation flag and the log fields; removePIP leaves it
     * in place and the next entry overwrites it.
     */
    private var liveShowData: LiveShowPIPEntity? = null
    /**
     * Held weakly so the long-lived singleton does not keep the activity alive; clearPIP nulls it,
     * after which the window and lifecycle calls below skip their work.
     */
    internal var activityRef: WeakReference<Activity>? = null
    /**
     * Set by initBinding and nulled only in clearPIP; every view access goes through safe calls so
     * that late callbacks after removal do nothing.
     */
    private var binding: LiveShowMiniPipBinding? = null
    private val pollingHandler = LiveShowPIPPollingHandler()
    /**
     * Screen size in pixels at the last save; onConfigurationChanged uses it as the size before
     * the change when moving the window.
     */
    private var savedScreenSize: Size? = null
    private var logGA: LogPIP? = null
    /**
     * Receives the player popped out of the PIP view just before the full live screen is opened;
     * removePIP resets it to null.
     */
    var savedPlayer: PlayerInterface.PlayerBehavior? = null
        private set
    private var volumeController: LiveShowMiniPIPDeviceVolumeController? = null


    /** system pip 모드에서 activity onResume 시, 실행될 메소드 */
    private var runWhenResume: (() -> Unit)? = null

    /**
     * Pauses playback on ON_STOP while remembering its state, resumes it on ON_RESUME, and removes
     * the PIP on ON_DESTROY.
     */
    private val activityLifecycleObserver = object : LifecycleEventObserver {
        // Both start as false and 0, so a resume with no earlier stop never starts playback.
        private var isPlayingVideo = false
        private var videoVolume = 0f
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // When the polling reports the broadcast is no longer live, the activity is
                    // finished while in system PIP; otherwise only the mini view is removed.
                    pollingHandler.scheduleDelayedTask(liveShowData?.bdCd) { isLive ->
                        if (!isLive) {
                            if (SystemPipHelper.getInstance().isInPictureInPictureMode()) {
                                activityRef?.get()?.finish()
                            } else {
                                removePIP()
                            }
                        }
                    }
                    // Runs the restore deferred by exitSystemPip(true), then clears it so it runs
                    // once.
                    runWhenResume?.invoke()
                    runWhenResume = null

                    binding?.playerView?.let { playerView ->
                        if (isEndedSchedule()) {
                            removePIP()
                        } else {
                            if (isPlayingVideo) playerView.playVideo(videoVolume)
                        }
                    }
                }

                Lifecycle.Event.ON_STOP -> {
                    pollingHandler.stopScheduledTask()
                    binding?.playerView?.let { playerView ->
                        isPlayingVideo = playerView.isPlaying()
                        videoVolume = playerView.getPlayerVolume()
                        playerView.pauseVideo()
                    }
                }

                // Removing here detaches the view from this activity's window manager before the
                // activity goes away.
                Lifecycle.Event.ON_DESTROY -> {
                    removePIP()
                }

                else -> Unit
            }
        }
    }

    /** 스케줄이 종료되었는지 확인하는 메소드 */
    private fun isEndedSchedule(): Boolean {
        // A missing end time or a collected activity both count as ended, so ON_RESUME removes the
        // PIP.
        val scheEndDtm = liveShowData?.scheEndDtm ?: return true
        val context = activityRef?.get() ?: return true
        val timeServer = CommonUtil.getFixedTimeMillisWithServer(context)
        // Parsed with a pattern that has no zone field, unlike the 'Z' pattern used in
        // gotoMlcActivity.
        val endTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(scheEndDtm, "yyyy-MM-dd'T'HH:mm:ss");
        // E.g. a server time 1 ms past the parsed end time already counts as ended.
        return timeServer > endTime
    }

    fun isLandscape(): Boolean {
        // Null data gives false.
        return liveShowData?.scrnTpCd == "L"
    }
    fun isPlaying() = binding?.playerView?.isPlaying() == true
    fun isInPip() = binding != null

    fun pauseVideo() {
        binding?.playerView?.pauseVideo()
    }

    internal fun showOverlayLayoutWithAnimation() {
        // Fades in the info overlay that enterPIPFromFrontPIP hid by setting its alpha to 0.
        binding?.infoLayout?.animate()?.setDuration(300)?.alpha(1f)?.start()
    }

    /** Activity -> LiveShowPIPPlayerView 단계에 생성한 플레이어가 LiveShowMiniPIPManager로 넘어오는 경우 사용
     */
    fun enterPIPFromFrontPIP(
        activity: Activity,
        playerView: BasePlayerTypeView,
        data: LiveShowPIPEntity,
        showError: Boolean,
        onPIPReady: () -> Unit
    ) {
        // The activity and data must be set first, because saveScreenSize and preparePIP read
        // them.
        activityRef = WeakReference(activity)
        liveShowData = data
        saveScreenSize()
        // Wraps the caller's callback so that the overlay fade-in always follows it.
        val onPIPReadyWithAnimation: () -> Unit = {
            onPIPReady()
            showOverlayLayoutWithAnimation()
        }
        // When the window width is not positive nothing is attached, and the callback still fires
        // at once so the caller is not left waiting.
        if (!preparePIP(activity, data, onPIPReadyWithAnimation)) {
            onPIPReadyWithAnimation()
            return
        }

        binding?.infoLayout?.alpha = 0f
        // This sets the root alpha to 0, so the view is added invisible and shown later by the
        // surface listener or by the error branch below.
        replacePlayerAndData(playerView, data)
        attachPIPView(activity)
        registerActivityLifecycle(activity)
        showErrorLayout(showError)
        setPipWindowTouchListener()
        // Unregistered and dropped in removePIP.
        volumeController = LiveShowMiniPIPDeviceVolumeController(binding?.playerView).apply {
            registerVolumeChangeReceiver()
        }

        // 에러 화면을 보여주는 경우 다음 프레임에 콜백 실행
        if (showError) {
            // The root is revealed here rather than by the surface listener.
            binding?.root?.alpha = 1f
            Choreographer.getInstance().postFrameCallback {
                onPIPReadyWithAnimation()
            }
        }
    }

    /**
     * Only a LifecycleOwner activity gets the observer; other activities get no pause, resume or
     * destroy handling.
     */
    private fun registerActivityLifecycle(activity: Activity) {
        try {
            if (activity is LifecycleOwner) {
                activity.lifecycle.addObserver(activityLifecycleObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unregisterActivityLifecycle() {
        // Needs activityRef, so removePIP must call this before clearPIP nulls it.
        val activity = activityRef?.get() ?: return

        try {
            if (activity is LifecycleOwner) {
                activity.lifecycle.removeObserver(activityLifecycleObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** playerView의 Player를 MiniPIP의 Player로 교체해서 사용하고,
     * PIP에 사용할 데이터를 설정하는 메소드.
     */
    private fun replacePlayerAndData(
        playerView:BasePlayerTypeView,
        data: LiveShowPIPEntity
    ) {
        binding?.root?.alpha = 0f

        // A new log object per entry, whose data provider returns this entity.
        val log = LogPIP(LogPIP.PIPType.MlcLive, data.bdCd).apply {
            setDataProvider { data }
        }
        logGA = log
        binding?.playerView?.replacePlayerAndData(playerView, data, log)
        // PAUSE shows the bottom layout, ERROR shows the control layout, STOP removes the PIP, and
        // every other state hides both; setPlayerData uses the same mapping.
        binding?.playerView?.setChangeUiListener { uiState ->
            when (uiState) {
                PlayerUiState.PAUSE -> showPauseUI()
                PlayerUiState.ERROR -> showErrorLayout(true)
                PlayerUiState.STOP -> removePIP()
                else -> {
                    binding?.bottomLayout?.isVisible = false
                    binding?.controlLayout?.isVisible = false
                }
            }
        }
    }

    /**
     * PIP View(draggableLayout)가 손에 닿았을 때, 이벤트 전달에 대한 리스너 설정 메소드.
     * 사용자인터렉션에 따른 WindowManager 위치 업데이트 처리
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setPipWindowTouchListener() {
        // Returns silently if preparePIP has not produced a binding and params.
        val draggableLayout = binding?.draggableLayout ?: return
        val params = windowLayoutParams ?: return

        // The draggable layout changes the shared params itself and reports actions: UPDATE pushes
        // the changed params to the window manager, and CLOSE logs and removes the PIP.
        draggableLayout.bindWindowLayoutParams(params) {
            when (it) {
                LiveShowMiniPIPWindowLayoutParams.TouchAction.CLOSE -> {
                    logGA?.sendCloseEvent(
                        liveShowData?.bdCd,
                        liveShowData?.bdTit,
                        liveShowData?.pgmCd,
                        liveShowData?.pgmNm,
                        liveShowData?.bdStat
                    )

                    removePIP()
                }
                LiveShowMiniPIPWindowLayoutParams.TouchAction.UPDATE -> {
                    try {
                        activityRef?.get()?.let { activity ->
                            activity.windowManager?.updateViewLayout(binding?.root, windowLayoutParams)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Starts a PIP with its own player built from the data; unlike enterPIPFromFrontPIP it sends
     * the expose log first and, on a non-positive width, returns with nothing attached and no
     * callback.
     */
    fun enterPip(
        activity: Activity,
        data: LiveShowPIPEntity,
    ) {
        activityRef = WeakReference(activity)
        liveShowData = data
        saveScreenSize()

        logGA = LogPIP(LogPIP.PIPType.MlcLive, data.bdCd).apply {
            setDataProvider { data }
            sendPIPExposeLog()
        }
        if (!preparePIP(activity, data)) {
            return
        }
        // Playback starts at position 0.
        setPlayerData(data)

        attachPIPView(activity)
        registerActivityLifecycle(activity)
        setPipWindowTouchListener()
        volumeController = LiveShowMiniPIPDeviceVolumeController(binding?.playerView).apply {
            registerVolumeChangeReceiver()
        }
    }

    /** system pip 생성 요청 시,
     *  window layout param을 full size로 변경 및 적용.
     */
    fun enterSystemPip() {
        // Both the window params and the root view go full size for system PIP, and the info and
        // close views are hidden; window update errors are only logged.
        windowLayoutParams?.setWindowFullSize(binding?.rootLayout)
        binding?.root?.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding?.infoLayout?.isVisible = false
        binding?.closeButton?.isVisible = false
        try {
            activityRef?.get()?.let { activity ->
                activity.windowManager?.updateViewLayout(binding?.root, windowLayoutParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** system pip ui -> 날방 pip 사용 */
    fun exitSystemPip(closeSystemPip: Boolean) {
        val activity = activityRef?.get()

        // Without an activity the window cannot be updated, so the PIP is removed instead.
        if (activity == null) {
            removePIP()
            return
        }

        // With closeSystemPip the restore waits for the next ON_RESUME through runWhenResume;
        // otherwise it is done now.
        if (closeSystemPip) {
            runWhenResume =  {
                restoreWindowManager(activity)
            }
        } else {
            restoreWindowManager(activity)
        }
    }

    private fun restoreWindowManager(activity: Activity) {
        // Reverses enterSystemPip: the params restore the size, and the info and close views are
        // shown again.
        windowLayoutParams?.setRestoreSize(binding?.rootLayout)
        binding?.infoLayout?.isVisible = true
        binding?.closeButton?.isVisible = true
        try {
            activity.windowManager?.updateViewLayout(binding?.root, windowLayoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        // Skipped in system PIP so that the full-size window is not repositioned.
        if (SystemPipHelper.getInstance().isInPictureInPictureMode()) return

        // Moves the window using the size saved before the change and the new configuration; the
        // size is saved again afterwards so the next change compares against this one.
        windowLayoutParams?.adjustWindowPosition(savedScreenSize, newConfig)
        try {
            activityRef?.get()?.let { activity ->
                activity.windowManager?.updateViewLayout(binding?.root, windowLayoutParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        saveScreenSize()
    }

    private fun saveScreenSize() {
        val context = activityRef?.get() ?: return
        // Built from the configuration's dp width and height, converted with toPx.
        savedScreenSize = context.resources.configuration.let {
            val widthPx = it.screenWidthDp.toPx()
            val heightPx = it.screenHeightDp.toPx()
            Size(widthPx.toInt(), heightPx.toInt())
        }
    }

    private fun initBinding(
        activity: Activity,
        onPIPReady: (() -> Unit)? = null
    ) {
        // Inflated without a parent, so the root needs layout params set explicitly before it is
        // added to the window.
        val inflater = activity.layoutInflater
        binding = LiveShowMiniPipBinding.inflate(inflater).apply {
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            rootLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            //생방송 이미지 로드
            iconImage?.let { image ->
                ImageLoadBuilder.getInstance(image)
                    .setResId(R.raw.common_flag_live_equal)
                    .setDefaultImgRes(0)
                    .load()
            }
            // Logs the close and removes the PIP, the same as a CLOSE drag action.
            closeButton?.setOnClickListener {
                logGA?.sendCloseEvent(
                    liveShowData?.bdCd,
                    liveShowData?.bdTit,
                    liveShowData?.pgmCd,
                    liveShowData?.pgmNm,
                    liveShowData?.bdStat
                )

                removePIP()
            }

            // 터치 시 재생
            arrowImage?.setOnClickListener {
                // Logs the play event, then plays at full volume 1.0.
                logGA?.sendPlayEvent(
                    liveShowData?.bdCd,
                    liveShowData?.bdTit,
                    liveShowData?.pgmCd,
                    liveShowData?.pgmNm,
                    liveShowData?.bdStat
                )
                binding?.playerView?.playVideo(1.0f)
            }
            controlLayout?.setOnClickListener {
                // The control layout doubles as the error view; tapping it hides it and restarts
                // playback from position 0.
                binding?.controlLayout?.visibility = View.GONE
                binding?.playerView?.playVideo(0L, true)
            }

            playerView?.setOnClickListener {
                // Tapping the video opens the full live screen.
                gotoMlcActivity()
            }

            closeImage?.setColorFilter(
                ContextCompat.getColor(activity, R.color.color2_1),
                PorterDuff.Mode.SRC_IN
            )

            //라이브 플레이어 surface 생성 리스너
            playerView?.setOnSurfaceListener(object :
                    LiveShowPIPPlayerView.OnSurfaceListener {
                override fun onSurfaceAvailable() {
                    // An already playing player leaves the listener in place and the root alpha
                    // unchanged; otherwise the ready callback runs once, the listener is removed
                    // so it cannot repeat, and the root is revealed.
                    if (binding?.playerView?.getPlayer()?.isPlayerPlaying() == true) return
                    onPIPReady?.invoke()
                    binding?.playerView?.setOnSurfaceListener(null)
                    binding?.root?.alpha = 1f
                }

                override fun onSurfaceUpdated() {
                    // Same as onSurfaceAvailable but without the playing check.
                    onPIPReady?.invoke()
                    binding?.playerView?.setOnSurfaceListener(null)
                    binding?.root?.alpha = 1f
                }

            })
        }
    }

    /** 본방으로 이동할 메소드
     * MobileLiveActivity 생성 시, 해당 View의 player 데이터도 함께 전달됨.
     */
    private fun gotoMlcActivity() {
        // Binding, pipData and activity are all required; if any is missing nothing happens.
        val playerView = binding?.playerView ?: return
        val pipData = playerView.pipData ?: return
        val activity = activityRef?.get() ?: return

        val videoPlayer = VideoPlayerModel().also {
            it.useHighVod = true
            it.thumbImgScaleType = ImageView.ScaleType.CENTER_CROP
            it.thumbImgUrl = pipData.img
            it.bdCd = pipData.bdCd
            // bdStat "L" marks the video live; scrnTpCd "L" uses no crop, and any other value uses
            // the fit-top crop.
            it.isLive = pipData.bdStat == "L"
            it.scaleTransformation = if (pipData.scrnTpCd == "L") null else VideoFitTopWithCropTransformation(0f)
            it.encVodUrlHigh = pipData.recvUrl
            // Schedule times here are parsed with a zone-aware pattern.
            it.scheduleStrTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(pipData.scheStrDtm, "yyyy-MM-dd'T'HH:mm:ssZ")
            it.scheduleEndTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(pipData.scheEndDtm,"yyyy-MM-dd'T'HH:mm:ssZ")
            it.pgmCd = pipData.pgmCd
            it.pgmName = pipData.pgmNm
        }

        // Position falls back to 0 and speed to 1.0 when there is no player.
        val currentPosition = playerView.getPlayer()?.playerCurrentPosition ?: 0L

        val location = IntArray(2)
        // The on-screen position lets the next screen start from the PIP's rectangle; if the
        // lookup fails, 0,0 is used.
        try {
            playerView.getLocationOnScreen(location)
        } catch (e: Exception) {
            location[0] = 0
            location[1] = 0
        }
        val locationX = location[0].toFloat()
        val locationY = location[1].toFloat()
        val width = playerView.width
        val height = playerView.height
        val currentVideoSpeed = playerView.getPlayer()?.currentVideoSpeed() ?: 1.0f

        // Must come after reading the position and speed, which come from this player; the popped
        // player waits in savedPlayer for the next screen.
        savedPlayer = binding?.playerView?.popPlayer()

        NavigationUtil.gotoMobileLiveActivityFromPip(
            activity,
            playerView.pipData?.bdCd,
            playerView.pipData?.scrnTpCd,
            true,
            false,
            currentPosition,
            videoPlayer,
            true,
            locationX,
            locationY,
            width,
            height,
            currentVideoSpeed,
            null,
            2,
            null
        )

        logGA?.sendMoveDetailPageEvent(
            liveShowData?.bdCd,
            liveShowData?.bdTit,
            liveShowData?.bdStat,
            liveShowData?.pgmCd,
            liveShowData?.pgmNm
        )
    }

    private fun preparePIP(
        activity: Activity,
        data: LiveShowPIPEntity,
        onPIPReady: (() -> Unit)? = null
    ): Boolean {
        // The binding comes first, then the params; only a positive window width counts as
        // success, and null params give false.
        initBinding(activity, onPIPReady)
        initWindowLayoutParams(activity, data.scrnTpCd == "L")
        return windowLayoutParams?.width?.let { it > 0 } ?: false
    }
    private fun initWindowLayoutParams(activity: Activity, isLandscape: Boolean) {
        // The size depends on orientation and is set before the position.
        val params = LiveShowMiniPIPWindowLayoutParams().apply {
            initWindowSize(activity, isLandscape)
            initWindowPosition(activity)
        }
        windowLayoutParams = params
    }

    /** playerView에 데이터를 설정해주는 메소드 */
    private fun setPlayerData(data: LiveShowPIPEntity) {
        binding?.playerView?.setData(data, 0L, logGA) { uiState ->
            when (uiState) {
                PlayerUiState.PAUSE -> showPauseUI()
                PlayerUiState.ERROR -> showErrorLayout(true)
                PlayerUiState.STOP -> removePIP()
                else -> {
                    binding?.bottomLayout?.isVisible = false
                    binding?.controlLayout?.isVisible = false
                }
            }
        }
    }

    /** 에러 레이아웃 노출 여부 설정 */
    private fun showErrorLayout(isOnError: Boolean) {
        // The bottom layout is hidden either way; only the control layout follows the error flag.
        binding?.bottomLayout?.isVisible = false
        binding?.controlLayout?.isVisible = isOnError
    }

    /** 일시정지 상태 UI 구성 */
    private fun showPauseUI() {
        binding?.bottomLayout?.isVisible = true
        binding?.controlLayout?.isVisible = false
    }

    /** 모바일 라이브용 MIni PIP 실행 */
    private fun attachPIPView(activity: Activity){
        binding?.root?.let {root ->
            try {
                // Add failures are only logged, leaving the binding set but nothing on screen.
                activity.windowManager.addView(root, windowLayoutParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun removePIP() {
        // Unregister and detach both need the activity and binding, so they run before clearPIP
        // nulls them; a second call finds those references null and skips that work.
        unregisterActivityLifecycle()
        detachPIPView()
        clearPIP()
        volumeController?.unregisterVolumeChangeReceiver()
        volumeController = null
        savedPlayer = null
        pollingHandler.stopScheduledTask()
    }

    private fun detachPIPView(){
        val activity = activityRef?.get()
        val root = binding?.root
        if (activity != null && root != null) {
            try {
                activity.windowManager.removeView(root)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The window params, data and log object are kept; the next entry replaces them.
     */
    private fun clearPIP() {
        binding = null
        activityRef = null
    }

    companion object {
        /**
         * Created eagerly when the companion is first used.
         */
        private val instance = LiveShowMiniPIPManager()

        @JvmStatic
        fun getInstance(): LiveShowMiniPIPManager = instance
    }
}
