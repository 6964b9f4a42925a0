/*
 * Builds a notification banner that slides down from the top of an activity's window and later
 * slides back up and is removed. Callers create one with make and call show(), which does not add
 * the view itself: it hands a wrapper to TopNotifySnackBarManager, which later triggers
 * snackBarListener. That listener only posts VIEW_SHOW or VIEW_DISMISS to a main-looper handler,
 * so all view work runs on the main thread. showView attaches the view and waits for its first
 * layout pass before sliding it in, and dismissView slides it out, then detaches it and calls the
 * dismiss listener.
 */
package com.velbenor.cjmall.mobilelive.common.noti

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

    /**
     * The decor view is the window's root, so the banner is drawn over all of the activity's
     * content.
     */
    private val parentView: ViewGroup = activity.window.decorView as ViewGroup
    private val binding: LayoutTopNotifySnackbarBinding
    private val snackBarListener: OnTopNotifySnackBarListener
    private var messageDismissListener: OnMessageDismissListener? = null

    val parentActivity get() = activity

    /**
     * Returning true marks each message as handled.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            HandleEvent.VIEW_SHOW -> showView()
            HandleEvent.VIEW_DISMISS -> dismissView()
        }
        true
    })

    init {
        // attachToRoot is false, so parentView only supplies layout params here and the view is
        // attached later, in showView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_top_notify_snackbar, parentView, false) as LayoutTopNotifySnackbarBinding
        // The manager calls these methods, and each one only posts a message, so the view work
        // always runs later on the main looper.
        snackBarListener = object : OnTopNotifySnackBarListener {
            override fun show() { handler.sendEmptyMessage(HandleEvent.VIEW_SHOW) }
            override fun dismiss() { handler.sendEmptyMessage(HandleEvent.VIEW_DISMISS) }
        }
    }

    val notiText: String
       get() = binding.messageView.text.toString()

    private fun animateViewIn(){
        // The start offset is minus the banner's own height, so it begins fully hidden. For
        // example, a 120 px banner starts at -120 and reaches 0 after 500 ms. The height is only
        // valid after layout, which is why this runs from onLayout.
        binding.root.translationY = -binding.root.height.toFloat()
        ViewCompat.animate(binding.root)
            .translationY(0f)
            .setInterpolator(Animation.ANIMATION_INTERPOLATOR)
            .setDuration(Animation.ANIMATION_DURATION)
            .start()
    }
    private fun animateViewOut(){
        ViewCompat.animate(binding.root)
            .translationY(-binding.root.height.toFloat())
            .setInterpolator(Animation.ANIMATION_INTERPOLATOR)
            .setDuration(Animation.ANIMATION_DURATION)
            .withEndAction {
                // The view is detached and the listener is notified only after the 500 ms
                // slide-out ends, not when the dismiss is requested.
                parentView.removeView(binding.root)
                messageDismissListener?.onDismiss()
            }.start()
    }

    private fun dismissView(){
        animateViewOut()
    }

    private fun setIcon(@DrawableRes iconRes: Int){
        binding.iconView.setImageResource(iconRes)
    }

    private fun setMessage(message: String?){
        binding.messageView.text = message
    }

    private fun showView(){
        // Right after addView the view has not been laid out and its height is still 0, so the
        // animation waits for the layout callback below.
        parentView.addView(binding.root)

        val layout = binding.root
        // If the inflated root is a different view type, no slide-in starts and the banner appears
        // in place.
        if (layout is TopNotifySnackBarLayout) {
            layout.setLayoutChangedListener(object : TopNotifySnackBarLayout.OnLayoutChangedListener {
                override fun onLayout() {
                    animateViewIn()
                    // The listener is cleared after the first pass, so later layout passes, such
                    // as one caused by a text change, do not restart the slide-in.
                    layout.setLayoutChangedListener(null)
                }
            })
        }
    }

    /**
     * Any pending dismiss is dropped first, so only one VIEW_DISMISS is queued. This path goes
     * straight to the handler, so the manager's own timed DISMISS for this banner is still
     * pending.
     */
    fun dismiss() {
        if(handler.hasMessages(HandleEvent.VIEW_DISMISS)){
            handler.removeMessages(HandleEvent.VIEW_DISMISS)
        }
        handler.sendEmptyMessage(HandleEvent.VIEW_DISMISS)
    }

    fun show() {
        // The banner may wait in the manager's per-activity queue until earlier banners for the
        // same activity are gone.
        TopNotifySnackBarManager.getInstance().showNoti(TopNotifySnackBarWrapper(this, snackBarListener))
    }

    fun setOnMessageDismissListener(listener: OnMessageDismissListener){
        this.messageDismissListener = listener
    }

    companion object {
        @JvmStatic
        fun make(activity: Activity, message: String, @DrawableRes iconRes: Int): TopNotifySnackBar {
            // The message and icon are set before the banner is handed to the manager, so its text
            // is already fixed when the manager compares wrappers.
            val topNotifySnackBar = TopNotifySnackBar(activity)
            topNotifySnackBar.setMessage(message)
            topNotifySnackBar.setIcon(iconRes)
            return topNotifySnackBar
        }
    }

    fun interface OnMessageDismissListener {
        fun onDismiss()
    }

    interface OnTopNotifySnackBarListener {
        fun show()
        fun dismiss()
    }

    private object HandleEvent {
        const val VIEW_SHOW = 1
        const val VIEW_DISMISS = 2
    }

    private object Animation {
        /**
         * Slide-in and slide-out each take 500 ms.
         */
        const val ANIMATION_DURATION = 500L
        val ANIMATION_INTERPOLATOR = FastOutSlowInInterpolator()
    }

    object Timeout {
        /**
         * The manager uses this as the delay between posting SHOW and posting DISMISS, so the 500
         * ms slide-in counts toward the 3000 ms.
         */
        const val MESSAGE_TIMEOUT = 3000L //3초 노출
    }
}
