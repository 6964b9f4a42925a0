/*
 * Hosts the broadcast home module: a header bound from the entity, and a content layout whose
 * visibility follows the BroadcastManager held by the home fragment. setData validates the entity
 * and binds the header. It then moves the empty-view observer from any earlier manager to the
 * fragment's manager, registers the entity with the fragment, and sets visibility from the current
 * values. Attach and detach add and remove that same observer as the view enters and leaves the
 * window. Content is hidden whenever emptyEtcView is true, and also at setData time while
 * isShowLoadingView is true.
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
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.manager.BroadcastManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel

import app.databinding.ModuleBrd01ViewBinding

class MBRD01Module: ConstraintLayout, ModuleLifeCycleCallBack {

    private val binding: ModuleBrd01ViewBinding

    /**
     * Supplied by the fragment in setData. It is null until then, so registration on attach does
     * nothing before the first setData.
     */
    private var broadcastManager: BroadcastManager? = null

    // entity
    private var entity: MBRD01AEntity? = null
    // moduleInfo
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    // content
    private var content: BaseContentListItem? = BaseContentListItem()

    // home tab id
    private var homeTabId: String? = null

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_brd01_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_brd01_view, this, true)
    }

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_brd01_view, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerObserve()
    }

    override fun onDetachedFromWindow() {
        cancelObserve()
        super.onDetachedFromWindow()
    }

    fun setData(entity: MBRD01AEntity?, mainFragment: HomeDisplayFragment?, homeTabId: String?) {
        // A null fragment or entity leaves the view and any earlier manager untouched.
        if (mainFragment == null) return
        if (entity == null) return

        this.entity = entity
        this.homeTabId = homeTabId

        // A missing moduleBaseInfo, or a missing contentList below, also stops here, after entity
        // and homeTabId are already stored.
        val moduleBaseInfo = entity.moduleBaseInfo ?: return
        moduleBaseInfoEntity = moduleBaseInfo

        entity.contentList ?: return

        // title
        val headerViewModel = BaseModuleViewModel(entity)
        binding.headerView.setViewModel(headerViewModel)

        // Removes the observer from the previous manager's LiveData before the field is replaced.
        // Otherwise the old manager would keep changing this view's content visibility.
        cancelObserve()
        broadcastManager = mainFragment.broadcastManager
        // A detached view registers later in onAttachedToWindow, so only an attached view needs to
        // register now.
        if (isAttachedToWindow) registerObserve()
        mainFragment.registerBroadcastManager(entity)

        checkEmptyView()
    }

    private val loadingViewObserver = Observer<Boolean> { isLoading ->

    }
    /**
     * Only an explicit true hides the content; null or false shows it.
     */
    private val emptyViewObserver  = Observer<Boolean> { isEmpty ->
        binding.contentLayout.visibility = if (isEmpty == true) View.GONE else View.VISIBLE
    }

    private fun registerObserve() {
        broadcastManager?.emptyEtcView?.observeForever(emptyViewObserver)
    }

    private fun cancelObserve() {
        broadcastManager?.emptyEtcView?.let {
            if (it.hasActiveObservers()) {
                it.removeObserver(emptyViewObserver)
            }
        }
    }

    private fun checkEmptyView(): Boolean {
        // A null manager or an unset value counts as not empty.
        val isEmpty = broadcastManager?.emptyEtcView?.value ?: false
        // While loading is shown, the content is hidden and false is returned whatever the
        // emptiness. Example: isShowLoadingView true with emptyEtcView false gives GONE and false;
        // isShowLoadingView null with emptyEtcView true gives GONE and true.
        if (broadcastManager?.isShowLoadingView?.value == true) {
            binding.contentLayout.visibility = View.GONE
            return false
        }
        binding.contentLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        return isEmpty
    }

    companion object {
        private var TAG = MBRD01Module::class.java.simpleName
    }
}
