/*
 * Shows a notice line that holds one marquee view and starts its scrolling 5 seconds after the
 * text is set. setData stores the notice, puts it in the marquee and posts a delayed start message
 * to a main-thread handler. That handler calls startMarquee on the bound view. Detaching from the
 * window drops pending messages and stops the marquee; attaching again re-posts the start if a
 * notice is still held.
 */
package com.velbenor.cjmall.mlc.chatview.notice

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MlcNoticeBinding

class MLCNoticeView : RelativeLayout {

    companion object {
        private const val MSG_START_ANIMATE = 10              // 애니메이션 동작을 위하여
        private const val DELAYED_TIME_ANIMATE = 5000L     // 5초 후 애니메이션 동작
    }

    /**
     * Runs on the main looper, so the marquee is started on the UI thread; binding is read only
     * when the message arrives, after the constructor has set it.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_START_ANIMATE -> binding.ppmmvNotice.startMarquee()
                else -> {
                }
            }

        }
    }

    private var binding: MlcNoticeBinding
    private var notice: String? = null

    constructor(context: Context) : super(context) {
        val binder = DataBindingUtil.inflate<MlcNoticeBinding>(LayoutInflater.from(context), R.layout.view_mlc_notice, this, true)
        binding = binder!!
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val binder = DataBindingUtil.inflate<MlcNoticeBinding>(LayoutInflater.from(context), R.layout.view_mlc_notice, this, true)
        binding = binder!!
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val binder = DataBindingUtil.inflate<MlcNoticeBinding>(LayoutInflater.from(context), R.layout.view_mlc_notice, this, true)
        binding = binder!!
    }

    private fun updateNotice() {
        binding.ppmmvNotice.setText(notice)
        // Only setData calls this, after initNotice has cleared pending messages, so one start
        // message is queued per new notice.
        handler?.sendEmptyMessageDelayed(MSG_START_ANIMATE, DELAYED_TIME_ANIMATE)
    }

    private fun validShowNoticeView(): Boolean {
        return !notice.isNullOrEmpty()
    }

    /**
     * press 버튼 클릭 리스너
     */
    fun onButtonClick(view: View) {
    }

    /**
     * 공지사항을 초기화 한다.
     */
    fun initNotice() {
        // 공지사항의 호출 성공 여부와 상관없이 노출여부는 초기화 한다.
        notice = ""
        binding.ppmmvNotice.stopMarquee()
        // Without this, a start queued for the previous notice could still fire within its
        // 5-second delay and animate the cleared view.
        handler?.removeCallbacksAndMessages(null)

        showNoticeView(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The hasMessages check keeps a second start from being queued if one is still pending.
        if (validShowNoticeView() && !handler.hasMessages(MSG_START_ANIMATE)) {
            handler.sendEmptyMessageDelayed(MSG_START_ANIMATE, DELAYED_TIME_ANIMATE)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
        binding.ppmmvNotice.stopMarquee()
    }

    fun setData(value: String?) {
        // 최신 데이터가 아니라면...
        if (notice.isNullOrEmpty() || !notice.equals(value)) {
            // 공지사항의 데이터 정보를 초기화 한다.
            initNotice()

            // Assigned after initNotice, which sets notice to "".
            notice = value

            // 공지사항이 없다면
            if (value.isNullOrEmpty()) {
                // 메시징 화면 > 공지사항 노출여부가 비노출 인경우, 별도 액션은 없다.
                showNoticeView(false)
            } else {
                updateNotice()
                showNoticeView(true)
            }
        }
    }

    /**
     * 공지사항 노출 여부
     */
    fun showNoticeView(isView: Boolean) {
        // The view is visible only when asked for and the stored notice is non-empty, so
        // showNoticeView(true) with no notice still hides it.
        this.visibility = if (isView && validShowNoticeView()) View.VISIBLE else View.GONE
    }
}
