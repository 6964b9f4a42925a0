/*
 * Shows a bottom blank under MREC01 content. Its bottom padding comes from the entity's
 * marginBottom, and its visibility follows the RECENT_RELATED_PRODUCT process for the entity's
 * recomTpCd. setData has to run before the view is attached, because onAttachedToWindow only
 * registers the forever observer on the loading LiveData when setData has stored a non-empty tab
 * id. Each emission rechecks the state. On detach, the manager is told about the tab and the
 * observer is removed.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.MrecBottomBlankBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01.MREC01BlankEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecentRelatedProductModuleProcessManager

class MREC01BottomModuleParts : LinearLayout {

    /**
     * The entity's recomTpCd, used as the key into the process. It is null when the entity is not
     * an MREC01BlankEntity, and checkEmptyView then leaves the blank as it is.
     */
    private var rankCode: String? = null

    private var homeTabId : String? = null

    val binding: MrecBottomBlankBinding

    private var fragment: HomeDisplayFragment? = null

    /**
     * The emitted value is ignored; each change reruns checkEmptyView, which reads the loading
     * state and the data again.
     */
    private val emptyViewObserver = Observer<Boolean> {
        checkEmptyView()
    }

    /**
     * Returns true when there is nothing to show. If the process or its loading LiveData is
     * missing, the blank is shown and false is returned. Otherwise the blank is shown only when
     * loading is false and data exists; for example, a loading value of true or null hides it.
     */
    private fun checkEmptyView() : Boolean {
        if (rankCode == null) return true
        val loadingValue = getModuleProcess()?.getShowLoadingView(rankCode!!) ?: run {
            binding.bottomBlank.visibility = View.VISIBLE
            return false
        }
        // A null loading value counts as not finished.
        val isSuccess = loadingValue.value == false
        val data = getModuleProcess()?.getData(rankCode!!)?.value
        val hasData = isSuccess && data != null
        binding.bottomBlank.visibility = if(hasData) View.VISIBLE else View.GONE
        return !hasData
    }

    private fun getModuleProcess(): RecentRelatedProductModuleProcessManager? {
        return (ModuleProcessManager.getInstance()
            .getProcess(ModuleProcessType.RECENT_RELATED_PRODUCT) as? RecentRelatedProductModuleProcessManager)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val tabId = homeTabId

        if (tabId.isNullOrEmpty()) return

        getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.observeForever(emptyViewObserver)
    }

    override fun onDetachedFromWindow() {

        val tabId = homeTabId

        if (!tabId.isNullOrEmpty()) {

            // When a tab id is present, the manager gets onDetached for this tab before the
            // observer is removed, and super is called last.
            ModuleProcessManager.getInstance().onDetached(ModuleProcessType.RECENT_RELATED_PRODUCT, homeTabId!!)

            getModuleProcess()?.getShowLoadingView(rankCode.orEmpty())?.let {
                if (it.hasActiveObservers()) {
                    it.removeObserver(emptyViewObserver)
                }
            }
        }
        super.onDetachedFromWindow()
    }

    /**
     * Each constructor inflates module_mrec_bottom_blank into this layout, since binding is a val
     * that must be assigned in every constructor.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrec_bottom_blank, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrec_bottom_blank, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrec_bottom_blank, this, true)
    }


    fun setData(model: CommonBlankEntity, fragment: MainFragment?, hometabId: String?) {
        val bottomSpace = ConvertUtil.dpToPixel(context, model.marginBottom)
        // The padding is only reset when the pixel value has changed; left, top and right are
        // always set to 0.
        if (bottomSpace != binding.bottomBlank.paddingBottom) {
            binding.bottomBlank.setPadding(0, 0, 0, bottomSpace)
        }
        // A fragment that is not a HomeDisplayFragment, including null, returns here after the
        // padding step. The tab id, rank code and visibility then stay as they were.
        this.fragment = fragment as? HomeDisplayFragment ?: return
        this.homeTabId = hometabId
        this.rankCode = (model as? MREC01BlankEntity)?.recomTpCd
        // Syncs visibility now instead of waiting for the next emission.
        checkEmptyView()
    }
}
