/*
 * Shows a non-sticky sorting tab list whose header and error view follow the entity's request
 * status. On attach it observes requestApiStatusLiveData through the view tree's lifecycle owner,
 * and on detach it removes that observer. The root is shifted up by the module's top padding, and
 * onMeasure shrinks the reported height to match. The entity needs to be set before attach, or no
 * observer is registered.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.view

import android.content.Context
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07AEntity

class MSRT07ASortingModuleParts(
    context: Context
): MSRT07ABaseSortingModuleParts(context) {

    /**
     * REQUEST shows the header and hides the error view. SUCCESS hides both. FAIL hides the header
     * and shows the error view.
     */
    private val requestApiStatusObserver = Observer<MSRT07AEntity.RequestApiStatus> { requestApiStatus ->
        when (requestApiStatus) {
            MSRT07AEntity.RequestApiStatus.REQUEST -> {
                binding.sortingHeader.root.visibility = View.VISIBLE
                binding.errorView.setVisibilityOfErrorContainer(false)
            }
            MSRT07AEntity.RequestApiStatus.SUCCESS -> {
                binding.sortingHeader.root.visibility = View.GONE
                binding.errorView.setVisibilityOfErrorContainer(false)
            }
            MSRT07AEntity.RequestApiStatus.FAIL -> {
                binding.sortingHeader.root.visibility = View.GONE
                binding.errorView.setVisibilityOfErrorContainer(true)
            }
            else -> {}
        }
    }

    init {
        setModuleTranslation(modulePaddingTop)
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)

        // The error view's retry action calls handleItemListAndFetch again.
        binding.errorView.initView(
            null
        ) {
            handleItemListAndFetch()
        }

        // Removing the item animator stops change animations when the tab list updates.
        sortingTabView.itemAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Nothing is observed if there is no lifecycle owner or entity; any exception is only
        // printed.
        try {
            (ViewTreeLifecycleOwner.get(this@MSRT07ASortingModuleParts))?.let { owner ->
                entity?.requestApiStatusLiveData?.observe(owner, requestApiStatusObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        entity?.requestApiStatusLiveData?.removeObserver(requestApiStatusObserver)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The translation is negative, so the height shrinks: with a measured height of 100 and a
        // padding of 20, the view reports 80.
        setMeasuredDimension(
            binding.root.measuredWidth,
            binding.root.measuredHeight + binding.root.translationY.toInt()
        )
    }

    /**
     * The root is moved up by paddingTop, and the tab list gets the same top padding, so the list
     * keeps its space inside the root.
     */
    private fun setModuleTranslation(paddingTop: Float) {
        binding.root.translationY = -paddingTop
        sortingTabView.setPadding(0, paddingTop.toInt(), 0, binding.root.paddingBottom)
    }
}
