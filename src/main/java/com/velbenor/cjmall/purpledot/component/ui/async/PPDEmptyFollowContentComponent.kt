/*
 * Shows an empty-feed message for a followed profile, with a button that opens that profile.
 * setUiModel copies the account id and profile name from a PPDEmptyContentEntity, and the name is
 * inserted into a two-line message with bold, tinted styling. A click navigates to the profile
 * page with the saved id and then logs the move through the hosting fragment.
 */
package com.velbenor.cjmall.purpledot.component.ui.async

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.domain.purpledot.entity.PPDEmptyContentEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil
import com.velbenor.log.purpledot.PPDLogProvider
import app.databinding.PurpleDotEmptyFollowContentBinding

class PPDEmptyFollowContentComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), PPDComponentView {

    private val binding = DataBindingUtil.inflate<PurpleDotEmptyFollowContentBinding>(
        LayoutInflater.from(context),
        R.layout.purple_dot_component_empty_follow_content,
        this,
        true
    )

    /**
     * Saved by setUiModel for the profile click; it stays null until then.
     */
    private var accountId: String? = null

    init {
        // The icon is tinted with the same color used for the profile name in the message.
        binding.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1))

        with(binding) {
            moveProfile.setSafeOnClickListener {
                onClickedMoveProfile()
            }
        }
    }

    private fun getSpannableEmptyString(emptyMsg: String, profileName: String, msgSuffix: String): SpannableString {
        val msg = SpannableString("${emptyMsg}\n${profileName}${msgSuffix}")
        // Skips emptyMsg and the newline, so the span starts at the first character of the profile
        // name.
        val startPoint = emptyMsg.length + 1
        // For example, an emptyMsg of 8 characters and a profileName of "abc" give a start of 9
        // and an end of 13, so the span covers the name plus the first character of msgSuffix.
        val endPoint = profileName.length + startPoint + 1
        msg.setSpan(StyleSpan(Typeface.BOLD), startPoint, endPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msg.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color2_1)), startPoint, endPoint,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return msg
    }

    private fun onClickedMoveProfile() {
        val bundle = Bundle()
        // A null accountId is put into the bundle unchanged.
        bundle.putString("acctId", accountId)
        PPDNavigationUtil.gotoPurpleDotPage(context, PPDNavHost.NavHost.PROFILE, bundle)
        sendGAMoveEmptyContentProfile()
    }

    private fun sendGAMoveEmptyContentProfile() {
        (this.findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(null)?.sendGAMoveEmptyContentProfile()
    }

    private fun setEmptyMsg(profileName: String?) {
        val emptyContent = resources.getText(R.string.purple_dot_empty_content)
        val emptyFollowSuffix = resources.getText(R.string.purple_dot_empty_follow_content_suffix)

        binding.titleText.text = getSpannableEmptyString(
            emptyContent.toString(),
            profileName ?: "",
            emptyFollowSuffix.toString()
        )
    }

    override fun setUiModel(uiModel: PPDUiModel?) {
        // A missing entity or one of a different type falls back to a default
        // PPDEmptyContentEntity, so the message is still built; a null profile name becomes an
        // empty string in setEmptyMsg.
        val entity = (uiModel?.entity as? PPDEmptyContentEntity) ?: PPDEmptyContentEntity()

        accountId = entity.accountId
        setEmptyMsg(entity.profileName)
    }
}
