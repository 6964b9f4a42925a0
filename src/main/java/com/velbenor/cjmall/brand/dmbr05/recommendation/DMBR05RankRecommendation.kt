/*
 * Shows one recommended brand card in the ranked-brand list; tapping it opens the brand's link and
 * logs the tap. The constructor inflates the layout and hands it to the base through addModule.
 * setData hides the whole view for null data. Otherwise it runs the base setData, then sets
 * margins, the go-to-brand button and the debug easter egg on the title. The logging at tap time
 * reads the inherited repBrandInfo and mHomeTabId, so it reflects whatever data was bound last.
 */
package com.velbenor.cjmall.brand.dmbr05.recommendation

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.databinding.RecommendedBrandBinding

import com.velbenor.R
import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.brand.common.log.LogBrand
import com.velbenor.cjmall.brand.dmbr05.base.DMBR05Base
import com.velbenor.cjmall.brand.dmbr05.base.DMBR05BaseBrandItemView
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 추천 브랜드(순위형) 모듈
 */
class DMBR05RankRecommendation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DMBR05Base(context, attrs, defStyleAttr) {

    private val binding: RecommendedBrandBinding
    private var brandItemView: DMBR05BaseBrandItemView? = null
    private var logGa: LogBrand = LogBrand()

    init {
        // The layout is inflated with a null parent, so its root layout params are not applied at
        // this point; addModule attaches it.
        val moduleView = LayoutInflater.from(context).inflate(R.layout.module_dmbr05_recommended, null)
        binding = RecommendedBrandBinding.bind(moduleView)
        addModule(moduleView)
    }

    /**
     * Hands the base class the brand item view held in this module's layout.
     */
    override fun getBrandItemView(): DMBR05BaseBrandItemView {
        return binding.brandItemView
    }

    override fun setBrandItemView(brandItemView: DMBR05BaseBrandItemView?) {
        this.brandItemView = brandItemView
    }

    override fun setData(
        data: BrandEntities.BaseDMBR05RepBrandInfo?,
        homeTabId: String?,
        mainFragment: MainFragment?
    ) {
        // Null data sets the module to GONE, so it takes no space in the list. A recycled view is
        // set to VISIBLE again on its next non-null bind.
        if (data == null) {
            visibility = View.GONE
        } else {
            // The base setData runs before the margin, button and easter-egg steps below, which
            // read the same data object.
            visibility = View.VISIBLE

            // 모듈 데이터 설정
            super.setData(data, homeTabId, mainFragment)

            // 레이아웃 마진 설정
            setLayoutMargin(data)

            // 추천 브랜드 Bottom View 설정
            setGoToBrandDetailButton(data)

            // ModuleName에 따라 이스터에그 설정
            val dpModuleNm = data.moduleType
            DebugUtil.setEasterEgg(dpModuleNm, binding.titleText)
        }
    }

    /**
     * 레이아웃의 Margin 값 설정
     */
    private fun setLayoutMargin(data: BrandEntities.BaseDMBR05RepBrandInfo) {
        // This is a safe cast: if the card's params are not ConstraintLayout params, the margins
        // stay unchanged. getDimension returns pixels as a float, and toInt truncates it, so 27.5
        // becomes 27.
        val layoutParams = binding.recommendedCard.layoutParams as? ConstraintLayout.LayoutParams

        layoutParams?.apply {
            // Only the first item gets the top gap. Every other card is set to 0, so a reused view
            // never keeps a stale top margin.
            topMargin = if (data.isFirstItem) context.resources.getDimension(R.dimen.size_10dp).toInt() else 0
            bottomMargin = context.resources.getDimension(R.dimen.size_20dp).toInt()
        }
    }

    /**
     * 브랜드 바로가기 버튼 설정
     */
    private fun setGoToBrandDetailButton(repBrandInfo: BrandEntities.BaseDMBR05RepBrandInfo) {
        // Brand names of 11 or more characters use the font_3 dimension and shorter names use
        // font_5. For example, a 12-character name gets font_3.
        val textSize = if (repBrandInfo.repBrandNm.length >= 11)
            context.resources.getDimension(R.dimen.font_3)
        else
            context.resources.getDimension(R.dimen.font_5)

        // getDimension already gives the size in pixels, so COMPLEX_UNIT_PX keeps it from being
        // scaled a second time.
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // A non-empty name gets a trailing space before it goes into the format string, so "Acme"
        // becomes "Acme ". An empty name inserts nothing.
        val repBrandNm = if (repBrandInfo.repBrandNm.isNullOrEmpty()) "" else repBrandInfo.repBrandNm+ " "
        binding.subtitleText.text = String.format(context.resources.getString(R.string.go_to_brand_detail), repBrandNm)
        // SRC_IN keeps the image's shape and transparency and paints it in color2_1.
        binding.thumbImage.setColorFilter(
            ContextCompat.getColor(context, R.color.color2_1),
            PorterDuff.Mode.SRC_IN
        )

        // Navigation uses the brandLinkUrl captured from this bind's data. The log call runs after
        // the navigation call.
        binding.contentLayout.setOnClickListener {
            NavigationUtil.gotoWebViewActivity(context, repBrandInfo.brandLinkUrl)
            sendGaForBrandDetailButton()
        }
    }

    private fun sendGaForBrandDetailButton() {
        val contentsApiTuple = repBrandInfo?.contentsApiTuple
        // Positions are sent 1-based: a selectedIndex of 2 gives "3", and a missing tuple or model
        // gives "1".
        val dpLnkIndex = (contentsApiTuple?.model?.selectedIndex ?: 0).plus(1).toString()
        // Calling toString on a null value yields the text "null", and that text is logged when
        // the tuple or its dpSeq is missing.
        val dpSeq = contentsApiTuple?.dpSeq.toString()
        val dpLink = ((repBrandInfo?.index ?: 0) + 1).toString()
        val bnrNum = repBrandInfo?.dpSeq.toString()
        // The category name gets the "탭|" prefix, so a null name becomes "탭|null".
        val contName = String.format("탭|%s", contentsApiTuple?.contName)

        logGa.sendBrandDetailItem(
            contentsApiTuple?.model?.moduleApiTuple, mHomeTabId, dpLnkIndex, dpSeq, dpLink,
            bnrNum, contName,"바로가기"
        )
    }
}
