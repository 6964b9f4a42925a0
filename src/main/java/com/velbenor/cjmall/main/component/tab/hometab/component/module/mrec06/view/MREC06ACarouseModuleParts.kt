/*
 * Shows a horizontally scrolling grid of recommended items for the selected tab of a carousel
 * module, built from a BaseMREC06AContentUiModel given to setData. setData sets up the
 * RecyclerView with a grid sized by the model's spanSize, loads the first content entry's items
 * and restores any saved scroll state. While the view is attached, an observer on the model's
 * selectTabPos swaps the list to the chosen entry, or shows the error view when that entry has no
 * items. Detaching removes the observer and saves the scroll state into the model. Horizontal
 * swipes reported by the RecyclerView trigger an impression read and a swipe log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModuleMrec06CarouselBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.module.component.listing.deco.HorizontalListingItemDecorator
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC06AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ItemContentUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view.component.MREC06CarouseContentAdapter
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrec06.LogMREC06A

class MREC06ACarouseModuleParts @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack, CustomRecyclerView.OnDetectedMoveListener {

    private val binding: ModuleMrec06CarouselBinding = DataBindingUtil.inflate<ModuleMrec06CarouselBinding>(
        LayoutInflater.from(context),
        R.layout.module_mrec06_carouse_view,
        this,
        true
    )

    /**
     * One adapter instance is reused across setData calls, so only its data is replaced when the
     * model or tab changes.
     */
    private val adapter = MREC06CarouseContentAdapter()

    private var mreC06ACarouselUiModel: BaseMREC06AContentUiModel? = null
    private var moduleBaseInfoUiModel: ModuleBaseInfoUiModel? = null

    /**
     * isRank, selectedPosition and homeTabId are passed to the adapter on every list update.
     */
    private var isRank = false
    private var selectedPosition = 0
    private var homeTabId : String? = null

    /**
     * Runs for each new tab index and scrolls back to the start first, so the new list is not
     * shown mid-scroll. If the index is out of range, or that entry's constents is null,
     * isUpdateContent is false and the error view is shown while the adapter keeps its old items.
     * For example, with two entries an index of 2 gives null from getOrNull and shows the error
     * view.
     */
    private val selectedIndexObserver = Observer<Int> {
        OShoppingLog.DEBUG_LOG("[DEV_TAG]", "selectedIndexObserver : $it")
        binding.recyclerView.layoutManager?.scrollToPosition(0)
        selectedPosition = it
        mreC06ACarouselUiModel?.let { model ->
            val isUpdateContent = model.contentList?.getOrNull(it)?.let {
                val contentList = it.constents

                contentList?.let { model ->
                    binding.errorView.visibility = View.GONE
                    binding.recyclerView.stopScroll()
                    setRecommendList(model, selectedPosition)
                    // Impressions are read again after the list is replaced, so the newly visible
                    // items are counted.
                    ImpTagManager.getInstance().read(binding.recyclerView, moduleBaseInfoUiModel?.amplitudePageName, moduleBaseInfoUiModel?.amplitudePageUrl)
                    true
                }
            } ?: false

            if (!isUpdateContent) {
                binding.errorView.visibility = View.VISIBLE
            }
        }
    }

    private fun observeViewModel() {
        // Returns without observing when no lifecycle owner is found on the view tree; it is
        // called from onAttachedToWindow, where the view is in a window.
        val viewOwner = ViewTreeLifecycleOwner.get(this) ?: return

        // Removes any earlier registration first, so re-attaching does not add the same observer
        // twice.
        removeViewModel()

        // LiveData delivers its current value to a newly active observer, so the stored tab index
        // is applied again after attaching.
        mreC06ACarouselUiModel?.selectTabPos?.observe(viewOwner,  selectedIndexObserver)
    }

    private fun removeViewModel() {
        mreC06ACarouselUiModel?.selectTabPos?.let {
            if (it.hasObservers()) {
                it.removeObserver(selectedIndexObserver)
            }
        }
    }

    private fun setRecommendList(items: List<MREC06ItemContentUiModel>, selectedIndex: Int) {
        adapter.setData(items, isRank, selectedIndex, homeTabId,  moduleBaseInfoUiModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        // Saving the state onto the model lets setData restore the position when the same model is
        // bound again.
        removeViewModel()
        mreC06ACarouselUiModel?.scrollInfo = binding.recyclerView.layoutManager?.onSaveInstanceState()
        super.onDetachedFromWindow()
    }

    /**
     * Called by CustomRecyclerView when it detects horizontal movement; the swipe log is sent only
     * when the model has moduleBaseInfo.
     */
    override fun onDetectedMoveX() {
        ImpTagManager.getInstance().read(binding.recyclerView, moduleBaseInfoUiModel?.amplitudePageName, moduleBaseInfoUiModel?.amplitudePageUrl)
        mreC06ACarouselUiModel?.moduleBaseInfo?.let {
            LogMREC06A().sendSwipeProduct(homeTabId, it)
        }
    }

    fun setData(model: ModuleModel?, isRank: Boolean, fragment : MainFragment?, homeTabId : String?) {
        this.homeTabId = homeTabId
        binding.errorView.visibility = View.GONE
        this.isRank = isRank
        // Any model that is not a BaseMREC06AContentUiModel hides the module.
        if(model !is BaseMREC06AContentUiModel) {
            binding.root.visibility = View.GONE
            return
        }

        mreC06ACarouselUiModel = model
        moduleBaseInfoUiModel = model.moduleBaseInfo
        // Hidden by default; only the Success branch with a non-null first item list makes it
        // visible again, and any other UiState leaves it hidden.
        binding.root.visibility = View.GONE

        when (model.uiState) {
            is UiState.Success -> {
                val recyclerView = binding.recyclerView
                model.contentList?.firstOrNull()?.constents?.let { firstRecommendList ->
                    binding.root.visibility = View.VISIBLE
                    // The stored tab index, or 0 when none is set, goes to the adapter together
                    // with the first entry's items.
                    selectedPosition = mreC06ACarouselUiModel?.selectTabPos?.value ?: 0
                    recyclerView.let {
                        it.adapter = adapter
                        // A new GridLayoutManager is created on each bind, with spanSize rows laid
                        // out horizontally; a spanSize of 2 gives two rows that scroll sideways.
                        it.layoutManager = GridLayoutManager(it.context, model.spanSize, RecyclerView.HORIZONTAL, false)
                        val decorator = HorizontalListingItemDecorator(it.context, model.spanSize)
                        // The decoration is added only when none exists, so rebinding does not
                        // stack spacing.
                        if(it.itemDecorationCount == 0) it.addItemDecoration(decorator)

                        it.setInterceptTouchEventMargin(
                            it.context.resources.getDimension(R.dimen.size_0dp).toInt()
                        )

                        it.setOnDetectedMoveListener(this)
                        // With no item animator, swapping whole lists does not play change
                        // animations.
                        it.itemAnimator = null

                        it.setHasFixedSize(false)

                        setRecommendList(firstRecommendList, selectedPosition)

                        // Restore the scroll position saved when the view was last detached
                        binding.recyclerView.post {
                            // Posting waits until the new layout manager and data have gone
                            // through layout before the saved state is applied.
                            model.scrollInfo?.let {
                                binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
                            }
                        }

                        // Returning here means the fallback below, which hides the module, runs
                        // only when the first entry has no item list.
                        return
                    }
                }

                binding.root.visibility = View.GONE
            }

            is UiState.Error -> {
                binding.root.visibility = View.GONE
            }

            else -> Unit
        }
    }
}
