/*
 * Displays a profile header with a circular profile image, a name, an optional social-account line
 * that opens an external browser, and up to two buttons that open program and brand links in a web
 * view. The init block gives the divider and both buttons rounded backgrounds and tints the icons
 * once. setUiModel rebinds every view and click listener from the model's entity and keeps the
 * model in uiModel. Each click first navigates, then logs through the hosting fragment, but only
 * if that fragment is a PPDLogProvider.
 */
package com.velbenor.cjmall.purpledot.component.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.databinding.PurpleDotProfileInfoBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.purpledot.entity.PPDLinkEntity
import com.velbenor.cjmall.domain.purpledot.page.profile.entity.PPDProfileInfoEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.log.purpledot.PPDLogProvider

class PPDProfileInfoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), PPDComponentView {

    /**
     * The layout is inflated and attached to this view at construction, so the binding's children
     * already exist when init styles them.
     */
    private val binding =
        DataBindingUtil.inflate<PurpleDotProfileInfoBinding>(
            LayoutInflater.from(context),
            AppResources.layout.purple_dot_component_profile_info,
            this,
            true
        )

    /**
     * The last model given to setUiModel. The logging methods read it at click time to find the
     * entity they report.
     */
    private var uiModel: PPDUiModel? = null

    init {
        // Styling happens once here rather than in setUiModel, so rebinding never redoes these
        // backgrounds or tints.
        ViewUtil.setRoundView(
            context,
            binding.dividerView,
            ContextCompat.getColor(context, AppResources.color.transparent),
            ContextCompat.getColor(context, AppResources.color.color1_8_a40),
            24,
            1
        )

        ViewUtil.setRoundView(
            context,
            binding.programButtonContainer,
            ContextCompat.getColor(context, AppResources.color.color3_13),
            14
        )

        ViewUtil.setRoundView(
            context,
            binding.brandButtonContainer,
            ContextCompat.getColor(context, AppResources.color.color3_13),
            14
        )

        binding.iconImage.setColorFilter(ContextCompat.getColor(context, AppResources.color.color2_1)) // 컬러 필터 적용
        binding.brandIconImage.setColorFilter(ContextCompat.getColor(context, AppResources.color.color2_1)) // 컬러 필터 적용
    }

    /**
     * GA LOG
     * 프로필 바로가기 (브랜드)
     */
    private fun sendGAMoveLinkBrand(linkEntity: PPDLinkEntity?) {

        val uiModel = uiModel
        // The cast yields null when there is no model or its entity is another type, and that null
        // is still passed to getComponentModel.
        val entity = uiModel?.entity as? PPDProfileInfoEntity

        val linkType = linkEntity?.linkTpCd
        val linkValue = linkEntity?.linkVal
        val linkName = linkEntity?.linkMatrNm

        (this.findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(entity)?.apply {
            // The last two arguments of the brand event are always passed as null.
            this.sendMoveLinkBrand(linkType, linkValue, linkName, null, null)
        }
    }

    /**
     * GA LOG
     * 프로필 바로가기 (프로그램)
     */
    private fun sendGAMoveLinkProgram(linkEntity: PPDLinkEntity?) {

        val uiModel = uiModel
        val entity = uiModel?.entity as? PPDProfileInfoEntity

        val linkType = linkEntity?.linkTpCd
        val linkValue = linkEntity?.linkVal
        val linkName = linkEntity?.linkMatrNm

        (this.findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(entity)?.apply {
            // This mirrors the brand logger but sends the program event, again with null for the
            // last two arguments.
            this.sendMoveLinkProgram(linkType, linkValue, linkName, null, null)
        }
    }

    /**
     * GA LOG
     * SNS 외부 링크 이동
     */
    private fun sendGAMoveOutLink() {

        val uiModel = uiModel
        val entity = uiModel?.entity as? PPDProfileInfoEntity

        (this.findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(entity)?.apply {
            // The SNS event takes no link details. If no PPDLogProvider fragment is found, nothing
            // is logged.
            this.sendMoveSNSOutLink()
        }
    }

    override fun setUiModel(uiModel: PPDUiModel?) {
        this.uiModel = uiModel
        // Because this is let and not ?.let, a null model or a foreign entity type still reaches
        // the cast and falls back to an empty PPDProfileInfoEntity, so the views are always bound.
        val entity = uiModel?.entity.let { component ->
            (component as? PPDProfileInfoEntity) ?: PPDProfileInfoEntity()
        }

        ImageLoadBuilder.getInstance(binding.profileImage)
            .setImageUrl(entity.profileImgUrl)
            .setScaleType(
                ImageView.ScaleType.CENTER_CROP,
                ImageView.ScaleType.CENTER_CROP
            )
            .setDefaultImgRes(AppResources.drawable.img_profile_default)
            .setCrop(Crop.CIRCLE_CROP)
            .load()

        // 프로필 이름
        binding.profileName.text = entity.profileName ?: ""

        // The social line shows only when outLinkUrl is non-null and non-empty.
        if (entity.outLinkUrl?.isNotEmpty() == true) {
            // 소셜계정
            binding.outLink.isVisible = true
            // platformType must match exactly. "instagram" or "youtube" gives that label, a space
            // and accountName. Any other value with instagramId "abc" gives the Instagram label
            // plus " @abc". With a null instagramId, accountName is shown alone.
            if (entity.platformType == "instagram")
                binding.nameText.text = resources.getString(AppResources.string.purple_dot_sns_instagram) + " " + entity.accountName
            else if (entity.platformType == "youtube")
                binding.nameText.text = resources.getString(AppResources.string.purple_dot_sns_youtube) + " " + entity.accountName
            else
                binding.nameText.text = if (entity.instagramId != null && entity.outLinkUrl != null) resources.getString(AppResources.string.purple_dot_sns_instagram) + " @" + entity.instagramId else entity.accountName
            // The URL is re-checked at click time and falls back to an empty string for
            // navigation.
            binding.outLink.setSafeOnClickListener {
                NavigationUtil.goToExternalBrowser(context, entity.outLinkUrl ?: "")
                sendGAMoveOutLink()
            }
            // The name height wraps its content while the social line is shown. Without the link
            // it is fixed to 48.toPx(), so the header keeps a set height.
            binding.profileName.updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            binding.outLink.isVisible = false
            binding.profileName.updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = 48.toPx().toInt()
            }
        }

        // 프로그램 링크
        val programLinkinEntity = entity.linkList?.firstOrNull { it.linkTpCd == "G" }
        if (programLinkinEntity == null) {
            binding.programButtonContainer.isVisible = false
        } else {
            binding.programButtonContainer.isVisible = true
            // The listener captures this entity, so a click opens the URL and logs the link that
            // was bound here.
            binding.programButtonContainer.setSafeOnClickListener {
                NavigationUtil.gotoWebViewActivity(context, programLinkinEntity.linkUrl ?: "")
                sendGAMoveLinkProgram(programLinkinEntity)
            }
        }

        // 브랜드 링크
        val brandLinkinEntity = entity.linkList?.firstOrNull { it.linkTpCd == "R" }
        if (brandLinkinEntity == null) {
            binding.brandButtonContainer.isVisible = false
        } else {
            binding.brandButtonContainer.isVisible = true
            binding.brandButtonContainer.setSafeOnClickListener {
                NavigationUtil.gotoWebViewActivity(context, brandLinkinEntity.linkUrl ?: "")
                sendGAMoveLinkBrand(brandLinkinEntity)
            }
        }
    }

    /**
     * This only delegates to ConstraintLayout and adds no behavior of its own.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return super.generateLayoutParams(attrs)
    }
}
