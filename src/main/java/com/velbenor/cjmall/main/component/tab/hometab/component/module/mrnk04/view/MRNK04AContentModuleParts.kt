/*
 * Shows a horizontally scrolling product list for one ranking content entity. setData stores the
 * owning HomeDisplayFragment and tab id, restores or resets the scroll position, and then calls
 * setRankList, which turns each rank item into a HorizontalListingProductEntity for the adapter.
 * While the view is attached and has a non-empty tab id, it observes the fragment's
 * categoryPositionMap and rebuilds the list on each change, because the rank label comes from that
 * fragment. On detach it stops observing and saves the scroll state into the entity so the next
 * bind can restore it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.velbenor.R
import app.databinding.ProductListBinding6
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04ContentEntity
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.view.component.MRNK04ContentProductAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrnk04.LogMRNK04A

/**
 * 추천 랭킹 컨텐츠
 */
class MRNK04AContentModuleParts : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {
    /**
     * Inflated with attachToRoot set to true, so the layout becomes this view's own child.
     */
    private val binding: ProductListBinding6 =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mrnk04_product, this, true
        )
    private val adapter = MRNK04ContentProductAdapter()
    private val decorator = ItemDecorator(getContext())

    var data: MRNK04ContentEntity? = null
    private var homeTabId: String? = null
    private var fragment: HomeDisplayFragment? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
              super(context, attrs, defStyleAttr)

    /**
     * Ignores null emissions and does nothing before the first bind; otherwise it rebuilds the
     * list so the rank label matches the new category position, then re-reads impressions.
     */
    private val categoryObserver = Observer<HashMap<Int, Int>>{
        it?.let {
            if (data != null) {
                setRankList(data!!)
                ImpTagManager.getInstance().read(binding.recyclerView, data?.moduleBaseInfo?.amplitudePageName, data?.moduleBaseInfo?.amplitudePageUrl)
            }
        }
    }

    init {
        with(binding.recyclerView) {
            adapter = this@MRNK04AContentModuleParts.adapter
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(binding.root.context).apply { orientation = androidx.recyclerview.widget.RecyclerView.HORIZONTAL }
            // Adds the spacing decoration only when none is present, so offsets are never applied
            // twice.
            if (itemDecorationCount == 0) {
                addItemDecoration(decorator)
            }
            setInterceptTouchEventMargin(context.resources.getDimension(R.dimen.size_20dp).toInt())
            setOnDetectedMoveListener(this@MRNK04AContentModuleParts)
        }
    }

    private fun setRankList(rankData: MRNK04ContentEntity) {
        this.data = rankData
        // Falls back to 0 when the module id or fragment is missing; every item gets the same
        // label position + 1, so position 2 gives "3" on all cards.
        val position = rankData.moduleBaseInfo?.modulId?.let { fragment?.getCategoryPosition(it) } ?: 0
        // A null rankList hides the recycler view instead of showing stale items.
        this.data?.rankList?.let { rankList ->
            val list = rankList.mapIndexed { index, it ->
                HorizontalListingProductEntity(
                    it.itemInfo,
                    data?.srttbId,
                    data?.srttbNm,
                    data?.srttbId,
                    data?.srttbNm,
                    (position + 1).toString(),
                    baseInfoEntity = data?.moduleBaseInfo,
                    clickCallBack = {
                        LogMRNK04A().clickProduct(
                            homeTabId,
                            data,
                            it.itemInfo,
                            position,
                            index
                        )
                    }
                )
            }
            // Makes the list visible before handing the new items to the adapter.
            showLayout(true)
            adapter.setData(list, homeTabId)
        } ?: showLayout(false)
    }

    private fun showLayout(isShow: Boolean) {
        binding.recyclerView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so this registration must be undone in
        // onDetachedFromWindow.
        if (!homeTabId.isNullOrEmpty()) {
            fragment?.categoryPositionMap?.observeForever(categoryObserver)
        }
    }

    override fun onDetachedFromWindow() {
        // Removes the observer only while the LiveData reports active observers.
        if (fragment?.categoryPositionMap?.hasActiveObservers() == true) {
            fragment?.categoryPositionMap?.removeObserver(categoryObserver)
        }
        // Stores the scroll state in the entity so a later setData with the same entity restores
        // it.
        data?.state = binding.recyclerView.layoutManager?.onSaveInstanceState()
        super.onDetachedFromWindow()
    }

    /**
     * Runs when the recycler view reports a horizontal move: re-reads impressions, and logs a
     * swipe only when moduleBaseInfo exists.
     */
    override fun onDetectedMoveX() {
        ImpTagManager.getInstance().read(binding.recyclerView, data?.moduleBaseInfo?.amplitudePageName, data?.moduleBaseInfo?.amplitudePageUrl)
        data?.moduleBaseInfo?.let { moduleBaseInfo ->
            LogMRNK04A().swipeProduct(homeTabId, moduleBaseInfo)
        }
    }

    /**
     * 바인딩 시작
     */
    fun setData(entity: MRNK04ContentEntity?, fragment: MainFragment, hometabId: String?) {
        // Any other fragment type returns early, leaving the earlier tab id and data untouched.
        if (fragment is HomeDisplayFragment) {
            this.fragment = fragment
        } else {
            return
        }
        this.homeTabId = hometabId
        // A null entity hides the list, but the fragment and tab id are still updated.
        if (entity == null) {
            showLayout(false)
            return
        }

        entity.let {
            // A recycled view may hold another entity's scroll offset, so it either restores this
            // entity's saved state or goes back to the start.
            if (it.state != null) {
                binding.recyclerView.layoutManager?.onRestoreInstanceState(it.state)
            } else {
                binding.recyclerView.scrollToPosition(0)
            }
        }

        setRankList(entity)
    }

    /**
     * Horizontal spacing: the first item gets 20dp on the left, the last gets 12dp left and 20dp
     * right, and the rest get 12dp left. With 3 items that is 20 | 12 | 12 + 20, and a single item
     * gets only the 20dp left.
     */
    class ItemDecorator(context: Context) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        private val itemSpacing = ConvertUtil.dpToPixel(context, 12)
        private val moduleSpacing = ConvertUtil.dpToPixel(context, 20)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State
        ) {
            val itemPosition = parent.getChildAdapterPosition(view)
            // Leaves the offsets unset when no adapter is attached.
            val itemCount = parent.adapter?.itemCount ?: return

            if (itemPosition == 0) {
                outRect.left = moduleSpacing
            } else {
                if (itemCount > 0 && itemPosition == itemCount - 1) {
                    outRect.left = itemSpacing
                    outRect.right = moduleSpacing
                } else {
                    outRect.left = itemSpacing
                }

            }
        }
    }
}
