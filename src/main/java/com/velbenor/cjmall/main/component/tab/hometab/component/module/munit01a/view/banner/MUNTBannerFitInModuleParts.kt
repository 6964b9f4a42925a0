/*
 * Shows the banner pager inset 20dp on each side with 2dp rounded corners. After the base setData,
 * it pads and rounds the container, then clips the line indicator to a matching rounded rectangle.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner

import util.setHorizontalPadding

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.base.MUNTBannerPagerModuleParts
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

class MUNTBannerFitInModuleParts : MUNTBannerPagerModuleParts, ModuleLifeCycleCallBack {

    // MARK: - Constructor

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // MARK: - override

    override fun getHorizontalPadding() = resources.getDimension(R.dimen.size_20dp).toInt()

    // MARK: - Life Cycle

    override fun setData(model: MUNTBannerUnitEntity?, homeTabId: String?) {
        super.setData(model, homeTabId)

        binding.run {
            // One dp value feeds both the container radius and the indicator outline, so their
            // corners match.
            val radiusDp = 2
            container.setHorizontalPadding(getHorizontalPadding())
            container.setCornerRadiusDp(radiusDp.toFloat())

            layoutLineIndicator.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    val corners = radiusDp.toPx()
                    outline?.setRoundRect(0, 0, view!!.width, view.height, corners)
                    // Alpha 0 means the outline casts no shadow; here it serves only for clipping.
                    outline?.setAlpha(0f)
                }
            }

            // Without this, the outline would shape only shadows and the indicator would still
            // draw square corners.
            layoutLineIndicator.clipToOutline = true
        }
    }
}
