/*
 * Renders a rounded info strip for a live show: a badge on the left for live shows or, when
 * enabled, VOD shows, followed by an optional text label with an optional icon. setInfoView is the
 * only public entry. It runs setViewSize, setLogo and setInfoText in that order, all driven by the
 * same Theme (BIG or SMALL sizing) and InfoViewType. Every size is read from dimension resources
 * at call time. Changes are applied either through ConstraintSet in setConstraintWidth or by
 * rewriting MarginLayoutParams, so the views that get their params rewritten must carry
 * MarginLayoutParams.
 */
package com.velbenor.cjmall.main.component.module.component.liveshow.view

import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder
import textstyle.applyTextStyle
import com.airbnb.paris.extensions.textColor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.ViewLiveShowInfoBinding

class LiveShowInfoView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both secondary constructors delegate to the primary one, with a null attribute set and
     * default style 0 where not given.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout as soon as the object is constructed.
     */
    private val binding: ViewLiveShowInfoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_live_show_info, this, true
    )

    enum class InfoViewType { LIVE, RECORD_LIVE, VOD, OTHER }
    enum class Theme { BIG, SMALL }

    /**
     * Replaces only the width constraint of one child: the whole constraint set of parentLayout is
     * cloned, the width is set by targetView.id and the set is written back. If either argument is
     * null nothing happens. The width is in pixels, as callers pass values from getDimension.
     */
    private fun setConstraintWidth(width: Int, targetView: View?, parentLayout: ConstraintLayout?) {

        targetView?.let {
            parentLayout?.let {
                val constraintSet = ConstraintSet()
                constraintSet.clone(parentLayout)
                constraintSet.constrainWidth(targetView.id, width)
                constraintSet.applyTo(parentLayout)
            }
        }
    }

    /**
     * Styles and fills the text part. For every type, the text container is hidden when infoText
     * is null or empty; otherwise the type decides whether the VOD icon is shown and how the
     * padding is split.
     */
    private fun setInfoText(
        theme: Theme,
        liveShowState: InfoViewType,
        infoText: String?,
        enabledVodFlag: Boolean) {

        // BIG uses the t3sb appearance and SMALL uses t2, both in color2_1; the style is rebuilt
        // and applied on every call.
        when (theme) {
            Theme.BIG -> {
                val textStyleBuilder = TextStyleBuilder()
                textStyleBuilder.textAppearanceRes(R.style.t3sb)
                textStyleBuilder.textColor(ContextCompat.getColor(context, R.color.color2_1))
                val textStyle = textStyleBuilder.build()
                binding.infoText.applyTextStyle(textStyle)
            }
            Theme.SMALL -> {
                val textStyleBuilder = TextStyleBuilder()
                textStyleBuilder.textAppearanceRes(R.style.t2)
                textStyleBuilder.textColor(ContextCompat.getColor(context, R.color.color2_1))
                val textStyle = textStyleBuilder.build()
                binding.infoText.applyTextStyle(textStyle)
            }
        }

        // fixLeftPadding serves as the end padding in every branch, and changeLeftPadding is the
        // start gap. BIG gives 12dp and 8dp, SMALL gives 10dp and 6dp.
        var fixLeftPadding = context.resources.getDimension(
            if (theme == Theme.BIG) R.dimen.size_12dp else
                R.dimen.size_10dp
        ).toInt()
        var changeLeftPadding = context.resources.getDimension(
            if (theme == Theme.BIG) R.dimen.size_8dp else
                R.dimen.size_6dp
        ).toInt()

        // For any type other than LIVE without the VOD flag, setLogo draws no badge, so the start
        // gap is widened to match the end. For example, BIG RECORD_LIVE ends up with 12dp on both
        // sides instead of 8dp/12dp. LIVE always keeps the narrower start gap.
        when (liveShowState) {
            InfoViewType.LIVE -> {}
            InfoViewType.RECORD_LIVE, InfoViewType.VOD, InfoViewType.OTHER -> {
                if (enabledVodFlag == false) {
                    changeLeftPadding = fixLeftPadding
                }
            }
        }

        when (liveShowState) {
            // LIVE and RECORD_LIVE share one layout: the icon is hidden, and the text gets
            // changeLeftPadding at the start and fixLeftPadding at the end.
            InfoViewType.RECORD_LIVE, InfoViewType.LIVE -> {
                if (infoText.isNullOrEmpty()) {
                    binding.infoTextContainer.visibility = View.GONE
                } else {
                    binding.infoTextContainer.visibility = View.VISIBLE
                    binding.infoTextIcon.visibility = View.GONE
                    binding.infoText.setPadding(
                        changeLeftPadding,
                        0,
                        fixLeftPadding,
                        0
                    )
                    binding.infoText.text = infoText
                }
            }
            // VOD shows the square icon before the text, so the start gap moves from the text
            // padding to the icon's start margin, and the text keeps only 2dp at its start.
            // Example with SMALL and the flag set: a 14dp square icon with a 6dp margin, then text
            // padded 2dp/10dp.
            InfoViewType.VOD -> {
                if (infoText.isNullOrEmpty()) {
                    binding.infoTextContainer.visibility = View.GONE
                } else {
                    binding.infoTextContainer.visibility = View.VISIBLE
                    binding.infoTextIcon.visibility = View.VISIBLE

                    val newDp = context.resources.getDimension(
                        if (theme == Theme.BIG) R.dimen.size_16dp else
                            R.dimen.size_14dp
                    ).toInt()
                    val infoTextIcon = binding.infoTextIcon
                    val mlp = infoTextIcon.layoutParams as ViewGroup.MarginLayoutParams
                    mlp.width = newDp
                    mlp.height = newDp
                    mlp.marginStart = changeLeftPadding

                    // Reassigning layoutParams makes the icon request a new layout; editing mlp in
                    // place would not on its own trigger one.
                    infoTextIcon.layoutParams = mlp

                    val changeNewPadding = context.resources.getDimension(R.dimen.size_2dp).toInt()
                    binding.infoText.setPadding(
                        changeNewPadding,
                        0,
                        fixLeftPadding,
                        0
                    )
                    binding.infoText.text = infoText
                }
            }
            else -> {
                // Only OTHER reaches this branch, since LIVE, RECORD_LIVE and VOD are matched
                // above; it is laid out the same way as LIVE.
                if (infoText.isNullOrEmpty()) {
                    binding.infoTextContainer.visibility = View.GONE
                } else {
                    binding.infoTextContainer.visibility = View.VISIBLE
                    binding.infoTextIcon.visibility = View.GONE
                    binding.infoText.setPadding(
                        changeLeftPadding,
                        0,
                        fixLeftPadding,
                        0
                    )
                    binding.infoText.text = infoText
                }
            }
        }
    }

    /**
     * Shows the left badge only for LIVE, or for VOD when enabledVodFlag is true. In every other
     * case layoutFlag is hidden and the text stands without a badge.
     */
    private fun setLogo(
        theme: Theme,
        liveShowState: InfoViewType,
        enabledVodFlag: Boolean) {
        if (liveShowState == InfoViewType.LIVE || (enabledVodFlag && liveShowState == InfoViewType.VOD)) {
            binding.layoutFlag.visibility = View.VISIBLE
            // Exactly one of the two sub-badges ends up visible here, because the outer condition
            // admits only these two cases.
            binding.layoutLiveFlag.visibility = if (liveShowState == InfoViewType.LIVE) View.VISIBLE else View.GONE
            binding.layoutVodFlag.visibility = if (enabledVodFlag == true && liveShowState == InfoViewType.VOD) View.VISIBLE else View.GONE

            // Both themes follow one pattern with different sizes: BIG uses a 65dp badge, a 49dp
            // live icon and a 14dp radius, and SMALL uses 58dp, 45dp and 11dp. LIVE badges are
            // tinted color1_1 and VOD badges black_a50.
            when (theme) {
                Theme.BIG -> {
                    val liveIconWidth: Int
                    var rawIconId = 0
                    val bottomLayoutWidth: Int
                    @ColorRes val colorResourceId: Int
                    val borderRadius: Int

                    if (liveShowState == InfoViewType.LIVE) {
                        colorResourceId = R.color.color1_1
                        rawIconId = R.raw.live_flag_h28
                        bottomLayoutWidth =
                            resources.getDimension(R.dimen.size_65dp).toInt()
                        liveIconWidth = resources.getDimension(R.dimen.size_49dp).toInt()
                        borderRadius = resources.getDimension(R.dimen.size_14dp).toInt()
                    } else {
                        colorResourceId = R.color.black_a50
                        rawIconId = 0
                        bottomLayoutWidth =
                            resources.getDimension(R.dimen.size_65dp).toInt()
                        liveIconWidth = 0
                        borderRadius = resources.getDimension(R.dimen.size_14dp).toInt()
                    }

                    // The badge width is set through layoutRoot's constraints, and for LIVE the
                    // icon width through layoutFlag's. Each target view must therefore be a child
                    // of the layout passed as its parent for the width to take effect.
                    setConstraintWidth(bottomLayoutWidth, binding.layoutFlag, binding.layoutRoot)
                    if (liveShowState == InfoViewType.LIVE) {
                        setConstraintWidth(liveIconWidth, binding.iconImage, binding.layoutFlag)
                        ImageLoader.loadResource(binding.iconImage, rawIconId)
                    }

                    // The rounded background is redrawn on every call, so switching between LIVE
                    // and VOD updates both the tint and the radius.
                    ViewUtil.setRoundView(context, binding.layoutFlag, ContextCompat.getColor(context, colorResourceId), borderRadius)
                }
                Theme.SMALL -> {
                    val bottomLayoutWidth: Int
                    val liveIconWidth: Int
                    var rawIconId = 0
                    @ColorRes val colorResourceId: Int
                    val borderRadius: Int

                    if (liveShowState == InfoViewType.LIVE) {
                        colorResourceId = R.color.color1_1
                        bottomLayoutWidth =
                            resources.getDimension(R.dimen.size_58dp).toInt()
                        liveIconWidth = resources.getDimension(R.dimen.size_45dp).toInt()
                        rawIconId = R.raw.live_flag_h22
                        borderRadius = resources.getDimension(R.dimen.size_11dp).toInt()
                    } else {
                        colorResourceId = R.color.black_a50
                        rawIconId = 0
                        bottomLayoutWidth =
                            resources.getDimension(R.dimen.size_58dp).toInt()
                        liveIconWidth = 0
                        borderRadius = resources.getDimension(R.dimen.size_11dp).toInt()
                    }

                    setConstraintWidth(bottomLayoutWidth, binding.layoutFlag, binding.layoutRoot)
                    if (liveShowState == InfoViewType.LIVE) {
                        setConstraintWidth(liveIconWidth, binding.iconImage, binding.layoutFlag)
                        ImageLoader.loadResource(binding.iconImage, rawIconId)
                    }

                    ViewUtil.setRoundView(context, binding.layoutFlag, ContextCompat.getColor(context, colorResourceId), borderRadius)
                }
            }
        } else {
            binding.layoutFlag.visibility = View.GONE
        }
    }

    /**
     * Sets the strip height, 28dp for BIG and 22dp for SMALL, and gives layoutRoot a black_a50
     * rounded background with radius argument 14 or 11.
     */
    private fun setViewSize(theme: Theme) {
        var footerLayoutHeight = 0

        when (theme) {
            Theme.BIG -> {
                footerLayoutHeight =
                    resources.getDimension(R.dimen.size_28dp).toInt()
                ViewUtil.setRoundView(context, binding.layoutRoot,
                    ContextCompat.getColor(context, R.color.black_a50),
                    14)
            }
            Theme.SMALL -> {
                footerLayoutHeight =
                    resources.getDimension(R.dimen.size_22dp).toInt()
                ViewUtil.setRoundView(context, binding.layoutRoot,
                    ContextCompat.getColor(context, R.color.black_a50),
                    11)
            }
        }
        val footerLayout: View = binding.layoutRoot
        // The cast requires layoutRoot's layoutParams to be MarginLayoutParams; any other type
        // throws ClassCastException. Reassigning the params afterwards triggers the relayout.
        val mlp = footerLayout.layoutParams as ViewGroup.MarginLayoutParams
        mlp.height = footerLayoutHeight
        footerLayout.layoutParams = mlp
    }

    /**
     * Public entry point that must be called after construction to populate the view. It makes the
     * root visible and then applies size, badge and text in order. Badge and text visibility are
     * set on every call, so a reused instance shows only the parts the new arguments need.
     * enabledVodFlag defaults to false, which hides the VOD badge and gives non-LIVE text equal
     * paddings.
     */
    fun setInfoView(
        theme: Theme,
        infoViewType: InfoViewType,
        infoText: String?,
        enabledVodFlag: Boolean = false) {
        binding.root.visibility = View.VISIBLE

        setViewSize(theme)
        setLogo(theme, infoViewType, enabledVodFlag)
        setInfoText(theme, infoViewType, infoText, enabledVodFlag)
    }
}
