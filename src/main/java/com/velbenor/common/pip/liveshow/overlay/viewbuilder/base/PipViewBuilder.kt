/*
 * Inflates a view binding of the given class by reflection, using the application context wrapped
 * in the app theme, and exposes its root view, that root as a PipDraggableLayout, and the player
 * view found by id inside it. The binding is created once while the object is constructed, and the
 * context and every view getter derive from it. loadVideo passes the found player view to the
 * session, and suspendPipWindow is an empty hook that subclasses may override.
 */
package com.velbenor.common.pip.liveshow.overlay.viewbuilder.base

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velbenor.AppResources
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.common.pip.liveshow.overlay.session.PipSession
import com.velbenor.common.pip.liveshow.overlay.view.PipDraggableLayout
import com.velbenor.common.pip.liveshow.overlay.view.PipPlayerView

abstract class PipViewBuilder<T : ViewBinding>(
    protected val session: PipSession,
    private val bindingClass: Class<T>
) {

    /**
     * bindingClass is set by the primary constructor before this initializer runs, so create can
     * use it.
     */
    val binding: T = create()
    protected val context: Context get() = binding.root.context

    protected var suspendPip = false

    private fun create(): T {

        val themeWrapper = ContextThemeWrapper(
            CJmallApplication.instance,
            AppResources.style.AppTheme
        )

        val layoutInflater = LayoutInflater.from(themeWrapper)

        // Calls the static inflate(LayoutInflater) that generated binding classes provide; if
        // bindingClass lacks it, construction throws.
        return bindingClass
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as T
    }

    val draggableLayoutView: PipDraggableLayout? get() {
        return try {
            // Yields null when the root is not a PipDraggableLayout or the reflective call fails.
            bindingClass.getMethod("getRoot").invoke(binding) as? PipDraggableLayout
        } catch (e: Exception) {
            e.printStackTrace(); null
        }
    }

    val playerView: PipPlayerView? get() {
        // Null when the root is not a ViewGroup; the found view is typed as PipPlayerView by the
        // declared return type.
        return try {
            (bindingClass.getMethod("getRoot").invoke(binding) as? ViewGroup)?.findViewById(AppResources.id.player_view)
        } catch (e: Exception) {
            e.printStackTrace(); null
        }
    }

    val view: View get() = binding.root

    val isSupportSystemPip get() = session.supportSystemPiP

    fun loadVideo() {
        // playerView may be null, and the session receives it as is.
        session.loadVideo(playerView)
    }

    open fun suspendPipWindow(suspend: Boolean) {}
}
