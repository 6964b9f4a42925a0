/*
 * Provides the chat input bar together with a nickname editor. Construction inflates the layout,
 * styles the buttons and wires three listeners: login check on focus, send on the keyboard action,
 * and submit-button state on text change. onButtonClick routes clicks to sending, closing the
 * keypad, or opening, submitting and closing the nickname editor. Each outcome is reported through
 * the interface given to setInterface. nickName and isShownChatInputView are shared between
 * setNickName, setChangeNickButtonUI and clearInputChattingMessage, so the hint and padding use
 * whatever those calls last stored.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.MlcChattingMessageInputBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.LoginCheckDialog

class MLCChattingMessageInputView : LinearLayout {

    /**
     * Set in initView, which every constructor runs, so the non-null accessors below can rely on
     * it after construction.
     */
    private var binding: MlcChattingMessageInputBinding? = null

    val editText: EditText
        get() = binding!!.inputEditText

    /**
     * Every call goes through a safe call, so events are dropped until setInterface supplies a
     * listener.
     */
    private var inputInterface: MLCChattingMsgInputViewInterface? = null

    private var nickName = ""
    private var emoticonSendSetting: Boolean = false
    /**
     * False until the first setChangeNickButtonUI call; clearInputChattingMessage sets it back to
     * false.
     */
    private var isShownChatInputView = false

    companion object {
        private const val MAX_NICK_LENGTH = 6
    }

    interface MLCChattingMsgInputViewInterface {
        fun sendMessage(msg: String)
        fun onClickNickName(edit: Boolean)
        fun showInputError(message: String)
        fun keyCloseInput(isClose: Boolean)
        fun updateNickName(nickName: String)
    }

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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_mlc_chatting_message_input, this, true)
        binding?.run {

            // view border
            ViewUtil.setRoundView(context, sendButton, ContextCompat.getColor(context, AppResources.color.color2_6), 14)
            ViewUtil.setRoundView(context, attachButton, ContextCompat.getColor(context, AppResources.color.color2_1), ContextCompat.getColor(context, AppResources.color.color3_14), 14, 1)

            // The same 5dp padding that setChangeNickButtonUI applies when no nickname error is
            // shown.
            val inputLayoutPaddingSizePixel = ConvertUtil.dpToPixel(context, 5)

            counterText.run {
                letterSpacing = -0.1f //offset 적용
                visibility = View.VISIBLE
            }
            inputLayout.setPadding(inputLayoutPaddingSizePixel, inputLayout.paddingTop, inputLayoutPaddingSizePixel, inputLayout.paddingBottom)

            setMessageInputView(this@MLCChattingMessageInputView)

            emoticonSendSetting = false

            // 채팅 입력시 로그인 여부 체크
            inputEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !LoginSharedPreference.isLogin(context)) {
                    inputEditText.clearFocus()
                    // The cast requires the view to sit in a FragmentActivity, otherwise it
                    // throws. Focus is dropped first, so a logged-out user cannot type.
                    val fm = (context as FragmentActivity).supportFragmentManager
                    val loginCheckDialog = LoginCheckDialog.newInstance()
                    // The dialog is shown only while the fragment manager is still alive.
                    if (!fm.isDestroyed)
                        loginCheckDialog.show(fm)
                }
            }

            // 키패드 전송 버튼 입력 시 메시지 전송
            inputEditText.setOnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Returning true consumes the send action; any other action returns false and
                    // keeps its default handling.
                    sendMessage()
                    true
                } else {
                    false
                }
            }

            val textWatcher = object : 
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Any non-empty text, even a single space, selects the submit button; null counts
                // as empty.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 길이에 따른 입력 버튼 활성화/비활성화
                    setSendBtn(s?.isNotEmpty() ?: false)

                }
            }
            inputEditText.addTextChangedListener(textWatcher)

            // 클릭 이벤트 소비
            inputEditText.setOnClickListener { }

            // MLC 니키네임 길이 제한 설정 : 최대 6글자
            messageEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_NICK_LENGTH))
        }
    }

    /**
     * The text goes to the interface unchanged, then the field is cleared. Clearing fires the
     * watcher, which deselects the submit button.
     */
    private fun sendMessage() {
        binding?.let { b ->
            // 텍스트 전송
            inputInterface?.sendMessage(b.inputEditText.text.toString())
            b.inputEditText.setText("")
        }
    }

    fun setSendBtn(isOk: Boolean) {
        // Only the selected state changes here, not whether the button is enabled.
        binding?.submitButton?.isSelected = isOk
    }

    /**
     * The editText property already compiles to a getEditText method, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("editTextView")
    fun getEditText(): EditText {
        return binding!!.inputEditText
    }

    /**
     * The keypad and send ids are checked first; after that only the three nickname ids act, and
     * any other id is ignored.
     */
    fun onButtonClick(v:View) {
        if (v.id == AppResources.id.mobile_live_keydown_vert) {
            keypadDown()
        } else if (v.id == AppResources.id.mobile_live_send_msg_btn_vert) {
            // 텍스트 전송
            sendMessage()
        } else {
            binding?.let { binding ->
                if (v.id == AppResources.id.btn_nick || v.id == AppResources.id.btn_modify_nick_cancel || v.id == AppResources.id.btn_modify_nick_done) {
                    // Read before setChangeNickButtonUI can change the counter's visibility, so
                    // onClickNickName receives the state from before the click. For example, a
                    // GONE counter passes true.
                    var isClosedContainer = binding.counterText.visibility == View.GONE

                    setChangeNickButtonUI()

                    binding.stickerLayout.run {
                        if (v.id == AppResources.id.btn_nick) {
                            inputInterface?.onClickNickName(isClosedContainer)
                            binding.messageEditText.run {
                                // The hint is the stored nickname, or the default hint string when
                                // none is stored.
                                hint  = if (nickName.isNotEmpty()) nickName else context.getString(AppResources.string.onstyle_mobile_live_nick_name_edittext_hint)
                            }
                            binding.messageEditText.requestFocus()
                            visibility = View.VISIBLE
                            binding.replyLayout.visibility = View.GONE
                        } else if (v.id == AppResources.id.btn_modify_nick_done) {
                            // 닉네임 설정 요청
                            val inputName = binding.messageEditText.text.toString()
                            // An empty entry reports the empty-name error. Otherwise the name must
                            // consist only of ASCII letters, digits, Hangul jamo or syllables, so
                            // "ab 1" fails on the space. The length filter already caps it at six
                            // characters.
                            if (inputName.isNotEmpty()) {
                                "^[a-zA-Z0-9ㄱ-ㅎ가-힣]+\$".toRegex().run {
                                    if (matches(inputName)) {
                                        // The editor stays open on this path; only the cancel
                                        // button closes it through clearInputNickName.
                                        inputInterface?.updateNickName(inputName)
                                    } else {
                                        inputInterface?.showInputError(context.resources.getString(AppResources.string.error_api_input_nick_name))
                                    }
                                }
                            } else {
                                inputInterface?.showInputError(context.resources.getString(AppResources.string.error_api_input_empty_nick_name))
                            }
                        } else {
                            // 실제 닉네임 수정 UI를 닫아주기 위함
                            clearInputNickName()
                        }
                    }
                }
            }
        }
    }

    /**
     * The error layout is used only while the nickname is blank and the chat input has not yet
     * been shown. With nickName "" on the first call, the counter appears and the padding becomes
     * 9dp start and 11dp end. Later calls see the flag set and use 5dp on both sides with the
     * counter hidden.
     */
    fun setChangeNickButtonUI() {
        binding?.let { b ->
            var isVisibleNickError = nickName.isBlank() && !isShownChatInputView

            // 닉네임 상태에 따라 입력 영역 여백 조정
            var inputLayoutPaddingStart = ConvertUtil.dpToPixel(context, if (isVisibleNickError) 9 else 5)
            var inputLayoutPaddingEnd = ConvertUtil.dpToPixel(context, if (isVisibleNickError) 11 else 5)

            b.counterText.run { visibility = if (isVisibleNickError) View.VISIBLE else View.GONE }

            if (!isShownChatInputView)
                isShownChatInputView = true

            b.inputLayout.setPadding(inputLayoutPaddingStart, b.inputLayout.paddingTop, inputLayoutPaddingEnd, b.inputLayout.paddingBottom)
        }
    }

    fun getInputNickName(): String {
        // The text is read through safe calls; if the binding were null, toString would return the
        // literal "null".
        return binding?.messageEditText?.text.toString()
    }

    fun setNickName(nm: String?) {
        // Null and empty input are both stored as "", which setChangeNickButtonUI treats as having
        // no nickname.
        nickName = if (nm.isNullOrEmpty()) "" else nm
    }

    fun clearInputChattingMessage() {
        // Resetting the flag lets the next setChangeNickButtonUI call show the blank-nickname
        // layout again.
        isShownChatInputView = false
        binding?.inputEditText?.setText("")
    }

    fun clearInputNickName() {
        binding?.let { b ->
            val sticker = b.stickerLayout
            // Clears the nickname field, returns focus to the chat field and swaps the sticker
            // layout back for the reply layout.
            binding?.replyLayout?.let { reply ->
                b.messageEditText.setText("")
                b.inputEditText.requestFocus()
                sticker.visibility = View.GONE
                reply.visibility = View.VISIBLE
            }
        }
    }

    fun keypadDown() {
        // Does not hide the keyboard itself; it only reports true to the interface.
        inputInterface?.keyCloseInput(true)
    }

    fun setInterface(mInterface: MLCChattingMsgInputViewInterface?) {
        inputInterface = mInterface
    }
}
