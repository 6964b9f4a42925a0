/*
 * Shows one row of the brand ranking list and asks for the next page when needed. setData hides
 * the row for a null model. Otherwise it binds the base data, shows the rank as a 1-based number
 * and sets the row's padding and background. observeViewModel reads the bound brand info and
 * requests the following ranking page only from the last row of a page that offers more. It skips
 * that request while the tab's loading module is in the ERROR state.
 */
package com.velbenor.cjmall.brand.dmbr05.ranking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.brand.dmbr05.base.DMBR05Base
import com.velbenor.cjmall.brand.dmbr05.base.DMBR05BaseBrandItemView
import com.velbenor.cjmall.brand.dmbr05.ranking.loading.DMBR05LoadingModel.Companion.DataLoadingType
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.main.fragment.MainFragment

import app.databinding.BrandRankingItemBinding

/**
 * BrandTab DMBR05A 랭킹 모듈
 */

class DMBR05Rank @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DMBR05Base(context, attrs, defStyleAttr) {
    
    /**
     * Inflated without a parent during construction, then attached through addModule, so the row's
     * views exist before any setData call.
     */
    private val binding: BrandRankingItemBinding = LayoutInflater.from(context).inflate(R.layout.module_dmbr05_ranking, null).let { view ->
        BrandRankingItemBinding.bind(view).apply {
            addModule(view)
        }
    }
    
    private var brandItemView: DMBR05BaseBrandItemView? = null
    
    /**
     * Supplies the itemView from the inflated layout as the brand item view.
     */
    override fun getBrandItemView(): DMBR05BaseBrandItemView {
        return binding.itemView
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Without ranking page info there is nothing to page, so no request is made.
        val pageInfo = repBrandInfo?.rankingBrandPageInfo ?: return
        // The next page follows the current one, e.g. pageNumber 2 gives a request for page 3.
        val pageNumber = pageInfo.pageNumber + 1

        // Only the last row of a page whose page info offers more can start the follow-up request.
        if (repBrandInfo?.isLastItem == true && pageInfo.seeMoreInfo) {
            // 더보기가 있는 경우에 호출되도록 한다.
            val viewModel = mainFragment?.mainViewModel
            viewModel?.run {
                val loadingModel = getTabLoadingModel(repBrandInfo?.dpCateId, mainFragment)
                if (loadingModel != null) {
                    // In ERROR the request is not issued again here; the loading module's error
                    // view retries through its own refresh.
                    when (loadingModel.loadingViewType) {
                        DataLoadingType.ERROR -> return
                        else -> {}
                    }
                }

                // 이어서 호출한다
                requestRankingModuleList(pageNumber, repBrandInfo?.contentsApiTuple, mainFragment, mHomeTabId)
            }
        }
    }
    
    override fun setBrandItemView(brandItemView: DMBR05BaseBrandItemView?) {
        this.brandItemView = brandItemView
    }
    
    /**
     * 브랜드 정보의 랭킹 순번과 레이아웃 여백을 반영한다.
     */
    override fun setData(repBrandInfo: BrandEntities.BaseDMBR05RepBrandInfo?, homeTabId: String?, mainFragment: MainFragment?) {
        // A null model only hides the row and returns before super.setData, so the base keeps
        // whatever it had.
        if (repBrandInfo == null) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }
        super.setData(repBrandInfo, homeTabId, mainFragment)

        // index is zero-based, so index 0 is shown as rank "1".
        binding.rankText.text = (repBrandInfo.index.plus(1).toString())
        
        setLayoutMargin(repBrandInfo)
        DebugUtil.setEasterEgg(repBrandInfo.moduleType, binding.rankText)
    }
    
    /**
     * 브랜드 랭킹 첫번째 모듈 라인 상단에 size_10dp padding 처리한다.
     * 브랜드 랭킹 마지막 모듈 라인이고 더보기가 없으면 하단에 size_46dp, 그 외에는 size_30dp padding 처리한다.
     */
    private fun setLayoutMargin(repBrandInfo: BrandEntities.BaseDMBR05RepBrandInfo) {
        val param = binding.rankLayout.layoutParams
        // Padding and background change only when rankLayout sits in a FrameLayout; otherwise the
        // row keeps its previous padding. The padding is set on this view, not on rankLayout.
        if (param is FrameLayout.LayoutParams) {
            // 첫 라인 모듈
            val topPadding = if (repBrandInfo.isFirstItem) resources.getDimension(R.dimen.size_10dp).toInt() else 0
            // 46dp only for a last row with no more pages; any other row, or missing page info,
            // gets 30dp.
            val bottomPadding = repBrandInfo.rankingBrandPageInfo?.run {
                if (repBrandInfo.isLastItem && !seeMoreInfo) resources.getDimension(R.dimen.size_46dp).toInt() else resources.getDimension(R.dimen.size_30dp).toInt()
            } ?: resources.getDimension(R.dimen.size_30dp).toInt()

            setPadding(0, topPadding, 0, bottomPadding)
            setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
        }
    }
}
