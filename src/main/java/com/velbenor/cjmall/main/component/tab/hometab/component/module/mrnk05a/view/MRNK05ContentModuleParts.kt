/*
 * Shows one horizontally paged rank list of products inside a home tab module, driven by an
 * MRNK05ContentEntity that setData receives along with its fragment and tab id. setData shows the
 * title and tooltip, and setState switches between the loading header, the error view and the
 * list. It then restores or picks a start scroll position and hands the mapped items to
 * MRNK05ContentProductAdapter through setRankList. The error view's retry goes through
 * MRNK05ModuleManager, and the impression callbacks read the same entity, tab id and category
 * position that setData and setRankList store. The scroll state is saved back into the entity when
 * the view is detached.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModuleMrnk05ProductBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05ContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.entity.MRNK05ItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.manager.MRNK05ModuleManager
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.view.component.MRNK05ContentProductAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrnk05.LogMRNK05A
import kotlin.math.roundToInt

/**
 * MRNK05A 순위 모듈 콘텐츠
 */
class MRNK05ContentModuleParts : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener, ImpModuleTarget {
    companion object {
        const val INFINITY_PAGE = 10000 * 5 // recy View 초기 호출 포지션 계산 기준 값
    }

    private var entity: MRNK05ContentEntity? = null
    private val binding: ModuleMrnk05ProductBinding
    private val pagerAdapter = MRNK05ContentProductAdapter()
    /**
     * Holds ConvertUtil.dpToPixel's result for 212. It must stay declared above edgePadding,
     * because property initializers run in order and getItemDefaultEdgePadding reads this value.
     */
    private val itemWidthDp = ConvertUtil.dpToPixel(context, 212) // 아이템 폭
    /**
     * Example: a display width of 1080 and an item width of 636 give (1080 - 636) / 2 = 222 on
     * each side.
     */
    private val edgePadding = getItemDefaultEdgePadding(CommonUtil.getDisplayWidth(context)) // 양쪽 패딩이 될 사이즈
    private var snapHelper = PagerSnapHelper()
    private val decorator = ItemDecorator(context)

    private val moduleManager = MRNK05ModuleManager()

    private var fragment: HomeDisplayFragment? = null
    private var homeTabId: String? = null
    private var selectedCtgPos: Int? = null

    /**
     * Item Decorator
     */
    class ItemDecorator(context: Context): RecyclerView.ItemDecoration() {
        /**
         * Only the left offset is set, so each item after the first is spaced from its neighbour
         * on one side only.
         */
        private val itemSpacing = ConvertUtil.dpToPixel(context, 8)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = itemSpacing
        }
    }

    /**
     * The swipe log is sent only when moduleBaseInfo exists, but the impression read runs on every
     * detected move.
     */
    override fun onDetectedMoveX() {
        // 스크롤이 움직였을 때
        entity?.moduleBaseInfo?.let { _entity ->
            LogMRNK05A().swipeProduct(
                homeTabId,
                _entity
            )
        }
        ImpTagManager.getInstance().read(binding.recyclerView, entity?.moduleBaseInfo?.amplitudePageName, entity?.moduleBaseInfo?.amplitudePageUrl)
    }

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Runs after the property initializers above it, so edgePadding, pagerAdapter and decorator
     * are ready here.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
                R.layout.module_mrnk05_product,
            this,
            true
        )

        // The snap helper stops scrolling with a single item settled at the snap point.
        snapHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = pagerAdapter
            // Equal side padding, together with the snap helper, leaves the snapped item centred.
            setPadding(edgePadding, 0, edgePadding, 0)
            // The guard keeps spacing from being added twice if a decoration is already present.
            if (itemDecorationCount == 0) addItemDecoration(decorator)
            setInterceptTouchEventMargin(context.resources.getDimension(R.dimen.size_20dp).toInt())
            setOnDetectedMoveListener(this@MRNK05ContentModuleParts)
        }

        binding.includedHeader.messageText.text = context.getString(R.string.common_loading_msg)
        // error 재시도
        binding.errorView.initView(null) { callApi() }
    }

    /**
     * MRNK05 API
     */
    private fun callApi() = entity?.categoryListEntity?.let { categoryListEntity ->
        moduleManager.requestApi(
            entity = categoryListEntity,
            homeTabId = homeTabId
        )
    }

    private fun setRankList(rankData: MRNK05ContentEntity) {
        this.entity = rankData

        // Falls back to 0 when modulId is missing or when fragment is null because setData has not
        // run.
        val selectedPosition = rankData.moduleBaseInfo?.modulId?.let { fragment?.getCategoryPosition(it) } ?: 0
        selectedCtgPos = selectedPosition

        // Positions become 1-based strings: category position 2 gives "3", and item index 0 gives
        // "1". The click callback, however, receives the zero-based values.
        val list: List<MRNK05ItemEntity>? = entity?.rankList?.mapIndexed { index, data ->
            MRNK05ItemEntity(
                itemInfo = data.itemInfo,
                categoryId = entity?.srttbId,
                categoryName = entity?.srttbNm,
                categoryFrontDpSeq = (selectedPosition.inc()).toString(),
                itemIndex = (index.inc()).toString(),
                rank = data.rank,
                baseInfoEntity = entity?.moduleBaseInfo,
                clickCallBack = {
                    LogMRNK05A().clickProduct(homeTabId, rankData, data.itemInfo, selectedPosition, index)
                }
            )
        }

        // list is null only when rankList is null. setData calls this only with a non-empty
        // rankList.
        if (list != null) {
            showLayout(true)
            pagerAdapter.setData(
                list = list,
                homeTabId = homeTabId,
                logGA = null
            )
        } else {
            showLayout(false)
        }
    }

    /**
     * A null status or any unlisted status leaves all three views as they were.
     */
    private fun setState(state: MRNK05ContentEntity.RequestApiStatus?) {
        when(state) {
            MRNK05ContentEntity.RequestApiStatus.REQUEST -> {
                binding.apply {
                    includedHeader.root.visibility = View.VISIBLE
                    errorView.setVisibilityOfErrorContainer(false)
                    recyclerView.visibility = View.GONE
                }
            }
            MRNK05ContentEntity.RequestApiStatus.SUCCESS -> {
                binding.apply {
                    includedHeader.root.visibility = View.GONE
                    errorView.setVisibilityOfErrorContainer(false)
                    recyclerView.visibility = View.VISIBLE
                }
            }
            MRNK05ContentEntity.RequestApiStatus.FAIL -> {
                binding.apply {
                    includedHeader.root.visibility = View.GONE
                    errorView.setVisibilityOfErrorContainer(true)
                    recyclerView.visibility = View.GONE
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Only the list's visibility changes here. The header and error views keep whatever setState
     * gave them.
     */
    private fun showLayout(isShow: Boolean) {
        binding.recyclerView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Before setRankList runs, selectedCtgPos is null, so no content sequence is set.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setDummyItemInfo()
            .setListTabInfo(entity?.srttbId, entity?.srttbNm)
            .setContentSequence(selectedCtgPos?.inc()?.toString())
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        entity?.scrollInfo = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    fun setData(data: MRNK05ContentEntity?, fragment: MainFragment, homeTabId: String?) {
        // For any fragment other than HomeDisplayFragment, this returns before anything is stored
        // or shown.
        val _fragment = (fragment as? HomeDisplayFragment) ?: return
        this.fragment = _fragment
        this.homeTabId = homeTabId
        // The entity is stored before the null check, so getItemInfo and getModuleInfo read null
        // values once data is null.
        this.entity = data

        moduleManager.setFragment(fragment)
        // This runs before the null check, so the state views update even when the list is hidden
        // just below.
        setState(entity?.requestApiStatus)

        if (data == null) {
            showLayout(false)
            return
        }

        val title = entity?.srttbSubTit ?: ""
        binding.titleText.text = title

        val tooltipCnts = entity?.tooltipCnts ?: ""
        binding.toolTipView.setTooltipInfo(tooltipCnts)

        // A null or empty rankList skips both the position setup and setRankList, and the list is
        // hidden so the adapter's previous data is not shown.
        entity
            ?.rankList
            ?.takeUnless { it.isNullOrEmpty() }
            ?.let { rankList ->
                // recyView 초기 호출 포지션 지정
                if (entity?.scrollInfo != null) {
                    binding.recyclerView.layoutManager?.onRestoreInstanceState(entity?.scrollInfo)
                } else {
                    // Picks the largest multiple of the list size not above 25000, so the position
                    // modulo the size is 0. Example: for 7 items, 25000 % 7 = 3, giving position
                    // 24997. A single item starts at 0.
                    var position = if (rankList.size > 1) INFINITY_PAGE / 2 - (INFINITY_PAGE / 2 % rankList.size) else 0
                    binding.recyclerView.scrollToPosition(position)
                }
                setRankList(data)
            } ?: showLayout(false)
    }

    /**
     * 화면 중앙에 카드가 위치하고 양옆으로 padding을 얻기 위해 padding을 계산
     * paddingRight = paddingLeft 이며, padding = (width of window - width of itemView) / 2
     */
    private fun getItemDefaultEdgePadding(widthWindow: Int) = ((widthWindow - itemWidthDp) / 2f).roundToInt()
}
