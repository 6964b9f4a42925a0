package inappevent

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.remoteconfig.model.InAppMessageInfo
import com.velbenor.cjmall.shake.ShakeLandingManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.log.inappmessage.LogInAppMessage
import app.databinding.InAppEventDialogBinding
import inappmessage.InAppMessageManager as InAppEventTypeUtil
import inappmessage.InAppMessageManager.ActionType

class InAppEventDialogFragment : DialogFragment(), InAppDialogHost {

    companion object {
        private val TAG = InAppDialogHost::class.java.simpleName
    }

    /**
     * Null until onCreateView binds the layout, so every access goes through a safe call.
     */
    private var binding: InAppEventDialogBinding? = null

    private var eventType: ActionType? = null
    private var eventInfo: InAppMessageInfo? = null

    private val isForceUpdate: Boolean
        get() = eventType === ActionType.FORCE_UPDATE

    private val isUpdate: Boolean
        get() = eventType === ActionType.UPDATE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate and create the modal view here
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_fragment_inappevent, container, false))

        val dialog = dialog
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.let {
            // requestFeature only works before the dialog's content is set. DialogFragment sets it
            // after onCreateView returns.
            it.requestFeature(Window.FEATURE_NO_TITLE)     // Requesting the use of NO_TITLE Activity
            it.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)         // Removing flag FLAG_DIM_BEHIND
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))   // Necessary to make background transparent
            // Back presses do not cancel the dialog. It closes through its buttons, through
            // onPause or through the manager.
            isCancelable = false
        }

        // initView reads eventInfo, so setEventInfo must be called before the view is created.
        initView()

        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen always dismisses the dialog. Unlike reset(), this keeps the manager's
        // stored type and message.
        InAppMessageManager.getInstance().dismiss(context)
    }


    /**
     * Public because the manager calls it again when it reuses this fragment with new event info.
     * It has to give the same result when run more than once.
     */
    fun initView() {
        // 쉐이킹이 되지 않도록
        ShakeLandingManager.getInstance().setValidShackLanding(ShakeLandingManager.PopupType.INAPP_EVENT, false)

        val imageUrl = eventInfo?.event?.imageUrl
        val title = eventInfo?.event?.message
        val negativeButtonText = eventInfo?.event?.negativeButtonText
        val positiveButtonText = eventInfo?.event?.positiveButtonText
        val type = eventInfo?.type

        /** 이미지 등록 완료시까지 레이아웃 미표시 */
        if (isForceUpdate || isUpdate) {
            // For update types the content stays hidden until showPopup() runs, from the image load
            // listener on either success or failure, or at once when there is no image.
            binding?.contentLayout?.visibility = View.INVISIBLE
        }
        setImage(imageUrl, type)
        setTitle(title)

        setNegativeButtonText(negativeButtonText)
        setPositiveButtonText(positiveButtonText)
    }

    /**
     * 기본 닫기 버튼(negative)의 텍스트 설정
     *
     * InAppMessage > InAppEventDialogFragment > setNegativeButtonText
     */
    private fun setNegativeButtonText(title: String?) {
        binding?.apply {
            titleText?.apply {
                val hasText = !title.isNullOrEmpty()
                visibility = if (hasText) View.VISIBLE else View.GONE

                if (hasText) {
                    text = title
                }

                setOnClickListener { v ->
                    onNegativeButtonClick(title, v)
                }
            }
        }
    }

    /**
     * 쉐이킹으로 호출되는 이벤트 팝업이 등장하도록  - 기본 닫기 버튼(negative)의 버튼 클릭시 처리
     *
     * InAppMessage > InAppEventDialogFragment > onNegativeButtonClick
     */
    private fun onNegativeButtonClick(title: String?, view: View) {
        // 쉐이킹으로 호출되는 이벤트 팝업이 등장하도록
        ShakeLandingManager.getInstance().setValidShackLanding(ShakeLandingManager.PopupType.INAPP_EVENT, true)

        val externalUrl = eventInfo?.event?.negativeButtonUrl

        // The ga map key "negativeButton" gives the label, or null if the key is absent. The
        // logged text is "<type display name>|<button text>", and a null title logs as "null".
        val gaLabel = eventInfo?.ga?.get("negativeButton")

        // GA 추적
        LogInAppMessage().sendButtonClick(InAppEventTypeUtil.getTypeDisplayName(eventType) + "|" + title,
                eventInfo?.id, !externalUrl.isNullOrEmpty(), gaLabel)

        // 버튼 URL 이동
        externalUrl?.let {
            // A null URL skips navigation.
            NavigationUtil.gotoWebViewActivity(context, it)
        }

        // 인앱메시지 초기화
        InAppMessageManager.getInstance().reset(context)
    }

    /**
     * 쉐이킹으로 호출되는 이벤트 팝업이 등장하도록 - 기본 확인 버튼(positive)의 버튼 클릭시 처리
     *
     * InAppMessage > InAppEventDialogFragment > onPositiveButtonClick
     */
    private fun onPositiveButtonClick(title: String?, view: View) {
        // An exception anywhere is printed and the remaining steps, including reset(), are
        // skipped.
        try {
            // 쉐이킹으로 호출되는 이벤트 팝업이 등장하도록
            ShakeLandingManager.getInstance().setValidShackLanding(ShakeLandingManager.PopupType.INAPP_EVENT, true)

            val externalUrl = eventInfo?.event?.positiveButtonUrl

            val gaLabel = eventInfo?.ga?.get("positiveButton")

            // GA 추적
            LogInAppMessage().sendButtonClick(InAppEventTypeUtil.getTypeDisplayName(eventType) + "|" + title,
                    eventInfo?.id, !externalUrl.isNullOrEmpty(), gaLabel)

            // 안드로이드 클릭시 externalUrl 우선 처리
            externalUrl?.let {
                // The positive URL and the store or external link are independent, so one click
                // can launch both.
                NavigationUtil.gotoWebViewActivity(context, it)
            }

            // 외부 업데이트 및 외부 링크 연결
            if (isForceUpdate || isUpdate) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context?.packageName))
                context?.startActivity(intent)
            } else {
                // This shadows the positive-button URL. Here it is the event's own externalUrl,
                // which is used only for MOVE_TO_EXTERNAL.
                var externalUrl = this.eventInfo?.event?.externalUrl

                // 외부 링크 표시 부분
                if (eventType === ActionType.MOVE_TO_EXTERNAL && externalUrl != null) {
                    NavigationUtil.gotoExternalBrowser(context, externalUrl)
                }
            }

            // 인앱메시지 초기화
            InAppMessageManager.getInstance().reset(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 기본 화면에 표기 될 이미지 설정(파라메터 url)
     *
     * @param imageUrl 이미지 URL
     * @param inAppType 인앱메시지 타입
     */
    private fun setImage(imageUrl: String?, inAppType: String?) {
        // A null or empty URL hides the image and skips loading.
        if (imageUrl.isNullOrEmpty()) {
            binding?.iconImage?.visibility = View.GONE
            showPopup()
            return
        }

        binding?.iconImage?.visibility = View.VISIBLE

        var defaultResId = R.drawable.default_mo
        // inAppType is the raw type string, compared with the enum constants through toString().
        if (inAppType == ActionType.FORCE_UPDATE.toString() || inAppType == ActionType.UPDATE.toString()) {
            defaultResId = R.drawable.app_update
        }

        binding?.iconImage?.let {
            ImageLoadBuilder.getInstance(it)
                    .setImageUrl(imageUrl)
                    .setDefaultImgRes(defaultResId)
                    .setImageLoadListener(object : ImageLoadListener {
                        override fun onResourceCleared(drawable: Drawable?) {
                        }

                        override fun onLoadFailed(drawable: Drawable?) {
                            // A failed load still reveals the layout.
                            showPopup()
                        }

                        override fun onResourceReady(drawable: Drawable) {
                            showPopup()
                        }
                    }).load()
        }
    }

    /** 이미지 등록 완료 후 레이아웃 표시 */
    fun showPopup() {
        binding?.contentLayout?.visibility = View.VISIBLE
    }

    /**
     * 타이틀 텍스트
     *
     * @param title 타이틀 텍스트
     */
    private fun setTitle(title: String?) {
        // A null or empty title hides confirmText.
        binding?.confirmText?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.confirmText?.text = title
    }

    /**
     * 기본 확인 버튼(positive)의 텍스트 설정
     *
     * InAppMessage > InAppEventDialogFragment > setPositiveButtonText
     */
    private fun setPositiveButtonText(title: String?) {
        binding?.messageText?.apply {
            // A null title shows the confirm string, but the click handler still receives null.
            text = title ?: getString(R.string.confirm)
            setOnClickListener { v ->
                onPositiveButtonClick(title, v)
            }
        }
    }

    /**
     * 이벤트 정보 설정
     */
    fun setEventInfo(inAppEventType: ActionType, inAppEventInfo: InAppMessageInfo) {
        // This only stores the values. The view reflects them after initView() runs.
        this.eventType = inAppEventType
        this.eventInfo = inAppEventInfo
    }
}
