/*
 * Shows a horizontal category tab strip for the TV ranking list that also serves as a sticky
 * header. Tapping a tab runs moveToSubTitlePosition, which finds the matching SubTitleEntity in
 * mainFragment's module list and scrolls the main list to it. When the main list scrolls,
 * onScrolledFirstItemIndex selects the tab for the category of the first visible module. setData
 * must run first, because it stores mainFragment and model and creates the lateinit adapter that
 * the scroll callback uses.
 */
package com.velbenor.cjmall.module.view.tv.ranking

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.sticky.view.StickyHeader
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.common.SubTitleEntity
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.adapter.tv.ranking.TvRankingTabAdapter
import com.velbenor.cjmall.module.model.tv.ranking.TvRankingProductModel
import com.velbenor.cjmall.module.model.tv.ranking.TvRankingTabModel
import com.velbenor.cjmall.module.view.BaseModule

import app.databinding.IconTextCategoryBinding

class TvRankingTabModule : BaseModule, StickyHeader {

    companion object {
        private const val FIRST_CATEGORY_TOP_MARGIN = 20
        /**
         * A subtitle whose paddingTopDp equals this value gets a 10dp scroll offset.
         */
        private const val THE_OTHER_CATEGORY_TOP_MARGIN = 30
    }

    var mainFragment: MainFragment? = null
    var model: TvRankingTabModel? = null

    /**
     * Created in setData. Using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tvRankingTabAdapter: TvRankingTabAdapter
    private val decorator: RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val edgeSpacing = ConvertUtil.dpToPixel(context, 18)
                val gapSpacing = ConvertUtil.dpToPixel(context, 6)
                // 전체 아이템 빼기 0부터 시작하게 하기 위해 Decrement
                val count = (model ?: return).tabList.size - 1

                // Example with 3 tabs (count 2): tab 0 gets 18dp left and 3dp right, tab 1 gets
                // 3dp on both sides, tab 2 gets 3dp left and 18dp right. With a single tab, count
                // is 0 and the first branch matches, so both sides get 18dp. The halved gap uses
                // integer division, so an odd pixel gap rounds down.
                when (parent.getChildAdapterPosition(view)) {
                    0 -> {
                        outRect.left = edgeSpacing
                        outRect.right = if (count == 0) edgeSpacing else gapSpacing / 2
                    }
                    count -> {
                        outRect.left = gapSpacing / 2
                        outRect.right = edgeSpacing
                    }
                    else -> {
                        outRect.left = gapSpacing / 2
                        outRect.right = outRect.left
                    }
                }
            }
        }
    val binding: IconTextCategoryBinding

    constructor(context: Context) : super(context) {
        binding = IconTextCategoryBinding.bind(LayoutInflater.from(context)
            .inflate(R.layout.module_icon_text_category, null))

        addModule(binding.root)
    }

    override fun setStickyHeader() {}

    // 선택된 카테고리의 서브타이틀 모듈 위치로 스크롤
    private val moveToSubTitlePosition: (SubTitleEntity) -> Unit =
        { subTitleEntity: SubTitleEntity ->
            mainFragment?.moduleList?.apply {
                mainFragment?.let {
                    // Linear scan by equality in which the first match wins. With no match,
                    // nothing scrolls.
                    for ((index, item) in this.withIndex()) {
                        if (item == subTitleEntity) {
                            // The module index is converted to the main list's index before
                            // scrolling.
                            val listIndex = it.moduleIndexToListIndex(index)

                            val dp10 = ConvertUtil.dpToPixel(context, 10)
                            // The offset passed is the header height, reduced by 10dp for
                            // subtitles whose paddingTopDp is 30.
                            val offset = if (subTitleEntity.paddingTopDp == THE_OTHER_CATEGORY_TOP_MARGIN) dp10 else 0

                            mainFragment?.scrollToPositionWithOffset(listIndex, binding.root.height - offset)
                            break
                        }
                    }
                }
            }
        }

    override fun onScrolledFirstItemIndex(index: Int) {
        mainFragment?.moduleList?.also {
            // Only product and subtitle entries change the selected tab; other module types are
            // ignored.
            when (val item = it[index]) {
                is TvRankingProductModel -> {
                    tvRankingTabAdapter.selectCategoryTab(item.categoryIndex)
                }
                is SubTitleEntity -> {
                    tvRankingTabAdapter.selectCategoryTab(item.categoryIndex)
                }
            }
        }
    }

    /**
     * Called for each bind, and must come before any scroll callback reaches this module.
     */
    fun setData(model: TvRankingTabModel, _mainFragment: MainFragment) {
        this.mainFragment = _mainFragment
        this.model = model

        // The adapter, layout manager, decoration and module type label are set up on the first
        // call only. Adding the decoration again would double the offsets. Later calls replace
        // mainFragment and model, and set a new adapter only when the model is a different one.
        if (!::tvRankingTabAdapter.isInitialized) {
            tvRankingTabAdapter = TvRankingTabAdapter(moveToSubTitlePosition, model)

            binding.rvCategory.apply {
                adapter = tvRankingTabAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(decorator)
            }

            // 모듈타입 정보 설정
            binding.tvModuleType.text = if (model.isDMTV04) "DMTV04A" else model.moduleType
            binding.tvModuleType.visibility = if (DebugUtil.getUseModuleCd(context)) View.VISIBLE else View.GONE
        } else if (tvRankingTabAdapter.model !== model) {
            tvRankingTabAdapter = TvRankingTabAdapter(moveToSubTitlePosition, model)
            binding.rvCategory.adapter = tvRankingTabAdapter
        }
    }
}
