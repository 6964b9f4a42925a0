/*
 * Shows the banner pager edge to edge with square corners: there is no horizontal padding, and
 * after the base setData the container's corner radius is set to 0.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner

import android.content.Context
import android.util.AttributeSet

import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerFullUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.base.MUNTBannerPagerModuleParts
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

class MUNTBannerFullModuleParts : MUNTBannerPagerModuleParts, ModuleLifeCycleCallBack {

    // MARK: - Constructor

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // MARK: - override

    override fun getHorizontalPadding() = 0

    // MARK: - Properties

    private var model: MUNTBannerFullUnitEntity? = null

    // MARK: - Life Cycle

    override fun setData(model: MUNTBannerUnitEntity?, homeTabId: String?) {
        super.setData(model, homeTabId)
        // Applied after the base call, so it replaces whatever radius the container already had.
        binding.container.setCornerRadiusDp(0f)
    }
}
