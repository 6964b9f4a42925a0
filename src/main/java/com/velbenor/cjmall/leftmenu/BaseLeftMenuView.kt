/*
 * Provides a frame container for one left-menu section. It inflates a shared base layout with a
 * title bar, a tooltip panel, a content area and a bottom margin, and the section's own view is
 * placed into the content area. The title's tooltip trigger toggles the tooltip panel and reports
 * the new visibility to the listener registered through setToolTipListener. closeToolTip hides the
 * panel and reports false. The title bar starts hidden with its tooltip off until setTitleVisible
 * and setTooltip are called.
 */
package com.velbenor.cjmall.leftmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.leftmenu.title.LeftMenuTitleView
import app.databinding.LeftMenuBaseBinding

open class BaseLeftMenuView : FrameLayout {

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_lmenu_base, this, true)
        binding.leftMenuView = this
        binding.titleLayout.setShowToolTipListener {
            // This is read before the toggle below, so a panel that is GONE or INVISIBLE yields
            // true, because the next line makes it VISIBLE.
            val isTooltipVisible = binding.tooltipLayout.visibility != View.VISIBLE

            binding.tooltipLayout.visibility = if(binding.tooltipLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            with(binding.tooltipButton) {
                // Accessibility focus moves to the tooltip button after every toggle, including
                // when the panel has just been hidden.
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) // 접근성용
                performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) // 접근성용
            }

            // The listener is optional; with none set, the panel still toggles.
            setToolTipClickListener?.invoke(isTooltipVisible)
        }

        binding.titleLayout.visibility = View.GONE
        getTitleView().setVisibleTooltip(false)
    }

    /**
     * This runs the same setup as the single-argument constructor and is the form layout inflation
     * uses; a change to either setup must be copied to the other.
     */
    constructor(context: Context, attributes: AttributeSet): super(context, attributes) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_lmenu_base, this, true)
        binding.leftMenuView = this
        binding.titleLayout.setShowToolTipListener {
            val isTooltipVisible = binding.tooltipLayout.visibility != View.VISIBLE

            binding.tooltipLayout.visibility = if(binding.tooltipLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            with(binding.tooltipButton) {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) // 접근성용
                performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) // 접근성용
            }

            setToolTipClickListener?.invoke(isTooltipVisible)
        }

        binding.titleLayout.visibility = View.GONE
        getTitleView().setVisibleTooltip(false)
    }

    open fun setData() {}

    private val binding: LeftMenuBaseBinding
    private var setToolTipClickListener: ((isVisible: Boolean) -> Unit)? = null

    /**
     * This replaces whatever the content area holds with the given view, so each call leaves
     * exactly one child. If the content area is null, nothing is added.
     */
    fun addLeftMenuView(view: View) {
        binding.contentLayout?.let {
            if(it.childCount > 0) it.removeAllViews()
            it.addView(view)
        }
    }

    /**
     * The title's tooltip is always turned on. The panel text is replaced only for a non-empty
     * title, so null or "" keeps the previous text.
     */
    fun setTooltip(title: String? = null) {
        getTitleView().setVisibleTooltip(true)
        if(title.isNullOrEmpty()) return
        setTooltipTitle(title)
    }

    private fun setTooltipTitle(title: String?) {
        binding.tooltipTitle.text = title
    }

    fun setToolTipListener(listener: (isVisible: Boolean) -> Unit) {
        setToolTipClickListener = listener
    }

    fun setTitleVisible() {
        binding.titleLayout.visibility = View.VISIBLE;
    }

    /**
     * This notifies the listener with false even when the panel was already hidden.
     */
    fun closeToolTip() {
        binding.tooltipLayout.visibility = View.GONE
        setToolTipClickListener?.invoke(false);
    }

    /**
     * GONE removes the margin from layout entirely, rather than leaving an invisible gap.
     */
    fun setBottomMargin(isVisible:Boolean){
        binding.bottomMargin.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun getTitleView(): LeftMenuTitleView{
        return binding.titleLayout
    }

}
