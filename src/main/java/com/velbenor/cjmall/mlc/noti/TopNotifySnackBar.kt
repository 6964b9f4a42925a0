/*
 * Builds a notification bar from layout_top_notify_snackbar and slides it down from the top of the
 * activity. make fills in the message and icon. show hands the instance and snackBarListener to
 * TopNotifySnackBarManager, which decides when the bar appears. Listener calls and the public
 * dismiss post VIEW_SHOW or VIEW_DISMISS to a main-looper handler, so view work runs on the main
 * thread. Showing adds the root to the decor view and waits for its first layout before animating.
 * Dismissing animates the bar out, then removes it and calls messageDismissListener.
 */
package com.velbenor.cjmall.mlc.noti

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.velbenor.R

import app.databinding.LayoutTopNotifySnackbarBinding

class TopNotifySnackBar private constructor(private val activity: Activity){
    private val binding: LayoutTopNotifySnackbarBinding
    private val parentView: ViewGroup
    private var messageDismissListener: OnMessageDismissListener? = null
    private val snackBarListener: OnTopNotifySnackBarListener

    private object Animation {
        const val ANIMATION_DURATION = 500L //애니메이션 전환 시간 500ms
        val ANIMATION_INTERPOLATOR: FastOutSlowInInterpolator = FastOutSlowInInterpolator()
    }

    private object HandleEvent {
        const val VIEW_SHOW = 1
        const val VIEW_DISMISS = 2
    }

    object Timeout {
        const val MESSAGE_TIMEOUT = 3000L
    }
    
    /**
     * Returning true marks each message as handled, and codes other than these two are ignored.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            HandleEvent.VIEW_SHOW -> showView()
            HandleEvent.VIEW_DISMISS -> dismissView()
        }
        true
    }

    init {
        // Passing the decor view with attachToRoot false gives the root matching layout params
        // without adding it yet. showView adds it later.
        parentView = activity.window.decorView as ViewGroup
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.layout_top_notify_snackbar,
            parentView,
            false
        )

        snackBarListener = object : OnTopNotifySnackBarListener {
            override fun show() {
                handler.sendEmptyMessage(HandleEvent.VIEW_SHOW)
            }

            override fun dismiss() {
                handler.sendEmptyMessage(HandleEvent.VIEW_DISMISS)
            }
        }
    }
    
    companion object {
        @JvmStatic
        fun make(activity: Activity, message: String, @DrawableRes iconRes: Int): TopNotifySnackBar {
            return TopNotifySnackBar(activity).apply {
                setMessage(message)
                setIcon(iconRes)
            }
        }
    }

    private fun animateViewIn() {
        // The bar starts one full height above its resting place. For example, a 120 px bar starts
        // at -120 and slides to 0 over 500 ms. The height is only valid after layout, which is why
        // showView calls this from onLayout.
        binding.root.translationY = -binding.root.height.toFloat()
        ViewCompat.animate(binding.root).translationY(0f)
            .setInterpolator(Animation.ANIMATION_INTERPOLATOR)
            .setDuration(Animation.ANIMATION_DURATION).start()
    }

    private fun animateViewOut() {
        ViewCompat.animate(binding.root).translationY((-binding.root.height).toFloat())
            .setInterpolator(Animation.ANIMATION_INTERPOLATOR)
            .setDuration(Animation.ANIMATION_DURATION)
            .withEndAction {
                parentView.removeView(binding.root)
                messageDismissListener?.onDismiss()
            }.start()
    }

    private fun dismissView() {
        animateViewOut()
    }

    private fun setIcon(@DrawableRes iconRes: Int) {
        binding.iconView.setImageResource(iconRes)
    }

    private fun setMessage(message: String) {
        binding.messageView.text = message
    }

    private fun showView() {
        parentView.addView(binding.root)
        (binding.root as? TopNotifySnackBarLayout)?.apply {
            setLayoutChangedListener(object :
                TopNotifySnackBarLayout.OnLayoutChangedListener {
                override fun onLayout() {
                    animateViewIn()
                    (binding.root as? TopNotifySnackBarLayout)?.apply {
                        // Clearing the listener after the first layout pass stops later layouts
                        // from restarting the slide-in.
                        setLayoutChangedListener(null)
                    }
                }
            })
        }
    }

    fun dismiss() {
        // Any queued VIEW_DISMISS is dropped so that a single slide-out runs now. Only this
        // instance's handler is used, so the manager's timed DISMISS for this notification stays
        // scheduled.
        if(handler.hasMessages(HandleEvent.VIEW_DISMISS)) {
            handler.removeMessages(HandleEvent.VIEW_DISMISS)
        }
        handler.sendEmptyMessage(HandleEvent.VIEW_DISMISS)
    }

    fun getNotiText() = binding.messageView.text.toString()

    fun getParentActivity() = activity

    fun setOnMessageDismissListener(listener: OnMessageDismissListener) {
        messageDismissListener = listener
    }

    fun show() {
        TopNotifySnackBarManager.getInstance().showNoti(TopNotifySnackBarWrapper(this, snackBarListener))
    }

    interface OnMessageDismissListener {
        fun onDismiss()
    }

    interface OnTopNotifySnackBarListener {
        fun show()
        fun dismiss()
    }
}
