/*
 * Provides a chat input bar made of a message field with a send button and a nickname editor,
 * inflated once during construction through data binding. Layout click handlers route into
 * onButtonClick. User actions go out through MobileLiveChattingMsgInputViewInterface, which must
 * be set with setInterface before anyone receives them; until then every interface call does
 * nothing. Login state and the bad-user flag from LoginSharedPreference gate focusing and sending.
 * The nickname set through setNickName and a one-time shown flag decide how setChangeNickButtonUI
 * lays out the nickname button.
 */
package com.velbenor.cjmall.mobilelive.chatview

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
import app.databinding.ChatMessageInputBinding
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.MobileLiveLoginCheckDialog
import com.velbenor.common.util.CommonToast
import java.util.regex.Pattern

/**
 * 채팅 메시지 입력창 클래스
 * 키보드 컨트롤, 닉네임 변경
 * 메시지 전송 처리
 */
class NewMobileLiveChattingMessageInputView : LinearLayout {

    /**
     * Null only if inflation in initView returned null; most methods then do nothing, while
     * getEditText, keypaUp and the send-button branch use !! and would throw.
     */
    private var binding : ChatMessageInputBinding? = null

    // 닉네임 최대 길이
    private val MAX_NICK_LENGTH = 6

    // 메시지 최대 길이
    private val MAX_LENGTH = 100

    /**
     * Receiver for every outward event; it stays null until setInterface is called, so earlier
     * events are dropped.
     */
    private var inputInterface: MobileLiveChattingMsgInputViewInterface? = null

    // 입력창 에러 상태값
    private val MAX_MESSAGE = 1
    /**
     * NO_MESSAGE (0) is the error code for whitespace-only input and is also used as the array
     * index when installing the message length filter.
     */
    private val NO_MESSAGE = 0

    /**
     * Current nickname, empty when none; setChangeNickButtonUI reads it, and the nickname field
     * uses it as its hint.
     */
    private var nickName: String = ""
    /**
     * Becomes true on the first setChangeNickButtonUI call and never resets, so only that first
     * call can show btnModifyNick for a blank nickname.
     */
    private var isShownChatInputView = false

    private var emoticonSendSetting = false

    /**
     * Callbacks the host implements; onButtonClick asks isBannedChattingUser before each button
     * send and calls showBannedChatUserNoti instead when it returns true.
     */
    interface MobileLiveChattingMsgInputViewInterface {
        // 닉네임 버튼 클릭
        fun onClickNickName(edit:Boolean)
        // 메시지 전송
        fun sendMessage(msg: String)
        // 나쁜 고객 차단
        fun badCustomerMessage()
        /**
         * keyCloseInput receives true from keypadDown; inputError receives NO_MESSAGE or
         * MAX_MESSAGE from checkMsgLength.
         */
        fun keyCloseInput(isClose:Boolean)
        fun inputError(type: Int)
        fun inputFocused()
        fun isBannedChattingUser(): Boolean
        fun showBannedChatUserNoti()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so the layout is inflated once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {

        // Inflates into this view with attachToRoot true; if the binding is null, none of the
        // listeners or filters below are installed.
        val binding = DataBindingUtil.inflate<ChatMessageInputBinding>(
                LayoutInflater.from(context),
                R.layout.view_onstyle_mobilelive_chatting_message_input,
                this,
                true
        ) ?: return

        this.binding = binding

        // Sets the send button's selected state as soon as the field is non-empty, even when it
        // holds only spaces.
        val editText: TextWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val isEdit: Boolean = s.isNotEmpty()
                setSendBtn(isEdit)
            }

            override fun afterTextChanged(s: Editable) {
            }
        }

        binding?.apply {
            ViewUtil.setRoundView(context, btnNick, ContextCompat.getColor(context, R.color.color3_14), 14)
            ViewUtil.setRoundView(context, layoutMessageBox, ContextCompat.getColor(context, R.color.color2_1), ContextCompat.getColor(context, R.color.color3_14), 14, 1)

            val margin = ConvertUtil.dpToPixel(context, 5)
            btnModifyNick.apply {
                letterSpacing = -0.1f
                visibility = View.VISIBLE
            }
            layoutTextMargin.setPadding(margin, layoutTextMargin.paddingTop, margin, layoutTextMargin.paddingBottom)
            // Hands this view to the layout, whose click handlers call onButtonClick.
            setView(this@NewMobileLiveChattingMessageInputView)
            emoticonSendSetting = false

            // On gaining focus, a logged-out user loses focus and gets the login dialog, which
            // needs the context to be a FragmentActivity; a logged-in user with the bad-user flag
            // triggers badCustomerMessage, and any other user triggers inputFocused.
            mobileLiveSendMsgEditVert.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (!LoginSharedPreference.isLogin(context)) {
                        mobileLiveSendMsgEditVert.clearFocus()
                        val fm = (context as FragmentActivity).supportFragmentManager
                        MobileLiveLoginCheckDialog.newInstance().show(fm)
                    } else {
                        val cuLv = LoginSharedPreference.getBadUserInfo(context)
                        if (cuLv){
                            inputInterface?.badCustomerMessage()
                        }else{
                            inputInterface?.inputFocused()
                        }
                    }
                }
            }
            // The keyboard's Send action goes straight to sendMessage; unlike the send-button
            // path, it runs no bad-user or banned check.
            mobileLiveSendMsgEditVert.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {
                        sendMessage()
                        true
                    }
                    else -> false
                }
            }

            mobileLiveSendMsgEditVert.addTextChangedListener(editText)

            mobileLiveSendMsgEditVert.setOnClickListener { }

            // Caps typed message text at MAX_LENGTH (100) characters.
            val filterLen = arrayOfNulls<InputFilter>(1)
            filterLen[NO_MESSAGE] = InputFilter.LengthFilter(MAX_LENGTH)
            mobileLiveSendMsgEditVert.filters = filterLen

            // Caps the nickname field at MAX_NICK_LENGTH (6) characters, so the pattern check on
            // save sees at most 6.
            val filterLenNick = arrayOfNulls<InputFilter>(1)
            filterLenNick[0] = InputFilter.LengthFilter(MAX_NICK_LENGTH)
            etvNick.filters = filterLenNick
        }

    }

    /**
     * 닉네임 입력창 클리어
     */
    fun clearInputNickName() {
        // Empties the nickname field, returns focus to the message field, and swaps the nickname
        // panel back for the chat input panel.
        binding?.apply {
            val selectLayout = layoutInputNickName
            val nickInputLayout = layoutInputChat
            etvNick.setText("")
            mobileLiveSendMsgEditVert.requestFocus()
            selectLayout.visibility = View.GONE
            nickInputLayout.visibility = View.VISIBLE
        }
    }

    fun viewKeypadIcon( isView: Boolean){
    }

    fun getEditText(): EditText {
        // Throws if inflation produced no binding.
        return binding!!.mobileLiveSendMsgEditVert
    }

    /**
     * With no binding, the nullable toString yields the text "null" rather than an empty string.
     */
    fun getInputNickName(): String = binding?.etvNick?.text.toString()

    /**
     * 채팅 메시지 전송
     */
    private fun sendMessage() {
        binding?.apply {
            // Whitespace is stripped only to test emptiness; the raw text, spaces and newlines
            // included, is what gets sent. Example: "  \n " reduces to "", checkMsgLength reports
            // NO_MESSAGE and the field keeps its text, while " hi " passes, is sent as " hi " and
            // the field is cleared.
            val chatMsg = mobileLiveSendMsgEditVert.text.toString().replace("\\s+".toRegex(), "")
            val replaceMsg: String = ConvertUtil.removeNewLineCharacter(chatMsg)
            if (checkMsgLength(replaceMsg)) {
                inputInterface?.sendMessage(mobileLiveSendMsgEditVert.text.toString())
                mobileLiveSendMsgEditVert.setText("")
            }
        }
    }

    /**
     * 메시지 입력창 키보드 열기
     */
    fun keypaUp() {
        viewKeypadIcon(true)
        // Focuses the message field before asking the input method to show the keyboard for it;
        // throws if the binding is null.
        val inputMethodManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding!!.apply {
            mobileLiveSendMsgEditVert.requestFocus()
            inputMethodManager.showSoftInput(mobileLiveSendMsgEditVert, 0)
        }
    }

    /**
     * 입력창 키보드 닫기
     */
    fun keypadDown() {
        // Only notifies the host; the keyboard is not hidden here.
        inputInterface?.keyCloseInput(true)
    }

    /**
     * 입력창 이벤트 인터페이스 설정
     */
    fun setInterface(mInterface: MobileLiveChattingMsgInputViewInterface?) {
        inputInterface = mInterface
    }

    /**
     * 메시지 길이 체크
     * 1 : 최대 100자
     */
    private fun checkMsgLength( msg: String?): Boolean {

        // Returns true only when the stripped text is non-empty and the raw field length is at
        // most MAX_LENGTH. An empty stripped string raises NO_MESSAGE only if the field has raw
        // characters, so an empty field fails silently. With no binding the result is false.
        binding?.apply {
            if (msg.isNullOrEmpty()) {
                if (mobileLiveSendMsgEditVert.text.isNotEmpty()) {
                    inputInterface?.inputError(NO_MESSAGE)
                }
                return false
            }
            return when {
                mobileLiveSendMsgEditVert.text.length > MAX_LENGTH -> {
                    inputInterface?.inputError(MAX_MESSAGE)
                    false
                }
                else -> true
            }
        }
        return false
    }

    /**
     * 닉네임 변경 및 수정 작업 처리
     */
    fun onButtonClick(v: View) {
        // login holds the result of getBadUserInfo and is read only in the send-button branch.
        val login = LoginSharedPreference.getBadUserInfo(context)
        when (v.id) {
            // The three nickname buttons share this path; setChangeNickButtonUI runs first, so the
            // btnModifyNick visibility read below reflects its result.
            R.id.btn_nick, R.id.btn_modify_nick_done, R.id.btn_modify_nick_cancel -> {
                val nickInput = binding ?: return
                binding?.apply {
                    setChangeNickButtonUI()
                    val selectLayout = layoutInputNickName
                    val nickInputLayout = layoutInputChat
                    if (v.id == R.id.btn_nick) {
                        // If setChangeNickButtonUI has not run before and the nickname is blank,
                        // this passes false; on every later click it passes true.
                        inputInterface?.onClickNickName(btnModifyNick.visibility == View.GONE)
                        nickInput.etvNick.hint = if(nickName.isEmpty()) context.getString(R.string.onstyle_mobile_live_nick_name_edittext_hint) else nickName
                        nickInput.etvNick.requestFocus()
                        selectLayout.visibility = View.VISIBLE
                        nickInputLayout.visibility = View.GONE
                    } else if (v.id == R.id.btn_modify_nick_done) {
                        // This local shadows the nickName field, which is not updated here; the
                        // value is only handed to the context if it implements
                        // MobileLiveConstants.View.
                        val nickName: String = etvNick.text.toString()
                        if (nickName.isEmpty()) {
                            CommonToast.Show(context, R.string.error_api_input_empty_nick_name)
                            return
                        }
                        // Accepts one or more Latin letters, digits, Hangul consonant jamo or
                        // Hangul syllables; spaces, symbols and vowel jamo get a toast instead.
                        // Example: "abc12" passes and "ab c" fails.
                        val pattern = Pattern.compile("^[a-zA-Z0-9ㄱ-ㅎ가-힣]+$")
                        val matcher = pattern.matcher(nickName)
                        if (!matcher.matches()) {
                            CommonToast.Show(context, R.string.error_api_input_nick_name)
                            return
                        }
                        (context as? MobileLiveConstants.View)?.setNickName(nickName)
                    } else {
                        // Cancel clears the nickname input and restores the chat panel.
                        clearInputNickName()
                    }
                }
            }
            R.id.mobile_live_send_msg_btn_vert -> {
                // A flagged user has the message field hidden and gets badCustomerMessage instead
                // of a send.
                if (login) {
                    binding!!.mobileLiveSendMsgEditVert.visibility = View.GONE
                    inputInterface?.badCustomerMessage()
                } else {
                    // A banned user gets the notice and loses the typed text; nothing is sent.
                    if (inputInterface?.isBannedChattingUser() == true) {
                        inputInterface?.showBannedChatUserNoti()
                        binding?.mobileLiveSendMsgEditVert?.setText("")
                        return
                    }
                    sendMessage()
                }
            }
            R.id.mobile_live_keydown_vert -> {
                keypadDown()
            }
            // 장애고객
            R.id.mobile_live_bad_cust_txt -> {
                inputInterface?.badCustomerMessage()
            }
            else -> {}
        }
    }

    /**
     * 나쁜 고객 1차 배너 설정
     */
    fun setBadCus(isBadSet : Boolean) {
        // Shows either the message field or the caption margin, one at a time.
        binding?.apply {
            if (isBadSet) {
                mobileLiveSendMsgEditVert.visibility = View.GONE
                layoutCaptionMargin.visibility = View.VISIBLE
            } else {
                mobileLiveSendMsgEditVert.visibility = View.VISIBLE
                layoutCaptionMargin.visibility = View.GONE
            }
        }
    }

    /**
     * 닉네임 설정 체크
     *
     * @param nm
     */
    fun setNickName( nm: String?) {
        // Null and empty both store "", which setChangeNickButtonUI treats as blank.
        nickName = if (nm.isNullOrEmpty()) "" else nm
    }

    /**
     * 키보드창 UI 설정
     */
    fun setChangeNickButtonUI() {
        binding?.apply {
            // isNick is false only when the nickname is blank and this is the first call. Example:
            // a first call with "" gives 9 dp left and 11 dp right padding and a visible
            // btnModifyNick; a later call, or any call with a nickname, gives 5 dp on each side
            // and hides it.
            val isNick = !(nickName.isBlank() && !isShownChatInputView)
            val leftMargin = ConvertUtil.dpToPixel(context, if (isNick) 5 else 9)
            val rightMargin = ConvertUtil.dpToPixel(context, if (isNick) 5 else 11)
            btnModifyNick.visibility = if (isNick) View.GONE else View.VISIBLE
            if (!isShownChatInputView) {
                isShownChatInputView = true
            }
            layoutTextMargin.setPadding(leftMargin, layoutTextMargin.paddingTop, rightMargin, layoutTextMargin.paddingBottom)
        }
    }

    /*
    *
    * 전송 버튼 UI 변경
    * */
    fun setSendBtn(isOk: Boolean) {
        binding?.apply {
            // The selected state only changes the button's look; it does not block sending.
            btnSendMessage.isSelected = isOk
        }
    }
}
