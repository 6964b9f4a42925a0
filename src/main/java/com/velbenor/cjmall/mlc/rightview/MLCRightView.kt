/*
 * Shows the column of right-side buttons on the mobile live screen: alarm, benefits, event, link,
 * viewer and FAQ. Each click method only forwards to the RightViewListener, except the event
 * button, which first checks login. The host sets flags and event data first (setFavrDispYn,
 * setEventUseYn, updateCertification), then calls the show methods that read them. The alarm popup
 * is shown and hidden through delayed messages on a main-looper Handler, and these are cleared on
 * detach. The viewer tooltip and its arrow are built on demand, added to layoutRoot and
 * constrained above btnViewer.
 */
package com.velbenor.cjmall.mlc.rightview

import alarm.AlarmStatus
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.model.EventInfo
import com.velbenor.cjmall.mlc.model.LinkUrlInfo
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.MlcRightViewBinding

/**
 * MLCRightView
 * - 모바일생방송 우측 버튼 영역을 위한 커스텀 뷰 입니다.
 * - 알람, 혜택, 행사, 링크, 상품 리스트 뷰어 열기, FAQ문의
 */
@SuppressLint("ClickableViewAccessibility")
class MLCRightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Width in dp handed to the alarm popup layout; showAlarmPopupView converts it to pixels
         * before use.
         */
        private const val ALARM_OFF_BTN_WIDTH = 38
        /**
         * Number of characters kept on the first line of a text link button.
         */
        private const val LINK_BUTTON_TEXT_LENGTH_PER_LINE = 2

        // 알람 팝업 표시를 위한 핸들러 메시지
        private const val MSG_HIDDEN_ALARM = 10
        /**
         * A show request is retried after 1000 ms while the alarm status is still unknown; a shown
         * popup is hidden after 3000 ms.
         */
        private const val MSG_SHOW_ALARM = 11
        private const val DELAY_TIME_MSG_HIDDEN_ALARM: Long = 3000
        private const val DELAY_TIME_MSG_SHOW_ALARM: Long = 1000
    }

    /**
     * Stays null until setMobileLiveRightViewListener is called; until then every forwarding click
     * does nothing.
     */
    private var listener: MLCConstants.RightViewListener? = null
    /**
     * Null until updateAlarmStatus runs, and showAlarmPopupView keeps retrying while it is null.
     */
    private var alarmStatus: AlarmStatus? = null
    private var isFavrDispYn = false
    private var isEventUseYn = false
    private var eventInfo: EventInfo? = null
    private var viewerButtonToolTipView: TextView? = null
    private var viewerButtonToolTipArrow: ImageView? = null

    /**
     * Java callers read this through the getter isEnabledToShowAlarmPopupView; this class only
     * writes it, setting it to false when the OFF popup is shown.
     */
    @get:JvmName("isEnabledToShowAlarmPopupView")
    var enabledToShowAlarmPopupView = true

    /**
     * attachToRoot is true, so the layout's views become children of this LinearLayout during
     * construction.
     */
    private val binding: MlcRightViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_mlc_right_view,
        this,
        true
    )

    /**
     * The handler runs on the main looper, so the popup show/hide triggered by its messages always
     * touches views on the UI thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_HIDDEN_ALARM -> showAlarmPopupView(false)
                MSG_SHOW_ALARM -> showAlarmPopupView(true)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null token removes every pending show and hide message, so none fires after the view
        // leaves the window.
        handler.removeCallbacksAndMessages(null)
    }

    init {
        // Assigns this view to the layout's rightView binding variable.
        binding.rightView = this;
    }

    /**
     * 혜택
     */
    fun clickBenefits() {
        listener?.onClickBenefits(true)
    }

    /**
     * FAQ문의
     */
    fun clickViewFAQ() {
        listener?.onClickViewFAQ()
    }

    /**
     * 상품 리스트 뷰어 열기
     */
    fun clickViewerButton() {
        listener?.onClickViewerButton()
    }

    /**
     * 링크(기획전) 버튼
     */
    fun clickExhibition() {
        listener?.onClickExhibition()
    }

    /**
     * 알람
     */
    fun clickAlarm() {
        listener?.onClickAlarm()
    }

    /**
     * 행사 버튼 (로그인 필요)
     */
    fun clickCertification() {
        // Login is read from preferences at each click; eventInfo is still null if
        // updateCertification was never called.
        if (isLogin) {
            listener?.onClickCertification(eventInfo)
        } else {
            showDialog()
        }
    }

    /**
     * 로그인 다이얼로그 보여지게 하는 부분
     */
    private fun showDialog() {
        // The login dialog needs a FragmentActivity context; with any other context nothing is
        // shown. A new dialog instance is made on each call, and it is not shown once the fragment
        // manager is destroyed.
        val activity = context as? FragmentActivity
        activity?.also {
            it.supportFragmentManager?.also { fragmentManager ->
                val loginCheckDialog = LoginCheckDialog.newInstance()
                if (!fragmentManager.isDestroyed) {
                    loginCheckDialog.show(fragmentManager)
                }
            }
        }
    }

    /**
     * 상태 변경
     */
    private fun applyStatus(alarmStatus: AlarmStatus) {
        // Any status other than ON, OFF included, shows the off icon and text.
        if (alarmStatus == AlarmStatus.ON) {
            binding.imgAlarm.setImageResource(R.drawable.mlc_ic_alarm_on)
            binding.textAlarm.text = resources.getString(R.string.mlc_alarm_btn_on_text)
        } else {
            binding.imgAlarm.setImageResource(R.drawable.mlc_ic_alarm_off)
            binding.textAlarm.text = resources.getString(R.string.mlc_alarm_btn_off_text)
        }
    }

    /**
     * 부모 뷰의 측정 높이에 이 뷰까지의 상위 뷰 패딩을 더해 반환합니다.
     * 직계 부모가 루트 레이아웃이면 측정 높이만 반환합니다.
     */
    private fun getParentViewHeight(view: View): Int {
        // The loop adds the vertical padding of the first parent and of each ancestor up to, but
        // not including, this view. Example: first parent measured 100 with padding 4/4 under a
        // parent padded 2/2 gives 100 + 8 + 4 = 112.
        val firstParent = view.parent as? View ?: return 0
        var measuredHeight = firstParent.measuredHeight
        if (firstParent != binding.layoutRoot) {
            var parentView: View? = firstParent
            while (parentView != null && parentView != this) {
                measuredHeight += parentView.paddingTop + parentView.paddingBottom
                parentView = parentView.parent as? View
            }
        }
        return measuredHeight
    }

    /**
     * 링크 버튼을 설정합니다.
     */
    fun setVisibleLinkButton(visible: Boolean, linkUrlInfo: LinkUrlInfo?) {
        // When hidden, linkUrlInfo is ignored and the current image or text stays in place.
        binding.layoutLinkButton.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            // The image path is used only for btnTpCd "I" with a non-empty image URL; every other
            // case shows btnTit as text.
            if (linkUrlInfo?.btnTpCd == "I" && !TextUtils.isEmpty(linkUrlInfo?.btnImgUrl)) {
                binding.textLink.visibility = View.GONE

                // The image loads asynchronously with textLink already hidden. On failure the
                // fallback is the default label, not btnTit, and a cleared resource leaves the
                // current drawable.
                ImageLoader.loadCircleImage(linkUrlInfo?.btnImgUrl!!, object : ImageLoader.OnResourceListener {
                    override fun onResourceReady(resource: Drawable) {
                        binding.imgLink.setImageDrawable(resource)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed() {
                        setTextLinkButton()
                    }
                })
            } else {
                setTextLinkButton(linkUrlInfo?.btnTit)
            }
        }
    }

    /**
     * 텍스트 링크 버튼
     *
     * 앞 2글자 뒤에서 개행하여 보여줌
     */
    private fun setTextLinkButton(buttonText: String? = null) {
        // The circle background is reset each time, so an image from an earlier load does not
        // remain behind the text.
        binding.imgLink.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.circle_color3_21_a70))
        binding.textLink.visibility = View.VISIBLE

        var btnText: String? = buttonText

        if (TextUtils.isEmpty(btnText)) {
            btnText = context.resources.getString(R.string.mlc_btn_exhibition)
        } else {
            // Longer titles are split after two characters with a leading space, for example
            // "ABCDE" becomes " AB\nCDE". Titles of one or two characters and the default label
            // are left unsplit.
            if (btnText!!.length > LINK_BUTTON_TEXT_LENGTH_PER_LINE) {
                val upperText = btnText!!.substring(0, LINK_BUTTON_TEXT_LENGTH_PER_LINE)
                val bottomText = btnText!!.substring(LINK_BUTTON_TEXT_LENGTH_PER_LINE)

                btnText = " $upperText\n$bottomText"
            }
        }

        binding.textLink.text = btnText
    }

    /**
     * 로그인 상태인지 확인합니다.
     */
    val isLogin: Boolean
        get() = LoginSharedPreference.isLogin(context)

    /**
     * 이벤트 사용 여부를 저장합니다.
     */
    fun setEventUseYn(isEvent: Boolean) {
        this.isEventUseYn = isEvent
    }

    /**
     * 혜택 노출 여부 저장
     */
    fun setFavrDispYn(isFavrDispYn: Boolean) {
        this.isFavrDispYn = isFavrDispYn
    }

    /**
     * 리스너 셋팅
     */
    fun setMobileLiveRightViewListener(listener: MLCConstants.RightViewListener?) {
        this.listener = listener
    }

    /**
     * 혜택 버튼 표시
     */
    fun showBenefitButton(isVisible: Boolean) {
        // Both the caller's flag and isFavrDispYn must be true, so setFavrDispYn has to be called
        // first for the button to appear.
        if (isVisible && isFavrDispYn) {
            binding.btnBenefits.visibility = VISIBLE
        } else {
            binding.btnBenefits.visibility = GONE
            binding.btnBenefits.invalidate()
        }
    }

    /**
     * FAQ 버튼 표시
     */
    fun changeVisibleFAQButton(isVisible: Boolean): Boolean {
        // Returns whether visibility changed; a button that was INVISIBLE counts as not visible,
        // so a request to hide it returns false.
        val isWasVisible = binding.btnViewFaq.visibility == View.VISIBLE

        binding.btnViewFaq.visibility = if (isVisible) View.VISIBLE else View.GONE

        return isWasVisible != isVisible
    }

    /**
     * 알람 버튼 표시
     */
    fun showAlarmButton(isVisible: Boolean) {
        binding.btnAlarm.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 뷰어 버튼 표시
     */
    fun showViewerButton(isVisible: Boolean) {
        binding.btnViewer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Event 가 있을 경우 행사 상품 노출 버튼 보여지게 함.
     */
    fun showCertificationButton() {
        // Needs eventTpCd "01" from updateCertification and isEventUseYn set by setEventUseYn,
        // both set beforehand, otherwise the button is hidden.
        if (eventInfo?.eventTpCd == "01" && isEventUseYn) { // 행사 값 있다면
            binding.btnCertification.visibility = View.VISIBLE
        } else {
            binding.btnCertification.visibility = View.GONE
        }
    }

    /**
     * 행사 상품 정보를 셋팅
     */
    fun updateCertification(eventInfo: EventInfo) {
        this.eventInfo = eventInfo
    }

    /**
     * 알람 상태를 저장하고 버튼에 반영
     *
     * @param status
     */
    fun updateAlarmStatus(status: AlarmStatus) {
        this.alarmStatus = status
        applyStatus(status)
    }

    /**
     * 알람 팝업 표시/숨김. 표시 후 3초 뒤 숨김
     * 알람 팝업 동작을 위한 핸들러 사용
     *
     * @param isShow
     */
    fun showAlarmPopupView(isShow: Boolean) {
        // This guard also blocks hide requests, so a popup left showing when the alarm button
        // becomes hidden is not hidden here, and pending retries end here too.
        if (binding.btnAlarm.visibility != View.VISIBLE) { // 알람 버튼이 회면에 있지 않다면 처리 중단
            return
        }

        if (isShow) {
            // With no status yet this retries every second for as long as the button stays
            // visible, with no limit on the number of retries.
            if (alarmStatus == null) {
                // 알람 상태가 셋팅되지 않았다면 잠시 후 다시 시도한다.
                handler.sendEmptyMessageDelayed(MSG_SHOW_ALARM, DELAY_TIME_MSG_SHOW_ALARM)
            } else if (alarmStatus === AlarmStatus.OFF) {
                // Only OFF shows the popup; ON neither shows it nor schedules anything.
                enabledToShowAlarmPopupView = false
                // 뷰 위치 업데이트 표시
                binding.viewAlarmPopUp.setPopupViewLayout(
                    ConvertUtil.dpToPixel(context, ALARM_OFF_BTN_WIDTH),
                    7
                )
                binding.viewAlarmPopUp.visibility = View.VISIBLE
                binding.viewAlarmPopUp.bringToFront()
                // Earlier pending hide messages are not removed, so after repeated shows the popup
                // can disappear sooner than 3 seconds after the latest one.
                handler.sendEmptyMessageDelayed(MSG_HIDDEN_ALARM, DELAY_TIME_MSG_HIDDEN_ALARM)
            }
        } else {
            binding.viewAlarmPopUp.visibility = View.GONE
        }
    }

    /**
     * 툴팁 표시 메서드
     * @param isShow
     */
    fun showViewerButtonToolTipView(isShow: Boolean) {
        if (isShow) {
            // Generate TextView and arrow only when not created yet
            if (viewerButtonToolTipView == null) {
                viewerButtonToolTipView = createViewerToolTipView()
                // Gives the tooltip a rounded background.
                ViewUtil.setRoundView(context, viewerButtonToolTipView, ContextCompat.getColor(context, R.color.color2_1), 2)
                binding.layoutRoot.addView(viewerButtonToolTipView)
            }
            if (viewerButtonToolTipArrow == null) {
                viewerButtonToolTipArrow = createViewerToolTipArrow()
                binding.layoutRoot.addView(viewerButtonToolTipArrow)
            }
            setViewerToolTipConstraintSet(viewerButtonToolTipView, viewerButtonToolTipArrow)
        } else {
            // Dispose views
            if (viewerButtonToolTipView != null) {
                // Removing the views and dropping the references makes the next show build fresh
                // views.
                binding.layoutRoot.removeView(viewerButtonToolTipView)
                viewerButtonToolTipView = null
            }
            if (viewerButtonToolTipArrow != null) {
                binding.layoutRoot.removeView(viewerButtonToolTipArrow)
                viewerButtonToolTipArrow = null
            }
        }
    }

    /**
     * 툴팁 생성 메서드
     * @return TextView
     */
    private fun createViewerToolTipView(): TextView? {
        val context = context
        val tooltip = TextView(context)
        // A generated ID is required because ConstraintSet links views by ID.
        tooltip.id = View.generateViewId()
        tooltip.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        tooltip.gravity = Gravity.CENTER
        // getDimension already returns pixels, so the size unit is set to PX to avoid scaling it
        // twice.
        tooltip.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.font_2))
        tooltip.setTypeface(tooltip.typeface, Typeface.BOLD)
        tooltip.setTextColor(ContextCompat.getColor(context, R.color.color1_1))
        val horizontalPadding = (context.resources.getDimension(R.dimen.size_4dp)).toInt()
        val verticalPadding = (context.resources.getDimension(R.dimen.size_2dp)).toInt()
        tooltip.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        tooltip.text = context.resources.getString(R.string.mlc_viewer_open_tool_tip_msg)
        return tooltip
    }

    /**
     * 툴팁 화살표 생성 메서드
     * @return ImageView
     */
    private fun createViewerToolTipArrow(): ImageView? {
        val context = context
        val arrow = ImageView(context)
        arrow.id = View.generateViewId()
        // The arrow is fixed at 8dp wide and 4dp tall.
        arrow.layoutParams = ConstraintLayout.LayoutParams(
            context.resources.getDimension(R.dimen.size_8dp).toInt(),
            context.resources.getDimension(R.dimen.size_4dp).toInt()
        )
        arrow.setImageResource(R.drawable.mlc_viewer_btn_tool_tip_arrow)
        return arrow
    }

    /**
     * 툴팁 위치 조절 함수
     * @param viewerButtonTooltip
     * @param viewerButtonTooltipArrow
     */
    private fun setViewerToolTipConstraintSet(
        viewerButtonTooltip: TextView?,
        viewerButtonTooltipArrow: ImageView?
    ) {
        // Both views must exist; a null one means nothing is constrained.
        if (viewerButtonTooltip == null || viewerButtonTooltipArrow == null) {
            return
        }
        val constraintSet = ConstraintSet()
        // Starts from layoutRoot's current constraints so that applying the set adds only the
        // tooltip links.
        constraintSet.clone(binding.layoutRoot)

        // tooltip view constraintSet
        constraintSet.connect(viewerButtonTooltip.id, ConstraintSet.START, binding.btnViewer.id, ConstraintSet.START)
        constraintSet.connect(viewerButtonTooltip.id, ConstraintSet.END, binding.btnViewer.id, ConstraintSet.END)
        constraintSet.connect(
            viewerButtonTooltip.id,
            ConstraintSet.BOTTOM,
            binding.btnViewer.id,
            ConstraintSet.TOP,
            getContext().getResources().getDimension(R.dimen.size_2dp).toInt()
        )

        // tooltip viewArrow constraintSet
        constraintSet.connect(viewerButtonTooltipArrow.id, ConstraintSet.START, viewerButtonTooltip.id, ConstraintSet.START)
        constraintSet.connect(viewerButtonTooltipArrow.id, ConstraintSet.END, viewerButtonTooltip.id, ConstraintSet.END)
        constraintSet.connect(viewerButtonTooltipArrow.id, ConstraintSet.TOP, viewerButtonTooltip.id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.layoutRoot)
    }
}
