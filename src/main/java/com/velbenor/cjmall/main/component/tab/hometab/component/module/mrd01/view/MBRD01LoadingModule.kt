package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.manager.BroadcastManager
import app.databinding.ModuleBrd01LoadingViewBinding

class MBRD01LoadingModule : ConstraintLayout {
    private var broadcastManager: BroadcastManager? = null
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding : ModuleBrd01LoadingViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_brd01_loading_view, this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // A missing value is treated as empty
    private val emptyViewObserver = Observer<Boolean> {
        val isEmpty = it ?: true
        binding.c.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private val loadingViewObserver = Observer<Boolean> { showLoading ->
        showProgressBar(showLoading)
    }

    /**
     * Returns true unless the empty flag is false (a missing value is empty, as in the observer)
     * and loading is not explicitly off; the observers can later overwrite the visibility set here.
     */
    private fun checkEmptyView(): Boolean {
        val isEmpty = broadcastManager?.getEmptyEtcView()?.value != false
        // Only an explicit false counts; an unset value falls through to the empty check.
        val isHideLoading = broadcastManager?.isShowLoadingView()?.value == false

        // Loading explicitly switched off: hide the view regardless of the empty state
        if (isHideLoading) {
            binding.c.visibility = View.GONE
            return false
        }

        binding.c.visibility = if (isEmpty) View.VISIBLE else View.GONE
        return isEmpty
    }

    private fun registerObserve() {
        broadcastManager?.getEmptyEtcView()?.observeForever (emptyViewObserver)
        // Both observers write binding.c visibility, so whichever fires last decides it.
        broadcastManager?.isShowLoadingView()?.observeForever (loadingViewObserver)
    }

    private fun cancelObserve() {
        broadcastManager?.getEmptyEtcView()?.takeIf { it.hasActiveObservers() }?.removeObserver(emptyViewObserver)
        broadcastManager?.isShowLoadingView()?.takeIf { it.hasActiveObservers() }?.removeObserver(loadingViewObserver)
    }

    /**
     * A null value hides, same as false.
     */
    private fun showProgressBar(isShow: Boolean?) {
        binding.c.visibility = if (isShow == true) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Uses the manager from setData; if none has been set, nothing is observed.
        registerObserve()
    }

    override fun onDetachedFromWindow() {
        // Removes the observers before detaching, since observeForever would otherwise keep them,
        // and this view, referenced.
        cancelObserve()
        super.onDetachedFromWindow()
    }

    /**
     * The model is not read; only the manager is kept, and visibility is synced once from its
     * current values.
     */
    fun setData(model: CommonBlankEntity, brMgr: BroadcastManager) {
        broadcastManager = brMgr
        // Attached before the manager was set: onAttachedToWindow observed nothing.
        if (isAttachedToWindow) registerObserve()
        checkEmptyView()
    }
}
