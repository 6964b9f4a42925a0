/*
 * Header for the follow-recommendation area, whose subtitle and login button depend on whether the
 * user is logged in. The init block tints the icon and wires the button once. setUiModel ignores
 * its model and checks the login state again on each bind, so rebinding after a login change
 * refreshes the text and the button. A tap on the button opens the native login screen and then
 * logs the tap through the hosting fragment if that fragment implements PPDLogProvider.
 */
package com.velbenor.cjmall.purpledot.component.ui.followrecommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.log.purpledot.PPDLogProvider
import app.databinding.PurpleDotFollowRecommendTitleBinding

class PPDFollowRecommendTitleComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr), PPDComponentView {

    private val binding: PurpleDotFollowRecommendTitleBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.purple_dot_component_follow_recommend_title, this, true)

    init {

        // Applied once here because the tint does not depend on the bound model.
        ContextCompat.getColor(context, R.color.color2_1).let {
            binding.icon.setColorFilter(it)
        }

        binding.action.setSafeOnClickListener {
            onClickedLogin()
        }
    }



    private fun onClickedLogin() {
        // Navigation starts before the log call, so the login screen opens even when no logger is
        // found.
        NavigationUtil.gotoNativeLoginActivity(context, "", 1000)

        sendGALoginButton()
    }

    private fun sendGALoginButton() {
        (findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(null)?.sendGALogin()
    }

    override fun setUiModel(uiModel: PPDUiModel?) {
        LoginSharedPreference.isLogin(context).also { login ->
            if(login) {
                binding.subTitle.text = context.getString(R.string.purple_dot_following_recommend_login)
            } else {
                binding.subTitle.text = context.getString(R.string.purple_dot_following_recommend_logout)
            }

            // Logged-in users see no login button; logged-out users get the logout subtitle
            // together with the button.
            binding.action.visibility = if(login) View.GONE else View.VISIBLE
        }
    }

}
