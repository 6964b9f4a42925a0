/*
 * Shows or hides the bottom blank of a ranking module based on the recent-category-product
 * process: the blank is visible only once that process reports loading finished and holds data for
 * the module's rank code. setData stores the fragment, tab id and rank code and runs a first
 * check. Attaching subscribes with observeForever to the process's loading-view LiveData so every
 * change re-runs the check, and detaching notifies the process manager and removes that
 * subscription. Attaching subscribes only when a tab id is already set, so setData must run before
 * attachment for updates to arrive.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.Observer

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02.MREC02BlankEntity
import com.velbenor.cjmall.hometab.common.blank.CommonBlankModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecentRelatedProductModuleProcessManager

class MRNK01BottomModuleParts: CommonBlankModule {
    private var fragment: HomeDisplayFragment? = null
    private var homeTabId: String? = null
    private var rankCode: String? = null

    /**
     * 로딩 뷰 노출 상태가 바뀌면 빈 화면 여부를 다시 확인
     */
    private val emptyViewObserver = Observer<Boolean> { checkEmptyView() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns true when the blank ends up hidden; with no rank code it returns true at once and
     * leaves visibility untouched.
     */
    private fun checkEmptyView(): Boolean {
        val rankCode = rankCode ?: return true

        val showLoadingView = getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())
        // A missing process or missing LiveData keeps the blank visible.
        if (showLoadingView == null) {
            binding.bottomBlank.visibility = View.VISIBLE
            return false
        }

        // A null value counts as still loading, so a value of true or null hides the blank even
        // when data exists.
        val isLoaded = showLoadingView.value == false
        val recentItemList: MREC01RecentItemListEntity? = getModuleProcess()?.getData(rankCode)?.value
        val isShow = isLoaded && recentItemList != null
        binding.bottomBlank.visibility = if (isShow) View.VISIBLE else View.GONE
        return !isShow
    }

    private fun getModuleProcess(): RecentRelatedProductModuleProcessManager? {
        // Null when the process registered for this type is absent or of another class.
        return ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECENT_CATEGORY_PRODUCT) as? RecentRelatedProductModuleProcessManager
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (homeTabId.isNullOrEmpty().not()) {
            getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.observeForever(emptyViewObserver)
        }
    }

    override fun onDetachedFromWindow() {
        if (homeTabId.isNullOrEmpty().not()) {
            // The non-null assertion holds because the check above excludes a null tab id.
            ModuleProcessManager.getInstance().onDetached(ModuleProcessType.RECENT_CATEGORY_PRODUCT, homeTabId!!)
            getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.let { observer ->
                if (observer.hasActiveObservers()) {
                    observer.removeObserver(emptyViewObserver)
                }
            }
        }
        super.onDetachedFromWindow()
    }

    override fun setData(model: CommonBlankEntity, fragment: MainFragment?, hometabId: String?) {
        super.setData(model, fragment, hometabId)

        // Any other fragment type returns before storing anything, so the tab id and rank code
        // keep earlier values and no check runs.
        this.fragment = fragment as? HomeDisplayFragment ?: return
        this.homeTabId = hometabId

        // A model that is not MREC02BlankEntity gives a null rank code, which makes checkEmptyView
        // return without touching the blank.
        rankCode = (model as? MREC02BlankEntity)?.recomTpCd

        checkEmptyView()
    }
}
