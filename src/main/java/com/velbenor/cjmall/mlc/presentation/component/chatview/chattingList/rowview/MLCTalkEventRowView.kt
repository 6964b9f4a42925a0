/*
 * Displays one chat event message as colored text in a list row, or hides the row when there is
 * nothing to show. Each constructor inflates the same layout into this view and keeps the binding.
 * setData casts the generic list model to MLCChattingMsg and passes it to setTalkFeed, which
 * builds a span colored by the message's effect color or by a fallback color resource.
 */
package com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.rowview

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.MlcTalkEventRowBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel
import com.velbenor.cjmall.mobilelive.view.ChattingRowViewInterface

class MLCTalkEventRowView  : ConstraintLayout, ChattingRowViewInterface
{
    // Set by every constructor, so it is always ready before setData or setTextSize run.
    private var binding:MlcTalkEventRowBinding
    constructor(context:Context) :super(context)
    { binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.layout_mlc_talk_event_view_row, this, true) }
    constructor(context:Context, attrs:AttributeSet? = null) : super(context, attrs)
    { binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.layout_mlc_talk_event_view_row, this, true) }
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0) : super(context, attrs, defStyleAttr)
    { binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.layout_mlc_talk_event_view_row, this, true) }

    override fun getViewType(): String {
        return "type_event_text"
    }

    // A null model or empty content makes the row INVISIBLE, not GONE, so it still takes up its
    // layout space. The row is made VISIBLE again only when a later call brings content.
    private fun setTalkFeed(model : MLCChattingMsg?)
    {
        if(model?.content?.isNotEmpty() == true)
        {
            binding.root.visibility = View.VISIBLE
            var content = model?.content
            var spannableString = SpannableString(content)
            // Color.parseColor throws on a string it cannot parse; the catch then applies the same
            // fallback color, so the whole text always gets exactly one color span.
            try {
                var colorCode = if(model?.effectData?.messageColor.isNullOrEmpty()) {
                    ContextCompat.getColor(context, AppResources.color.color3_2)
                } else {
                    Color.parseColor(model?.effectData?.messageColor)
                }
                spannableString.setSpan(ForegroundColorSpan(colorCode),
                    0, model?.content!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, AppResources.color.color3_2)),
                    0, model?.content!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.label.text = spannableString
        }
        else binding.root.visibility = View.INVISIBLE
    }

    // A model of any other type becomes null through the safe cast, and the row is hidden.
    override fun setData(model: MobileliveChattingBaseListModel?) {
        var talkFeedModel = (model as? MLCChattingMsg)
        setTalkFeed(talkFeedModel)
    }

    // The size is taken as raw pixels, not sp, so callers must pass a value they have already
    // converted.
    fun setTextSize(textSize : Int)
    {
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }
}
