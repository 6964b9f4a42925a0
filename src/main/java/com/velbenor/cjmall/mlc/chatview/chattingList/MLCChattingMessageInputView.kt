/*
 * Chat input bar that switches between a message row and a nickname-editing row. It forwards
 * sends, nickname edits, input errors and keypad-close requests to a host through
 * MLCChattingMsgInputViewInterface. Every constructor runs initView, which inflates the binding,
 * styles the rounded boxes and wires the focus, send-action and text listeners on the message box;
 * the other methods work on that binding and skip work when it is null. Clicks reach
 * onButtonClick, which routes by view id to the nickname flow, keypadDown or sendMessage.
 * setChangeNickButtonUI uses nickName and isShownChatInputView together to pick the padding and
 * whether btnNickSize is shown.
 */
package com.velbenor.cjmall.mlc.chatview.chattingList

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
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import java.util.regex.Pattern
import app.databinding.MlcChattingMessageInputBinding

class MLCChattingMessageInputView : LinearLayout{

    /**
     * Set once by initView; every later method reads it through a null check or !!.
     */
    private var binding: MlcChattingMessageInputBinding? = null
    /**
     * False until the first setChangeNickButtonUI call turns it on, and only
     * clearInputChattingMessage turns it back off; while true, the compact layout is used even
     * with no nickname.
     */
    private var isShownChatInputView : Boolean = false
    /**
     * Never null: setNickName maps null or empty input to an empty string, so the isNotBlank check
     * in setChangeNickButtonUI is enough.
     */
    private var nickName: String = ""

    private var emoticonSendSetting: Boolean = false

    constructor(context: Context): super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {

        // attachToRoot is true, so the inflated layout becomes this LinearLayout's content;
        // nothing else adds children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mlc_chatting_message_input, this, true)

        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every edit, so the send button is selected only while the box holds at
                // least one character; the setText("") in sendMessage deselects it again.
                setSendBtn(s.isEmpty().not())
            }

            override fun afterTextChanged(s: Editable) {
            }
        }

        binding?.let {
            ViewUtil.setRoundView(context, it.layoutChatInput, ContextCompat.getColor(context, R.color.color2_6), 14)
            ViewUtil.setRoundView(context, it.btnNick, ContextCompat.getColor(context, R.color.color2_1), ContextCompat.getColor(context, R.color.color3_14), 14, 1)

            //메세지 입력 영역 좌우 padding 설정
            val dpResult = ConvertUtil.dpToPixel(context, 5);
            // btnNickSize starts visible; setChangeNickButtonUI hides it once a nickname exists or
            // the input has been shown.
            it.btnNickSize.apply {
                letterSpacing = -0.1f
                visibility = View.VISIBLE
            }
            it.layoutMessageInput.setPadding(dpResult, it.layoutMessageInput.paddingTop, dpResult, it.layoutMessageInput.paddingBottom)
            // Hands this view to the layout through the binding's viewModel variable.
            it.viewModel = this
            emoticonSendSetting = false

            //비로그인 상태로 입력창 포커스 시 로그인 안내
            it.mobileLiveSendMsgEditVert.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Logged-out users never keep focus: it is dropped and a login dialog is shown
                    // instead. The cast needs the view to live in a FragmentActivity, otherwise it
                    // throws ClassCastException.
                    if (LoginSharedPreference.isLogin(context).not()) {
                        it.mobileLiveSendMsgEditVert.clearFocus()
                        //로그인
                        val fragmentManager  = (context as FragmentActivity).supportFragmentManager
                        val dialog = LoginCheckDialog.newInstance()
                        fragmentManager.let { fragment ->
                            if(fragment.isDestroyed == false) {
                                dialog.show(fragmentManager)
                            }
                        }
                    }
                }
            }

            //키패드 전송 버튼 눌렀을 때.
            it.mobileLiveSendMsgEditVert.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage()
                    // Returning true consumes the send action; other IME actions return false so
                    // default handling still runs.
                    true
                } else {
                    false
                }
            }

            //입력 여부에 따라 전송 버튼 상태 변경
            it.mobileLiveSendMsgEditVert.addTextChangedListener(watcher)
            //빈 클릭 리스너
            it.mobileLiveSendMsgEditVert.setOnClickListener {  }
            //닉네임 6글자 이하 규칙
            var filters = arrayOfNulls<InputFilter>(1)
            // LengthFilter cuts typed or pasted text at 6 characters, so the done-button checks
            // never see a longer name.
            filters[0] = InputFilter.LengthFilter(MAX_NICK_LENGTH)
            it.editNickname.filters = filters
        }
    }

    //입력 메세지 전송
    private fun sendMessage() {
        binding?.let {
            // The text is forwarded as is, even when empty; with no interface nothing is sent, yet
            // the box is still cleared.
            if (inputInterface != null) inputInterface!!.sendMessage(it.mobileLiveSendMsgEditVert.text.toString())
            it.mobileLiveSendMsgEditVert.setText("")
        }
    }

    //입력창 클리어
    fun clearInputChattingMessage() {
        // Resetting the flag lets the next setChangeNickButtonUI call choose the layout from the
        // nickname alone.
        this.isShownChatInputView = false
        if(binding != null && binding!!.mobileLiveSendMsgEditVert!= null) {
            binding!!.mobileLiveSendMsgEditVert.setText("")
        }
    }

    //닉네임 입력창 클리어
    fun clearInputNickName() {
        binding?.let {
            it.editNickname.setText("")
            // Focus goes back to the message box before the nickname row is hidden and the chat
            // row shown again.
            it.mobileLiveSendMsgEditVert.requestFocus()

            it.layoutInputNickName.visibility = View.GONE
            it.layoutInputChat.visibility = View.VISIBLE
        }
    }

    //닉네임 입력값 반환
    fun getInputNickName(): String {
        return binding?.editNickname?.text.toString()
    }

    //발송 이펙트
    fun setSendBtn(isOk: Boolean) {
        binding?.let {
            it.mobileLiveSendMsgBtnVert.isSelected = isOk
        }
    }

    fun keypadDown() {
        //키보드 내려가게
        if (inputInterface != null) {
            // The host decides how to close the keypad; with no interface set this does nothing.
            inputInterface!!.keyCloseInput(true)
        }
    }

    fun getEditText(): EditText {
        // Throws if the binding is null; each constructor sets it through initView first.
        return binding!!.mobileLiveSendMsgEditVert
    }

    fun setInterface(mInterface: MLCChattingMsgInputViewInterface?) {
        this.inputInterface = mInterface
    }

    /**
     * Null until setInterface; every call site checks it and skips the callback when it is null.
     */
    private var inputInterface: MLCChattingMsgInputViewInterface? = null
    /**
     * onClickNickName gets whether btnNickSize was already hidden before the click, updateNickName
     * only gets a name that passed the empty and character checks, and showInputError gets a
     * localized string.
     */
    interface MLCChattingMsgInputViewInterface {
        fun sendMessage(msg: String)
        fun onClickNickName(edit: Boolean)
        fun keyCloseInput(isClose: Boolean)
        fun updateNickName(nickName: String)
        fun showInputError(message: String)
    }

    fun onButtonClick(v: View) {
        when (v.id) {
            R.id_2.btn_nick, R.id_2.btn_modify_nick_done, R.id_2.btn_modify_nick_cancel -> {
                binding?.let {
                    // Read before setChangeNickButtonUI changes the visibility, so it reflects the
                    // state before this click.
                    var isEdit: Boolean = (it.btnNickSize.visibility == View.GONE)
                    // Runs for all three buttons, cancel included; after its first call
                    // isShownChatInputView stays true, so the compact padding sticks until
                    // clearInputChattingMessage.
                    setChangeNickButtonUI()
                    val editNickname = it.layoutInputNickName
                    val editMessage = it.layoutInputChat
                    if (v.id == R.id_2.btn_nick) {
                        if (inputInterface != null) inputInterface!!.onClickNickName(isEdit)

                        // The hint shows the current nickname, or the default hint text when none
                        // is set.
                        it.editNickname.hint = if(nickName.isEmpty()) context.getString(R.string.onstyle_mobile_live_nick_name_edittext_hint) else nickName
                        it.editNickname.requestFocus()
                        editNickname.visibility = View.VISIBLE
                        editMessage.visibility = View.GONE
                    } else if (v.id == R.id_2.btn_modify_nick_done) {

                        //닉네임 특수문자 처리
                        val inputNickName: String = it.editNickname.text.toString()
                        // Each failed check reports an error and returns without calling
                        // updateNickName or leaving the nickname row.
                        if (inputNickName.isEmpty()) {
                            inputInterface?.showInputError(context.resources.getString(R.string.error_api_input_empty_nick_name))
                            return
                        }
                        // One or more of ASCII letters, digits, Hangul consonants ㄱ-ㅎ or full
                        // Hangul syllables 가-힣; "abc12" passes, while "ab c" or "ab!" fail.
                        val p: Pattern = Pattern.compile("^[a-zA-Z0-9ㄱ-ㅎ가-힣]+\$")
                        if (p.matcher(inputNickName).matches() == false) {
                            inputInterface?.showInputError(context.resources.getString(R.string.error_api_input_nick_name))
                            return
                        }
                        // After a valid name this branch does not hide the nickname row itself.
                        if (inputInterface != null) inputInterface!!.updateNickName(inputNickName)
                    } else if (v.id == R.id_2.btn_modify_nick_cancel) {
                        //닉네임 취소시.......
                        clearInputNickName()
                    }
                }

            }

            R.id_2.mobile_live_keydown_vert -> {
                keypadDown()
            }

            R.id_2.mobile_live_send_msg_btn_vert -> {
                sendMessage()
            }
        }
    }

    /**
     * @brief set NickName UI StateChange
     */
    fun setChangeNickButtonUI() {
        binding?.let {
            //닉네임 설정 여부 체크
            val isLogin = nickName.isNotBlank()
            // Example: no nickname on the first call gives false, so 9dp left, 11dp right and
            // btnNickSize visible; a set nickname, or any later call, gives 5dp on both sides and
            // hides it.
            val isChageUI = isLogin || isShownChatInputView

            //패딩값 구함.
            var leftPaddingResult = ConvertUtil.dpToPixel(context, if (isChageUI) 5 else 9)
            var rightPaddingResult = ConvertUtil.dpToPixel(context, if (isChageUI == false) 11 else 5)

            it.btnNickSize.visibility = if (isChageUI) View.GONE else View.VISIBLE
            // Set only after isChageUI is computed, so only the first call after a reset can pick
            // the wide padding.
            if (isShownChatInputView == false) isShownChatInputView = true
            it.layoutMessageInput.setPadding(leftPaddingResult, it.layoutMessageInput.paddingTop, rightPaddingResult, it.layoutMessageInput.paddingBottom)
        }

    }

    fun setNickName(nm : String?) {
        var name: String = "";
        // Null and empty both become the empty string; a blank but non-empty name is kept, and
        // setChangeNickButtonUI still treats it as no nickname.
        if(nm.isNullOrEmpty() == false) {
            name = nm!!
        }
        this.nickName = name
    }

    companion object {
        private const val MAX_NICK_LENGTH: Int = 6 //최대 닉네임 길이
    }
}
