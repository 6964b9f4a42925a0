/*
 * Shows one recommended brand in the left menu. Each constructor inflates the row layout through
 * data binding and makes this view the binding's handler. setData fills the circular image, the
 * name and the new tag, and stores the BrandInfo as the layout's tag only when the brand has a
 * link. onClickItem reads that tag back, sends an analytics click event with the brand's one-based
 * position, and then asks the hosting LeftMenuActivity to open the link in a web view.
 */
package com.velbenor.cjmall.leftmenu.rowview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.util.HashMapBuilder
import com.velbenor.cjmall.leftmenu.activity.LeftMenuActivity
import com.velbenor.cjmall.leftmenu.model.LeftMenuRecommendModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.LeftMenuRecommendBrandRowBinding

/**
 * 추천 브랜드
 */
class LeftMenuRecommendBrandRowView : FrameLayout {

    val binding: LeftMenuRecommendBrandRowBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_left_menu_recommend_brand_row,
            this,
            true
        )
        initView()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_left_menu_recommend_brand_row,
            this,
            true
        )
        initView()
    }

    private fun initView() {
        // The layout's binding expressions get this view as their handler, which is how they can
        // reach onClickItem.
        binding.handler = this
    }

    private fun sendGA(brandInfo: LeftMenuRecommendModel.BrandInfo) {
        val gaModel = GACommonModel()
        val eventLabel = brandInfo.dispOrder
        // index is zero-based, so the first brand (index 0) is sent as "1". If convertSeqFormat
        // gives null, no dimension map is built.
        val sequence = gaModel.convertSeqFormat((brandInfo.index + 1).toString())
        val dimensionMapBuilder = sequence?.run {
            HashMapBuilder<GAKey, String>().add(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, this)
        }

        gaModel.setEventCategory("좌측메뉴", null, null)
            .setEventAction(null, "left", "카테고리")
            .setEventLabel(eventLabel, "추천브랜드|${brandInfo.brandName}", null)
            .setGALinkTpNItemInfo(null, null, null)
            .addDimensions(dimensionMapBuilder)
            .sendCommonEventTag(brandInfo.clickCode, "click", "클릭")
    }

    private fun setLayoutData(brandInfo: LeftMenuRecommendModel.BrandInfo) {
        binding.layout.visibility = View.VISIBLE

        // 원형 이미지 처리
        brandInfo.brandImage?.let {
            ImageLoader.loadCircleImage(binding.brandImage, it)
        }

        // 텍스트
        binding.brandName.text = brandInfo.brandName

        // 링크
        if (!TextUtils.isEmpty(brandInfo.brandLink)) {
            // onClickItem acts only on a view whose tag is a BrandInfo, so this tag is what lets a
            // click open the brand.
            binding.layout.tag = brandInfo
        }

        // New 태그
        binding.newTag.visibility = if (brandInfo.newTagUsed) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun onClickItem(view: View) {
        val brandInfo = view.tag as? LeftMenuRecommendModel.BrandInfo ?: return

        sendGA(brandInfo)

        (context as LeftMenuActivity).run {
            // The view's context must be a LeftMenuActivity; any other context makes this cast
            // throw.
            gotoWebViewActivity(brandInfo.brandLink)
        }
    }

    fun setData(brandInfo: LeftMenuRecommendModel.BrandInfo) {
        setLayoutData(brandInfo)
    }

}
