/*
 * Shows the picture-in-picture view as a system overlay window, added through the
 * application-level window manager. Suspend and resume detach and reattach that view. Entering
 * system picture-in-picture moves the view from the overlay manager into the given activity's
 * window as an application window, and exiting moves it back. Both moves pop the player from the
 * player view before the view is removed and bind it again afterward, so savedPlayer only holds a
 * player in between.
 */
package com.velbenor.common.pip.liveshow.overlay.manager.window

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.viewbinding.ViewBinding
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.common.pip.liveshow.overlay.session.PipSession
import com.velbenor.common.pip.liveshow.overlay.viewbuilder.base.PipViewBuilder
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.video.pool.PlayerPool

@RequiresApi(Build.VERSION_CODES.O)
class OverlayDrawWindow(
    pipSession: PipSession,
    viewBuilder: PipViewBuilder<out ViewBinding>?
) : BaseDrawWindow(pipSession, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, viewBuilder) {

    private var savedPlayer: PlayerInterface.PlayerBehavior? = null

    override fun suspendWindow() {
        viewBuilder?.suspendPipWindow(true)
        detachView()
    }

    override fun resumeWindow() {
        viewBuilder?.suspendPipWindow(false)
        attachView()
    }

    override fun clearWindow() {
        // 플레이어 여기서 해제
        PlayerPool.instance.releasePlayer(
            viewBuilder?.playerView?.getPlayer()
        )
        savedPlayer = null
    }

    override fun getWindowManager(): WindowManager? {
        // Uses the application context, so the returned manager does not depend on any activity.
        val context: Context = CJmallApplication.instance
        return context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    }

    override fun enterSystemPip(activity: Activity) {
        // 반드시 detach 하기 전에 player 임시 저장
        savedPlayer = viewBuilder?.playerView?.popPlayer()

        detachView()
        // Copies the current layout params with the application window type the activity's window
        // needs; if no copy is returned, the old params stay.
        newLayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION)
        viewBuilder?.playerView?.bindPlayer(savedPlayer)
        savedPlayer = null

        // Adds the view straight to the activity's manager, since getWindowManager returns the
        // application-level one; super then applies the full-size layout and sets the flag.
        activity.windowManager.addView(viewBuilder?.view, layoutParams)
        super.enterSystemPip(activity)
    }

    override fun exitSystemPip(activity: Activity) {
        // 반드시 detach 하기 전에 player 임시 저장
        savedPlayer = viewBuilder?.playerView?.popPlayer()

        activity.windowManager.removeViewImmediate(viewBuilder?.view)
        viewBuilder?.playerView?.bindPlayer(savedPlayer)
        savedPlayer = null

        newLayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        // Re-adds the view to the overlay manager using the overlay-typed params created just
        // above.
        attachView()
        super.exitSystemPip(activity)
    }
}
