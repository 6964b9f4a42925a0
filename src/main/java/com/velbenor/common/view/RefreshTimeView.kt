/*
 * Shows a horizontal row with a refresh-time caption and a small tinted info icon. Tapping
 * anywhere on the row opens a full-width tooltip popup just below it. Callers pass a timestamp
 * string to setTimeZoneDateStringToRefreshText, which reformats it as month/day hour:minute inside
 * a localized template. setTooltipString replaces the default tooltip text, and the new text shows
 * on the next tap.
 */
package com.velbenor.common.view

import textstyle.TextStyleUtil
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.ToolTipInfoLayoutBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import java.util.Date

/**
 * 갱신시간(MM/dd HH:mm) 및 툴팁 표시
 */
class RefreshTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) : LinearLayout(context, attrs, defStyle) {

    private val refreshTimeTextView: TextView
    private val refreshTimeInfoIconView: ImageView

    /**
     * Starts as a default resource string set in init, and is read each time the popup opens.
     */
    private var toolTipString: String? = null

    init {
        refreshTimeTextView = TextView(context).apply {
            TextStyleUtil.applyStyle(this, AppResources.style.t2)
            setTextColor(ContextCompat.getColor(context, AppResources.color.color2_6))
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        refreshTimeInfoIconView = ImageView(context).apply {
            // Makes a 12dp square icon with a 2dp gap from the text, converted to pixels for the
            // current screen density.
            layoutParams = LinearLayout.LayoutParams(ConvertUtil.dpToPixel(context, 12), ConvertUtil.dpToPixel(context, 12)).apply {
                setMargins(ConvertUtil.dpToPixel(context, 2), 0, 0, 0)
            }
            setImageResource(AppResources.drawable.common_ic_new_info)
            // The SRC_IN tint draws the icon in the same color as the caption text.
            setColorFilter(ContextCompat.getColor(context, AppResources.color.color2_6), PorterDuff.Mode.SRC_IN)
        }
        toolTipString = context.getString(AppResources.string.ranking_module_dm0058A_info_default)

        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(refreshTimeTextView)
        addView(refreshTimeInfoIconView)

        // The listener is on the whole layout, so both the text and the icon open the popup.
        setOnClickListener {
            showInformationPopup()
        }
    }

    /**
     * 정보 팝업 표시
     */
    private fun showInformationPopup() {
        // Each tap inflates a fresh binding and popup, so nothing from an earlier popup is kept.
        val binding = ToolTipInfoLayoutBinding.inflate(LayoutInflater.from(context), null, false)

        // A null or empty tooltip leaves whatever text the inflated layout already has.
        if (!toolTipString.isNullOrEmpty()) {
            binding.tipText.text = toolTipString
        }

        // Width matches the parent and height wraps the content; the last argument makes the popup
        // focusable.
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            animationStyle = android.R.style.Animation
            elevation = 0F

            // The close button dismisses only this popup instance.
            binding.closeButton.setOnClickListener{
                dismiss()
            }
        }.also { window ->
            val topPadding = resources.getDimension(AppResources.dimen.size_4dp).toInt()
            // Anchors the popup under this view, pushed down by the 4dp dimension converted to
            // whole pixels.
            window.showAsDropDown(this@RefreshTimeView, 0, topPadding)
        }
    }

    /**
     * TimeZone String 변환해서 세팅
     */
    fun setTimeZoneDateStringToRefreshText(date: CharSequence) {
        var refreshTime: String
        try {
            // Parses the input with the given pattern into epoch milliseconds, then formats those
            // milliseconds back as "MM/dd HH:mm".
            refreshTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(date.toString(), "yyyy-MM-dd'T'HH:mm:ss").let { longTime ->
                ConvertUtil.getDateToString(Date(longTime), "MM/dd HH:mm")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If parsing fails, the time part is blank, but the template is still applied, so
            // earlier text is replaced.
            refreshTime = ""
        }

        val text = context.getString(AppResources.string.dm0058a_time)
        // The string resource is a format template, and the converted time is filled in as its
        // argument.
        refreshTimeTextView.text = String.format(text, refreshTime)
    }

    /**
     * Tooltip 설정
     *
     * @param str 툴팁
     */
    fun setTooltipString(str: String) {
        toolTipString = str
    }
}
