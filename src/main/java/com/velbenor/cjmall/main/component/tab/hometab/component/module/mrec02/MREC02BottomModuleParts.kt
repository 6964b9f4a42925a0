/*
 * Draws the blank spacer under the mrec02 module and shows or hides it from the recent category
 * product process. setData sets the bottom padding and, only for a HomeDisplayFragment, stores the
 * tab id and rank code and runs the visibility check. While the view is attached with a non-empty
 * tab id, an observer reruns that check on each loading-flag change. Detaching notifies the
 * process manager and removes the observer.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.MrecBottomBlankBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02.MREC02BlankEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecentCategoryProductModuleProcessManager

/**
 * mrec02 하단 blank
 */

class MREC02BottomModuleParts : LinearLayout {

    /**
     * This is the key for the process manager's loading flag and data. Only setData sets it, and
     * it stays null unless the model is an MREC02BlankEntity.
     */
    private var rankCode: String? = null
    val binding: MrecBottomBlankBinding

    private var fragment: HomeDisplayFragment? = null
    private var  homeTabId: String? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_mrec_bottom_blank, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_mrec_bottom_blank, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_mrec_bottom_blank, this, true)
    }

    /**
     * Ignores the emitted value, because checkEmptyView rereads both the flag and the data.
     */
    private val emptyViewObserver = Observer<Boolean> {
        checkEmptyView()
    }

    /**
     * Returns true when the spacer is hidden or untouched. With no rank code, nothing changes.
     * With no loading flag, the spacer is shown. Otherwise, loading false with data gives VISIBLE
     * and returns false, and loading true gives GONE and returns true.
     */
    private fun checkEmptyView(): Boolean {

        // 상품 있는지 체크하는 코드 처리

        if(rankCode == null)
            return true

        val showLoadingView = getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())
        if (showLoadingView == null) {
            binding.bottomBlank.visibility = View.VISIBLE
            return false
        }
        // A null flag value counts as still loading, so the spacer stays hidden until the flag is
        // false.
        val notLoading = showLoadingView.value == false
        val recentCategoryProductModuleParts =
            getModuleProcess()?.getData(rankCode!!)?.value
        val visible = notLoading && recentCategoryProductModuleParts != null

        binding.bottomBlank.visibility = if(visible) View.VISIBLE else View.GONE

        return !visible
    }

    private fun getModuleProcess(): RecentCategoryProductModuleProcessManager? {
        return ModuleProcessManager.getInstance().getProcess(
            ModuleProcessType.RECENT_CATEGORY_PRODUCT) as? RecentCategoryProductModuleProcessManager
    }


    /**
     * 화면에 들어 왔을때
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The observer is registered only after setData has stored a tab id. observeForever is not
        // tied to a lifecycle, so detach must remove it.
        if (homeTabId?.isNotEmpty() == true) {
            getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.observeForever(emptyViewObserver)
        }
    }

    /**
     * 화면에 벗어 났을때
     */
    override fun onDetachedFromWindow() {
        if (homeTabId?.isNotEmpty() == true) {
            ModuleProcessManager.getInstance().onDetached(ModuleProcessType.RECENT_CATEGORY_PRODUCT, homeTabId!!)
            val showLoadingView = getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())
            if (showLoadingView != null && showLoadingView.hasActiveObservers()) {
                showLoadingView.removeObserver(emptyViewObserver)
            }
        }
        super.onDetachedFromWindow()
    }

    fun setData(model: CommonBlankEntity, fragment: MainFragment?, hometabId: String? ) {
        val topSpace = ConvertUtil.dpToPixel(context, model.marginBottom)
        // Skipping setPadding when the value is unchanged avoids a needless layout request on
        // rebind.
        if(topSpace != binding.bottomBlank.paddingBottom) {
            binding.bottomBlank.setPadding(0, 0, 0, topSpace)
        }

        val displayFragment = if(fragment is HomeDisplayFragment) fragment else null
        // Any other fragment stops here after the padding, keeping the stored tab id, rank code
        // and visibility from the previous bind.
        if(displayFragment == null) {
            return
        }
        this.fragment = displayFragment

        this.homeTabId = hometabId
        this.rankCode =  if (model is MREC02BlankEntity) model.recomTpCd else null
        checkEmptyView()

    }

}
