/*
 * Shows a single MITM01B product row: a header, a thumbnail, product info, and bottom padding that
 * depends on whether this is the module's last part. setData binds the child views and stores the
 * entity and tab id. getModuleInfo builds module-level impression data from them, and getItemInfo
 * returns no item-level data.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01b.view

import util.ViewPaddingUtil

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import app.databinding.ProductInfoBaseBinding

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01BEntity
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mitm01b.LogMITM01B

class MITM01BModule(context: Context) : LinearLayout(context), ImpModuleTarget {

    val binding: ProductInfoBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mitm01b, this, true)

    /**
     * Sixteen dp converted to pixels once at construction and reused on every bind.
     */
    private val bottomPadding = ConvertUtil.dpToPixel(context, 16)
    var data: MITM01BEntity? = null
    var homeTabId: String? = null

    fun setData(data: MITM01BEntity?, homeTabId: String?) {
        // If the data or its item info is missing, the method returns before any field or view is
        // touched, so a reused view keeps its previous content.
        data ?: return
        val itemInfo = data.itemInfoEntity ?: return

        this.data = data
        this.homeTabId = homeTabId

        val headerModel = BaseModuleViewModel(data)
        binding.headerView.setViewModel(headerModel)

        // The click callback sends the GA log for the data and item captured in this bind.
        binding.productThumbView.setData(data.moduleInfoEntity, itemInfo, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                LogMITM01B().sendItemClickGA(homeTabId, data, itemInfo)
            }
        })

        binding.productInfoView.setData(itemInfo)
        // Turns off the order count, review and benefit flag on this row.
        binding.productInfoView.setVisibleComponent(
            isVisibleOrderCount = false,
            isVisibleReview = false,
            isVisibleBenefitFlag = false
        )

        // 전체 클릭
        binding.root.setOnClickListener {
            // callOnClick runs the thumbnail's own click listener, so tapping anywhere on the row
            // acts like tapping the thumbnail.
            binding.productThumbView.callOnClick()
        }

        // The last part of the module gets no bottom padding. Every other row gets the 16 dp gap.
        if (data.isLastModulePart) {
            ViewPaddingUtil.setBottomPadding(binding.root, 0)
        } else {
            ViewPaddingUtil.setBottomPadding(binding.root, bottomPadding)
        }
    }

    /**
     * Always returns null, so this row supplies only module-level impression data.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(data?.moduleInfoEntity).setHomeTabCode(homeTabId).build()
    }

}
