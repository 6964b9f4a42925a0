/*
 * Shows the MVOD07A home module inside an async module layout and renders it only when the
 * fragment's shared async view-state map allows. setData stores the entity and fragment, builds
 * this module's view-state key and the keys of any MVOD06A modules it waits for, then calls
 * setContents. On a shorts-popular tab, an observer on the fragment's view-state map re-runs
 * setContents each time the map changes, until every MVOD06A key is Done. The observer is
 * registered on attach and removed on detach.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod07.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.AsyncModuleBinding
import com.velbenor.R
import com.velbenor.cjmall.common.constants.HometabIdConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod06.MVOD06AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod07.MVOD07AEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel

/**
 * [MVOD07A] 모듈을 표시하는 뷰
 */
class MVOD07AModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack {

    /**
     * Set only through setData; setContents returns without rendering while it is null.
     */
    private var entity: MVOD07AEntity? = null
    private var fragment: HomeDisplayFragment? = null
    private var homeTabId: String? = null
    private var isFirstModule: Boolean = false
    private var viewStateKey: String? = null

    /**
     * Decided by the tab id in checkDependingModule; when false, no observer is registered and
     * rendering happens straight from setData.
     */
    private var isDependingOnMVOD06A: Boolean = false // [MVOD06A] 모듈 로딩 완료에 의존하는지 여부
    /**
     * Holds one key per MVOD06A entity in the fragment's snapshot, in the same "<modulId>_<type>"
     * form as viewStateKey.
     */
    private var dependingModuleViewStateKey = arrayListOf<String>()
    /**
     * Set through the callback passed to moduleHelper, so setContents ignores repeat calls while
     * an update is running.
     */
    private var isUpdatingContents: Boolean = false

    /**
     * Renders only once every MVOD06A key is Done; until then, map changes are ignored.
     */
    private val asyncViewStateObserver = Observer<Any?> {
        if (isDependingModuleAllLoaded()) {
            setContents() // View 렌더링
        }
    }

    companion object {
        private const val DEPENDING_MODULE_TYPE = "_MVOD06A"
    }

    /**
     * The layout is inflated straight into this view with its loading and error views hidden, so
     * only moduleView and the root's visibility change later.
     */
    private val binding =
        DataBindingUtil.inflate<AsyncModuleBinding>(
            LayoutInflater.from(context),
            R.layout.module_async,
            this,
            true
        ).apply {
            viewLoading.visibility = View.GONE
            viewError.visibility = View.GONE
        }

    private fun checkDependingModule() {
        isDependingOnMVOD06A = HometabIdConstants.isShortsPopularTab(homeTabId)

        // Clearing first stops repeated setData calls from piling up duplicate keys.
        dependingModuleViewStateKey.clear()

        if (isDependingOnMVOD06A) {
            // For example, MVOD06A modules with ids 10 and 11 give the keys "10_MVOD06A" and
            // "11_MVOD06A".
            fragment?.getModuleListSnapshotData()?.mapNotNull {
                (it as? MVOD06AEntity)?.moduleBaseInfo?.modulId
            }?.forEach { id ->
                dependingModuleViewStateKey.add("${id}${DEPENDING_MODULE_TYPE}")
            }
        }
    }

    /**
     * viewState가 Error or Done이면 로딩을 완료한 것으로 처리한다.
     */
    private fun isDataLoaded(): Boolean {
        val viewState = fragment?.getAsyncViewState(viewStateKey)
        return viewState == HomeDisplayViewModel.AsyncViewState.Error
                || viewState == HomeDisplayViewModel.AsyncViewState.Done
    }

    /**
     * [MVOD06A] 렌더링모듈이 완료될 때까지 기다린뒤 렌더링을 한다.
     */
    private fun isDependingModuleAllLoaded(): Boolean {
        // Only Done counts, not Error. An empty key list gives 0 == 0, which is true, so a tab
        // with no MVOD06A modules renders at once.
        return dependingModuleViewStateKey.filter { key ->
            val viewState = fragment?.getAsyncViewState(key)
            viewState == HomeDisplayViewModel.AsyncViewState.Done
        }.size == dependingModuleViewStateKey.size
    }

    private fun observeViewModel() {
        (ViewTreeLifecycleOwner.get(this))?.let { lifecycleOwner ->
            if (isDependingOnMVOD06A) {
                // Removing before observing keeps the single observer from being added twice when
                // the view is attached again.
                fragment?.getAsyncViewSateMap()?.removeObserver(asyncViewStateObserver)
                fragment?.getAsyncViewSateMap()?.observe(lifecycleOwner, asyncViewStateObserver)
            }
        }
    }

    private fun setContents() {
        if (isUpdatingContents) return

        fragment?.let {
            // This module's own key is marked Done before the checks, and other modules observing
            // the same map see that change.
            it.updateAsyncViewStateMap(viewStateKey, HomeDisplayViewModel.AsyncViewState.Done)

            if (isDataLoaded()) {
                if (isDependingOnMVOD06A.not() || isDependingModuleAllLoaded()) {
                    val moduleEntity: MVOD07AEntity = this.entity ?: return

                    // snapshot 리스트에 해당 모듈이 포함되어 있는지 확인한 후 렌더링한다.
                    val isShowContent = it.getModuleListSnapshotData()?.let { list ->
                        list.indexOf(moduleEntity) != -1
                    } ?: return

                    // The root becomes visible only if the entity is in the snapshot and has a
                    // non-empty content list; otherwise it is hidden.
                    if (isShowContent && CommonUtil.isNullOrZeroSizeForList(moduleEntity.contentList).not()) {
                        binding.root.visibility = View.VISIBLE
                        val contentList = moduleEntity.contentList ?: return
                        it.moduleHelper.updateMVOD07AModuleModelList(moduleEntity, contentList, isFirstModule) {
                            isUpdatingContents = it
                        }
                    } else {
                        binding.root.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        // Removed before the super call so no render is triggered for a detached view.
        fragment?.getAsyncViewSateMap()?.removeObserver(asyncViewStateObserver)
        super.onDetachedFromWindow()
    }

    fun setData(
        entity: MVOD07AEntity?,
        fragment: MainFragment?,
        homeTabId: String?,
        isFirstModule: Boolean
    ) {
        this.entity = entity
        this.fragment = (fragment as? HomeDisplayFragment)
        this.homeTabId = homeTabId
        this.isFirstModule = isFirstModule
        checkDependingModule()

        if (entity == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            // Only the first module gets a 14dp top inset; the padding is reset to 0 otherwise, so
            // a reused view drops any padding it had before.
            val paddingValue = if (isFirstModule) ConvertUtil.dpToPixel(context, 14) else 0
            binding.root.setPadding(0, paddingValue, 0, 0)

            // For example, modulId "5" and modulTpCd "MVOD07A" give "5_MVOD07A"; a null part
            // appears as "null" in the key.
            viewStateKey = "${entity.moduleBaseInfo?.modulId}_${entity.moduleBaseInfo?.modulTpCd}"
            setContents()
        }

        (entity as? ModuleModel)?.let {
            binding.moduleView.setViewModel(BaseModuleViewModel(it))
        }
    }
}
