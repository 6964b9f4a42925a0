/*
 * Shows a notice bar only while display is enabled through setEnableNoticeView and a non-empty
 * notice text is held. setData stores the text and routes to show or hide. initNotice, which also
 * runs during inflation, clears the text, hides the bar and disables display, so a caller must
 * enable the view before any notice can appear. Two 100 ms slide animations are prepared with
 * listeners that track completion in aniEnd; the slide-out one hides the bar when it finishes.
 */
package com.velbenor.cjmall.mobilelive.chatview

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

/**
 * 라이브 방송 안내 영역 클래스
 */
class NewMobileLiveNoticeView : LinearLayout {

    /**
     * Null only if inflation failed; every method then does nothing.
     */
    private var binding: MobileLiveNoticeBinding? = null

    /**
     * True while no slide animation is running; either animation sets it false when it starts and
     * true when it ends.
     */
    private var aniEnd: Boolean = false

    private var notice: String? = null

    private var leftAni: Animation? = null
    private var rightAni: Animation? = null

    /**
     * Gate for showing; it is false after initNotice until setEnableNoticeView(true) is called.
     */
    private var bEnableView: Boolean = false

    /**
     * Animation duration in milliseconds, applied to both slides.
     */
    private val ANI_SPEED = 100

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_onstyle_mobilelive_notice,
            this,
            true
        )

        binding?.apply {
            setView(this@NewMobileLiveNoticeView)
            aniEnd = true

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
                    // Finishing the slide-out also collapses the bar.
                    hideNoticeLayer()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            initNotice()
            leftAni?.duration = ANI_SPEED.toLong()
            rightAni?.duration = ANI_SPEED.toLong()
        }
    }

    fun initNotice() {
        notice = ""
        hideNoticeLayer()
        bEnableView = false
    }

    fun setEnableNoticeView( enable: Boolean ){
        bEnableView = enable
    }


    fun setData( visible: Boolean, value: String? ){
        // An empty value hides the bar but leaves the previous notice stored.
        if( value.isNullOrEmpty()){
            hideNoticeLayer()
        }else {
            notice = value
            viewNoticeLayer( visible )
        }
    }

    fun viewNoticeLayer( isView: Boolean){
        if( isView ) {
            showNoticeLayer()
        }else{
            hideNoticeLayer()
        }
    }

    private fun showNoticeLayer(){

        binding?.apply {

            // Even when asked to show, the bar and text go GONE unless display is enabled and a
            // notice is held. Example: setData(true, "x") before setEnableNoticeView(true) leaves
            // the bar hidden.
            val isShow = validShowNoticeView()
            val isShowVisible = if( isShow ) View.VISIBLE else View.GONE

            this.noticeLayer.visibility = isShowVisible

            this.noticeTxt.visibility = isShowVisible
            this.noticeTxt.text = notice
        }
    }

    private fun hideNoticeLayer(){
        binding?.apply {
            noticeLayer.visibility = View.GONE
        }
    }


    /**
     * Notice show validate check
     */
    private fun validShowNoticeView(): Boolean {

        return if( bEnableView ){
            !notice.isNullOrEmpty()
        }else{
            false
        }
    }

    fun onButtonClick(view: View){

    }
}
