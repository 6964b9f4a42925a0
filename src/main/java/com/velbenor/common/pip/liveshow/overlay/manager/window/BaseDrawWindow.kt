package com.velbenor.common.pip.liveshow.overlay.manager.window

import android.app.Activity
import android.content.res.Configuration
import android.util.Size
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.velbenor.cjmall.extention.toPx
import com.velbenor.common.pip.liveshow.overlay.session.PipSession
import com.velbenor.common.pip.liveshow.overlay.view.PipPlayerView
import com.velbenor.common.pip.liveshow.overlay.viewbuilder.base.PipViewBuilder
import com.velbenor.common.pip.liveshow.overlay.windowmanager.layoutparams.PipWindowLayoutParams

abstract class BaseDrawWindow(
    pipSession: PipSession,
    overlayType: Int,
    protected val viewBuilder: PipViewBuilder<out ViewBinding>?
) {

    protected var layoutParams = PipWindowLayoutParams.newInstance(pipSession, overlayType)

    // 시스템 화면에 들어갔을 경우 flag
    protected var isEnteredSystemPip: Boolean = false

    // 화면 크기. 세로 가로모드로 전환되었을 경우 화면 복원시 사용된다
    private var savedScreenSize: Size = Size(0, 0)

    /**
     * The screen size is captured once, here. viewBuilder is a constructor property, so it is
     * already set. If the view or its resources are missing, the size stays 0 x 0.
     */
    init {
        saveScreenSize()
    }

    /**
     * 디바이스 가로 세로 크기 설정
     */
    private fun saveScreenSize(newConfig: Configuration? = null) {
        // The dp values are converted to px. Each side falls back to 0 when neither newConfig nor
        // the view's configuration is available.
        savedScreenSize = Size(
            (newConfig ?: viewBuilder?.view?.resources?.configuration)?.screenWidthDp?.toPx()?.toInt() ?: 0,
            (newConfig ?: viewBuilder?.view?.resources?.configuration)?.screenHeightDp?.toPx()?.toInt() ?: 0
        )
    }

    /**
     * window manager 를 리턴하지 못하면 null 이 리턴될 수 있다
     */
    abstract fun getWindowManager(): WindowManager?

    // pip 가 일시정지 상태로 전환됐을 때
    abstract fun suspendWindow()

    // pip 가 일시정지 상태에서 다시 실행됐을 때
    abstract fun resumeWindow()

    // pip 를 없앴을 때
    abstract fun clearWindow()

    /**
     * context 로부터 파생된 window manager 에 view 를 붙인다.
     * 이때 view 를 붙일 layout params 는 생성자로부터 넘어온 layoutParams 에 의존한다
     */
    open fun attachView() {
        try {
            // With no window manager nothing is added. Failures such as adding an already attached
            // view are only printed.
            getWindowManager()?.addView(viewBuilder?.view, layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * context 로부터 파생된 window manager 에 view 를 제거한다
     */
    fun detachView() {
        try {
            getWindowManager()?.removeViewImmediate(viewBuilder?.view)

            // layoutParams 를 window 에 다시 반영한다
            updatePipWindow()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public open fun enterSystemPip(activity: Activity) {
        layoutParams.setWindowFullSize(viewBuilder?.view)
        updatePipWindow()

        isEnteredSystemPip = true
    }

    public open fun exitSystemPip(activity: Activity) {
        layoutParams.setRestoreSize(viewBuilder?.view)
        updatePipWindow()

        isEnteredSystemPip = false
    }

    val playerView: PipPlayerView? get() = viewBuilder?.playerView
    val windowLayoutParams get() = layoutParams
    /**
     * A square window counts as portrait.
     */
    val isLandscape: Boolean get() = layoutParams.width > layoutParams.height


    protected fun newLayoutParams(nType: Int? = null) {
        // copyInstance may return null; the current params are then kept unchanged.
        PipWindowLayoutParams.copyInstance(layoutParams, nType)?.run {
            this@BaseDrawWindow.layoutParams = this
        }
    }

    /**
     * Positions are corrected against the size captured at construction, not against a size from
     * newConfig.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        // 1. 기존 레이아웃 크기를 설정해놓은 제한 범위에 따라 좌표 보정
        layoutParams.adjustWindowPosition(savedScreenSize, newConfig)
        // 2. 보정된 좌표로 window 를 갱신한다
        updatePipWindow()
    }

    /**
     * layout 을 새로운 x, y 에 업데이트한다.
     * - 커스텀 뷰의 위치는 layout 의 x, y 좌표에 의존적이다
     * - 시스템 pip 로 들어오면 x, y 를 사용할 필요가 없으나 처리하지 않는다
     */
    fun updatePipWindow(deltaX: Int = 0, deltaY: Int = 0) {
        // The deltas are added before the params are pushed. With no arguments the current params
        // are simply re-applied.
        layoutParams.apply {
            x += deltaX
            y += deltaY
        }
        // updateViewLayout throws when the view is not attached to this manager. That is caught
        // and printed, so callers need not check the attach state.
        try {
            getWindowManager()?.updateViewLayout(viewBuilder?.view, layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
