/*
 * Asks for the system overlay permission through the Activity Result API and exposes the outcome
 * as a suspend call. A companion factory wraps an activity or fragment in a PermissionManager
 * whose register() runs during construction, so instances must be created before the host is
 * started. request() checks the current state and opens the settings screen only for
 * NON_PERMISSION. The contract keeps the input, and the launcher callback completes the shared
 * deferred that request() awaits and then clears.
 */
package com.velbenor.common.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OverlayPermissionManager<T> private constructor(
    private val permissionManager: PermissionManager<T>
) {
    companion object {
        fun <T> create(activity: ComponentActivity) = OverlayPermissionManager<T>(ActivityPermissionManager(activity))
        fun <T> create(fragment: Fragment) = OverlayPermissionManager<T>(FragmentPermissionManager(fragment))

        /**
         * Without overlay access, the stored flag decides the state: NON_PERMISSION until the
         * prompt has been shown once, then REJECT_PERMISSION.
         */
        fun getPermissionState(context: Context): State {
            return if (!Settings.canDrawOverlays(context)) {
                if (!CommonSharedPreference.getMobileLivePipWeakPermissionIsShowChecked(context)) {
                    State.NON_PERMISSION
                } else {
                    State.REJECT_PERMISSION
                }
            } else {
                State.ALLOW_PERMISSION
            }
        }
    }

    data class Result<T>(val state: State, val inputData: T)

    enum class State {
        NON_PERMISSION,
        REJECT_PERMISSION,
        ALLOW_PERMISSION
    }

    /**
     * Guards the launch-and-await section so that each instance runs only one settings round trip
     * at a time.
     */
    private val requestMutex = Mutex()

    private interface PermissionManager<T> {
        var deferred: CompletableDeferred<Result<T>>?
        val context: Context
        fun register(): ActivityResultLauncher<T>
    }

    private class PermissionContract<T> : ActivityResultContract<T, Result<T>>() {
        /**
         * Keeps the input from createIntent so that parseResult can hand it back, because
         * parseResult ignores the returned intent.
         */
        private var inputData: T? = null
        override fun createIntent(context: Context, input: T): Intent {
            inputData = input
            return Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${context.packageName}")
            )
        }

        /**
         * Ignores resultCode and reads the permission state again, so the state comes from
         * whatever the user did in settings.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Result<T> {
            return Result(
                getPermissionState(CJmallApplication.instance),
                inputData as T
            )
        }
    }

    private class ActivityPermissionManager<T>(private val activity: ComponentActivity) : PermissionManager<T> {
        override var deferred: CompletableDeferred<Result<T>>? = null
        override val context: Context
            get() = activity

        override fun register() =
            activity.registerForActivityResult(PermissionContract<T>()) {
                deferred?.complete(it)
            }
    }

    private class FragmentPermissionManager<T>(private val fragment: Fragment) : PermissionManager<T> {
        override var deferred: CompletableDeferred<Result<T>>? = null

        override val context: Context
            get() = fragment.requireContext()

        override fun register() =
            fragment.registerForActivityResult(PermissionContract<T>()) {
                deferred?.complete(it)
            }
    }


    private val permissionLauncher: ActivityResultLauncher<T>

    /**
     * Registers at construction time, while the host can still register Activity Result launchers.
     */
    init {
        permissionLauncher = permissionManager.register()
    }

    /**
     * Returns null when a request is already pending or the deferred is cleared before a result
     * arrives; otherwise it returns the state together with the input.
     */
    suspend fun request(inputData: T): Result<T>? {
        if (permissionManager.deferred != null) {
            // 이미 권한을 요청 중이면 null 반환
            return null
        }
        // Only NON_PERMISSION opens settings; granted access or an earlier refusal returns at once
        // with no UI.
        when (getPermissionState(permissionManager.context)) {
            State.NON_PERMISSION -> Unit
            State.REJECT_PERMISSION -> return Result(State.REJECT_PERMISSION, inputData)
            State.ALLOW_PERMISSION -> return Result(State.ALLOW_PERMISSION, inputData)
        }
        // Set before the launch so that the launcher callback has a deferred to complete.
        permissionManager.deferred = CompletableDeferred()
        val state = requestMutex.withLock {
            try {
                permissionLauncher.launch(inputData)
                permissionManager.deferred?.await()?.also {
                    // If access is still missing after settings, the prompt is marked as shown, so
                    // later calls get REJECT_PERMISSION and skip settings.
                    if (it.state == State.NON_PERMISSION) {
                        CommonSharedPreference.setMobileLivePipWeakPermissionIsShowChecked(permissionManager.context, true)
                    }
                    permissionManager.deferred = null
                } ?: return null
            } catch (e: Exception) {
                // Cleared on any failure, including cancellation, so the pending check does not
                // block later requests.
                permissionManager.deferred = null
                throw e
            }
        }
        return state
    }

}
