/*
 * Renders one product row of a brand module and supplies its data to the impression trackers.
 * setData must run first: it stores the entity and tab id that every impression getter reads, then
 * fills the product info, thumbnail and dividers and attaches a view model to the inner module
 * view. The getters combine the stored entity with the banner's selected program. Before any data
 * arrives, they pass nulls to their builders. Taps on the info area are redirected to the
 * thumbnail.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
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
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03.MBRD03AProductEntity
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.log.module.hometab.mbrd03.LogMBRD03A

import app.databinding.BrandProductViewBinding

/**
 * MBRD03A 상품 모듈 파츠
 */
class MBRD03AProductModuleParts : ConstraintLayout,
    ModuleLifeCycleCallBack,
    ImpModuleTarget,
    ImpAmplitudeTarget {

    /**
     * Both fields stay null until setData gets non-null data, and the impression getters read them
     * as they are.
     */
    private var homeTabId:String? = null
    private var mBRD03AProductEntity: MBRD03AProductEntity? = null
    /**
     * Set in initView, which the only constructor calls, so it exists before any other method
     * runs.
     */
    private lateinit var binding : BrandProductViewBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        // With attachToParent true, the inflated layout becomes a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mbrd03a_product_view,
            this,
            true
        )
        // Forwarding the click makes the info area behave exactly like the thumbnail, whatever the
        // thumbnail does on click.
        binding.productInfo.setSafeOnClickListener {
            binding.productThumbView.performClick()
        }
    }

    /**
     * The top divider shows only for the first item and the bottom one only for the last, so a
     * single-item list with both flags shows both.
     */
    private fun setFirstAndListItem(firstItem: Boolean, lastItem: Boolean) {
        binding.topDivider.visibility = if (firstItem) View.VISIBLE else View.GONE
        binding.bottomDivider.visibility = if (lastItem) View.VISIBLE else View.GONE
    }

    /**
     * 상품 썸네일
     */
    private fun setProductImage(entity: MBRD03AProductEntity) {
        // Without moduleBaseInfo the thumbnail's setData is skipped entirely. The listener reads
        // the banner's selected program when the click happens, not when the row is bound.
        entity.moduleBaseInfo?.let { it ->
            binding.productThumbView.setData(it, entity, object : AdultAuthenticationView.OnClickListener { override fun onClick() {
                LogMBRD03A().sendProductClickGA(entity.moduleBaseInfo,
                    entity.bannerEntity?.getSelectedPgm(),
                    entity,
                    entity.position,
                    homeTabId
                )
            } })
        }
    }

    /**
     * 상품정보
     */
    private fun setProductInfo(itemInfo: ItemInfoEntity) {
        binding.productInfo.setData(itemInfo)
        // The rating, basic flag, customer price and attribute parts are all hidden for this row.
        binding.productInfo.setVisibleComponent(
            isVisibleBasicFlag = false,
            isVisibleRate = false,
            isVisibleCustomerPriceLayout = false,
            isVisibleAttributeFlag = false
        )
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(mBRD03AProductEntity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * The sequence is 1-based, so position 0 gives "1". When the entity or its position is null,
     * the nullable toString yields the text "null". Program code and name fill both the filter
     * fields and the program fields.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        val selectPgm = mBRD03AProductEntity?.bannerEntity?.getSelectedPgm()
        return builder.setItemInfoEntity(mBRD03AProductEntity)
            .setContentSequence(mBRD03AProductEntity?.position?.plus(1).toString())
            .setFilterInfo(
                tabId = selectPgm?.programInfo?.pgmCd,
                tabName = selectPgm?.programInfo?.pgmNm
            )
            .setPgmInfo(
                pgmType = selectPgm?.pgmTpCd,
                pgmCode = selectPgm?.programInfo?.pgmCd,
                pgmName = selectPgm?.programInfo?.pgmNm
            )
            .build()
    }

    /**
     * Unlike getContentsInfo, the sequence here is the selected program's frontDpSeq rather than
     * the item position, and the list tab is the program's content id and name. Without a selected
     * program these are null.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        val selectPgm = mBRD03AProductEntity?.bannerEntity?.getSelectedPgm()
        return builder.setItemInfoEntity(mBRD03AProductEntity)
            .setContentSequence(selectPgm?.frontDpSeq?.toString())
            .setListTabInfo(selectPgm?.contsId, selectPgm?.contsNm)
            .setPgmInfo(
                pgmType = selectPgm?.pgmTpCd,
                pgmCode = selectPgm?.programInfo?.pgmCd,
                pgmName = selectPgm?.programInfo?.pgmNm
            )
            .build()
    }

    /**
     * This takes the same module info and tab code as getAmplitudeViewInfo but uses the module
     * impression builder.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(mBRD03AProductEntity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * The qualified super calls run ModuleLifeCycleCallBack's default implementations, and this
     * class adds no behaviour of its own.
     */
    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
    }

    override fun onResume(sendImpFlag: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(sendImpFlag)

    }

    /**
     * Null data returns before anything is stored, so the previous entity and tab id stay in
     * place.
     */
    fun setData(data: MBRD03AProductEntity?, homeTabId: String?) {
        data ?: return
        mBRD03AProductEntity = data
        this.homeTabId = homeTabId

        setProductInfo(data)
        setProductImage(data)
        setFirstAndListItem(data.firstItem, data.lastItem)

        // A new BaseModuleViewModel wraps the entity on every bind.
        binding.moduleView.setViewModel(BaseModuleViewModel(data))
    }

    fun onClick() {}
}
