/*
 * Shows a web page in a layer that fades in while its web view slides up by the web view's own
 * height. On exit it fades out while sliding down, and the web view is then cleared and the layer
 * hidden. show sizes the web view, notifies the listener, loads a URL built from the type and
 * starts the enter animation; hide and eventAction notify the listener and start the exit
 * animation. The animatorSet field acts as a busy flag: it is non-null while an animation runs,
 * and every end or cancel callback resets it to null.
 */
package com.velbenor.push.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ToastLayerWebViewBinding
import com.velbenor.R
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.view.webview.BaseWebView
import com.velbenor.common.util.OShoppingLog

/*
* 웹뷰 기반의 토스트 레이어 레이아웃입니다.
*/
class ToastLayerWebViewLayout : ConstraintLayout {
    companion object {
        private val TAG = ToastLayerWebViewLayout::class.java.simpleName
        private const val ANIMATOR_DURATION = 300L
    }

    /**
     * Callbacks to the host: show fires before the page loads, hide fires only from hide(), and
     * eventAction fires from eventAction() just before the layer is dismissed.
     */
    interface ToastLayerListener {
        fun show(type: String)
        fun hide()
        fun eventAction(view: String?, type: String?, action: String?)
    }

    private val binding: ToastLayerWebViewBinding

    private var animatorSet: AnimatorSet? = null
    private var webViewHeight = 0f
    private var listener: ToastLayerListener? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_toast_layer_webview, this, true)

        // Gives the layout's binding expressions access to this view through its layout variable.
        binding.layout = this
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_toast_layer_webview, this, true)

        binding.layout = this
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_toast_layer_webview, this, true)

        binding.layout = this
    }

    private fun setWebViewHeight(type: String) {
        // The height comes from a fixed dimension resource and also serves as the slide distance
        // used by showWithAnimation.
        webViewHeight = context.resources.getDimension(R.dimen.size_223dp)

        val params = binding.webView.layoutParams
        params.height = webViewHeight.toInt()
        binding.webView.layoutParams = params
    }

    private fun showWithAnimation(isShow: Boolean) {
        // While another animation runs, the request is dropped, so a hide() during the enter
        // animation leaves the layer shown; show() avoids this by cancelling first.
        if (animatorSet != null) {
            OShoppingLog.DEBUG_LOG(TAG, "animation is running")
            return
        }

        val webViewHeight = webViewHeight
        val objectAnimator: ObjectAnimator
        val webViewAnimator: ObjectAnimator

        animatorSet = AnimatorSet()

        if (isShow) {

            objectAnimator = ObjectAnimator.ofFloat(binding.rootLayout, ALPHA, 0.0f, 1.0f)

            // The web view starts shifted down by its own height and ends at its laid-out
            // position.
            val layoutHolder = PropertyValuesHolder.ofFloat(TRANSLATION_Y, webViewHeight, 0.0f)
            webViewAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.webView, layoutHolder
            )

            animatorSet!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The layer becomes visible only when the animation starts, which is after
                    // show() has begun loading the page.
                    visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    animatorSet = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    animatorSet = null
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

        } else {

            objectAnimator = ObjectAnimator.ofFloat(binding.rootLayout, ALPHA, 1.0f, 0.0f)
            val layoutHolder = PropertyValuesHolder.ofFloat(TRANSLATION_Y, 0.0f, webViewHeight)
            webViewAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.webView, layoutHolder
            )

            animatorSet!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Cancel repeats this cleanup, so a show() that cancels a running exit
                    // animation still starts from a cleared, hidden view until onAnimationStart
                    // makes it visible.
                    binding.webView.clear()
                    visibility = GONE

                    animatorSet = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    binding.webView.clear()
                    visibility = GONE

                    animatorSet = null
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        animatorSet!!.playTogether(objectAnimator, webViewAnimator)
        animatorSet!!.duration = ANIMATOR_DURATION
        animatorSet!!.start()
    }

    /**
     * 토스트 레이어에서의 이벤트 동작을 처리한다.
     */
    fun eventAction(view: String?, type: String?, action: String?) {
        // The listener receives the event before the exit animation starts; listener.hide is not
        // called on this path.
        listener?.eventAction(view, type, action)

        showWithAnimation(false)
    }

    /**
     * 웹뷰 객체를 반환한다.
     */
    fun getToastLayerWebView(): BaseWebView {
        return binding.webView
    }

    /**
     * 토스트 레이어를 숨긴다.
     */
    fun hide() {
        listener?.hide()

        showWithAnimation(false)
    }

    /**
     * 웹 레이어의 리스너를 설정한다.
     */
    fun setToastLayerListener(listener: ToastLayerListener?) {
        this.listener = listener
    }

    /**
     * 토스트 레이어를 열고, Web 페이지를 호출한다.
     */
    fun show(type: String?) {
        // A null type hides the layer at once, with no animation, no page load and no listener
        // call.
        if (type == null) {
            visibility = GONE
            return
        }

        // AnimatorSet.cancel invokes onAnimationCancel synchronously, which resets animatorSet to
        // null, so the busy check does not drop the enter animation below.
        animatorSet?.cancel()

        setWebViewHeight(type)

        listener?.show(type)

        // The page depends on both the base host and the type.
        val url = WebUrlManager.getToastLayerWebUrl(UrlHostConstants.getBaseHost(), type)

        binding.webView.loadUrl(url)

        showWithAnimation(true)
    }

}
