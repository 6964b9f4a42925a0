/*
 * Shows a small header row with the ranking's last-update time and an info tooltip. setData
 * formats the entity's timestamp into the text view and fills the tooltip with a fixed default
 * message. It also stores the page flag and the callback it is given. setVerticalPadding lets the
 * parent adjust the row's top and bottom spacing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view

import util.paddingBottom
import util.paddingTop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02ARenewalDateToolTipEntity

import app.databinding.PartMrnk02aRenewalToolTipBinding

class MRNK02ARenewalToolTipModuleParts @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this view, so the binding's root lives inside the
     * ConstraintLayout.
     */
    private val binding = DataBindingUtil.inflate<PartMrnk02aRenewalToolTipBinding>(
            LayoutInflater.from(context),
            R.layout.module_part_mrnk02a_renewal_tool_tip,
            this,
            true
    )
    private var clickedCallBack: ((View, attachedAllPage: Boolean) -> Unit)? = null
    private var attachedAllPage = false

    fun setData(entity: MRNK02ARenewalDateToolTipEntity, hometabId: String?, attachedAllPage: Boolean = false, clickedCallBack: ((View, attachedAllPage: Boolean) -> Unit)? = null) {
        this.attachedAllPage = attachedAllPage
        this.clickedCallBack = clickedCallBack
        // The timestamp in milliseconds is formatted as month/day hour:minute and followed by a
        // fixed suffix.
        binding.infoText.text = getRenewalTime(entity.getDateMillis())
        // The tooltip text comes from a string resource and does not depend on the entity.
        binding.toolTipView.setTooltipInfo(context.resources.getString(R.string.ranking_module_dm0058A_info_default))
    }

    private fun getRenewalTime(time : Long): String {
        return ConvertUtil.getLongDateToString(time, "MM/dd HH:mm") + " 갱신"
    }

    /**
     * Padding is applied to the inner layout from the binding, not to this view itself.
     */
    fun setVerticalPadding(top: Int, bottom: Int) {
        binding.layout.apply {
            paddingTop(top)
            paddingBottom(bottom)
        }
    }

}
