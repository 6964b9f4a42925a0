/*
 * Shows or hides a loading placeholder for the broadcast home module, driven by two
 * BroadcastManager LiveData: emptyEtcView and isShowLoadingView. Observers are attached forever
 * once a manager is known, either in onAttachedToWindow or in setData, and they are removed when
 * the view leaves the window. Both observers write the same loadingView visibility, so the latest
 * emission from either stream wins. checkEmptyView combines both current values once, when setData
 * runs.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.manager.BroadcastManager

import app.databinding.LoadingViewBinding5

class MBRD01LoadingModule : ConstraintLayout {

    private val binding: LoadingViewBinding5
    /**
     * True while both observers are registered. It blocks a second registration and must be reset
     * after cancelObserve so that a reattached view registers again.
     */
    private var isObserve: Boolean = false

    private var broadcastManager: BroadcastManager? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_brd01_loading_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_brd01_loading_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_brd01_loading_view, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerObserve()
    }

    override fun onDetachedFromWindow() {
        cancelObserve()
        // cancelObserve leaves the flag alone, so it is cleared here. Without this, a view
        // reattached to a window would never observe again.
        isObserve = false
        super.onDetachedFromWindow()
    }

    /**
     * Registering here covers a view that was attached before any manager existed, since
     * onAttachedToWindow returned early in that case.
     */
    fun setData(model: CommonBlankEntity, brMgr: BroadcastManager) {
        broadcastManager = brMgr

        registerObserve()

        checkEmptyView()
    }

    /**
     * Any value other than false shows the loading view.
     */
    private val emptyViewObserver = Observer<Boolean> { isEmpty ->
        binding.loadingView.visibility = if (isEmpty != false) View.VISIBLE else View.GONE
    }
    private val loadingViewObserver = Observer<Boolean> { isShow ->
        showProgressBar(isShow)
    }

    private fun registerObserve() {
        if (isObserve || broadcastManager == null) return

        isObserve = true

        broadcastManager?.emptyEtcView?.observeForever(emptyViewObserver)
        broadcastManager?.isShowLoadingView?.observeForever(loadingViewObserver)
    }

    private fun cancelObserve() {
        broadcastManager?.emptyEtcView?.let {
            if (it.hasActiveObservers()) {
                it.removeObserver(emptyViewObserver)
            }
        }
        broadcastManager?.isShowLoadingView?.let {
            if (it.hasActiveObservers()) {
                it.removeObserver(loadingViewObserver)
            }
        }
    }

    private fun checkEmptyView(): Boolean {
        // A null manager or an unset value compares unequal to false, so it counts as empty, and
        // with nothing known yet the loading view shows.
        val isEmpty = broadcastManager?.emptyEtcView?.value != false
        // An explicit false overrides emptiness and hides the view, while null does not. Example:
        // emptyEtcView true with isShowLoadingView false gives GONE and returns false; both null
        // gives VISIBLE and returns true.
        if (broadcastManager?.isShowLoadingView?.value == false) {
            binding.loadingView.visibility = View.GONE
            return false
        }
        binding.loadingView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        return isEmpty
    }

    /**
     * Only an explicit true shows the view; null or false hides it.
     */
    private fun showProgressBar(isShow: Boolean?) {
        binding.loadingView.visibility = if (isShow == true) View.VISIBLE else View.GONE
    }
}
