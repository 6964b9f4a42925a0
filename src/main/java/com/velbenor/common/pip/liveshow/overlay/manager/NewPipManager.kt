package com.velbenor.common.pip.liveshow.overlay.manager

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.viewbinding.ViewBinding
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.common.permission.OverlayPermissionManager
import com.velbenor.common.pip.liveshow.minipip.LiveShowMiniPIPDeviceVolumeController
import com.velbenor.common.pip.liveshow.overlay.manager.window.BaseDrawWindow
import com.velbenor.common.pip.liveshow.overlay.manager.window.NonOverlayDrawWindow
import com.velbenor.common.pip.liveshow.overlay.manager.window.OverlayDrawWindow
import com.velbenor.common.pip.liveshow.overlay.session.PipSession
import com.velbenor.common.pip.liveshow.overlay.view.PipPlayerView
import com.velbenor.common.pip.liveshow.overlay.viewbuilder.base.PipViewBuilder
import com.velbenor.common.pip.liveshow.overlay.viewbuilder.factory.PipViewFactory
import com.velbenor.common.pip.liveshow.overlay.windowmanager.bridge.PipWindowBridge
import com.velbenor.common.pip.systempip.SystemPipHelper
import com.velbenor.common.video.view.base.BasePlayerTypeView

/**
 * PIP 뷰 관리 및 화면전환, Overlay 적용을 관리하는 Manager
 */
class NewPipManager private constructor() : PipWindowBridge {

    companion object {
        /**
         * The single shared instance is created lazily on first access under synchronization.
         */
        @JvmStatic
        @get:JvmName("instance")
        val instance: NewPipManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NewPipManager() }
        @JvmStatic fun getInstance() = instance
    }

    private val appContext: Context
        get() = CJmallApplication.getInstance()

    /**
     * PIP 화면 구성
     *
     * PipViewBuilder 하위 class중 하나를 생성하여 담아둔다.
     * 실제 PIP에 표시할 View 구성을 제어한다.
     * Pip 상태가 변경되면 내부에서 적절한 객체를 생성하여 담는다.
     */
    private var viewBuilder: PipViewBuilder<out ViewBinding>? = null

    /**
     * 화면 전환 대응을 위한 PIP 윈도우 매니저
     *
     * BaseDrawWindow 에 맞는 매니저를 생성하여 담는다.
     */
    var drawWindow: BaseDrawWindow? = null
        private set

    /** PIP 세션 */
    private var pipSession: PipSession? = null

    /** PIP 여부 */
    private var isInPip: Boolean = false

    private var volumeController: LiveShowMiniPIPDeviceVolumeController? = null

    /** PIP 비디오 재생 여부 */
    fun isPlayingVideo(): Boolean {
        return viewBuilder?.playerView?.isPlaying() == true
    }

    /**
     * 시스템 PIP 지원여부
     */
    fun isSupportSystemPip(): Boolean {
        return viewBuilder?.isSupportSystemPip == true
    }

    /**
     * 가로모드 여부
     */
    fun isLandscape(): Boolean {
        return drawWindow?.isLandscape == true
    }

    /** Overlay 권한 없이 Activity에 붙이는 방식의 PIP 여부 */
    fun isNonDrawOverlayPip(): Boolean {
        return drawWindow is NonOverlayDrawWindow
    }

    fun isInPip(): Boolean = isInPip

    fun getPipSession(): PipSession? {
        // Returns null whenever PIP is not active, even if a session object is still stored.
        return if (isInPip) pipSession else null
    }

    fun suppressPip() {
        // 미적용
    }

    /** 일반 PIP 숨김 */
    fun suspendPip() {
        drawWindow?.suspendWindow()
    }

    /** 일반 PIP 시작 */
    fun restartPip() {
        drawWindow?.resumeWindow()
    }

    /**
     * 시스템 PIP 진입
     */
    fun enterSystemPip(activity: Activity) {
        drawWindow?.enterSystemPip(activity)
    }

    /**
     * 시스템 PIP 종료
     */
    fun exitSystemPip(activity: Activity) {
        drawWindow?.exitSystemPip(activity)
    }

    /**
     * onConfigurationChanged 최상위 override 함수에서 PIP 관련한 조치
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        // While the app is in system picture-in-picture mode, configuration changes are not
        // forwarded to the draw window.
        if (SystemPipHelper.getInstance().isInPictureInPictureMode) return
        drawWindow?.onConfigurationChanged(newConfig)
    }

    /**
     * onResumed 최상위 override 함수에서 PIP 관련한 조치
     */
    fun onActivityResumed(activity: Activity?) {
        (drawWindow as? NonOverlayDrawWindow)?.changeActivity(activity)
    }

    /** PIP 화면 제거 */
    fun removePip() {
        // The window must be detached before clearPipState nulls drawWindow; otherwise the detach
        // call would do nothing.
        detachPipWindow()
        clearPipState()

        volumeController?.unregisterVolumeChangeReceiver()
        volumeController = null
    }

    /**
     * PIP 비디오를 일시정지 합니다.
     */
    fun pausePipPlayer() {
        viewBuilder?.playerView?.pauseVideo()
    }

    private fun initPiPState(pipSession: PipSession) {
        createViewBuilder(pipSession)
        createDrawWindow(pipSession)
        bindDraggableLayout()
    }

    private fun clearPipState() {
        isInPip = false
        viewBuilder = null

        drawWindow?.clearWindow()
        drawWindow = null

        // Drops any ready callback that has not fired yet.
        onReadyPiPCallback = null
        pipSession = null
    }


    /** OnReadyPiPCallback  */
    private var onReadyPiPCallback: (() -> Unit)? = null
    private fun notifyReadyPiP() {
        onReadyPiPCallback?.invoke()
        onReadyPiPCallback = null
    }

    /**
     * Fragment에 상세화면 보고 있던 PlayerView 을 복사하여 PIP로 전환한다.
     *
     * [sourcePlayerView] 대기중인 PlayerView(사양에 의해 다른 종류의 플레이어 뷰가 필요하다)
     */
    fun enterPiP(
        sourcePlayerView: BasePlayerTypeView, pipSession: PipSession,
        onReadyPiP: () -> Unit,
    ) {
        // PIP 중복 생성 방지
        if (isInPip) {
            // Tears down the previous window, state and volume receiver, so only one PIP exists at
            // a time.
            removePip()
        }

        // Set before the state is built so that getPipSession returns this session during setup.
        isInPip = true

        // 이전 설정
        this.pipSession = pipSession
        // 이전 콜백
        this.onReadyPiPCallback = onReadyPiP

        // The view builder must be created first, because the draw window is constructed from it
        // and the draggable layout binding reads it.
        initPiPState(pipSession)

        // PlayerView를 PIP Layout으로 복사하기 위해선 전체 View의 구성이 필요하다.
        attachPipWindow()

        // surface 생성을 기다리기위해 보이지 않도록 한다.
        viewBuilder?.view?.alpha = 0f

        // Player Conifg 복사
        viewBuilder?.playerView?.run {
            // The view stays transparent until the copied player has a surface. The listener then
            // finishes the switch exactly once, either from a surface update or from the delayed
            // check below.
            setOnSurfaceListener(object : PipPlayerView.OnSurfaceListener {
                private val delayHandler = Handler(Looper.getMainLooper())
                override fun onSurfaceAvailable() {
                    // 재생중이 아니면 Surface 갱신이 오지 않으므로 잠시 후 전환을 완료한다.
                    delayHandler.postDelayed({
                        // If the player is playing, this fallback does nothing and completion
                        // waits for onSurfaceUpdated.
                        if (!isPlaying()) {
                            changingCompleted()
                        }
                    }, 100)
                }

                override fun onSurfaceUpdated() {
                    // Cancels the pending 100 ms fallback so changingCompleted does not run a
                    // second time.
                    delayHandler.removeCallbacksAndMessages(null)
                    changingCompleted()
                }

                private fun changingCompleted() {
                    // 보이지 않게했던 부분을 복구
                    viewBuilder?.view?.alpha = 1f

                    // Source PlayerView에서 연결 해제(Player 내부 화면갱신을 막기위해)
                    sourcePlayerView.unbindPlayer()

                    // The callback is cleared after it runs, so it fires at most once. If
                    // removePip runs before the surface is ready, clearPipState drops it and it
                    // never fires.
                    notifyReadyPiP()

                    // Listener 해제
                    this@run.setOnSurfaceListener(null)
                }
            })

            // 상세화면에서 재생중인 플레이어가 시작지점이 된다.
            videoConfigurator.copyPlayerView(sourcePlayerView, pipSession.logPlayer)
        }

        // If no view builder exists, the controller receives a null player view.
        volumeController =
            LiveShowMiniPIPDeviceVolumeController(viewBuilder?.playerView)
                .apply { registerVolumeChangeReceiver() }
    }

    /**
     * 플레이어 복사 없이 PIP 비디오를 새로 로드합니다.
     */
    fun enterPiPWithoutPlayer(pipSession: PipSession, onReadyPiP: () -> Unit) {
        // PIP 중복 생성 방지
        if (isInPip) {
            removePip()
        }

        // 설정
        isInPip = true

        // 설정
        this.pipSession = pipSession

        initPiPState(pipSession)

        attachPipWindow()

        viewBuilder?.loadVideo()
        // Unlike enterPiP, the ready callback runs immediately after the load starts and is not
        // held until a surface is available.
        onReadyPiP()

        volumeController =
            LiveShowMiniPIPDeviceVolumeController(viewBuilder?.playerView)
                .apply { registerVolumeChangeReceiver() }
    }

    private fun bindDraggableLayout() {
        // PIP Layout의 제어를 위한 바인딩 관계 설정
        viewBuilder?.draggableLayoutView?.bindPipWindowBridge(this)
    }


    /**
     * PIP Layout 형식을 결정하고 생성한다
     *
     * 생성된 Layout은 [viewBuilder]에서 관리
     */
    private fun createViewBuilder(pipSession: PipSession) {
        viewBuilder = PipViewFactory.create(pipSession)
    }

    /**
     * PIP Layout을 화면에 표시하는 담당의 [BaseDrawWindow]를 생성한다.
     * 생성된 윈도우 매니저는 [drawWindow]에서 관리
     *
     * [BaseDrawWindow]는 Overlay 처리를 하기위해 [OverlayDrawWindow] 와,
     * Activity에 붙이는 방식의 [NonOverlayDrawWindow]가 있다.
     */
    private fun createDrawWindow(pipSession: PipSession) {
        // The overlay window is used only when overlay permission is granted and the API level is
        // 26 or higher. Every other case attaches the window to the activity.
        drawWindow = if (OverlayPermissionManager.getPermissionState(appContext) == OverlayPermissionManager.State.ALLOW_PERMISSION &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {
            OverlayDrawWindow(pipSession, viewBuilder)
        } else {
            NonOverlayDrawWindow(pipSession, viewBuilder)
        }
    }

    /**
     * 화면에 PIP Layout 표출하기
     * [drawWindow] 가 생성되어있어야 한다.
     */
    override fun attachPipWindow() {
        drawWindow?.attachView()
    }

    /**
     * PIP Layout 제거하기
     * [drawWindow] 가 생성되어있어야 한다.
     */
    override fun detachPipWindow() {
        drawWindow?.detachView()
    }

    /**
     * PIP Layout 이동하기
     * [drawWindow] 가 생성되어있어야 한다.
     */
    override fun updatePipWindow(deltaX: Int, deltaY: Int) {
        drawWindow?.updatePipWindow(deltaX, deltaY)
    }
}
