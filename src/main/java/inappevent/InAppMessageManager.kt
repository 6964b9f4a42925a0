/*
 * Keeps one shared in-app message state per process and decides whether and how to show each
 * message. show() maps the message type to an ActionType: TOAST goes to a main-thread toast, and
 * every other type goes to showFragment. showFragment checks priority with canShow, falls back to
 * the stored type and message when given nulls, and rejects messages with no content. It then
 * reuses or creates the InAppEventDialogFragment for that activity and records the new state.
 * dismiss removes the dialog for one activity but keeps the stored type and message. reset also
 * clears those, so a later message is no longer blocked by canShow.
 */
package inappevent

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.velbenor.cjmall.remoteconfig.model.InAppMessageInfo
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.utils.ToastUtil
import inappmessage.InAppMessageManager as InAppEventTypeUtil
import inappmessage.InAppMessageManager.ActionType

class InAppMessageManager {

    companion object {
        private val TAG = InAppEventDialogFragment::class.java.simpleName

        private var instance: InAppMessageManager? = null

        @Synchronized
        fun getInstance(): InAppMessageManager {
            if (instance == null) {
                instance = InAppMessageManager()
            }
            return instance!!
        }
    }

    /**
     * The last shown type, compared by canShow and reused by showFragment when it is called with a
     * null type.
     */
    private var eventType: ActionType? = null

    /**
     * The activity the current dialog was created for; showFragment reuses a dialog only when the
     * caller has the same hash code.
     */
    private var context: Context? = null

    private var messageInfo: InAppMessageInfo? = null

    /**
     * Cleared by dismiss, whereas showing is cleared only by reset.
     */
    private var fragmentShown = false

    private var showing = false

    /**
     * One dialog per activity, keyed by context.hashCode().
     */
    private val fragmentMap = HashMap<Int, DialogFragment>()

    /** 보여줄 수 있는 상태인지 */
    private fun canShow(type: ActionType?): Boolean {
        var currentValue: Int? = null
        var saveValue: Int? = null

        if (type != null) {
            currentValue = with(InAppEventTypeUtil) { type.getTypeCode() }
        }

        if (currentValue != null && eventType != null) {
            saveValue = with(InAppEventTypeUtil) { eventType!!.getTypeCode() }
        }

        // 저장된 타입의 코드가 새 타입의 코드보다 크지 않으면 표시하지 않는다.
        if (saveValue != null) {
            // The `!!` cannot fail, because saveValue is set only when currentValue is non-null. A
            // stored code of 2 blocks a new code of 2 or 3 but lets 1 through, so lower codes take
            // priority.
            if (saveValue <= currentValue!!) {
                return false
            }
        }

        // Also reached when no type is stored or the new type is null.
        return true
    }

    /**
     * 인앱 메시지 이벤트 정보에 따라 해당 타입에 맞는 DialogFragment 생성
     */
    private fun createFragment(type: ActionType, inAppMessage: InAppMessageInfo): DialogFragment {
        val inAppEventDialogFragment = InAppEventDialogFragment()
        inAppEventDialogFragment.setEventInfo(type, inAppMessage)
        return inAppEventDialogFragment
    }

    /**
     * 앱 이벤트 정보 Toast로 보여줄때.
     *
     * @param inAppMessage
     */
    private fun showToast(context: Context, inAppMessage: InAppMessageInfo) {
        // Posts to the main looper so callers on any thread can raise a toast.
        Handler(Looper.getMainLooper()).post {
            showToastMessage(inAppMessage, context)
        }
    }

    /**
     * Toast 메시지 처리
     *
     * @param event
     * @param context
     */
    private fun showToastMessage(event: InAppMessageInfo, context: Context) {
        val event = event.event
        val message = event?.message
        // An empty or missing message shows nothing.
        if (!message.isNullOrEmpty()) {
            val toast = ToastUtil.getInstance().makeDefaultToast(context as Activity?, message)
            toast?.show()
        }
    }

    /**
     * 인앱 이벤트를 띄울 프래그먼트 정보 설정하고 DialogFragment 생성한다.
     *
     * @param context 현재 보여지는 화면 정보
     */
    fun show(context: Context, inAppMessage: InAppMessageInfo?) {
        if (inAppMessage == null) {
            return
        }

        val typeNm = inAppMessage.type
        if (typeNm != null) {
            // Unknown or unparseable types are ignored silently.
            val type = InAppEventTypeUtil.parseType(typeNm)

            if (type != null) {
                if (type === ActionType.TOAST) {
                    showToast(context, inAppMessage)
                } else {
                    showFragment(context, type, inAppMessage)
                }
            }
        }
    }

    /**
     * Fragment 정리 한다.
     *
     */
    fun dismiss(context: Context?) {
        val activity = context as? FragmentActivity
        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager
            val fragment = fragmentMap[activity.hashCode()]
            // Dismisses only when a fragment with this tag is still attached;
            // dismissAllowingStateLoss avoids failing after the activity's state is saved.
            if (fragmentManager.findFragmentByTag(InAppEventDialogFragment::class.java.simpleName) != null) {
                if (fragment != null) {
                    try {
                        fragment.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            // These run whether or not a dialog was found, so the activity's map entry is always
            // dropped.
            fragmentShown = false
            fragmentMap.remove(activity.hashCode())
            // Clears the stored context only if it belongs to this activity, leaving another
            // activity's record intact.
            if (this.context === activity) {
                this.context = null
            }
        }
    }

    /**
     * Fragment 정보 리셋
     */
    fun clear(context: Context?) {
        reset(context)
    }

    /**
     * 화면당 fragment 반환
     */
    fun getFragment(context: Context?): DialogFragment? {
        return if (context == null) {
            null
        } else fragmentMap[context.hashCode()]
    }

    /** 인앱메시지 보여지고 있는 상태 */
    fun isShowing(): Boolean {
        return showing
    }

    /**
     * 인앱메시지 Fragment 초기화 처리
     *
     * @param context
     */
    fun reset(context: Context?) {
        // Dismisses first, then wipes the priority state that canShow uses.
        dismiss(context)
        showing = false
        eventType = null
        messageInfo = null
        this.context = null
    }

    /**
     * 인앱 메시지 이벤트 정보에 따라 Fragment를 표시한다.
     */
    fun showFragment(context: Context, type: ActionType?, inAppMessage: InAppMessageInfo?): DialogFragment? {
        var fragment:DialogFragment? = fragmentMap[context.hashCode()]

        // 우선순위가 이전일 경우 나타나지 않는다.
        if (!canShow(type)) {
            // When blocked by priority, returns whatever dialog is already mapped, possibly null.
            return fragment
        }

        var currentType = if (type != null) type else eventType

        // 타입 없이 호출 되는 경우 저장된 값을 사용한다.
        var currentMessageInfo = if (inAppMessage != null) inAppMessage else messageInfo

        if (currentType == null || currentMessageInfo == null) {
            return null
        }

        var message = currentMessageInfo.event?.message
        var imageUrl = currentMessageInfo.event?.imageUrl
        var btnTextNegative = currentMessageInfo.event?.negativeButtonText
        var btnTextPositive = currentMessageInfo.event?.positiveButtonText

        // 메세지와 이미지가 둘 다 null 일 경우
        var isMessageAndImageIsNull = (message.isNullOrEmpty() && imageUrl.isNullOrEmpty())

        // 부정, 긍정 버튼 메세지가 둘 다 null 일 경우
        var isBtnTextIsNull = (btnTextNegative.isNullOrEmpty() && btnTextPositive.isNullOrEmpty())

        // 필수 정보가 없으면
        if (isMessageAndImageIsNull || isBtnTextIsNull) {
            if (isMessageAndImageIsNull) {
                OShoppingLog.DEBUG_LOG(InAppEventTypeUtil.tag, "message && image is null")
            } else {
                OShoppingLog.DEBUG_LOG(InAppEventTypeUtil.tag, "positive & negative is null")
            }

            // Content must include a message or an image, plus at least one button text; otherwise
            // nothing is shown and no state changes.
            return fragment
        }

        // 인앱다이얼로그 생성
        var activity = context as? FragmentActivity

        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager

            // Reuse path: the mapped dialog gets the new info and rebuilds its view in place.
            if (fragment != null && this@InAppMessageManager.context != null
                    && this@InAppMessageManager.context.hashCode() == context.hashCode()) {
                val dialogFragment = fragment as? InAppEventDialogFragment
                dialogFragment?.setEventInfo(currentType, currentMessageInfo)
                dialogFragment?.initView()
                if (!fragmentShown && !activity.isFinishing && !fragmentManager.isDestroyed) {
                    // The tag check keeps a second copy of the dialog from being added.
                    if (fragmentManager.findFragmentByTag(TAG) == null) {
                        fragment.show(fragmentManager, TAG)
                    }
                }
            } else {
                // Any earlier dialog mapped to this context is replaced.
                fragmentMap[context.hashCode()] = createFragment(currentType, currentMessageInfo)
                fragment = fragmentMap[context.hashCode()]
                this@InAppMessageManager.context = context
                if (!activity.isFinishing && !fragmentManager.isDestroyed ) {
                    if (fragmentManager.findFragmentByTag(TAG) == null && fragment != null) {
                        fragment.show(fragmentManager, TAG)
                    }
                }
            }

            // State is recorded even if show() was skipped because the activity was finishing.
            showing = true

            fragmentShown = true

            messageInfo = currentMessageInfo
            eventType = currentType
        } else {
            // Non-FragmentActivity contexts get no dialog and leave the state unchanged.
            return null
        }

        return fragment
    }
}
