/*
 * Shows a one-line notice that is displayed only when it is both enabled and non-empty. The host
 * first calls setEnableNoticeView and then setData or viewNoticeLayer. Enabling alone does not
 * redraw, so a notice set while disabled stays hidden until a later show call. initView inflates
 * the layout, loads slide-in and slide-out animations with listeners that track aniEnd, and leaves
 * the notice cleared and hidden.
 */
package com.velbenor.cjmall.mobilelive.legacy.chatview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.MobileLiveNoticeBinding

class NewMobileLiveNoticeView : LinearLayout {

    /**
     * Gate checked by validShowNoticeView. It is false after initNotice.
     */
    private var bEnableView = false
    private var binding: MobileLiveNoticeBinding? = null
    private var notice: String? = null
    private var leftAni: Animation? = null
    private var rightAni: Animation? = null
    /**
     * True when no animation is running. The listeners set it false on start and true on end.
     */
    private var aniEnd = false


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<MobileLiveNoticeBinding>(inflater, R.layout.view_onstyle_mobilelive_notice, this@NewMobileLiveNoticeView, true)
        binding?.run {
            setView(this@NewMobileLiveNoticeView)

            // Starts as true because no animation has run yet.
            aniEnd = true

            //이동 애니메이션 설정
            leftAni = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_left)

            leftAni?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    aniEnd = false
                }

                override fun onAnimationEnd(animation: Animation) {
                    aniEnd = true
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })

            rightAni = AnimationUtils.loadAnimation(context, R.anim.anim_slide_out_right)

            rightAni?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    aniEnd = false
                }

                override fun onAnimationEnd(animation: Animation) {
                    aniEnd = true
                    // After sliding out, the layout is hidden so it does not stay visible in
                    // place.
                    hideNoticeLayer()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })

            // Runs after the listeners are set, so the view starts with an empty notice, hidden
            // and disabled.
            this@NewMobileLiveNoticeView.initNotice()

            // Both animations last ANI_SPEED milliseconds, overriding the duration from the
            // resource.
            leftAni?.duration = ANI_SPEED.toLong()
            rightAni?.duration = ANI_SPEED.toLong()
        }
    }

    fun onButtonClick(view: View?) {
    }

    fun initNotice() {
        notice = ""
        hideNoticeLayer()
        bEnableView = false
    }


    /**
     * An empty or null value only hides the layout and keeps the previous notice text.
     */
    fun setData(visible: Boolean, value: String?) {
        if (value.isNullOrEmpty()) {
            hideNoticeLayer()
        } else {
            notice = value
            viewNoticeLayer(visible)
        }
    }

    private fun showNoticeLayer() {
        binding ?: return
        // Computed once, so the layout and the text share the same visibility.
        val visible = if (validShowNoticeView()) View.VISIBLE else View.GONE
        with(binding!!) {
            noticeLayout.visibility = visible
            noticeText.visibility = visible
            noticeText.text = notice
        }
    }

    fun viewNoticeLayer(isView: Boolean) {
        if (isView) {
            showNoticeLayer()
        } else {
            hideNoticeLayer()
        }
    }

    /**
     * Both conditions must hold. For example, when enabled with "" the result is false, and when
     * disabled with "Sale" it is false.
     */
    private fun validShowNoticeView(): Boolean {

        var bShowNoticeView = false

        if (bEnableView) {
            val value = notice
            if (!value.isNullOrEmpty()) {
                bShowNoticeView = true
            }

        }
        return bShowNoticeView
    }

    /**
     * Hides only the outer layout, and the text keeps its last visibility.
     */
    private fun hideNoticeLayer() {
        binding ?: return
        binding?.run {
            noticeLayout.visibility = View.GONE
        }
    }

    fun setEnableNoticeView(enable: Boolean) {
        bEnableView = enable
    }

    companion object {

        private const val ANI_SPEED = 100 //애니 스피드.
    }
}
