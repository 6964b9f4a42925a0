/*
 * Shows a profile's follow and share buttons, and keeps the follow button in step with a shared
 * set of followed account codes. setUiModel reads the profile entity and wires the follow click,
 * which only sends a request through ModuleProcessManager. The displayed state changes only when
 * the host fragment's followingCodeSetLiveData emits; the component observes it while attached to
 * a window. Sharing opens one ShareDialogFragment at a time, and the follow, unfollow and share
 * actions are each logged through the host fragment when it is a PPDLogProvider.
 */
package com.velbenor.cjmall.purpledot.component.ui.profile

import android.content.Context
import android.os.Parcel
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import app.databinding.PurpleDotProfileFollowShareBinding
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment
import com.velbenor.cjmall.domain.purpledot.page.profile.entity.PPDProfileFollowAndShareEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.listener.PPDCodeSetLiveDataHandler
import com.velbenor.cjmall.purpledot.listener.followingCodeSetLiveData
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil
import com.velbenor.log.purpledot.PPDLogProvider
import com.velbenor.log.purpledot.model.GAModelPPDComponent

class PPDProfileFollowAndShareComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr), PPDComponentView {
    companion object {
        const val SNS_SHARE_IMAGE_URL_KAKAO: String = "https://thumb.shop.example/unsafe/776x0/cloud-image.shop.example/public/confirm/contents/design/banner/pro_banner/SNS_kakao_purpledot.png"
    }

    /**
     * The layout is inflated with attachToRoot true, so this ConstraintLayout is the parent of the
     * bound views.
     */
    private var binding: PurpleDotProfileFollowShareBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.purple_dot_component_profile_follow_and_share, this, true)
    var account: String? = ""
    var profileName: String? = ""
    var imageUrl: String? = ""
    var shareUrl: String? = ""
    private var contentShareDialog: ShareDialogFragment? = null
    private var uiModel: PPDUiModel? = null
    /**
     * Stays false, showing the not-followed look, until the observer first delivers a code set.
     */
    private var following = false
    /**
     * Does nothing on share and writes nothing when parcelled, so the dialog gets a listener
     * object that carries no state.
     */
    private val shareListener = object : ShareDialogFragment.OnShareListener {
        override fun describeContents(): Int {
            return 0
        }

        override fun onShareContent(action: String?) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }
    /**
     * Each emission recomputes the state from scratch: for example, the set {"a1","b2"} with
     * account "a1" gives following, and an account missing from the set gives not following.
     */
    private val followSetObserver: Observer<Set<String>> = Observer<Set<String>> { codeSet ->
        setFollowing(codeSet.contains(account))
    }

    init {
        ViewUtil.setRoundView(
            context,
            binding.shareButton,
            ContextCompat.getColor(context, R.color.transparent),
            ContextCompat.getColor(context, R.color.white_a60),
            2,
            1
        )

        binding.shareImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1))

        // The share click is set once here, but the follow click is set in setUiModel because it
        // needs the current account.
        binding.shareButton.setSafeOnClickListener { shareContent() }
    }

    override fun setUiModel(uiModel: PPDUiModel?) {
        this.uiModel = uiModel

        // A missing or mismatched entity falls back to a default entity, so the fields below are
        // still assigned rather than keeping old values.
        val entity = uiModel?.entity as? PPDProfileFollowAndShareEntity ?: PPDProfileFollowAndShareEntity()
        account = entity.acctId
        profileName = entity.profileName
        imageUrl = entity.profileImgUrl
        shareUrl = PPDNavigationUtil.getPurpleDotProfileUrl(entity.acctId)

        // The listener is replaced on each setUiModel call, so only one follow handler is active.
        binding.followButton.setSafeOnClickListener {
            val data = hashMapOf<String, Any?>().apply {
                this["context"] = context
                this["account_id"] = account
                // Requests the opposite of the shown state; following is not changed here and
                // waits for the observed code set to update.
                this["follow_yn"] = !isFollowing()
            }
            ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.PURPLE_DOT_FOLLOWING_SAVE, data as HashMap<String, Any>)

            // This branch reads the state from before the request, so a click while following logs
            // an unfollow.
            if (isFollowing()) {
                sendGAUnFollowClick()
            } else {
                sendGAFollowClick()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in layout edit mode, where there is no hosting fragment to observe.
        if (!isInEditMode) {
            findFragmentOrNull()?.let { fragment ->
                (fragment as? PPDCodeSetLiveDataHandler)?.followingCodeSetLiveData?.observe(fragment, followSetObserver)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findFragmentOrNull()?.let { fragment ->
            (fragment as? PPDCodeSetLiveDataHandler)?.followingCodeSetLiveData?.removeObserver(followSetObserver)
        }
    }

    fun setFollowing(value: Boolean) {
        following = value
        setUI(value)
    }

    fun isFollowing(): Boolean {
        return following
    }

    private fun setUI(following: Boolean) {
        if (following) {
            setFollowedUI()
        } else {
            setNotFollowedUI()
        }
    }

    /**
     * Followed look: check icon, following text and an outlined button with a transparent fill.
     */
    private fun setFollowedUI() {
        binding.profileImage.setImageResource(R.drawable.common_ic_new_check)
        binding.nameText.setText(R.string.purple_dot_following_text)

        ViewUtil.setRoundView(
            context,
            binding.followButton,
            ContextCompat.getColor(context, R.color.transparent),
            ContextCompat.getColor(context, R.color.white_a60),
            2,
            1
        )
    }

    /**
     * Not-followed look: plus icon, follow text and a button filled with color1_1 and no outline.
     */
    private fun setNotFollowedUI() {
        binding.profileImage.setImageResource(R.drawable.common_ic_new_plus)
        binding.nameText.setText(R.string.purple_dot_follow_text)

        ViewUtil.setRoundView(
            context,
            binding.followButton,
            ContextCompat.getColor(context, R.color.color1_1),
            2
        )
    }

    private fun shareContent() {
        val entity = uiModel?.entity as? PPDProfileFollowAndShareEntity

        // Blocks a second dialog while one is open; the dismiss callback set below clears the
        // field again.
        if (contentShareDialog != null) {
            return
        }

        val activity = try {
            // findFragment throws when the view is not inside a fragment, so both that case and a
            // detached fragment stop the share silently.
            this.findFragment<Fragment>().activity ?: return
        } catch (e: Exception) {
            return
        }
        val supportFragmentManager = activity.supportFragmentManager

        val title = "${profileName} ${context.getString(R.string.share_purpledot_title)}"
        val url = shareUrl
        // Falls back to the default title when no share text is provided
        val desc = entity?.snsSharStmtCnts ?: title
        // Uses the entity's image when present, otherwise the fixed default image URL.
        val imageUrl = entity?.snsSharImgUrl ?: SNS_SHARE_IMAGE_URL_KAKAO

        contentShareDialog = ShareDialogFragment.newInstance(url, desc, imageUrl, true, shareListener)?.apply {
            setListener { contentShareDialog = null }
        }

        contentShareDialog?.show(
            supportFragmentManager,
            getComponentModel()?.apply {
                this.setMModuleCode("List")
                this.setMModuleDesc("공유하기레이어")
            }
        )

        sendGAShareProfile()
    }

    private fun sendGAFollowClick() {
        val entity = uiModel?.entity as? PPDProfileFollowAndShareEntity

        (findFragmentOrNull() as? PPDLogProvider)?.let { ppdLogProvider ->
            ppdLogProvider.getComponentModel(entity)?.sendClickFollow()
        }
    }

    private fun sendGAUnFollowClick() {
        getComponentModel()?.sendClickUnFollow()
    }

    private fun sendGAShareProfile() {
        getComponentModel()?.sendShareProfile()
    }

    /**
     * Returns null unless the view sits in a fragment that implements PPDLogProvider; every GA
     * helper then skips its send.
     */
    private fun getComponentModel(): GAModelPPDComponent? {
        val entity = uiModel?.entity as? PPDProfileFollowAndShareEntity

        var model: GAModelPPDComponent? = null

        findFragmentOrNull()?.let { baseFragment ->
            (baseFragment as? PPDLogProvider)?.let { ppdLogProvider ->
                model = ppdLogProvider.getComponentModel(entity)
            }
        }

        return model
    }

    /**
     * Returns ConstraintLayout's own layout params for the given attributes.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return super.generateLayoutParams(attrs)
    }
}
