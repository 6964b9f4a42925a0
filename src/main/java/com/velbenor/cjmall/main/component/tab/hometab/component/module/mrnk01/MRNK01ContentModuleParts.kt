/*
 * Renders one category's ranked products from an MRNK01 module as a two-row, horizontally
 * scrolling grid. setData stores the fragment and tab id and builds the list. setRankList picks
 * the category whose index the fragment reports for this module id, turns each rank into a listing
 * entity numbered from 1 and hands them to the adapter, or hides the grid when nothing matches.
 * While attached, an observer on the fragment's category position map rebuilds the list, scrolls
 * to the start and records impressions when the map changes. Horizontal drags record impressions
 * and a swipe log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendCategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendContentEntity
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.deco.HorizontalListingItemDecorator
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.viewholder.compoent.MRNK01ContentProductAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrnk01.LogMRNK01A

import app.databinding.Rnk01ProductBinding

class MRNK01ContentModuleParts
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), CustomRecyclerView.OnDetectedMoveListener {

    companion object {
        private var TAG = javaClass.simpleName
    }

    val binding: Rnk01ProductBinding

    val adapter = MRNK01ContentProductAdapter()

    /**
     * 상품 간격 decorator
     */
    private val decorator = HorizontalListingItemDecorator(context)

    private var fragment: HomeDisplayFragment? = null

    private var homeTabId: String? = null

    // Set only by setRankList; read by the category observer, the click callbacks and swipe
    // logging.
    var data: MRNK01RecommendCategoryListEntity? = null

    // The map's contents are not read; any emission only triggers a rebuild from the stored data
    // at the fragment's current category position.
    private val categoryObserver = Observer<HashMap<Int, Int>> { map ->
        if(map == null || data == null) {
            return@Observer
        }

        val data = data ?: return@Observer
        setRankList(data)

        binding.recyclerView.scrollToPosition(0)
        ImpTagManager.getInstance().read(
            binding.recyclerView,
            this.data?.moduleBaseInfo?.amplitudePageName,
            this.data?.moduleBaseInfo?.amplitudePageUrl
        )
    }

    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(getContext()), R.layout.module_rnk01_product, this, true) as Rnk01ProductBinding


        with(binding.recyclerView) {
            adapter = this@MRNK01ContentModuleParts.adapter
            // A span count of 2 with horizontal orientation lays items out in two rows that scroll
            // sideways.
            layoutManager = GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false)
            // This guard stops a second decorator from being added, which would apply the spacing
            // twice.
            if (itemDecorationCount == 0) addItemDecoration(decorator)
            // With no item animator, new data replaces the items without change animations.
            itemAnimator = null
            setInterceptTouchEventMargin(getContext().resources.getDimension(R.dimen.size_20dp).toInt())
            setOnDetectedMoveListener(this@MRNK01ContentModuleParts)
        }
    }

    private fun setRankList(rankData: MRNK01RecommendCategoryListEntity) {
        data = rankData
        // Falls back to index 0 when the module id or fragment is missing; for example, a reported
        // position of 2 selects the third category.
        val index = rankData.moduleBaseInfo?.modulId?.let { fragment?.getCategoryPosition(it) } ?: 0

        // An index past the end of the category list, or a null rank list, falls through to hiding
        // the grid. Labels are one-based, so the first item shows "1", while the click log gets
        // the zero-based position and reads data when the click happens.
        data?.categoryRankList?.getOrNull(index)?.let { categoryRank ->
            categoryRank.rankList?.let { ranks ->
                val rankList = ranks.mapIndexed { idx, rank ->
                    HorizontalListingProductEntity(
                        itemInfo = rank.itemInfo,
                        categoryId = categoryRank.ctgId,
                        categoryName = categoryRank.ctgNm,
                        rank = "${idx + 1}",
                        baseInfoEntity = rankData.moduleBaseInfo,
                        clickCallBack = {
                            LogMRNK01A().clickProduct(homeTabId, data, rank.itemInfo, index, idx)
                        }
                    )
                }

                showLayout(true)

                adapter.setData(rankList, homeTabId)
                return
            }
        }

        showLayout(false)
    }

    // Only the grid's visibility changes; the rest of the inflated layout stays as it is.
    private fun showLayout(isShow: Boolean) {
        with(binding) {
            recyclerView.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribes only if setData already stored a non-empty tab id; observeForever is not
        // bound to a lifecycle, so onDetachedFromWindow must remove it.
        if (homeTabId.isNullOrEmpty().not()) {
            fragment?.categoryPositionMap?.observeForever(categoryObserver)
        }
    }

    override fun onDetachedFromWindow() {
        fragment?.categoryPositionMap?.let { observer ->
            if (observer.hasActiveObservers()) {
                observer.removeObserver(categoryObserver)
            }
        }
        super.onDetachedFromWindow()
    }

    // Called by CustomRecyclerView on a horizontal move; the swipe is logged only when base info
    // exists.
    override fun onDetectedMoveX() {
        ImpTagManager.getInstance().read(
            binding.recyclerView,
            data?.moduleBaseInfo?.amplitudePageName,
            data?.moduleBaseInfo?.amplitudePageUrl
        )
        data?.moduleBaseInfo?.let {
            LogMRNK01A().swipeProduct(homeTabId, it)
        }
    }

    fun setData(_data: MRNK01RecommendContentEntity?, fragment: MainFragment, hometabId: String?) {
        // A fragment other than HomeDisplayFragment returns before any state or view changes.
        this.fragment = fragment as? HomeDisplayFragment ?: return
        this.homeTabId = hometabId

        if (_data == null) {
            showLayout(false)
        } else {
            setRankList(_data)

            // Resets the scroll to the first ranked item after new data is bound.
            binding.recyclerView.scrollToPosition(0)
        }
    }
}
