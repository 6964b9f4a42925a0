/*
 * Hosts the shared left-menu title. It inflates the title layout into itself through data binding,
 * then lets callers set the title text, switch the tooltip button between visible and gone, and
 * attach a click callback to that button.
 */
package com.velbenor.cjmall.leftmenu.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.ViewLmenuTitleBinding

/**
 * 좌측 메뉴 공통 타이틀
 */
class LeftMenuTitleView : FrameLayout {

    /**
     * Assigned in either constructor. The layout is attached to this FrameLayout, so the binding's
     * root becomes its child.
     */
    val binding: ViewLmenuTitleBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_lmenu_title,
            this,
            true
        ) as ViewLmenuTitleBinding

        // letterSpacing is measured in ems, so -0.095 tightens the gap between title characters.
        binding.titleText.letterSpacing = -0.095f
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_lmenu_title,
            this,
            true
        ) as ViewLmenuTitleBinding

        binding.titleText.letterSpacing = -0.095f
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setVisibleTooltip(isVisible: Boolean) {
        binding.tooltipButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 툴팁 클릭 리스너
     */
    fun setShowToolTipListener(click: () -> Unit) {
        binding.tooltipButton.setOnClickListener {
            click()
        }
    }
}
