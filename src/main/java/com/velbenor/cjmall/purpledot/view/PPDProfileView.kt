/*
 * Shows a profile chip with a circular profile image, a nickname and up to two small source
 * labels, and opens the profile page on tap. setData builds the label list from the account's
 * platform type and the ad flag. It then loads the image and sets the click handler. Finally it
 * arranges the layout: with no labels the name is vertically centred, with one only the left label
 * shows, and with two both show, separated by a dot.
 */
package com.velbenor.cjmall.purpledot.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.purpledot.entity.PPDAccountEntity
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.constants.PPDConstants
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import app.databinding.PurpleDotProfileBinding

class PPDProfileView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = -1
): ConstraintLayout(context, attributeSet, defStyle)  {

    private val binding = DataBindingUtil.inflate<PurpleDotProfileBinding>(
        LayoutInflater.from(context), R.layout.view_purple_dot_profile, this, true
    )

    /**
     * The dot view's round styling is set once here, since setData never changes it.
     */
    init {
        ViewUtil.setRoundView(
            context,
            binding.dotView,
            ContextCompat.getColor(context, R.color.transparent),
            ContextCompat.getColor(context, R.color.color1_8_a40),
            18,
            1
        )
    }

    /**
     * Returns at most two entries: a platform label, then the fixed ad label when isAd is true.
     * The platform label is added only when platformType is non-empty and not contained in
     * PPDConstants.PLATFORM_TYPE_ONSTYLE. instagram and youtube are swapped for string resources,
     * and any other value is shown as given. For example, youtube with isAd true gives two
     * entries, while a null platform with isAd false gives none.
     */
    private fun getSourceList(enable: Boolean, platformType: String?, isAd: Boolean): List<String> {
        if (enable.not()) {
            return emptyList()
        }

        val list = mutableListOf<String>()

        var sourceType = platformType
        if(PPDConstants.PLATFORM_TYPE_ONSTYLE.contains(platformType).not() && platformType.isNullOrEmpty().not()) {
            if (platformType == "instagram")
                sourceType = resources.getString(R.string.purple_dot_sns_instagram_en)
            else if (platformType == "youtube")
                sourceType = resources.getString(R.string.purple_dot_sns_youtube_en)

            // The non-null assertion holds because the isNullOrEmpty check above excludes null.
            list.add(sourceType!!)
        }

        if (isAd)
            list.add("광고")
        return list
    }

    fun setData(
        account: PPDAccountEntity? = null,
        enableSourceText: Boolean = true,
        isAd: Boolean,
        onClickCallBack: (() -> Unit)? = null
    ) {
        // A null account or missing field falls back to empty strings, so the view still binds
        // with an empty name.
        val imgUrl = account?.profileImgUrl ?: ""
        val nickName = account?.profileNm ?: ""
        val sourceList = getSourceList(enableSourceText, account?.platformType, isAd)
        // Thumbor is requested only for youtube and instagram; every other platform passes null
        // rather than false.
        val isThumbor = if (account?.platformType == "youtube" || account?.platformType == "instagram") true else null

        ImageLoadBuilder.getInstance(binding.profileImage)
            .setImageUrl(imgUrl)
            .setScaleType(ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_CROP)
            .setDefaultImgRes(R.drawable.img_profile_default)
            .setCrop(Crop.CIRCLE_CROP)
            .setApplyThumbor(isThumbor)
            .load()
        binding.profileName.text = nickName


        // acctId is null when account is null, and the callback runs after the navigation call.
        binding.root.setSafeOnClickListener {
            PPDNavigationUtil.gotoPurpleDotPage(context, PPDNavHost.NavHost.PROFILE, Bundle().apply {
                putString("acctId", account?.acctId)
            })

            onClickCallBack?.invoke()
        }

        // A bias of 0.5 centres the name when there are no labels; otherwise a bias of 0 moves it
        // to the top of its constraints. The params are reassigned so that the new bias is
        // applied.
        if (sourceList.isEmpty()) {
            (binding.profileName.layoutParams as ConstraintLayout.LayoutParams).apply {
                verticalBias = 0.5f
            }.let {
                binding.profileName.layoutParams = it
            }

            binding.sourceLeftText.visibility = View.GONE
            binding.sourceRightText.visibility = View.GONE
            binding.sourceDot.visibility = View.GONE
        } else {
            (binding.profileName.layoutParams as ConstraintLayout.LayoutParams).apply {
                verticalBias = 0.0f
            }.let {
                binding.profileName.layoutParams = it
            }

            if (sourceList.size == 1) {
                binding.sourceLeftText.text = sourceList[0]
                binding.sourceLeftText.visibility = View.VISIBLE
                binding.sourceRightText.visibility = View.GONE
                binding.sourceDot.visibility = View.GONE
            } else {
                binding.sourceLeftText.text = sourceList[0]
                binding.sourceRightText.text = sourceList[1]
                binding.sourceLeftText.visibility = View.VISIBLE
                binding.sourceRightText.visibility = View.VISIBLE
                binding.sourceDot.visibility = View.VISIBLE
            }
        }
    }
}
