/*
 * Renders a brand ranking list. setData keeps the fragment, tab id and entity, then setContentList
 * turns each rank into a BrandRankEntity and adds one MRNK06AContentItemView per rank to
 * rootLayout. The entity is shared state: item views report their expanded row and scroll info
 * back into it through the two listeners, so a rebuild restores both. While attached with a
 * non-empty tab id, the view observes the fragment's categoryPositionMap, rebuilding and
 * re-reading impressions on each change. The first fast downward scroll into the expanded area
 * opens one randomly chosen brand, and the Imp overrides supply analytics data drawn from the
 * entity.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.BrandRankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06AContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.view.component.MRNK06AContentItemView
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollSpeedCallback

import app.databinding.MrnkContentBinding

class MRNK06AContentModuleParts : ConstraintLayout,
    ModuleOnRecyclerScrollSpeedCallback,
    ImpModuleTarget,
    ImpAmplitudeTarget {

    /**
     * Stays null when setData gets a MainFragment that is not a HomeDisplayFragment, and setData
     * then returns without storing anything else.
     */
    private var fragment: HomeDisplayFragment? = null
    private var homeTabId: String? = null
    private val binding: MrnkContentBinding
    /**
     * Category position from the fragment, 0 by default; the analytics overrides send it plus one
     * as the content sequence.
     */
    private var selectedCtgPos: Int? = 0

    /**
     * At or above this scroll speed the first expansion calls viewOpenSetting(true) instead of
     * expandProduct.
     */
    private var scrollSpeedThreshold: Int = 4000

    /**
     * Set only by setData with non-null data; categoryObserver checks isInitialized before
     * touching it.
     */
    lateinit var entity: MRNK06AContentEntity

    /**
     * Keeps the latest scroll state so setContentList can pass it back to the item whose
     * repBrandCd matches its brandCd.
     */
    var scrollInfoListener: MRNK06AContentItemView.OnScrollInfoListener = object : MRNK06AContentItemView.OnScrollInfoListener {
        override fun onScrolled(scrollInfo: MRNK06AContentEntity.ScrollInfo) {
            entity.scrollInfo = scrollInfo
        }
    }

    /**
     * Tracks the single expanded row in entity.expandPosition, with -1 meaning none.
     */
    var expandStateListener: MRNK06AContentItemView.OnExpandStateListener = object : MRNK06AContentItemView.OnExpandStateListener {
        override fun onCollapseView(data: BrandRankEntity?) {
            // Only clears the record when the collapsing row is the one recorded, so a stale
            // collapse cannot erase a newer expansion.
            if (entity?.expandPosition == data?.position){
                entity?.expandPosition = -1
            }
        }

        override fun onExpandView(data: BrandRankEntity?) {
            // Before a different row expands, the previously recorded row is collapsed by child
            // index; this relies on child index equalling rank position, which setContentList
            // keeps.
            if (entity?.expandPosition != data?.position){
                val position = entity?.expandPosition
                if (position != null) {
                    if (position >= 0) {
                        (binding.rootLayout.getChildAt(position) as? MRNK06AContentItemView)?.collapseProduct()
                    }
                }
            }
            entity?.expandPosition = data?.position
        }
    }

    // Picks a random brand among those with more than 4 items; 0 when none qualifies
    private fun checkfirstSelectPosition(): Int {
        // Maps a running counter to the rank index; item counts [3, 5, 6] give {0→1, 1→2}, so the
        // random key picks rank 1 or 2.
        val selectPositionMap : HashMap<Int, Int> = HashMap()
        var i = 0
        entity.rankList?.mapIndexed { index, item ->
            item.itemInfoList?.let {
                if (it.size > 4){
                    selectPositionMap[i++] = index
                }
            }
        }

        var result = 0
        // With no rank holding more than four items the result stays 0.
        if (selectPositionMap.size > 0){
            selectPositionMap[getRangeRandomPos(selectPositionMap.size)]?.let { result = it }
        }
        return result
    }

    private fun getRangeRandomPos(range: Int) : Int {
        // Uniform over 0 to range-1; range must be positive, which the caller checks.
        return (0 until range).random()
    }

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mrnk06_content,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mrnk06_content,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mrnk06_content,
            this,
            true
        )
    }

    override fun onRecyclerScrollListener(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
        speed: Double
    ) {
        // Runs at most once per entity: dy above 10, the module inside the expanded area, and the
        // flag set below still false.
        if(dy > 10 && CommonUtil().isInExpandedAreaRange(context, binding.root) && !entity.runFirstExpandAnimation) {

            val firstSelectPosition = checkfirstSelectPosition()
            if(speed >= scrollSpeedThreshold){
                (binding.rootLayout.getChildAt(firstSelectPosition) as? MRNK06AContentItemView)?.viewOpenSetting(true)
                // Only the fast path writes expandPosition here.
                entity.expandPosition = firstSelectPosition
            }else{
                (binding.rootLayout.getChildAt(firstSelectPosition) as? MRNK06AContentItemView)?.expandProduct()
            }
            // Setting the flag makes every later scroll event skip this block.
            entity.runFirstExpandAnimation = true
        }
    }

    fun setData(_data: MRNK06AContentEntity?, fragment : MainFragment, hometabId: String?) {
        this.fragment = (if (fragment is HomeDisplayFragment) fragment else null) ?: return

        homeTabId = hometabId

        // Null data hides the list but keeps any entity stored earlier.
        if (_data == null) {
            showLayout(false)
            return
        }else{
            entity = _data
            setContentList()
        }
    }

    private fun setContentList() {
        this.fragment = if (fragment is HomeDisplayFragment) fragment as HomeDisplayFragment else null
        // The module id is the category key; a missing id or fragment gives position 0.
        val categoryId = entity?.moduleBaseInfo?.modulId
        val ctgPos = categoryId?.let {
            fragment?.getCategoryPosition(categoryId) ?: 0
        } ?: 0
        selectedCtgPos = ctgPos

        entity.rankList?.let {
            val rankList = it.mapIndexed { index, data ->
                BrandRankEntity().apply {
                    moduleBaseInfo = entity?.moduleBaseInfo
                    selectedCtgPos = ctgPos
                    rank = data.rank
                    repBrandCd = data.repBrandCd
                    repBrandNm = data.repBrandNm
                    brandLinkUrl = data.brandLinkUrl
                    logoImgUrl = data.logoImgUrl
                    recentPurchaseCnt = data.recentPurchaseCnt
                    rankTpCd = data.rankTpCd
                    itemInfoList = data.itemInfoList
                    // Restores the open row across rebuilds, such as those from categoryObserver.
                    isExpanded = (index == entity.expandPosition)
                    position = index
                    ctgNm = entity?.ctgNm
                    ctgId = entity?.ctgId
                    ctgDpSeq = entity?.dpSeq
                }
            }

            showLayout(true)
            // Clearing first keeps child index equal to rank position, which the expand listener
            // and the scroll callback depend on.
            binding.rootLayout.removeAllViews()
            rankList.mapIndexed { index, data ->
                val brandItemView = MRNK06AContentItemView(context).apply {
                    // Scroll state goes only to the brand it was recorded for.
                    this@MRNK06AContentModuleParts.entity.scrollInfo?.let {
                        if(it.brandCd == data.repBrandCd){
                            data.scrollInfo = this@MRNK06AContentModuleParts.entity.scrollInfo
                        }
                    }
                    // The last argument is true only for the final rank.
                    setData(
                        data,
                        this@MRNK06AContentModuleParts.fragment,
                        this@MRNK06AContentModuleParts.homeTabId,
                        rankList.size == index + 1
                    )
                    this.expandListener = this@MRNK06AContentModuleParts.expandStateListener
                    this.scrollInfoListener = this@MRNK06AContentModuleParts.scrollInfoListener
                }
                binding.rootLayout.addView(brandItemView)
            }
        } ?: run {
            // A null rankList hides the list.
            showLayout(false)
        }
    }


    private fun showLayout(isShow: Boolean) {
        if(isShow) {
            binding.rootLayout.visibility = View.VISIBLE
        } else {
            binding.rootLayout.visibility = View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so onDetachedFromWindow removes the observer.
        if (!homeTabId.isNullOrEmpty()) {
            fragment?.categoryPositionMap?.observeForever(categoryObserver)
        }
    }

    override fun onDetachedFromWindow() {
        fragment?.let {
            it.categoryPositionMap?.let { liveData ->
                if (liveData.hasActiveObservers()) {
                    liveData.removeObserver(categoryObserver)
                }
            }
        }

        super.onDetachedFromWindow()
    }

    private val categoryObserver = Observer<HashMap<Int, Int>> { map ->
        map ?: return@Observer
        // Without this check a category change arriving before setData would read the
        // uninitialized entity and throw.
        if (!this@MRNK06AContentModuleParts::entity.isInitialized) return@Observer

        setContentList()

        // After the rebuild, impressions are read again for the new item views using the module's
        // page name and URL.
        ImpTagManager.getInstance().read(
            binding.rootLayout,
            entity.moduleBaseInfo?.amplitudePageName,
            entity.moduleBaseInfo?.amplitudePageUrl
        )
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        val data = entity.rankList?.getOrNull(selectedCtgPos ?: 0)

        // Filter info is the entity's category id and name, not the selected rank.
        return builder.setFilterInfo(
            entity.ctgId,
            entity.ctgNm
        )
            .setContentSequence(selectedCtgPos?.plus(1)?.toString())
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // A placeholder item carrying the list tab category and the same 1-based sequence.
        return builder.setDummyItemInfo()
            .setListTabInfo(
                entity.ctgId,
                entity.ctgNm
            )
            .setContentSequence(selectedCtgPos?.plus(1)?.toString())
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Same module info and tab code as getAmplitudeViewInfo.
        return builder.setModuleInfo(entity.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }
}
