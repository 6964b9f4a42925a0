/*
 * Turns one flag entity into a single icon-and-text badge inside an inflated layout, or hides that
 * badge. setData chooses a message format and icon from the entity's flagKey, using the key
 * constants defined on MRNK08ARowView. It then hands the result to setKbfInfo, which applies
 * visibility, icon tint and text through the binding. Chat and alarm counts are capped by
 * getMaxCount, while page-view counts are formatted by ConvertUtil.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.component.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.component.MRNK08ARowView
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.component.KBFConstants

import app.databinding.ViewMrnk08aKbfItemBinding

class MRNK08AKBFView : FrameLayout {

    /**
     * Assigned in every constructor, so it is set before any setData call; inflating with
     * attachToRoot true makes the layout a child of this FrameLayout.
     */
    val binding: ViewMrnk08aKbfItemBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mrnk08a_kbf_item,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mrnk08a_kbf_item,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mrnk08a_kbf_item,
            this,
            true
        )
    }

    /**
     * 세팅
     */
    fun setData(kbf: BaseFlagInfoEntity?) {
        // A null entity leaves the view exactly as it was, so a badge from an earlier call stays
        // visible rather than being hidden.
        if (kbf == null) {
            return
        }

        val flagValue = kbf.flagValue
        val flagKey = kbf.flagKey

        // Any flagKey not matched below gives null, which makes setKbfInfo hide the whole badge.
        val kbfInfo: KBFConstants.KBFInfo? = when {
            // Both page-view cases pass the raw flagValue to ConvertUtil.getPVCountString and do
            // not apply the 9999 cap used for chat and alarm counts.
            flagKey == MRNK08ARowView.KBF_PV_COUNT -> {
                KBFConstants.KBFInfo(
                    iconResId = R.drawable.common_ic_view,
                    msg = String.format(
                        context.resources.getString(R.string.kbf_mrnk08a_pv),
                        ConvertUtil.getPVCountString(context, flagValue))
                )
            }

            flagKey == MRNK08ARowView.KBF_ITEM_PV_COUNT -> {
                KBFConstants.KBFInfo(
                    iconResId = R.drawable.common_ic_view,
                    msg = String.format(
                        context.resources.getString(R.string.kbf_mrnk08a_item),
                        ConvertUtil.getPVCountString(context, flagValue)
                    )
                )
            }

            // Chat and alarm counts go through getMaxCount, so a missing or non-numeric value is
            // shown as 0 rather than failing.
            flagKey == MRNK08ARowView.KBF_CHAT_COUNT -> {
                KBFConstants.KBFInfo(
                    iconResId = R.drawable.common_ic_new_livetalk,
                    msg = String.format(
                        context.resources.getString(R.string.kbf_mrnk08a_chat),
                        getMaxCount(flagValue)
                    )
                )
            }

            flagKey == MRNK08ARowView.KBF_PGM_ALARM_CNT -> {
                KBFConstants.KBFInfo(
                    iconResId = R.drawable.common_ic_view,
                    msg = String.format(
                        context.resources.getString(R.string.kbf_mrnk08a_pgm),
                        getMaxCount(flagValue)
                    )
                )
            }

            // The ornament case shows flagValue as given, with no icon and no number formatting.
            flagKey == MRNK08ARowView.KBF_ORNAMENT -> {
                KBFConstants.KBFInfo(
                    iconResId = null,
                    msg = flagValue
                )
            }

            else -> null
        }

        setKbfInfo(kbfInfo)
    }


    /**
     * KBF 정보를 설정한다.
     */
    private fun setKbfInfo(kbfInfo: KBFConstants.KBFInfo?) {
        // Hides the container rather than clearing its children, so the previous icon and text
        // stay set but are not shown.
        if (kbfInfo == null) {
            binding.layoutKbf.visibility = View.GONE
            return
        }

        binding.layoutKbf.visibility = View.VISIBLE

        // Without an icon only the image is hidden, and the message text is still shown.
        if (kbfInfo.iconResId == null) {
            binding.kbfIcon.visibility = View.GONE
        } else {
            binding.kbfIcon.visibility = View.VISIBLE
            binding.kbfIcon.setImageResource(kbfInfo.iconResId)
            // SRC_IN keeps the drawable's shape but replaces its pixels with color2_1, so every
            // icon appears in the same tint.
            binding.kbfIcon.setColorFilter(
                ContextCompat.getColor(context, R.color.color2_1),
                PorterDuff.Mode.SRC_IN
            )
        }

        binding.tvKbf.text = kbfInfo.msg
    }

    /**
     * 숫자로 변환, 9999를 넘어가면 "9,999+" 로 내보낸다.
     */
    private fun getMaxCount(countStr: String?): String {
        // Stays 0 when countStr is null or cannot be parsed, because the catch below drops the
        // parse error.
        var count: Long = 0
        try {
            if(countStr != null) {
                count = countStr.toLong()
            }
        } catch (e: Exception) {
        }

        val maxCount: Long = 9999L
        // For example, "12000" becomes min(12000, 9999) = 9999 with "+" added, while "250" stays
        // 250 with no suffix; a negative value passes through min unchanged.
        val addString = if (maxCount < count) "+" else ""
        return ConvertUtil.getCommaString(Math.min(count, maxCount).toString()) + addString
    }
}
