/*
 * Shows one ranking category as a two-row horizontal product grid. setData must come first: it
 * needs a HomeDisplayFragment, restores the saved scroll state or scrolls to the start, and then
 * setRankList turns rank entries into listing entities that log clicks. While the view is attached
 * and has a non-empty tab id, it observes the fragment's categoryPositionMap and rebuilds the list
 * on each change. On detach it stops observing and saves the layout manager state into the entity.
 * Horizontal moves reported by the list trigger impression reading and swipe logging.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModuleRnk10cProductBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ContentEntity
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.component.listing.deco.HorizontalListingItemDecorator
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrnk10c.LogMRNK10C

/**
 * MRNK10C 랭킹 모듈 상품 영역 뷰
 */
class MRNK10CContentModuleParts : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {

    private val binding: ModuleRnk10cProductBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_rnk10c_product, this, true)
    private val adapter = MRNK10CContentAdapter()
    private val decorator = HorizontalListingItemDecorator(context)

    private var data: MRNK10ContentEntity? = null
    private var fragment: HomeDisplayFragment? = null
    private var homeTabId: String? = null

    /**
     * Rebuilding from the stored data recomputes categoryPosition, so click logs and
     * categoryFrontDpSeq follow the fragment's current ordering. Null emissions, or emissions
     * before setData has stored data, do nothing.
     */
    private val categoryObserver = Observer<HashMap<Int, Int>> {
        if(it != null) {
            data?.let { data ->
                setRankList(data)
                ImpTagManager.getInstance().read(
                    binding.productList,
                    this.data?.moduleBaseInfo?.amplitudePageName,
                    this.data?.moduleBaseInfo?.amplitudePageUrl
                )
            }
        }

    }

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize()
    }

    private fun initialize() {
        binding.productList.adapter = adapter
        // With span count 2 and horizontal orientation, items fill each column top then bottom.
        // For example, 10 products make 5 columns.
        binding.productList.layoutManager = GridLayoutManager(binding.productList.context, 2, RecyclerView.HORIZONTAL, false)
        // With no item animator, a resubmitted list redraws without item change animations.
        binding.productList.itemAnimator = null
        // Guards against adding the same decorator twice, so spacing is not applied twice.
        if (binding.productList.itemDecorationCount == 0) {
            binding.productList.addItemDecoration(decorator)
        }
        binding.productList.setInterceptTouchEventMargin(
            binding.productList.context.resources.getDimension(R.dimen.size_20dp).toInt()
        )
        binding.productList.setOnDetectedMoveListener(this)
    }

    /**
     * 랭킹 목록 설정
     */
    private fun setRankList(rankData: MRNK10ContentEntity?) {
        data = rankData

        // This falls back to 0 when there is no module id or fragment. The display sequence is
        // 1-based, so position 2 becomes "3".
        val categoryPosition = rankData?.moduleBaseInfo?.modulId?.let { fragment?.getCategoryPosition(it) } ?: 0

        // 아이템
        rankData?.rankList?.let {
            val list = it.mapIndexed { index, entity ->
                HorizontalListingProductEntity(
                    itemInfo = entity.itemInfo,
                    categoryId = data?.srttbId,
                    categoryName = data?.srttbNm,
                    categoryFrontDpSeq = (categoryPosition + 1).toString(),
                    baseInfoEntity = data?.moduleBaseInfo,
                    clickCallBack = { LogMRNK10C().clickProduct(homeTabId, data!!, entity.itemInfo, categoryPosition, index, false) }
                )
            }
            showLayout(true)
            adapter.setData(list, homeTabId)
        } ?: run {
            // A null rankList hides the grid but leaves the adapter's previous list in place.
            showLayout(false)
        }
    }

    /**
     * 레이아웃 표시처리
     */
    private fun showLayout(isShow: Boolean) {
        binding.productList.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // homeTabId is only set by setData. If the view is attached before setData runs, it does
        // not observe until it is attached again.
        if (!homeTabId.isNullOrEmpty()) {
            fragment?.categoryPositionMap?.observeForever(categoryObserver)
        }
    }

    override fun onDetachedFromWindow() {
        val categoryPositionMap = fragment?.categoryPositionMap
        // The observer is removed only while the map reports active observers.
        if(categoryPositionMap != null && categoryPositionMap.hasActiveObservers()) {
            categoryPositionMap.removeObserver(categoryObserver)
        }
        // Stores the scroll state in the entity itself, so a later setData with the same entity
        // can restore it.
        data?.state = binding.productList.layoutManager?.onSaveInstanceState()
        super.onDetachedFromWindow()
    }

    override fun onDetectedMoveX() {
        ImpTagManager.getInstance().read(
            binding.productList,
            data?.moduleBaseInfo?.amplitudePageName,
            data?.moduleBaseInfo?.amplitudePageUrl
        )

        data?.moduleBaseInfo?.let { LogMRNK10C().swipeProduct(homeTabId, it) }
    }

    /**
     * 모듈 데이터 설정
     */
    fun setData(entity: MRNK10ContentEntity?, fragment: MainFragment, hometabId: String?) {
        // If the fragment is not a HomeDisplayFragment, the method returns and fragment, tab id
        // and list all stay as they were.
        this.fragment = fragment as? HomeDisplayFragment ?: return
        this.homeTabId = hometabId

        // A null entity hides the grid and keeps the earlier data field.
        entity ?: return showLayout(false)
        if(entity.state != null){
            binding.productList.layoutManager?.onRestoreInstanceState(entity.state)
        } else {
            binding.productList.scrollToPosition(0)
        }

        setRankList(entity)
    }
}
