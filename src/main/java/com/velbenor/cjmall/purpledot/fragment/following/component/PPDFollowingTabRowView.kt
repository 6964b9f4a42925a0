/*
 * Draws a single tab made of a profile or fixed image, a name, a border whose drawable depends on
 * selection, and a new-mark container. setData is the only public entry point. It runs the four
 * private setters in a fixed order, and each setter writes into views from the binding that is
 * inflated once at construction.
 */
package com.velbenor.cjmall.purpledot.fragment.following.component

import textstyle.TextStyleUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.PurpleDotFollowingTabBinding

import com.velbenor.R
import com.velbenor.cjmall.domain.purpledot.page.following.entity.PPDFollowingEntity
import com.velbenor.common.lib.image.ImageLoadBuilder

/**
 * 구독하기 tab row view
 * @param context Context
 * @param attrs AttributeSet?
 * @param defStyle Int
 */
internal class PPDFollowingTabRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot set to true, so the layout becomes a child of this
     * ConstraintLayout.
     */
    private var binding = DataBindingUtil.inflate<PurpleDotFollowingTabBinding>(
        LayoutInflater.from(context),
        R.layout.view_purple_dot_following_tab_row,
        this,
        true
    )

    /**
     * set tab information
     * @param data PPDFollowingEntity
     * @param isSelectedTab Boolean
     */
    fun setData(data: PPDFollowingEntity, isSelectedTab: Boolean) {
        // Only an acctId exactly equal to "saving" picks the fixed drawable instead of the profile
        // URL.
        loadTabImage(data.acctId == "saving", data.profileImgUrl)
        setFollowName(data.profileNm, isSelectedTab)
        setTabBorderImage(isSelectedTab)
        setNewDot(data.isNewDot)
    }

    /**
     * load tab image
     * @param isSaveTab Boolean
     * @param profileImgUrl String?
     */
    private fun loadTabImage(isSaveTab: Boolean, profileImgUrl: String?) {
        // This branch ignores profileImgUrl entirely. The other branch loads the URL and gives
        // img_profile_default as the default image.
        if (isSaveTab) {
            ImageLoadBuilder.getInstance(binding.dotImage)
                .setResId(R.drawable.img_like)
                .load()
        } else {
            ImageLoadBuilder.getInstance(binding.dotImage)
                .setImageUrl(profileImgUrl)
                .setDefaultImgRes(R.drawable.img_profile_default)
                .load()
        }
    }

    /**
     * set profile name, font
     * @param profileName String?
     * @param isSelectedTab Boolean
     */
    private fun setFollowName(profileName: String?, isSelectedTab: Boolean) {
        // A null name becomes empty text, so a recycled row does not keep the previous tab's name.
        binding.dotView.text = profileName ?: ""
        // Selected tabs use style t3b and the others use t3. The color is set afterwards, so the
        // text color is color2_1 in both cases, whatever the style contains.
        TextStyleUtil.setTextStyle(binding.dotView, if (isSelectedTab) R.style.t3b else R.style.t3)
        binding.dotView.setTextColor(ContextCompat.getColor(context, R.color.color2_1))
    }

    /**
     * set new mark
     * @param isNewDot String?
     */
    private fun setNewDot(isNewDot: String?) {
        // isNewDot is a String, so only the exact text "true" shows the mark. Null, "false" or
        // "TRUE" hide it with GONE, which also frees its layout space.
        binding.container.visibility = if (isNewDot == "true") View.VISIBLE else View.GONE
    }

    /**
     * set tab image
     * @param isSelectedTab Boolean
     */
    private fun setTabBorderImage(isSelectedTab: Boolean) {
        // Both branches set a background, so a recycled row never keeps the drawable from its
        // other state.
        binding.borderImage.setBackgroundResource(
            if (isSelectedTab) {
                R.drawable.bg_purple_dot_following_tab_selected
            } else {
                R.drawable.bg_purple_dot_following_tab_unselected
            }
        )
    }
}
