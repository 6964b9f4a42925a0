/*
 * Shows a message and an icon as a bar that slides down from the top of the window and later
 * slides back up. make inflates the bar and fills it in, and show hands it to
 * TopNotifySnackBarManager wrapped with a listener. The manager decides when the bar appears and
 * when it times out. The listener only posts VIEW_SHOW or VIEW_DISMISS to a main-looper handler,
 * so attaching, animating and removing the view all happen on the main thread.
 */
package com.velbenor.cjmall.mlc.presentation.component.noti

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.databinding.LayoutTopNotifySnackbarBinding
import com.velbenor.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TopNotifySnackBar private constructor(private val activity: Activity) {
    interface OnTopNotifySnackBarListener {
        fun show()

        fun dismiss()
    }

    fun interface OnMessageDismissListener {
        fun onDismiss()
    }

    /// snack bar handle event
    private object HandleEvent {
        const val VIEW_SHOW = 1
        const val VIEW_DISMISS = 2
    }

    /// animation constants
    private object Animation {
        val ANIMATION_INTERPOLATOR = FastOutSlowInInterpolator()

        const val ANIMATION_DURATION = 500L
    }

    object Timeout {
        /**
         * Milliseconds the manager waits after posting a show before it posts the dismiss for the
         * same bar.
         */
        const val MESSAGE_TIMEOUT = 3000L
    }

    /**
     * Default host for the bar; showView uses it unless a bottom sheet dialog is the last
     * fragment.
     */
    private val parentView = activity.window.decorView as ViewGroup

    private var messageDismissListener: OnMessageDismissListener? = null

    /**
     * Inflated against parentView without attaching it, so the root gets layout params for that
     * parent but is added only in showView.
     */
    private val binding: LayoutTopNotifySnackbarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(activity),
        R.layout.layout_top_notify_snackbar,
        parentView,
        false
    )
    private val snackBarListener: OnTopNotifySnackBarListener

    /**
     * Returning true marks each message as handled; codes other than the two below fall through
     * with no action.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            HandleEvent.VIEW_SHOW -> {
                showView()
            }
            HandleEvent.VIEW_DISMISS -> {
                dismissView()
            }
        }

        true
    }

    init {
        // The manager calls this listener instead of the view methods, so its calls only queue
        // work on the handler.
        snackBarListener = object : OnTopNotifySnackBarListener {
            override fun dismiss() {
                handler.sendEmptyMessage(HandleEvent.VIEW_DISMISS)
            }

            override fun show() {
                handler.sendEmptyMessage(HandleEvent.VIEW_SHOW)
            }
        }
    }

    ///
    /// ui animation
    ///

    // slide in 애니메이션을 동작시킨다.
    private fun animateViewIn() {
        // Starts one bar height above its place, for example -120 for a 120 px bar, and slides to
        // 0 over 500 ms. The height is known only after layout, which is why showView waits for
        // onLayout.
        binding.root.translationY = -binding.root.height.toFloat()
        ViewCompat.animate(binding.root)
            .translationY(0f)
            .setInterpolator(Animation.ANIMATION_INTERPOLATOR)
            .setDuration(Animation.ANIMATION_DURATION)
            .start()
    }

    // slide out 애니메이션을 동작시킨다.
    private fun animateViewOut() {
        ViewCompat.animate(binding.root)
            .translationY(-binding.root.height.toFloat())
            .setInterpolator(Animation.ANIMATION_INTERPOLATOR)
            .setDuration(Animation.ANIMATION_DURATION)
            .withEndAction {
                // remove view
                parentView.removeView(binding.root)
                // Runs after the view is detached, so the dismiss listener sees the bar already
                // gone.
                messageDismissListener?.onDismiss()
            }
            .start()
    }

    ///
    /// control
    ///

    // dismiss view
    private fun dismissView() {
        animateViewOut()
    }

    // set snack bar icon
    private fun setIcon(@DrawableRes id: Int) {
        binding.icon.setImageResource(id)
    }

    // set snack bar message
    private fun setMessage(message: String) {
        binding.message.text = message
    }

    // show view
    private fun showView() {
        // A host that is not a FragmentActivity gives a null manager, and the bar goes to the
        // activity decor view.
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager

        // get last fragment
        val lastFragment: DialogFragment? =
            fragmentManager?.fragments?.lastOrNull() as? BottomSheetDialogFragment

        // noti view change
        if (lastFragment is DialogFragment) {
            // Only a last-added BottomSheetDialogFragment reaches here. Attaching to its dialog's
            // decor view puts the bar above the sheet; with no dialog window it falls back to the
            // activity.
            val dialogWindow = lastFragment.dialog?.window

            val dialogWindowDecorView = dialogWindow?.decorView

            if (dialogWindowDecorView is ViewGroup) {
                dialogWindowDecorView.addView(binding.root)
            } else {
                parentView.addView(binding.root)
            }
        } else {
            parentView.addView(binding.root)
        }

        // listener rebinding
        (binding.root as? TopNotifySnackBarLayout)?.let { parent ->
            parent.setLayoutChangedListener(object : TopNotifySnackBarLayout.OnLayoutChangedListener {
                override fun onLayout() {
                    animateViewIn()

                    parent.setLayoutChangedListener(null)
                }
            })
        }
    }

    ///
    /// public
    ///

    fun dismiss() {
        // Dropping any pending VIEW_DISMISS first leaves at most one queued dismiss after repeated
        // calls.
        if (handler.hasMessages(HandleEvent.VIEW_DISMISS)) {
            handler.removeMessages(HandleEvent.VIEW_DISMISS)
        }

        handler.sendEmptyMessage(HandleEvent.VIEW_DISMISS)
    }

    // 현재 표시되는 스낵바의 텍스트 값을 갖고 온다.
    fun getNotiText(): String {
        return binding.message.text.toString()
    }

    fun getParentActivity(): Activity {
        return activity
    }

    fun setOnMessageDismissListener(listener: OnMessageDismissListener) {
        messageDismissListener = listener
    }

    // 스낵바를 표시한다.
    fun show() {
        // A new wrapper is built on each call, and the manager treats it as a duplicate when
        // another one for the same activity has the same text.
        TopNotifySnackBarManager.getInstance().showNoti(
            TopNotifySnackBarWrapper(
                this,
                snackBarListener
            )
        )
    }

    companion object {
        @JvmStatic
        fun make(activity: Activity, message: String, @DrawableRes iconRes: Int): TopNotifySnackBar {
            val snackBar = TopNotifySnackBar(activity)

            snackBar.setMessage(message)
            snackBar.setIcon(iconRes)

            return snackBar
        }
    }
}
