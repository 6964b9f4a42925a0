/*
 * Keeps process-wide picture-in-picture state in one eagerly created instance and decides whether
 * a PiP request may go ahead. enterPip checks device support, the app-op permission and the
 * current mode in that order. It reports the first failure, or null, to its callback, and on
 * success emits true on a one-slot event flow. Callers report back through updatePipMode,
 * updatePipRatio and setTargetPipActivity, and pipParams builds its params from the stored ratio.
 */
package com.velbenor.common.pip.systempip

import android.app.Activity
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Rational
import androidx.annotation.RequiresApi
import com.velbenor.cjmall.CJmallApplication
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.ref.WeakReference

class SystemPipHelper private constructor() {
    /**
     * Held weakly so the singleton does not keep a finished activity alive.
     */
    private var targetPipActivityRef: WeakReference<Activity>? = null
    private var rational: Rational? = null

    var clickedCloseSystemPip = false
        private set

    /**
     * tryEmit never suspends here; while the single buffer slot is full, new events are dropped.
     */
    private val _enterPipEventFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    private val _isInPipModeFlow = MutableStateFlow(false)

    private fun getContext(): Context = CJmallApplication.getContext()

    /**
     * Returns false below API 26 or when no AppOpsManager is available, and only MODE_ALLOWED
     * counts as allowed.
     */
    private fun isAllowPipSetting(): Boolean {
        val context = getContext()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
            appOps?.let {
                val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.unsafeCheckOpNoThrow("android:picture_in_picture", android.os.Process.myUid(), context.packageName)
                } else {
                    it.checkOpNoThrow("android:picture_in_picture", android.os.Process.myUid(), context.packageName)
                }
                mode == AppOpsManager.MODE_ALLOWED
            } ?: false
        } else false
    }

    private fun isPipSupport(): Boolean {
        val context = getContext()
        // Needs API 24 and the PiP system feature; an exception from the package manager counts as
        // unsupported.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && try {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Because of this order, an unsupported device reports UnSupportSystemPip even when permission
     * is also missing.
     */
    fun enterPip(error: (PipError?) -> Unit) {
        when {
            !isPipSupport() -> error(PipError.UnSupportSystemPip)
            !isAllowPipSetting() -> error(PipError.NoPermissionSystemPip)
            isInPictureInPictureMode() -> error(PipError.AlreadyShowSystemPip)
            else -> {
                error(null)
                _enterPipEventFlow.tryEmit(true)
                clickedCloseSystemPip = false
            }
        }
    }

    @get:RequiresApi(Build.VERSION_CODES.O)
    val pipParams: PictureInPictureParams
        get() = PictureInPictureParams.Builder().apply {
            // rational stays null until updatePipRatio is called and is passed through as is.
            setAspectRatio(rational)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) setAutoEnterEnabled(false)
        }.build()

    val targetPipActivity: Activity? get() = targetPipActivityRef?.get()

    /**
     * JvmName avoids a JVM signature clash between this getter and the isInPictureInPictureMode()
     * method.
     */
    val isInPictureInPictureMode: Boolean @JvmName("getInPictureInPictureMode") get() = isInPictureInPictureMode()

    fun isInPictureInPictureMode(): Boolean {
        return _isInPipModeFlow.value
    }

    fun setClickedCloseSystemPip() {
        clickedCloseSystemPip = true
    }

    fun setTargetPipActivity(activity: Activity?) {
        targetPipActivityRef = activity?.let { WeakReference(it) }
    }

    fun updatePipMode(isInPipMode: Boolean) {
        _isInPipModeFlow.value = isInPipMode
        // Leaving PiP clears the close-click flag for the next session.
        if (!isInPipMode) {
            clickedCloseSystemPip = false
        }
    }

    fun updatePipRatio(rational: Rational) {
        this.rational = rational
    }


    companion object {
        @get:JvmName("instance")
        val instance: SystemPipHelper = SystemPipHelper()
        fun getInstance() = instance
    }
}
