/*
 * Shows one product thumbnail row in the MSRT05A module and reports its impressions. setData
 * stores the item, the module info and the tab id, then hands the item and module info to the
 * embedded thumbnail view. That handoff includes a listener that forwards the thumbnail's click to
 * the row click callback. The callback is read at click time, so setRowViewClickListener may be
 * called before or after setData. The impression getters build their results from the stored
 * fields, so they pass nulls until setData has run.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

import app.databinding.ProductThumbBinding4

/**
 * MSRT05A 모듈 상품 아이템 Row View
 *
 */
class MSRT05ASimpleItemRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr),
    RowViewClickInterface,
    ImpModuleTarget,
    ImpAmplitudeTarget {
    /**
     * Inflated with attachToRoot set to true, so the product layout becomes this view's child
     * during init.
     */
    private val binding: ProductThumbBinding4

    private var itemEntity: ItemInfoEntity? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var onRowViewClickListener: (() -> Unit)? = null
    private var homeTabId: String? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            AppResources.layout.view_msrt05a_simple_product_row,
            this,
            true
        )
    }

    /**
     * 상품 데이터를 기반으로 썸네일을 그린다.
     * @param productEntity
     */
    private fun setProductThumbnail(productEntity: ItemInfoEntity, moduleData: ModuleBaseInfoEntity?) {
        binding.run {
            // The thumbnail view receives the module info as well as the item. Its click listener
            // only runs the row callback and does no navigation itself, so any navigation happens
            // inside the thumbnail view or in the callback.
            this.productThumb.setData(
                moduleInfo = moduleData,
                itemInfo = productEntity,
                listener = object : AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        onRowViewClickListener?.invoke()
                    }
                }
            )
        }
    }

    /**
     * The fields are assigned before the thumbnail is drawn, so the impression getters match the
     * product being shown.
     */
    fun setData(itemInfoEntity: ItemInfoEntity, baseModuleInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?) {
        this.itemEntity = itemInfoEntity
        this.moduleBaseInfoEntity = baseModuleInfoEntity
        this.homeTabId = homeTabId

        setProductThumbnail(itemInfoEntity, baseModuleInfoEntity)
    }

    override fun setRowViewClickListener(listener: () -> Unit) {
        onRowViewClickListener = listener
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Unlike the program row, this sends the full item entity rather than placeholder item
        // info.
        return builder.setItemInfoEntity(itemEntity)
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        // Uses the same item entity for the content info, so both impression paths describe the
        // same product.
        return builder.setItemInfoEntity(itemEntity)
            .build()
    }
}
