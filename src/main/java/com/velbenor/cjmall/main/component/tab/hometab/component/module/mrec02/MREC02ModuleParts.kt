/*
 * Renders a recommendation module whose item list comes from the recent-category-product process
 * manager, keyed by the rank code of the entity's first content item. setData stores the titles
 * and the rank code, shows any list the manager already holds, and starts observing that list's
 * LiveData. Later emissions for the same rank code go through setRankData, which toggles the
 * container, attaches the module base info and picks the title. Attach and detach also report to
 * ModuleProcessManager under the home tab id, and the isAddObserve flag guards against registering
 * the observer twice.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.RecommendModuleBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.common.entity.RankItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02.MREC02Entity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiListener
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecentCategoryProductModuleProcessManager
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.util.OShoppingLog

class MREC02ModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack {

    private val binding: RecommendModuleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.module_rec_view,
        this,
        true
    )

    private var data: MREC02RecentItemListEntity? = null
    private var rankCode: String? = null
    private var fragment: HomeDisplayFragment? = null
    private var commonTit: String? = null
    private var recomApplyTit: String? = null
    private var homeTabId: String? = null
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var entity: MREC02Entity? = null
    /**
     * True while rankObserver is registered on the current rank code's LiveData. It is set only in
     * setRankDataObserve and cleared on detach or when the rank code changes.
     */
    private var isAddObserve : Boolean = false

    fun setData(entity: MREC02Entity?, fragment: MainFragment, homeTabId: String?) {

        val fragment = fragment as? HomeDisplayFragment ?: return

        this.fragment = fragment
        // The title is hidden up front so that the early returns below leave no stale title
        // showing.
        this.binding.titleParts.visibility = View.GONE

        entity ?: return

        this.entity = entity
        this.homeTabId = homeTabId


        if (!entity.contentList.isNullOrEmpty()) {
            // apply returns its receiver, so the trailing ?: return fires only when getOrNull(0)
            // is null.
            entity.contentList?.getOrNull(0)?.apply {
                // A missing recomTpCd returns from setData itself, not just from apply, so nothing
                // below runs.
                val recomTpCd = recomTpCd ?: return
                // When the view is reused for another rank code, the observer on the old code's
                // LiveData is removed so its lists stop arriving; setRankDataObserve then
                // registers on the new one.
                if (isAddObserve && rankCode != recomTpCd) {
                    rankCode?.let { getModuleProcess()?.getData(it)?.removeObserver(rankObserver) }
                    isAddObserve = false
                }
                this@MREC02ModuleParts.rankCode = recomTpCd
                this@MREC02ModuleParts.commonTit = commonTit
                this@MREC02ModuleParts.recomApplyTit = recomApplyTit
                moduleBaseInfoEntity = entity.moduleBaseInfo
            } ?: return

            rankCode ?:return

            val processManager = getModuleProcess()

            // A cached list is shown at once; a null value leaves the container as it was until
            // the observer delivers data.
            var itemList = (processManager?.getData(rankCode!!))?.value

            if (itemList == null) {
                OShoppingLog.DEBUG_LOG(TAG, "isshowLoading true setting")
            } else {
                OShoppingLog.DEBUG_LOG(TAG, "isshowLoading false setting")
                setRankData(itemList)
            }

            entity.isLoadData = true


            binding.headerInclude.setViewModel(BaseModuleViewModel(entity))

            setRankDataObserve()
        }
    }

    private fun getModuleProcess() = (ModuleProcessManager.getInstance().getProcess(
        ModuleProcessType.RECENT_CATEGORY_PRODUCT) as? RecentCategoryProductModuleProcessManager)


    /**
     * A null response hides the container and clears data, which makes setTitle hide the title
     * too.
     */
    private fun setRankData(responseModel: MREC02RecentItemListEntity?) {
        binding.containerLayout.visibility =
             if (responseModel == null) View.GONE else View.VISIBLE
        data = addModuleInfo(responseModel)
        setTitle()
    }

    private fun addModuleInfo(
        entity: MREC02RecentItemListEntity?
    ) = entity?.apply {
        moduleBaseInfo = moduleBaseInfoEntity
    }

    /**
     * The list carries its own rankCode, so emissions for another code, and null emissions, are
     * dropped.
     */
    private val rankObserver: Observer<MREC02RecentItemListEntity?> = Observer {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG hello rankObserver!!")
        if (it?.rankCode != rankCode) return@Observer

        setRankData(it)
    }

    /**
     * Registers rankObserver at most once per attach cycle. isAddObserve is set only when the
     * manager returns a LiveData, so a later call can try again if it did not.
     */
    private fun setRankDataObserve(){
        if(isAddObserve){
            return
        }

        if (rankCode.isNullOrEmpty()) {
            return
        }

        val processManager = getModuleProcess()

        (processManager?.getData(rankCode!!))?.apply {
            isAddObserve = true
            observeForever(rankObserver)
        }
    }

    private fun setTitle() {
        //모듈 타이틀 설정
        val isVisibleTitleParts = data != null
        binding.titleParts.visibility = View.GONE

        if (!isVisibleTitleParts) return

        binding.titleParts.visibility = View.VISIBLE

        // Example: a RankItemListEntity with supplementLogicType "1" shows recomApplyTit; any
        // other value, or data of another type, shows commonTit.
        val supplementLogicType = (data as? RankItemListEntity)?.supplementLogicType

        if (supplementLogicType == "1") {
            binding.titleParts.setData(recomApplyTit)
        } else {
            binding.titleParts.setData(commonTit)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a home tab id the manager is not notified, but the observer is still registered.
        if (homeTabId.isNullOrEmpty()) {
            setRankDataObserve()
            return
        }
        // The fragment is passed as the async API listener inside the parameter map built by
        // createAPIParam.
        ModuleProcessManager.getInstance().onAttached(ModuleProcessType.RECENT_CATEGORY_PRODUCT,
            homeTabId!!,
            createAPIParam(rankCode, fragment))


        setRankDataObserve()
    }

    override fun onDetachedFromWindow() {

        // Cleared first so that the next attach registers the observer again.
        isAddObserve = false

        if (!homeTabId.isNullOrEmpty()) {
            ModuleProcessManager.getInstance().onDetached(ModuleProcessType.RECENT_CATEGORY_PRODUCT,
                homeTabId!!)
        }

        val viewModelData = rankCode?.let { getModuleProcess()?.getData(it) }

        // removeObserver is called only while the LiveData still has active observers.
        if (viewModelData != null && viewModelData.hasActiveObservers()) {
            viewModelData.removeObserver(rankObserver)
        }

        super.onDetachedFromWindow()
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume(isVisible: Boolean) {
        super.onResume(isVisible)
    }


    companion object {
        var TAG = MREC02ModuleParts::class.java.simpleName
        const val INIT_POSITION = 0
        /**
         * Builds the parameter map sent with onAttached under the keys rankCode and
         * async_api_listener; null values are stored as given.
         */
        fun createAPIParam(rankCode: String?, apiListener: AsyncApiListener?): HashMap<String, Any?> {
            val params = HashMap<String, Any?>()
            params["rankCode"] = rankCode
            params["async_api_listener"] = apiListener
            return params
        }
    }
}
