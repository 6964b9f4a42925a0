/*
 * Shows an info icon that opens a full-width popup with a message and a close button when tapped.
 * Setters for padding, message and placement above or below only store values, which the next call
 * to showInformationPopup reads. Each tap builds a new PopupWindow and keeps it in popupWindow, so
 * closePopup can dismiss it. setToolTipType swaps the icon's size, image and tint.
 */
package com.velbenor.cjmall.common.view.info

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.velbenor.R
import app.databinding.ToolTipInfoLayoutBinding

class CommonToolTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : LinearLayout(context, attrs, defStyle) {

    enum class ToolTipType(val type: String) {
        NORMAL("NORMAL"),
        AI_ON("AION")
    }

    var onClickCallBack: (() -> Unit)? = null
    private var showAbove = false

    /**
     * Starts at MATCH_PARENT with the default info icon and tint; init and setToolTipType may
     * override these later.
     */
    private val infoIconView = ImageView(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setImageResource(R.drawable.common_ic_new_info)
        setColorFilter(ContextCompat.getColor(context, R.color.color2_6), PorterDuff.Mode.SRC_IN)
    }

    private var popupWindow: PopupWindow? = null
    /**
     * Default message, kept unless setTooltipInfo replaces it.
     */
    private var toolTipString = context.getString(R.string.ranking_module_dm0058A_info_default)
    /**
     * -1 means unset; padding is applied only when both sides are set to 0 or more.
     */
    private var leftPadding = -1
    private var rightPadding = -1

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ToolTipView)
        val defaultColor = ContextCompat.getColor(context, R.color.color2_6)
        // The iconColor attribute overrides the default tint applied in the icon's initializer.
        val iconTint = styledAttrs.getColor(R.styleable.ToolTipView_iconColor, defaultColor)

        styledAttrs.recycle()
        infoIconView.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        orientation = HORIZONTAL

        gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL

        addView(infoIconView)
        setOnClickListener {
            showInformationPopup()
        }
    }

    private fun showInformationPopup() {
        // 레이아웃 관련 설정
        val popupView = ToolTipInfoLayoutBinding.inflate(LayoutInflater.from(context), null, false)

        if (leftPadding > -1 && rightPadding > -1) {
            popupView.root.setPadding(leftPadding, 0, rightPadding, 0)
        }

        // An empty message leaves the text that the inflated layout already has.
        if (toolTipString.isNotEmpty()) {
            popupView.tipText.text = toolTipString
        }

        // 팝업 관련 설정
        popupWindow = PopupWindow(popupView.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.animationStyle = android.R.style.Animation
        popupWindow?.elevation = 0f
        popupWindow?.windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
        popupView.closeButton.setOnClickListener {
            popupWindow?.dismiss()
        }

        // 배치 관련
        popupView.root.measure(
            View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Measured at the screen width with unspecified height so the height is known before
        // showing, which placing it above needs.
        val popupHeight = popupView.root.measuredHeight

        val location = IntArray(2)
        this.getLocationOnScreen(location)
        // This is the icon's top edge on screen; adding its height gives the bottom edge that the
        // popup is placed from.
        val bottomAnchorY = location[1]

        try {
            // For example, with the icon at y 800 and 48 px tall, a 12 px gap and a 200 px popup:
            // below gives y = 800+48+12 = 860. Above, top becomes -(48+12+200) = -260, so y = 588
            // and the popup ends 12 px above the icon.
            var top = resources.getDimension(R.dimen.size_4dp).toInt()
            if (showAbove) {
                top = -(this@CommonToolTipView.height + top + popupHeight)
            }
            popupWindow?.showAtLocation(this@CommonToolTipView, Gravity.NO_GRAVITY, 0, bottomAnchorY + this@CommonToolTipView.height + top)
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            popupWindow = null
        }
    }

    fun closePopup() {
        // Dismisses only when a popup exists and is showing; otherwise it does nothing.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through ContextCompat.
     */
    fun setColor(i: Int) {
        this.infoIconView.setColorFilter(ContextCompat.getColor(context, i), PorterDuff.Mode.SRC_IN)
    }

    fun setPadding(leftPadding: Int, rightPadding: Int) {
        // Read only by the next showInformationPopup call, not by an open popup.
        this.leftPadding = leftPadding
        this.rightPadding = rightPadding
    }

    fun setShowAbove(showAbove: Boolean) {
        // Read at the next popup's placement; an open popup does not move.
        this.showAbove = showAbove
    }

    /**
     * layoutParams is always set by the icon's initializer, so it can be edited in place here.
     * NORMAL gives a 16dp square with the default icon and tint; AI_ON gives a 41×16dp logo with
     * its tint removed.
     */
    fun setToolTipType(type: ToolTipType) {
        when (type) {
            ToolTipType.NORMAL -> {
                val params = infoIconView.layoutParams
                params.width = context.resources.getDimension(R.dimen.size_16dp).toInt()
                params.height = context.resources.getDimension(R.dimen.size_16dp).toInt()

                infoIconView.layoutParams = params
                infoIconView.setImageResource(R.drawable.common_ic_new_info)
                infoIconView.setColorFilter(ContextCompat.getColor(context, R.color.color2_6), PorterDuff.Mode.SRC_IN)
            }

            ToolTipType.AI_ON -> {
                val params = infoIconView.layoutParams
                params.width = context.resources.getDimension(R.dimen.size_41dp).toInt()
                params.height = context.resources.getDimension(R.dimen.size_16dp).toInt()

                infoIconView.layoutParams = params
                infoIconView.setImageResource(R.drawable.logo_ai_on)
                infoIconView.setColorFilter(null)
            }
        }
    }

    fun setTooltipInfo(toolTipMsg: String) {
        // Shown in the next popup; an empty string keeps the layout's own text.
        toolTipString = toolTipMsg
    }
}
