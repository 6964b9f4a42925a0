/*
 * Shows a brand list as a RecyclerView row and logs user swipes on it. The init block sets the
 * adapter, the item spacing, a touch margin, the background and a scroll listener. The listener
 * logs a swipe and reads impression tags when a drag comes to rest. setData stores the entity and
 * logger, shares the entity's recycled view pool, feeds the adapter and sets vertical padding.
 * While the view is attached, a lifecycle observer on the host fragment's view re-requests layout
 * on resume if the list has items but no drawn children.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.BrandItemBinding4

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03ABrandInfoEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.component.adapter.MRNK03ABrandItemAdapter
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mrnk03.LogMRNK03A

class MRNK03ABrandItemModuleParts : ConstraintLayout {

    /**
     * Declared before the init block, so it is inflated and attached to this view before the init
     * block uses it.
     */
    private val binding = DataBindingUtil.inflate<BrandItemBinding4>(LayoutInflater.from(context), R.layout.module_mrnk03a_brand_item, this, true)
    /**
     * Created once and reused across setData calls.
     */
    private val brandAdapter = MRNK03ABrandItemAdapter()

    private var logGA: LogMRNK03A? = null
    /**
     * Read by the scroll listener when a swipe ends. Before setData, the impression read gets null
     * page name and URL.
     */
    private var entity: MRNK03ABrandInfoEntity? = null
    private var homeTabId: String? = null

    constructor(context: Context): super(context)

    init {
        binding.brandList.adapter = brandAdapter

        // Adds 20dp before the first item, 20dp after the last, 12dp between items and 0 above and
        // below.
        binding.brandList.addItemDecoration(
            createItemDecoration(
                context.resources.getDimension(R.dimen.size_20dp).toInt(),
                context.resources.getDimension(R.dimen.size_0dp).toInt(),
                context.resources.getDimension(R.dimen.size_20dp).toInt(),
                context.resources.getDimension(R.dimen.size_0dp).toInt(),
                context.resources.getDimension(R.dimen.size_12dp).toInt()))

        binding.brandList.setInterceptTouchEventMargin(
            resources.getDimension(R.dimen.size_20dp).toInt())

        // View 재사용을 위해
        (binding.brandList.layoutManager as? LinearLayoutManager)?.apply {
            // Returns child views to the pool when the list detaches, so the pool shared through
            // setData can hand them to other lists.
            recycleChildrenOnDetach = true
        }

        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))

        binding.brandList.addOnScrollListener(object: RecyclerView.OnScrollListener() {

            // True only between the start of a drag and the next idle state.
            private var userSwipe = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> userSwipe = true
                    // A drag followed by a fling logs once, when the fling stops. Scrolling that
                    // reaches idle without a drag logs nothing.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (userSwipe) {
                            sendGABrandItemSwipeGAEvent()

                            // 노출 Tag 태깅
                            ImpTagManager.getInstance().read(binding.brandList, entity?.moduleBaseInfo?.amplitudePageName, entity?.moduleBaseInfo?.amplitudePageUrl)
                        }

                        // Reset on every idle state, so the next swipe needs a fresh drag.
                        userSwipe = false
                    }
                }
            }
        })
    }

    fun setData(entity: MRNK03ABrandInfoEntity, mainFragment: MainFragment?, homeTabId: String?) {
        // A new logger is created on every bind, tied to this entity's module info.
        this.logGA = LogMRNK03A(entity.moduleBaseInfo, homeTabId)
        this.entity = entity
        this.homeTabId = homeTabId

        // Recycled 된 View를 재사용하기 위해
        setSharedRecycledViewPool(entity.recycledViewPool)

        brandAdapter.setData(entity, mainFragment, homeTabId)

        // 상, 하단 Padding 설정
        setTopBottomPadding(entity.firstRow, entity.lastRow, entity.existWidget)

        // 이스터에그 설정
        binding.easterEggView.setViewModel(BaseModuleViewModel(entity))
    }

    /**
     * The top and bottom offsets apply to every item, while the left and right offsets depend on
     * its position.
     */
    private fun createItemDecoration(paddingLeftStart: Int, paddingTopStart: Int, paddingRightEnd: Int, paddingBottomEnd: Int, itemSpacing: Int): RecyclerView.ItemDecoration {
        return object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                // Views being removed have no adapter position and get no offsets.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                // 상하단 Padding
                outRect.top = paddingTopStart
                outRect.bottom = paddingBottomEnd

                // The first branch wins when positions overlap: with one item, position 0 gets the
                // start padding on the left and itemSpacing on the right.
                when (position) {
                    0 -> {
                        outRect.left = paddingLeftStart
                        outRect.right = itemSpacing
                    }
                    // Compares against state.itemCount, the count for the current layout pass.
                    state.itemCount - 1 -> {
                        outRect.right = paddingRightEnd
                    }
                    else -> {
                        outRect.right = itemSpacing
                    }
                }
            }
        }
    }

    private fun sendGABrandItemSwipeGAEvent() {
        // Does nothing until setData has created the logger.
        this.logGA?.sendSwipeBrandItemEvent()
    }

    private fun setSharedRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        // With a null pool, the list keeps its current pool.
        pool?.let {
            binding.brandList.setRecycledViewPool(it)
        }
    }

    /**
     * Same rule as the ranking rows, but with 20dp on top for the first row. For example, a middle
     * row gets 0 top and size_24dp bottom.
     */
    private fun setTopBottomPadding(isFirstRow: Boolean, isLastRow: Boolean, existWidget: Boolean) {
        val topPadding = if (isFirstRow) {
            ConvertUtil.dpToPixel(context, FIRST_ROW_PADDING)
        } else {
            0
        }

        // 마지막 열의 경우, Widget이 있으면 Widget의 Padding 만큼 추가
        val bottomPadding = if (isLastRow && existWidget) {
            resources.getDimension(R.dimen.size_24dp).toInt() +
                    ConvertUtil.dpToPixel(context, LAST_ROW_PADDING)
        } else if (!isLastRow) {
            resources.getDimension(R.dimen.size_24dp).toInt()
        } else {
            0
        }

        setPadding(paddingLeft, topPadding, paddingRight, bottomPadding)
    }

    /**
     * A single instance is kept so the same object can be added on attach and removed on detach.
     */
    private val lifecycleObserver = object: DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // 아이템이 있는데 그려진 자식 뷰가 없으면 다시 레이아웃을 요청한다.
            binding.brandList.post {
                if (binding.brandList.childCount == 0 && brandAdapter.itemCount > 0) {
                    binding.brandList.requestLayout()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Fragment의 View Lifecycle에 옵저버 등록
        findFragmentOrNull(this)?.apply {
            if (isAdded) {
                viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Removes the same instance from the fragment's view lifecycle, so repeated attach and
        // detach cycles don't pile up observers.
        findFragmentOrNull(this)?.apply {
            if (isAdded) {
                viewLifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
        }
    }

    companion object {

        private const val FIRST_ROW_PADDING = 20

        private const val LAST_ROW_PADDING = 24
    }
}
