/*
 * A concrete sorting tab bar that inflates a horizontal RecyclerView of tabs, gives it the entity
 * through the adapter, and routes tab taps to the base class's tab switching and GA logging. While
 * attached, it observes the entity's selected-index LiveData: each change moves the adapter's
 * highlight and recentres that tab, and the observer is removed on detach. As a
 * ModuleOnScrollStateCallback, it plays the strip's one-time scroll animation on attach or when
 * the outer list comes to rest, if the entity still asks for it. The root is shifted up by its top
 * padding, and the measured height shrinks to match.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.sorting

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SortingTabBinding14
import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ASortingEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.sorting.component.MSRT05ASortingTabAdapter
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleOnScrollStateCallback

class MSRT05ASortingModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MSRT05ABaseSortingModuleParts(context, attrs), ModuleOnScrollStateCallback {

    private val binding: SortingTabBinding14

    /**
     * Each tap switches content first and then logs. GA is therefore sent for every tap, including
     * a tap on the tab that is already selected.
     */
    private val sortingTabAdapter =
        MSRT05ASortingTabAdapter { position ->
            onClickedTab(position)

            //정렬 태그 클릭 GA
            sendTabClickGA(position)
        }

    /**
     * LiveData also delivers its current value when observation starts, if one is set. So
     * reattaching re-syncs the highlight and the scroll position.
     */
    private val sortingIndexObserver : Observer<Int> = Observer<Int> { index ->
        sortingTabAdapter.changePosition(index)

        binding.sortingTab.let {
            scrollToCenter(
                it, index
            )
        }
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_msrt05a_sorting_tab,
            this,
            true
        )

        // Shifts the root up by 12dp and pads its top by the same 12dp.
        setModuleTranslation(context.resources.getDimension(AppResources.dimen.size_12dp))

        binding.sortingTab.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            it.adapter = sortingTabAdapter
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val left = resources.getDimension(AppResources.dimen.size_20dp).toInt()
                private val right = resources.getDimension(AppResources.dimen.size_20dp).toInt()
                private val itemSpace = resources.getDimension(AppResources.dimen.size_12dp).toInt()

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION) {
                        return
                    }

                    when {
                        // The first tab gets a 20dp left edge and a 12dp gap, the last tab gets a
                        // 20dp right edge, and the others get a 12dp gap. With a single tab, this
                        // first branch wins, so its right offset is 12dp, not 20dp.
                        position == 0 -> {
                            outRect.left = left
                            outRect.right = itemSpace
                        }

                        position == state.itemCount - 1 -> {
                            outRect.right = right
                        }

                        else -> {
                            outRect.right = itemSpace
                        }
                    }
                }
            })
            it.setInterceptTouchEventMargin(resources.getDimension(com.velbenor.AppResources.dimen.size_20dp).toInt())
            // Without an item animator, highlight changes from changePosition redraw at once with
            // no change animation.
            it.itemAnimator = null
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Set only by a drag, so programmatic scrolls such as scrollToCenter that settle
                // to idle send no swipe GA. Each drag-and-settle sends exactly one swipe GA.
                private var isUserAction = false
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (isUserAction) {
                                sendTabSwipeGA()
                                isUserAction = false
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isUserAction = true
                        }
                    }
                }
            })
        }
    }

    private fun observeSortingIndex() {
        // Without a lifecycle owner in the view tree, no observer is registered.
        val owner = ViewTreeLifecycleOwner.get(this) ?: return
        getModuleEntity()?.getSelectedIndexLiveData()?.observe(owner, sortingIndexObserver)
    }

    private fun removeObserveSortingIndex() {
        getModuleEntity()?.getSelectedIndexLiveData()?.removeObserver(sortingIndexObserver)
    }

    private fun setModuleTranslation(paddingTop: Float) {
        binding.root.translationY = -paddingTop
        binding.root.setPadding(0, paddingTop.toInt(), 0, binding.root.paddingBottom)
    }

    private fun startAnimateSortingTab() {
        if (isAttachedToWindow.not()) {
            return
        }

        // Runs only when the entity's animation flag is true and the fragment's outer list exists
        // and is idle.
        if (getModuleEntity()?.scrollAnimation != true || getFragment() == null ||
            getFragment()?.recyclerView == null || getFragment()?.recyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }

        // Posted so visibility is measured after layout. The animation plays only when the strip
        // is fully visible, and clearing the flag keeps it from playing again for this entity.
        binding.sortingTab.post {
            if (ViewUtil.visibleViewPercent(binding.sortingTab) == 1f) {
                binding.sortingTab.startScrollAnimation()
                getModuleEntity()?.scrollAnimation = false
            }
        }
    }

    // region LifeCycle
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeSortingIndex()
        startAnimateSortingTab()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeObserveSortingIndex()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = binding.root.measuredWidth
        // translationY is negative here, so the reported height shrinks. For example, a measured
        // height of 60 px with a translation of -12 px reports 48 px.
        val height = binding.root.measuredHeight + binding.root.translationY.toInt()
        setMeasuredDimension(width, height)
    }
    // endregion

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                startAnimateSortingTab()
            }
        }
    }

    // region Public Method
    public override fun setData(entity: MSRT05ASortingEntity, homeTabId: String?, mainFragment: MainFragment?) {
        // The base class stores the entity, fragment and logger before the adapter gets the same
        // entity.
        super.setData(entity, homeTabId, mainFragment)

        sortingTabAdapter.setData(entity)
    }
    // endregion
}
