/*
 * Loads a curation list for an MVOD05A entity in the background and passes it to the hosting home
 * fragment, which builds module models from it. setData stores the entity and fragment, builds a
 * view-state key, and starts a request unless that key is already Error or Done. requestApi marks
 * the key Loading, then Done or Error, in the fragment's shared async state map. The observer
 * attached in onAttachedToWindow toggles the loading and error views and calls setContents on
 * every map change. On shorts-recommended tabs, that lets the module wait until every MVOD04A key
 * is Done.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod05.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.AsyncModuleBinding
import com.velbenor.R
import com.velbenor.cjmall.common.constants.HometabIdConstants
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod04.MVOD04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod05.MVOD05AEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import result.ApiResult

class MVOD05AModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyle), ModuleLifeCycleCallBack {

    companion object {
        /**
         * Suffix added to each MVOD04A modulId to form the key this module waits on, e.g. modulId
         * "123" gives "123_MVOD04A".
         */
        private const val DEPENDING_MODULE_TYPE = "_MVOD04A"
    }

    private val binding: AsyncModuleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.module_async, this, true
    )
    var fragment: HomeDisplayFragment? = null
    internal var entity: MVOD05AEntity? = null

    /**
     * Last response cast to CurationListEntity; it is null when the result has another type.
     */
    internal var contentsEntity: CurationListEntity? = null
    internal var viewStateKey: String? = null

    /**
     * Set true before the fragment update; the update callback writes back its value, and
     * setContents does nothing until it is false.
     */
    private var isUpdatingContents = false
    private var homeTabId: String? = null
    private var isFirstModule = false
    private var isDependingOnMVOD04A = false
    private val dependingModuleViewStateKey = mutableListOf<String>()
    /**
     * Remembers the owner already observed, so reattaching under the same owner adds no second
     * observer.
     */
    private var observedLifecycleOwner: LifecycleOwner? = null

    init {
        // The error view's retry action re-runs the request.
        binding.viewError.initView(null) {
            requestApi()
        }
    }

    /**
     * Rebuilt on every setData and cleared first so keys never pile up. With no fragment or
     * snapshot the list stays empty.
     */
    private fun checkDependingModule() {
        // 숏츠 추천 탭에서는 MVOD04A 모듈이 모두 로드된 후에 콘텐츠를 구성함
        isDependingOnMVOD04A = HometabIdConstants.isShortsRecommendedTab(homeTabId)
        dependingModuleViewStateKey.clear()
        if (isDependingOnMVOD04A) {
            val moduleList = fragment?.getModuleListSnapshotData()
            moduleList?.forEach { module ->
                if (module is MVOD04AEntity) {
                    val modulId = module.moduleBaseInfo?.modulId
                    modulId?.let {
                        dependingModuleViewStateKey.add("$it$DEPENDING_MODULE_TYPE")
                    }
                }
            }
        }
    }

    /**
     * Only Error and Done count as loaded; Loading, a missing entry or a null fragment give false.
     */
    private fun isDataLoaded(): Boolean {
        fragment?.getAsyncViewState(viewStateKey).let { state ->
            return state == HomeDisplayViewModel.AsyncViewState.Error || state == HomeDisplayViewModel.AsyncViewState.Done
        }
    }

    /**
     * Only Done counts, so one MVOD04A key in Error keeps this false. An empty key list gives 0 ==
     * 0, so true.
     */
    private fun isDependingModuleAllLoaded(): Boolean {
        val doneModulesKey = mutableListOf<String>()

        dependingModuleViewStateKey.forEach { key ->
            fragment?.getAsyncViewState(key).let { state ->
                if (state == HomeDisplayViewModel.AsyncViewState.Done) {
                    doneModulesKey.add(key)
                }
            }
        }

        return dependingModuleViewStateKey.size == doneModulesKey.size
    }

    private fun observeViewModel() {
        // Before attach there may be no owner; onAttachedToWindow calls this again later.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        if (observedLifecycleOwner === lifecycleOwner) return
        val asyncViewStateMap = fragment?.getAsyncViewSateMap() ?: return
        observedLifecycleOwner = lifecycleOwner
        asyncViewStateMap.observe(lifecycleOwner) { map ->
            val key = viewStateKey ?: return@observe
            // A missing entry is shown like Loading.
            when (map?.get(key)) {
                HomeDisplayViewModel.AsyncViewState.Error -> {
                    binding.root.visibility = View.VISIBLE
                    binding.viewLoading.visibility = View.GONE
                    // A module that depends on MVOD04A never shows its own error view.
                    binding.viewError.visibility = if (isDependingOnMVOD04A) View.GONE else View.VISIBLE
                }
                HomeDisplayViewModel.AsyncViewState.Loading,
                null -> {
                    binding.root.visibility = View.VISIBLE
                    binding.viewLoading.visibility = if (isDependingOnMVOD04A) View.GONE else View.VISIBLE
                    binding.viewError.visibility = View.GONE
                }
                else -> {
                    // Done and any other state hide the whole root.
                    binding.root.visibility = View.GONE
                    binding.viewLoading.visibility = View.GONE
                    binding.viewError.visibility = View.GONE
                }
            }

            // Runs on every map change, so a waiting module proceeds as soon as the last MVOD04A
            // key turns Done.
            setContents()
        }
    }

    private fun requestApi() {
        fragment?.run {
            // An in-flight request is not repeated, whether triggered by the retry button or by
            // setData.
            if (getAsyncViewState(viewStateKey) == HomeDisplayViewModel.AsyncViewState.Loading) return
            updateAsyncViewStateMap(
                viewStateKey,
                HomeDisplayViewModel.AsyncViewState.Loading
            )

            requestApi(
                AsyncApiCode.MVOD05A,
                CurationListParam(
                    AppUtil.getUserAgent(),
                    entity?.moduleBaseInfo
                )
            ) {
                if (it is ApiResult.Failure) {
                    updateAsyncViewStateMap(
                        viewStateKey,
                        HomeDisplayViewModel.AsyncViewState.Error
                    )
                } else {
                    // Inside run, fragment still means this view's property, read again when the
                    // callback fires.
                    contentsEntity = it as? CurationListEntity

                    val module = fragment?.getModuleListSnapshotData()
                    val moduleData = entity
                    if (module == null || moduleData == null) {
                        updateAsyncViewStateMap(
                            viewStateKey,
                            HomeDisplayViewModel.AsyncViewState.Error
                        )
                        return@requestApi
                    }

                    // Done only if the entity is still in the fragment's current module snapshot
                    // and the list is non-empty; an empty curationList ends as Error.
                    if (module.contains(moduleData) && !contentsEntity?.curationList.isNullOrEmpty()) {
                        updateAsyncViewStateMap(
                            viewStateKey,
                            HomeDisplayViewModel.AsyncViewState.Done
                        )
                        // Called directly as well as from the observer; the isUpdatingContents
                        // flag keeps the two from overlapping.
                        setContents()
                    } else {
                        updateAsyncViewStateMap(
                            viewStateKey,
                            HomeDisplayViewModel.AsyncViewState.Error
                        )
                    }
                }
            }
        }
    }

    internal fun setContents() {
        if (isUpdatingContents) return
        if (isDataLoaded()) {
            // Equivalent to: not dependent, or every MVOD04A key is Done.
            if (!isDependingOnMVOD04A || (isDependingOnMVOD04A && isDependingModuleAllLoaded())) {
                fragment?.let { fragment ->
                    val moduleData = entity ?: return
                    contentsEntity?.curationList?.let { list ->
                        isUpdatingContents = true
                        fragment.updateMVOD05AModuleModelList(
                            moduleData,
                            list,
                            isFirstModule
                        ) {
                            isUpdatingContents = it
                        }

                        if (isDependingOnMVOD04A) {
                            // Dependent modules scroll the fragment back to the top after
                            // updating.
                            fragment.scrollToPosition(0)
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeViewModel()
    }

    fun setData(
        entity: MVOD05AEntity?,
        mainFragment: MainFragment?,
        homeTabId: String?,
        isFirstModule: Boolean
    ) {
        this.entity = entity
        // Any other MainFragment type leaves fragment null, so requests and updates do nothing.
        this.fragment = mainFragment as? HomeDisplayFragment
        this.homeTabId = homeTabId
        this.isFirstModule = isFirstModule

        checkDependingModule()

        entity?.let {
            binding.root.visibility = View.VISIBLE
            // E.g. modulId "10" and modulTpCd "MVOD05A" give "10_MVOD05A"; a null part is written
            // as "null".
            viewStateKey = "${it.moduleBaseInfo?.modulId}_${it.moduleBaseInfo?.modulTpCd}"

            // A view given an entity whose key is already Done or Error does not request again.
            if (!isDataLoaded()) {
                requestApi()
            }
        } ?: run { binding.root.visibility = View.GONE }

        // The view model is set only when the entity is also a ModuleModel.
        if (entity is ModuleModel) {
            binding.moduleView.setViewModel(BaseModuleViewModel(entity))
        }
    }

}
