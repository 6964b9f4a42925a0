/*
 * Shows a transparent overlay that fades out and removes itself from its parent. Only the
 * four-argument constructor reports a confirm click to the event model, clears the VideoUtil
 * next-time popup flag, starts a 2.5-second timer and sends a log. When the timer fires, it posts
 * setInvisibleView, which fades the view over 500 ms. At the end of the fade, detachFromParent
 * tells the event model to dismiss and removes the view. The other constructors only inflate and
 * set the background, so they start no timer and leave eventModel null.
 */
package com.velbenor.common.player.view.middle

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.log.common.player.LogVideo
import app.databinding.VodMiddle5gLtePortraitBinding
import rx.Observable
import java.util.concurrent.TimeUnit

class VodMiddle5GLTEPortraitView : BaseMiddleView {

    /**
     * Each constructor calls initView first, so this is set before any other member reads it.
     */
    private lateinit var binding: VodMiddle5gLtePortraitBinding

    private var eventModel: VideoPlayerEventModel? = null

    /**
     * The order is inflate, set the background, notify the model, clear the flag, start the timer,
     * then send the log.
     */
    @SuppressLint("CheckResult")
    constructor(
        context: Context,
        model: VideoPlayerModel?,
        eventModel: VideoPlayerEventModel?,
        clickCodeMap: HashMap<String, String>?
    ) : super(context) {
        initView()
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        this.eventModel = eventModel
        // The argument true is fixed here and does not come from any user choice made in this
        // view.
        this.eventModel?.onClickNetworkAlertConfirm(true)

        VideoUtil.setIsShowNetworkPopupNextTime(false)

        // The timer starts before the view is attached, so the 2.5 s counts from construction, not
        // from when the view first appears.
        setInvisibleTimer()

        LogVideo.getInstance().sendConfirmMobileNetworkLiveLogAndGA(context, model, clickCodeMap)
    }

    /**
     * With no eventModel, detachFromParent can only remove the view from its parent.
     */
    constructor(context: Context) : super(context) {
        initView()
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.view_vod_middle_5g_lte_portrait, this, true
        )
        // This lets the layout's binding expressions reach this view's members.
        binding.vodView = this
    }

    override fun getFirstAccessibilityFocus(): View {
        return binding.textView
    }

    /**
     * The attach and detach callbacks below keep this current, and setInvisibleView checks it.
     */
    private var isAttachedViewToParent = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttachedViewToParent = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttachedViewToParent = false
    }

    /**
     * 페이드아웃 후 부모뷰에서 제거 (view 파라미터는 사용하지 않음)
     */
    @Suppress("UNUSED_PARAMETER")
    fun setInvisibleView(view: View? = null) {
        // After one call the view is GONE, so later calls or a late timer do nothing. A detached
        // view also skips the fade, so it is never removed here.
        if (isAttachedViewToParent
            && this.visibility == View.VISIBLE
        ) {
            val fadeOut = AlphaAnimation(1f, 0f)
            // The alpha goes from 1 to 0 over 500 ms.
            fadeOut.duration = 500

            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The view is removed only after the fade finishes, not when it starts.
                    detachFromParent()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })

            // The view is marked GONE before the animation is attached, which also blocks repeat
            // fades through the check above.
            visibility = View.GONE
            this.animation = fadeOut
        }
    }

    // 2.5초 후 UI 스레드에서 뷰를 숨김
    @SuppressLint("CheckResult")
    fun setInvisibleTimer() {
        // The rx timer emits off the UI thread, so post moves the work onto the view's thread. The
        // subscription is not kept, so nothing here cancels it.
        Observable.timer(2500, TimeUnit.MILLISECONDS).subscribe({
            post {
                setInvisibleView()
            }
        })
    }

    private fun detachFromParent() {
        // The model is notified before the view leaves its parent.
        this.eventModel?.dismiss5GLTEPopupView()

        var parentView = parent

        // If there is no parent, or it is not a ViewGroup, nothing is removed.
        if (parentView is ViewGroup) {
            parentView.removeView(this)
        }
    }
}
