/*
 * Renders a pinned reply chat: the reply's sender name and text go in one colored line, and the
 * text of the message being replied to goes in a second colored line. setData is the entry point.
 * It stores the message and hides the view unless the message is a reply. Otherwise it builds
 * spannable text through setPdReply, which calls setSenderColorSpan for each line.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.pinned

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.MlcPinnedChatBinding
import app.date.TextFormatter
import com.velbenor.R
import com.velbenor.cjmall.common.textview.CustomTypefaceSpan
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg

class MLCPinnedChatView : ConstraintLayout {
    val binding : MlcPinnedChatBinding
    /**
     * Holds the last message passed to setData, even one that ended up hidden.
     */
    var message: MLCChattingMsg? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mlc_pinned_chat, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mlc_pinned_chat, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mlc_pinned_chat, this, true)

    }

    /**
     * Builds the text for both lines. A null model leaves the old text in place.
     */
    private fun setPdReply(model : MLCChattingMsg?) {
        if(model == null) return
        // The display name falls back to sender when senderNick is null or empty.
        val senderNick =  if(TextUtils.isEmpty(model.senderNick)) model.sender else model.senderNick
        val replyMessageText = TextFormatter.insertWordBreaks(senderNick + " " + model.content)
        val builder = SpannableString(replyMessageText)

        // The color covers the whole line, name and content alike. If effectData or its
        // messageColor is absent, the line uses color3_16.
        setSenderColorSpan(builder, model.effectData?.messageColor, ContextCompat.getColor(context, R.color.color3_16))

        val userNickFont = CustomTypefaceSpan(context, R.font.font_pretendard_bold, null, context.resources.getDimension(R.dimen.font_2))

        // The bold span starts right after the formatted sender name
        builder.setSpan(userNickFont, TextFormatter.insertWordBreaks(senderNick)?.length ?: 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.pinnedChatMessage.text = builder  // 첫번째 요소 닉네임, 채팅메시지 둘다 setText

        // Only a message with replyTargetData updates the second line. Otherwise that line keeps
        // whatever it showed before.
        model?.replyTargetData?.let {

            val targetUserChat = TextFormatter.insertWordBreaks(it.content)
            val spannableString = SpannableString(targetUserChat)

            setSenderColorSpan(spannableString, it.effectData?.messageColor, ContextCompat.getColor(context, R.color.color2_1))

            binding.pinnedChatName.text = spannableString
        }
    }
    /**
     * Tints the whole span. If Color.parseColor throws, as it does for a null or malformed string,
     * the default color is used and the exception is swallowed.
     */
    private fun setSenderColorSpan(span: SpannableString, messageColor: String?, defaultColor: Int) {
        var color: Int = defaultColor
        try {
            color = Color.parseColor(messageColor)
        } catch (e: Exception) {
        }
        span.setSpan(ForegroundColorSpan(color), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Shows only messages whose type is exactly "REPLY". Any other type hides the view and skips
     * the text update.
     */
    fun setData(msg : MLCChattingMsg, isVisibleKeyboardView : Boolean) {
        this.message = msg

        if(msg.type != "REPLY"){
            visibility = View.GONE
            return
        }

        // The view stays hidden while the keyboard view is visible. The text is still rebuilt, so
        // it is current when the view is shown again.
        visibility = if(isVisibleKeyboardView) View.GONE else View.VISIBLE
        setPdReply(msg)

    }

}
