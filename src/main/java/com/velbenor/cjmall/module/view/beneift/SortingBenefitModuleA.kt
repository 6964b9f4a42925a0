/*
 * Shows a single benefit product card: its image, its name and price information, and its
 * horizontal spacing, all driven by one SubCateContTuple. Every constructor inflates the same
 * layout into this view and sets a white background. setData turns the 1-based index into
 * moduleIndex, binds a view model, creates the GA logger, and then configures the image and item
 * info views only when price info exists. onAttachedToWindow applies the horizontal margin from
 * moduleIndex, so the margin takes effect only if setData ran before the view was attached. Taps
 * on the image or the item info send a page-move GA event through the logger; the item info tap
 * also opens a web view.
 */
package com.velbenor.cjmall.module.view.beneift

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.benefit.SortingBenefitProductModel.SubCateContTuple
import com.velbenor.cjmall.module.util.ModuleUtil
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.cjmall.module.viewmodel.benefit.SortingBenefitProductViewModel
import com.velbenor.log.module.benefit.LogSortingBenefitModuleA

import app.databinding.SortingBenefitProductBinding

class SortingBenefitModuleA : BaseModule {

    /**
     * A read-only binding that is assigned in each of the three constructors.
     */
    private val binding: SortingBenefitProductBinding

    private var clickCd: String? = null
    private var logGA: LogSortingBenefitModuleA? = null
    private var itemInfo: ItemPriceInfo? = null

    /**
     * A value of -1 means setData has not supplied an index yet, and onAttachedToWindow skips the
     * margin in that case.
     */
    private var moduleIndex = -1    // 0 start

    constructor(context: Context) : super(context) {
        // Passing attachToRoot as true makes the inflated layout a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_sorting_benefit_product, this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    constructor(context: Context, attrs: AttributeSet) :super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_sorting_benefit_product, this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_sorting_benefit_product, this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun getProductLink(linkUrl: String?, homeTabClickCode: String?): String? {
        return CommonUtil.appendRpic(linkUrl, homeTabClickCode)
    }

    private fun setImageInfo(data: SubCateContTuple) {
        val info = CommonItemImageInfo()
        info.harmGrade = data.itemInfo?.itemPriceInfo?.harmGrade        // 24+ 이미지를 표시하기 위해 설정
        // Appends the home-tab click code to the item's link URL.
        info.itemLinkUrl = getProductLink(data.itemInfo?.getLinkUrl(), data.homeTabClickCd)
        info.itemImageUrl = data.itemInfo?.itemImgUrl

        // tagFlagInfo is passed along with the image info, and the image is drawn in the TYPE03
        // style.
        binding.itemImage.setData(info, data.tagFlagInfo, CommonItemImage.Type.TYPE03)
        binding.itemImage.setImageClickListener(View.OnClickListener {
            // logGA is created in setData before this listener is set, so a tap after setData has
            // a logger to use.
            logGA?.sendMovedPageGA(data)
        })
    }

    private fun setItemInfo(data: SubCateContTuple) {
        val info = ItemInfo()
        info.itemLinkUrl = getProductLink(data.itemInfo?.getLinkUrl(), data.homeTabClickCd)
        info.itemImgUrl = data.itemInfo?.itemImgUrl
        info.itemPriceInfo = data.itemInfo?.itemPriceInfo

        // Uses the MO code name when it is non-empty and falls back to the item name otherwise.
        var moCdNm : String? = null

        // MO상품명(MD원문)이 있을 시 MO코드명 사용
        if (!TextUtils.isEmpty(data.itemInfo?.mocdItemInfo?.moCdInfo?.moCdNm)) {
            moCdNm = data.itemInfo?.mocdItemInfo?.moCdInfo?.moCdNm
        }
        // MO상품명이 없을 시 상품명 사용
        else {
            moCdNm = data.itemInfo?.itemPriceInfo?.itemName
        }

        binding.itemInfo.setData(data.itemInfo, data.tagFlagInfo, moCdNm).showBrandName(false)
                .setItemInfoClickListener(View.OnClickListener {
                    // The app path is built by formatting APP_PATH_HOME_TAB with the inherited
                    // mHomeTabId. This class's setData passes homeTabId only to the logger.
                    NavigationUtil.gotoWebViewActivity(context, getProductLink(info.itemLinkUrl, data.homeTabClickCd), String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))
                    logGA?.sendMovedPageGA(data)
                })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(moduleIndex == -1) return

        // The margin is computed from the zero-based position. If setData runs after the view is
        // already attached, the margin waits until the view is attached again.
        ModuleUtil.setModuleHorizontalMargin(binding.container, moduleIndex)
    }

    fun setData(contents: SubCateContTuple, homeTabId: String?) {
        // 모듈 사이 간격을 위해 index가 필요
        // 다른 모듈과 다르게 index가 1 부터 시작한다.
        contents.index?.let {
            // For example, an index of 1 gives moduleIndex 0, and an index of 3 gives 2. A null
            // index leaves the previous value, which starts at -1.
            moduleIndex = it.toInt() - 1
        }

        binding.setViewModel(SortingBenefitProductViewModel(contents))
        logGA = LogSortingBenefitModuleA(homeTabId)
        clickCd = contents.clickCd ?: ""
        itemInfo = contents.itemInfo?.itemPriceInfo

        // Without price info, the view model and logger are still replaced, but the image and item
        // info views keep whatever they showed before.
        if(contents.itemInfo?.itemPriceInfo == null) return

        setImageInfo(contents)
        setItemInfo(contents)
    }
}
