/*
 * Shows a ranking module as a horizontally scrolling grid of three rows that snaps to a child
 * after scrolling, and reports impressions, swipes and clicks for it. setData binds the entity,
 * restores or resets the scroll offset, and turns each rank entry into an adapter item whose click
 * callbacks log with its index. When the view detaches, it writes the layout manager state back
 * into the entity, so rebinding the same entity instance brings back the scroll offset. The
 * impression methods read entity, homeTabId and selectedCtgPos, which stay null until setData
 * succeeds.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerModuleBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.RankItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.entity.MRNK07ItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.view.component.MRNK07ContentAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrnk07.LogMRNK07A

/**
 * 랭킹형 패턴
 */
class MRNK07ContentModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CustomRecyclerView.OnDetectedMoveListener,
    ImpModuleTarget {

    private val binding: RecyclerModuleBinding
    /**
     * Holds the bound data and also carries the saved scroll state between detach and the next
     * setData.
     */
    private var entity: MRNK07ContentEntity? = null
    private var fragment: HomeDisplayFragment? = null
    private var homeTabId: String? = null
    /**
     * This value is zero-based; it is turned into a one-based sequence for logging.
     */
    private var selectedCtgPos: Int? = null
    private val pagerAdapter: MRNK07ContentAdapter

    /**
     * Holds the pixel size of 300 dp, which is one column's width.
     */
    private val itemWidthDp: Int = ConvertUtil.dpToPixel(context, 300)
    private val startMargin: Int = ConvertUtil.dpToPixel(context, 20)
    /**
     * Right padding equal to the display width left after one column and the start margin. For
     * example, on a 1080 px screen at density 3 this is 1080 - 900 - 60 = 120 px.
     */
    private val edgePadding: Int = CommonUtil.getDisplayWidth(context) - itemWidthDp - startMargin

    private val snapHelper: PagerSnapHelper = PagerSnapHelper()
    /**
     * Created once per view, so the guard in initRecyclerView can keep it from being added twice.
     */
    private val decorator = ItemDecorator(context)

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_mrnk07,
            this,
            true
        )
        pagerAdapter = MRNK07ContentAdapter()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        snapHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.apply {
            // With horizontal orientation, the three spans become rows, so adapter positions 0, 1
            // and 2 fill the first column.
            layoutManager = GridLayoutManager(context, 3).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = pagerAdapter
            setPadding(0, 0, edgePadding, 0)
            // Only one decoration is added; a second one would add its offsets again.
            if (itemDecorationCount == 0) addItemDecoration(decorator)
            setInterceptTouchEventMargin(resources.getDimension(AppResources.dimen.size_20dp).toInt())
            // Once registered, onDetectedMoveX runs whenever the recycler reports horizontal
            // movement.
            setOnDetectedMoveListener(this@MRNK07ContentModuleParts)
        }
    }

    /**
     * The content sequence is one-based, so position 0 gives "1". Before setData it is null.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setDummyItemInfo()
            .setListTabInfo(entity?.ctgId, entity?.ctgNm)
            .setContentSequence(selectedCtgPos?.plus(1)?.toString())
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The saved state goes into the entity itself, and setData restores it if the same
        // instance is bound again.
        entity?.scrollInfo = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onDetectedMoveX() {
        entity?.moduleBaseInfo?.let { moduleBaseInfo ->
            LogMRNK07A().swipeProduct(homeTabId, moduleBaseInfo)
        }
    }

    fun setData(data: MRNK07ContentEntity?, fragment: MainFragment, homeTabId: String?) {
        // Any other fragment type returns before anything is stored, so the adapter keeps its
        // previous items.
        val displayFragment = (fragment as? HomeDisplayFragment) ?: return

        this.fragment = displayFragment
        this.homeTabId = homeTabId
        entity = data
        val modulId: Int? = data?.moduleBaseInfo?.modulId

        val linearLayoutManager = binding.recyclerView.layoutManager
        // At this point entity is the same object as data, so this checks the state that
        // onDetachedFromWindow saved.
        if (data?.scrollInfo != null) {
            linearLayoutManager?.onRestoreInstanceState(entity?.scrollInfo)
        } else {
            // Without this reset, a reused view would keep the horizontal offset of the module it
            // showed before.
            binding.recyclerView.scrollToPosition(0)
        }

        // A null module id, or no data, falls back to category position 0.
        val selectedPosition = modulId?.let { displayFragment.getCategoryPosition(it) } ?: 0
        selectedCtgPos = selectedPosition

        // Each callback captures homeTabId, data, selectedPosition and its own index i as they are
        // at this call, so later rebinds do not change what earlier items log.
        val list = data?.rankList?.mapIndexed { i: Int, item: RankItemEntity ->
            MRNK07ItemEntity(
                categoryId = data.ctgId,
                categoryName = data.ctgNm,
                categoryFrontDpSeq = (selectedPosition + 1).toString(),

                rank = item.rank,
                reviewNo = item.reviewNo,
                reviewSumryCnts = item.reviewSumryCnts,
                itemInfo = item.itemInfo,
                reviewKindCd = item.reviewKindCd,
                itemIndex = i,
                baseInfoEntity = data.moduleBaseInfo,
                clickProductCallBack = {
                    LogMRNK07A().clickProduct(
                        homeTabId,
                        data,
                        item.itemInfo,
                        selectedPosition,
                        i
                    )
                },
                clickReviewCallBack = {
                    LogMRNK07A().clickReview(
                        homeTabId,
                        data,
                        item.itemInfo,
                        selectedPosition,
                        i
                    )
                },
            )
        }

        // If data or its rank list is null, the adapter is not updated and keeps showing the old
        // list.
        list?.let {
            pagerAdapter.setData(it, data?.moduleBaseInfo, homeTabId)
        }
    }

    class ItemDecorator(context: Context) : RecyclerView.ItemDecoration() {
        private val itemSpacing = ConvertUtil.dpToPixel(context, 10)
        private val moduleSpacing = ConvertUtil.dpToPixel(context, 20)
        private val topBottomSpacing = ConvertUtil.dpToPixel(context, 16)
        private val betweenSpacing = ConvertUtil.dpToPixel(context, 8)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // For a view with no adapter position, this is -1. Kotlin's -1 / 3 is 0, so the view
            // gets the 20 dp left margin, and -1 % 3 is -1, so it takes the middle-row branch.
            val itemPosition = parent.getChildAdapterPosition(view)
            val gridLayoutManager = (parent.layoutManager as? GridLayoutManager)
            // Outside a grid layout this becomes -1, so the left test fails and any position % -1
            // is 0, which selects the top-row branch.
            val spanCount = gridLayoutManager?.spanCount ?: -1

            // 첫번째 그리드는 left=20dp
            if (spanCount > 0 && (itemPosition / spanCount == 0)) {
                outRect.left = moduleSpacing
            } else {
                outRect.left = itemSpacing
            }

            // The remainder picks the row. For position 5, 5 % 3 = 2 is the bottom row, so it gets
            // a 16 dp top offset, and 5 / 3 = 1 gives it the 10 dp left offset.
            when(itemPosition % spanCount) {
                0 -> { // 최초아이템.
                    outRect.bottom = topBottomSpacing
                }
                spanCount - 1 -> { // 마지막아이템.
                    outRect.top = topBottomSpacing
                }
                else -> { // 중간아이템.
                    outRect.bottom = betweenSpacing
                    outRect.top = betweenSpacing
                }
            }
        }
    }
}
