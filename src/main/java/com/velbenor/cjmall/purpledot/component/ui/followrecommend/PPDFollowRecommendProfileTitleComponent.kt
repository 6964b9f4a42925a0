/*
 * Shows a recommended profile's header with a follow button and logs taps on either one.
 * setUiModel stores the model first, then binds the entity's account to the profile view and the
 * account id to the follow button. Each click callback re-reads the entity from the stored model
 * and sends its event through the hosting fragment when that fragment implements PPDLogProvider.
 */
package com.velbenor.cjmall.purpledot.component.ui.followrecommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.domain.purpledot.page.following.entity.PPDFollowingRecommendProfileTitleEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.log.purpledot.PPDLogProvider
import app.databinding.PPDFollowRecommendProfileTitleBinding

class PPDFollowRecommendProfileTitleComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr), PPDComponentView {


    private fun sendGAFollowClick() {
        val entity = uiModel?.entity as? PPDFollowingRecommendProfileTitleEntity
        (findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(entity)?.sendClickFollow()
    }

    private fun sendGAMoveProfile() {
        val entity = uiModel?.entity as? PPDFollowingRecommendProfileTitleEntity
        (findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(entity)?.sendMoveProfile(null, null)
    }

    private val binding: PPDFollowRecommendProfileTitleBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.purple_dot_component_follow_recommend_profile_title, this, true)

    private var uiModel: PPDUiModel? = null

    override fun setUiModel(uiModel: PPDUiModel?) {
        // Stored before the callbacks are bound, so a click always logs against the model bound
        // most recently.
        this.uiModel = uiModel

        // A model without this entity type binds a default-constructed entity instead of failing.
        val entity = (uiModel?.entity as? PPDFollowingRecommendProfileTitleEntity) ?: PPDFollowingRecommendProfileTitleEntity()

        binding.profileView.setData(entity.account, false, false) {
            sendGAMoveProfile()
        }

        binding.followButton.setData(entity.account?.acctId) {
            sendGAFollowClick()
        }
    }
}
