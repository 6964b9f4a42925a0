/*
 * Provides the chat bar of a mobile live screen, with a message field, a send button, a
 * bad-customer notice and a nickname editor that swaps places with the chat row. The constructors
 * inflate the layout and wire listeners on the message field. Focus on the field checks login and
 * bad-user state first, then reports to the host. The IME send key and the send button both go
 * through sendMessage and checkMsgLength before the text reaches the host through
 * MobileLiveChattingMsgInputViewInterface. The host must call setInterface for any callback to
 * fire, and setNickName before the nickname button is used so that the hint and button layout
 * reflect the stored name.
 */
package com.velbenor.cjmall.mobilelive.legacy.chatview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.velbenor.R
import app.databinding.MobileLiveChattingMessageInputBinding
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.MobileLiveLoginCheckDialog
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveConstants
import com.velbenor.common.util.CommonToast

class NewMobileLiveChattingMessageInputView : LinearLayout {

    /**
     * Stays null if inflation fails, so most methods return early on null, while methods using !!
     * need a successful inflation.
     */
    private var binding: MobileLiveChattingMessageInputBinding? = null
    private var inputInterface: MobileLiveChattingMsgInputViewInterface? = null
    /**
     * Always false here; it is reset again in initView.
     */
    private var emoticonSendSetting = false

    /**
     * Kept as empty rather than null by setNickName; it drives the nickname hint and the layout
     * choice in setChangeNickButtonUI.
     */
    private var nickName: String? = ""

    /**
     * Starts false and is set to true for good by the first call to setChangeNickButtonUI.
     */
    private var isShownChatInputView = false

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
        // Attaches the inflated layout to this LinearLayout as its child; a null binding ends
        // setup, leaving the view without listeners.
        binding = DataBindingUtil.inflate<MobileLiveChattingMessageInputBinding>(inflater, R.layout.view_onstyle_mobilelive_chatting_message_input, this@NewMobileLiveChattingMessageInputView, true)
                ?: return

        val watcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // The send button's selected state follows whether the field is empty, so
            // whitespace-only text still selects it.
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                //메세지 전송 버튼 활성화 여부
                val isActive = !(s.isEmpty())
                setSendBtn(isActive)
            }

            override fun afterTextChanged(s: Editable) {

            }
        }

        binding?.let {
            //버튼 세팅
            ViewUtil.setRoundView(context, it.roundView, ContextCompat.getColor(context, R.color.color3_14), 14)

            ViewUtil.setRoundView(context, it.outlinedRoundView, ContextCompat.getColor(context, R.color.color2_1), ContextCompat.getColor(context, R.color.color3_14), 14, 1)

            val paddingHorizontal = ConvertUtil.dpToPixel(context, 5)

            //닉네임 세팅
            it.nickNameText.run {
                letterSpacing = -0.1f
                visibility = VISIBLE
            }

            it.nickNameContainer.run {
                setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
            }

            // Passes this view to the binding's view variable so the layout can reach it.
            it.setView(this)

            //이모티콘 전송 관련 셋팅
            emoticonSendSetting = false
            // Gates the chat field. Without login it drops focus again and opens the login dialog.
            // The cast means the context must be a FragmentActivity. A flagged bad user triggers
            // badCustomerMessage instead of inputFocused.
            it.mobileLiveSendMsgEditVert.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    //로그인 상태가 아닐경우 포커스를 제거하고 로그인을 요청한다.
                    if (!LoginSharedPreference.isLogin(context)) {
                        //포커스 클리어
                        it.mobileLiveSendMsgEditVert.clearFocus()
                        (context as FragmentActivity).supportFragmentManager.let {
                            MobileLiveLoginCheckDialog.newInstance().show(it)
                        }
                    }
                    else if (LoginSharedPreference.getBadUserInfo(context)) {
                        inputInterface?.badCustomerMessage()
                    } else {
                        inputInterface?.inputFocused()
                    }
                }
            }

            //메세지 전송 액션 리스너
            it.mobileLiveSendMsgEditVert.setOnEditorActionListener { view, actionId, keyEvent ->
                var eventHandled = false
                // Only IME_ACTION_SEND is consumed. Returning false for other actions leaves them
                // to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage()
                    eventHandled = true
                }
                eventHandled
            }

            it.mobileLiveSendMsgEditVert.addTextChangedListener(watcher)
            it.mobileLiveSendMsgEditVert.setOnClickListener { }

            //입력 길이제한
            it.mobileLiveSendMsgEditVert.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
            // Nicknames are capped at MAX_NICK_LENGTH characters while typing, and the done button
            // checks the allowed characters.
            it.nickNameEditText.filters = arrayOf(InputFilter.LengthFilter(MAX_NICK_LENGTH))
        }
    }

    /**
     * Strips all whitespace and newlines only to validate. The host receives the text as typed,
     * for example " hi " is checked as "hi" but sent as " hi ". The field is cleared only after a
     * successful check.
     */
    private fun sendMessage() {
        binding?.run {
            mobileLiveSendMsgEditVert.text.toString().replace("""\s+""".toRegex(), "").let {
                ConvertUtil.removeNewLineCharacter(it)
            }.let {
                if (checkMsgLength(it)) {
                    inputInterface?.sendMessage(mobileLiveSendMsgEditVert.text.toString())
                    mobileLiveSendMsgEditVert.setText("")
                }
            }
        }
    }

    /**
     * Empty stripped text raises NO_MESSAGE only when the raw field is non-empty (whitespace
     * only), so an empty field fails silently. Raw text longer than MAX_LENGTH raises MAX_MESSAGE.
     */
    private fun checkMsgLength(msg: String?): Boolean {
        var checkResult = false

        binding ?: return checkResult

        if (msg.isNullOrEmpty()) {
            if (binding!!.mobileLiveSendMsgEditVert.text.isNotEmpty()) {
                inputInterface?.inputError(NO_MESSAGE)
            }
        } else if (binding!!.mobileLiveSendMsgEditVert.text.length > MAX_LENGTH) {
            inputInterface?.inputError(MAX_MESSAGE)
        } else {
            checkResult = true
        }
        return checkResult
    }

    fun viewKeypadIcon(isView: Boolean) {
    }

    fun keypaUp() {
        viewKeypadIcon(true)

        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested before showSoftInput because the IME opens for a focused view. The
        // focus also runs the login and bad-user checks in the focus listener.
        binding!!.mobileLiveSendMsgEditVert.requestFocus()
        inputMethodManager.showSoftInput(binding!!.mobileLiveSendMsgEditVert, 0)

    }

    fun keypadDown() {
        inputInterface?.keyCloseInput(true)
    }

    fun onButtonClick(v: View) {

        val isBadUser = LoginSharedPreference.getBadUserInfo(context)

        when (v.id) {
            R.id.mobile_live_keydown_vert -> keypadDown()

            R.id.mobile_live_bad_cust_txt -> inputInterface?.badCustomerMessage()

            // Checked in order: bad user hides the field, banned user sees a notice and the field
            // is cleared, and only otherwise is the message sent.
            R.id.mobile_live_send_msg_btn_vert -> {
                if (isBadUser) {
                    binding!!.mobileLiveSendMsgEditVert.visibility = View.GONE
                    inputInterface?.badCustomerMessage()
                } else if (inputInterface?.isBannedChattingUser() == true) {
                    inputInterface?.showBannedChatUserNoti()
                    binding?.mobileLiveSendMsgEditVert?.setText("")
                } else {
                    sendMessage()
                }
            }

            R.id.btn_nick, R.id.btn_modify_nick_cancel, R.id.btn_modify_nick_done -> {
                binding ?: return
                // Read before setChangeNickButtonUI, because that call can change nickNameText's
                // visibility.
                val isEmptyNickName =  binding!!.nickNameText.visibility == View.GONE
                setChangeNickButtonUI()
                val nicknameLayout = binding?.layoutInputNickName
                val chattingLayout = binding?.layoutInputChat

                if (v.id == R.id.btn_nick) {
                    //닉네임 관련해서 필요한 인터페이스 함수 호출
                    inputInterface?.onClickNickName(isEmptyNickName)

                    binding?.run {
                        // The hint shows the current nickname, or a default prompt when none is
                        // stored.
                        nickNameEditText.hint = if (nickName.isNullOrEmpty()) {
                            context.getString(R.string.onstyle_mobile_live_nick_name_edittext_hint)
                        } else {
                            nickName
                        }
                        nickNameEditText.requestFocus()
                    }

                    nicknameLayout?.visibility = View.VISIBLE
                    chattingLayout?.visibility = View.GONE
                } else if (v.id == R.id.btn_modify_nick_done) {
                    binding?.run {
                        val nickNameText = nickNameEditText.text.toString()
                        if (nickNameText.isEmpty()) {
                            CommonToast.Show(context, R.string.error_api_input_empty_nick_name)
                            return
                        }

                        // Accepts only Latin letters, digits, Hangul jamo and Hangul syllables,
                        // with no spaces. The result goes to the activity only if it implements
                        // MobileLiveConstants.View, and the nickname layout stays open here.
                        if (!(nickNameText matches "^[a-zA-Z0-9ㄱ-ㅎ가-힣]+$".toRegex())) {
                            CommonToast.Show(context, R.string.error_api_input_nick_name)
                            return
                        }

                        val activity = context as? MobileLiveConstants.View
                        activity?.setNickName(nickNameText)
                    }

                } else {
                    // The cancel button empties the nickname field and returns to the chat row.
                    clearInputNickName()
                }
            }

            else -> {
            }
        }
    }


    /**
     * Picks the compact layout unless the nickname is blank and this is the first call. For
     * example, a first call with no nickname gives 9dp left and 11dp right padding with
     * nickNameText visible. Every later call gives 5dp and 5dp with it hidden, because the flag is
     * set here.
     */
    fun setChangeNickButtonUI() {
        binding ?: return

        binding?.run {
            val isKeyboardShown = !(nickName.isNullOrBlank() && !isShownChatInputView)

            val paddingHorizontlSize = ConvertUtil.dpToPixel(context, if (isKeyboardShown) 5 else 9)
            val paddingVerticalSize = ConvertUtil.dpToPixel(context, if (isKeyboardShown) 5 else 11)

            //닉네임이 등록된 상태이면서 닉네임 수정버튼을 누르는 경우
            nickNameText.visibility = if (isKeyboardShown) View.GONE else View.VISIBLE
            if (!isShownChatInputView) {
                isShownChatInputView = true
            }
            // The left padding is set from the horizontal value and the right padding from the
            // vertical value, and top and bottom are kept.
            nickNameContainer.setPadding(paddingHorizontlSize, nickNameContainer.paddingTop, paddingVerticalSize, nickNameContainer.paddingBottom)
        }
    }


    /**
     * Only toggles the selected state. Sending is not blocked by it.
     */
    fun setSendBtn(isOk: Boolean) {
        binding?.sendMessageButton?.run { isSelected = isOk }
    }


    fun setInterface(mInterface: MobileLiveChattingMsgInputViewInterface?) {
        inputInterface = mInterface
    }

    /**
     * Resets the nickname field and returns focus to the message field, which again runs the focus
     * checks.
     */
    fun clearInputNickName() {
        binding ?: return
        with(binding!!) {
            nickNameEditText.setText("")
            mobileLiveSendMsgEditVert.requestFocus()
            layoutInputNickName.visibility = View.GONE
            layoutInputChat.visibility = View.VISIBLE
        }
    }

    fun setNickName(nm: String?) {
        nickName = if (nm.isNullOrEmpty()) {
            ""
        } else {
            nm
        }
    }

    /**
     * Shows either the message field or the bad-customer view, never both.
     */
    fun setBadCus(isBadSet: Boolean) {
        binding ?: return
        if (isBadSet) {
            binding!!.mobileLiveSendMsgEditVert.visibility = View.GONE
            binding!!.badCustomerView.visibility = View.VISIBLE
        } else {
            binding!!.mobileLiveSendMsgEditVert.visibility = View.VISIBLE
            binding!!.badCustomerView.visibility = View.GONE
        }
    }

    /**
     * Needs a successful inflation, otherwise it throws.
     */
    fun getEditText(): EditText {
        return binding!!.mobileLiveSendMsgEditVert
    }

    fun getInputNickName(): String {
        return binding?.nickNameEditText?.text.toString()
    }

    /**
     * Callbacks from this view to its host. All are optional because the reference may be null.
     */
    interface MobileLiveChattingMsgInputViewInterface {
        fun inputFocused()
        fun sendMessage(msg: String?)
        fun inputError(type: Int)
        fun badCustomerMessage()
        fun onClickNickName(edit: Boolean)
        fun keyCloseInput(isClose: Boolean)
        fun isBannedChattingUser(): Boolean
        fun showBannedChatUserNoti()
    }

    companion object {

        /**
         * Error codes passed to inputError.
         */
        private const val NO_MESSAGE = 0
        private const val MAX_MESSAGE = 1

        // 최대 길이 -> 100
        private const val MAX_LENGTH = 100

        // 닉네임 최대 길이 -> 6
        private const val MAX_NICK_LENGTH = 6
    }
}
